/*
 * Presentation model carrying whether the microphone is enabled.
 */
package com.zennotor.vcc.android.feature.interactionView.presentation

data class Microphone(val isEnabled: Boolean) : PresentationModel
