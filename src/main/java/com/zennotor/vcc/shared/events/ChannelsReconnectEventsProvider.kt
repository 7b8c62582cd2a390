package com.zennotor.vcc.shared.events

import com.ailleron.reactivex.Observable
import com.zennotor.vcc.shared.communication.ChannelEvent

/**
 * Reconnection is split into separate streams for the reconnecting, finished and failed states.
 */
interface ChannelsReconnectEventsProvider {
  fun getChannelsReconnectingEventStream(): Observable<ChannelEvent.ChannelsReconnectingEvent>
  fun getChannelsReconnectFinishedEventStream(): Observable<ChannelEvent.ChannelsReconnectFinishedEvent>
  fun getChannelsReconnectFailedEventStream(): Observable<ChannelEvent.ChannelsReconnectFailedEvent>
}
