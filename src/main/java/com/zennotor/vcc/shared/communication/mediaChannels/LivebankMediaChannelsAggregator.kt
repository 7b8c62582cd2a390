/*
 * Creates, sets up and closes the screen, audio and video channels of an interaction. initialize
 * creates each channel through the factory and hands it straight back to the factory for setup
 * with the shared monitoring object, in the order screen, audio, video. close shuts down whichever
 * channels exist. Because the channels are nullable properties, calling close before initialize
 * does nothing, and calling initialize again replaces the references without closing the earlier
 * channels.
 */
package com.zennotor.vcc.shared.communication.mediaChannels

import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Singleton
import com.ailleron.timber.log.Timber
import com.zennotor.vcc.shared.communication.IChannel
import com.zennotor.vcc.shared.communication.IChannelFactory
import com.zennotor.vcc.shared.communication.IInteractionChannelsMonitoring
import com.zennotor.vcc.shared.transmission.TransmissionContentTypes
import n.n_2

/**
 *  Container for media channels data. We use following streams:
 * - audio
 * - screen
 * - video
 */
@Singleton
class LivebankMediaChannelsAggregator @Inject constructor(
    private val channelFactory: IChannelFactory,
    private val interactionChannelsMonitoring: IInteractionChannelsMonitoring
) : MediaChannelsAggregator {

    override var audioChannel: IChannel? = null

    override var screenChannel: IChannel? = null

    override var videoChannel: IChannel? = null

    /**
     * The properties are not reset to null here, so after closing they still refer to the closed
     * channels.
     */
    override fun close() {
        Timber.i(n_2.a(13654))
        // Unlike audio and video below, the screen channel is closed without its own log line.
        screenChannel?.close()

        audioChannel?.let {
            Timber.i(n_2.a(13655))
            it.close()
        }
        videoChannel?.let {
            Timber.i(n_2.a(13656))
            it.close()
        }
    }

    override fun initialize() {
        Timber.i(n_2.a(13657))
        screenChannel = channelFactory.createChannel(TransmissionContentTypes.Screen)
        channelFactory.initializeInteractionChannel(screenChannel, interactionChannelsMonitoring)

        Timber.i(n_2.a(13658))
        audioChannel = channelFactory.createChannel(TransmissionContentTypes.Audio)
        channelFactory.initializeInteractionChannel(audioChannel, interactionChannelsMonitoring)

        Timber.i(n_2.a(13659))
        videoChannel = channelFactory.createChannel(TransmissionContentTypes.Video)
        channelFactory.initializeInteractionChannel(videoChannel, interactionChannelsMonitoring)
    }
}
