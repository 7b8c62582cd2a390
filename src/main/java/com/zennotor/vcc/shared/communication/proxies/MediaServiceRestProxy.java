/*
 * Lets the client report media events to the server and request video changes: player readiness,
 * channel issues, bit-rate and resolution changes, and WebRTC signalling data. Every method pairs
 * a DTO with a fixed operation name and passes both, with the callbacks, to the inherited
 * syncCall. None reads a server result, so success arrives as a plain Action0.
 */
package com.zennotor.vcc.shared.communication.proxies;

import com.zennotor.util.Action0;
import com.zennotor.util.Action1;
import com.zennotor.util.threading.ISafeThreadFactory;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.android.rest.BitRateChangeRequestDto;
import com.zennotor.vcc.android.rest.ClientPlayerReadinessDto;
import com.zennotor.vcc.android.rest.CommunicationChannelIssuesDto;
import com.zennotor.vcc.android.rest.ResolutionChangeRequestDto;
import com.zennotor.vcc.android.rest.WebRtcSignallingDto;
import com.zennotor.vcc.shared.communication.service.IMediaService;

/**
 * REST proxy for IMediaService: each operation is posted to the service base address + "MediaService" + the
 * operation name, through RestProxyBase.syncCall.
 */
public class MediaServiceRestProxy extends RestProxyBase implements IMediaService {

	/**
	 * The four dependencies go straight to RestProxyBase, and this class holds no state of its
	 * own.
	 */
	public MediaServiceRestProxy(IIonWrapper ionWebService, InteractionConfig interactionConfig, IRestMessageInspector messageInspector, ISafeThreadFactory threadFactory) {
		super(ionWebService, interactionConfig, messageInspector, threadFactory);
	}

	/**
	 * Each operation has two overloads. The one without fail leaves failure handling to
	 * RestProxyBase; the one with fail hands that callback to syncCall.
	 */
	@Override
	public void notifyClientPlayerReadiness(ClientPlayerReadinessDto dto, Action0 action) {
		syncCall("NotifyClientPlayerReadiness", dto, action);
	}

	@Override
	public void notifyClientPlayerReadiness(ClientPlayerReadinessDto dto, Action0 action, Action1<Exception> fail) {
		syncCall("NotifyClientPlayerReadiness", dto, action, fail);
	}

	@Override
	public void notifyCommunicationChannelIssues(CommunicationChannelIssuesDto dto, Action0 action) {
		syncCall("NotifyCommunicationChannelIssues", dto, action);
	}

	@Override
	public void notifyCommunicationChannelIssues(CommunicationChannelIssuesDto dto, Action0 action, Action1<Exception> fail) {
		syncCall("NotifyCommunicationChannelIssues", dto, action, fail);
	}

	/**
	 * Bit-rate and resolution requests use separate operation names and DTO types, so they cannot
	 * be sent through each other's method.
	 */
	@Override
	public void requestVideoBitRateChange(BitRateChangeRequestDto dto, Action0 action) {
		syncCall("RequestVideoBitRateChange", dto, action);
	}

	@Override
	public void requestVideoBitRateChange(BitRateChangeRequestDto dto, Action0 action, Action1<Exception> fail) {
		syncCall("RequestVideoBitRateChange", dto, action, fail);
	}

	@Override
	public void requestVideoResolutionChange(ResolutionChangeRequestDto dto, Action0 action) {
		syncCall("RequestVideoResolutionChange", dto, action);
	}

	@Override
	public void requestVideoResolutionChange(ResolutionChangeRequestDto dto, Action0 action, Action1<Exception> fail) {
		syncCall("RequestVideoResolutionChange", dto, action, fail);
	}

	/**
	 * Signalling data travels through the same syncCall path as the other media calls, with the
	 * operation name passed verbatim.
	 */
	@Override
	public void sendWebRtcSignallingData(WebRtcSignallingDto dto, Action0 action) {
		syncCall("SendWebRtcSignallingData", dto, action);
	}

	@Override
	public void sendWebRtcSignallingData(WebRtcSignallingDto dto, Action0 action, Action1<Exception> fail) {
		syncCall("SendWebRtcSignallingData", dto, action, fail);
	}

	@Override
	public String getServiceName() {
		return "MediaService";
	}
}
