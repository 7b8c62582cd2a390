/*
 * Holds notification settings in mutable properties. The icons, color, identifier, title and
 * message must be supplied. The init params, package name and both activity names default to one
 * shared string from the string table and can be reassigned later.
 */
package com.zennotor.vcc.android.helpers

import com.zennotor.vcc.android.launcher.NotificationConfiguration
import StringResources.StringTable

class LivebankNotificationConfiguration(
    override var notificationIconHigherLollipop: Int,
    override var notificationIconLowerLollipop: Int,
    override var notificationBackgroundColor: Int,
    override var notificationIdentifier: String,
    override var notificationTitle: String,
    override var notificationMessage: String,
    override var notificationInitParams: String = StringTable.get(40768),
    override var notificationPackageName: String = StringTable.get(40768),
    override var notificationChatActivityName: String = StringTable.get(40768),
    override var notificationOngoingCallActivity: String = StringTable.get(40768)
) : NotificationConfiguration
