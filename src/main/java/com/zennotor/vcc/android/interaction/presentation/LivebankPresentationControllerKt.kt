/*
 * Holds a zero Long constant, exposed to Java through the class LivebankPresentationControllerKt.
 */
@file:JvmName("LivebankPresentationControllerKt")

package com.zennotor.vcc.android.interaction.presentation

const val MAX_WAITING_FOR_ALL_VIDEO_TIMEOUT = 0L
