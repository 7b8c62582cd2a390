/*
 * Implements IHyperLinkWithImageOperationService with one operation, GetHyperLinkMetadata,
 * forwarded to RestProxyBase.syncCall. The operation sends a GetHyperLinkMetadataRequest and
 * decodes a GetHyperLinkMetadataResponse for the callback. Like the other proxies, it offers an
 * overload without and one with a fail callback, both using the same operation string.
 */
package com.zennotor.vcc.shared.communication.proxies;

import com.zennotor.util.Action1;
import com.zennotor.util.threading.ISafeThreadFactory;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.android.rest.GetHyperLinkMetadataRequest;
import com.zennotor.vcc.android.rest.GetHyperLinkMetadataResponse;
import com.zennotor.vcc.shared.communication.service.IHyperLinkWithImageOperationService;

/**
 * REST proxy for IHyperLinkWithImageOperationService: each operation is posted to the service base address + "HyperLinkWithImageOperationService" + the
 * operation name, through RestProxyBase.syncCall.
 */
public class HyperLinkWithImageOperationServiceRestProxy extends RestProxyBase implements IHyperLinkWithImageOperationService {

	public HyperLinkWithImageOperationServiceRestProxy(IIonWrapper ionWebService, InteractionConfig interactionConfig, IRestMessageInspector messageInspector, ISafeThreadFactory threadFactory) {
		super(ionWebService, interactionConfig, messageInspector, threadFactory);
	}

	/**
	 * Without fail, what happens on error is decided by this syncCall overload in RestProxyBase.
	 */
	@Override
	public void getHyperLinkMetadata(GetHyperLinkMetadataRequest dto, Action1<GetHyperLinkMetadataResponse> action) {
		syncCall("GetHyperLinkMetadata", dto, GetHyperLinkMetadataResponse.class, action);
	}

	/**
	 * Same request, operation string and response class as above; failures reach fail.
	 */
	@Override
	public void getHyperLinkMetadata(GetHyperLinkMetadataRequest dto, Action1<GetHyperLinkMetadataResponse> action, Action1<Exception> fail) {
		syncCall("GetHyperLinkMetadata", dto, GetHyperLinkMetadataResponse.class, action, fail);
	}

	@Override
	public String getServiceName() {
		return "HyperLinkWithImageOperationService";
	}
}
