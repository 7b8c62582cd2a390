/*
 * Presentation model carrying one Boolean, isActive, for upload-request status.
 */
package com.zennotor.vcc.android.feature.interactionView.presentation

data class UploadRequest(val isActive: Boolean): PresentationModel
