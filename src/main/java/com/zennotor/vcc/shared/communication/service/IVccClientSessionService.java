/*
 * Declares creating a mobile session, which yields a session DTO through Action1, and terminating
 * it, which takes no request and answers through Action0; each has a second overload with an
 * Exception callback.
 */
package com.zennotor.vcc.shared.communication.service;

import com.zennotor.util.Action0;
import com.zennotor.util.Action1;
import com.zennotor.vcc.android.rest.VccCreateMobileSessionDTO;
import com.zennotor.vcc.android.rest.VccSessionDTO;

/**
 * Session of the client application.
 */
public interface IVccClientSessionService {
    void createMobileSession(VccCreateMobileSessionDTO dto, Action1<VccSessionDTO> action);
    void createMobileSession(VccCreateMobileSessionDTO dto, Action1<VccSessionDTO> action, Action1<Exception> fail);
    void terminate(Action0 action);
    void terminate(Action0 action, Action1<Exception> fail);
}
