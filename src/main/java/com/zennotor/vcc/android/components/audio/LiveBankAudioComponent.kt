/*
 * Sits between the audio callers and the media services controller. Recording commands go to the
 * controller, and the controller's streamer and consultant audio callbacks are passed on to the
 * attached recording and playing listeners. Audio focus changes reported by AudioFocus are handed
 * back to the controller. Speakerphone state, headset state and sink listeners are delegated to
 * AudioSink. Focus is requested on the first startClientRecording and given back in release, which
 * also turns the speakerphone off; audioFocusRequested keeps these two calls paired.
 */
package com.zennotor.vcc.android.components.audio

import android.content.Context
import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Singleton
import com.ailleron.timber.log.Timber
import com.zennotor.vcc.android.business.ClientAudioStreamerStateListener
import com.zennotor.vcc.android.business.ConsultantAudioStateListener
import com.zennotor.vcc.android.business.VccMediaServicesController
import com.zennotor.vcc.android.components.audio.callbacks.AudioPlayingListener
import com.zennotor.vcc.android.components.audio.callbacks.AudioRecordingListener
import com.zennotor.vcc.android.components.audio.stateobservers.AudioFocus
import com.zennotor.vcc.android.components.audio.stateobservers.AudioSink

/**
 * Audio of the interaction on top of the media services controller: the client's recording goes
 * through the controller, the consultants' and client's stream states come back from it and are
 * passed on to the listeners. Losing the audio focus pauses the media, gaining it restores it.
 */
@Singleton
class LiveBankAudioComponent @Inject constructor(
    private val mediaServicesController: VccMediaServicesController,
    private val audioFocus: AudioFocus,
    private val audioSink: AudioSink
) : AudioComponent, ClientAudioStreamerStateListener, ConsultantAudioStateListener, AudioFocus.ChangeListener {

    /**
     * Each listener is kept once, because attach checks contains before adding, so a listener
     * attached twice needs only one detach.
     */
    private val audioPlayingListeners = ArrayList<AudioPlayingListener>()
    private val audioRecordingListeners = ArrayList<AudioRecordingListener>()

    /**
     * True from the first focus request until release. It keeps repeated starts from requesting
     * focus again, and keeps release from abandoning focus it never requested.
     */
    private var audioFocusRequested = false

    /**
     * Registration happens at construction, so controller and focus callbacks can arrive before
     * any listener is attached.
     */
    init {
        mediaServicesController.addClientAudioStreamerStateListener(this)
        mediaServicesController.addConsultantAudioStateListener(this)
        audioFocus.addChangeListener(this)
    }

    override fun attachAudioPlayingListener(listener: AudioPlayingListener) {
        if (!audioPlayingListeners.contains(listener)) audioPlayingListeners.add(listener)
    }

    override fun detachAudioPlayingListener(listener: AudioPlayingListener) {
        audioPlayingListeners.remove(listener)
    }

    override fun attachAudioRecordingListener(listener: AudioRecordingListener) {
        if (!audioRecordingListeners.contains(listener)) audioRecordingListeners.add(listener)
    }

    override fun detachAudioRecordingListener(listener: AudioRecordingListener) {
        audioRecordingListeners.remove(listener)
    }

    override fun attachAudioSinkChangeListener(listener: AudioSink.ChangeListener) {
        audioSink.addChangeListener(listener)
    }

    override fun detachAudioSinkChangeListener(listener: AudioSink.ChangeListener) {
        audioSink.removeChangeListener(listener)
    }

    override fun isClientAudioRunning(): Boolean = mediaServicesController.isClientAudioRunning

    override fun isHeadsetOn(): Boolean = audioSink.isHeadsetActive()

    override fun isSpeakerphoneOn(): Boolean = audioSink.isSpeakerphoneOn()

    override fun startClientRecording() {
        Timber.d("Starting client audio recording")
        // Focus is requested before the recorder starts, and only once per request and release
        // cycle.
        if (!audioFocusRequested) {
            audioFocusRequested = true
            audioFocus.requestAudioFocus()
        }
        mediaServicesController.startAudioRecorder()
    }

    override fun pauseClientRecording(shouldStopAudioPlayers: Boolean) {
        Timber.d("Pausing client audio recording, stopping players: $shouldStopAudioPlayers")
        mediaServicesController.pauseAudioRecorder(shouldStopAudioPlayers)
    }

    override fun toggleClientRecording() {
        // Uses the controller's running flag. If recording is running, it pauses without stopping
        // the consultants' audio; otherwise it starts, requesting focus if needed.
        if (isClientAudioRunning()) pauseClientRecording(false) else startClientRecording()
    }

    override fun turnOnSpeakerphone() = audioSink.turnOnSpeakerphone()

    override fun turnOffSpeakerphone() = audioSink.turnOffSpeakerphone()

    override fun toggleSpeakerphone() {
        if (isSpeakerphoneOn()) turnOffSpeakerphone() else turnOnSpeakerphone()
    }

    override fun startListeningToSinkChanges(context: Context) = audioSink.registerBroadcastReceiver(context)

    override fun stopListeningToSinkChanges(context: Context) = audioSink.unregisterBroadcastReceiver(context)

    override fun release() {
        Timber.d("Releasing audio")
        // Abandons focus only if this component requested it; the speakerphone is turned off in
        // every case.
        if (audioFocusRequested) {
            audioFocusRequested = false
            audioFocus.abandonAudioFocusListener()
        }
        audioSink.turnOffSpeakerphone()
    }

    // region ClientAudioStreamerStateListener

    override fun onAudioStreamerRunning() {
        // Iterates over a copy, so a listener may detach itself during the callback without
        // breaking the loop.
        ArrayList(audioRecordingListeners).forEach { it.onAudioRecordingStarted() }
    }

    override fun onAudioStreamerPaused() {
        ArrayList(audioRecordingListeners).forEach { it.onAudioRecordingPaused() }
    }

    override fun onAudioStreamerStopped() {
        ArrayList(audioRecordingListeners).forEach { it.onAudioRecordingStopped() }
    }

    // endregion

    // region ConsultantAudioStateListener

    override fun onAudioStarted(directionId: String) {
        // The controller's directionId is passed unchanged to every playing listener.
        ArrayList(audioPlayingListeners).forEach { it.onAudioPlayingStarted(directionId) }
    }

    override fun onAudioStopped(directionId: String) {
        ArrayList(audioPlayingListeners).forEach { it.onAudioPlayingStopped(directionId) }
    }

    // endregion

    // region AudioFocus.ChangeListener

    override fun onAudioFocusLost() = mediaServicesController.onAudioFocusLost()

    /**
     * Both focus callbacks go straight to the controller, which decides how the media is paused
     * and restored.
     */
    override fun onAudioFocusGained() = mediaServicesController.onAudioFocusGained()

    // endregion
}
