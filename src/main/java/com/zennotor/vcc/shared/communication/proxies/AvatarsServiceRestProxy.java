/*
 * Gives IAvatarsService a REST-backed implementation by forwarding each method to
 * RestProxyBase.syncCall. Both downloadAvatar overloads pass the request, the operation name
 * "DownloadAvatar" and DownloadAvatarResponse.class as the type to decode, along with the caller's
 * callbacks. The proxy keeps no state of its own; everything comes through the constructor.
 */
package com.zennotor.vcc.shared.communication.proxies;

import com.zennotor.util.Action1;
import com.zennotor.util.threading.ISafeThreadFactory;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.android.rest.DownloadAvatarResponse;
import com.zennotor.vcc.android.rest.DownloadPublicAvatarRequest;
import com.zennotor.vcc.shared.communication.service.IAvatarsService;

/**
 * REST proxy for IAvatarsService: each operation is posted to the service base address + "AvatarsService" + the
 * operation name, through RestProxyBase.syncCall.
 */
public class AvatarsServiceRestProxy extends RestProxyBase implements IAvatarsService {

	/**
	 * Hands all four dependencies to RestProxyBase unchanged; nothing else is set up.
	 */
	public AvatarsServiceRestProxy(IIonWrapper ionWebService, InteractionConfig interactionConfig, IRestMessageInspector messageInspector, ISafeThreadFactory threadFactory) {
		super(ionWebService, interactionConfig, messageInspector, threadFactory);
	}

	/**
	 * There is no fail callback here, so RestProxyBase's four-argument syncCall alone decides what
	 * happens when the call fails.
	 */
	@Override
	public void downloadAvatar(DownloadPublicAvatarRequest dto, Action1<DownloadAvatarResponse> action) {
		syncCall("DownloadAvatar", dto, DownloadAvatarResponse.class, action);
	}

	/**
	 * Same operation and response type as the overload above, so the two can be swapped; the only
	 * difference is that failures reach fail.
	 */
	@Override
	public void downloadAvatar(DownloadPublicAvatarRequest dto, Action1<DownloadAvatarResponse> action, Action1<Exception> fail) {
		syncCall("DownloadAvatar", dto, DownloadAvatarResponse.class, action, fail);
	}

	@Override
	public String getServiceName() {
		return "AvatarsService";
	}
}
