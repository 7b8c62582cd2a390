package com.zennotor.vcc.shared.media.video

/**
 * Keeps the agent's video in step with the agent's audio: the audio player reports the time stamps
 * it plays, the video player asks how long a frame has to wait.
 */
interface IVideoSynchronizationLogic {
    fun onAudioPlayed(timestampMs: Long)

    /**
     * How many milliseconds the frame with this time stamp should wait before it is shown: 0 when it
     * is due or late, or when no audio has been played.
     */
    fun videoDelayMs(timestampMs: Long): Long

    fun reset()
}
