/*
 * Intent extra key and filter used by LiveBankAudioSink's broadcast receiver.
 */
package com.zennotor.vcc.android.components.audio.stateobservers

import android.content.IntentFilter

import n.n_2

@JvmField
val STATE_EXTRA: String = n_2.a(38033)

val HeadsetPlugIntentFilter: IntentFilter = IntentFilter(n_2.a(13136))
