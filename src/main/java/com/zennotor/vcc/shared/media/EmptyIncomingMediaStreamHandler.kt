/*
 * Acts as an incoming media stream handler that does nothing. The constructor passes its channel,
 * player, serializer and configuration to IncomingMediaStreamHandler. Every listener, monitor,
 * setup and publishing override it declares has an empty body.
 */
package com.zennotor.vcc.shared.media

import com.zennotor.util.Action0
import com.zennotor.util.Action1
import com.zennotor.vcc.shared.communication.IChannel
import com.zennotor.vcc.shared.configuration.IMediaConfiguration
import com.zennotor.vcc.shared.helpers.DataContractSerializer
import com.zennotor.vcc.shared.media.video.incoming.IncomingVideoBandwidthMonitor

class EmptyIncomingMediaStreamHandler constructor(
    channel: IChannel,
    player: IStreamPlayer,
    dataSerializer: DataContractSerializer,
    mediaConfiguration: IMediaConfiguration,
) : IncomingMediaStreamHandler(channel, player, dataSerializer, mediaConfiguration) {
    /**
     * Listeners given to any of these add methods are dropped, so this handler never calls them
     * back.
     */
    public override fun addEndOfStreamListener(listener: Action0) {
    }

    public override fun addInsufficientBandwidthAvailableForStreamListener(listener: Action0) {
    }

    public override fun addStartOfStreamListener(listener: Action0) {
    }

    public override fun addStreamStateChangedListener(listener: Action1<*>) {
    }

    public override fun setMonitor(monitor: IncomingVideoBandwidthMonitor) {
    }

    /**
     * Neither this method nor startPublishing sets up or starts anything.
     */
    public override fun initializeMediaDataReadyHandler() {
    }

    public override fun startPublishing() {
    }
}
