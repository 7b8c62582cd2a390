/*
 * Declares the call that downloads a public avatar, in a success-only form and in a form that also
 * takes a failure callback.
 */
package com.zennotor.vcc.shared.communication.service;

import com.zennotor.util.Action1;
import com.zennotor.vcc.android.rest.DownloadAvatarResponse;
import com.zennotor.vcc.android.rest.DownloadPublicAvatarRequest;

/**
 * Public avatars (conference parties).
 */
public interface IAvatarsService {
    void downloadAvatar(DownloadPublicAvatarRequest dto, Action1<DownloadAvatarResponse> action);
    void downloadAvatar(DownloadPublicAvatarRequest dto, Action1<DownloadAvatarResponse> action, Action1<Exception> fail);
}
