/*
 * Requests voice-communication audio focus and turns the system's focus callbacks into lost or
 * gained events for registered listeners. requestAudioFocus builds and stores a request with this
 * object as its callback, so onAudioFocusChange is driven by the system afterwards.
 * abandonAudioFocusListener releases that stored request. While the interaction is a chat, every
 * callback is dropped.
 */
package com.zennotor.vcc.android.components.audio.stateobservers

import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager

import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Singleton
import com.ailleron.timber.log.Timber
import com.zennotor.vcc.android.rest.InteractionType
import com.zennotor.vcc.shared.interaction.IInteractionObject

import n.n_2

@Singleton
class LiveBankAudioFocus @Inject constructor(
        private val audioManager: AudioManager,
        private val interactionObject: IInteractionObject) : AudioFocus {
    val listeners = mutableListOf<AudioFocus.ChangeListener>()
    /**
     * Stays null until requestAudioFocus runs, so abandoning before then does nothing.
     */
    var audioFocusRequest: AudioFocusRequest? = null

    override fun abandonAudioFocusListener() {
        Timber.d(n_2.a(35699))
        audioFocusRequest?.let { audioManager.abandonAudioFocusRequest(it) }
    }

    override fun addChangeListener(listener: AudioFocus.ChangeListener) {
        listeners.add(listener)
    }

    override fun onAudioFocusChange(result: Int) {
        Timber.d("${n_2.a(35701)}$result")
        // Chat interactions get no focus events, so listeners never hear of gains or losses during
        // a chat.
        if (interactionObject.interactionType == InteractionType.Chat) {
            return
        }
        when (result) {
            AudioManager.AUDIOFOCUS_LOSS -> {
                Timber.i(n_2.a(35704))
                listeners.forEach { it.onAudioFocusLost() }
            }

            // Transient losses, ducking included, are handled exactly like a permanent loss.
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT,
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> {
                Timber.i(n_2.a(35705))
                listeners.forEach { it.onAudioFocusLost() }
            }

            AudioManager.AUDIOFOCUS_GAIN -> {
                Timber.i(n_2.a(35703))
                listeners.forEach { it.onAudioFocusGained() }
            }

            else -> {
                // Any other focus code is only logged; no listener is called.
                Timber.i(n_2.a(35702))
            }
        }
    }

    override fun removeChangeListener(listener: AudioFocus.ChangeListener) {
        listeners.remove(listener)
    }

    override fun requestAudioFocus() {
        val audioAttributes = AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION)
                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                .build()
        // Delayed gain is refused, so the request is granted or failed at once;
        // setWillPauseWhenDucked makes the system send a duck callback instead of lowering volume
        // itself.
        val focusRequest = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                .setAudioAttributes(audioAttributes)
                .setAcceptsDelayedFocusGain(false)
                .setWillPauseWhenDucked(true)
                .setOnAudioFocusChangeListener(this)
                .build()
        // Stored even when the request fails, so a later abandon still passes it to AudioManager.
        audioFocusRequest = focusRequest
        val res = audioManager.requestAudioFocus(focusRequest)
        if (res == AudioManager.AUDIOFOCUS_REQUEST_FAILED) {
            Timber.w(n_2.a(35707))
        } else {
            Timber.d(n_2.a(35708))
        }
    }
}
