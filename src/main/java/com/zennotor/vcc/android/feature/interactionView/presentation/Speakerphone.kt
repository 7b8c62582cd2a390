/*
 * Presentation model carrying one Boolean, isEnabled, for the speakerphone state.
 */
package com.zennotor.vcc.android.feature.interactionView.presentation

data class Speakerphone(val isEnabled: Boolean): PresentationModel
