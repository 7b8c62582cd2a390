/*
 * Declares one request, fetching title and image metadata for a chat link, in two overloads; the
 * response DTO reaches the caller through the action callback, since the methods return nothing.
 */
package com.zennotor.vcc.shared.communication.service;

import com.zennotor.util.Action1;
import com.zennotor.vcc.android.rest.GetHyperLinkMetadataRequest;
import com.zennotor.vcc.android.rest.GetHyperLinkMetadataResponse;

/**
 * Metadata (title, image) of links sent in the chat.
 */
public interface IHyperLinkWithImageOperationService {
    void getHyperLinkMetadata(GetHyperLinkMetadataRequest dto, Action1<GetHyperLinkMetadataResponse> action);
    /**
     * The second overload adds a callback that receives an Exception.
     */
    void getHyperLinkMetadata(GetHyperLinkMetadataRequest dto, Action1<GetHyperLinkMetadataResponse> action, Action1<Exception> fail);
}
