/*
 * Presentation model carrying one Boolean, isActive, for received-file status.
 */
package com.zennotor.vcc.android.feature.interactionView.presentation

data class ReceivedFile(val isActive: Boolean): PresentationModel
