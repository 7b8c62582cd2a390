/*
 * Declares what the video call screen must do: toggle chat, camera and microphone, swap camera,
 * resize the preview, switch media buttons, plus the calls of both extended interfaces.
 */
package com.zennotor.vcc.android.activities.video.contract

import com.zennotor.vcc.android.feature.interactionView.FilesButtonView
import com.zennotor.vcc.android.feature.interactionView.UploadFileView

/**
 * Video call screen: media buttons and the client's preview.
 */
interface VideoView : FilesButtonView, UploadFileView {

    fun toggleChat()
    fun toggleCamera()
    fun toggleMicrophone()
    fun swapCamera()

    fun maximizePreview()
    fun minimizePreview()

    fun disableMediaButtons()
    fun enableMediaButtons()
}
