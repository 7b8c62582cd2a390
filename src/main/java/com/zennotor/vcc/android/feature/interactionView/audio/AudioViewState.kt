/*
 * Holds the concrete, immutable render state for the audio screen.
 */
package com.zennotor.vcc.android.feature.interactionView.audio

import com.zennotor.vcc.shared.interaction.avatars.AvatarData

import n.n_2

/**
 * With every default applied, the state has no header and no avatars, and all flags are off. New
 * states are made by copying with changed fields.
 */
data class AudioViewState(
    override val headerText: String? = null,
    override val microphoneEnabled: Boolean = false,
    override val speakerphoneEnabled: Boolean = false,
    override val newChatMessage: Boolean = false,
    override val newFileReceiving: Boolean = false,
    override val newFileReceived: Boolean = false,
    override val uploadRequestNotification: Boolean = false,
    override val avatarHostData: AvatarData? = null,
    override val avatarGuestData: AvatarData? = null,
    override val conferenceActive: Boolean = false,
) : BaseAudioViewState {

    /**
     * Replaces the generated data-class text by appending all ten properties in declaration order
     * between fragments from n_2.a. A null header or avatar is appended as the word null.
     */
    override fun toString() =
        StringBuilder(n_2.a(30345)).append(headerText).append(n_2.a(30346)).append(microphoneEnabled)
            .append(n_2.a(30347)).append(speakerphoneEnabled).append(n_2.a(30348)).append(newChatMessage)
            .append(n_2.a(30349)).append(newFileReceiving).append(n_2.a(30350)).append(newFileReceived)
            .append(n_2.a(30351)).append(uploadRequestNotification).append(n_2.a(30352))
            .append(avatarHostData).append(n_2.a(30353)).append(avatarGuestData).append(n_2.a(30354))
            .append(conferenceActive).append(n_2.a(30355)).toString()
}
