package com.zennotor.vcc.android.business

import com.zennotor.vcc.shared.media.audio.IAudioPlayer
import com.zennotor.vcc.shared.media.audio.IAudioStreamer
import com.zennotor.vcc.shared.media.video.IVideoPlayer
import com.zennotor.vcc.shared.media.video.IVideoStreamer

/**
 * Hands out the players (consultant host and guest) and streamers (client) of the interaction.
 */
interface IVccMediaProvider {
    /**
     * Must be called before any getter.
     */
    fun initialize()

    fun getAudioAgentHostPlayer(): IAudioPlayer

    fun getAudioAgentGuestPlayer(): IAudioPlayer

    fun getAudioStreamer(): IAudioStreamer

    fun getVideoAgentHostPlayer(): IVideoPlayer

    fun getVideoAgentGuestPlayer(): IVideoPlayer

    fun getVideoStreamer(): IVideoStreamer
}
