/*
 * Implements IChatService on top of RestProxyBase.syncCall. The calls take three shapes.
 * SendChatMessage carries a request object and a typed response. The two message-list reads carry
 * no request but decode a GetRecentChatMessagesResponse. The notify calls carry neither a request
 * nor a response type and report back through an Action0. Every operation comes in a pair of
 * overloads, with and without a fail callback, and both members of a pair use the same operation
 * string.
 */
package com.zennotor.vcc.shared.communication.proxies;

import com.zennotor.util.Action0;
import com.zennotor.util.Action1;
import com.zennotor.util.threading.ISafeThreadFactory;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.android.rest.ChatMessageDto;
import com.zennotor.vcc.android.rest.GetRecentChatMessagesResponse;
import com.zennotor.vcc.android.rest.SendChatMessageRequest;
import com.zennotor.vcc.shared.communication.service.IChatService;

/**
 * REST proxy for IChatService: each operation is posted to the service base address + "ChatService" + the
 * operation name, through RestProxyBase.syncCall.
 */
public class ChatServiceRestProxy extends RestProxyBase implements IChatService {

	public ChatServiceRestProxy(IIonWrapper ionWebService, InteractionConfig interactionConfig, IRestMessageInspector messageInspector, ISafeThreadFactory threadFactory) {
		super(ionWebService, interactionConfig, messageInspector, threadFactory);
	}

	/**
	 * The response is decoded as ChatMessageDto, not as the request type, so the callback gets the
	 * server's version of the message.
	 */
	@Override
	public void sendChatMessage(SendChatMessageRequest dto, Action1<ChatMessageDto> action) {
		syncCall("SendChatMessage", dto, ChatMessageDto.class, action);
	}

	@Override
	public void sendChatMessage(SendChatMessageRequest dto, Action1<ChatMessageDto> action, Action1<Exception> fail) {
		syncCall("SendChatMessage", dto, ChatMessageDto.class, action, fail);
	}

	/**
	 * Sends no request object. GetChatHistoryForActiveInteraction below decodes into the same
	 * GetRecentChatMessagesResponse type, so the two differ only in the operation name.
	 */
	@Override
	public void getRecentChatMessages(Action1<GetRecentChatMessagesResponse> action) {
		syncCall("GetRecentChatMessages", GetRecentChatMessagesResponse.class, action);
	}

	@Override
	public void getRecentChatMessages(Action1<GetRecentChatMessagesResponse> action, Action1<Exception> fail) {
		syncCall("GetRecentChatMessages", GetRecentChatMessagesResponse.class, action, fail);
	}

	/**
	 * Shares the response class with getRecentChatMessages; only the operation string
	 * "GetChatHistoryForActiveInteraction" tells them apart.
	 */
	@Override
	public void getChatHistoryForActiveInteraction(Action1<GetRecentChatMessagesResponse> action) {
		syncCall("GetChatHistoryForActiveInteraction", GetRecentChatMessagesResponse.class, action);
	}

	@Override
	public void getChatHistoryForActiveInteraction(Action1<GetRecentChatMessagesResponse> action, Action1<Exception> fail) {
		syncCall("GetChatHistoryForActiveInteraction", GetRecentChatMessagesResponse.class, action, fail);
	}

	/**
	 * Only the operation name and an Action0 are passed, so this syncCall overload gets no request
	 * object and no response class to decode.
	 */
	@Override
	public void notifyPartyIsTypingChatMessage(Action0 action) {
		syncCall("NotifyPartyIsTypingChatMessage", action);
	}

	@Override
	public void notifyPartyIsTypingChatMessage(Action0 action, Action1<Exception> fail) {
		syncCall("NotifyPartyIsTypingChatMessage", action, fail);
	}

	/**
	 * Pairs with notifyPartyIsTypingChatMessage; same no-payload, no-response shape under its own
	 * operation name.
	 */
	@Override
	public void notifyPartyClearTypingChatMessage(Action0 action) {
		syncCall("NotifyPartyClearTypingChatMessage", action);
	}

	@Override
	public void notifyPartyClearTypingChatMessage(Action0 action, Action1<Exception> fail) {
		syncCall("NotifyPartyClearTypingChatMessage", action, fail);
	}

	/**
	 * Same shape as the typing notifications: name and Action0 only, with failures left to
	 * RestProxyBase unless the overload below is used.
	 */
	@Override
	public void notifyAboutClosingDueToInactivity(Action0 action) {
		syncCall("NotifyAboutClosingDueToInactivity", action);
	}

	@Override
	public void notifyAboutClosingDueToInactivity(Action0 action, Action1<Exception> fail) {
		syncCall("NotifyAboutClosingDueToInactivity", action, fail);
	}

	/**
	 * Returns a fixed constant that equals the class name minus "RestProxy".
	 */
	@Override
	public String getServiceName() {
		return "ChatService";
	}
}
