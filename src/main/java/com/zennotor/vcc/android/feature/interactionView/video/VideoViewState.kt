/*
 * Immutable implementation of BaseVideoViewState that holds the video screen's toggle,
 * notification, visibility and consultant fields, each settable through named arguments.
 */
package com.zennotor.vcc.android.feature.interactionView.video

/**
 * Defaults start with every flag off except the host view, which is visible, while guest state and
 * both names start null; copy() changes single fields.
 */
data class VideoViewState(
    override val microphoneEnabled: Boolean = false,
    override val speakerphoneEnabled: Boolean = false,
    override val cameraEnabled: Boolean = false,
    override val newChatMessage: Boolean = false,

    override val newFileReceiving: Boolean = false,
    override val newFileReceived: Boolean = false,
    override val uploadRequestNotification: Boolean = false,

    override val consultantHostViewVisible: Boolean = true,
    override val consultantGuestViewVisible: Boolean = false,
    override val previewMaximized: Boolean = false,

    override val consultantGuestState: ConsultantGuestState? = null,

    override val consultantHostName: String? = null,
    override val consultantGuestName: String? = null

) : BaseVideoViewState
