package com.zennotor.vcc.android.broadcasts

import android.content.Intent
import StringResources.StringTable

/**
 * Broadcast sent when the plugin version is not supported.
 */
class UnsupportedPluginVersionBroadcast : Intent() {

    companion object {
        @JvmField
        val ACTION: String = StringTable[221]
    }

    /**
     * Every instance gets its action at construction, so senders need not set it.
     */
    init {
        action = StringTable[30206]
    }
}
