package com.zennotor.vcc.android.components.audio.stateobservers

import android.media.AudioManager

/**
 * Holds the audio focus for a call and tells its listeners when another app takes or gives it back.
 */
interface AudioFocus : AudioManager.OnAudioFocusChangeListener {
    interface ChangeListener {
        fun onAudioFocusLost()
        fun onAudioFocusGained()
    }

    fun addChangeListener(listener: ChangeListener)

    fun removeChangeListener(listener: ChangeListener)

    fun requestAudioFocus()

    fun abandonAudioFocusListener()
}
