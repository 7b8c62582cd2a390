package com.zennotor.vcc.android.feature.interactionView.audio

/**
 * User actions from the audio screen.
 */
interface AudioViewListener {
    fun onToggleMicrophone()
    fun onChangeSpeakerOutput()
    fun onEndCall()
    fun onToggleChat()
    fun onTakePhoto()
    fun onPickFileFromStorage()
    fun onOpenExchangedFiles()
}
