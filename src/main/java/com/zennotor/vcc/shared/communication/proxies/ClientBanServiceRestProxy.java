/*
 * Implements IClientBanService with a single operation, CanCreateInteraction, forwarded to
 * RestProxyBase.syncCall. The operation sends a CanCreateInteractionRequest and decodes a
 * CanCreateInteractionResponse for the callback. As in the other proxies, one overload omits the
 * fail callback and one takes it, and both use the same operation string.
 */
package com.zennotor.vcc.shared.communication.proxies;

import com.zennotor.util.Action1;
import com.zennotor.util.threading.ISafeThreadFactory;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.android.rest.CanCreateInteractionRequest;
import com.zennotor.vcc.android.rest.CanCreateInteractionResponse;
import com.zennotor.vcc.shared.communication.service.IClientBanService;

/**
 * REST proxy for IClientBanService: each operation is posted to the service base address + "ClientBanService" + the
 * operation name, through RestProxyBase.syncCall.
 */
public class ClientBanServiceRestProxy extends RestProxyBase implements IClientBanService {

	public ClientBanServiceRestProxy(IIonWrapper ionWebService, InteractionConfig interactionConfig, IRestMessageInspector messageInspector, ISafeThreadFactory threadFactory) {
		super(ionWebService, interactionConfig, messageInspector, threadFactory);
	}

	/**
	 * Without fail, error handling is whatever this syncCall overload in RestProxyBase does.
	 */
	@Override
	public void canCreateInteraction(CanCreateInteractionRequest dto, Action1<CanCreateInteractionResponse> action) {
		syncCall("CanCreateInteraction", dto, CanCreateInteractionResponse.class, action);
	}

	/**
	 * Identical request, operation and response type to the overload above; only the failure path
	 * differs.
	 */
	@Override
	public void canCreateInteraction(CanCreateInteractionRequest dto, Action1<CanCreateInteractionResponse> action, Action1<Exception> fail) {
		syncCall("CanCreateInteraction", dto, CanCreateInteractionResponse.class, action, fail);
	}

	@Override
	public String getServiceName() {
		return "ClientBanService";
	}
}
