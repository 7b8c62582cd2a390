/*
 * Audio model flag telling whether a file is currently being received.
 */
package com.zennotor.vcc.android.feature.interactionView.audio

data class ReceivingFile(val isActive: Boolean) : AudioModel
