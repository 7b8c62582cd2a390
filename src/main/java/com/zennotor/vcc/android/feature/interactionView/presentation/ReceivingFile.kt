/*
 * Presentation model carrying one Boolean, isActive, for file-receiving status.
 */
package com.zennotor.vcc.android.feature.interactionView.presentation

data class ReceivingFile(val isActive: Boolean): PresentationModel
