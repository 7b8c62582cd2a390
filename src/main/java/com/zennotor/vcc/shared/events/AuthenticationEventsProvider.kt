/*
 * Exposes two Observable streams, one of authentication events and one of their summaries, as
 * read-only properties; subscribers pick the stream by event type.
 */
package com.zennotor.vcc.shared.events

import com.ailleron.reactivex.Observable
import com.zennotor.vcc.android.events.bzwbk.authentication.AuthenticationEvent
import com.zennotor.vcc.android.events.bzwbk.authentication.AuthenticationSummaryEvent

/**
 * Streams of authentication requests and their summaries.
 */
interface AuthenticationEventsProvider {
  val authenticationEventStream: Observable<AuthenticationEvent>
  val authenticationSummaryEventStream: Observable<AuthenticationSummaryEvent>
}
