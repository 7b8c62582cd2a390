/*
 * Runs the app's service during a call. On creation it may post an ongoing notification and go to
 * the foreground. In NoWaiting session mode it also watches for an interaction finishing while the
 * app is in the background, and then swaps the ongoing notification for a tappable disconnection
 * notice. Both notifications come from one shared builder helper, which sets the icons, the
 * optional text and the activity to launch. The closing subscription is kept so onDestroy can
 * dispose it, and removing the app's task ends the session and stops the service.
 */
package com.zennotor.vcc.android

import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.IBinder

import androidx.core.app.NotificationCompat

import com.ailleron.javax.inject.Inject
import com.ailleron.reactivex.Observable
import com.ailleron.reactivex.disposables.Disposable
import com.ailleron.timber.log.Timber
import com.di.InjectionContext
import com.zennotor.util.extensions.subscribeWithDefaults
import com.zennotor.vcc.android.activities.LauncherActivity
import com.zennotor.vcc.android.components.inactivity.UserInactivityMonitor
import com.zennotor.vcc.android.components.initializing.flowcontrol.sessionflow.SessionProvider
import com.zennotor.vcc.android.components.interaction.InteractionComponent
import com.zennotor.vcc.android.components.navigation.exitActions.ExitActionsNavigator
import com.zennotor.vcc.android.notifications.NotificationChannelsHelper
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider
import com.zennotor.vcc.shared.interaction.InteractionObjectState
import com.zennotor.vcc.shared.interaction.clientWindowState.ClientWindowStateController
import com.zennotor.vcc.shared.interaction.clientWindowState.LivebankAppVisibilityState

import n.n_2

open class VccService : InjectingService() {
    @Inject
    lateinit var textResourcesProvider: ITextResourcesProvider
    @Inject
    lateinit var userInactivityMonitor: UserInactivityMonitor
    @Inject
    lateinit var cleanupManager: ICleanupManager
    @Inject
    lateinit var interactionComponent: InteractionComponent
    @Inject
    lateinit var sessionProvider: SessionProvider
    @Inject
    lateinit var clientWindowStateController: ClientWindowStateController
    @Inject
    lateinit var interactionClosingEvent: Observable<InteractionObjectState>
    @Inject
    lateinit var exitActionsNavigator: ExitActionsNavigator

    /**
     * Holds the subscription made in onCreate. It stays null unless the session mode is NoWaiting,
     * so the null-safe dispose in onDestroy covers both cases.
     */
    private var interactionClosingDisposable: Disposable? = null

    /**
     * Looked up on first access, once the service has a context, and then cached for the service's
     * lifetime.
     */
    val notificationManager: NotificationManager by lazy { getSystemService(n_2.a(6986)) as NotificationManager }

    override fun inject() {
        InjectionContext.getUiComponent().inject(this)
    }

    /**
     * Built from the main builder, so it carries the touch-to-return text and opens the main
     * activity. setOngoing stops users from swiping it away. startForeground with the fixed
     * SERVICE_ID promotes the service, and a repeated call replaces that same notification.
     */
    private fun createOrUpdateForegroundNotification() {
        val notificationChannelId = n_2.a(19239)
        val notificationBuilder = getMainNotificationBuilder(notificationChannelId)

        Timber.d(n_2.a(19240))

        notificationBuilder.setContentTitle(textResourcesProvider.getText(ApplicationTextResourcesKey.CallInProgressStatusBarCaption))
        notificationBuilder.setOngoing(true)

        startForeground(SERVICE_ID, notificationBuilder.build())
    }

    private fun getBaseNotificationBuilder(notification_channel_id: String, activity: Class<out Activity>, text: String? = null): NotificationCompat.Builder {
        val notificationBuilder = NotificationCompat.Builder(this, notification_channel_id)
        val appIcon = BitmapFactory.decodeResource(resources, applicationInfo.icon)
        // The large icon is the app icon at half width and height, e.g. 192x192 becomes 96x96. If
        // decodeResource returns null, no large icon is set.
        val largeAppIcon = if(appIcon != null) Bitmap.createScaledBitmap(appIcon, appIcon.width / 2, appIcon.height / 2, false) else null

        notificationBuilder.setSmallIcon(R.drawable.icon_white)
        notificationBuilder.setLargeIcon(largeAppIcon)

        if (text != null)
            notificationBuilder.setContentText(text)

        // Tapping opens the given activity. FLAG_ACTIVITY_CLEAR_TOP reuses an instance already in
        // the task and finishes the activities above it, rather than stacking a new copy.
        notificationBuilder.setContentIntent(
            PendingIntent.getActivity(
                this, 0,
                Intent(
                    this, activity
                ).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP),
                0
            )
        )

        return notificationBuilder
    }

    private fun showDisconnectionNotification() {
        // Clears all of this app's notifications and leaves the foreground state, which removes
        // the ongoing call notification before the disconnection notice appears.
        notificationManager.cancelAll()
        stopForeground(true)

        Timber.d(n_2.a(19243))
        Timber.d(n_2.a(19244))

        val text = textResourcesProvider.getText(ApplicationTextResourcesKey.LocalNotificationConversationDisconnected)
        val disconnected_notification_channel_id = n_2.a(19246)
        // A high-importance channel whose name equals its id. Creating a channel that already
        // exists does not make a duplicate.
        val channel = NotificationChannel(
            disconnected_notification_channel_id,
            disconnected_notification_channel_id,
            NotificationManager.IMPORTANCE_HIGH
        )

        notificationManager.createNotificationChannel(channel)

        val builder = getBaseNotificationBuilder(
            n_2.a(19247),
            LauncherActivity.AndroidComponentProvider.getSummaryActivityClass()
        )

        builder.setContentTitle(text)
        // Auto-cancel dismisses the notice once it is tapped. The fixed id means a later
        // disconnection replaces this notice instead of adding another.
        builder.setAutoCancel(true)

        notificationManager.notify(INTERACTION_CLOSED_NOTIFICATION_ID, builder.build())
    }

    fun getMainNotificationBuilder(notificationChannelId: String): NotificationCompat.Builder {
        return getBaseNotificationBuilder(notificationChannelId, LauncherActivity.AndroidComponentProvider.getMainActivityClass(), textResourcesProvider.getText(
            ApplicationTextResourcesKey.TouchToReturnStatusBarCaption))
    }

    /**
     * Returning null makes the service unbindable, so it is only ever started.
     */
    override fun onBind(intent: Intent): IBinder? {
        Timber.d(n_2.a(19259), intent)
        return null
    }

    override fun onCreate() {
        Timber.d(n_2.a(19260))
        super.onCreate()
        // Registers the app's notification channel before any notification is posted further down.
        NotificationChannelsHelper.createLiveBankNotificationChannel(applicationContext)

        if (interactionComponent.shouldShowInteractionNotificationOnExit()) {
            createOrUpdateForegroundNotification()
        }

        // Only NoWaiting sessions listen. Events pass only when the state is identical to Finished
        // and the app is in Background, so a user who is looking at the app gets no notification.
        // doOnSubscribe keeps the disposable for onDestroy.
        if (sessionProvider.sessionMode == SessionProvider.SessionMode.NoWaiting) {
            interactionClosingEvent
                .filter { it === InteractionObjectState.Finished }
                .filter { clientWindowStateController.appVisibilityState == LivebankAppVisibilityState.Background }
                .doOnSubscribe { interactionClosingDisposable = it }
                .subscribeWithDefaults {
                    Timber.d(n_2.a(29647) + it)
                    showDisconnectionNotification()
                }
        }
    }

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        Timber.d(n_2.a(19267))
        // START_NOT_STICKY means the system does not recreate the service after killing it; it
        // runs again only when started again.
        return Service.START_NOT_STICKY
    }

    override fun onDestroy() {
        // Stops the closing listener, so a later finished interaction cannot post a notification
        // from a destroyed service.
        interactionClosingDisposable?.dispose()
        interactionClosingDisposable = null
        super.onDestroy()
    }

    override fun onTaskRemoved(rootIntent: Intent) {
        Timber.d(n_2.a(19269), rootIntent)
        super.onTaskRemoved(rootIntent)

        // Swiping the app out of recents ends the session through the navigator, and then stopSelf
        // ends this service.
        exitActionsNavigator.terminateLivebank()
        stopSelf()
    }

    companion object {
        /**
         * SERVICE_ID names the foreground notification and INTERACTION_CLOSED_NOTIFICATION_ID
         * names the disconnection notice. The two ids differ, so neither notification overwrites
         * the other.
         */
        const val SERVICE_ID: Int = 1337
        const val INTERACTION_CLOSED_NOTIFICATION_ID: Int = 122
    }
}
