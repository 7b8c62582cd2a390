package com.zennotor.vcc.android.feature.interactionView.video

/**
 * View state of guest camera video source.
 *
 * @param isActive Indicates whether guest video source is active.
 */
data class ConsultantGuestView(val isActive: Boolean) : VideoModel
