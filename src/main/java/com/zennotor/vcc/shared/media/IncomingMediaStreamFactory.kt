/*
 * Picks the handler for one incoming channel from the kind of player it feeds. A WebRTC audio or
 * video player with a channel gets the empty handler and none of the four callbacks. Every other
 * case, including a null channel or a null player, gets a full handler with all four attached.
 */
package com.zennotor.vcc.shared.media

import com.zennotor.util.Action0
import com.zennotor.util.Action1
import com.zennotor.vcc.android.rest.StreamState
import com.zennotor.vcc.shared.communication.IChannel
import com.zennotor.vcc.shared.configuration.IMediaConfiguration
import com.zennotor.vcc.shared.helpers.DataContractSerializer
import com.zennotor.vcc.shared.media.audio.WebrtcAudioPlayer
import com.zennotor.vcc.shared.media.video.WebrtcVideoPlayer

/**
 * Makes the handler of an incoming media channel with its listeners attached. A WebRTC player gets
 * its media from WebRTC, so its channel is handled by an [EmptyIncomingMediaStreamHandler].
 */
object IncomingMediaStreamFactory {
    @JvmStatic
    fun createStreamHandler(
        channel: IChannel?,
        player: IStreamPlayer?,
        dataSerializer: DataContractSerializer,
        mediaConfiguration: IMediaConfiguration,
        onStartOfStream: Action0,
        onEndOfStream: Action0,
        onStreamStateChanged: Action1<StreamState>,
        onInsufficientBandwidthAvailable: Action0
    ): IncomingMediaStreamHandler {
        if (channel != null && (player is WebrtcAudioPlayer || player is WebrtcVideoPlayer)) {
            return EmptyIncomingMediaStreamHandler(channel, player, dataSerializer, mediaConfiguration)
        }
        // Each callback becomes a listener, so onStreamStateChanged receives the new StreamState
        // carried by state-change control frames.
        return IncomingMediaStreamHandler(channel, player, dataSerializer, mediaConfiguration).apply {
            addStartOfStreamListener(onStartOfStream)
            addEndOfStreamListener(onEndOfStream)
            addStreamStateChangedListener(onStreamStateChanged)
            addInsufficientBandwidthAvailableForStreamListener(onInsufficientBandwidthAvailable)
        }
    }
}
