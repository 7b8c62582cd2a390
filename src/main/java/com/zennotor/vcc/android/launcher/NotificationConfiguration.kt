/*
 * The icons and colour are Int values and everything else is a String. Implementers supply all of
 * them, and the interface itself holds no defaults or checks.
 */
package com.zennotor.vcc.android.launcher

/**
 * How the ongoing-interaction notification looks and what it opens.
 */
interface NotificationConfiguration {
    val notificationIconHigherLollipop: Int
    val notificationIconLowerLollipop: Int
    val notificationBackgroundColor: Int
    val notificationIdentifier: String
    val notificationTitle: String
    val notificationMessage: String
    val notificationInitParams: String
    val notificationPackageName: String
    val notificationChatActivityName: String
    val notificationOngoingCallActivity: String
}
