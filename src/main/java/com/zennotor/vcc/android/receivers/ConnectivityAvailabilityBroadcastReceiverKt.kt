/*
 * Declares a top-level delay constant under the JVM class name set above, and initializes that
 * class's string table when the class loads.
 */
@file:JvmName("ConnectivityAvailabilityBroadcastReceiverKt")

package com.zennotor.vcc.android.receivers

import StringResources.StringTable

private val stringTableInit = StringTable.initialize(Class.forName("com.zennotor.vcc.android.receivers.ConnectivityAvailabilityBroadcastReceiverKt"), 1432)

const val CONNECTION_LOST_TIMER_DELAY = 0L
