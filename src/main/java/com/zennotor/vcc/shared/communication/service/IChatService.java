/*
 * Declares the asynchronous chat operations a client can call: sending a message, fetching message
 * history, and telling the other party about typing and about a close caused by inactivity.
 * Results come back through callbacks, not return values. Every operation has two overloads, one
 * with only a success callback and one that also takes an error callback receiving the Exception.
 */
package com.zennotor.vcc.shared.communication.service;

import com.zennotor.util.Action0;
import com.zennotor.util.Action1;
import com.zennotor.vcc.android.rest.ChatMessageDto;
import com.zennotor.vcc.android.rest.GetRecentChatMessagesResponse;
import com.zennotor.vcc.android.rest.SendChatMessageRequest;

public interface IChatService {
    void sendChatMessage(SendChatMessageRequest request, Action1<ChatMessageDto> result);
    void sendChatMessage(SendChatMessageRequest request, Action1<ChatMessageDto> result, Action1<Exception> error);

    @Deprecated
    void getRecentChatMessages(Action1<GetRecentChatMessagesResponse> result);
    @Deprecated
    void getRecentChatMessages(Action1<GetRecentChatMessagesResponse> result, Action1<Exception> error);

    void getChatHistoryForActiveInteraction(Action1<GetRecentChatMessagesResponse> result);
    void getChatHistoryForActiveInteraction(Action1<GetRecentChatMessagesResponse> result, Action1<Exception> error);

    /**
     * The notify methods report completion through an Action0, so their success callback carries
     * no data.
     */
    void notifyPartyIsTypingChatMessage(Action0 result);
    void notifyPartyIsTypingChatMessage(Action0 result, Action1<Exception> error);

    void notifyPartyClearTypingChatMessage(Action0 result);
    void notifyPartyClearTypingChatMessage(Action0 result, Action1<Exception> error);

    void notifyAboutClosingDueToInactivity(Action0 result);
    void notifyAboutClosingDueToInactivity(Action0 result, Action1<Exception> error);
}
