/*
 * Once startPublishing has installed onFrame as the channel's data listener and started the
 * channel, each frame is dispatched by its first byte. Samples go to the monitor and then the
 * player. Control frames are deserialized and drive the player, then the monitor, then the
 * listeners. setMonitor hands the same monitor to the player. A null channel makes the publishing
 * calls do nothing, and a null player leaves only the monitor and the listeners acting.
 */
package com.zennotor.vcc.shared.media

import com.ailleron.timber.log.Timber
import com.zennotor.util.Action0
import com.zennotor.util.Action1
import com.zennotor.util.nio.DataListener
import com.zennotor.util.serializationstream.ReadableStream
import com.zennotor.vcc.android.rest.EncodingParamsChangedDTO
import com.zennotor.vcc.android.rest.EndOfStreamDTO
import com.zennotor.vcc.android.rest.InsufficientBandwidthAvailableDTO
import com.zennotor.vcc.android.rest.StartOfStreamDTO
import com.zennotor.vcc.android.rest.StreamState
import com.zennotor.vcc.android.rest.StreamStateChangedDTO
import com.zennotor.vcc.shared.communication.IChannel
import com.zennotor.vcc.shared.configuration.IMediaConfiguration
import com.zennotor.vcc.shared.helpers.DataContractSerializer
import com.zennotor.vcc.shared.media.video.incoming.IncomingVideoBandwidthMonitor
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Reads the frames of one incoming media channel and drives its player: media samples go to the
 * player (and the bandwidth monitor), control frames start, pause, stop and configure it and are
 * told to the listeners.
 *
 * A frame starts with its kind: [FRAME_SAMPLE] is followed by a [MediaSample]; [FRAME_CONTROL] by
 * the control type (an Int, one of the CONTROL_ constants) and the control DTO as UTF-8 JSON.
 */
open class IncomingMediaStreamHandler(
    private val channel: IChannel?,
    private val player: IStreamPlayer?,
    private val dataSerializer: DataContractSerializer,
    private val mediaConfiguration: IMediaConfiguration,
) {
    /**
     * These are copy-on-write lists, so a listener added while a frame is being dispatched is not
     * called for that frame, and adding the same listener twice makes it run twice.
     */
    private val startOfStreamListeners = CopyOnWriteArrayList<Action0>()
    private val endOfStreamListeners = CopyOnWriteArrayList<Action0>()
    private val insufficientBandwidthListeners = CopyOnWriteArrayList<Action0>()
    private val streamStateChangedListeners = CopyOnWriteArrayList<Action1<StreamState>>()

    /**
     * Volatile so a monitor set from one thread is seen by the thread handling frames; until it is
     * set, samples and control frames skip the monitor.
     */
    @Volatile
    private var monitor: IncomingVideoBandwidthMonitor? = null

    open fun addStartOfStreamListener(listener: Action0) {
        startOfStreamListeners.add(listener)
    }

    open fun addEndOfStreamListener(listener: Action0) {
        endOfStreamListeners.add(listener)
    }

    open fun addInsufficientBandwidthAvailableForStreamListener(listener: Action0) {
        insufficientBandwidthListeners.add(listener)
    }

    /**
     * The listener gets the new StreamState.
     */
    @Suppress("UNCHECKED_CAST")
    open fun addStreamStateChangedListener(listener: Action1<*>) {
        // The cast checks nothing at runtime, so a listener written for another argument type is
        // accepted here and fails only when a state is passed to it, inside onFrame's catch.
        streamStateChangedListeners.add(listener as Action1<StreamState>)
    }

    open fun setMonitor(monitor: IncomingVideoBandwidthMonitor) {
        this.monitor = monitor
        player?.setMonitor(monitor)
    }

    open fun initializeMediaDataReadyHandler() {
        channel?.initializeMediaDataReadyHandler(DataListener { data -> onFrame(data) })
    }

    open fun startPublishing() {
        // The data listener is installed first so that it is in place before the channel starts
        // publishing.
        initializeMediaDataReadyHandler()
        channel?.startPublishing()
    }

    protected fun onFrame(data: ReadableStream) {
        // Exceptions from parsing, deserializing or the player are logged here, so one bad frame
        // is dropped rather than thrown back to the channel.
        try {
            // Example: a first byte of 1 reads a 4-byte control type and treats every remaining
            // byte as the JSON body.
            when (val kind = data.getByte().toInt()) {
                FRAME_SAMPLE -> onSample(MediaSample.read(data))
                FRAME_CONTROL -> onControl(data.getInt(), readText(data))
                else -> Timber.w("unknown media frame kind $kind")
            }
        } catch (e: Exception) {
            Timber.e(e, "media frame not handled")
        }
    }

    private fun onSample(sample: MediaSample) {
        monitor?.notifySampleReceived(sample)
        player?.newSample(sample)
    }

    private fun onControl(type: Int, json: String) {
        // Read once into a local so that one control frame notifies a single monitor even if
        // setMonitor replaces it midway.
        val monitor = monitor
        when (type) {
            CONTROL_START_OF_STREAM -> {
                val dto = dataSerializer.deserialize(json, StartOfStreamDTO::class.java)
                // Configure comes before start so the player starts with the stream's encoding
                // parameters; the monitor and listeners hear of the stream only after the player
                // has started.
                player?.configure(dto.encodingParams)
                player?.start()
                monitor?.notifyStreamStarted(dto)
                startOfStreamListeners.forEach { it.call() }
            }
            CONTROL_END_OF_STREAM -> {
                val dto = dataSerializer.deserialize(json, EndOfStreamDTO::class.java)
                player?.stop()
                monitor?.notifyEndOfStream(dto)
                endOfStreamListeners.forEach { it.call() }
            }
            CONTROL_STREAM_STATE_CHANGED -> {
                val dto = dataSerializer.deserialize(json, StreamStateChangedDTO::class.java)
                // Only these three states drive the player; any other state, or a null one, leaves
                // the player as it is while the monitor is still told.
                when (dto.state) {
                    StreamState.Streaming -> player?.start()
                    StreamState.Paused -> player?.pause()
                    StreamState.Stopped -> player?.stop()
                    else -> {}
                }
                monitor?.notifyStreamStateChanged(dto)
                // Listeners are skipped when the DTO carries no state.
                dto.state?.let { state -> streamStateChangedListeners.forEach { it.call(state) } }
            }
            CONTROL_ENCODING_PARAMS_CHANGED -> {
                val dto = dataSerializer.deserialize(json, EncodingParamsChangedDTO::class.java)
                player?.configure(dto.encodingParams)
                monitor?.notifyStreamEncodingParamsChanged(dto)
            }
            CONTROL_INSUFFICIENT_BANDWIDTH -> {
                val dto = dataSerializer.deserialize(json, InsufficientBandwidthAvailableDTO::class.java)
                monitor?.notifyInsufficientBandwidthAvailable(dto)
                insufficientBandwidthListeners.forEach { it.call() }
            }
            else -> Timber.w("unknown control frame $type")
        }
    }

    /**
     * The body is everything left in the frame, so the control DTO must be the last thing in it,
     * as MediaFrames.control writes it.
     */
    private fun readText(data: ReadableStream): String =
        String(ByteArray(data.remaining()) { data.getByte() }, Charsets.UTF_8)

    /**
     * MediaFrames writes these frame kinds, and control types are compared as plain ints read from
     * the frame, so these numbers must stay as senders use them.
     */
    companion object {
        const val FRAME_SAMPLE = 0
        const val FRAME_CONTROL = 1

        const val CONTROL_START_OF_STREAM = 0
        const val CONTROL_END_OF_STREAM = 1
        const val CONTROL_STREAM_STATE_CHANGED = 2
        const val CONTROL_ENCODING_PARAMS_CHANGED = 3
        const val CONTROL_INSUFFICIENT_BANDWIDTH = 4
    }
}
