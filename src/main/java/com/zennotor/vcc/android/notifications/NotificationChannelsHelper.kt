/*
 * Registers two Android notification channels through the system NotificationManager, one at low
 * importance and one at high importance. Their ids and names are read from a string table once,
 * when the companion object initializes.
 */
package com.zennotor.vcc.android.notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import StringResources.StringTable

class NotificationChannelsHelper {

    companion object {

        init {
            // The table has to be initialized before the get calls below. Companion initializers
            // run in source order, so this block sits above the properties that read from it.
            StringTable.initialize(NotificationChannelsHelper::class.java, 528)
        }

        @JvmField
        val NOTIFICATION_CHANNEL_ID: String = StringTable.get(40093)
        @JvmField
        val NOTIFICATION_CHANNEL_NAME: String = StringTable.get(40094)

        @JvmField
        val CONSULTANT_NOTIFICATION_CHANNEL_ID: String = StringTable.get(40095)
        @JvmField
        val CONSULTANT_NOTIFICATION_CHANNEL_NAME: String = StringTable.get(40096)

        fun createLiveBankNotificationChannel(context: Context) {

            // If the service lookup yields null, no channel is created and no error is raised.
            val notificationManager = context
                    .getSystemService(StringTable.get(40092)) as NotificationManager?

            if (notificationManager != null) {

                val callNotificationChannel = NotificationChannel(NOTIFICATION_CHANNEL_ID, NOTIFICATION_CHANNEL_NAME, NotificationManager.IMPORTANCE_LOW)
                val chatNotificationChannel = NotificationChannel(CONSULTANT_NOTIFICATION_CHANNEL_ID, CONSULTANT_NOTIFICATION_CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH)
                notificationManager.createNotificationChannel(callNotificationChannel)
                notificationManager.createNotificationChannel(chatNotificationChannel)

            }
        }
    }
}
