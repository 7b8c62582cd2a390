package com.zennotor.vcc.shared.media.video

import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Singleton

/**
 * Maps the audio time line onto the local clock from the last audio time stamp played; a video frame
 * is due when the local clock reaches its time stamp on that line. The wait is capped at
 * [MAX_VIDEO_DELAY_MS], so a lost audio stream does not hold the video back.
 */
@Singleton
class VideoSynchronizationLogic @Inject constructor() : IVideoSynchronizationLogic {
    private var lastAudioTimestampMs = NO_AUDIO
    private var lastAudioLocalTimeMs = 0L

    @Synchronized
    override fun onAudioPlayed(timestampMs: Long) {
        lastAudioTimestampMs = timestampMs
        lastAudioLocalTimeMs = System.currentTimeMillis()
    }

    @Synchronized
    override fun videoDelayMs(timestampMs: Long): Long {
        if (lastAudioTimestampMs == NO_AUDIO) return 0
        val audioNowMs = lastAudioTimestampMs + (System.currentTimeMillis() - lastAudioLocalTimeMs)
        return (timestampMs - audioNowMs).coerceIn(0, MAX_VIDEO_DELAY_MS)
    }

    @Synchronized
    override fun reset() {
        lastAudioTimestampMs = NO_AUDIO
        lastAudioLocalTimeMs = 0
    }

    companion object {
        private const val NO_AUDIO = Long.MIN_VALUE
        const val MAX_VIDEO_DELAY_MS = 500L
    }
}
