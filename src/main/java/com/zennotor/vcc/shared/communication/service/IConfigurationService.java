/*
 * Declares how the client reads its settings, text resources and out-of-hours state, and how it
 * reports a configuration change. Each call has a success-only form and a form with a failure
 * callback.
 */
package com.zennotor.vcc.shared.communication.service;

import com.zennotor.util.Action0;
import com.zennotor.util.Action1;
import com.zennotor.vcc.android.rest.ClientAppSettingsDTO;
import com.zennotor.vcc.android.rest.ConfigurationSummaryDto;
import com.zennotor.vcc.android.rest.GetOutOfWorkingHoursStateResponse;
import com.zennotor.vcc.android.rest.ResourcesDTO;

/**
 * Client application configuration: settings, text resources and working hours.
 */
public interface IConfigurationService {
    void getClientAppSettings(Action1<ClientAppSettingsDTO> action);
    void getClientTextResources(Action1<ResourcesDTO> action);
    void getOutOfWorkingHoursState(Action1<GetOutOfWorkingHoursStateResponse> action);
    /**
     * This is the only call here that sends data: it reports a configuration summary and expects
     * no result, so success is an Action0.
     */
    void notifyConfigurationChanged(ConfigurationSummaryDto dto, Action0 action);
    void getClientAppSettings(Action1<ClientAppSettingsDTO> action, Action1<Exception> fail);
    void getClientTextResources(Action1<ResourcesDTO> action, Action1<Exception> fail);
    void getOutOfWorkingHoursState(Action1<GetOutOfWorkingHoursStateResponse> action, Action1<Exception> fail);
    void notifyConfigurationChanged(ConfigurationSummaryDto dto, Action0 action, Action1<Exception> fail);
}
