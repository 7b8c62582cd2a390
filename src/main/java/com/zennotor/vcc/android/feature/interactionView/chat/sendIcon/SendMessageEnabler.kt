/*
 * Contract for an object that controls typing and sending availability of the chat input and
 * reports each decision through StateChangedListener callbacks.
 */
package com.zennotor.vcc.android.feature.interactionView.chat.sendIcon

interface SendMessageEnabler {

    fun start()
    fun stop()
    fun onInputChanged(input: CharSequence?)

    fun attachStateListener(listener: StateChangedListener)
    fun detachStateListener(listener: StateChangedListener)

    interface StateChangedListener {
        fun typingDisabled()
        fun typingEnabled()
        fun sendingEnabled()
        fun sendingDisabled()
    }

}
