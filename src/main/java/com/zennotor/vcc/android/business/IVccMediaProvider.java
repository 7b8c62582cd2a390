package com.zennotor.vcc.android.business;

import com.zennotor.vcc.shared.media.audio.IAudioPlayer;
import com.zennotor.vcc.shared.media.audio.IAudioStreamer;
import com.zennotor.vcc.shared.media.video.IVideoPlayer;
import com.zennotor.vcc.shared.media.video.IVideoStreamer;

/**
 * Hands out the players (consultant host and guest) and streamers (client) of the interaction.
 * Java interface so Kotlin callers may read the getters as properties.
 */
public interface IVccMediaProvider {
    /**
     * Must be called before any getter.
     */
    void initialize();

    IAudioPlayer getAudioAgentHostPlayer();

    IAudioPlayer getAudioAgentGuestPlayer();

    IAudioStreamer getAudioStreamer();

    IVideoPlayer getVideoAgentHostPlayer();

    IVideoPlayer getVideoAgentGuestPlayer();

    IVideoStreamer getVideoStreamer();
}
