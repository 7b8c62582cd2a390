/*
 * Common base for the app's activities: onCreate injects dependencies, hides the action bar,
 * subscribes to the application and remote-logger error streams, reports lifecycle steps to
 * LifecycleAppStateComponent and registers the activity as the current ApplicationNavigator, all
 * of which onDestroy undoes. Shake detection and external-broadcast monitoring run only between
 * onResume and onPause. Every close path goes through finish, which first hides the soft keyboard,
 * and the success or error variants broadcast the result and a hidden notice to external apps
 * before finishing. setContentView must run before fastCustomizationConfig is read, since that is
 * where it is assigned.
 */
package com.zennotor.vcc.android.activities

import android.content.ComponentName
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.ColorDrawable
import android.hardware.SensorManager
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.CallSuper
import androidx.annotation.IntegerRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.ailleron.javax.inject.Inject
import com.ailleron.reactivex.Observable
import com.ailleron.reactivex.Single
import com.ailleron.reactivex.disposables.CompositeDisposable
import com.ailleron.timber.log.Timber
import com.di.InjectionContext
import com.zennotor.util.extensions.getThrowableInfo
import com.zennotor.util.extensions.hideSoftKeyboard
import com.zennotor.util.extensions.subscribeWithDefaults
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.VccInitializationService
import com.zennotor.vcc.android.activities.transfer.InteractionIntentConfig
import com.zennotor.vcc.android.activities.widgets.dialogs.LogFilesDialog
import com.zennotor.vcc.android.communication.ExternalAppCommunicationApi
import com.zennotor.vcc.android.communication.ExternalAppCommunicationApiListener
import com.zennotor.vcc.android.components.inactivity.UserGlobalInactivityMonitor
import com.zennotor.vcc.android.components.inactivity.UserInactivityMonitor
import com.zennotor.vcc.android.components.interaction.closing.ClosingReasonInfo
import com.zennotor.vcc.android.components.lifecycle.LifecycleAppStateComponent
import com.zennotor.vcc.android.components.navigation.exitActions.ExitActionsNavigator
import com.zennotor.vcc.android.components.video.VideoComponent
import com.zennotor.vcc.android.events.ApplicationErrorEvent
import com.zennotor.vcc.android.events.RemoteLoggerErrorActivityEvent
import com.zennotor.vcc.android.events.av.ScreenOrientationChangedEvent
import com.zennotor.vcc.android.feature.interactionView.navigation.ApplicationNavigator
import com.zennotor.vcc.android.feature.interactionView.navigation.InteractionNavigatorProvider
import com.zennotor.vcc.android.feature.interactionView.navigation.application.ApplicationNavigatorSetter
import com.zennotor.vcc.android.helpers.DeviceInfoHelper
import com.zennotor.vcc.android.helpers.DeviceShakeDetector
import com.zennotor.vcc.android.helpers.FlavorChecker
import com.zennotor.vcc.android.interaction.model.FastCustomizationConfig
import com.zennotor.vcc.android.logging.TraceLog
import com.zennotor.vcc.android.rest.ImageAdType
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey
import com.zennotor.vcc.shared.configuration.IStyleProvider
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider
import com.zennotor.vcc.shared.events.EventsSubscriber
import com.zennotor.vcc.shared.events.IInteractionEventAggregator
import com.zennotor.vcc.shared.interaction.IInteractionObject
import com.zennotor.vcc.shared.interaction.clientWindowState.ClientWindowStateController
import com.zennotor.vcc.shared.interaction.clientWindowState.LivebankAppVisibilityState
import com.zennotor.vcc.shared.statistics.IVccStatisticsAggregator
import n.n_2
import strings.StringTable
import unnamed.TextBuilder


internal const val SCALE_STATIC_AD: Double = 0.00

@JvmField
val CANCEL_ALL_ALERT_DIALOGS_TEXT: String? = null

// Fills in this file's static fields; the anonymous object's enclosing class is the file facade
private val staticInitialization = StringTable.initialize(
    object {}.javaClass.enclosingClass, 21
)


/**
 * Implements the shake, external-app and navigator listener interfaces itself, so it passes this
 * to the shake detector, the broadcast monitor and the navigator setter.
 */
abstract class VccBaseActivity : AppCompatActivity(),
    DeviceShakeDetector.DeviceShakeListener,
    ExternalAppCommunicationApiListener,
    ApplicationNavigator,
    EventsSubscriber {

    @Inject
    lateinit var applicationConfigurationProvider: IClientApplicationConfigurationProvider
    @Inject
    lateinit var applicationNavigatorSetter: ApplicationNavigatorSetter
    @Inject
    lateinit var clientWindowStateController: ClientWindowStateController
    @Inject
    lateinit var exitActionsNavigator: ExitActionsNavigator
    @Inject
    lateinit var flavorChecker: FlavorChecker
    @Inject
    lateinit var externalAppCommunicationApi: ExternalAppCommunicationApi
    @Inject
    lateinit var navigatorProvider: InteractionNavigatorProvider
    @Inject
    lateinit var interactionEventAggregator: IInteractionEventAggregator
    @Inject
    lateinit var interactionObject: IInteractionObject
    @Inject
    lateinit var applicationErrorEventStream: Observable<ApplicationErrorEvent>
    @Inject
    lateinit var remoteLoggerErrorActivityEventStream: Observable<RemoteLoggerErrorActivityEvent>
    @Inject
    lateinit var globalInactivityMonitor: UserGlobalInactivityMonitor
    @Inject
    lateinit var lifecycleAppStateComponent: LifecycleAppStateComponent
    @Inject
    lateinit var sensorManager: SensorManager
    @Inject
    lateinit var styleProvider: IStyleProvider
    @Inject
    lateinit var textResourcesProvider: ITextResourcesProvider
    @Inject
    lateinit var vccStatisticsAggregator: IVccStatisticsAggregator
    @Inject
    lateinit var userInactivityMonitor: UserInactivityMonitor
    @Inject
    lateinit var videoComponent: VideoComponent

    // Error dialogs shown by onRemoteLoggerErrorActivityEvent; dismissAllErrorPopups and onDestroy
    // cancel every entry.
    private val activeAlertDialogs =  ArrayList<AlertDialog>()
    // Null until the first onResume; each resume replaces it with a new detector and onPause stops
    // the current one.
    private var deviceShakeDetector: DeviceShakeDetector? = null
    // Assigned in setContentView; reading it earlier throws UninitializedPropertyAccessException.
    lateinit var fastCustomizationConfig: FastCustomizationConfig

    // Set to true only by dismissAllErrorPopups and never reset, so after the user picks the
    // negative button this instance shows no further remote-logger error dialog.
    private var hideErrorPopups: Boolean = false

    override val disposables = CompositeDisposable()

    // supportActionBar is null when the theme has no action bar, and then nothing happens;
    // otherwise home, title and logo are turned off, the panel color is applied and the bar is
    // hidden.
    private fun setActionBar() {
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayShowHomeEnabled(false)
            actionBar.setDisplayShowTitleEnabled(false)
            actionBar.setDisplayUseLogoEnabled(false)
            actionBar.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(this, R.color.menu_actionbar_panels)))
            actionBar.hide()
        }
    }

    // Injection runs after super.onCreate but before subscribeErrorEvents, which reads the
    // injected error streams; subscribing before injection would hit an uninitialized lateinit
    // property and throw.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        InjectionContext.getUiComponent().inject(this)
        setActionBar()
        subscribeErrorEvents()

        lifecycleAppStateComponent.onActivityCreated()
        applicationNavigatorSetter.attach(this)
    }

    // Runs after the layout is inflated, because getMainLayout looks up views by id and would find
    // none before inflation; the customization config and background are refreshed on every call.
    override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)
        fastCustomizationConfig = styleProvider.getFastCustomizationConfig()
        styleProvider.setApplicationViewBackground(getMainLayout())
        showDebugInfoBox()
        logScreenProportion()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        Timber.d(n_2.a(9243), newConfig)

        // Resources.getSystem() reports the whole display's metrics, not this activity's window,
        // so the published event carries the device screen width, height and density.
        val screenWidth = Resources.getSystem().displayMetrics.widthPixels
        val screenHeight = Resources.getSystem().displayMetrics.heightPixels
        val screenDensity = Resources.getSystem().displayMetrics.density

        interactionEventAggregator.publish(ScreenOrientationChangedEvent(screenWidth, screenHeight, screenDensity))
        logScreenProportion()
    }

    override fun onStart() {
        super.onStart()

        // Paired with onStop, so the lifecycle component sees each visible period of this
        // activity.
        lifecycleAppStateComponent.onActivityForegrounded()
    }

    override fun onStop() {
        super.onStop()

        lifecycleAppStateComponent.onActivityBackgrounded()
    }

    // Monitoring and shake detection start on every resume and are stopped in onPause, so neither
    // runs while the activity is paused.
    override fun onResume() {
        super.onResume()

        startExternalAppCommunicationMonitoring()
        startDeviceShakeDetection(sensorManager)
    }

    // The platform calls this for each key, touch or trackball event delivered to the activity, so
    // both monitors count any of them as a tap.
    override fun onUserInteraction() {
        super.onUserInteraction()

        userInactivityMonitor.notifyUserTap()
        globalInactivityMonitor.notifyUserTap()
    }

    override fun onPause() {
        super.onPause()

        stopExternalAppCommunicationMonitoring()
        stopDeviceShakeDetection()
    }

    override fun onDestroy() {
        // Tracked dialogs are cancelled and logged one by one before super.onDestroy, while the
        // activity is still alive.
        activeAlertDialogs.forEach {
            it.cancel()
            Timber.w(n_2.a(9248))
        }

        // Undoes what onCreate set up: lifecycle report, event subscriptions and navigator
        // registration.
        lifecycleAppStateComponent.onActivityDestroyed()
        unsubscribeEvents()

        applicationNavigatorSetter.detach(this)

        super.onDestroy()
    }

    /**
     * This method hide all the error popups and refuse to show any other popups which may appear
     */
    private fun dismissAllErrorPopups() {
        // The flag is raised before cancelling, so events arriving later are skipped by the check
        // in onRemoteLoggerErrorActivityEvent.
        hideErrorPopups = true

        activeAlertDialogs.forEach {
            it!!.cancel()
        }
    }

    private fun logScreenProportion() {
        Timber.d(n_2.a(9190), DeviceInfoHelper.getProportion())
    }

    // Shows the event message in an alert only when the flavor enables error dialogs and the user
    // has not hidden them; for example, with dialogs enabled and the flag false the dialog is
    // shown and tracked, while after one negative click every later event is dropped. Any
    // exception while building or showing is caught and logged, so a failure never reaches the
    // stream subscriber.
    private fun onRemoteLoggerErrorActivityEvent(arg: RemoteLoggerErrorActivityEvent) {
        try {
            if (isFinishing) return

            if (flavorChecker.isErrorDialogsEnabled() && !hideErrorPopups) {
                val infoTextTitle = textResourcesProvider.getText(
                    ApplicationTextResourcesKey.ErrorRemoteExceptionHeaderInfo,
                    resources.getText(android.R.string.dialog_alert_title).toString())

                val dialog = AlertDialog.Builder(this, R.style.Theme_AppCompat_Light_Dialog_Alert)
                    .setTitle(infoTextTitle)
                    .setMessage(arg.message)
                    .setPositiveButton(android.R.string.ok) { _, _ ->
                        //do nothing
                    }
                    .setNegativeButton(n_2.a(9193)) { _, _ ->
                        // stop showing popups with error message
                        dismissAllErrorPopups()
                    }
                    .setIcon(android.R.drawable.ic_dialog_alert).create()

                Timber.w(n_2.a(9194))
                dialog.show()
                // Tracked only after show succeeds; if show throws, the dialog is never added.
                activeAlertDialogs.add(dialog)
            }
        } catch (e: Exception) {
            Timber.w(e, n_2.a(9195))
        }
    }

    private fun startDeviceShakeDetection(sensorManager: SensorManager) {
        Timber.d(n_2.a(9196))
        // This activity is the listener, so a detected shake calls onDeviceShaked.
        deviceShakeDetector = DeviceShakeDetector(this)
        deviceShakeDetector?.start(sensorManager)
    }

    private fun startExternalAppCommunicationMonitoring() {
        Timber.d(n_2.a(9197))
        externalAppCommunicationApi.startIncomingBroadcastsMonitoring(this)
    }

    private fun stopDeviceShakeDetection() {
        Timber.d(n_2.a(9199))
        // Does nothing when no detector has been created yet.
        deviceShakeDetector?.stop()
    }

    private fun stopExternalAppCommunicationMonitoring() {
        Timber.d(n_2.a(9200))
        externalAppCommunicationApi.stopIncomingBroadcastsMonitoring()
    }

    private fun subscribeErrorEvents() {
        // Any ApplicationErrorEvent finishes this activity, whatever its payload.
        collect(TextBuilder.withTag(applicationErrorEventStream, n_2.a(9203))
            .subscribeWithDefaults { _ ->
                Timber.i(n_2.a(20829), javaClass.simpleName)
                finish()
            })

        // Remote-logger error events are logged and handed to onRemoteLoggerErrorActivityEvent,
        // which decides whether a dialog appears.
        collect(TextBuilder.withTag(remoteLoggerErrorActivityEventStream, n_2.a(9205))
            .subscribeWithDefaults { event ->
                Timber.d(n_2.a(20998), event)
                onRemoteLoggerErrorActivityEvent(event)
            })
    }

    // Subclasses that override this must call super, which delegates to the EventsSubscriber
    // implementation; onDestroy relies on that chain.
    @CallSuper
    override fun unsubscribeEvents() {
        super.unsubscribeEvents()
    }

    override fun notifyReconnectFailed() {
        Timber.w(n_2.a(9241))
    }

    // Default navigator answers: both questions resolve immediately to Disconnect without asking
    // the user, and subclasses may override them.
    override fun askIfDisconnect(): Single<ApplicationNavigator.CloseDecision> {
        return Single.just(ApplicationNavigator.CloseDecision.Disconnect)
    }

    override fun askIfDisconnectOrClose(): Single<ApplicationNavigator.CloseDecision> {
        return Single.just(ApplicationNavigator.CloseDecision.Disconnect)
    }

    // Argument type of resolveCameraPreviewAndAvatarConflict, whose base implementation does
    // nothing.
    enum class CameraPreviewAndAvatarConflictType {
        CustomerAvatar,
        CustomerCameraPreview
    }

    /**
     * Shows or hides the given view.
     */
    fun changeViewVisibility(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    // All three close variants end in finishWithSuccessBroadcast; the closing reason is only
    // logged.
    override fun closeLivebank() {
        Timber.d(n_2.a(9212))
        finishWithSuccessBroadcast()
    }

    override fun closeLivebank(closingReasonInfo: ClosingReasonInfo) {
        Timber.d(n_2.a(9214) + closingReasonInfo)
        finishWithSuccessBroadcast()
    }

    override fun closeLivebankWithSummary() {
        Timber.w(n_2.a(9215))
        finishWithSuccessBroadcast()
    }

    // Opens the main interaction activity with the front camera selected, then finishes this one
    // so it leaves the back stack.
    override fun showInteractionView() {
        val config = InteractionIntentConfig.Builder()
            .setIsFrontCamera(true)
            .build()

        startActivity(LiveBankMainActivity.prepareMainActivityIntent(this, config))
        finish()
    }

    // Reports an error result, since any value other than 1 takes the error branch of
    // sendGlobalResultBroadcast, then announces that Livebank is hidden and finishes.
    fun finishWithErrorBroadcast() {
        sendGlobalResultBroadcast(0)
        externalAppCommunicationApi.broadcastLivebankHidden()
        finish()
    }

    // Same order as the error variant, but result 1 selects the successful-close broadcast.
    fun finishWithSuccessBroadcast() {
        Timber.d(n_2.a(9218))
        sendGlobalResultBroadcast(1)
        externalAppCommunicationApi.broadcastLivebankHidden()
        finish()
    }

    fun backToMenu() {
        TraceLog.trace(n_2.a(9210))
        finish()
    }

    override fun finish() {
        // Every finish, including the close and error paths, hides the soft keyboard first.
        hideKeyboard()
        super.finish()
    }

    fun hideKeyboard() {
        hideSoftKeyboard(0)
    }

    fun isActive(): Boolean {
        // True only in the Foreground visibility state; any other state gives false.
        return clientWindowStateController.appVisibilityState == LivebankAppVisibilityState.Foreground
    }

    override fun goToBackgroundInitialization() {
        // Treated as a successful close: closeLivebank sends the success broadcast and finishes.
        closeLivebank()
    }

    fun isOrientationPortrait(): Boolean {
        return DeviceInfoHelper.isOrientationPortrait(this)
    }

    fun getInt(@IntegerRes dimenId: Int): Int {
        return resources.getInteger(dimenId)
    }

    fun loadStaticAd(isStaticAdAvailable: Boolean) {
    }

    override fun onDeviceShaked() {
        // A shake opens the log panel, which still checks the configuration before showing
        // anything.
        Timber.i(n_2.a(9251))
        showLogPanel()
    }

    fun sendGlobalResultBroadcast(result: Int) {
        // 1 reports a successful close, anything else an error
        if (result == 1) {
            externalAppCommunicationApi.broadcastLivebankClosedSuccessfully()
        } else {
            externalAppCommunicationApi.broadcastLivebankClosedWithError()
        }
    }

    open fun resolveCameraPreviewAndAvatarConflict(type: CameraPreviewAndAvatarConflictType) {
    }

    // Does nothing for a null view. Height depends on the ad type: FullScreen fills the parent,
    // Horizontal takes half the screen height without the status bar (for example, 1840 px gives
    // 920 px after toInt truncation), and any other type wraps content. Width always matches the
    // parent, and the view is made visible with the bitmap.
    fun setStaticAdSize(imageViewToChange: ImageView?, bitmap: Bitmap, staticImageAdType: ImageAdType) {
        if (imageViewToChange != null) {
            val height: Int = when (staticImageAdType) {
                ImageAdType.FullScreen -> ViewGroup.LayoutParams.MATCH_PARENT
                ImageAdType.Horizontal -> (DeviceInfoHelper.getScreenHeightWithoutStatusBar(this) * 0.5).toInt()
                else -> ViewGroup.LayoutParams.WRAP_CONTENT
            }

            val width = ViewGroup.LayoutParams.MATCH_PARENT
            // The view's existing layoutParams object is changed in place; no new params object is
            // assigned.
            imageViewToChange.layoutParams.height = height
            imageViewToChange.layoutParams.width = width
            imageViewToChange.setImageBitmap(bitmap)
            imageViewToChange.visibility = View.VISIBLE
        }
    }

    // Logs the intent, the current stack trace and the throwable details, writes the statistics
    // summary, publishes an ApplicationErrorEvent, stops both VCC services, and then starts either
    // the given intent or an ErrorActivity intent. This method does not finish the activity
    // directly.
    fun startErrorActivity(throwable: Throwable?, intent: Intent?) {
        Timber.w(n_2.a(9283), intent, throwable)
        Timber.e(n_2.a(9285), Thread.currentThread().stackTrace.contentToString())

        if (throwable == null) {
            Timber.w(n_2.a(9286))
        } else {
            Timber.e(n_2.a(9287), throwable.getThrowableInfo())
        }

        vccStatisticsAggregator.logSummary()

        // Publishing is guarded so that a failing subscriber cannot stop the error screen below
        // from being launched.
        try {
            Timber.w(n_2.a(9289))
            interactionEventAggregator.publish(ApplicationErrorEvent())
        } catch (e: Exception) {
            Timber.e(n_2.a(9291), e)
        }

        val errorIntent = Intent(this@VccBaseActivity, ErrorActivity::class.java)
        // These flags go only on the ErrorActivity intent; a caller-supplied intent is started
        // unchanged.
        errorIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)

        stopService(Intent(this, VccInitializationService::class.java))
        stopService(Intent(this, LauncherActivity.AndroidComponentProvider.getVccServiceClass()))

        val passedIntent = intent ?: errorIntent
        startActivity(passedIntent)
    }

    fun showDebugInfoBox() {
    }

    fun showLogPanel() {
        //is allowed only if proper key in configuration is present and allowed and any other instance of dialog is not present
        if (applicationConfigurationProvider.allowDisplayDebugOptions && !LogFilesDialog.dialogShown) {
            // Internal storage files are listed before the dialog is created.
            DeviceInfoHelper.listFilesInInternalStorage(this)

            LogFilesDialog.newInstance().show(supportFragmentManager, null)
        }
    }

    open fun showMainScreenAd() {
    }

    // Every startService request made through this activity is logged before being delegated.
    override fun startService(service: Intent): ComponentName? {
        Timber.d(n_2.a(9293), service)
        return super.startService(service)
    }

    fun setProgressBarColorStyleAndAnimate() {
    }

    // every layout is looked up; a layout found later takes precedence over an earlier one
    open fun getMainLayout(): View? {
        // For example, if both the interaction layout and the error layout exist, the error layout
        // is returned; if none of the five ids is found, the result is null.
        var mainLayout = findViewById<View>(R.id.activity_interaction_main_layout)
        mainLayout = findViewById<View>(R.id.activity_error_main_layout) ?: mainLayout
        mainLayout = findViewById<View>(R.id.activity_vcc_initialization_main_layout) ?: mainLayout
        mainLayout = findViewById<View>(R.id.livebank_summary_main_layout) ?: mainLayout
        mainLayout = findViewById<View>(R.id.livebank_transfer_main_layout) ?: mainLayout

        return mainLayout
    }

}
