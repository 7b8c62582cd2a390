/*
 * Exposes three separate Observable streams of channel reconnection events, one per phase:
 * reconnecting started, finished, and failed.
 */
package com.zennotor.vcc.shared.events

import com.ailleron.reactivex.Observable
import com.zennotor.vcc.shared.communication.ChannelEvent

interface ChannelsReconnectEventsProvider {
  val channelsReconnectingEventStream: Observable<ChannelEvent.ChannelsReconnectingEvent>
  val channelsReconnectFinishedEventStream: Observable<ChannelEvent.ChannelsReconnectFinishedEvent>
  val channelsReconnectFailedEventStream: Observable<ChannelEvent.ChannelsReconnectFailedEvent>
}
