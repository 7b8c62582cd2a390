/*
 * start, pause and stop each run under the stateSyncObject critical section: they report the
 * service state first, then, depending on the current stream state, send a control frame on the
 * video channel and change state. Camera frames come through the callback bound in startPreview
 * and are throttled, encoded and sent without that lock. The camera is created lazily, stopped by
 * pause, stop or surface loss, and closed only in releaseCamera.
 */
package com.zennotor.vcc.shared.media.video

import android.content.Context
import com.ailleron.reactivex.Observable
import com.ailleron.timber.log.Timber
import com.zennotor.util.Action1
import com.zennotor.util.Action2
import com.zennotor.util.threading.CriticalSection
import com.zennotor.util.threading.SyncObject
import com.zennotor.vcc.android.business.ServicesState
import com.zennotor.vcc.android.components.permissions.PermissionsComponent
import com.zennotor.vcc.android.encoding.video.encoder.IVp8ConfigurationProvider
import com.zennotor.vcc.android.events.av.ScreenOrientationChangedEvent
import com.zennotor.vcc.android.events.device.CameraChangedEvent
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.SenderMode
import com.zennotor.vcc.android.rest.EncodingParamsDTO
import com.zennotor.vcc.android.rest.EndOfStreamDTO
import com.zennotor.vcc.android.rest.StartOfStreamDTO
import com.zennotor.vcc.android.rest.StreamState
import com.zennotor.vcc.android.rest.StreamStateChangedDTO
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider
import com.zennotor.vcc.shared.communication.mediaChannels.MediaChannelsAggregator
import com.zennotor.vcc.shared.helpers.DataContractSerializer
import com.zennotor.vcc.shared.interaction.IInteractionObject
import com.zennotor.vcc.shared.media.IncomingMediaStreamHandler
import com.zennotor.vcc.shared.media.MediaFrames
import com.zennotor.vcc.shared.statistics.IVccStatisticsAggregator
import com.zennotor.vcc.shared.transmission.TransmissionContentTypes
import java.util.concurrent.ThreadFactory

/**
 * Sends the camera on the video channel when WebRTC is not used: the camera previews on the
 * preview renderer's surface, and its frames are sent as JPEG pictures at the configured frame
 * rate while Streaming; start, pause and stop are announced with control frames.
 */
class VideoStreamer(
    context: Context,
    private val mediaChannelsAggregator: MediaChannelsAggregator,
    private val videoStreamingConfig: IVideoStreamingConfig,
    private val dataContractSerializer: DataContractSerializer,
    private val statisticsAggregator: IVccStatisticsAggregator,
    cameraProvider: ICameraProvider,
    private val videoPreviewRenderer: IVideoPreviewRenderer,
    private val threadFactory: ThreadFactory,
    cameraChangedEventStream: Observable<CameraChangedEvent>,
    screenOrientationChangedEventStream: Observable<ScreenOrientationChangedEvent>,
    private val vp8ConfigurationProvider: IVp8ConfigurationProvider,
    private val interactionObject: IInteractionObject,
    private val clientApplicationConfigurationProvider: IClientApplicationConfigurationProvider,
    permissionsComponent: PermissionsComponent
) : BaseVideoStreamer(context, cameraProvider, cameraChangedEventStream, screenOrientationChangedEventStream, permissionsComponent) {

    /**
     * Shared by start, pause and stop so their state checks and control frames do not interleave.
     */
    private val stateSyncObject = SyncObject("VideoStreamer")
    /**
     * Kept across pause and stop so startPreview can reuse it; only releaseCamera closes and
     * clears it.
     */
    private var camera: CameraWrapper? = null
    /**
     * Numbers the sent samples; a resume from Paused continues the count instead of resetting it.
     */
    private var sequenceNumber = 0L
    private var lastFrameSentAtMs = 0L

    init {
        // A new surface restarts the preview only while Streaming; a destroyed surface stops the
        // camera without closing it, and a changed surface is ignored.
        videoPreviewRenderer.registerForPreviewSurfaceChange(Action1 { change ->
            when (change.second) {
                IVideoPreviewRenderer.SurfaceAction.CREATE -> if (state == StreamState.Streaming) restartPreview()
                IVideoPreviewRenderer.SurfaceAction.DESTROY -> camera?.stop()
                else -> {}
            }
        })
    }

    override fun start(senderMode: SenderMode) {
        super.start(senderMode)
        val section = CriticalSection(stateSyncObject)
        try {
            section.lock()
            notifyVideoState(ServicesState.RUNNING, false, senderMode)
            // RUNNING is reported even when already Streaming. A resume from Paused only announces
            // the state change, any other state sends a start of stream; the state becomes
            // Streaming only after the preview and the control frame succeeded.
            if (state == StreamState.Streaming) return
            startPreview()
            if (state == StreamState.Paused) sendStreamState(StreamState.Streaming) else sendStartOfStream()
            changeState(StreamState.Streaming)
        } catch (e: Exception) {
            // Any failure, such as no preview surface or no video channel, reports STOPPED and
            // leaves the stream state unchanged.
            notifyVideoState(ServicesState.STOPPED, false, senderMode)
            Timber.e(e, "video streaming not started")
        } finally {
            section.unlock()
        }
    }

    override fun pause(pausedManually: Boolean) {
        val section = CriticalSection(stateSyncObject)
        try {
            section.lock()
            notifyVideoState(ServicesState.PAUSED, pausedManually, senderMode)
            // Only a running stream stops the camera and announces Paused, but the state becomes
            // Paused from any state.
            if (state == StreamState.Streaming) {
                camera?.stop()
                sendStreamState(StreamState.Paused)
            }
            changeState(StreamState.Paused)
        } catch (e: Exception) {
            Timber.e(e, "video streaming not paused")
        } finally {
            section.unlock()
        }
    }

    override fun stop() {
        val section = CriticalSection(stateSyncObject)
        try {
            section.lock()
            notifyVideoState(ServicesState.STOPPED, false, senderMode)
            // Nothing is sent for a stream that never ran or already ended; otherwise the camera
            // is stopped but left open.
            if (state == StreamState.Stopped || state == StreamState.NotStarted) return
            camera?.stop()
            // The end-of-stream frame is skipped while the interaction is finishing, but the state
            // still becomes Stopped.
            if (!interactionObject.isInteractionAboutFinishing()) {
                sendControl(IncomingMediaStreamHandler.CONTROL_END_OF_STREAM, dataContractSerializer.serialize(EndOfStreamDTO()))
            }
            changeState(StreamState.Stopped)
        } catch (e: Exception) {
            Timber.e(e, "video streaming not stopped")
        } finally {
            section.unlock()
        }
    }

    override fun close() {
        stop()
        releaseCamera()
        super.close()
    }

    override fun releaseCamera() {
        camera?.close()
        camera = null
    }

    override fun stopPlaybackAndFreeDevice() {
        stop()
        releaseCamera()
    }

    override fun requestCameraChange(frontCamera: Boolean, forceSetup: Boolean?, callback: Action2<Boolean, String>) {
        // A null forceSetup counts as false, so asking for the camera already chosen reports
        // success without touching it.
        if (frontCamera == isUsingFrontCamera && forceSetup != true) {
            callback.call(true, "camera already in use")
            return
        }
        isUsingFrontCamera = frontCamera
        // The old camera is released even when not streaming, and the new one is built on the next
        // startPreview; the choice is already switched, so a failed start keeps it.
        releaseCamera()
        if (state == StreamState.Streaming) {
            try {
                startPreview()
            } catch (e: Exception) {
                Timber.e(e, "camera not changed")
                callback.call(false, e.toString())
                return
            }
        }
        callback.call(true, "camera changed")
    }

    private fun restartPreview() {
        try {
            startPreview()
        } catch (e: Exception) {
            Timber.e(e, "camera preview not restarted")
        }
    }

    private fun startPreview() {
        val surface = videoPreviewRenderer.previewSurface ?: throw IllegalStateException("no preview surface")
        // A new camera is set up with the configured size and frame rate; a kept one is reused
        // without init.
        val wrapper = camera ?: cameraProvider.getCamera(isUsingFrontCamera).also {
            it.init(videoStreamingConfig.width, videoStreamingConfig.height, videoStreamingConfig.frameRate.toDouble())
            camera = it
        }
        wrapper.start(surface, Action1 { bytes -> onCameraFrame(wrapper, bytes) })
    }

    private fun onCameraFrame(wrapper: CameraWrapper, bytes: ByteArray) {
        try {
            val now = System.currentTimeMillis()
            val frameInterval = 1000L / videoStreamingConfig.frameRate.coerceAtLeast(1)
            // Example: frameRate 15 gives 1000 / 15 = 66 ms, so a frame arriving 50 ms after the
            // last sent one is skipped; a frameRate of 0 is raised to 1, giving 1000 ms.
            if (state != StreamState.Streaming || now - lastFrameSentAtMs < frameInterval) return
            val size = wrapper.parameters?.previewSize ?: return
            val jpeg = JpegVideoCodec.encodeNv21(bytes, size.width, size.height, JPEG_QUALITY)
            // Without a channel the frame is dropped before a sequence number is consumed.
            val channel = mediaChannelsAggregator.videoChannel ?: return
            channel.send(MediaFrames.sample(STREAM_ID, sequenceNumber++, now, true, jpeg))
            statisticsAggregator.addSentBytes(TransmissionContentTypes.Video, jpeg.size)
            // Set only after a successful send, so a failed frame leaves the next one eligible.
            lastFrameSentAtMs = now
        } catch (e: Exception) {
            Timber.e(e, "camera frame not sent")
        } finally {
            // Every frame's buffer goes back to the camera, including skipped and failed ones.
            wrapper.releaseBuffer(bytes)
        }
    }

    private fun sendStartOfStream() {
        // Resets the numbering and announces CODEC_JPEG, the same id VideoPlayer.configure checks.
        sequenceNumber = 0
        val dto = StartOfStreamDTO().apply {
            encodingParams = EncodingParamsDTO().apply {
                codec = JpegVideoCodec.CODEC_JPEG
                codecVersion = 1
            }
        }
        sendControl(IncomingMediaStreamHandler.CONTROL_START_OF_STREAM, dataContractSerializer.serialize(dto))
    }

    private fun sendStreamState(newState: StreamState) {
        val dto = StreamStateChangedDTO().apply { state = newState }
        sendControl(IncomingMediaStreamHandler.CONTROL_STREAM_STATE_CHANGED, dataContractSerializer.serialize(dto))
    }

    private fun sendControl(type: Int, json: String) {
        // Throws without a video channel, which start, pause and stop catch and log.
        val channel = mediaChannelsAggregator.videoChannel ?: throw IllegalStateException("no video channel")
        channel.send(MediaFrames.control(type, json))
    }

    companion object {
        const val STREAM_ID = 2
        const val JPEG_QUALITY = 70
    }
}
