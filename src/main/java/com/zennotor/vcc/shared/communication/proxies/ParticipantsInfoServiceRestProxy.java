/*
 * Fetches participant information from the server, either the whole list or one participant per
 * request. These calls pass a response class to syncCall along with an Action1 of the same type,
 * so the callback receives that type.
 */
package com.zennotor.vcc.shared.communication.proxies;

import com.zennotor.util.Action1;
import com.zennotor.util.threading.ISafeThreadFactory;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.android.rest.GetAllParticipantsResponse;
import com.zennotor.vcc.android.rest.GetParticipantRequest;
import com.zennotor.vcc.android.rest.GetParticipantResponse;
import com.zennotor.vcc.shared.communication.service.IParticipantsInfoService;

/**
 * REST proxy for IParticipantsInfoService: each operation is posted to the service base address + "ParticipantsInfoService" + the
 * operation name, through RestProxyBase.syncCall.
 */
public class ParticipantsInfoServiceRestProxy extends RestProxyBase implements IParticipantsInfoService {

	public ParticipantsInfoServiceRestProxy(IIonWrapper ionWebService, InteractionConfig interactionConfig, IRestMessageInspector messageInspector, ISafeThreadFactory threadFactory) {
		super(ionWebService, interactionConfig, messageInspector, threadFactory);
	}

	/**
	 * There is no request DTO here, so the syncCall form taking the name, response class and
	 * action is used.
	 */
	@Override
	public void getAllParticipants(Action1<GetAllParticipantsResponse> action) {
		syncCall("GetAllParticipants", GetAllParticipantsResponse.class, action);
	}

	@Override
	public void getAllParticipants(Action1<GetAllParticipantsResponse> action, Action1<Exception> fail) {
		syncCall("GetAllParticipants", GetAllParticipantsResponse.class, action, fail);
	}

	/**
	 * The response class and the callback type must agree. GetParticipantResponse.class pairs with
	 * Action1<GetParticipantResponse>, and another class would not fit the callback's type.
	 */
	@Override
	public void getParticipant(GetParticipantRequest dto, Action1<GetParticipantResponse> action) {
		syncCall("GetParticipant", dto, GetParticipantResponse.class, action);
	}

	@Override
	public void getParticipant(GetParticipantRequest dto, Action1<GetParticipantResponse> action, Action1<Exception> fail) {
		syncCall("GetParticipant", dto, GetParticipantResponse.class, action, fail);
	}

	@Override
	public String getServiceName() {
		return "ParticipantsInfoService";
	}
}
