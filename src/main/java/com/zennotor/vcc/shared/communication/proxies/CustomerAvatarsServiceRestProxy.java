/*
 * Implements ICustomerAvatarsService by forwarding to RestProxyBase.syncCall. Its one operation,
 * DownloadConsultantAvatar, takes a DownloadConsultantAvatarRequest. It decodes into
 * DownloadAvatarResponse, the same response class that AvatarsServiceRestProxy uses for its
 * DownloadAvatar operation. Each method has an overload without and one with a fail callback,
 * sharing the operation string.
 */
package com.zennotor.vcc.shared.communication.proxies;

import com.zennotor.util.Action1;
import com.zennotor.util.threading.ISafeThreadFactory;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.android.rest.DownloadAvatarResponse;
import com.zennotor.vcc.android.rest.DownloadConsultantAvatarRequest;
import com.zennotor.vcc.shared.communication.service.ICustomerAvatarsService;

/**
 * REST proxy for ICustomerAvatarsService: each operation is posted to the service base address + "CustomerAvatarsService" + the
 * operation name, through RestProxyBase.syncCall.
 */
public class CustomerAvatarsServiceRestProxy extends RestProxyBase implements ICustomerAvatarsService {

	public CustomerAvatarsServiceRestProxy(IIonWrapper ionWebService, InteractionConfig interactionConfig, IRestMessageInspector messageInspector, ISafeThreadFactory threadFactory) {
		super(ionWebService, interactionConfig, messageInspector, threadFactory);
	}

	/**
	 * The request type is consultant-specific, but the response class is the shared
	 * DownloadAvatarResponse, so callers can treat both avatar sources alike.
	 */
	@Override
	public void downloadConsultantAvatar(DownloadConsultantAvatarRequest dto, Action1<DownloadAvatarResponse> action) {
		syncCall("DownloadConsultantAvatar", dto, DownloadAvatarResponse.class, action);
	}

	/**
	 * Same as above, except that failures go to fail rather than to RestProxyBase's default
	 * handling.
	 */
	@Override
	public void downloadConsultantAvatar(DownloadConsultantAvatarRequest dto, Action1<DownloadAvatarResponse> action, Action1<Exception> fail) {
		syncCall("DownloadConsultantAvatar", dto, DownloadAvatarResponse.class, action, fail);
	}

	@Override
	public String getServiceName() {
		return "CustomerAvatarsService";
	}
}
