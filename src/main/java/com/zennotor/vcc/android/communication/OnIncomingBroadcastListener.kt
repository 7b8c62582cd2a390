package com.zennotor.vcc.android.communication

import android.content.Intent

/**
 * Told about a broadcast of the action it was registered for.
 */
internal interface OnIncomingBroadcastListener {
    fun onBroadcastReceived(intent: Intent)
}
