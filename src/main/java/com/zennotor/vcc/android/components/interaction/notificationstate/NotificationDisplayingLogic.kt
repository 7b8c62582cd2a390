package com.zennotor.vcc.android.components.interaction.notificationstate

/**
 * Decides whether a notification about the interaction is shown when the user leaves the SDK.
 */
interface NotificationDisplayingLogic {
  fun shouldInteractionNotificationBeDisplayedOnExit(): Boolean
}
