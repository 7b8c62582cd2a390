/*
 * Declares four operations on the running interaction, each in a pair of overloads where the
 * second adds a callback taking an Exception. Every result comes through Action0, so callers learn
 * that an operation finished but get no value back.
 */
package com.zennotor.vcc.shared.communication.service;

import com.zennotor.util.Action0;
import com.zennotor.util.Action1;
import com.zennotor.vcc.android.rest.CloseInteractionRequest;
import com.zennotor.vcc.android.rest.InteractionTypeChangePermissionDecisionRequest;

/**
 * Operations on the running interaction: acknowledgements of hold and transfer, type change permission, terminate.
 */
public interface IInteractionOperationsService {
    void decideOnInteractionTypeChangePermission(InteractionTypeChangePermissionDecisionRequest dto, Action0 action);
    void decideOnInteractionTypeChangePermission(InteractionTypeChangePermissionDecisionRequest dto, Action0 action, Action1<Exception> fail);
    /**
     * Hold and transfer acknowledgements take no request DTO; only the callbacks are passed.
     */
    void holdAck(Action0 action);
    void holdAck(Action0 action, Action1<Exception> fail);
    void terminate(CloseInteractionRequest dto, Action0 action);
    void terminate(CloseInteractionRequest dto, Action0 action, Action1<Exception> fail);
    void transferAck(Action0 action);
    void transferAck(Action0 action, Action1<Exception> fail);
}
