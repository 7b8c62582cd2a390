/*
 * Implements IInteractionSummaryService with one operation, GetPdfSummary, forwarded to
 * RestProxyBase.syncCall. The operation sends a GetPdfSummaryRequest and decodes a
 * GetPdfSummaryResponse for the callback. There is one overload without and one with a fail
 * callback, and both use the same operation string.
 */
package com.zennotor.vcc.shared.communication.proxies;

import com.zennotor.util.Action1;
import com.zennotor.util.threading.ISafeThreadFactory;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.android.rest.GetPdfSummaryRequest;
import com.zennotor.vcc.android.rest.GetPdfSummaryResponse;
import com.zennotor.vcc.shared.communication.service.IInteractionSummaryService;

/**
 * REST proxy for IInteractionSummaryService: each operation is posted to the service base address + "InteractionSummaryService" + the
 * operation name, through RestProxyBase.syncCall.
 */
public class InteractionSummaryServiceRestProxy extends RestProxyBase implements IInteractionSummaryService {

	public InteractionSummaryServiceRestProxy(IIonWrapper ionWebService, InteractionConfig interactionConfig, IRestMessageInspector messageInspector, ISafeThreadFactory threadFactory) {
		super(ionWebService, interactionConfig, messageInspector, threadFactory);
	}

	/**
	 * Without fail, error handling is left to this syncCall overload in RestProxyBase.
	 */
	@Override
	public void getPdfSummary(GetPdfSummaryRequest dto, Action1<GetPdfSummaryResponse> action) {
		syncCall("GetPdfSummary", dto, GetPdfSummaryResponse.class, action);
	}

	/**
	 * Identical to the overload above, except that failures are passed to fail.
	 */
	@Override
	public void getPdfSummary(GetPdfSummaryRequest dto, Action1<GetPdfSummaryResponse> action, Action1<Exception> fail) {
		syncCall("GetPdfSummary", dto, GetPdfSummaryResponse.class, action, fail);
	}

	@Override
	public String getServiceName() {
		return "InteractionSummaryService";
	}
}
