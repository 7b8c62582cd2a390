/*
 * Wraps an AudioViewState and exposes each BaseAudioViewState property by reading it from that
 * inner state, so the demo mapper can copy the inner state while the view reads the outer one. The
 * getters hold no values of their own. The wrapper changes only when baseAudioViewState is
 * replaced through copy.
 */
package com.zennotor.vcc.android.feature.interactionView.audio

import com.zennotor.vcc.shared.interaction.avatars.AvatarData

data class DemoAudioViewState(
        val baseAudioViewState: AudioViewState = AudioViewState()
) : BaseAudioViewState {
    override val microphoneEnabled: Boolean get() = baseAudioViewState.microphoneEnabled
    override val speakerphoneEnabled: Boolean get() = baseAudioViewState.speakerphoneEnabled
    override val avatarHostData: AvatarData? get() = baseAudioViewState.avatarHostData
    override val avatarGuestData: AvatarData? get() = baseAudioViewState.avatarGuestData
    override val newChatMessage: Boolean get() = baseAudioViewState.newChatMessage
    override val newFileReceiving: Boolean get() = baseAudioViewState.newFileReceiving
    override val newFileReceived: Boolean get() = baseAudioViewState.newFileReceived
    override val uploadRequestNotification: Boolean get() = baseAudioViewState.uploadRequestNotification
    override val headerText: String? get() = baseAudioViewState.headerText
    override val conferenceActive: Boolean get() = baseAudioViewState.conferenceActive
}
