/*
 * Declares calls that fetch the client app's colour and image resources. Neither takes a request,
 * and each has a success-only form and a form with a failure callback.
 */
package com.zennotor.vcc.shared.communication.service;

import com.zennotor.util.Action1;
import com.zennotor.vcc.android.rest.ClientAppColorResourcesDto;
import com.zennotor.vcc.android.rest.ClientAppImageResourcesDto;

/**
 * Colours and images of the client application.
 */
public interface IBrandingService {
    void getClientAppColors(Action1<ClientAppColorResourcesDto> action);
    void getClientAppColors(Action1<ClientAppColorResourcesDto> action, Action1<Exception> fail);
    void getClientAppImages(Action1<ClientAppImageResourcesDto> action);
    void getClientAppImages(Action1<ClientAppImageResourcesDto> action, Action1<Exception> fail);
}
