package com.zennotor.vcc.shared.media.audio

import com.zennotor.vcc.android.rest.ClientPhoneCallStatus
import com.zennotor.vcc.shared.media.IStreamPlayer

/**
 * Plays an agent's audio; it gives way to phone calls and to other apps holding the audio focus.
 */
interface IAudioPlayer : IStreamPlayer {
    var clientPhoneCallStatusValue: ClientPhoneCallStatus

    fun pauseByAudioFocusLost()
    fun unpauseByAudioFocusGained()
}
