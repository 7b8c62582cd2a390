/*
 * Declares the two calls of a clock synchronisation exchange, each in two overloads with results
 * through Action1. LivebankTimeSynchronizer calls them in order: it measures the round trip first,
 * then sends the synchronisation info, because the second request carries an offset computed from
 * the first response.
 */
package com.zennotor.vcc.shared.communication.service;

import com.zennotor.util.Action1;
import com.zennotor.vcc.android.rest.ComputeRoundtripDelayRequest;
import com.zennotor.vcc.android.rest.ComputeRoundtripDelayResponse;
import com.zennotor.vcc.android.rest.SendSynchronizationInfoRequest;
import com.zennotor.vcc.android.rest.SendSynchronizationInfoResponse;

/**
 * Clock synchronisation with the server: round trip measurement and the resulting offset.
 */
public interface ITimeSynchronizationService {
    void computeRoundtripDelay(ComputeRoundtripDelayRequest dto, Action1<ComputeRoundtripDelayResponse> action);
    void computeRoundtripDelay(ComputeRoundtripDelayRequest dto, Action1<ComputeRoundtripDelayResponse> action, Action1<Exception> fail);
    /**
     * The response of this call carries the party's zero hour that the synchronizer stores.
     */
    void sendSynchronizationInfo(SendSynchronizationInfoRequest dto, Action1<SendSynchronizationInfoResponse> action);
    void sendSynchronizationInfo(SendSynchronizationInfoRequest dto, Action1<SendSynchronizationInfoResponse> action, Action1<Exception> fail);
}
