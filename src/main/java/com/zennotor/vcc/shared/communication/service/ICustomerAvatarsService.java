/*
 * Declares the download of a consultant's avatar. It shares DownloadAvatarResponse with the public
 * avatar call but takes its own request type.
 */
package com.zennotor.vcc.shared.communication.service;

import com.zennotor.util.Action1;
import com.zennotor.vcc.android.rest.DownloadAvatarResponse;
import com.zennotor.vcc.android.rest.DownloadConsultantAvatarRequest;

/**
 * Avatars of consultants from the customer's history.
 */
public interface ICustomerAvatarsService {
    void downloadConsultantAvatar(DownloadConsultantAvatarRequest dto, Action1<DownloadAvatarResponse> action);
    void downloadConsultantAvatar(DownloadConsultantAvatarRequest dto, Action1<DownloadAvatarResponse> action, Action1<Exception> fail);
}
