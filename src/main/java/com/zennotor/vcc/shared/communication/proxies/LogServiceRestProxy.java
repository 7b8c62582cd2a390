/*
 * Sends client log entries and interaction logs to the server as REST calls. Each interface method
 * forwards its DTO and callbacks to the inherited syncCall under a fixed operation name. No result
 * is read back, so success is signalled through a plain Action0.
 */
package com.zennotor.vcc.shared.communication.proxies;

import com.zennotor.util.Action0;
import com.zennotor.util.Action1;
import com.zennotor.util.threading.ISafeThreadFactory;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.android.rest.InteractionLogDto;
import com.zennotor.vcc.android.rest.LogInfoDTO;
import com.zennotor.vcc.shared.communication.service.ILogService;

/**
 * REST proxy for ILogService: each operation is posted to the service base address + "LogService" + the
 * operation name, through RestProxyBase.syncCall.
 */
public class LogServiceRestProxy extends RestProxyBase implements ILogService {

	/**
	 * All dependencies go straight to RestProxyBase; this class keeps no fields of its own.
	 */
	public LogServiceRestProxy(IIonWrapper ionWebService, InteractionConfig interactionConfig, IRestMessageInspector messageInspector, ISafeThreadFactory threadFactory) {
		super(ionWebService, interactionConfig, messageInspector, threadFactory);
	}

	/**
	 * This overload has no failure callback, so syncCall gets only the success action and any
	 * error handling is left to RestProxyBase.
	 */
	@Override
	public void log(LogInfoDTO dto, Action0 action) {
		syncCall("Log", dto, action);
	}

	/**
	 * The fail callback is passed unchanged to the four-argument syncCall.
	 */
	@Override
	public void log(LogInfoDTO dto, Action0 action, Action1<Exception> fail) {
		syncCall("Log", dto, action, fail);
	}

	/**
	 * The string is passed verbatim as the operation name, so it must match the name the server
	 * expects.
	 */
	@Override
	public void logInteraction(InteractionLogDto dto, Action0 action) {
		syncCall("LogInteraction", dto, action);
	}

	@Override
	public void logInteraction(InteractionLogDto dto, Action0 action, Action1<Exception> fail) {
		syncCall("LogInteraction", dto, action, fail);
	}

	@Override
	public String getServiceName() {
		return "LogService";
	}
}
