package com.zennotor.vcc.android.components.audio.callbacks

/**
 * Told when the client's microphone recording starts, pauses or stops.
 */
interface AudioRecordingListener {
    fun onAudioRecordingStarted()
    fun onAudioRecordingPaused()
    fun onAudioRecordingStopped()
}
