/*
 * Abstract Android activity that runs the session-initialization screen. onCreate clears saved
 * files in the background, binds four stacked views, registers the activity as listener and user
 * interactor on interactionComponent, and then asks it to initialize a session of the configured
 * interaction type. After that, control returns through callbacks: step callbacks choose which
 * view is visible, resource callbacks restyle and relabel the views, and interactor methods either
 * answer prompts with Singles or move on to the main interaction activity. Microphone, camera and
 * speaker toggles live on interactionInitializationView and are read when the config for the next
 * activity is built, while onStop and onStart start and stop a notification service unless
 * shouldShowInitializationNotification has been cleared.
 */
package com.zennotor.vcc.android.activities.initializing

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import com.ailleron.reactivex.Completable
import com.ailleron.reactivex.Single
import com.ailleron.reactivex.schedulers.Schedulers
import com.ailleron.timber.log.Timber
import com.di.InjectionContext
import com.zennotor.util.extensions.subscribeWithDefaults
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.VccInitializationService
import com.zennotor.vcc.android.activities.BaseInteractionVccActivity
import com.zennotor.vcc.android.activities.LauncherActivity
import com.zennotor.vcc.android.activities.LiveBankMainActivity
import com.zennotor.vcc.android.activities.initializing.contract.InitializationErrorView
import com.zennotor.vcc.android.activities.initializing.contract.InitializationErrorViewListener
import com.zennotor.vcc.android.activities.initializing.contract.InteractionInitializationView
import com.zennotor.vcc.android.activities.initializing.contract.SessionInitializationView
import com.zennotor.vcc.android.activities.initializing.contract.TechnicalVerificationView
import com.zennotor.vcc.android.activities.transfer.InteractionIntentConfig
import com.zennotor.vcc.android.components.initializing.callbacks.InitializingErrorListener
import com.zennotor.vcc.android.components.initializing.callbacks.VccResourcesListener
import com.zennotor.vcc.android.components.initializing.error.LivebankErrorEvent
import com.zennotor.vcc.android.components.initializing.technicalverification.TechnicalVerificationResults
import com.zennotor.vcc.android.components.initializing.viewcontrol.InitializationStepListener
import com.zennotor.vcc.android.components.initializing.viewcontrol.models.ChangeInteractionTypeDecision
import com.zennotor.vcc.android.components.interaction.closing.ClosingReasonInfo
import com.zennotor.vcc.android.components.navigation.InitializationUserInteractor
import com.zennotor.vcc.android.components.permissions.PermissionsComponent.PermissionResponse
import com.zennotor.vcc.android.helpers.HtmlHelper
import com.zennotor.vcc.android.interaction.model.FastCustomizationConfig
import com.zennotor.vcc.android.rest.InteractionType
import com.zennotor.vcc.android.view.DebugLogGestureListener
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey
import com.zennotor.vcc.shared.interaction.IInteractionObject
import com.zennotor.vcc.shared.interaction.NetworkDiagnosticResults
import com.zennotor.vcc.shared.interaction.TechnicalProblem
import java.util.ArrayList
import n.n_2

/**
 * Activity responsible for VCC initialization. Shows initialization views, waiting for collection of used chat settings.
 * After all initialization steps VCC interaction is started.
 */
abstract class VccInitializingActivity : BaseInteractionVccActivity(), VccResourcesListener,
    InitializationUserButtonClickedListener,
    InitializingErrorListener,
    InitializationErrorViewListener,
    InitializationStepListener,
    IInteractionObject.ConsultantInfoOnChangeListener, InitializationUserInteractor {
    companion object {
        /**
         * Creates Android compatible Intent which will start VCC Activity.
         * @param packageContext Current Android context.
         * @return Intent for starting Activity.
         */
        fun prepareInitializingActivityIntent(packageContext: Context): Intent {
            // This class is abstract, so the concrete activity class to start is looked up at
            // runtime through LauncherActivity.AndroidComponentProvider.
            val intent = Intent(
                packageContext,
                LauncherActivity.AndroidComponentProvider.getInitializingActivityClass()
            )

            // The Intent was built with an explicit class, so its component is set and its class
            // name can be logged.
            Timber.d(n_2.a(4438) + intent.component.className + n_2.a(4440) + packageContext)

            return intent
        }
    }

    /**
     * These four views are assigned in findViews during onCreate; reading any of them before that
     * throws UninitializedPropertyAccessException, and every show method relies on all four being
     * bound.
     */
    private lateinit var createSessionView: SessionInitializationView
    private lateinit var technicalVerificationView: TechnicalVerificationView
    private lateinit var interactionInitializationView: InteractionInitializationView
    private lateinit var initializingErrorView: InitializationErrorView

    /** Permissions that have already been asked for. */
    var askedPermissions: ArrayList<String> = ArrayList()

    /**
     * If true when onStop should show initialization notification
     * */
    var shouldShowInitializationNotification: Boolean = true

    /**
     * Passed as the isAfterBlockedFirstTime flag only when the user taps the microphone or camera
     * button; the automatic request in enableInteractionAvDevices always passes false, and
     * subclasses may override this value.
     */
    open val showPermissionsSettingPopup: Boolean
        get() = false

    /**
     * Created lazily on first use, so the detector is only built after the activity exists and a
     * touch arrives.
     */
    private val gestureDetector by lazy { DebugLogGestureListener.createGestureDetector(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before the calls below, which use the activity's components.
        InjectionContext.getUiComponent().inject(this)
        setContentView(R.layout.activity_vcc_initialization)

        // The deletion runs on a background scheduler, so onCreate carries on without waiting for
        // it.
        deleteSavedFiles()

        // The order matters: the views must be bound before listeners are attached to them and
        // before startInitialization configures them by interaction type.
        findViews()
        attachInitializationListeners()
        subscribeEvents()

        startInitialization()
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Every touch reaches the debug gesture detector first; its result is ignored, so normal
        // dispatch is unchanged.
        gestureDetector.onTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    override fun onDestroy() {
        // Listeners and the interactor are removed first so component callbacks no longer reach
        // this destroyed activity.
        detachInitializationListeners()
        interactionComponent.removeInitializationUserInteractor(this)

        // On the UI thread this block runs immediately; from any other thread it is posted, so all
        // four views are hidden either way.
        runOnUiThread {
            interactionInitializationView.setVisibility(false)
            createSessionView.setVisibility(false)
            technicalVerificationView.setVisibility(false)
            initializingErrorView.setVisibility(false)
        }

        super.onDestroy()
    }

    /**
     * Starts VCC initialization. Following initialization steps are started based on steps listener callback.
     */
    private fun startInitialization() {
        // Views are configured for the interaction type before the session starts, so the first
        // step callback finds them ready.
        setViewsByInteractionType()
        // The interactor is registered before initializeSession so the component can ask this
        // activity for decisions while the session is being created.
        interactionComponent.setInitializationUserInteractor(this)
        interactionComponent.initializeSession(interactionConfig.interactionType)
    }

    private fun attachInitializationListeners() {
        // Three registrations on interactionComponent plus two view callbacks;
        // detachInitializationListeners undoes only the three component registrations.
        interactionComponent.addResourcesDownloadedListener(this)
        interactionComponent.attachInitializationStepListener(this)
        interactionComponent.attachInitializingErrorListener(this)
        interactionInitializationView.userButtonClickedListener = this
        initializingErrorView.interactionViewCallback = this
    }

    private fun detachInitializationListeners() {
        interactionComponent.removeResourcesDownloadedListener(this)
        interactionComponent.detachInitializingErrorListener(this)
        interactionComponent.detachInitializationStepListener(this)
    }

    /**
     * Shows initialization error screen.
     */
    override fun showErrorScreen(event: LivebankErrorEvent) {
        Timber.w(n_2.a(39964) + event)
        runOnUiThread {
            // The error text is set before the error view is made visible, and the other three
            // views are hidden.
            initializingErrorView.setErrorReasonText(event)
            interactionInitializationView.setVisibility(false)
            createSessionView.setVisibility(false)
            technicalVerificationView.setVisibility(false)
            initializingErrorView.setVisibility(true)
        }
    }


    override fun closeLivebank(closingReasonInfo: ClosingReasonInfo) {
        val logPrefix = n_2.a(39931)
        Timber.d(n_2.a(39933) + closingReasonInfo)

        // Only invitation or routing reasons show a dialog before closing; every other reason
        // closes immediately.
        if (closingReasonInfo.isInvitationReason || closingReasonInfo.isRoutingReason) {
            val closingReasonCode = closingReasonInfo.statusCode.toString()
            var reasonCode: ApplicationTextResourcesKey? = null
            try {
                Timber.d(logPrefix + closingReasonCode)
                // valueOf throws when no enum constant has this exact name; the exception is
                // caught and logged, reasonCode stays null, and null is still passed to getText
                // below.
                reasonCode = ApplicationTextResourcesKey.valueOf(closingReasonCode)
                Timber.d(logPrefix + closingReasonCode + n_2.a(39934) + reasonCode)
            } catch (ex: Exception) {
                Timber.e(ex, n_2.a(39935))
            }

            // getPopupText receives the looked-up text and builds the final message from it.
            val message = textResourcesProvider.getText(reasonCode).run {
                closingReasonInfo.getPopupText(this)
            }
            val title =
                textResourcesProvider.getText(ApplicationTextResourcesKey.InvitationsMobilePopupTitle)
            val button =
                textResourcesProvider.getText(ApplicationTextResourcesKey.OkButtonCaption)
            popupRenderingComponent.showSimpleDialog(
                this,
                message,
                title,
                button
            ) {
                // Closing waits until the user confirms the dialog.
                closeLivebank()
            }
        } else {
            closeLivebank()
        }
    }

    override fun onInteractionFinished() {
        Timber.d(n_2.a(39953))
        closeLivebank()
    }

    override fun closeLivebankWithSummary() {
        Timber.d(n_2.a(39936))
        // Delegates to onInteractionFinished, so in this class closing with a summary ends in the
        // same close path.
        onInteractionFinished()
    }

    /**
     * Element of [InitializationUserInteractor] interface.
     */
    override fun shouldChangeConnectionType(): Single<ChangeInteractionTypeDecision> {
        // The decision Single comes straight from the view's prompt; the component acts on
        // whatever it emits.
        return interactionInitializationView.showChangePreferencePrompt()
    }

    /**
     * Element of [InitializationUserInteractor] interface.
     */
    override fun shouldConnectToExistingInteraction(): Single<Boolean> {
        Timber.d(n_2.a(39961))
        return popupRenderingComponent.shouldConnectToExistingInteractionDialog(this)
    }

    /**
     * Element of [InitializationUserInteractor] interface.
     */
    override fun shouldInitializationContinueAfterTechnicalVerification(results: TechnicalVerificationResults): Single<Boolean> {
        // The results are split into the problem list and the network diagnostics expected by the
        // popup method.
        return showTechnicalVerificationResultsAndReturnIfShouldContinue(
            results.technicalProblems,
            results.networkDiagnosticResults
        )
    }

    /**
     * Element of [InitializationUserInteractor] interface.
     */
    override fun showInteractionView() {
        // Launches the main interaction activity and finishes this one.
        goToInteractionActivity()
    }

    override fun goToBackgroundInitialization() {
        // Unlike closeLivebank and goToInteractionActivity, this path leaves
        // shouldShowInitializationNotification true, so if the activity then stops, onStop starts
        // the initialization service.
        finishWithSuccessBroadcast()
    }

    /**
     * Shows session initializing view.
     */
    override fun onSessionInitializationStarted() {
        showSessionInitializing()
    }

    /**
     * Shows interaction initialization view.
     */
    override fun onTechnicalVerificationStarted() {
        // When technical verification starts, the interaction-initialization view is shown (only
        // for non-chat types), not technicalVerificationView.
        showInteractionInitializationView()
    }

    /**
     * This step makes no view change; whatever view was shown at technical verification stays.
     */
    override fun onInteractionInitializationStarted() {
    }

    override fun onInitializingError(event: LivebankErrorEvent) {
        Timber.d(n_2.a(39952) + event)
        // Component errors take the same path as direct error requests.
        showErrorScreen(event)
    }


    override fun onInitializationErrorViewCloseClicked() {
        Timber.d(n_2.a(39950))
        closeLivebank()
    }

    override fun onStart() {
        super.onStart()
        // Coming back to the foreground stops the notification service that onStop may have
        // started.
        stopInitializationService()
    }

    override fun onStop() {
        super.onStop()
        // Microphone and camera toggles are reset whenever the activity stops, so the user has to
        // enable them again after returning.
        interactionInitializationView.microphoneActive = false
        interactionInitializationView.cameraActive = false
        if (shouldShowInitializationNotification) {
            startInitializationService()
        }
    }

    /**
     * Starts initialization service. It is responsible for showing initialization notification after application exit.
     */
    private fun startInitializationService() {
        Timber.d(n_2.a(39928))
        startService(Intent(this, VccInitializationService::class.java))
    }

    /**
     * Stops initialization service.
     */
    private fun stopInitializationService() {
        Timber.d(n_2.a(39929))
        stopService(Intent(this, VccInitializationService::class.java))
    }

    /**
     * Handles user permission response (from Microphone or Camera).
     */
    private fun onDevicePermissionResult(permissionResponse: PermissionResponse) {
        Timber.d(n_2.a(39916) + permissionResponse)
        // Only granted responses for two specific permission strings switch a toggle on; denials
        // and any other permission leave the view state unchanged.
        when (permissionResponse) {
            is PermissionResponse.PermissionGranted -> when (permissionResponse.permission) {
                n_2.a(39917) -> onMicrophonePermissionGranted()
                n_2.a(39918) -> onCameraPermissionGranted()
                else -> Unit
            }
            else -> Unit
        }
    }

    private fun onMicrophonePermissionGranted() {
        interactionInitializationView.microphoneActive = true
    }

    private fun onCameraPermissionGranted() {
        interactionInitializationView.cameraActive = true
    }

    private fun checkAudioDevicesPermission(isAfterBlockedFirstTime: Boolean, callback: (permissionResponse: PermissionResponse) -> Unit) {
        Timber.d(n_2.a(39902) + isAfterBlockedFirstTime)
        // The block given to checkPermissions receives a list that is added to askedPermissions,
        // and each emitted response removes its permission again, so only permissions still
        // waiting for a response remain listed; the subscription is passed to collect.
        permissionsComponent.checkPermissions(
            listOf(n_2.a(39903)), isAfterBlockedFirstTime
        ) {
            askedPermissions.addAll(it)
        }.subscribeWithDefaults(onNext = {
            askedPermissions.remove(it.permission)
            callback(it)
        }).run {
            collect(this)
        }
    }

    private fun checkVideoDevicesPermission(isAfterBlockedFirstTime: Boolean, callback: (permissionResponse: PermissionResponse) -> Unit) {
        Timber.d(n_2.a(39904) + isAfterBlockedFirstTime)
        // Same flow as the audio check, but with two permissions; the callback runs once for every
        // response emitted.
        permissionsComponent.checkPermissions(
            listOf(n_2.a(39905), n_2.a(39906)),
            isAfterBlockedFirstTime
        ) {
            askedPermissions.addAll(it)
        }.subscribeWithDefaults(onNext = {
            askedPermissions.remove(it.permission)
            callback(it)
        }).run {
            collect(this)
        }
    }

    /**
     * Shows Session Initializing view (which also is a 'start' screen).
     */
    private fun showSessionInitializing() {
        // Makes the session view visible and hides the other three views.
        runOnUiThread {
            createSessionView.setVisibility(true)
            technicalVerificationView.setVisibility(false)
            interactionInitializationView.setVisibility(false)
            initializingErrorView.setVisibility(false)
        }
    }

    /**
     * Shows Interaction Initializing view. Only visible for Audio and Video interaction types.
     * For Text Chat - the view is not shown and waiting for interaction immediately.
     */
    fun showInteractionInitializationView() {
        Timber.d(n_2.a(39965))
        // For chat the method does nothing: no device permissions are requested and the currently
        // visible view stays.
        if (shouldShowInteractionInitializationView()) {
            enableInteractionAvDevices()
            runOnUiThread {
                interactionInitializationView.setVisibility(true)
                createSessionView.setVisibility(false)
                technicalVerificationView.setVisibility(false)
                initializingErrorView.setVisibility(false)
            }
        }
    }

    /**
     * Shows Technical Verification View.
     */
    open fun showTechnicalVerificationView() {
        // Makes the technical verification view visible and hides the other three; it is open so
        // subclasses can change this.
        runOnUiThread {
            createSessionView.setVisibility(false)
            interactionInitializationView.setVisibility(false)
            technicalVerificationView.setVisibility(true)
            initializingErrorView.setVisibility(false)
        }
    }

    /**
     * Determines if Interaction Initializing View should be shown.
     */
    open fun shouldShowInteractionInitializationView() = interactionObject.interactionType != InteractionType.Chat

    private fun enableInteractionAvDevices() {
        Timber.d(n_2.a(39908))
        // Audio requests one permission and Video requests two; any other type requests none.
        when (interactionObject.interactionType) {
            InteractionType.Audio -> {
                checkAudioDevicesPermission(false) {
                    onDevicePermissionResult(it)
                }
            }
            InteractionType.Video -> {
                // Only the response for this single permission is passed on
                checkVideoDevicesPermission(false) {
                    when(it.permission) {
                        n_2.a(51000) -> onDevicePermissionResult(it)
                        else -> Unit
                    }
                }
            }
            else -> Unit
        }
    }

    /**
     * Handles microphone button click. Sets microphone view state based on permissions:
     * if microphone permissions are not granted - asks for them, otherwise become active.
     */
    override fun onMicrophoneButtonClicked() {
        // Switching off needs no permission; switching on only happens later, through
        // onDevicePermissionResult, when the permission is granted.
        if(interactionInitializationView.microphoneActive) {
            interactionInitializationView.microphoneActive = false
        } else {
            checkAudioDevicesPermission(showPermissionsSettingPopup) {
                onDevicePermissionResult(it)
            }
        }
    }

    /**
     * Handles camera button click. Sets camera view state based on permissions:
     * if camera permissions are not granted - asks for them, otherwise become active.
     */
    override fun onCameraButtonClicked() {
        // Same toggle rule as the microphone: off at once, on only after a granted response.
        if (interactionInitializationView.cameraActive) {
            interactionInitializationView.cameraActive = false
        } else  {
            checkVideoDevicesPermission(showPermissionsSettingPopup) {
                onDevicePermissionResult(it)
            }
        }
    }

    /**
     * Creates config for the Interaction View with interaction parameters from Initializing phase
     * @return Prepared config.
     */
    open fun getInteractionIntentConfig(): InteractionIntentConfig {

        // The camera flag is true only when the camera toggle is on and the type is Video, and the
        // microphone flag is true when its toggle is on and the type is Audio or Video. For
        // example, Audio with both toggles on gives a camera flag of false and a microphone flag
        // of true.
        val isCameraMuted = interactionInitializationView.cameraActive && interactionConfig.interactionType == InteractionType.Video
        val isMicrophoneMuted = interactionInitializationView.microphoneActive && (interactionConfig.interactionType == InteractionType.Video || interactionConfig.interactionType == InteractionType.Audio)
        // The speaker flag copies the toggle directly; setViewsByInteractionType starts it on only
        // for Video.
        val isSpeakerOff = interactionInitializationView.speakerActive

        Timber.d(n_2.a(39943) + isCameraMuted + n_2.a(39944) + isMicrophoneMuted + n_2.a(39945) + isSpeakerOff + n_2.a(39946) + askedPermissions)

        // These values are passed to setEnableAudioRecording, setEnableVideoRecording and
        // setSpeakerEnabled; transfer is always false, the front camera is always selected, and
        // the remaining askedPermissions are copied into an array.
        val builder = InteractionIntentConfig.Builder()
            .setTransfer(false)
            .setEnableAudioRecording(isMicrophoneMuted)
            .setEnableVideoRecording(isCameraMuted)
            .setSpeakerEnabled(isSpeakerOff)
            .setIsFrontCamera(true)
            .setAskedPermissions(askedPermissions.toTypedArray())

        return builder.build()
    }

    /**
     * Deletes saved files when new session is created. For example upload files from previous session.
     */
    private fun deleteSavedFiles() {
        // The file deletion runs on the IO scheduler, and its disposable is passed to collect with
        // the activity's other subscriptions.
        val disposable = Completable.fromCallable {
            fileDownloadManager.deleteSavedFiles()
        }
            .subscribeOn(Schedulers.io())
            .subscribe()
        collect(disposable)
    }


    /**
     * The speaker button has no handling in this class.
     */
    override fun onSpeakerButtonClicked() {}

    /**
     * Starts main interaction activity and finishes this one.
     */
    private fun goToInteractionActivity() {
        // The flag is cleared before finish so the following onStop does not start the
        // notification service while moving on to the main activity.
        shouldShowInitializationNotification = false
        startActivity(LiveBankMainActivity.prepareMainActivityIntent(this, getInteractionIntentConfig()))
        finish()
    }

    private fun findViews() {
        // Each view is cast to its contract interface; if the layout lacks the id or holds a view
        // of a different type, the cast throws during onCreate.
        createSessionView = findViewById<View>(R.id.session_initialization) as SessionInitializationView
        technicalVerificationView = findViewById<View>(R.id.technical_verification_view) as TechnicalVerificationView
        interactionInitializationView = findViewById<View>(R.id.interaction_initialization_view) as InteractionInitializationView
        initializingErrorView = findViewById<View>(R.id.initialization_error_view) as InitializationErrorView
    }

    private fun setViewsByInteractionType() {
        interactionInitializationView.changeInteractionType(interactionConfig.interactionType)
        // The speaker starts on only for Video and off for every other type.
        interactionInitializationView.speakerActive = interactionConfig.interactionType == InteractionType.Video
        technicalVerificationView.changeInteractionType(interactionConfig.interactionType)
        createSessionView.changeInteractionType(interactionConfig.interactionType)
        initializingErrorView.changeInteractionType(interactionConfig.interactionType)
    }

    override fun onSettingsResourcesDownloaded(fastCustomizationConfig: FastCustomizationConfig) {
        Timber.d(n_2.a(39957))
        runOnUiThread {
            // The background is restyled and all four views are told the settings have arrived;
            // avatars become visible only at this point.
            styleProvider.setApplicationViewBackground(getMainLayout())
            createSessionView.onSettingsDownloaded()
            technicalVerificationView.onSettingsDownloaded()
            interactionInitializationView.onSettingsDownloaded()
            interactionInitializationView.setAvatarsVisible(true)
            initializingErrorView.onSettingsDownloaded()
        }
    }

    override fun onTextResourcesDownloaded() {
        // Each view refreshes itself once the text resources are available.
        runOnUiThread {
            Timber.d(n_2.a(36218))
            createSessionView.onTextResourcesDownloaded()
            technicalVerificationView.onTextResourcesDownloaded()
            interactionInitializationView.onTextResourcesDownloaded()
            initializingErrorView.onTextResourcesDownloaded()
            interactionInitializationView.onTextResourcesDownloaded()
        }
    }


    /**
     * Sets the finished result and closes the activity.
     */
    override fun closeLivebank() {
        Timber.w(n_2.a(39930))

        // The flag is cleared and the service stopped before finishing, so leaving through this
        // path leaves no initialization notification running.
        shouldShowInitializationNotification = false

        stopInitializationService()
        finishWithSuccessBroadcast()
    }

    /**
     * Shows technical verification results for [TechnicalProblem] problems.
     */
    open fun showTechnicalVerificationResultsAndReturnIfShouldContinue(technicalProblems: List<TechnicalProblem>, networkDiagnosticResults: NetworkDiagnosticResults): Single<Boolean>
            = Single.create<Boolean> { emitter ->
                runOnUiThread {
                    // The popup's callback is the only place this Single succeeds: it shows the
                    // interaction view and then emits true.
                    popupRenderingComponent.showTechnicalVerificationResultsAndReturnIfShouldContinue(
                        this,
                        HtmlHelper.fromHtml(
                            createTechnicalProblemDescription(
                                technicalProblems.toSet(),
                                networkDiagnosticResults
                            )
                                .replace(n_2.a(33451), n_2.a(33452))
                        ).toString())
                    {
                        showInteractionInitializationView()
                        emitter.onSuccess(true)
                    }
                }
            }

    /**
     * Creates description of technical problems based on [technicalProblems] and [testResult] parameters.
     * @return Final technical problem information html description.
     */
    fun createTechnicalProblemDescription(technicalProblems: Set<TechnicalProblem>, testResult: NetworkDiagnosticResults): String = StringBuilder().apply {
        // Each problem found appends its text and then a separator, in this fixed order whatever
        // order the set has. For example, SLOW_NETWORK with LOW_END_DEVICE gives the low-end
        // warning, a separator, the slow-network text and a separator; an empty set gives an empty
        // string.
        val separator = n_2.a(39939)
        if (technicalProblems.contains(TechnicalProblem.LOW_END_DEVICE)) {
            append(textResourcesProvider.getText(ApplicationTextResourcesKey.TechnicalSetupDiagLowEndDeviceWarning))
            append(separator)
        }

        if (technicalProblems.contains(TechnicalProblem.MOBILE_DATA_CONNECTION)) {
            append(textResourcesProvider.getText(ApplicationTextResourcesKey.MobileDataUsageDisclaimer))
            append(separator)
        }

        if (technicalProblems.contains(TechnicalProblem.SLOW_NETWORK)) {
            // Video is checked against the audio-video speed requirement, and every other type
            // against the audio-only requirement.
            val requiredNetworkSpeed = if (interactionObject.interactionType == InteractionType.Video)
                applicationConfigurationProvider.networkSpeedRequiredAudioVideoKbps
            else
                applicationConfigurationProvider.networkSpeedRequiredAudioOnlyKbps
            // The slow-network text has the required speed and the measured kiloBitsPerSec filled
            // in.
            append(getVerificationSlowNetworkRawTextByKey(
                ApplicationTextResourcesKey.TechnicalSetupDiagNetPoor,
                requiredNetworkSpeed,
                testResult.kiloBitsPerSec
            ))
            append(separator)
        }

        if (technicalProblems.contains(TechnicalProblem.NO_TCP_CONNECTION)) {
            append(textResourcesProvider.getText(ApplicationTextResourcesKey.LowQualityConnectionInformation))
            append(separator)
        }

        if (technicalProblems.contains(TechnicalProblem.NO_FRONT_CAMERA)) {
            append(textResourcesProvider.getText(ApplicationTextResourcesKey.MobileTechnicalSetupDiagNoCam))
            append(separator)
        }

        if (technicalProblems.contains(TechnicalProblem.NO_AUDIO_PERMISSION)) {
            append(textResourcesProvider.getText(ApplicationTextResourcesKey.MobileTechnicalSetupDiagNoMic))
            append(separator)
        }

        if (technicalProblems.contains(TechnicalProblem.NO_CAMERA_PERMISSION)) {
            append(textResourcesProvider.getText(ApplicationTextResourcesKey.MobileTechnicalSetupDiagNoCam))
            append(separator)
        }
    }.run { toString() }

    private fun getVerificationSlowNetworkRawTextByKey(
        resourceKey: ApplicationTextResourcesKey,
        requiredNetworkSpeed: Int?,
        currentNetworkSpeed: Int
    ): String {
        // Two placeholders in the resource text are replaced, first with the required speed and
        // then with the current speed, both as decimal text.
        return textResourcesProvider.getText(resourceKey)
            .replace(n_2.a(39913), requiredNetworkSpeed.toString())
            .replace(n_2.a(39914), currentNetworkSpeed.toString())
    }

    override fun onPause() {
        // Only logs before the normal pause handling.
        Timber.d(n_2.a(39955))
        super.onPause()
    }


    /**
     * Both an update and a removal of consultant info refresh the labels from the interaction
     * object's current state.
     */
    override fun onConsultantInfoUpdated() {
        setInteractionInfo()
    }

    override fun onConsultantInfoRemoved() {
        setInteractionInfo()
    }

    private fun setInteractionInfo() {
        // A null or blank name falls back to the waiting-consultant title; the !! cannot fail
        // here, since isNullOrBlank has just returned false.
        val name = if (interactionObject.consultantFullNameNotTruncated.isNullOrBlank())
            textResourcesProvider.getText(ApplicationTextResourcesKey.WaitingConsultantTitle)
        else
            interactionObject.consultantFullNameNotTruncated!!

        // The customer name uses the same fallback, with the waiting-client title.
        val customer = if (interactionObject.customerDisplayName.isNullOrBlank())
            textResourcesProvider.getText(ApplicationTextResourcesKey.WaitingClientTitle)
        else
            interactionObject.customerDisplayName!!

        // The consultant label pairs the name with the avatar title text, while the customer label
        // uses a fixed string.
        interactionInitializationView.setConsultantInfo(
            name,
            textResourcesProvider.getText(ApplicationTextResourcesKey.ConsultantAvatarTitle)
        )
        interactionInitializationView.setCustomerInfo(customer, n_2.a(39921))

    }
}
