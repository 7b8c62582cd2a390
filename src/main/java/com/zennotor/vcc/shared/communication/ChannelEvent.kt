/*
 * Closed set of channel-status events published through the interaction event aggregator; each
 * subclass carries no data.
 */
package com.zennotor.vcc.shared.communication

sealed class ChannelEvent {
    class ChannelsReconnectingEvent : ChannelEvent()
    class ChannelsReconnectFinishedEvent : ChannelEvent()
    class ChannelsReconnectFailedEvent : ChannelEvent()
    class ChannelMalfunctionEvent : ChannelEvent()
    class AllInteractionChannelsClosedEvent : ChannelEvent()
}
