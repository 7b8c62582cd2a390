package com.zennotor.vcc.android.receivers

import android.content.BroadcastReceiver
import com.zennotor.vcc.android.receivers.listeners.BaseEventListener

/**
 * Broadcast receiver that passes what it receives on to the listeners it holds.
 */
abstract class BaseBroadcastReceiver : BroadcastReceiver() {
    abstract fun addListener(listener: BaseEventListener): Boolean

    abstract fun removeListener(listener: BaseEventListener): Boolean

    abstract fun clearListeners()
}
