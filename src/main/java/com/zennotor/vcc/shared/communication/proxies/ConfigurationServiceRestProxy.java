/*
 * Proxy for the configuration service. Three reads return typed DTOs (app settings, text
 * resources, out-of-working-hours state) through RestProxyBase.syncCall, and one notification
 * sends a ConfigurationSummaryDto with no result. Each read passes its response class so its
 * callback receives that type, and each operation has a success-only overload and one with a fail
 * callback, using separate keys.
 */
package com.zennotor.vcc.shared.communication.proxies;

import com.zennotor.util.Action0;
import com.zennotor.util.Action1;
import com.zennotor.util.threading.ISafeThreadFactory;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.android.rest.ClientAppSettingsDTO;
import com.zennotor.vcc.android.rest.ConfigurationSummaryDto;
import com.zennotor.vcc.android.rest.GetOutOfWorkingHoursStateResponse;
import com.zennotor.vcc.android.rest.ResourcesDTO;
import com.zennotor.vcc.shared.communication.service.IConfigurationService;

import StringResources.StringTable;

public class ConfigurationServiceRestProxy extends RestProxyBase implements IConfigurationService {

	public ConfigurationServiceRestProxy(IIonWrapper ionWebService, InteractionConfig interactionConfig, IRestMessageInspector messageInspector, ISafeThreadFactory threadFactory) {
		super(ionWebService, interactionConfig, messageInspector, threadFactory);
	}

	@Override
	public void getClientAppSettings(Action1<ClientAppSettingsDTO> action) {
		syncCall(StringTable.get(27553), ClientAppSettingsDTO.class, action);
	}

	@Override
	public void getClientTextResources(Action1<ResourcesDTO> action) {
		syncCall(StringTable.get(27555), ResourcesDTO.class, action);
	}

	@Override
	public void getOutOfWorkingHoursState(Action1<GetOutOfWorkingHoursStateResponse> action) {
		syncCall(StringTable.get(27557), GetOutOfWorkingHoursStateResponse.class, action);
	}

	@Override
	public void notifyConfigurationChanged(ConfigurationSummaryDto dto, Action0 action) {
		// Payload with no result: the callback is an Action0, so only completion is reported back.
		syncCall(StringTable.get(27560), dto, action);
	}

	@Override
	public void getClientAppSettings(Action1<ClientAppSettingsDTO> action, Action1<Exception> fail) {
		// Fail overloads use the key after their twin's, but 27559 in between belongs to
		// getServiceName, which is why notifyConfigurationChanged uses 27560 and 27561.
		syncCall(StringTable.get(27554), ClientAppSettingsDTO.class, action, fail);
	}

	@Override
	public void getClientTextResources(Action1<ResourcesDTO> action, Action1<Exception> fail) {
		syncCall(StringTable.get(27556), ResourcesDTO.class, action, fail);
	}

	@Override
	public void getOutOfWorkingHoursState(Action1<GetOutOfWorkingHoursStateResponse> action, Action1<Exception> fail) {
		syncCall(StringTable.get(27558), GetOutOfWorkingHoursStateResponse.class, action, fail);
	}

	@Override
	public void notifyConfigurationChanged(ConfigurationSummaryDto dto, Action0 action, Action1<Exception> fail) {
		syncCall(StringTable.get(27561), dto, action, fail);
	}

	@Override
	public String getServiceName() {
		return StringTable.get(27559);
	}
}
