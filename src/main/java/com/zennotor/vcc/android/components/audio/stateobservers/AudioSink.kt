/*
 * Declares the contract for following audio output routing: listeners hear when output moves to
 * speaker, headphones or speakerphone, and a broadcast receiver is registered per Context.
 */
package com.zennotor.vcc.android.components.audio.stateobservers

import android.content.Context

interface AudioSink {
    interface ChangeListener {
        fun onChangedToSpeaker()
        fun onChangedToHeadphones()
        fun onChangedToSpeakerphone()
    }

    fun addChangeListener(listener: ChangeListener)
    fun turnOffSpeakerphone()
    fun turnOnSpeakerphone()
    fun isHeadsetActive(): Boolean
    fun isSpeakerphoneOn(): Boolean
    fun registerBroadcastReceiver(context: Context)
    fun removeChangeListener(listener: ChangeListener)
    fun unregisterBroadcastReceiver(context: Context)
}
