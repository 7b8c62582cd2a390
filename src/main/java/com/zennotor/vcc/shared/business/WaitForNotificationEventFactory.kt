/*
 * create builds a new WaitForInteractionEvent on each call and passes the injected aggregator, the
 * event class and the handler to it unchanged. The factory keeps no reference to the waiters, so
 * each caller owns the waiter it receives.
 */
package com.zennotor.vcc.shared.business

import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Singleton
import com.zennotor.util.Action1
import com.zennotor.vcc.android.events.WaitForInteractionEvent
import com.zennotor.vcc.shared.events.InteractionEventAggregator

/**
 * Waiters subscribe to the shared interaction event aggregator.
 */
@Singleton
class WaitForNotificationEventFactory @Inject constructor(
    private val interactionEventAggregator: InteractionEventAggregator
) : IWaitForNotificationEventFactory {

    override fun <TEvent : Any> create(eventClass: Class<TEvent>, handle: Action1<TEvent>): WaitForInteractionEvent<TEvent> =
        WaitForInteractionEvent(interactionEventAggregator, eventClass, handle)
}
