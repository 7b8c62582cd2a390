/*
 * Runs the main screen of a live interaction as an abstract activity that shows one of five views
 * (chat, audio, video, hold or presentation) and switches among them. The switch follows the
 * interaction type and the events of the hold, presentation, upgrade and transfer controllers.
 * onCreate injects dependencies, reads the launch extras, builds the view list and subscribes to
 * phone-state, audio-output, participant, session-expiry and initialization-failure streams;
 * onDestroy detaches the controller, navigator, upload, interactor, inactivity and authentication
 * listeners attached there. Client audio, video and speaker state are captured in onPause and
 * brought back by turnAvDevices during onResume, using the launch extras or the media controller's
 * restore state. A transfer to audio or video hands off to a transfer activity and finishes this
 * one, while picked files, photos and authentication outcomes go into chat uploads and chat system
 * messages.
 */
package com.zennotor.vcc.android.activities

import air.app.scb.breeze.android.main.my.prod.utils.BroadcastUtil

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.telephony.TelephonyManager
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import com.ailleron.javax.inject.Inject
import com.ailleron.reactivex.Observable
import com.ailleron.reactivex.Single
import com.ailleron.timber.log.Timber
import com.di.InjectionContext
import com.zennotor.util.Action1
import com.zennotor.util.extensions.hideSoftKeyboard
import com.zennotor.util.extensions.subscribeWithDefaults
import com.zennotor.vcc.android.ICleanupManager
import com.zennotor.vcc.android.PhoneStateReceiver
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.activities.audio.contract.BaseAudioView
import com.zennotor.vcc.android.activities.chat.contract.BaseChatView
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessageSource
import com.zennotor.vcc.android.activities.hold.contract.BaseHoldView
import com.zennotor.vcc.android.activities.presentation.contract.BasePresentationView
import com.zennotor.vcc.android.activities.transfer.InteractionIntentConfig
import com.zennotor.vcc.android.activities.transfer.LiveBankTransferActivity
import com.zennotor.vcc.android.activities.video.contract.BaseVideoView
import com.zennotor.vcc.android.business.ServicesState
import com.zennotor.vcc.android.components.audio.AudioComponent
import com.zennotor.vcc.android.components.chat.ChatComponent
import com.zennotor.vcc.android.components.inactivity.UserInactivityListener
import com.zennotor.vcc.android.components.initializing.callbacks.InitializingErrorListener
import com.zennotor.vcc.android.components.initializing.error.LivebankErrorEvent
import com.zennotor.vcc.android.components.initializing.flowcontrol.sessionflow.SessionProvider
import com.zennotor.vcc.android.components.initializing.technicalverification.TechnicalVerificationResults
import com.zennotor.vcc.android.components.initializing.viewcontrol.models.ChangeInteractionTypeDecision
import com.zennotor.vcc.android.components.interaction.callbacks.InteractionChangedListener
import com.zennotor.vcc.android.components.interaction.callbacks.InteractionHoldListener
import com.zennotor.vcc.android.components.interaction.callbacks.InteractionTransferListener
import com.zennotor.vcc.android.components.interaction.callbacks.PresentationStateChangedListener
import com.zennotor.vcc.android.components.navigation.InitializationUserInteractor
import com.zennotor.vcc.android.components.navigation.UserPermissionsInteractor
import com.zennotor.vcc.android.components.permissions.PermissionsComponent
import com.zennotor.vcc.android.events.ParticipantInfoUpdatedEvent
import com.zennotor.vcc.android.events.device.AudioOutputChangedEvent
import com.zennotor.vcc.android.events.device.CameraOrientationChangedEvent
import com.zennotor.vcc.android.events.device.PhoneStateEvent
import com.zennotor.vcc.android.events.initialization.SessionInitializationFailedEvent
import com.zennotor.vcc.android.events.interaction.SessionExpiredEvent
import com.zennotor.vcc.android.events.reconnects.ReconnectStep
import com.zennotor.vcc.android.feature.connectivity.ConnectivityProvider
import com.zennotor.vcc.android.feature.interactionView.FilesButtonView
import com.zennotor.vcc.android.feature.interactionView.UploadFileView
import com.zennotor.vcc.android.feature.interactionView.UploadListenerProvider
import com.zennotor.vcc.android.feature.interactionView.navigation.InteractionNavigator
import com.zennotor.vcc.android.feature.interactionView.navigation.ScreenType
import com.zennotor.vcc.android.feature.interactionView.navigation.ShowExchangedFiles
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.OLPComponent
import com.zennotor.vcc.android.helpers.DeviceInfoHelper
import com.zennotor.vcc.android.helpers.FileHelper
import com.zennotor.vcc.android.helpers.KeyboardHeightProvider
import com.zennotor.vcc.android.helpers.PdfHelper
import com.zennotor.vcc.android.helpers.ProximityWakelockHelper
import com.zennotor.vcc.android.helpers.photo.PhotoTaker
import com.zennotor.vcc.android.interaction.hold.HoldController
import com.zennotor.vcc.android.interaction.model.TransferInfo
import com.zennotor.vcc.android.interaction.presentation.PresentationController
import com.zennotor.vcc.android.interaction.transfer.TransferController
import com.zennotor.vcc.android.interaction.upgrade.UpgradeController
import com.zennotor.vcc.android.receivers.listeners.ConnectivityAvailabilityListener
import com.zennotor.vcc.android.receivers.listeners.ConnectivityTypeChangeListener
import com.zennotor.vcc.android.rest.IntegrationRequestStatus
import com.zennotor.vcc.android.rest.InteractionType
import com.zennotor.vcc.business.authentication.AuthenticationManager
import com.zennotor.vcc.business.authentication.AuthorizationManager
import com.zennotor.vcc.business.authentication.OnAuthenticationStepListener
import com.zennotor.vcc.business.authentication.OnAuthorizationStepListener
import com.zennotor.vcc.business.customerfile.CustomerFileManager
import com.zennotor.vcc.business.customerfile.LivebankCustomerFileManager
import com.zennotor.vcc.shared.business.file.FilesManager
import com.zennotor.vcc.shared.business.file.SimpleFileDownloadStepListener
import com.zennotor.vcc.shared.business.file.VccCobrowsingFileUploadManager
import com.zennotor.vcc.shared.business.file.model.LiveBankFile
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey

import java.util.ArrayList

import support.StringTable
import support.WindowHelper

import unnamed.TextBuilder

/**
 * The activity is itself the listener for controllers, managers, the connectivity provider and the
 * navigator, which is why it implements so many callback interfaces. layout and the five screen
 * views are never assigned in this class: a subclass must set them before initMainActivityViews
 * and initKeyboardHeightProvider run in onCreate, or Kotlin throws
 * UninitializedPropertyAccessException on first access.
 */
@Suppress("MemberVisibilityCanBePrivate", "CascadeIf", "EXPERIMENTAL_API_USAGE")
abstract class LiveBankMainActivity : BaseInteractionVccActivity(),
        FilesButtonView.FilesClickListener,
        UploadFileView.UploadFileListener, InteractionChangedListener, InteractionHoldListener,
        InteractionTransferListener, PresentationStateChangedListener, ConnectivityTypeChangeListener,
        ConnectivityAvailabilityListener, KeyboardHeightProvider.KeyboardHeightObserver,
        OnAuthorizationStepListener, OnAuthenticationStepListener, InteractionNavigator,
        UserPermissionsInteractor, InitializationUserInteractor,
        UserInactivityListener, InitializingErrorListener {

    /**
     * The init block runs when the class is initialized, which happens before any instance method
     * of the activity can call StringTable.get.
     */
    companion object {
        @JvmStatic
        val USE_FLAG_LAYOUT_NO_LIMITS: Boolean = false

        init {
            StringTable.register(LiveBankMainActivity::class.java, 2164)
        }

        /**
         * Builds an explicit intent for whatever class LauncherActivity.AndroidComponentProvider
         * reports as the main activity, so the concrete subclass is chosen there and not here. All
         * interaction settings travel as extras produced by intentConfig.toBundle().
         */
        fun prepareMainActivityIntent(packageContext: Context, intentConfig: InteractionIntentConfig): Intent {
            val clazz = LauncherActivity.AndroidComponentProvider.getMainActivityClass()
            Timber.d(StringTable.get(8405), intentConfig)
            return Intent(packageContext, clazz).putExtras(intentConfig.toBundle())
        }
    }

    /**
     * Picks the screen by priority: a running presentation wins over hold, hold wins over a
     * running upgrade, and only then does the interaction type decide. For example, a video
     * interaction put on hold reports HOLD, not VIDEO. Any type that is not Audio or Video falls
     * through to CHAT.
     */
    override val mainInteractionScreenType: ScreenType
        get() {
            return if (presentationController.isPresentationRunning) {
                ScreenType.PRESENTATION
            } else if (holdController.isOnHold) {
                ScreenType.HOLD
            } else if (upgradeController.isUpgradeRunning) {
                ScreenType.UPGRADE
            } else if (interactionObject.interactionType === InteractionType.Audio) {
                ScreenType.AUDIO
            } else if (interactionObject.interactionType === InteractionType.Video) {
                ScreenType.VIDEO
            } else if (interactionObject.interactionType === InteractionType.Chat) {
                ScreenType.CHAT
            } else {
                ScreenType.CHAT
            }
        }

    /**
     * Last screen passed to onScreenChanged. It is null until the first switch, and
     * getVisibleScreenType throws while it is still null.
     */
    var currentScreen: ScreenType? = null

    lateinit var layout: ViewGroup
    /**
     * Assigned in setupActions during onCreate and called from onPresentationStateChanged, so no
     * presentation event may reach this activity before onCreate has run.
     */
    private lateinit var switchLayoutAction: Action1<Boolean>
    /**
     * Filled in onCreate right after initMainActivityViews; showView and hideActivityViews iterate
     * it, so calling them earlier throws.
     */
    lateinit var activityViews: ArrayList<View>

    /**
     * These flags say what turnAvDevices restores. parseArguments seeds them from the launch
     * extras, onPause overwrites the audio and video ones with the live client state, and
     * turnAvDevices fills any that are false from the media controller unless the launch came
     * right after a transfer.
     */
    private var enableAudioRecording: Boolean = false
    private var enableSpeaker: Boolean = false
    private var enableVideoRecording: Boolean = false
    /**
     * True only when the launch extras say so. It makes the next turnAvDevices trust the extras
     * alone, and is then cleared so later resumes consult the restore state again.
     */
    private var initAfterTransfer: Boolean = false

    /**
     * Permission names from the launch extras. They are checked once in the first onStart and then
     * set to null, so later starts do not handle them again.
     */
    private var askedPermissions: Array<out String>? = null

    /**
     * Records whether client video was running when takePhoto paused the streams, so
     * onActivityResult and turnAvDevices can bring it back.
     */
    private var wasClientVideoEnabledBeforeTakePhoto: Boolean = false
    /**
     * Copied from filesManager.uploadFileRequest when a photo result arrives; the next
     * turnAvDevices resumes the video streams once and clears it.
     */
    private var wasUploadFileRequestActive: Boolean = false


    private lateinit var keyboardHeightProvider: KeyboardHeightProvider

    /**
     * Only setWindowFlags reads this, and it does so inside onCreate, so a subclass must set it
     * before onCreate (for example in its initializer) for the no-limits flag to apply.
     */
    var useFLAG_LAYOUT_NO_LIMITS: Boolean = false

    /* VIEWS & LOGIC */

    @Inject
    lateinit var audioComponent: AudioComponent
    @Inject
    lateinit var chatComponent: ChatComponent
    @Inject
    lateinit var olpComponent: OLPComponent

    /**
     * Supplied by the subclass rather than injected; each is part of activityViews, and four of
     * them get listeners in initMainActivityViews.
     */
    lateinit var chatView: BaseChatView
    lateinit var holdView: BaseHoldView
    lateinit var audioView: BaseAudioView
    lateinit var videoView: BaseVideoView
    lateinit var presentationView: BasePresentationView
    @Inject
    lateinit var photoTaker: PhotoTaker
    @Inject
    lateinit var cobrowsingFileUploadManager: VccCobrowsingFileUploadManager
    @Inject
    lateinit var proximityWakelockHelper: ProximityWakelockHelper
    @Inject
    lateinit var customerfileManager: CustomerFileManager
    @Inject
    lateinit var filesManager: FilesManager
    @Inject
    lateinit var connectivityProvider: ConnectivityProvider
    @Inject
    lateinit var phoneStateEventStream: Observable<PhoneStateEvent>
    @Inject
    lateinit var sessionExpiredEventStream: Observable<SessionExpiredEvent>
    @Inject
    lateinit var uploadProvider: UploadListenerProvider
    /**
     * Registered in onStart only when not yet registered and unregistered only in onDestroy, so it
     * keeps receiving phone state while the activity is stopped.
     */
    private val phoneStateReceiver = PhoneStateReceiver()
    /**
     * Defaults to the front camera; parseArguments may overwrite it, and turnAvDevices swaps the
     * camera when it is false.
     */
    private var isFrontCamera = true
    @Inject
    lateinit var sessionInitializationFailedEventStream: Observable<SessionInitializationFailedEvent>
    @Inject
    lateinit var audioOutputChangedEventStream: Observable<AudioOutputChangedEvent>
    @Inject
    lateinit var participantInfoUpdatedEventStream: Observable<ParticipantInfoUpdatedEvent>
    @Inject
    lateinit var cleanupManager: ICleanupManager
    @Inject
    lateinit var transferController: TransferController
    @Inject
    lateinit var holdController: HoldController
    @Inject
    lateinit var presentationController: PresentationController
    @Inject
    lateinit var upgradeController: UpgradeController
    @Inject
    lateinit var pdfHelper: PdfHelper
    @Inject
    lateinit var authorizationManager: AuthorizationManager
    @Inject
    lateinit var authenticationManager: AuthenticationManager

    /* CHAT */

    override fun clearAllNewChatMessageNotifications() {
        // The audio, video and presentation views each carry their own new-message badge.
        // onScreenChanged calls this when leaving CHAT, and onScreenChangedToChat calls it on
        // entry.
        audioView.clearNewChatMessageNotification()
        videoView.clearNewChatMessageNotification()
        presentationView.clearNewChatMessageNotification()
    }

    override fun getDisconnectMessageKey(): ApplicationTextResourcesKey
        {
            // Shows the file-download confirmation text while either the download manager or the
            // cobrowsing upload manager still has a file in transfer; otherwise it shows the plain
            // disconnect text.
            return if (hasTransferredFiles()) {
                ApplicationTextResourcesKey.DisconnectFileDownloadConfirmation
            } else {
                ApplicationTextResourcesKey.MobileDisconnectConfirmation
            }
        }

    override fun showOlpStartError() {
        popupRenderingComponent.showOlpTechnicalErrorDialog(this, null)
    }

    /* LIFECYCLE */

    override fun onCreate(savedInstanceState: Bundle?) {
        Timber.d(StringTable.get(53274))
        Timber.d(StringTable.get(53275) + savedInstanceState)
        // super.onCreate must come first. The window flags are then set before setContentView so
        // they apply to the content when it is laid out.
        super.onCreate(savedInstanceState)
        setWindowFlags()
        // Injection precedes every use of the @Inject fields in the following steps, including
        // audioComponent in setWakeLock and the listener registrations.
        InjectionContext.getUiComponent().inject(this)
        setupActions()
        // The extras are parsed before any view work, so the enable flags and the camera choice
        // are known by the time the first resume calls turnAvDevices.
        parseArguments(intent.extras)
        setContentView(R.layout.activity_interaction)
        // initMainActivityViews reads the subclass views and initKeyboardHeightProvider may post
        // on layout, so the subclass must have assigned both by now.
        initMainActivityViews()
        initKeyboardHeightProvider()
        // Order in this list does not matter: showView compares each entry with the target view,
        // and hideActivityViews treats all of them alike.
        activityViews = arrayListOf<View>(chatView, audioView, videoView, holdView, presentationView)
        hideSurfaceCameraPreview()
        startDeviceInfoLogger()
        notifyChatViewAboutInteractionType()
        subscribeEvents()
        // setWakeLock needs keyboardHeightProvider, which initKeyboardHeightProvider created
        // above, so this call cannot move ahead of it.
        setWakeLock()
        attachListeners()
        interactionComponent.setUserPermissionsInteractor(this)
        interactionComponent.setInitializationUserInteractor(this)
        navigatorProvider.attachInteractionNavigator(this)
        uploadProvider.setUploadFileListener(this)
        // Inactivity monitoring is attached only outside the CC session mode; onDestroy calls
        // detach either way.
        if (sessionProvider.sessionMode !is SessionProvider.SessionMode.CC) {
            userInactivityMonitor.attachUserInactivityListener(this)
        }
        // Only the first session-expired event shows a popup, because isCriticalErrorDisplayed is
        // set right after it and blocks every later event in this handler.
        collect(TextBuilder.prepareStream(sessionExpiredEventStream, StringTable.get(53284)).subscribeWithDefaults { (messageCode) ->
            if (!isCriticalErrorDisplayed) {
                showSessionExpiredPopup(messageCode)
                isCriticalErrorDisplayed = true
            }
        })
        flavorChecker.showFlavorEnvironmentWarning()
    }

    private fun parseArguments(intentBundle: Bundle?) {
        if (intentBundle != null) {
            // A null bundle leaves every field at its default: all flags false and the front
            // camera selected. The video recording flag is read only for Video interactions, so an
            // Audio or Chat launch keeps it false.
            initAfterTransfer = intentBundle.getBoolean(StringTable.get(53154), false)
            enableAudioRecording = intentBundle.getBoolean(StringTable.get(53155), false)
            if (interactionObject.interactionType === InteractionType.Video) {
                enableVideoRecording = intentBundle.getBoolean(StringTable.get(53156), false)
            }
            enableSpeaker = intentBundle.getBoolean(StringTable.get(53157), false)
            val frontCameraKey = StringTable.get(53158)
            isFrontCamera = intentBundle.getBoolean(frontCameraKey, true)
            Timber.w(StringTable.get(53159) + intentBundle.getBoolean(frontCameraKey))
            askedPermissions = intentBundle.getStringArray(StringTable.get(53160))
        }
    }

    private fun setupActions() {
        // true switches to the presentation screen; false returns to the screen of the current
        // interaction type through switchLayout.
        switchLayoutAction = Action1 { presentationOn: Boolean -> if (presentationOn) switchToPresentationLayout() else switchLayout(interactionObject.interactionType) }
    }

    override fun subscribeEvents() {
        super.subscribeEvents()

        // A new proximity wakelock is created on each subscription; setWakeLock decides later
        // whether it is held.
        proximityWakelockHelper.newWakelock()
        proximityWakelockHelper.setSensorListener(object : ProximityWakelockHelper.ProximitySensorListener {
            // When the sensor turns the screen off, client video is paused, but only once the
            // interaction is initialized. Automatic pauses like this one and the phone-state pause
            // pass false, while the user toggles in onCameraPermissionGranted and
            // onMicrophonePermissionGranted pass true.
            override fun onScreenTurnedOff() {
                if (interactionObject.isInitialized()) {
                    videoComponent.pauseClientVideo(false)
                }
            }

            override fun onScreenTurnedOn() {
                // Turn on video if it was paused while screen was off
                if (enableVideoRecording) {
                    videoComponent.startClientVideo()
                }
            }
        })

        collect(TextBuilder.prepareStream(audioOutputChangedEventStream, StringTable.get(53400)).subscribeWithDefaults {
            // Speaker state decides whether the proximity wakelock is wanted, so every audio
            // output change runs setWakeLock again.
            setWakeLock()
        })

        collect(TextBuilder.prepareStream(participantInfoUpdatedEventStream, StringTable.get(53402)).subscribeWithDefaults {
            // Rebuilds the options menu so it reflects the updated participant information.
            invalidateOptionsMenu()
        })

        collect(TextBuilder.prepareStream(phoneStateEventStream, StringTable.get(53404)).subscribeWithDefaults { (state) ->
            Timber.d(StringTable.get(40963), state)
            // IDLE restarts client video and audio without checking initialization. OFFHOOK pauses
            // them only when the interaction is initialized. RINGING does nothing, so media keeps
            // running until a call is actually taken.
            when (state) {
                TelephonyManager.EXTRA_STATE_IDLE -> {
                    // unpause
                    videoComponent.startClientVideo()
                    audioComponent.startClientRecording()
                }
                TelephonyManager.EXTRA_STATE_RINGING -> {
                }
                TelephonyManager.EXTRA_STATE_OFFHOOK -> {
                    // pause
                    if (interactionObject.isInitialized()) {
                        videoComponent.pauseClientVideo(false)
                        audioComponent.pauseClientRecording(false)
                    }
                }
            }
        })

        // A failed initialization ends this screen: startErrorActivity opens the error activity
        // and finishes this one.
        collect(TextBuilder.prepareStream(sessionInitializationFailedEventStream, StringTable.get(53406)).subscribeWithDefaults { event ->
            startErrorActivity(event)
        })
    }

    override fun onInitializingError(event: LivebankErrorEvent) {
        Timber.d(StringTable.get(53296) + event)
        // The error screen is shown through runOnUiThread, so it runs on the main thread whichever
        // thread delivers the event.
        runOnUiThread { popupRenderingComponent.showErrorScreen(this, event, null) }
    }

    override fun onStart() {
        super.onStart()
        Timber.d(StringTable.get(53340))
        // Connectivity listeners and receivers are registered here and removed in onStop, so they
        // are active only while the activity is started.
        registerInternetConnectivityListeners()

        audioComponent.startListeningToSinkChanges(applicationContext)

        // Detached again in onStop, so initialization errors reach this activity only while it is
        // started.
        interactionComponent.attachInitializingErrorListener(this)

        // On start, hold is checked before presentation; if neither is active, the screen follows
        // the interaction type through switchLayout, which also refreshes the menu and progress
        // bar.
        if (holdController.isOnHold) {
            onScreenChanged(ScreenType.HOLD)
        } else if (presentationController.isPresentationRunning) {
            onScreenChanged(ScreenType.PRESENTATION)
        } else {
            switchLayout(interactionObject.interactionType)
        }

        if (!phoneStateReceiver.isRegistered) {
            // The receiver gets the event aggregator before registration, so broadcasts received
            // after registering can be published.
            phoneStateReceiver.setInteractionEventAggregator(interactionEventAggregator)
            BroadcastUtil.registerSecureReceiver(this, phoneStateReceiver, PhoneStateReceiver.INTENT_FILTER)
        }

        askForPendingPermissions()

        // When the session allows going straight to the summary, the summary activity starts and
        // this activity finishes during onStart.
        if (sessionProvider.canRunSummaryForNoWaiting()) {
            startSummaryActivity()
            finish()
        }
    }

    private fun askForPendingPermissions() {
        Timber.d(StringTable.get(53136) + askedPermissions)

        // Only granted responses lead to an action, and denials are dropped silently. The first
        // table entry toggles the microphone and the second the camera, each through the same
        // handler the buttons use; any other granted name is only logged.
        askedPermissions?.apply {
            if (isNotEmpty()) {
                collect(permissionsComponent.checkPermissions(toList())
                        .filter { it is PermissionsComponent.PermissionResponse.PermissionGranted }
                        .subscribeWithDefaults {
                            when (it.permission) {
                                StringTable.get(5877) -> onMicrophonePermissionGranted()
                                StringTable.get(5878) -> onCameraPermissionGranted()
                                else -> Timber.w(StringTable.get(5879) + it.permission + StringTable.get(5880))
                            }
                        })
            }
        }

        // Cleared even when the array was empty. The subscription above already holds its own
        // list, so clearing does not cancel it.
        askedPermissions = null
    }

    override fun onStop() {
        super.onStop()
        Timber.d(StringTable.get(53345))
        // Mirrors onStart: the error listener, sink-change listening and connectivity receivers
        // are all released here.
        interactionComponent.detachInitializingErrorListener(this)
        audioComponent.stopListeningToSinkChanges(applicationContext)

        unregisterInternetConnectivityReceivers()
    }

    override fun onResume() {
        super.onResume()
        Timber.d(StringTable.get(53320))

        // Media restoration runs first in onResume, before the navigator attaches and before the
        // finishing check below.
        turnAvDevices()

        applicationNavigatorSetter.attach(this)

        // Keyboard-height observation exists only while resumed; onPause sets the observer back to
        // null.
        keyboardHeightProvider.setKeyboardHeightObserver(this)

        val vccService = Intent(this, LauncherActivity.AndroidComponentProvider.getVccServiceClass())
        // The background service that onPause starts is stopped as soon as the activity is in
        // front again.
        stopService(vccService)

        // If the interaction began finishing while the activity was in the background,
        // onInteractionFinished runs now.
        checkInteractionAvailable()

        setWakeLock()

        olpComponent.resumeVideoStreaming()
    }

    override fun onPause() {
        super.onPause()
        // Detaches the observer first, so no keyboard-height callback reaches a paused activity.
        keyboardHeightProvider.setKeyboardHeightObserver(null)

        Timber.d(StringTable.get(53310))

        // The background service is started only while the interaction is not about to finish;
        // onResume stops it again.
        if (!interactionObject.isInteractionAboutFinishing()) {
            startVccService()
        }

        proximityWakelockHelper.releaseWakeLock()

        // The live client states are captured before video is paused, so turnAvDevices restarts
        // what was running. Example: video on and audio off gives enableVideoRecording true and
        // enableAudioRecording false, so video is forced back; audio still returns if the media
        // controller's restore state is RUNNING.
        enableVideoRecording = videoComponent.isClientVideoRunning
        enableAudioRecording = audioComponent.isClientAudioRunning

        if (interactionObject.isInitialized()) {
            // The resume wish is recorded before the pause, so the video component knows whether
            // to restart client video later.
            videoComponent.setShouldResumeClientVideo(enableVideoRecording)
            videoComponent.pauseClientVideo(false)
        }
    }

    override fun onDestroy() {
        Timber.d(StringTable.get(53285))
        // The receiver may already be unregistered, so it is removed only when isRegistered says
        // it is still registered.
        if (phoneStateReceiver.isRegistered) {
            unregisterReceiver(phoneStateReceiver)
        }
        // Views are hidden and the keyboard provider closed before the listeners are detached.
        hideActivityViews()
        keyboardHeightProvider.close()

        unsubscribeTokens()
        // Removing the sensor listener stops the proximity callbacks from touching videoComponent
        // after destruction.
        proximityWakelockHelper.setSensorListener(null)

        upgradeController.detachInteractionChangedListener(this)
        holdController.detachInteractionHoldListener(this)
        transferController.detachInteractionTransferListener(this)
        presentationController.detachPresentationStateChangedListener(this)

        navigatorProvider.detachInteractionNavigator(this)

        uploadProvider.setUploadFileListener(null)

        interactionComponent.removeUserPermissionsInteractor(this)
        interactionComponent.removeInitializationUserInteractor(this)

        authorizationManager.removeOnAuthorizationStepListener(this)
        authenticationManager.removeOnAuthenticationStepListener(this)

        userInactivityMonitor.detachUserInactivityListener(this)

        // super.onDestroy is called only after every detach above has run.
        super.onDestroy()
    }

    private fun startVccService() {
        val vccService = Intent(this, LauncherActivity.AndroidComponentProvider.getVccServiceClass())

        // stores the task id
        val taskId = taskId
        // The task id is written under a fixed key to private preferences before the service
        // starts. apply updates the in-memory preferences at once and writes to disk in the
        // background.
        val editor = getSharedPreferences(StringTable.get(53171), Context.MODE_PRIVATE).edit()
        editor.putInt(StringTable.get(53172), taskId)
        editor.apply()

        startService(vccService)
    }

    /* SAVE STATE */

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        Timber.d(StringTable.get(53273), newConfig)
        // Only landscape and portrait publish a camera orientation event; an undefined orientation
        // is ignored.
        when (newConfig.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> setOrientationLandscape()
            Configuration.ORIENTATION_PORTRAIT -> setOrientationPortrait()
            else -> {
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        Timber.d(StringTable.get(53324))
        super.onSaveInstanceState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        Timber.d(StringTable.get(53319))
        super.onRestoreInstanceState(savedInstanceState)
    }

    /* INTERNET */

    private fun registerInternetConnectivityListeners() {
        Timber.d(StringTable.get(53161))
        connectivityProvider.addConnectivityAvailabilityListener(this)
        connectivityProvider.addConnectivityTypeChangedListener(this)
        connectivityProvider.registerConnectivityReceivers(applicationContext)
    }

    private fun unregisterInternetConnectivityReceivers() {
        Timber.d(StringTable.get(53182))
        connectivityProvider.removeConnectivityAvailabilityListener(this)
        connectivityProvider.removeConnectivityTypeChangedListener(this)
        connectivityProvider.unregisterConnectivityReceivers(applicationContext)
    }

    override fun notifyCurrentConnectionType(connectionType: ConnectivityTypeChangeListener.ConnectionType) {
        Timber.d(StringTable.get(53247), connectionType)
        if (ConnectivityTypeChangeListener.ConnectionType.NONE === connectionType) {
            return
        }
        mediaStateProvider.notifyConfigurationChanged()
    }

    override fun notifyConnectionAvailable() {
        Timber.d(StringTable.get(53244))
    }

    override fun notifyConnectionUnavailable() {
        Timber.d(StringTable.get(53245))
    }

    /* LAYOUTING */

    private fun setWindowFlags() {
        // The no-limits flag is optional. FLAG_KEEP_SCREEN_ON is added on every creation, so the
        // display does not time out during the interaction.
        if (useFLAG_LAYOUT_NO_LIMITS) {
            val flags = WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
            WindowHelper.setFlags(window, flags, flags)
        }
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    private fun setOrientationPortrait() {
        Timber.d(StringTable.get(53165))
        // The orientation goes out as an event on the interaction aggregator rather than as a
        // direct camera call.
        interactionEventAggregator.publish(CameraOrientationChangedEvent(Configuration.ORIENTATION_PORTRAIT))
    }

    private fun setOrientationLandscape() {
        Timber.d(StringTable.get(53164))
        interactionEventAggregator.publish(CameraOrientationChangedEvent(Configuration.ORIENTATION_LANDSCAPE))
    }

    /**
     * Makes show VISIBLE and the other listed views GONE, touching only views whose state must
     * change. For example, with video visible and show = chatView, video becomes GONE, chat
     * becomes VISIBLE and the other three stay as they are. An INVISIBLE view that is not the
     * target is left INVISIBLE, and a target not in activityViews leaves every listed view
     * non-visible.
     */
    private fun showView(show: View) {
        for (v in activityViews) {
            val same = v == show
            if (v.visibility == View.VISIBLE != same) {
                v.visibility = if (same) View.VISIBLE else View.GONE
            }
        }
    }

    private fun hideActivityViews() {
        Timber.d(StringTable.get(53150))
        // Only views that are currently VISIBLE are set to GONE; INVISIBLE ones keep their state.
        for (v in activityViews) {
            if (v.visibility == View.VISIBLE) {
                v.visibility = View.GONE
            }
        }
    }

    fun hideSurfaceCameraPreview() {
        // findViewById returns null when the inflated layout has no camera surface, and the safe
        // call then does nothing.
        val previewView = findViewById<SurfaceView>(R.id.surfaceViewCamera)
        previewView?.visibility = View.GONE
    }

    private fun setWakeLock() {
        // For Chat the lock is released. For Audio or Video it is held only while the speakerphone
        // is off, and keyboard-height notifications are allowed in exactly that case. With the
        // speaker on, both the lock and the notifications are switched off.
        val interactionType = interactionObject.interactionType
        if (interactionType === InteractionType.Chat) {
            proximityWakelockHelper.releaseWakeLock()
        } else {
            val speakerOn = audioComponent.isSpeakerphoneOn
            if (!speakerOn) {
                proximityWakelockHelper.acquireWakeLock()
                keyboardHeightProvider.setAllowNotify(true)
            } else {
                proximityWakelockHelper.releaseWakeLock()
                keyboardHeightProvider.setAllowNotify(false)
            }
        }
    }

    private fun initKeyboardHeightProvider() {
        keyboardHeightProvider = KeyboardHeightProvider(this)

        // Only Video starts the provider here, posted to layout so it runs after the current
        // onCreate work has finished. Other types start it later in onInteractionChanged.
        if (interactionObject.interactionType === InteractionType.Video) {
            layout.post { keyboardHeightProvider.start() }
        }
    }

    override fun onKeyboardHeightChanged(height: Int, orientation: Int) {
        // A height of 0 during Video shows the video screen again and stops further notifications
        // until setWakeLock allows them. Other heights, and other interaction types, change
        // nothing.
        if (height == 0 && interactionObject.interactionType === InteractionType.Video) {
            onScreenChangedToVideo()
            keyboardHeightProvider.setAllowNotify(false)
        }
    }

    /* LAYOUT SWITCHING */

    fun switchLayout(interactionType: InteractionType) {
        Timber.d(StringTable.get(53408), interactionType)
        // Each of the three interaction types maps to its own screen; after the switch the options
        // menu is rebuilt and the progress bar restyled.
        when (interactionType) {
            InteractionType.Chat -> switchToChatLayout()
            InteractionType.Audio -> switchToAudioLayout()
            InteractionType.Video -> switchToVideoLayout()
        }

        invalidateOptionsMenu()
        setProgressBarColorStyleAndAnimate()
    }

    private fun switchToChatLayout() {
        onScreenChanged(ScreenType.CHAT)
    }

    /**
     * Open so a subclass can wrap the audio screen switch; the base version only routes through
     * onScreenChanged.
     */
    open fun switchToAudioLayout() {
        onScreenChanged(ScreenType.AUDIO)
    }

    open fun switchToVideoLayout() {
        onScreenChanged(ScreenType.VIDEO)
    }

    private fun switchToPresentationLayout() {
        onScreenChanged(ScreenType.PRESENTATION)
    }

    /* SCREEN SWITCHING */

    open fun onScreenChanged(switchedTo: ScreenType) {
        // The CHAT check uses the old currentScreen before it is overwritten, so leaving chat
        // clears the badges, and so does CHAT to CHAT. A screen type with no branch, such as
        // UPGRADE, only updates currentScreen and changes no view.
        Timber.d(StringTable.get(53326), switchedTo)
        if (currentScreen == ScreenType.CHAT) {
            clearAllNewChatMessageNotifications()
        }
        currentScreen = switchedTo
        when (switchedTo) {
            ScreenType.CHAT -> onScreenChangedToChat()
            ScreenType.AUDIO -> onScreenChangedToAudio()
            ScreenType.VIDEO -> onScreenChangedToVideo()
            ScreenType.PRESENTATION -> onScreenChangedToPresentation()
            ScreenType.HOLD -> onScreenChangedToHold()
            else -> {
            }
        }
    }

    open fun onScreenChangedToChat() {
        Timber.d(StringTable.get(53329))
        // The chat screen releases the proximity wakelock directly instead of going through
        // setWakeLock.
        clearAllNewChatMessageNotifications()
        proximityWakelockHelper.releaseWakeLock()

        showView(chatView)
    }

    open fun onScreenChangedToAudio() {
        Timber.d(StringTable.get(53327))
        // setWakeLock runs before the view appears, so lock and keyboard notifications match the
        // current type and speaker state.
        setWakeLock()

        mediaStateProvider.notifyConfigurationChanged()

        showView(audioView)

        hideKeyboard()
    }

    open fun onScreenChangedToVideo() {
        Timber.d(StringTable.get(53338))
        // Same order as the audio screen: the wakelock is decided, media state refreshed, the
        // video view shown and the keyboard hidden.
        setWakeLock()

        mediaStateProvider.notifyConfigurationChanged()

        showView(videoView)

        hideKeyboard()
    }

    open fun onScreenChangedToPresentation() {
        Timber.d(StringTable.get(53335))
        // Presentation releases the wakelock whatever the speaker state is; during a chat
        // interaction its badge is also cleared on entry.
        proximityWakelockHelper.releaseWakeLock()

        if (interactionObject.interactionType === InteractionType.Chat) {
            presentationView.clearNewChatMessageNotification()
        }

        showView(presentationView)

        hideKeyboard()
    }

    open fun onScreenChangedToHold() {
        Timber.d(StringTable.get(53332))
        // Hold also releases the wakelock whatever the speaker state is, and it clears no chat
        // badge.
        proximityWakelockHelper.releaseWakeLock()

        showView(holdView)

        hideKeyboard()
    }

    /* PERMISSION HANDLING */

    override fun askForAudioPermission(): Single<PermissionsComponent.PermissionResponse> {
        // Both requests pass true as the second argument, as onTakePhotoClicked does, while
        // audioChangeState uses the one-argument form.
        return permissionsComponent.askForPermission(StringTable.get(53186), true)
    }

    override fun askForVideoPermission(): Single<PermissionsComponent.PermissionResponse> {
        return permissionsComponent.askForPermission(StringTable.get(53194), true)
    }

    /* INTERACTION */

    override fun handleReconnectingEvent() {
        super.handleReconnectingEvent()
        showReconnectTextInfo(ReconnectStep.Reconnecting)
        // A reconnect always posts a chat message; the dialog is skipped only when continuous chat
        // is enabled and the interaction is Chat. Example: an audio interaction with continuous
        // chat on still shows the dialog, while a chat interaction with it on gets the message
        // only.
        if (!applicationConfigurationProvider.isContinuousChatEnabled ||
                interactionObject.interactionType !== InteractionType.Chat)
            showReconnectDialog()
    }

    /**
     * Empty hook for subclasses; hideReconnectDialog is its counterpart and is called on both
     * finished and failed reconnects.
     */
    open fun showReconnectDialog() {

    }

    override fun handleReconnectFinishedEvent() {
        super.handleReconnectFinishedEvent()
        showReconnectTextInfo(ReconnectStep.ReconnectFinished)
        hideReconnectDialog()
    }

    open fun hideReconnectDialog() {

    }

    override fun handleReconnectFailedEvent() {
        super.handleReconnectFailedEvent()
        // A failed reconnect hides the dialog but posts no chat message.
        hideReconnectDialog()
    }

    override fun openChatSurvey(surveyId: String) {
        // The survey id is not used: the summary activity starts instead, and this activity is not
        // finished here.
        Timber.w(StringTable.get(53351))
        startSummaryActivity()
    }

    /* AUTHORIZATION / AUTHENTICATION */

    override fun onAuthorizationSms() {
        Timber.d(StringTable.get(53267))
        // A submitted code goes to submitCurrentAuthorizationStep, while cancelling aborts the
        // whole authorization through cancelAuthorization.
        popupRenderingComponent.onAuthorizationSms(this, { code: String ->
            authorizationManager.submitCurrentAuthorizationStep(code)
        }, {
            authorizationManager.cancelAuthorization()
        })
    }

    override fun onAuthorizationTermsApplication() {
        Timber.d(StringTable.get(53271))
    }

    override fun onAuthorizationTermsAecb() {
        Timber.d(StringTable.get(53270))
    }

    override fun onAuthorizationSuccess() {
        Timber.d(StringTable.get(53268))
        // Authorization and authentication outcomes reach the user as chat system messages rather
        // than dialogs.
        chatComponent.sendUserSystemMessage(
                ChatMessageSource.SystemInformation,
                textResourcesProvider.getText(ApplicationTextResourcesKey.OperationAuthorizationMessageContentSuccess))
    }

    override fun onAuthorizationHoldEvent(holdNow: Boolean) {
        Timber.d(StringTable.get(53266), holdNow)
    }

    override fun onAuthorizationError(status: IntegrationRequestStatus) {
        Timber.d(StringTable.get(53264), status)
        // The status is only logged; every authorization error posts the same message.
        chatComponent.sendUserSystemMessage(
                ChatMessageSource.SystemInformation,
                textResourcesProvider.getText(ApplicationTextResourcesKey.OperationAuthorizationMessageContentError))
    }

    override fun onAuthenticationToken() {
        Timber.d(StringTable.get(53262))
    }

    override fun onAuthenticationSuccess() {
        Timber.d(StringTable.get(53260))
        chatComponent.sendUserSystemMessage(
                ChatMessageSource.SystemInformation,
                textResourcesProvider.getText(ApplicationTextResourcesKey.AuthenticationSuccessfulClientInfo))
    }

    override fun onAuthenticationSms() {
        Timber.d(StringTable.get(53259))
    }

    override fun onAuthenticationPassword(isMasked: Boolean, mask: String?) {
        Timber.d(StringTable.get(53258), isMasked, mask)
    }

    override fun onAuthenticationLogin() {
        Timber.d(StringTable.get(53257))
    }

    override fun onAuthenticationHoldEvent(holdNow: Boolean) {
        Timber.d(StringTable.get(53256), holdNow)
    }

    override fun onAuthenticationError(status: IntegrationRequestStatus) {
        Timber.d(StringTable.get(53254), status)
        // Like the authorization error, every authentication error status leads to the same chat
        // message.
        chatComponent.sendUserSystemMessage(
                ChatMessageSource.SystemInformation,
                textResourcesProvider.getText(ApplicationTextResourcesKey.AuthenticationErrorClientInfo))
    }

    /* VCC EVENTS */

    override fun onInteractionChanged() {
        // Called on an upgrade or type change. The layout and chatView follow the new type, and
        // keyboard tracking restarts with notifications blocked until setWakeLock at the end
        // decides.
        switchLayout(interactionObject.interactionType)
        chatView.interactionType = interactionObject.interactionType

        keyboardHeightProvider.setAllowNotify(false)
        layout.post { keyboardHeightProvider.start() }

        if (interactionObject.isInitialized()) {
            // Recording is changed only once the interaction is initialized; see enableRecording
            // for which types act.
            enableRecording(interactionObject.interactionType)
        }

        // Video turns on the speakerphone unless a headset is connected. Because setWakeLock runs
        // after this, the wakelock is then released and keyboard notifications disabled.
        if (interactionObject.interactionType === InteractionType.Video) {
            if (!audioComponent.isHeadsetOn) {
                audioComponent.turnOnSpeakerphone()
            }
        }

        setWakeLock()
    }

    override fun onInteractionHold() {
        onScreenChanged(ScreenType.HOLD)
    }

    override fun onInteractionTransfer(transferInfo: TransferInfo) {
        var switchSpeakerOn: Boolean
        // A transfer to Chat stays in this activity. A transfer to Audio or Video restarts media
        // in LiveBankTransferActivity and finishes this one.
        if (transferInfo.newInteractionType === InteractionType.Chat) {
            // From: x, To: Chat
            if (transferInfo.oldInteractionType !== transferInfo.newInteractionType) {
                // Only switch layout
                switchToChatLayout()
            }
            // The transfer message is posted to chat even when the type did not change, for
            // example Chat to Chat.
            onInteractionTransferFromChat()
        } else {
            // From: x, To:  Audio | Video
            val hasAudio = permissionsComponent.hasPermission(StringTable.get(53302))
            val hasVideo = permissionsComponent.hasPermission(StringTable.get(53303))
            // When the type changes, the speaker goes on only for Video: Chat to Video gives true
            // and Video to Audio gives false. An unchanged type keeps the current speaker state.
            switchSpeakerOn = if (transferInfo.oldInteractionType !== transferInfo.newInteractionType) {
                transferInfo.newInteractionType === InteractionType.Video
            } else {
                // From Audio to Audio or Video to Video
                audioComponent.isSpeakerphoneOn
            }

            // Posted to the main looper, so the flag is cleared after this method returns, not
            // during it.
            Handler(baseContext.mainLooper).post { filesManager.uploadFileRequest = false }

            // A medium is requested only when the transfer asks for it and its permission is
            // already held. For example, withVideo true without the permission checked for
            // hasVideo passes false.
            val intent = LiveBankTransferActivity.prepareTransferActivityIntent(this,
                    transferInfo.withAudio && hasAudio,
                    transferInfo.withVideo && hasVideo,
                    switchSpeakerOn)
            // Client streams are closed before the transfer activity starts, and then this
            // activity finishes.
            mediaServicesController.closeClientStreams()
            startActivity(intent)
            finish()
        }
    }

    override fun onInteractionTransferFromChat() {
        chatComponent.sendUserSystemMessage(
                ChatMessageSource.SystemInformation,
                textResourcesProvider.getText(ApplicationTextResourcesKey.MobileChatTransferSystemMessage))
    }

    override fun onPresentationStateChanged(presentationState: ServicesState) {
        // The passed state only goes to chatView. The screen choice follows
        // presentationController.isPresentationRunning, after the soft keyboard is hidden.
        chatView.presentationState = presentationState

        hideSoftKeyboard()
        switchLayoutAction.call(presentationController.isPresentationRunning)
    }

    private fun enableRecording(newInteractionType: InteractionType) {
        // The local is true when client audio is running. For Audio or Video, audioChangeState is
        // called only when audio is not running; since that call toggles, this can start audio but
        // never pause it. Chat does nothing.
        val isAudioPausedByUserOnVideo = audioComponent.isClientAudioRunning
        if (newInteractionType === InteractionType.Video) {
            if (!isAudioPausedByUserOnVideo) {
                audioChangeState()
            }
        } else if (newInteractionType === InteractionType.Audio) {
            if (!isAudioPausedByUserOnVideo) {
                audioChangeState()
            }
        }
    }

    /* CONTROLLER LISTENERS */

    private fun attachListeners() {
        // Every listener added here is removed in onDestroy, through unsubscribeTokens or the
        // matching remove and detach calls.
        attachCustomerFileListener()
        attachControllersListeners()
        authorizationManager.addOnAuthorizationStepListener(this)
        authenticationManager.addOnAuthenticationStepListener(this)
    }

    private fun attachControllersListeners() {
        upgradeController.attachInteractionChangedListener(this)
        holdController.attachInteractionHoldListener(this)
        transferController.attachInteractionTransferListener(this)
        presentationController.attachPresentationStateChangedListener(this)
    }

    private fun attachCustomerFileListener() {
        // A file picked from storage (onActivityResult) is uploaded like a taken photo.
        customerfileManager.setOnFinishSelectingFile(Action1 { chatComponent.startUserFileUploading(it) })
        // filesManager.uploadFileRequest is set when a permission request arrives, together with
        // newUploadFileRequestReceived, and cleared when an upload starts. Extension, size and
        // antivirus failures each open their own popup.
        customerfileManager.attachCustomerFileListener(object : SimpleFileDownloadStepListener() {
            override fun onCustomerfileUploadStarting() {
                filesManager.uploadFileRequest = false
            }

            override fun onCustomerfileExtensionError() {
                showCustomerFileExtensionIncorrectDialog()
            }

            override fun onCustomerfileAskPermission() {
                filesManager.uploadFileRequest = true
                filesManager.newUploadFileRequestReceived = true
            }

            override fun onCustomerfileSizeError() {
                showCustomerFileIncorrectDialog()
            }

            override fun onCustomerfileAntivirusCancelUploading() {
                showAntivirusErrorPopup()
            }
        })
    }

    /* AUDIO */

    open fun audioChangeState() {
        // A denied permission produces no toggle and no message; only a granted response reaches
        // onMicrophonePermissionGranted.
        collect(permissionsComponent.askForPermission(StringTable.get(53197))
                .filter { it is PermissionsComponent.PermissionResponse.PermissionGranted }
                .subscribeWithDefaults {
                    onMicrophonePermissionGranted()
                })
    }

    fun onMicrophonePermissionGranted() {
        // Toggles the microphone: running audio is paused with true, unlike the false passed by
        // the phone-state and proximity pauses, and stopped audio is started.
        if (audioComponent.isClientAudioRunning) {
            audioComponent.pauseClientRecording(true)
        } else {
            audioComponent.startClientRecording()
        }
    }

    /* VIDEO */

    private fun onCameraPermissionGranted() {
        // Toggles client video the same way the microphone handler toggles audio.
        if (videoComponent.isClientVideoRunning) {
            videoComponent.pauseClientVideo(true)
        } else {
            videoComponent.startClientVideo()
        }
    }

    private fun takePhoto() {
        // The client video state is recorded before all video streams pause, so the result handler
        // and turnAvDevices can restart it after the camera intent returns.
        wasClientVideoEnabledBeforeTakePhoto = videoComponent.isClientVideoRunning
        videoComponent.pauseVideoStreams()

        photoTaker.dispatchTakePictureIntent(this)
    }

    override fun onTakePhotoClicked() {
        // The camera intent is launched only after the permission is granted; a denial does
        // nothing.
        collect(permissionsComponent.askForPermission(StringTable.get(53348), true)
                .filter { it is PermissionsComponent.PermissionResponse.PermissionGranted }
                .subscribeWithDefaults {
                    takePhoto()
                })
    }

    override fun onPickFileFromStorageClicked() {
        // The result comes back to onActivityResult with REQUEST_FILE as its request code.
        startActivityForResult(customerfileManager.getSelectingFileIntent(), LivebankCustomerFileManager.REQUEST_FILE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Timber.d(StringTable.get(53248), requestCode, resultCode, data)

        // photoTaker returns a non-null event only for its own photo result. In that case the
        // streams resume with client video on if it was running at the last pause or before the
        // photo, and the photo goes to the chat upload.
        val customerFileEvent = photoTaker.onActivityResult(requestCode, resultCode)
        if (customerFileEvent != null) {
            // Video streams were paused to safely take the picture
            // We need to resume them on pictureTaken callback
            videoComponent.resumeVideoStreams(enableVideoRecording || wasClientVideoEnabledBeforeTakePhoto)
            chatComponent.startUserFileUploading(customerFileEvent)
            // Copying the upload-request flag lets the next turnAvDevices resume the streams once
            // more.
            wasUploadFileRequestActive = filesManager.uploadFileRequest
        }

        if (resultCode == Activity.RESULT_OK) {
            // A picked file is handed to the customer file manager only when the result is OK and
            // carries data.
            if (requestCode == LivebankCustomerFileManager.REQUEST_FILE && data != null) {
                customerfileManager.handleFileSelectingResult(resultCode, data)
            }
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

//================================OLP_PROCESS

    override fun startOlpProcess() {
    }

    override fun closeOlpProcess() {
        showInteractionScreen()
    }

    override fun closeLivebankWithSummary() {
        startSummaryActivity()
        finish()
    }

    override fun askIfStartOlpProcess(): Single<Boolean> {
        // The popup opens when the Single is subscribed and once per subscription. Confirming
        // emits true and declining emits false.
        return Single.create { emitter ->
            popupRenderingComponent.showOlpStartPopup(this,
                    { emitter.onSuccess(true) },
                    { emitter.onSuccess(false) })
        }
    }

//=========================TRANSFER

    fun startSummaryActivity() {
        Timber.d(StringTable.get(53397))
        val intent = Intent(this, LauncherActivity.AndroidComponentProvider.getSummaryActivityClass())
        // FLAG_ACTIVITY_FORWARD_RESULT hands this activity's result target on to the summary
        // activity. Each caller decides whether to finish afterwards.
        intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
        startActivity(intent)
    }

    private fun turnAvDevices() {
        // Nothing is restored while on hold. Otherwise, unless this is the first resume after a
        // transfer, each flag that is false is filled from the controller's restore state or the
        // current speaker state, so a true flag from the extras or from onPause always wins.
        // Example: enableAudioRecording false with restore state RUNNING starts audio.
        if (!holdController.isOnHold) {
            if (!initAfterTransfer) {
                if (!enableAudioRecording) {
                    enableAudioRecording = mediaServicesController.getClientAudioStateToRestore() === ServicesState.RUNNING
                }

                if (!enableSpeaker) {
                    enableSpeaker = audioComponent.isSpeakerphoneOn
                }

                if (!enableVideoRecording) {
                    enableVideoRecording = mediaServicesController.getClientVideoStateToRestore() === ServicesState.RUNNING
                }
            }
            // Cleared after the first non-hold resume, so only that resume skips the restore
            // state; later resumes consult the controller again.
            initAfterTransfer = false

            if (enableAudioRecording) {
                audioComponent.startClientRecording()
            }

            // When taking a photo, temporarily switch off the video. That make sure that the video will be turned on again
            // after retuning from taking photo mode.
            if (enableVideoRecording || wasClientVideoEnabledBeforeTakePhoto) {
                Timber.d(StringTable.get(53176) + videoView.isAttachedToWindow)
                videoComponent.startClientVideo()
            }

            Timber.w(StringTable.get(53178) + isFrontCamera)
            if (!isFrontCamera) {
                videoComponent.swapCamera()
            }

            // The speaker is set explicitly in both directions, so enableSpeaker overrides any
            // speaker state left from earlier.
            if (enableSpeaker) {
                audioComponent.turnOnSpeakerphone()
            } else {
                audioComponent.turnOffSpeakerphone()
            }

            Timber.d(StringTable.get(53179) + enableVideoRecording + StringTable.get(53180) + StringTable.get(53181) + wasClientVideoEnabledBeforeTakePhoto)

            // Runs once after a photo result that arrived with an upload request active, and
            // resumes the video streams with the same video choice as onActivityResult.
            if (wasUploadFileRequestActive) {
                wasUploadFileRequestActive = false
                videoComponent.resumeVideoStreams(enableVideoRecording || wasClientVideoEnabledBeforeTakePhoto)
            }

            // Runs on every non-hold resume, after all device changes above.
            mediaStateProvider.notifyConfigurationChanged()
        }
    }

    private fun startErrorActivity(event: SessionInitializationFailedEvent?) {
        Timber.d(StringTable.get(53170))
        // A null event still opens the error activity, with a null code and result; this activity
        // then finishes.
        startErrorActivity(null, ErrorActivity.prepareErrorActivityIntent(
                this, event?.errorCode, event?.result
        ))
        finish()
    }

    open fun unsubscribeTokens() {
        // Open so subclasses can release more listeners; onDestroy calls it before the controller
        // listeners are detached.
        customerfileManager.clearListeners()
        fileDownloadManager.clearListeners()
    }

    open fun showCustomerFileExtensionIncorrectDialog() {
        popupRenderingComponent.showCustomerFileIncorrectExtension(this)
    }

    open fun showCustomerFileIncorrectDialog() {
        popupRenderingComponent.showCustomerFileIncorrectSizePopup(this)
    }

    open fun showAntivirusErrorPopup() {
        popupRenderingComponent.showAntivirusErrorPopup(this)
    }

    open fun showSessionExpiredPopup(messageCode: String) {
        popupRenderingComponent.showSessionExpiredPopup(this, messageCode)
    }

    override fun shouldChangeConnectionType(): Single<ChangeInteractionTypeDecision> {
        return Single.create<ChangeInteractionTypeDecision> { }
    }

    override fun askUserForInteractionTypeChange(interactionType: InteractionType) {
    }

    override fun shouldConnectToExistingInteraction(): Single<Boolean> {
        // The decision comes straight from the popup component's dialog Single.
        return popupRenderingComponent.shouldConnectToExistingInteractionDialog(this)
    }

    override fun shouldInitializationContinueAfterTechnicalVerification(technicalVerificationResults: TechnicalVerificationResults): Single<Boolean> {
        // The Single emits true on every subscription, so initialization continues whatever the
        // verification results are.
        return Single.create { emitter -> emitter.onSuccess(true) }
    }

    override fun updateInteractionType(interactionType: InteractionType, previousInteractionType: InteractionType) {
        // chatView takes the new type, and the open hook may then post a system message.
        chatView.interactionType = interactionType

        showUpgradeSystemMessage(interactionType)
    }

    open fun showUpgradeSystemMessage(interactionType: InteractionType) {

    }

    /**
     * Answers at once with a granted response for each type, without asking the system; only the
     * permission name inside the response differs per type.
     */
    override fun askForPermissionsOnUpgrade(interactionType: InteractionType): Single<out PermissionsComponent.PermissionResponse> =
        when (interactionType) {
            InteractionType.Chat -> Single.just(PermissionsComponent.PermissionResponse.PermissionGranted(StringTable.get(53192)))
            InteractionType.Audio -> Single.just(PermissionsComponent.PermissionResponse.PermissionGranted(StringTable.get(53190)))
            InteractionType.Video -> Single.just(PermissionsComponent.PermissionResponse.PermissionGranted(StringTable.get(53188)))
        }

    override fun closeUpgradeView() {

    }

    override fun showMainScreenAd() {

    }

    override fun showInteractionView() {
        // runOnUiThread lets callers on any thread trigger the layout switch.
        runOnUiThread {
            switchLayout(interactionObject.interactionType)
        }
    }

    override fun hideInteractionScreen() {
        Timber.d(StringTable.get(53238))

        // Hiding is posted to layout's queue, so it runs after pending UI work, and the wakelock
        // is released in the same task.
        layout.post {
            hideActivityViews()
            proximityWakelockHelper.releaseWakeLock()
        }
    }

    override fun showInteractionScreen() {
        Timber.d(StringTable.get(53390) + interactionObject.interactionType)

        // The view switch is posted, but setWakeLock runs at once, so the lock follows the current
        // type and speaker state before the view reappears.
        layout.post {
            showInteractionView()
        }

        setWakeLock()
    }

    override fun clearPopups() {
        clearDialogs()
    }

    override fun onUserInactivityWarning() {
        // Calls the interface's default implementation explicitly, rather than any base class
        // version.
        super<UserInactivityListener>.onUserInactivityWarning()
    }

    override fun onUserInactivityTimeElapsed() {
        super<UserInactivityListener>.onUserInactivityTimeElapsed()
    }

    open fun showReconnectTextInfo(reconnecting: ReconnectStep) {
        // Both reconnect steps post under the Reconnecting source with their own text; any other
        // step posts nothing.
        when (reconnecting) {
            ReconnectStep.Reconnecting -> chatComponent.sendUserSystemMessage(ChatMessageSource.Reconnecting, textResourcesProvider.getText(ApplicationTextResourcesKey.ChannelsReconnectingWarning))
            ReconnectStep.ReconnectFinished -> chatComponent.sendUserSystemMessage(ChatMessageSource.Reconnecting, textResourcesProvider.getText(ApplicationTextResourcesKey.ChannelsReconnectSuccessMessage))
            else -> {
            }
        }
    }

    private fun hasTransferredFiles(): Boolean {
        // True while either the download manager or the cobrowsing upload manager has a file in
        // transfer; getDisconnectMessageKey uses it.
        return fileDownloadManager.hasTransferingFiles() || cobrowsingFileUploadManager.hasTransferringFiles()
    }

    override fun resolveCameraPreviewAndAvatarConflict(type: VccBaseActivity.CameraPreviewAndAvatarConflictType) {
        super.resolveCameraPreviewAndAvatarConflict(type)
    }

    fun acceptUpgradeProcess() {
        // onUserInteraction is called first, as for a touch, before the decision goes to the
        // upgrade controller; declineUpgradeProcess follows the same order.
        onUserInteraction()
        upgradeController.acceptInteractionChange()
    }

    fun declineUpgradeProcess() {
        onUserInteraction()
        upgradeController.declineInteractionChange()
    }

    open fun initMainActivityViews() {
        // This activity becomes the files and upload listener on four views; holdView is not wired
        // here.
        chatView.filesClickListener = this
        chatView.uploadFileListener = this

        audioView.filesClickListener = this
        audioView.uploadFileListener = this

        videoView.filesClickListener = this
        videoView.uploadFileListener = this

        presentationView.filesClickListener = this
        presentationView.uploadFileListener = this
    }

    private fun notifyChatViewAboutInteractionType() {
        chatView.interactionType = interactionObject.interactionType
    }

    fun startDeviceInfoLogger() {
        // Skipped when the launch intent carries this flag as true; otherwise device logging
        // starts, with its debug output depending on the configuration.
        if (!intent.getBooleanExtra(StringTable.get(53396), false)) {
            DeviceInfoHelper.init()
            DeviceInfoHelper.printCpuAndMemoryAndGcStatusInHandler(applicationConfigurationProvider.allowDisplayDebugOptions)
        }
    }

    private fun checkInteractionAvailable() {
        // The local holds isInteractionAboutFinishing; when it is true, onInteractionFinished
        // runs.
        val isInteractionAvailable = interactionObject.isInteractionAboutFinishing()
        Timber.d(StringTable.get(53147), if (isInteractionAvailable) StringTable.get(53145) else StringTable.get(53146))

        if (isInteractionAvailable) {
            onInteractionFinished()
        }
    }

    override fun getVisibleScreenType(): ScreenType {
        // Throws IllegalStateException if called before the first onScreenChanged.
        return currentScreen ?: throw IllegalStateException(StringTable.get(53236))
    }

    override fun goToScreen(screen: ScreenType) {
        // Navigation requests use the same onScreenChanged path as internal switches, so
        // currentScreen and the chat badges stay consistent.
        onScreenChanged(screen)
    }

    override fun openChat() {
        onScreenChanged(ScreenType.CHAT)
    }

    override fun openTakePhotoView() {
        onTakePhotoClicked()
    }

    override fun openFileFromStoragePicker() {
        onPickFileFromStorageClicked()
    }

    override fun openExchangedFiles(files: ShowExchangedFiles, enableEndInteraction: () -> Unit) {
        // Only enableEndInteraction is passed on to the downloaded-files handler.
        onDownloadedFilesButtonClick(enableEndInteraction)
    }

    override fun openFile(file: LiveBankFile) {
        // FileHelper opens the file, given the PDF helper, this activity and the text provider.
        FileHelper.openFile(file, pdfHelper, this, textResourcesProvider)
    }
}
