/*
 * Contract for exchanging broadcasts with the host application. Registering for an action returns
 * the BroadcastReceiver to pass later to unregisterReceiver or unregisterReceivers. A send carries
 * no extra, or one Int or Boolean extra.
 */
package com.zennotor.vcc.android.communication

import android.content.BroadcastReceiver

/**
 * Sends broadcasts to, and receives broadcasts from, the host application.
 */
internal interface AndroidBroadcastManager {

    fun registerReceiver(broadcastId: String, callback: OnIncomingBroadcastListener): BroadcastReceiver

    fun unregisterReceiver(receiver: BroadcastReceiver)

    fun unregisterReceivers(receiversList: List<BroadcastReceiver>)

    fun sendBroadcast(broadcastId: String)

    fun sendBroadcast(broadcastId: String, extrasKey: String, extrasValue: Int)

    fun sendBroadcast(broadcastId: String, extrasKey: String, extrasValue: Boolean)
}
