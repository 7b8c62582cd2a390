/*
 * Provides a base audio player whose playback hooks do nothing except track, in
 * wasAudioStoppedByConsultant, whether stopImpl ran, so that regaining audio focus restarts
 * playback only when audio was not stopped. Focus loss goes through pauseImpl and focus gain
 * through startImpl, so subclasses change the real behaviour by overriding those hooks.
 */
package com.zennotor.vcc.shared.media.audio

import com.ailleron.timber.log.Timber
import com.zennotor.vcc.android.rest.ClientPhoneCallStatus
import com.zennotor.vcc.android.rest.EncodingParamsDTO
import com.zennotor.vcc.android.rest.StreamState
import com.zennotor.vcc.shared.media.MediaSample
import com.zennotor.vcc.shared.media.StreamPlayerBase
import com.zennotor.vcc.shared.media.video.IVideoSynchronizationLogic
import com.zennotor.vcc.shared.media.video.incoming.IncomingVideoBandwidthMonitor
import n.n_2

open class BaseAudioPlayer(videoSynchronizationLogic: IVideoSynchronizationLogic) :
    StreamPlayerBase(videoSynchronizationLogic), IAudioPlayer {
    /**
     * Set by stopImpl and cleared by this class's startImpl; while true, unpauseByAudioFocusGained
     * does not restart playback.
     */
    private var wasAudioStoppedByConsultant = false

    override var clientPhoneCallStatusValue: ClientPhoneCallStatus = ClientPhoneCallStatus.PhoneCallEnded

    init {
        // Sets the state inherited from StreamPlayerBase.
        state = StreamState.Stopped
    }

    override fun close() {
        /* do nothing */
    }

    override fun configure(encodingParams: EncodingParamsDTO?) {
        /* do nothing */
    }

    override fun newSample(sample: MediaSample?) {
        /* do nothing */
    }

    override fun setMonitor(monitor: IncomingVideoBandwidthMonitor?) {
        /* do nothing */
    }

    override fun pauseImpl() {
        /* do nothing */
    }

    override fun pauseByAudioFocusLost() {
        Timber.w(n_2.a(3519))
        // Pausing does not touch the stop flag, so a later focus gain can resume playback.
        pauseImpl()
    }

    override fun startImpl() {
        wasAudioStoppedByConsultant = false
    }

    override fun stopImpl() {
        wasAudioStoppedByConsultant = true
    }

    override fun unpauseByAudioFocusGained() {
        Timber.i(n_2.a(3521))
        // For example, stop, then focus loss, then focus gain: the flag is true, so playback stays
        // off.
        if (!wasAudioStoppedByConsultant) {
            startImpl()
        }
    }
}
