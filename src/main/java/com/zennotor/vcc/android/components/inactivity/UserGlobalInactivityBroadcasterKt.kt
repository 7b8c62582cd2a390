/*
 * Length of one tap-grouping window: 5 × 1000 = 5000 ms.
 */
@file:JvmName("UserGlobalInactivityBroadcasterKt")

package com.zennotor.vcc.android.components.inactivity

const val TAPS_BUFFER_TIME: Long = 5 * 1000L
