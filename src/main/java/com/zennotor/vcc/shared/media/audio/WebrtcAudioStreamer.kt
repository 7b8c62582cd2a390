/*
 * Sends local microphone audio over WebRTC by starting and stopping the controller's local audio,
 * driven by the Stopped, Paused and Streaming states. Start, pause and stop each hold a critical
 * section on one sync object, so their state checks and transitions do not interleave across
 * threads. Start and pause report RUNNING or PAUSED through the audio state callback before
 * touching audio, and a failed start reports STOPPED. Pause and resume use the same stop and start
 * of local audio as stop and start.
 */
package com.zennotor.vcc.shared.media.audio

import android.content.Context

import com.ailleron.timber.log.Timber
import com.zennotor.util.threading.CriticalSection
import com.zennotor.util.threading.SyncObject
import com.zennotor.vcc.android.business.ServicesState
import com.zennotor.vcc.android.components.permissions.PermissionsComponent
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.SenderMode
import com.zennotor.vcc.android.rest.StreamState
import com.zennotor.vcc.android.webrtc.WebRtcController
import n.n_2

class WebrtcAudioStreamer(override val context: Context,
                          private val webRtcController: WebRtcController, permissionsComponent: PermissionsComponent) : BaseAudioStreamer(context, permissionsComponent) {

    /**
     * One lock shared by start, pause and stop.
     */
    private val stateSyncObject = SyncObject(n_2.a(9086))

    override fun close() {
        Timber.d(n_2.a(9087) + state)
        // Stop runs first so local audio is off before the base close; it returns early when
        // already Stopped.
        stop()
        super.close()
    }

    override fun pause(pausedManually: Boolean) {
        Timber.d(n_2.a(9088) + state)
        val section = CriticalSection(stateSyncObject)
        try {
            section.lock()
            // PAUSED is reported before the state check, so it is sent even when already Paused or
            // Stopped.
            notifyAudioState(ServicesState.PAUSED, pausedManually, senderMode);
            when (state) {
                StreamState.Streaming -> {
                    pauseRecording();
                }
                StreamState.Stopped, StreamState.Paused -> {
                }
                else -> {}
            }

            // Runs in every branch, so pausing from Stopped leaves the state Paused and a later
            // start goes through resumeRecording.
            changeState(StreamState.Paused);
        } catch (exc: Exception) {
            Timber.e(n_2.a(9089) + exc)
        } finally {
            section.unlock()
        }

        Timber.d(n_2.a(9090) + state)
    }

    override fun start(senderMode: SenderMode) {
        // Runs before the lock is taken.
        super.start(senderMode)

        Timber.d(n_2.a(9092) + senderMode + n_2.a(9093) + state)
        val section = CriticalSection(stateSyncObject)
        try {
            section.lock()
            // RUNNING is reported before the branch, so it is sent even when already Streaming.
            notifyAudioState(ServicesState.RUNNING, false, senderMode);

            when (state) {
                StreamState.Stopped -> {
                    startRecording()
                }
                StreamState.Paused -> {
                    resumeRecording()
                }
                StreamState.Streaming -> {
                    // The finally block still unlocks, but changeState and the closing log are
                    // skipped.
                    return // Nothing to do here. Audio recording started from last time
                }
                else -> {}
            }

            changeState(StreamState.Streaming)
        } catch (e: Exception) {
            // A controller failure leaves the state unchanged and reports STOPPED instead.
            notifyAudioState(ServicesState.STOPPED, false, senderMode)
            Timber.e(n_2.a(9094) + e)
        } finally {
            section.unlock()
        }
        Timber.d(n_2.a(9095) + state)
    }

    override fun stop() {
        Timber.d(n_2.a(9096) + state)
        val section = CriticalSection(stateSyncObject)
        try {
            section.lock()
            when (state) {
                StreamState.Stopped -> {
                    // The finally block still unlocks, and the closing log is skipped.
                    return
                }
                else -> {}
            }

            // Paused and Streaming both reach this, so stopping from Paused stops local audio
            // again.
            stopRecording()

            changeState(StreamState.Stopped)
        } catch (e: Exception) {
            Timber.e(n_2.a(9097) + e)
        } finally {
            section.unlock()
        }

        Timber.d(n_2.a(9098) + state)
    }

    /**
     * used to start recording audio data.
     */
    @Throws(InterruptedException::class)
    private fun startRecording() {
        webRtcController.startLocalAudio()
    }

    /**
     * used to stop recording audio data.
     */
    @Throws(InterruptedException::class)
    private fun stopRecording() {
        webRtcController.stopLocalAudio()
    }

    /**
     * used to pause recording audio data.
     */
    @Throws(InterruptedException::class)
    private fun pauseRecording() {
        webRtcController.stopLocalAudio()
    }

    /**
     * used to resume recording audio data.
     */
    @Throws(InterruptedException::class)
    private fun resumeRecording() {
        webRtcController.startLocalAudio()
    }

}
