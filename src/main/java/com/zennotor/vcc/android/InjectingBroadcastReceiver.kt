package com.zennotor.vcc.android

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.ailleron.timber.log.Timber

/**
 * Broadcast receiver that may take injected dependencies; receivers that need them inject in
 * inject() and call it when they receive.
 */
abstract class InjectingBroadcastReceiver : BroadcastReceiver() {
    open fun inject() {
    }

    override fun onReceive(context: Context, intent: Intent?) {
        Timber.d("%s received %s", javaClass.simpleName, intent?.action)
    }
}
