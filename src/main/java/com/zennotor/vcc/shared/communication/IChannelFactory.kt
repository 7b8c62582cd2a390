package com.zennotor.vcc.shared.communication

import com.zennotor.vcc.shared.transmission.TransmissionContentTypes

/**
 * Creates the interaction channels of the current interaction.
 */
interface IChannelFactory {
    fun createChannel(transmissionContentType: TransmissionContentTypes): IChannel

    /**
     * Puts the channel under the given monitoring, which then hears of its reconnects and
     * closing. A null channel is ignored.
     */
    fun initializeInteractionChannel(channel: IChannel?, interactionChannelsMonitoring: IInteractionChannelsMonitoring)
}
