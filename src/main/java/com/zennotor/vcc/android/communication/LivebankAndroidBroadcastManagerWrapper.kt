/*
 * Sends and receives broadcasts on two channels at once: the app-wide Context channel and the
 * in-process LocalBroadcastManager. Each register, unregister and send call acts on both channels.
 * A receiver returned by registerReceiver is therefore bound on both and has to be removed from
 * both through unregisterReceiver.
 */
package com.zennotor.vcc.android.communication

import air.app.scb.breeze.android.main.my.prod.utils.BroadcastUtil
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.ailleron.javax.inject.Inject

internal class LivebankAndroidBroadcastManagerWrapper @Inject constructor(val context: Context) : AndroidBroadcastManager {

    private val localBroadcastManager = LocalBroadcastManager.getInstance(context)

    override fun registerReceiver(broadcastId: String, callback: OnIncomingBroadcastListener): BroadcastReceiver {
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                // The action is checked again because the same receiver instance gets deliveries
                // from both channels; a null intent or a different action is ignored.
                if (intent?.action == broadcastId) {
                    callback.onBroadcastReceived(intent)
                }
            }
        }
        BroadcastUtil.registerSecureReceiver(context, receiver, IntentFilter(broadcastId))
        localBroadcastManager.registerReceiver(receiver, IntentFilter(broadcastId))
        return receiver
    }

    override fun unregisterReceiver(receiver: BroadcastReceiver) {
        // Context.unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered there, so pass only receivers returned by registerReceiver.
        context.unregisterReceiver(receiver)
        localBroadcastManager.unregisterReceiver(receiver)
    }

    override fun unregisterReceivers(receiversList: List<BroadcastReceiver>) {
        for (receiver in receiversList) {
            unregisterReceiver(receiver)
        }
    }

    override fun sendBroadcast(broadcastId: String) {
        sendBroadcast(broadcastId, null)
    }

    override fun sendBroadcast(
        broadcastId: String,
        extrasKey: String,
        extrasValue: Int,
    ) {
        val bundle = Bundle().apply { putInt(extrasKey, extrasValue) }
        sendBroadcast(broadcastId, bundle)
    }

    override fun sendBroadcast(
        broadcastId: String,
        extrasKey: String,
        extrasValue: Boolean,
    ) {
        val bundle = Bundle().apply { putBoolean(extrasKey, extrasValue) }
        sendBroadcast(broadcastId, bundle)
    }

    private fun sendBroadcast(
        broadcastId: String,
        extras: Bundle?,
    ) {
        // The intent carries only the action and optional extras, with no target component or
        // package, so delivery depends on which receivers' filters match the action.
        val intent = Intent().apply {
            action = broadcastId
            extras?.let { putExtras(it) }
        }
        context.sendBroadcast(intent)
        // sendBroadcastSync runs the local receivers on the calling thread before it returns,
        // while the Context broadcast is delivered asynchronously.
        localBroadcastManager.sendBroadcastSync(intent)
    }
}
