/*
 * Implements ICustomerChatService over RestProxyBase.syncCall using three call shapes.
 * ChatMessageRead sends a request but decodes no response and reports through an Action0.
 * GetRecentChatMessages sends a request and decodes a typed response. GetUnreadMessagesCount sends
 * nothing and decodes a typed response. Each operation has a pair of overloads, with and without a
 * fail callback, using the same operation string.
 */
package com.zennotor.vcc.shared.communication.proxies;

import com.zennotor.util.Action0;
import com.zennotor.util.Action1;
import com.zennotor.util.threading.ISafeThreadFactory;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.android.rest.ChatMessageReadRequest;
import com.zennotor.vcc.android.rest.GetRecentChatMessagesRequest;
import com.zennotor.vcc.android.rest.GetRecentChatMessagesResponse;
import com.zennotor.vcc.android.rest.GetUnreadMessagesCountResponse;
import com.zennotor.vcc.shared.communication.service.ICustomerChatService;

/**
 * REST proxy for ICustomerChatService: each operation is posted to the service base address + "CustomerChatService" + the
 * operation name, through RestProxyBase.syncCall.
 */
public class CustomerChatServiceRestProxy extends RestProxyBase implements ICustomerChatService {

	public CustomerChatServiceRestProxy(IIonWrapper ionWebService, InteractionConfig interactionConfig, IRestMessageInspector messageInspector, ISafeThreadFactory threadFactory) {
		super(ionWebService, interactionConfig, messageInspector, threadFactory);
	}

	/**
	 * A request object is sent but no response class is given, so the callback is an Action0 with
	 * no result value.
	 */
	@Override
	public void chatMessageRead(ChatMessageReadRequest dto, Action0 action) {
		syncCall("ChatMessageRead", dto, action);
	}

	@Override
	public void chatMessageRead(ChatMessageReadRequest dto, Action0 action, Action1<Exception> fail) {
		syncCall("ChatMessageRead", dto, action, fail);
	}

	/**
	 * Unlike IChatService's parameterless getRecentChatMessages, this version passes a
	 * GetRecentChatMessagesRequest, while decoding into the same GetRecentChatMessagesResponse
	 * class.
	 */
	@Override
	public void getRecentChatMessages(GetRecentChatMessagesRequest dto, Action1<GetRecentChatMessagesResponse> action) {
		syncCall("GetRecentChatMessages", dto, GetRecentChatMessagesResponse.class, action);
	}

	@Override
	public void getRecentChatMessages(GetRecentChatMessagesRequest dto, Action1<GetRecentChatMessagesResponse> action, Action1<Exception> fail) {
		syncCall("GetRecentChatMessages", dto, GetRecentChatMessagesResponse.class, action, fail);
	}

	/**
	 * No request object: only the operation name, the response class and the callback reach
	 * syncCall.
	 */
	@Override
	public void getUnreadMessagesCount(Action1<GetUnreadMessagesCountResponse> action) {
		syncCall("GetUnreadMessagesCount", GetUnreadMessagesCountResponse.class, action);
	}

	@Override
	public void getUnreadMessagesCount(Action1<GetUnreadMessagesCountResponse> action, Action1<Exception> fail) {
		syncCall("GetUnreadMessagesCount", GetUnreadMessagesCountResponse.class, action, fail);
	}

	/**
	 * Fixed per class; it matches the class name without "RestProxy".
	 */
	@Override
	public String getServiceName() {
		return "CustomerChatService";
	}
}
