package com.zennotor.vcc.android.feature.interactionView.video

/**
 * Event that contains consultant presence on share of guest.
 *
 * @param present Indicates whether consultant is present on guest share.
 * @param consultantGuestName Name of consultant physically present on guest share.
 */
data class ConsultantGuestStateChange(val present: Boolean, val consultantGuestName : String? = null) : VideoModel
