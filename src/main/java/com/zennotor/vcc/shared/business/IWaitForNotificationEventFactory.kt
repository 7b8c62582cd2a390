package com.zennotor.vcc.shared.business

import com.zennotor.util.Action1
import com.zennotor.vcc.android.events.WaitForInteractionEvent

/**
 * Creates waiters for one interaction event: the waiter catches the event when it is published
 * and hands it to the handler once the caller waits for it.
 */
interface IWaitForNotificationEventFactory {
    fun <TEvent : Any> create(eventClass: Class<TEvent>, handle: Action1<TEvent>): WaitForInteractionEvent<TEvent>
}
