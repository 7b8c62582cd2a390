/*
 * Presentation model carrying one Boolean, isActive, for its notification's status.
 */
package com.zennotor.vcc.android.feature.interactionView.presentation

data class UploadRequestNotification(val isActive: Boolean): PresentationModel
