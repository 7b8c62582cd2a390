package com.zennotor.vcc.shared.communication.proxies;

import com.zennotor.util.threading.ISafeThreadFactory;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.shared.communication.service.IQueueInformationService;

/**
 * REST proxy for IQueueInformationService: each operation is posted to the service base address + "QueueInformationService" + the
 * operation name, through RestProxyBase.syncCall.
 */
public class QueueInformationServiceRestProxy extends RestProxyBase implements IQueueInformationService {

	public QueueInformationServiceRestProxy(IIonWrapper ionWebService, InteractionConfig interactionConfig, IRestMessageInspector messageInspector, ISafeThreadFactory threadFactory) {
		super(ionWebService, interactionConfig, messageInspector, threadFactory);
	}

	@Override
	public String getServiceName() {
		return "QueueInformationService";
	}
}
