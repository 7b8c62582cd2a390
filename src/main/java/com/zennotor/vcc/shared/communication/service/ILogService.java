/*
 * Declares two send-only calls, each in two overloads: client log entries and interaction logs are
 * passed as DTOs, and the Action0 callback carries no returned value.
 */
package com.zennotor.vcc.shared.communication.service;

import com.zennotor.util.Action0;
import com.zennotor.util.Action1;
import com.zennotor.vcc.android.rest.InteractionLogDto;
import com.zennotor.vcc.android.rest.LogInfoDTO;

/**
 * Remote logging of client logs and interaction statistics.
 */
public interface ILogService {
    void log(LogInfoDTO dto, Action0 action);
    void log(LogInfoDTO dto, Action0 action, Action1<Exception> fail);
    void logInteraction(InteractionLogDto dto, Action0 action);
    void logInteraction(InteractionLogDto dto, Action0 action, Action1<Exception> fail);
}
