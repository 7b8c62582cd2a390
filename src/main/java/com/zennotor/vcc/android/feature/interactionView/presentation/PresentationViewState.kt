/*
 * Immutable screen state implementing BasePresentationViewState, where every field has a default
 * so PresentationViewState() starts as Chat, Cursor mode, all flags false.
 */
package com.zennotor.vcc.android.feature.interactionView.presentation

import com.zennotor.vcc.android.rest.InteractionType

/**
 * As a data class, updates go through copy(), which keeps every field not named.
 */
data class PresentationViewState(
        override val interactionType: InteractionType = InteractionType.Chat,
        override val microphoneOn: Boolean = false,
        override val speakerphoneOn: Boolean = false,
        override val newChatMessage: Boolean = false,
        override val newFileReceiving: Boolean = false,
        override val newFileReceived: Boolean = false,
        override val uploadRequest: Boolean = false,
        override val toolMode: PresentationButtonsToolMode = PresentationButtonsToolMode.Cursor
): BasePresentationViewState
