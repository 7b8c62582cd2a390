package com.zennotor.vcc.android.feature.interactionView.video

/**
 * Initial video model
 *
 * @property microphone Microphone
 * @property speakerphone Speakerphone
 * @property camera Camera
 * @property receivedMessage Received video message
 * @property receivingFile Receiving file
 * @property uploadRequestNotification Notification about file upload request
 */
@Suppress("LongParameterList")
data class VideoInitialModel(
    val microphone: Microphone,
    val speakerphone: Speakerphone,
    val camera: Camera,
    val receivedMessage: ReceivedMessage,
    val receivingFile: ReceivingFile,
    val uploadRequestNotification: UploadRequestNotification
) : VideoModel
