/*
 * Exposes two Observable streams, one of authorization events and one of their summaries, as
 * read-only properties; subscribers pick the stream by event type.
 */
package com.zennotor.vcc.shared.events

import com.ailleron.reactivex.Observable
import com.zennotor.vcc.android.events.bzwbk.authorization.AuthorizationEvent
import com.zennotor.vcc.android.events.bzwbk.authorization.AuthorizationSummaryEvent

/**
 * Streams of operation authorization requests and their summaries.
 */
interface AuthorizationEventsProvider {
  val authorizationEventStream: Observable<AuthorizationEvent>
  val authorizationSummaryEventStream: Observable<AuthorizationSummaryEvent>
}
