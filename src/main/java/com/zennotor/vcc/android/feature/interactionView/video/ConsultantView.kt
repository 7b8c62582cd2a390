package com.zennotor.vcc.android.feature.interactionView.video

/**
 * View state of consultant camera video source.
 *
 * @param isActive Indicates whether consultant video source is active.
 * @param consultantName Name of consultant that is present on consultant share. Null means no consultant present.
 */
data class ConsultantView(val isActive: Boolean, val consultantName : String? = null) : VideoModel
