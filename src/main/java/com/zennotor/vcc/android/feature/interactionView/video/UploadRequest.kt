package com.zennotor.vcc.android.feature.interactionView.video

/**
 * Video requests model
 */
data class UploadRequest(
    val isActive: Boolean
) : VideoModel
