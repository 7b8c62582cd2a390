package com.zennotor.vcc.shared.communication.proxies;

import com.zennotor.util.threading.ISafeThreadFactory;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.shared.communication.service.IHashService;

/**
 * REST proxy for IHashService: each operation is posted to the service base address + "HashService" + the
 * operation name, through RestProxyBase.syncCall.
 */
public class HashServiceRestProxy extends RestProxyBase implements IHashService {

	public HashServiceRestProxy(IIonWrapper ionWebService, InteractionConfig interactionConfig, IRestMessageInspector messageInspector, ISafeThreadFactory threadFactory) {
		super(ionWebService, interactionConfig, messageInspector, threadFactory);
	}

	@Override
	public String getServiceName() {
		return "HashService";
	}
}
