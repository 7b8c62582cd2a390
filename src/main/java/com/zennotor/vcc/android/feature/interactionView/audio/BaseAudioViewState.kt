/*
 * Contract for the audio screen's render state: a nullable header, seven boolean flags and two
 * nullable avatars.
 */
package com.zennotor.vcc.android.feature.interactionView.audio

import com.zennotor.vcc.android.architecture.mvp.contracts.ViewState
import com.zennotor.vcc.shared.interaction.avatars.AvatarData

interface BaseAudioViewState : ViewState {
    /**
     * Null means no header text is available.
     */
    val headerText: String?
    val microphoneEnabled: Boolean
    val speakerphoneEnabled: Boolean
    val newChatMessage: Boolean
    val newFileReceiving: Boolean
    val newFileReceived: Boolean
    val uploadRequestNotification: Boolean
    val avatarHostData: AvatarData?
    val avatarGuestData: AvatarData?
    val conferenceActive: Boolean
}
