package com.zennotor.vcc.shared.communication.timeSynchronization

import com.ailleron.reactivex.Single

/**
 * Measures the clock offset against the server and tells the server about it.
 */
interface TimeSynchronizer {
    /**
     * Emits true once the offset is measured and the server has answered with the party's zero
     * hour; service failures go to onError.
     */
    fun computeRoundtripDelayAndSendSynchronizationInfo(): Single<Boolean>
}
