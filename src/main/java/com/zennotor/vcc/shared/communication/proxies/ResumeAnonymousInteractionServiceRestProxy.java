package com.zennotor.vcc.shared.communication.proxies;

import com.zennotor.util.threading.ISafeThreadFactory;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.shared.communication.service.IResumeAnonymousInteractionService;

/**
 * REST proxy for IResumeAnonymousInteractionService: each operation is posted to the service base address + "ResumeAnonymousInteractionService" + the
 * operation name, through RestProxyBase.syncCall.
 */
public class ResumeAnonymousInteractionServiceRestProxy extends RestProxyBase implements IResumeAnonymousInteractionService {

	public ResumeAnonymousInteractionServiceRestProxy(IIonWrapper ionWebService, InteractionConfig interactionConfig, IRestMessageInspector messageInspector, ISafeThreadFactory threadFactory) {
		super(ionWebService, interactionConfig, messageInspector, threadFactory);
	}

	@Override
	public String getServiceName() {
		return "ResumeAnonymousInteractionService";
	}
}
