/*
 * Proxy for the crypto keys service that asks for key creation for the current party and returns
 * an EncryptionIntializationInfo through RestProxyBase.syncCall. No request DTO is sent, so which
 * party is meant depends on what the base class and the message inspector attach to the request.
 */
package com.zennotor.vcc.shared.communication.proxies;

import com.zennotor.util.Action1;
import com.zennotor.util.threading.ISafeThreadFactory;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.android.rest.EncryptionIntializationInfo;
import com.zennotor.vcc.shared.communication.service.ICryptoKeysService;

import StringResources.StringTable;

public class CryptoKeysServiceRestProxy extends RestProxyBase implements ICryptoKeysService {

	public CryptoKeysServiceRestProxy(IIonWrapper ionWebService, InteractionConfig interactionConfig, IRestMessageInspector messageInspector, ISafeThreadFactory threadFactory) {
		super(ionWebService, interactionConfig, messageInspector, threadFactory);
	}

	@Override
	public void createKeysForCurrentParty(Action1<EncryptionIntializationInfo> action) {
		syncCall(StringTable.get(2660), EncryptionIntializationInfo.class, action);
	}

	@Override
	public void createKeysForCurrentParty(Action1<EncryptionIntializationInfo> action, Action1<Exception> fail) {
		// The same call with a fail callback, under its own key.
		syncCall(StringTable.get(2661), EncryptionIntializationInfo.class, action, fail);
	}

	@Override
	public String getServiceName() {
		return StringTable.get(2662);
	}
}
