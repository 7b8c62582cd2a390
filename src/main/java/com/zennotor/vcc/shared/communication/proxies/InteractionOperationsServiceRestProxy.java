/*
 * Implements IInteractionOperationsService over RestProxyBase.syncCall. No operation here decodes
 * a response, so every callback is an Action0. DecideOnInteractionTypeChangePermission and
 * Terminate send a request object. HoldAck and TransferAck send only the operation name. Each
 * operation has a pair of overloads differing only in the optional fail callback.
 */
package com.zennotor.vcc.shared.communication.proxies;

import com.zennotor.util.Action0;
import com.zennotor.util.Action1;
import com.zennotor.util.threading.ISafeThreadFactory;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.android.rest.CloseInteractionRequest;
import com.zennotor.vcc.android.rest.InteractionTypeChangePermissionDecisionRequest;
import com.zennotor.vcc.shared.communication.service.IInteractionOperationsService;

/**
 * REST proxy for IInteractionOperationsService: each operation is posted to the service base address + "InteractionOperationsService" + the
 * operation name, through RestProxyBase.syncCall.
 */
public class InteractionOperationsServiceRestProxy extends RestProxyBase implements IInteractionOperationsService {

	public InteractionOperationsServiceRestProxy(IIonWrapper ionWebService, InteractionConfig interactionConfig, IRestMessageInspector messageInspector, ISafeThreadFactory threadFactory) {
		super(ionWebService, interactionConfig, messageInspector, threadFactory);
	}

	/**
	 * Sends the decision request with no response class, so the callback gets no result value.
	 */
	@Override
	public void decideOnInteractionTypeChangePermission(InteractionTypeChangePermissionDecisionRequest dto, Action0 action) {
		syncCall("DecideOnInteractionTypeChangePermission", dto, action);
	}

	@Override
	public void decideOnInteractionTypeChangePermission(InteractionTypeChangePermissionDecisionRequest dto, Action0 action, Action1<Exception> fail) {
		syncCall("DecideOnInteractionTypeChangePermission", dto, action, fail);
	}

	/**
	 * Neither a request nor a response class is passed; only the name and the Action0 reach
	 * syncCall.
	 */
	@Override
	public void holdAck(Action0 action) {
		syncCall("HoldAck", action);
	}

	@Override
	public void holdAck(Action0 action, Action1<Exception> fail) {
		syncCall("HoldAck", action, fail);
	}

	/**
	 * The Java method is terminate, but it takes a CloseInteractionRequest and posts under
	 * "Terminate"; the string, not the request type, names the operation.
	 */
	@Override
	public void terminate(CloseInteractionRequest dto, Action0 action) {
		syncCall("Terminate", dto, action);
	}

	@Override
	public void terminate(CloseInteractionRequest dto, Action0 action, Action1<Exception> fail) {
		syncCall("Terminate", dto, action, fail);
	}

	/**
	 * Same no-payload shape as holdAck, under its own operation name.
	 */
	@Override
	public void transferAck(Action0 action) {
		syncCall("TransferAck", action);
	}

	@Override
	public void transferAck(Action0 action, Action1<Exception> fail) {
		syncCall("TransferAck", action, fail);
	}

	@Override
	public String getServiceName() {
		return "InteractionOperationsService";
	}
}
