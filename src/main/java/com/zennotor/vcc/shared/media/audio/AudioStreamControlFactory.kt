/*
 * Makes a new AudioStreamControl for each channel. Each one has its own chunk numbering from 0 and
 * the settings createSettings returns at that moment.
 */
package com.zennotor.vcc.shared.media.audio

import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Singleton
import com.zennotor.vcc.shared.communication.IChannel
import com.zennotor.vcc.shared.helpers.DataContractSerializer

@Singleton
class AudioStreamControlFactory @Inject constructor(
    private val audioEncodingSettingsFactory: IAudioEncodingSettingsFactory,
    private val dataContractSerializer: DataContractSerializer
) : IAudioStreamControlFactory {
    override fun create(channel: IChannel): AudioStreamControl =
        AudioStreamControl(channel, audioEncodingSettingsFactory.createSettings(), audioEncodingSettingsFactory, dataContractSerializer)
}
