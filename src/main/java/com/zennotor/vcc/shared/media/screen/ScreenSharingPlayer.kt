package com.zennotor.vcc.shared.media.screen

import android.graphics.BitmapFactory
import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Singleton
import com.ailleron.timber.log.Timber
import com.zennotor.vcc.android.business.ServicesState
import com.zennotor.vcc.android.events.presentation.PresentationEvent
import com.zennotor.vcc.android.rest.EncodingParamsDTO
import com.zennotor.vcc.android.rest.StreamState
import com.zennotor.vcc.shared.events.IInteractionEventAggregator
import com.zennotor.vcc.shared.media.MediaSample
import com.zennotor.vcc.shared.media.screen.annotations.IAnnotationStreamHandler
import com.zennotor.vcc.shared.media.video.incoming.IncomingVideoBandwidthMonitor

/**
 * Plays the screen channel: picture samples are decoded and shown on the registered renderer,
 * annotation samples go to the annotation stream handler, and every change of the presentation's
 * state is published as a [PresentationEvent].
 */
@Singleton
class ScreenSharingPlayer @Inject constructor(
    private val interactionEventAggregator: IInteractionEventAggregator,
    private val annotationStreamHandler: IAnnotationStreamHandler
) : IScreenSharingPlayer {

    @Volatile
    override var state: StreamState = StreamState.NotStarted

    @Volatile
    private var renderer: IScreenRenderer? = null

    override fun registerScreenRenderer(renderer: IScreenRenderer) {
        this.renderer = renderer
    }

    override fun start() {
        changeState(StreamState.Streaming, ServicesState.RUNNING)
    }

    override fun pause() {
        changeState(StreamState.Paused, ServicesState.PAUSED)
    }

    override fun stop() {
        if (changeState(StreamState.Stopped, ServicesState.STOPPED)) renderer?.clear()
    }

    override fun close() {
        stop()
        renderer = null
    }

    override fun configure(encodingParams: EncodingParamsDTO?) {
        Timber.d("screen sharing encoding: $encodingParams")
    }

    override fun newSample(sample: MediaSample?) {
        sample ?: return
        if (sample.streamId == ANNOTATION_STREAM_ID) {
            annotationStreamHandler.onAnnotationData(String(sample.data.remaining, Charsets.UTF_8))
            return
        }
        if (state != StreamState.Streaming) return
        val bytes = sample.data.remaining
        val image = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        if (image == null) {
            Timber.w("screen picture not decoded: $sample")
            return
        }
        renderer?.renderImage(image)
    }

    override fun setMonitor(monitor: IncomingVideoBandwidthMonitor?) {
        // The screen stream is not adapted to the bandwidth.
    }

    /**
     * False when the player already was in that state.
     */
    private fun changeState(newState: StreamState, presentationState: ServicesState): Boolean {
        synchronized(this) {
            if (state == newState) return false
            state = newState
        }
        interactionEventAggregator.publish(PresentationEvent(presentationState))
        return true
    }

    companion object {
        /**
         * Stream id of the annotation samples on the screen channel; the pictures use the others.
         */
        const val ANNOTATION_STREAM_ID = 10
    }
}
