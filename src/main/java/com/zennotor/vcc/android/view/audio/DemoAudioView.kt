/*
 * Audio view whose overrides for media buttons, speaker output, chat and microphone all have empty
 * bodies. It extends the BaseAudioView from the audio contract package, not the one in this
 * package, and only the behaviour inherited from that class remains.
 */
package com.zennotor.vcc.android.view.audio

import android.content.Context
import android.util.AttributeSet

import kotlin.jvm.JvmOverloads

class DemoAudioView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0) : com.zennotor.vcc.android.activities.audio.contract.BaseAudioView(context, attrs, defStyle) {

    override fun enableMediaButtons() {}

    override fun disableMediaButtons() {}

    override fun changeSpeakerOutput() {}

    override fun turnOffSpeakerphone() {}

    override fun toggleChat() {}

    override fun toggleMicrophone() {}

    override fun setNewChatMessageNotification() {}

    override fun clearNewChatMessageNotification() {}
}
