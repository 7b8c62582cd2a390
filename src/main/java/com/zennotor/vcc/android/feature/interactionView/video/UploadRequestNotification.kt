/*
 * Wraps a single active flag as a VideoModel value.
 */
package com.zennotor.vcc.android.feature.interactionView.video

data class UploadRequestNotification(
    val isActive: Boolean
) : VideoModel
