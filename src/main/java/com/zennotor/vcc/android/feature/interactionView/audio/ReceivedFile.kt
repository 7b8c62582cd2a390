/*
 * Audio model flag telling whether the received-file indicator is active.
 */
package com.zennotor.vcc.android.feature.interactionView.audio

data class ReceivedFile(val isActive: Boolean) : AudioModel
