/*
 * Tracks whether audio goes to the speaker, the speakerphone or headphones, and tells listeners
 * when that changes. The starting route is read from AudioManager in init; afterwards
 * currentSource changes only through broadcasts in onReceive and the two speakerphone toggles.
 * sourceBeforePlug remembers which route to restore: a plug event or turning speakerphone on saves
 * the current one, and an unplug or turning speakerphone off goes back to it. Broadcasts only
 * arrive after registerBroadcastReceiver has been called.
 */
package com.zennotor.vcc.android.components.audio.stateobservers

import air.app.scb.breeze.android.main.my.prod.utils.BroadcastUtil

import android.annotation.TargetApi
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.AudioDeviceInfo
import android.media.AudioManager

import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Singleton
import com.ailleron.timber.log.Timber

import n.n_2

@Singleton
class LiveBankAudioSink  @Inject constructor(private val audioManager: AudioManager) : BroadcastReceiver(), AudioSink {

    val listeners = mutableListOf<AudioSink.ChangeListener>()

    private var currentSource: OutputSource? = null
    /**
     * Route to return to; written on plug and in turnOnSpeakerphone, read on unplug and in
     * turnOffSpeakerphone.
     */
    private var sourceBeforePlug: OutputSource? = null

    /**
     * Device types that count as headphones when the starting route is read.
     */
    @TargetApi(23)
    private val connectableDevices = arrayListOf(
            AudioDeviceInfo.TYPE_WIRED_HEADSET,
            AudioDeviceInfo.TYPE_WIRED_HEADPHONES,
            AudioDeviceInfo.TYPE_BLUETOOTH_A2DP,
            AudioDeviceInfo.TYPE_BLUETOOTH_SCO
    )

    init {
        setInitialOutputSource()
    }

    override fun addChangeListener(listener: AudioSink.ChangeListener) {
        Timber.d(n_2.a(38031) + listener)
        listeners.add(listener)
    }

    override fun isHeadsetActive() = currentSource == OutputSource.HEADPHONES

    override fun isSpeakerphoneOn() = currentSource == OutputSource.SPEAKERPHONE

    override fun onReceive(context: Context?, intent: Intent?) {
        Timber.d(n_2.a(38032) + intent)
        // A null intent gives a null state, which is not 0, so it is handled like a plug.
        val state: Int? = intent?.getIntExtra(STATE_EXTRA, 0)
        // state 0: headset unplugged
        if(state == 0){
            // While speakerphone is on, an unplug keeps it on and only makes a later
            // turnOffSpeakerphone fall back to speaker.
            if(currentSource == OutputSource.SPEAKERPHONE){
                sourceBeforePlug = OutputSource.SPEAKER
                return
            }
            // Example: speakerphone on, plug saves SPEAKERPHONE and moves to headphones, then
            // unplug turns speakerphone back on.
            if(sourceBeforePlug == OutputSource.SPEAKERPHONE){
                turnOnSpeakerphone()
            }else{
                changeToSpeaker()
            }
        }else{
            // Any nonzero state counts as plugged; a repeated plug event overwrites the saved
            // route with HEADPHONES.
            sourceBeforePlug = currentSource
            changeToHeadphones()
        }
    }

    override fun registerBroadcastReceiver(context: Context) {
        Timber.d(n_2.a(38035) + context)
        BroadcastUtil.registerSecureReceiver(context, this, HeadsetPlugIntentFilter)
    }

    override fun removeChangeListener(listener: AudioSink.ChangeListener) {
        Timber.d(n_2.a(38037) + listener)
        listeners.remove(listener)
    }

    override fun unregisterBroadcastReceiver(context: Context) {
        Timber.d(n_2.a(38041) + context)
        try {
            // Unregistering a receiver that is not registered throws IllegalArgumentException; it
            // is logged and ignored, so repeated calls do not crash.
            context.unregisterReceiver(this)
        } catch (ex: IllegalArgumentException) {
            Timber.w(ex, n_2.a(38042))
        }
    }

    private fun changeToHeadphones() {
        Timber.d(n_2.a(38023))
        // The AudioManager flag is cleared only when speakerphone was the current route, keeping
        // it in step with currentSource.
        if (currentSource == OutputSource.SPEAKERPHONE)
            audioManager.isSpeakerphoneOn = false
        currentSource = OutputSource.HEADPHONES
        listeners.forEach { it.onChangedToHeadphones() }
    }

    private fun changeToSpeaker() {
        Timber.d(n_2.a(38024))
        if (currentSource == OutputSource.SPEAKERPHONE)
            audioManager.isSpeakerphoneOn = false
        currentSource = OutputSource.SPEAKER
        listeners.forEach { it.onChangedToSpeaker() }
    }

    private fun getOutputSource(): OutputSource {
        // Speakerphone wins over connected devices; any output device whose type is in
        // connectableDevices means headphones.
        return if (audioManager.isSpeakerphoneOn)
            OutputSource.SPEAKERPHONE
        else if (audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS).any { connectableDevices.contains(it.type) })
            OutputSource.HEADPHONES
        else
            OutputSource.SPEAKER
    }

    private fun setInitialOutputSource() {
        currentSource = getOutputSource()
        when (currentSource) {
            OutputSource.SPEAKERPHONE -> Timber.d(n_2.a(38029))
            OutputSource.SPEAKER -> Timber.d(n_2.a(38028))
            else -> Timber.d(n_2.a(38027))
        }
    }

    enum class OutputSource {
        SPEAKERPHONE,
        SPEAKER,
        HEADPHONES
    }

    override fun turnOffSpeakerphone() {
        Timber.d(n_2.a(38038))

        @Suppress("DEPRECATION")
        audioManager.isSpeakerphoneOn = false
        // A saved HEADPHONES route or an active headset sends output to headphones; otherwise it
        // falls back to speaker.
        if (sourceBeforePlug == OutputSource.HEADPHONES
            || isHeadsetActive()
        ) {
            changeToHeadphones()
        } else {
            changeToSpeaker()
        }
    }

    override fun turnOnSpeakerphone() {
        Timber.d("${n_2.a(38039)}$currentSource")
        @Suppress("DEPRECATION")
        audioManager.isSpeakerphoneOn = true
        // Calling this twice saves SPEAKERPHONE itself, so turnOffSpeakerphone then falls back to
        // speaker.
        sourceBeforePlug = currentSource
        currentSource = OutputSource.SPEAKERPHONE
        listeners.forEach { it.onChangedToSpeakerphone() }
    }
}
