/*
 * Declares the chat calls: marking a message read, paging recent messages and counting unread
 * ones. Each has a success-only form and a form with a failure callback.
 */
package com.zennotor.vcc.shared.communication.service;

import com.zennotor.util.Action0;
import com.zennotor.util.Action1;
import com.zennotor.vcc.android.rest.ChatMessageReadRequest;
import com.zennotor.vcc.android.rest.GetRecentChatMessagesRequest;
import com.zennotor.vcc.android.rest.GetRecentChatMessagesResponse;
import com.zennotor.vcc.android.rest.GetUnreadMessagesCountResponse;

/**
 * Chat of the customer across interactions: history pages, read receipts, unread count.
 */
public interface ICustomerChatService {
    /**
     * Acknowledging a read message returns nothing, so success is a plain Action0.
     */
    void chatMessageRead(ChatMessageReadRequest dto, Action0 action);
    void chatMessageRead(ChatMessageReadRequest dto, Action0 action, Action1<Exception> fail);
    void getRecentChatMessages(GetRecentChatMessagesRequest dto, Action1<GetRecentChatMessagesResponse> action);
    void getRecentChatMessages(GetRecentChatMessagesRequest dto, Action1<GetRecentChatMessagesResponse> action, Action1<Exception> fail);
    /**
     * Needs no request object; the count comes back inside GetUnreadMessagesCountResponse.
     */
    void getUnreadMessagesCount(Action1<GetUnreadMessagesCountResponse> action);
    void getUnreadMessagesCount(Action1<GetUnreadMessagesCountResponse> action, Action1<Exception> fail);
}
