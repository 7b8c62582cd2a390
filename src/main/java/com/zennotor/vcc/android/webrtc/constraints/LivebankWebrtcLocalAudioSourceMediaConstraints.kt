package com.zennotor.vcc.android.webrtc.constraints

import org.webrtc.MediaConstraints

/**
 * The microphone is used with the engine's echo cancellation, gain control, high-pass filter and
 * noise suppression switched on.
 */
class LivebankWebrtcLocalAudioSourceMediaConstraints : MediaConstraints() {
    init {
        mandatory.add(MediaConstraints.KeyValuePair("googEchoCancellation", "true"))
        mandatory.add(MediaConstraints.KeyValuePair("googAutoGainControl", "true"))
        mandatory.add(MediaConstraints.KeyValuePair("googHighpassFilter", "true"))
        mandatory.add(MediaConstraints.KeyValuePair("googNoiseSuppression", "true"))
    }
}
