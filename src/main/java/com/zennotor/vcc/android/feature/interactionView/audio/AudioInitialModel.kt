/*
 * Bundles the starting microphone, speakerphone, chat, file-transfer and upload-request states
 * with both consultant avatars into one AudioModel that subclasses may extend.
 */
package com.zennotor.vcc.android.feature.interactionView.audio

import com.zennotor.vcc.shared.interaction.avatars.AvatarData

open class AudioInitialModel(
    val microphone: Microphone,
    val speakerphone: Speakerphone,
    val consultantHostAvatarData: AvatarData?,
    val consultantGuestAvatarData: AvatarData?,
    val receivedMessage: ReceivedMessage,
    val receivingFile: ReceivingFile,
    val uploadRequestNotification: UploadRequestNotification
) : AudioModel
