package com.zennotor.vcc.android.feature.interactionView.video

import com.zennotor.vcc.android.architecture.mvp.contracts.ViewState

/**
 * Base view state for interaction that implements video controls.
 */
interface BaseVideoViewState : ViewState {
	/**
	 * Indicates whether the first video source (usually video from the consultant) is visible or not.
	 */
	val consultantHostViewVisible: Boolean

	/**
	 * Indicates whether the second video source (usually video from the customer) is visible or not.
	 */
	val consultantGuestViewVisible: Boolean

	/**
	 * Indicates state of camera. False means camera is switched off.
	 */
	val cameraEnabled: Boolean

	/**
	 * Indicates state of microphone. False means microphone is switched off.
	 */
	val microphoneEnabled: Boolean

	/**
	 * Indicates state of speakerphone. False means all sound signal is sent to earpiece.
	 */
	val speakerphoneEnabled: Boolean

	/**
	 * Indicates that second video source is maximized to fill whole screen.
	 */
	val previewMaximized: Boolean

	/**
	 * Indicates state of chat. When true chat button should be blinking because of new message.
	 */
	val newChatMessage: Boolean

	/**
	 * Indicates state of upload file request. When true upload file request notification should be visible.
	 */
	val uploadRequestNotification: Boolean

	/**
	 * Indicates state of new file received. When true new file notification should be visible.
	 */
	val newFileReceived: Boolean
	/**
	 * Indicates state of file receiving. When true file receiving progress notification should be visible.
	 */
	val newFileReceiving: Boolean



	/**
	 * Name of consultant physically joined to session.
	 */
	val consultantHostName: String?

	/**
	 * Name of consultant physically joined to share of guest.
	 */
	val consultantGuestName: String?

	/**
	 * Presence state of consultant on share of guest.
	 */
	val consultantGuestState: ConsultantGuestState?
}
