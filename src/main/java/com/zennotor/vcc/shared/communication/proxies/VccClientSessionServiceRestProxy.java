/*
 * Opens and ends the client's session on the server. createMobileSession sends a creation DTO and
 * gets a VccSessionDTO back through its callback. terminate sends no body and reports only
 * success.
 */
package com.zennotor.vcc.shared.communication.proxies;

import com.zennotor.util.Action0;
import com.zennotor.util.Action1;
import com.zennotor.util.threading.ISafeThreadFactory;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.android.rest.VccCreateMobileSessionDTO;
import com.zennotor.vcc.android.rest.VccSessionDTO;
import com.zennotor.vcc.shared.communication.service.IVccClientSessionService;

/**
 * REST proxy for IVccClientSessionService: each operation is posted to the service base address + "VccClientSessionService" + the
 * operation name, through RestProxyBase.syncCall.
 */
public class VccClientSessionServiceRestProxy extends RestProxyBase implements IVccClientSessionService {

	public VccClientSessionServiceRestProxy(IIonWrapper ionWebService, InteractionConfig interactionConfig, IRestMessageInspector messageInspector, ISafeThreadFactory threadFactory) {
		super(ionWebService, interactionConfig, messageInspector, threadFactory);
	}

	/**
	 * The returned VccSessionDTO goes to action. This proxy has no fields, so it keeps no copy of
	 * the session.
	 */
	@Override
	public void createMobileSession(VccCreateMobileSessionDTO dto, Action1<VccSessionDTO> action) {
		syncCall("CreateMobileSession", dto, VccSessionDTO.class, action);
	}

	@Override
	public void createMobileSession(VccCreateMobileSessionDTO dto, Action1<VccSessionDTO> action, Action1<Exception> fail) {
		syncCall("CreateMobileSession", dto, VccSessionDTO.class, action, fail);
	}

	/**
	 * There is no request body, so this uses the syncCall form with just the operation name and
	 * callbacks.
	 */
	@Override
	public void terminate(Action0 action) {
		syncCall("Terminate", action);
	}

	/**
	 * fail is passed unchanged to syncCall, so the caller decides how a failed termination is
	 * handled.
	 */
	@Override
	public void terminate(Action0 action, Action1<Exception> fail) {
		syncCall("Terminate", action, fail);
	}

	@Override
	public String getServiceName() {
		return "VccClientSessionService";
	}
}
