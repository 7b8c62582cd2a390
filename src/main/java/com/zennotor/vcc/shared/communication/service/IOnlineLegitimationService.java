/*
 * Declares one call, cancelling the legitimation photo, in two overloads; it takes no request DTO
 * and answers through Action0.
 */
package com.zennotor.vcc.shared.communication.service;

import com.zennotor.util.Action0;
import com.zennotor.util.Action1;

/**
 * Online legitimation (ID photo) operations.
 */
public interface IOnlineLegitimationService {
    void cancelOnlineLegitimationPhoto(Action0 action);
    void cancelOnlineLegitimationPhoto(Action0 action, Action1<Exception> fail);
}
