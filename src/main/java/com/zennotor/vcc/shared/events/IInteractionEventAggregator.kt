package com.zennotor.vcc.shared.events

import com.ailleron.reactivex.Observable

/**
 * Event bus of the interaction: anything published reaches the subscribers of the stream of its
 * type.
 */
interface IInteractionEventAggregator {
    fun <TEvent : Any> publish(event: TEvent)

    fun <TEvent : Any> getStream(eventType: Class<TEvent>): Observable<TEvent>

    /**
     * Completes and drops the streams created on demand.
     */
    fun close()
}
