/*
 * Gives interaction screens a shared base: onCreate injects collaborators and attaches the dialog
 * manager, onStart and onStop register and unregister the activity as the permission request
 * handler, and subscribeEvents sends channel reconnect events to overridable hooks. The disconnect
 * question is a Single that a popup's buttons resolve. Reconnect failure and critical errors also
 * go through the popup component. Injected fields are unset until onCreate runs injection, so no
 * code may read them before that point.
 */
package com.zennotor.vcc.android.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.annotation.CallSuper
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.ailleron.javax.inject.Inject
import com.ailleron.reactivex.Single
import com.ailleron.timber.log.Timber
import com.di.InjectionContext
import com.zennotor.util.extensions.subscribeWithDefaults
import com.zennotor.vcc.android.business.IMediaStateProvider
import com.zennotor.vcc.android.business.VccMediaServicesController
import com.zennotor.vcc.android.components.initializing.error.LivebankErrorEvent
import com.zennotor.vcc.android.components.initializing.flowcontrol.sessionflow.SessionProvider
import com.zennotor.vcc.android.components.interaction.InteractionComponent
import com.zennotor.vcc.android.components.permissions.PermissionsComponent
import com.zennotor.vcc.android.components.popup.PopupRenderingComponent
import com.zennotor.vcc.android.dialogs.DialogsManager
import com.zennotor.vcc.android.feature.interactionView.navigation.ApplicationNavigator
import com.zennotor.vcc.android.interaction.model.InteractionConfig
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider
import com.zennotor.vcc.shared.business.file.contracts.FileDownloadManager
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey
import com.zennotor.vcc.shared.events.ChannelsReconnectEventsProvider
import n.n_2

abstract class BaseInteractionVccActivity : VccBaseActivity(), PermissionsComponent.PermissionRequestHandler {

    companion object {
        init {
            n_2.a(BaseInteractionVccActivity::class.java, 309)
        }

        lateinit var EXTRA_ASK_FOR_PERMISSIONS: String
        lateinit var EXTRA_ENABLE_SPEAKER: String
        lateinit var EXTRA_ENABLE_RECORDING_AUDIO: String
        lateinit var EXTRA_ENABLE_RECORDING_VIDEO: String
        lateinit var EXTRA_TRANSFER: String
        lateinit var EXTRA_IS_FRONT_CAMERA: String
    }

    @Inject
    lateinit var channelsReconnectEventsProvider: ChannelsReconnectEventsProvider

    @Inject
    lateinit var sessionProvider: SessionProvider

    @Inject
    lateinit var interactionComponent: InteractionComponent

    @Inject
    lateinit var mediaServicesController: VccMediaServicesController

    @Inject
    lateinit var fileDownloadManager: FileDownloadManager

    @Inject
    lateinit var mediaStateProvider: IMediaStateProvider

    @Inject
    lateinit var dialogsManager: DialogsManager

    @Inject
    lateinit var interactionConfig: InteractionConfig

    @Inject
    lateinit var clientAppConfig: IClientApplicationConfigurationProvider

    @Inject
    lateinit var popupRenderingComponent: PopupRenderingComponent

    @Inject
    lateinit var permissionsComponent: PermissionsComponent

    /**
     * Set by showErrorScreen after the first error screen is shown and never reset in this class.
     * Later error events are then only logged.
     */
    var isCriticalErrorDisplayed = false


    override fun askIfDisconnect(): Single<ApplicationNavigator.CloseDecision> {
        // The Single succeeds only through one of the two popup callbacks, with Disconnect for the
        // first and Cancel for the second, and each subscriber's emitter shows its own popup.
        return Single.create { e ->
            popupRenderingComponent.showDisconnectInteractionPopup(
                    this,
                    textResourcesProvider.getText(getDisconnectMessageKey()),
                    { e.onSuccess(ApplicationNavigator.CloseDecision.Disconnect) },
                    { e.onSuccess(ApplicationNavigator.CloseDecision.Cancel) }
            )
        }
    }

    /**
     * Delegates entirely to askIfDisconnect, so a subclass that overrides askIfDisconnect changes
     * both questions.
     */
    override fun askIfDisconnectOrClose(): Single<ApplicationNavigator.CloseDecision> {
        Timber.d(n_2.a(41276))

        return askIfDisconnect()
    }

    /**
     * Empty hook that subclasses may override.
     */
    open fun onInteractionFinished() {}

    /**
     * Returns ContextCompat's PERMISSION_GRANTED or PERMISSION_DENIED value, which meets the
     * permission handler contract.
     */
    override fun checkForPermission(permission: String): Int {
        return ContextCompat.checkSelfPermission(this, permission)
    }

    /**
     * Also runs from onDestroy, which releases the registration made in onCreate.
     */
    fun clearDialogs() {
        dialogsManager.onActivityDestroyed(this)
    }

    open fun getDisconnectMessageKey(): ApplicationTextResourcesKey {
        return ApplicationTextResourcesKey.MobileDisconnectConfirmation
    }

    /**
     * Calls only finish, so it closes just this activity.
     */
    fun finishActivityWithoutService() {
        Timber.w(n_2.a(41279))
        finish()
    }

    /**
     * The three reconnect hooks are called from the subscriptions in subscribeEvents, and the base
     * versions only log.
     */
    open fun handleReconnectFailedEvent() {
        Timber.w(n_2.a(41291))
    }

    open fun handleReconnectFinishedEvent() {
        Timber.d(n_2.a(41292))
    }

    open fun handleReconnectingEvent() {
        Timber.w(n_2.a(41293))
    }

    /**
     * Runs the base handling first, then shows the technical disconnect dialog whose callback
     * picks how the session ends.
     */
    override fun notifyReconnectFailed() {
        super.notifyReconnectFailed()

        popupRenderingComponent.technicalDisconnectDialog(this,
                {
                    // chat-only sessions end without the summary screen
                    val sessionMode = sessionProvider.sessionMode
                    // The smart cast on the local val lets isOnlyChat be read. Any other mode,
                    // including CC with isOnlyChat false, falls through to the summary.
                    if (sessionMode is SessionProvider.SessionMode.CC && sessionMode.isOnlyChat) {
                        exitActionsNavigator.terminateLivebank()
                    } else {
                        closeLivebankWithSummary()
                    }
                }
        )
    }

    /**
     * Back presses go only to exitActionsNavigator, because super.onBackPressed is never called,
     * so the default finish does not happen. Overrides must call super to keep that routing.
     */
    @CallSuper
    override fun onBackPressed() {
        Timber.d(n_2.a(41295))
        exitActionsNavigator.backButtonPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Every @Inject field stays uninitialized until this line, so reading one earlier,
        // including from super.onCreate, throws UninitializedPropertyAccessException.
        InjectionContext.getUiComponent().inject(this)
        Timber.d(n_2.a(41296) + savedInstanceState)

        // Paired with onActivityDestroyed in clearDialogs from onDestroy.
        dialogsManager.onActivityCreated(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        Timber.d(n_2.a(41298))

        clearDialogs()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        Timber.d(n_2.a(41301) + permissions + n_2.a(41302) + requestCode + n_2.a(41303) + grantResults)
        // The result is forwarded after super so the permissions component can act on it for this
        // activity.
        permissionsComponent.onRequestPermissionsResult(this, requestCode, permissions, grantResults)
    }

    override fun onResume() {
        super.onResume()

        dialogsManager.onActivityResumed()
    }

    override fun onStart() {
        super.onStart()
        // The handler is set only while the activity is started, and onStop removes it. Permission
        // requests and disabled-permission dialogs therefore reach only a visible activity.
        permissionsComponent.setPermissionsRequestHandler(this)
    }

    override fun onStop() {
        super.onStop()
        permissionsComponent.removePermissionsRequestHandler(this)
    }

    fun openAppSettingsScreen() {
        // The data URI is a fixed prefix followed by packageName. The flags start the screen in a
        // new task, keep it out of history once left and hide it from recents.
        startActivity(Intent().setAction(
                n_2.a(41308)).addCategory(n_2.a(41309))
                .setData(Uri.parse(n_2.a(41310) + packageName))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                .addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS))
    }

    override fun requestForPermissions(permissions: Array<String>, requestCode: Int) {
        ActivityCompat.requestPermissions(this, permissions, requestCode)
    }

    override fun showDisabledPermissionDialog(permission: String) {
        // The lambda runs only when the user takes the popup's action, and it opens the app
        // settings screen.
        popupRenderingComponent.checkForDisabledPermission(this, permission) {
            openAppSettingsScreen()
        }
    }

    open fun showErrorScreen(event: LivebankErrorEvent) {
        Timber.d(n_2.a(41326) + event)
        // For example, with two error events in a row, the first shows the screen and sets the
        // flag, and the second is only logged.
        if (!isCriticalErrorDisplayed) {
            // finishWithErrorBroadcast is handed to the popup as its callback and is not called
            // here.
            popupRenderingComponent.showErrorScreen(this, event, this::finishWithErrorBroadcast)
            isCriticalErrorDisplayed = true
        }
    }

    /**
     * Each of the three streams drives one hook, and every subscription is passed to collect.
     */
    override fun subscribeEvents() {
        collect(channelsReconnectEventsProvider.channelsReconnectingEventStream
                .subscribeWithDefaults { handleReconnectingEvent() })
        collect(channelsReconnectEventsProvider.channelsReconnectFinishedEventStream
                .subscribeWithDefaults { handleReconnectFinishedEvent() })
        collect(channelsReconnectEventsProvider.channelsReconnectFailedEventStream
                .subscribeWithDefaults { handleReconnectFailedEvent() })
    }
}
