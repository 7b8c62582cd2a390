/*
 * Plays the remote party's audio through a WebRtcController by muting it on pause and stop and
 * unmuting it on start, logging each step with the agent direction id.
 */
package com.zennotor.vcc.shared.media.audio

import com.ailleron.timber.log.Timber
import com.zennotor.vcc.android.rest.StreamState
import com.zennotor.vcc.android.webrtc.WebRtcController
import com.zennotor.vcc.shared.media.video.IVideoSynchronizationLogic
import n.n_2

class WebrtcAudioPlayer(videoSynchronizationLogic: IVideoSynchronizationLogic, private val webRtcController: WebRtcController, private val agentDirectionId: String) : BaseAudioPlayer(videoSynchronizationLogic) {

    override fun pauseImpl() {
        Timber.d(n_2.a(33548) + agentDirectionId)
        webRtcController.muteRemoteAudio()
    }

    override fun startImpl() {
        Timber.d(n_2.a(33549) + agentDirectionId)
        webRtcController.unmuteRemoteAudio()
        // Only start sets state here; pause and stop leave it unchanged.
        state = StreamState.Streaming
    }

    override fun stopImpl() {
        Timber.d(n_2.a(33550) + agentDirectionId)
        webRtcController.muteRemoteAudio()
        // Sets the base stop flag, so a later audio focus gain keeps the remote audio muted.
        super.stopImpl()
    }

}
