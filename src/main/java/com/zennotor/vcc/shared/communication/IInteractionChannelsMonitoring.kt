package com.zennotor.vcc.shared.communication

import com.zennotor.vcc.shared.transmission.TransmissionContentTypes

/**
 * Watches the state of the interaction channels (reconnecting, reconnected, failed, closed) and
 * raises the channel events of the interaction.
 */
interface IInteractionChannelsMonitoring {
    /**
     * Starts watching a channel of the given content type.
     */
    fun registerChannel(transmissionContentType: TransmissionContentTypes)

    fun handleChannelReconnecting(transmissionContentType: TransmissionContentTypes)

    fun handleChannelReconnectFinished(transmissionContentType: TransmissionContentTypes)

    fun handleChannelReconnectingFailedTooManyTimes(transmissionContentType: TransmissionContentTypes)

    /**
     * The channel of the given content type is closed for good.
     */
    fun handleChannelClosed(transmissionContentType: TransmissionContentTypes)

    /**
     * The channel works but reports errors.
     */
    fun handleChannelMalfunction(transmissionContentType: TransmissionContentTypes)

    fun stopMonitoring()
}
