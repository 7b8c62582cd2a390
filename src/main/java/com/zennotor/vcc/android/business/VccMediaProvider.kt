/*
 * Hands out two audio players, two video players and one streamer each for audio and video, all
 * field-injected from the core component. initialize must be called before any getter. Each getter
 * returns a lateinit field, and Kotlin throws UninitializedPropertyAccessException if that field
 * is read before injection has filled it.
 */
package com.zennotor.vcc.android.business

import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Named
import com.zennotor.util.di.InjectionCoreContext
import com.zennotor.vcc.shared.media.audio.IAudioPlayer
import com.zennotor.vcc.shared.media.audio.IAudioStreamer
import com.zennotor.vcc.shared.media.video.IVideoPlayer
import com.zennotor.vcc.shared.media.video.IVideoStreamer

/**
 * Holds instances of players and streamers.
 */
class VccMediaProvider : IVccMediaProvider {

    /**
     * The Named qualifier picks between two bindings of the same IAudioPlayer interface, one for
     * host and one for guest.
     */
    @Inject
    @field: Named("audio_agent_host_player")
    internal lateinit var injectAudioAgentHostPlayer: IAudioPlayer

    @Inject
    @field: Named("audio_agent_guest_player")
    internal lateinit var injectAudioAgentGuestPlayer: IAudioPlayer

    /**
     * Unqualified, so it receives the component's single IAudioStreamer binding.
     */
    @Inject
    lateinit var injectAudioStreamer: IAudioStreamer

    /**
     * Same host/guest split as audio, selected by name among IVideoPlayer bindings.
     */
    @Inject
    @field: Named("video_agent_host_player")
    internal lateinit var injectVideoAgentHostPlayer: IVideoPlayer

    @Inject
    @field: Named("video_agent_guest_player")
    internal lateinit var injectVideoAgentGuestPlayer: IVideoPlayer

    @Inject
    lateinit var injectVideoStreamer: IVideoStreamer

    override fun initialize() {
        // Fills every @Inject field of this instance; calling it again reassigns them with
        // whatever the component supplies.
        InjectionCoreContext.getCoreComponent().inject(this)
    }

    /**
     * Gets agent host audio player.
     */
    override fun getAudioAgentHostPlayer(): IAudioPlayer {
        return injectAudioAgentHostPlayer
    }

    /**
     * Gets agent guest audio player.
     */
    override fun getAudioAgentGuestPlayer(): IAudioPlayer {
        return injectAudioAgentGuestPlayer
    }

    /**
     * Gets audio streamer.
     */
    override fun getAudioStreamer() = injectAudioStreamer

    /**
     * Gets agent host video player.
     */
    override fun getVideoAgentHostPlayer(): IVideoPlayer {
        return injectVideoAgentHostPlayer
    }

    /**
     * Gets agent guest video player.
     */
    override fun getVideoAgentGuestPlayer(): IVideoPlayer {
        return injectVideoAgentGuestPlayer
    }

    /**
     * Gets video streamer.
     */
    override fun getVideoStreamer() = injectVideoStreamer

}
