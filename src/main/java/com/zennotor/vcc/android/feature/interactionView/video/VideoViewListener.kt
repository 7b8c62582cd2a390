/*
 * Declares nine callbacks for the video screen's controls, each without parameters; implementers
 * must handle every one, since none has a default.
 */
package com.zennotor.vcc.android.feature.interactionView.video

interface VideoViewListener {
    fun onBackButtonClicked()
    fun onToggleMicrophone()
    fun onTakePhoto()
    fun onEndCall()
    fun onToggleCamera()
    fun onToggleChat()
    fun onPickFileFromStorage()
    fun onOpenExchangedFiles()
    fun onCameraSwap()
}
