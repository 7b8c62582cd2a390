/*
 * Extends the media streamer contract with an audio channel setup hook and a callback that
 * receives service state, a manual flag and the sender mode.
 */
package com.zennotor.vcc.shared.media.audio

import com.zennotor.vcc.android.business.ServicesState
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.SenderMode
import com.zennotor.vcc.shared.media.IMediaStreamer

interface IAudioStreamer : IMediaStreamer
{
    fun initAudioChannel();
    var audioStateCallback: ((ServicesState, Boolean, SenderMode) -> Unit)?
}
