package com.zennotor.vcc.android.components.audio.callbacks

/**
 * Listens to both the client's recording and the consultants' playing audio.
 */
interface AudioListener : AudioRecordingListener, AudioPlayingListener
