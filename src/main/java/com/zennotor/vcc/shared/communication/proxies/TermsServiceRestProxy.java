package com.zennotor.vcc.shared.communication.proxies;

import com.zennotor.util.Action0;
import com.zennotor.util.Action1;
import com.zennotor.util.threading.ISafeThreadFactory;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.android.rest.TermsResponseListDto;
import com.zennotor.vcc.shared.communication.service.ITermsService;

/**
 * REST proxy for ITermsService. Callers may pass null callbacks: a null success callback becomes
 * Action0.EMPTY and a null failure callback leaves failures to RestProxyBase's default handler.
 */
public class TermsServiceRestProxy extends RestProxyBase implements ITermsService {

	public TermsServiceRestProxy(IIonWrapper ionWebService, InteractionConfig interactionConfig, IRestMessageInspector messageInspector, ISafeThreadFactory threadFactory) {
		super(ionWebService, interactionConfig, messageInspector, threadFactory);
	}

	@Override
	public void acceptTerms(TermsResponseListDto data, Action0 onSuccess, Action1<Exception> onException) {
		Action0 action = onSuccess != null ? onSuccess : Action0.EMPTY;
		if (onException != null) {
			syncCall("AcceptTerms", data, action, onException);
		} else {
			syncCall("AcceptTerms", data, action);
		}
	}

	@Override
	public String getServiceName() {
		return "TermsService";
	}
}
