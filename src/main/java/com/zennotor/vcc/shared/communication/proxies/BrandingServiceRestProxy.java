/*
 * Implements IBrandingService by forwarding each method to RestProxyBase.syncCall. Neither
 * branding operation sends a request object; each passes only the operation name, the response
 * class to decode into and the callbacks. Every method has two overloads, one with a fail callback
 * and one without, and both overloads of a method share the same operation string.
 */
package com.zennotor.vcc.shared.communication.proxies;

import com.zennotor.util.Action1;
import com.zennotor.util.threading.ISafeThreadFactory;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.android.rest.ClientAppColorResourcesDto;
import com.zennotor.vcc.android.rest.ClientAppImageResourcesDto;
import com.zennotor.vcc.shared.communication.service.IBrandingService;

/**
 * REST proxy for IBrandingService: each operation is posted to the service base address + "BrandingService" + the
 * operation name, through RestProxyBase.syncCall.
 */
public class BrandingServiceRestProxy extends RestProxyBase implements IBrandingService {

	public BrandingServiceRestProxy(IIonWrapper ionWebService, InteractionConfig interactionConfig, IRestMessageInspector messageInspector, ISafeThreadFactory threadFactory) {
		super(ionWebService, interactionConfig, messageInspector, threadFactory);
	}

	/**
	 * No request argument is passed: the syncCall overload used here takes only the operation
	 * name, ClientAppColorResourcesDto.class and the callback.
	 */
	@Override
	public void getClientAppColors(Action1<ClientAppColorResourcesDto> action) {
		syncCall("GetClientAppColors", ClientAppColorResourcesDto.class, action);
	}

	/**
	 * Same call as above, but failures are handed to fail instead of being left to RestProxyBase.
	 */
	@Override
	public void getClientAppColors(Action1<ClientAppColorResourcesDto> action, Action1<Exception> fail) {
		syncCall("GetClientAppColors", ClientAppColorResourcesDto.class, action, fail);
	}

	/**
	 * Images and colors are separate operations with separate response types; this one decodes
	 * into ClientAppImageResourcesDto.
	 */
	@Override
	public void getClientAppImages(Action1<ClientAppImageResourcesDto> action) {
		syncCall("GetClientAppImages", ClientAppImageResourcesDto.class, action);
	}

	@Override
	public void getClientAppImages(Action1<ClientAppImageResourcesDto> action, Action1<Exception> fail) {
		syncCall("GetClientAppImages", ClientAppImageResourcesDto.class, action, fail);
	}

	/**
	 * Fixed per class; it equals the class name without the "RestProxy" suffix.
	 */
	@Override
	public String getServiceName() {
		return "BrandingService";
	}
}
