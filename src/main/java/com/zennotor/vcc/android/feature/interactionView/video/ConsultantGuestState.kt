package com.zennotor.vcc.android.feature.interactionView.video

/**
 * Consultant presence on share of guest.
 */
enum class ConsultantGuestState {
	/**
	 * Informs that consultant joined presentation of guest.
	 */
	JOIN,

	/**
	 * Informs that consultant left presentation of guest.
	 */
	LEFT
}
