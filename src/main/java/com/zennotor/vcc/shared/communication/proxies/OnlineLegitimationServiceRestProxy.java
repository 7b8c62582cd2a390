/*
 * Asks the server to cancel the online legitimation photo step. Neither overload has a request
 * body, so both use the syncCall forms that take only the operation name and callbacks.
 */
package com.zennotor.vcc.shared.communication.proxies;

import com.zennotor.util.Action0;
import com.zennotor.util.Action1;
import com.zennotor.util.threading.ISafeThreadFactory;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.shared.communication.service.IOnlineLegitimationService;

/**
 * REST proxy for IOnlineLegitimationService: each operation is posted to the service base address + "OnlineLegitimationService" + the
 * operation name, through RestProxyBase.syncCall.
 */
public class OnlineLegitimationServiceRestProxy extends RestProxyBase implements IOnlineLegitimationService {

	public OnlineLegitimationServiceRestProxy(IIonWrapper ionWebService, InteractionConfig interactionConfig, IRestMessageInspector messageInspector, ISafeThreadFactory threadFactory) {
		super(ionWebService, interactionConfig, messageInspector, threadFactory);
	}

	/**
	 * Without fail, errors go to whatever handling RestProxyBase applies to calls that have no
	 * failure callback.
	 */
	@Override
	public void cancelOnlineLegitimationPhoto(Action0 action) {
		syncCall("CancelOnlineLegitimationPhoto", action);
	}

	/**
	 * The fail callback is handed unchanged to the three-argument syncCall.
	 */
	@Override
	public void cancelOnlineLegitimationPhoto(Action0 action, Action1<Exception> fail) {
		syncCall("CancelOnlineLegitimationPhoto", action, fail);
	}

	@Override
	public String getServiceName() {
		return "OnlineLegitimationService";
	}
}
