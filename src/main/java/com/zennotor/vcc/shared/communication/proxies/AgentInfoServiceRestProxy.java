package com.zennotor.vcc.shared.communication.proxies;

import com.zennotor.util.threading.ISafeThreadFactory;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.shared.communication.service.IAgentInfoService;

/**
 * REST proxy for IAgentInfoService: each operation is posted to the service base address + "AgentInfoService" + the
 * operation name, through RestProxyBase.syncCall.
 */
public class AgentInfoServiceRestProxy extends RestProxyBase implements IAgentInfoService {

	public AgentInfoServiceRestProxy(IIonWrapper ionWebService, InteractionConfig interactionConfig, IRestMessageInspector messageInspector, ISafeThreadFactory threadFactory) {
		super(ionWebService, interactionConfig, messageInspector, threadFactory);
	}

	@Override
	public String getServiceName() {
		return "AgentInfoService";
	}
}
