/*
 * Audio model flag telling whether the received-message indicator is active.
 */
package com.zennotor.vcc.android.feature.interactionView.audio

data class ReceivedMessage(val isActive: Boolean) : AudioModel
