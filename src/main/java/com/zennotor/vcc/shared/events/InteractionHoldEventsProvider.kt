package com.zennotor.vcc.shared.events

import com.ailleron.reactivex.Observable
import com.zennotor.vcc.android.events.hold.InteractionBeginHoldEvent
import com.zennotor.vcc.android.events.hold.InteractionOnHoldEvent
import com.zennotor.vcc.android.events.interaction.initialization.InteractionInitializedEvent

/**
 * Streams of hold (begin hold, on hold) and of interaction initialization, which ends a hold.
 */
interface InteractionHoldEventsProvider {
  val interactionBeginHoldEventStream: Observable<InteractionBeginHoldEvent>
  val interactionOnHoldEventStream: Observable<InteractionOnHoldEvent>
  val interactionInitializedEventStream: Observable<InteractionInitializedEvent>
}
