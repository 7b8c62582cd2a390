/*
 * Declares what an audio call panel must offer: speaker, microphone and chat toggles, and enabling
 * or disabling the media buttons. It also holds three nullable listener slots for upload, files
 * and audio callbacks.
 */
package com.zennotor.vcc.android.activities.audio.contract

import com.zennotor.vcc.android.feature.interactionView.FilesButtonView
import com.zennotor.vcc.android.feature.interactionView.UploadFileView
import com.zennotor.vcc.android.feature.interactionView.audio.AudioViewListener

interface AudioView {

    fun changeSpeakerOutput()
    fun toggleMicrophone()
    fun toggleChat()
    fun turnOffSpeakerphone()

    fun disableMediaButtons()
    fun enableMediaButtons()

    var uploadFileListener: UploadFileView.UploadFileListener?
    var audioViewCallback: AudioViewListener?
    var filesClickListener: FilesButtonView.FilesClickListener?
}
