package com.zennotor.vcc.shared.communication.mediaChannels

import com.zennotor.vcc.shared.communication.IChannel

/**
 * The media channels of the interaction (audio, screen, video); each is null until initialize.
 */
interface MediaChannelsAggregator {
    var audioChannel: IChannel?
    var screenChannel: IChannel?
    var videoChannel: IChannel?

    fun initialize()

    fun close()
}
