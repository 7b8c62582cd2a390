/*
 * Incoming samples are counted in the statistics, then queued only while the state is Streaming.
 * startImpl starts at most one playback thread, which polls the queue, waits out the
 * synchronization delay and draws; pause leaves that thread running, while stop interrupts it and
 * clears the queue. The callers and the thread share the state from the base class, the queue, and
 * the volatile monitor and codec fields.
 */
package com.zennotor.vcc.shared.media.video

import com.ailleron.reactivex.Observable
import com.ailleron.reactivex.disposables.Disposable
import com.ailleron.timber.log.Timber
import com.zennotor.util.extensions.subscribeWithDefaults
import com.zennotor.vcc.android.events.av.ScreenOrientationChangedEvent
import com.zennotor.vcc.android.rest.EncodingParamsDTO
import com.zennotor.vcc.android.rest.StreamState
import com.zennotor.vcc.shared.communication.service.IMediaService
import com.zennotor.vcc.shared.interaction.IInteractionObject
import com.zennotor.vcc.shared.media.MediaSample
import com.zennotor.vcc.shared.media.video.incoming.IncomingVideoBandwidthMonitor
import com.zennotor.vcc.shared.statistics.IVccStatisticsAggregator
import com.zennotor.vcc.shared.transmission.TransmissionContentTypes
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.ThreadFactory
import java.util.concurrent.TimeUnit

/**
 * Plays an agent's video received on the video channel when WebRTC is not used: the frames are
 * queued, and a thread of the thread factory decodes each one when the audio clock reaches it and
 * draws it on the registered renderer. A full queue drops its oldest frame.
 */
class VideoPlayer(
    private val statisticsAggregator: IVccStatisticsAggregator,
    videoSynchronizationLogic: IVideoSynchronizationLogic,
    private val threadFactory: ThreadFactory,
    screenOrientationChangedEventStream: Observable<ScreenOrientationChangedEvent>,
    mediaServiceProxy: IMediaService,
    interactionObject: IInteractionObject,
    directionId: String
) : BaseVideoPlayer(videoSynchronizationLogic, interactionObject, mediaServiceProxy, directionId) {

    /**
     * Bounded at MAX_QUEUED_FRAMES, so offerLast fails once 30 frames are waiting.
     */
    private val frames = LinkedBlockingDeque<MediaSample>(MAX_QUEUED_FRAMES)
    /**
     * Only replaced inside synchronized(this), which keeps concurrent start and stop calls from
     * leaving two threads running.
     */
    private var playbackThread: Thread? = null

    @Volatile
    private var monitor: IncomingVideoBandwidthMonitor? = null

    /**
     * Only shown in the log when a frame fails to decode; every frame is decoded as JPEG whatever
     * this holds.
     */
    @Volatile
    private var codec = JpegVideoCodec.CODEC_JPEG

    /**
     * A rotation changes the view, so the last requested size is drawn again.
     */
    private val orientationDisposable: Disposable =
        screenOrientationChangedEventStream.subscribeWithDefaults { refreshVideoDimensions() }

    override fun configure(encodingParams: EncodingParamsDTO?) {
        encodingParams ?: return
        if (encodingParams.codec != JpegVideoCodec.CODEC_JPEG) {
            Timber.w("video codec ${encodingParams.codec} is decoded as JPEG")
        }
        codec = encodingParams.codec
    }

    override fun setMonitor(monitor: IncomingVideoBandwidthMonitor?) {
        this.monitor = monitor
    }

    override fun newSample(sample: MediaSample?) {
        sample ?: return
        statisticsAggregator.addReceivedBytes(TransmissionContentTypes.Video, sample.data.length)
        // The bytes above are counted even when the sample is then dropped here. With 30 frames
        // queued, the 31st makes offerLast fail, the oldest is polled off and the offer is
        // retried.
        if (state != StreamState.Streaming) return
        while (!frames.offerLast(sample)) {
            frames.pollFirst()
        }
    }

    override fun startImpl() {
        state = StreamState.Streaming
        synchronized(this) {
            if (playbackThread?.isAlive == true) return
            playbackThread = threadFactory.newThread { playFrames() }.also { it.start() }
        }
    }

    /**
     * The thread keeps running; samples it polls while not Streaming are discarded, so frames
     * queued before the pause are drained rather than shown later.
     */
    override fun pauseImpl() {
        state = StreamState.Paused
    }

    override fun stopImpl() {
        state = StreamState.Stopped
        frames.clear()
        synchronized(this) {
            playbackThread?.interrupt()
            playbackThread = null
        }
        videoRenderer?.clearFrame()
    }

    override fun close() {
        stopImpl()
        orientationDisposable.dispose()
    }

    private fun playFrames() {
        try {
            while (state != StreamState.Stopped) {
                // The 40 ms timeout makes the loop notify the monitor's tick and recheck the state
                // about every TICK_MS even when no frames arrive; an interrupt during the poll or
                // the sleep ends the thread.
                val sample = frames.pollFirst(TICK_MS, TimeUnit.MILLISECONDS)
                monitor?.notifyTick()
                if (sample == null || state != StreamState.Streaming) continue
                val delay = videoSynchronizationLogic.videoDelayMs(sample.timestamp)
                if (delay > 0) Thread.sleep(delay)
                draw(sample)
            }
        } catch (e: InterruptedException) {
            Timber.d("video playback of $directionId ended")
        }
    }

    /**
     * Undecodable frames skip both monitor notifications; a frame decoded while no renderer is
     * registered counts as decoded but not drawn.
     */
    private fun draw(sample: MediaSample) {
        val frame = JpegVideoCodec.decodeToI420(sample.data.remaining)
        if (frame == null) {
            Timber.w("video frame of $directionId not decoded (codec $codec)")
            return
        }
        monitor?.notifySampleDecoded()
        if (videoResolutionChangeRequested) refreshVideoDimensions()
        val renderer = videoRenderer ?: return
        renderer.renderFrame(frame.i420, frame.width, frame.height)
        monitor?.notifySampleDrawn()
    }

    companion object {
        const val MAX_QUEUED_FRAMES = 30
        const val TICK_MS = 40L
    }
}
