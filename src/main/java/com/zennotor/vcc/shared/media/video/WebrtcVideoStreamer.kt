/*
 * Runs the local camera side of a WebRTC call as a small state machine over StreamState. start,
 * pause and stop each take the stateSyncObject lock. Inside it they report the service state
 * through notifyVideoState, turn local video on or off through WebRtcController, and record the
 * result with changeState. Failures inside the lock are logged and do not propagate to the caller.
 * close runs stop before the base class close, so local video is stopped first.
 */
package com.zennotor.vcc.shared.media.video

import android.content.Context

import com.ailleron.reactivex.Observable
import com.ailleron.timber.log.Timber
import com.zennotor.util.Action2
import com.zennotor.util.threading.CriticalSection
import com.zennotor.util.threading.SyncObject
import com.zennotor.vcc.android.business.ServicesState
import com.zennotor.vcc.android.components.permissions.PermissionsComponent
import com.zennotor.vcc.android.events.av.ScreenOrientationChangedEvent
import com.zennotor.vcc.android.events.device.CameraChangedEvent
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.SenderMode
import com.zennotor.vcc.android.rest.StreamState
import com.zennotor.vcc.android.webrtc.WebRtcController

import n.n_2

class WebrtcVideoStreamer(context: Context, cameraProvider: ICameraProvider, cameraChangedEventStream: Observable<CameraChangedEvent>,
                          screenOrientationChangedEventStream: Observable<ScreenOrientationChangedEvent>,
                          @JvmField val webRtcController: WebRtcController,
                          permissionsComponent: PermissionsComponent) :
    BaseVideoStreamer(context, cameraProvider, cameraChangedEventStream, screenOrientationChangedEventStream, permissionsComponent) {
    /**
     * Lock shared by start, pause and stop, so that reading state, calling the controller and
     * changeState happen as one step.
     */
    @JvmField
    val stateSyncObject = SyncObject(n_2.a(37943))

    override fun close() {
        Timber.d(n_2.a(37944) + state)
        stop()

        super.close()
    }

    override fun pause(pausedManually: Boolean) {
        Timber.d(n_2.a(37945) + state)

        val section = CriticalSection(stateSyncObject)
        try {
            section.lock()
            notifyVideoState(ServicesState.PAUSED, pausedManually, senderMode)

            // The PAUSED notice goes out whatever the state is, and local video is stopped only
            // when it was streaming. The state still becomes Paused from NotStarted or Stopped, so
            // a later start takes the resume path.
            if (state == StreamState.Streaming) {
                pauseRecording()
            }

            changeState(StreamState.Paused)
        } catch (ex: Exception) {
            Timber.e(n_2.a(37946) + ex)
        } finally {
            section.unlock()
        }

        Timber.d(n_2.a(37947) + state)
    }

    override fun requestCameraChange(frontCamera: Boolean, forceSetup: Boolean?, callback: Action2<Boolean, String>) {
        Timber.d(n_2.a(37949) + frontCamera + n_2.a(37950) + forceSetup)
        // The flag is stored before the switch so that a later start or resume opens the chosen
        // camera; forceSetup is only logged.
        isUsingFrontCamera = frontCamera
        webRtcController.switchCamera(frontCamera, callback)
    }

    override fun start(senderMode: SenderMode) {
        // Runs before the lock is taken, so the base class start is not serialized with the
        // transitions below.
        super.start(senderMode)

        Timber.d(n_2.a(37952) + senderMode + n_2.a(37953) + state)

        val section = CriticalSection(stateSyncObject)
        try {
            section.lock()
            notifyVideoState(ServicesState.RUNNING, false, senderMode)

            // Streaming returns at once: finally still unlocks, but the state is left as it is and
            // the last log line is skipped. Any state not listed falls through and is marked
            // Streaming without touching the camera.
            when (state) {
                StreamState.NotStarted, StreamState.Stopped -> startRecording(senderMode)
                StreamState.Paused -> resumeRecording(senderMode)
                StreamState.Streaming -> return
                else -> {}
            }

            changeState(StreamState.Streaming)
        } catch (ex: Exception) {
            // A failure reports STOPPED but leaves state unchanged, so the next start retries the
            // same branch.
            notifyVideoState(ServicesState.STOPPED, false, senderMode)
            Timber.e(n_2.a(37954) + ex)
        } finally {
            section.unlock()
        }

        Timber.d(n_2.a(37955) + state)
    }

    override fun stop() {
        Timber.d(n_2.a(37956) + state)

        val section = CriticalSection(stateSyncObject)
        try {
            section.lock()
            notifyVideoState(ServicesState.STOPPED, false, senderMode)

            // On a streamer that never started, stop only sends the STOPPED notice and never calls
            // into WebRtcController.
            if (state == StreamState.NotStarted) {
                return
            }

            stopRecording()
            changeState(StreamState.Stopped)

        } catch (ex: Exception) {
            Timber.e(n_2.a(37957) + ex)
        } finally {
            section.unlock()
        }

        Timber.d(n_2.a(37958) + state)
    }

    /**
     * Pause and stop issue the same controller call; resume and start below both pass the current
     * camera choice and the sender mode.
     */
    @Throws(InterruptedException::class)
    private fun pauseRecording() {
        webRtcController.stopLocalVideo()
    }

    @Throws(InterruptedException::class)
    private fun resumeRecording(senderMode: SenderMode) {
        webRtcController.startLocalVideo(isUsingFrontCamera, senderMode)
    }

    @Throws(InterruptedException::class)
    private fun startRecording(senderMode: SenderMode) {
        webRtcController.startLocalVideo(isUsingFrontCamera, senderMode)
    }

    @Throws(InterruptedException::class)
    private fun stopRecording() {
        webRtcController.stopLocalVideo()
    }
}
