/*
 * Defines a monitor that watches incoming video and asks listeners to change the downlink
 * bandwidth. Callers report the stream lifecycle through the start, state-change, end and probing
 * notices. They feed per-frame activity through the sample and tick notices and report the bitrate
 * in effect through notifyVideoBitRateChange. Registered listeners receive the requested kbps and
 * the direction of the change, and app lifecycle callbacks come in through the inherited listener.
 */
package com.zennotor.vcc.shared.media.video.incoming

import com.zennotor.util.Action2
import com.zennotor.vcc.android.components.lifecycle.callbacks.LifecycleAppStateListener
import com.zennotor.vcc.android.rest.EncodingParamsChangedDTO
import com.zennotor.vcc.android.rest.EndOfStreamDTO
import com.zennotor.vcc.android.rest.InsufficientBandwidthAvailableDTO
import com.zennotor.vcc.android.rest.StartOfStreamDTO
import com.zennotor.vcc.android.rest.StreamStateChangedDTO
import com.zennotor.vcc.shared.media.MediaSample
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.LastDownlinkChangeType

interface IncomingVideoBandwidthMonitor : LifecycleAppStateListener {
    fun isRapidAdaptation(): Boolean

    fun addDownlinkChangeListener(downlinkChangedListener: Action2<Int, LastDownlinkChangeType>)

    fun forceStop()

    fun initialize()

    fun notifyEndOfStream(endOfStreamDto: EndOfStreamDTO)

    fun notifyInsufficientBandwidthAvailable(insufficientBandwidthAvailableDto: InsufficientBandwidthAvailableDTO)

    fun notifyProbingFinished(lastPid: Int)

    fun notifyProbingSampleReceived(sample: MediaSample)

    fun notifyProbingStarted(bandwidthKbps: Int, probingLengthMs: Int)

    fun notifySampleDecoded()

    fun notifySampleDrawn()

    fun notifySampleReceived(sample: MediaSample)

    fun notifyStreamEncodingParamsChanged(encodingParamsChangedDto: EncodingParamsChangedDTO)

    fun notifyStreamStarted(startOfStreamDto: StartOfStreamDTO)

    fun notifyStreamStateChanged(streamStateChangedDto: StreamStateChangedDTO)

    fun notifyTick()

    fun notifyVideoBitRateChange(requestedBandwidthKbps: Long)

    fun restart()
}
