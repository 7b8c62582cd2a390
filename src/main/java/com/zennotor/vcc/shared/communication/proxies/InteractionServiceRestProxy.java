/*
 * Implements IInteractionService over RestProxyBase.syncCall. CreateInteraction sends a
 * CreateInteractionRequest and decodes an InteractionSummaryDTO. GetExistingInteraction sends
 * nothing and decodes an ExistingInteractionInfoDTO. Each has an overload without and one with a
 * fail callback, sharing the operation string, so callers choose only how errors are delivered.
 */
package com.zennotor.vcc.shared.communication.proxies;

import com.zennotor.util.Action1;
import com.zennotor.util.threading.ISafeThreadFactory;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.android.rest.CreateInteractionRequest;
import com.zennotor.vcc.android.rest.ExistingInteractionInfoDTO;
import com.zennotor.vcc.android.rest.InteractionSummaryDTO;
import com.zennotor.vcc.shared.communication.service.IInteractionService;

/**
 * REST proxy for IInteractionService: each operation is posted to the service base address + "InteractionService" + the
 * operation name, through RestProxyBase.syncCall.
 */
public class InteractionServiceRestProxy extends RestProxyBase implements IInteractionService {

	public InteractionServiceRestProxy(IIonWrapper ionWebService, InteractionConfig interactionConfig, IRestMessageInspector messageInspector, ISafeThreadFactory threadFactory) {
		super(ionWebService, interactionConfig, messageInspector, threadFactory);
	}

	/**
	 * The callback receives an InteractionSummaryDTO decoded from the response, not the request it
	 * sent.
	 */
	@Override
	public void createInteraction(CreateInteractionRequest dto, Action1<InteractionSummaryDTO> action) {
		syncCall("CreateInteraction", dto, InteractionSummaryDTO.class, action);
	}

	@Override
	public void createInteraction(CreateInteractionRequest dto, Action1<InteractionSummaryDTO> action, Action1<Exception> fail) {
		syncCall("CreateInteraction", dto, InteractionSummaryDTO.class, action, fail);
	}

	/**
	 * No request object is passed; this syncCall overload gets only the name,
	 * ExistingInteractionInfoDTO.class and the callback.
	 */
	@Override
	public void getExistingInteraction(Action1<ExistingInteractionInfoDTO> action) {
		syncCall("GetExistingInteraction", ExistingInteractionInfoDTO.class, action);
	}

	@Override
	public void getExistingInteraction(Action1<ExistingInteractionInfoDTO> action, Action1<Exception> fail) {
		syncCall("GetExistingInteraction", ExistingInteractionInfoDTO.class, action, fail);
	}

	/**
	 * Returns a fixed constant equal to the class name without "RestProxy".
	 */
	@Override
	public String getServiceName() {
		return "InteractionService";
	}
}
