/*
 * Presentation action, not a model, carrying one Long value, durationS.
 */
package com.zennotor.vcc.android.feature.interactionView.presentation

data class UpdateTimerAction(val durationS: Long): PresentationActionModel
