package com.zennotor.vcc.shared.media.audio

import com.zennotor.vcc.shared.communication.IChannel

/**
 * Makes the sender of the client's microphone stream on an audio channel.
 */
interface IAudioStreamControlFactory {
    fun create(channel: IChannel): AudioStreamControl
}
