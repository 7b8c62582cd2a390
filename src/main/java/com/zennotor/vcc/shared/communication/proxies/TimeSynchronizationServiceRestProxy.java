/*
 * Supports clock synchronisation with the server through two request/response calls: one computes
 * the round-trip delay and one sends synchronisation info. Both pass their DTO and a response
 * class to the inherited syncCall, and the typed result arrives through the Action1 callback.
 */
package com.zennotor.vcc.shared.communication.proxies;

import com.zennotor.util.Action1;
import com.zennotor.util.threading.ISafeThreadFactory;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.android.rest.ComputeRoundtripDelayRequest;
import com.zennotor.vcc.android.rest.ComputeRoundtripDelayResponse;
import com.zennotor.vcc.android.rest.SendSynchronizationInfoRequest;
import com.zennotor.vcc.android.rest.SendSynchronizationInfoResponse;
import com.zennotor.vcc.shared.communication.service.ITimeSynchronizationService;

/**
 * REST proxy for ITimeSynchronizationService: each operation is posted to the service base address + "TimeSynchronizationService" + the
 * operation name, through RestProxyBase.syncCall.
 */
public class TimeSynchronizationServiceRestProxy extends RestProxyBase implements ITimeSynchronizationService {

	/**
	 * The dependencies pass straight to RestProxyBase; no clock or timing state is kept here.
	 */
	public TimeSynchronizationServiceRestProxy(IIonWrapper ionWebService, InteractionConfig interactionConfig, IRestMessageInspector messageInspector, ISafeThreadFactory threadFactory) {
		super(ionWebService, interactionConfig, messageInspector, threadFactory);
	}

	/**
	 * This class reads no clock itself. The request DTO is forwarded exactly as the caller built
	 * it, and the response is handed to action.
	 */
	@Override
	public void computeRoundtripDelay(ComputeRoundtripDelayRequest dto, Action1<ComputeRoundtripDelayResponse> action) {
		syncCall("ComputeRoundtripDelay", dto, ComputeRoundtripDelayResponse.class, action);
	}

	/**
	 * This overload is the same call as the one above; fail goes unchanged to the five-argument
	 * syncCall.
	 */
	@Override
	public void computeRoundtripDelay(ComputeRoundtripDelayRequest dto, Action1<ComputeRoundtripDelayResponse> action, Action1<Exception> fail) {
		syncCall("ComputeRoundtripDelay", dto, ComputeRoundtripDelayResponse.class, action, fail);
	}

	/**
	 * The response class SendSynchronizationInfoResponse.class must match the Action1 type so that
	 * the callback receives the parsed result.
	 */
	@Override
	public void sendSynchronizationInfo(SendSynchronizationInfoRequest dto, Action1<SendSynchronizationInfoResponse> action) {
		syncCall("SendSynchronizationInfo", dto, SendSynchronizationInfoResponse.class, action);
	}

	@Override
	public void sendSynchronizationInfo(SendSynchronizationInfoRequest dto, Action1<SendSynchronizationInfoResponse> action, Action1<Exception> fail) {
		syncCall("SendSynchronizationInfo", dto, SendSynchronizationInfoResponse.class, action, fail);
	}

	@Override
	public String getServiceName() {
		return "TimeSynchronizationService";
	}
}
