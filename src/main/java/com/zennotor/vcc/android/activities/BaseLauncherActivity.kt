/*
 * Reads launch settings from the starting intent's extras, builds a LivebankConfiguration from
 * them and then decides where the app goes next. In onCreate, processLivebankInitialParameters
 * fills the flag fields and parses the parameter string into a map.
 * processLivebankConfigurationData then adds a device token and turns all of this into the
 * configuration. Dependency injection needs that configuration, so it runs next, before
 * super.onCreate. AppLaunchFlow then chooses the main screen, the summary screen or full
 * initialization, which sets up logging and then either returns a result, stays in test mode, or
 * loads native libraries and starts VccInitializingActivity. Background subscriptions are kept in
 * one CompositeDisposable that is cleared in onDestroy.
 */
package com.zennotor.vcc.android.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.annotation.CallSuper
import androidx.appcompat.app.AppCompatActivity
import com.ailleron.dagger.Lazy
import com.ailleron.javax.inject.Inject
import com.ailleron.reactivex.Completable
import com.ailleron.reactivex.disposables.CompositeDisposable
import com.ailleron.reactivex.disposables.Disposable
import com.ailleron.reactivex.plugins.RxJavaPlugins
import com.ailleron.reactivex.schedulers.Schedulers
import com.ailleron.timber.log.Timber
import com.di.InjectionContext
import com.zennotor.util.LivebankKeyStore
import com.zennotor.util.extensions.asString
import com.zennotor.util.extensions.safeGet
import com.zennotor.vcc.android.VccLibVersion
import com.zennotor.vcc.android.activities.initializing.VccInitializingActivity
import com.zennotor.vcc.android.components.initializing.applaunchflow.AppLaunchFlow
import com.zennotor.vcc.android.errorHandling.LivebankUncaughtExceptionHandler
import com.zennotor.vcc.android.helpers.DeviceInfoHelper
import com.zennotor.vcc.android.helpers.DeviceTokenHelper
import com.zennotor.vcc.android.helpers.FlavorChecker
import com.zennotor.vcc.android.helpers.LivebankNotificationConfiguration
import com.zennotor.vcc.android.helpers.NativeLibsLoader
import com.zennotor.vcc.android.launcher.LivebankConfiguration
import com.zennotor.vcc.android.launcher.NotificationConfiguration
import com.zennotor.vcc.android.rest.InteractionType
import com.zennotor.vcc.shared.configuration.IClientSystemInfoProvider
import com.zennotor.vcc.shared.logging.ILoggingManager
import java.io.IOException
import java.net.SocketException
import java.util.HashMap
import kotlin.jvm.JvmField
import StringResources.StringTable

abstract class BaseLauncherActivity : AppCompatActivity() {
    /**
     * Open so that subclasses can change the interaction type that mapToInteractionType returns
     * for values it does not recognise, including null.
     */
    open val MEDIUM_TYPE_FALLBACK_VALUE = InteractionType.Video

    private var libVersion = VccLibVersion.getVersion()

    private val compositeDisposable: CompositeDisposable = CompositeDisposable()

    /**
     * Adds the subscription to compositeDisposable so that onDestroy disposes of it with the rest.
     */
    private fun Disposable.collect(): Boolean {
        return compositeDisposable.add(this)
    }

    /**
     * Stays null until processLivebankInitialParameters reads the extras; preLaunchLiveBank treats
     * null as false.
     */
    private var entryTypeCheckOnlyFlag: Boolean? = null
    private var enableNoWaitingChat = false
    private var enableContinuousChat = false

    @Deprecated("Legacy code")
    private var onlyTests = false
    /**
     * These lateinit fields are set in onCreate by the two process methods; reading one before
     * that throws UninitializedPropertyAccessException.
     */
    private lateinit var initParamsString: String
    private lateinit var initParamsMap: Map<String, String>
    private lateinit var livebankConfigurationData: LivebankConfiguration
    private var notificationConfiguration: NotificationConfiguration? = null

    /**
     * Each broken flag is copied into the configuration, and the three WebRTC ones are also OR-ed
     * into a single brokenWebrtc value.
     */
    private var brokenHttp = false
    private var brokenWebrtcTcp = false
    private var brokenWebrtcTls = false
    private var brokenWebrtcUdp = false
    private var brokenWss = false

    private var overrideServerLogFlag = false
    private var overrideToolbarTextValue: String? = null
    private var overridePdfSigningEnabled = false
    private var logTraceEnabledFlag = false
    private var isBackButtonVisibleFlag = false

    @Deprecated("Legacy code")
    private var askMicrophonePermissionDuringVerification = false

    @Deprecated("Legacy code")
    private var askCameraPermissionDuringVerification = false

    @Inject
    lateinit var uncaughtExceptionHandler: Lazy<LivebankUncaughtExceptionHandler>

    @Inject
    lateinit var loggingManager: Lazy<ILoggingManager>

    @Inject
    lateinit var clientSystemInfoProvider: Lazy<IClientSystemInfoProvider>

    @Inject
    lateinit var flavorChecker: FlavorChecker

    /**
     * Nullable, so if injection leaves it null, onCreate skips the flow check and goes straight to
     * continueLivebankInitialization.
     */
    @Inject
    @JvmField
    var appLaunchFlow: AppLaunchFlow? = null

    /**
     * Builds the dependencies again from the finished configuration and injects this activity
     * before initLoggingAndExceptionHandling runs, because that method dereferences the injected
     * Lazy fields.
     */
    private fun continueLivebankInitialization() {
        Timber.d(StringTable.get(5564))

        InjectionContext.constructDependencies(this, livebankConfigurationData)
        InjectionContext.getUiComponent().inject(this)

        initLoggingAndExceptionHandling()

        preLaunchLiveBank()
    }

    /**
     * finish removes the launcher from the back stack, so Back from the main screen does not
     * return here.
     */
    private fun continueToMainActivity() {
        Timber.d(StringTable.get(5566))
        val intent = Intent(this, LauncherActivity.AndroidComponentProvider.getMainActivityClass())

        startActivity(intent)
        finish()
    }

    private fun continueToSummaryScreen() {
        Timber.d(StringTable.get(5567))
        val intent = Intent(this, LauncherActivity.AndroidComponentProvider.getSummaryActivityClass())

        startActivity(intent)
        finish()
    }

    /**
     * Merges values from the parsed parameter map with the flag fields set from the extras and
     * with DeviceInfoHelper checks, producing one LivebankConfiguration.
     */
    private fun createLivebankConfiguration(
        initParams: Map<String, String>,
        initialParameters: String
    ): LivebankConfiguration {
        val serverAddress = initParams.safeGet(StringTable.get(5568))
        // An empty web socket address is replaced by the value stored under the same key as
        // serverAddress.
        val serverWebSocketAddress = initParams.safeGet(StringTable.get(5569)).let {
            if (it.isEmpty()) null else it
        } ?: initParams.safeGet(StringTable.get(5568))

        // Any value that is not one of the six recognised strings becomes
        // MEDIUM_TYPE_FALLBACK_VALUE.
        val interactionType = initParams.safeGet(StringTable.get(5570)).run {
            mapToInteractionType(this)
        }

        val isOnlyWaitingChannelActive = enableNoWaitingChat
        val isContinuousChat = enableContinuousChat
        val cultureName = initParams.safeGet(StringTable.get(5571))
        val entryType = initParams.safeGet(StringTable.get(5572))
        val onlyTestModeActive = onlyTests
        val livebankSessionGuid = initParams.safeGet(StringTable.get(5573))
        // Kotlin's toBoolean gives true only for "true", ignoring case; every other value, null
        // included, gives false.
        val isCameraEnabled = initParams.safeGet(StringTable.get(5574)).toBoolean()
        val customDataToLog = initParams.safeGet(StringTable.get(5575))
        val logRestappResponses = false

        val keyStoreRegionID = initParams.safeGet(StringTable.get(5577))

        val isModuleAllowTrustAllCerts: Boolean = DeviceInfoHelper.isModuleAllowTrustAllCerts(this)
        val isModuleForceTls12: Boolean = DeviceInfoHelper.isModuleForceTls12(this)
        val isSslPinningEnabled: Boolean = DeviceInfoHelper.isSslPinningEnabled(this)

        val brokenWebrtcUdp = this.brokenWebrtcUdp
        val brokenWebrtcTLs = this.brokenWebrtcTls
        val brokenWebrtcTcp = this.brokenWebrtcTcp
        // For example, udp false, tls true and tcp false give brokenWebrtc true; the value is
        // false only when all three are false.
        val brokenWebrtc = brokenWebrtcUdp || brokenWebrtcTLs || brokenWebrtcTcp

        val brokenHttp = this.brokenHttp
        val brokenWss = this.brokenWss

        val overrideServerLogFlag = this.overrideServerLogFlag
        val logTraceEnabledFlag = this.logTraceEnabledFlag
        val isBackButtonVisibleFlag = this.isBackButtonVisibleFlag
        val overrideToolbarTextValue = this.overrideToolbarTextValue
        val overridePdfSigningEnabled = this.overridePdfSigningEnabled
        val askMicrophonePermissionDuringVerification = this.askMicrophonePermissionDuringVerification
        val askCameraPermissionDuringVerification = this.askCameraPermissionDuringVerification

        // The arguments are positional, so their order must match the LivebankConfiguration
        // constructor exactly; the nulls, 0L and false values are fixed here and not taken from
        // the extras.
        return LivebankConfiguration(
            libVersion,
            serverAddress,
            serverWebSocketAddress,
            interactionType,
            isOnlyWaitingChannelActive,
            isContinuousChat,
            cultureName,
            entryType,
            initialParameters,
            onlyTestModeActive,
            isCameraEnabled,
            customDataToLog,
            logRestappResponses,
            brokenWss,
            brokenHttp,
            brokenWebrtcUdp,
            brokenWebrtcTLs,
            brokenWebrtcTcp,
            null,
            null,
            null,
            null,
            livebankSessionGuid,
            notificationConfiguration,
            keyStoreRegionID,
            isModuleAllowTrustAllCerts,
            isModuleForceTls12,
            isSslPinningEnabled,
            0L,
            false,
            brokenWebrtc,
            false,
            aliveSessionServiceActive(),
            overrideServerLogFlag,
            logTraceEnabledFlag,
            isBackButtonVisibleFlag,
            overrideToolbarTextValue,
            overridePdfSigningEnabled,
            askMicrophonePermissionDuringVerification,
            askCameraPermissionDuringVerification
        ).also {
            Timber.i("${StringTable.get(5580)}$initParams${StringTable.get(5581)}$it")
        }
    }

    /**
     * Subclasses that override this must call super. The entry-type-only check comes first, so it
     * wins over test mode, and an interaction starts only when both checks are false.
     */
    @CallSuper
    open fun launchLivebank(entryTypeCheckOnlyFlag: Boolean) {
        Timber.d("${StringTable.get(5662)}${StringTable.get(5663)}$livebankConfigurationData${StringTable.get(5665)}${entryTypeCheckOnlyFlag}")
        if (entryTypeCheckOnlyFlag) {
            handleEntryTypeOnlyFlag()
            return
        }

        // The default handleOnlyTestFlag only logs, so in test mode no interaction activity is
        // started, and preLaunchLiveBank then finishes this activity.
        if (livebankConfigurationData.onlyTests) {
            handleOnlyTestFlag()
            return
        }

        startInteractionActivity()
    }

    private fun initLoggingAndExceptionHandling() {
        InjectionContext.constructDependencies(this, livebankConfigurationData)

        // The setup runs on the computation scheduler, off the main thread. Its subscription is
        // collected so that onDestroy can dispose of it.
        Completable.fromCallable {
            Thread.setDefaultUncaughtExceptionHandler(uncaughtExceptionHandler.get())
            initRxErrorHandler()
            loggingManager.get().init()
            flavorChecker.showFlavorEnvironmentWarning()
            clientSystemInfoProvider.get().logSystemInfo()
        }.subscribeOn(Schedulers.computation()).subscribe().collect()
    }

    /**
     * The handler looks at e.cause, not at e. If there is no cause, error is null, none of the
     * type checks match, and it is only logged as a warning.
     */
    private fun initRxErrorHandler() {
        RxJavaPlugins.setErrorHandler { e ->
            val error = e.cause

            // Network I/O failures and interruptions are dropped without logging; SocketException
            // is itself an IOException.
            if (error is IOException || error is SocketException) {
                return@setErrorHandler
            }

            if (error is InterruptedException) {
                return@setErrorHandler
            }

            // These errors go to the current thread's handler. For a thread with no handler of its
            // own, Java routes them through its thread group to the default handler set in
            // initLoggingAndExceptionHandling.
            if (error is NullPointerException || error is IllegalArgumentException) {
                Thread.currentThread().uncaughtExceptionHandler
                    ?.uncaughtException(Thread.currentThread(), error)
            } else if (error is IllegalStateException) {
                Thread.currentThread().uncaughtExceptionHandler
                    ?.uncaughtException(Thread.currentThread(), error)
            } else {
                Timber.w(StringTable.get(34027), error)
            }
        }
    }

    private fun logConfigParameters(config: LivebankConfiguration) {
        Timber.d("${StringTable.get(5584)}${config.serverAddress}|")
        Timber.d("${StringTable.get(5585)}${config.interactionType}${StringTable.get(5586)}")
        Timber.d("${StringTable.get(5587)}${config.entryType}|")
        Timber.d("${StringTable.get(5588)}${config.subjectId}|")
        Timber.d("${StringTable.get(5589)}${config.initParams}|")
        Timber.d(StringTable.get(5590))
    }

    /**
     * Comparison is plain string equality, so a difference in case falls through to the fallback.
     * Each type is matched by two different table strings.
     */
    private fun mapToInteractionType(interactionTypeValue: String?): InteractionType {
        val result = when {
            interactionTypeValue == StringTable.get(5591) -> {
                InteractionType.Video
            }

            interactionTypeValue == StringTable.get(5592) -> {
                InteractionType.Chat
            }

            interactionTypeValue == StringTable.get(5593) -> {
                InteractionType.Audio
            }

            interactionTypeValue == StringTable.get(5594) -> {
                InteractionType.Video
            }

            interactionTypeValue == StringTable.get(5595) -> {
                InteractionType.Chat
            }

            interactionTypeValue == StringTable.get(5596) -> {
                InteractionType.Audio
            }

            else -> {
                MEDIUM_TYPE_FALLBACK_VALUE
            }
        }

        Timber.d("${StringTable.get(5597)}$interactionTypeValue${StringTable.get(5598)}$result")
        return result
    }

    /**
     * Splits the string into entries, then splits each entry into a key and a value. Trailing
     * empty pieces are dropped, so an empty string yields an empty map.
     */
    private fun parseInitParamsToMap(initParams: String): Map<String, String> {
        Timber.d("${StringTable.get(5599)}${initParams}")

        val initParamsMap: MutableMap<String, String> = HashMap()

        val lines: Array<String> = initParams.split(Regex(StringTable.get(5600))).dropLastWhile { it.isEmpty() }.toTypedArray()
        for (line in lines) {
            val keyValPair = line.split(Regex(StringTable.get(5603))).dropLastWhile { it.isEmpty() }.toTypedArray()
            val key = keyValPair[0]
            // An entry with no value part gets a default from the string table; any parts after
            // the second are ignored.
            val value = if (keyValPair.size > 1) keyValPair[1] else StringTable.get(5604)

            // If a key appears more than once, the later entry overwrites the earlier one.
            initParamsMap[key] = value
        }

        Timber.d("${StringTable.get(5605)}${initParamsMap}")
        return initParamsMap
    }

    private fun preLaunchLiveBank() {
        // finish runs after launchLivebank on every path, so the launcher never stays on screen.
        // That includes the test-mode path, which does not finish by itself.
        launchLivebank(entryTypeCheckOnlyFlag ?: false)
        finish()
    }

    /**
     * Builds the result that handleEntryTypeOnlyFlag returns to the caller: three boolean extras,
     * each set to true.
     */
    private fun prepareResultIntent(): Intent {
        return Intent().putExtras(Bundle().apply {
            putBoolean(StringTable.get(5606), true)
            putBoolean(StringTable.get(5607), true)
            putBoolean(StringTable.get(5608), true)
        })
    }

    private fun processLivebankConfigurationData(initParams: Map<String, String>, parametersString: String) {
        val deviceTokenHelper = DeviceTokenHelper(this)
        // The token is added only when it is missing, so a string that already carries one is
        // passed through unchanged.
        val parametersWithToken = when (deviceTokenHelper.containsDeviceToken(parametersString)) {
            true -> parametersString
            false -> deviceTokenHelper.putLivebankDeviceToken(parametersString)
        }

        Timber.d("${StringTable.get(5609)}$initParams${StringTable.get(5610)}$parametersWithToken")
        val configuration = createLivebankConfiguration(initParams, parametersWithToken)
        // DeviceInfoHelper receives the configuration before the field is assigned; launchLivebank
        // and startActivityPreparing read the field later.
        DeviceInfoHelper.setConfiguration(configuration)
        logConfigParameters(configuration)

        livebankConfigurationData = configuration
    }

    /*
     * Extract Livebank initialization parameters from intent.
     */
    private fun processLivebankInitialParameters(data: Bundle) {
        Timber.d("${StringTable.get(5611)}${data.asString()}")

        // Each boolean flag defaults to false when its key is missing from the extras.
        entryTypeCheckOnlyFlag = data.getBoolean(StringTable.get(5612), false)
        initParamsString = data.getString(StringTable.get(5613), StringTable.get(5614))
        initParamsMap = parseInitParamsToMap(initParamsString)
        overrideServerLogFlag = data.getBoolean(StringTable.get(5617), false)
        isBackButtonVisibleFlag = data.getBoolean(StringTable.get(5618), false)
        overridePdfSigningEnabled = data.getBoolean(StringTable.get(5619), false)
        // Writes to the shared LivebankKeyStore as a side effect. The configuration's
        // keyStoreRegionID is read separately from the parsed parameter map.
        LivebankKeyStore.regionID = data.getString(StringTable.get(5620), StringTable.get(5614))

        overrideToolbarTextValue = data.getString(StringTable.get(5622))
        logTraceEnabledFlag = data.getBoolean(StringTable.get(5623), false)
        brokenWebrtcUdp = data.getBoolean(StringTable.get(5624), false)
        brokenWebrtcTls = data.getBoolean(StringTable.get(5625), false)
        brokenWebrtcTcp = data.getBoolean(StringTable.get(5626), false)
        brokenWss = data.getBoolean(StringTable.get(5627), false)
        brokenHttp = data.getBoolean(StringTable.get(5628), false)
        // The library version can be overridden by the extras; otherwise it falls back to the
        // current VccLibVersion.
        libVersion = data.getString(StringTable.get(5629), VccLibVersion.getVersion())
        enableNoWaitingChat = data.getBoolean(StringTable.get(5630), false)
        enableContinuousChat = data.getBoolean(StringTable.get(5631), false)
        askMicrophonePermissionDuringVerification = data.getBoolean(StringTable.get(5632), false)
        askCameraPermissionDuringVerification = data.getBoolean(StringTable.get(5633), false)
        onlyTests = data.getBoolean(StringTable.get(5634), false)

        setNotifications(data)

        Timber.d(
            "${StringTable.get(5635)}$entryTypeCheckOnlyFlag${StringTable.get(5636)}" +
                    "${StringTable.get(5637)}$overrideServerLogFlag${StringTable.get(5638)}" +
                    "$isBackButtonVisibleFlag${StringTable.get(5636)}" +
                    "${StringTable.get(5639)}$overrideToolbarTextValue${StringTable.get(5640)}" +
                    "$logTraceEnabledFlag${StringTable.get(5636)}${StringTable.get(5641)}" +
                    "$overridePdfSigningEnabled"
        )
    }

    /**
     * Leaves notificationConfiguration null when the extra is missing. The first three values go
     * through String.toInt, which throws NumberFormatException on non-numeric text.
     */
    private fun setNotifications(data: Bundle) {
        val notificationParams = data.getString(StringTable.get(5642))
        notificationParams?.let { notificationsData ->
            val notificationsMap = parseInitParamsToMap(notificationsData)

            notificationConfiguration = LivebankNotificationConfiguration(
                notificationsMap.safeGet(StringTable.get(5644)).toInt(),
                notificationsMap.safeGet(StringTable.get(5643)).toInt(),
                notificationsMap.safeGet(StringTable.get(5645)).toInt(),
                notificationsMap.safeGet(StringTable.get(5646)),
                notificationsMap.safeGet(StringTable.get(5647)),
                notificationsMap.safeGet(StringTable.get(5648)),
                notificationsMap.safeGet(StringTable.get(5649))
            )
        }
    }

    /**
     * actionCallback runs only after NativeLibsLoader.loadLibs emits, so the interaction activity
     * never starts before the native libraries are loaded.
     */
    private fun startActivityPreparing(actionCallback: () -> Unit) {
        Timber.d(StringTable.get(5650))

        if (!isInteractionTypeSupported(livebankConfigurationData.interactionType)) {
            throw RuntimeException(StringTable.get(5652) + livebankConfigurationData.interactionType.name + StringTable.get(5653))
        }

        NativeLibsLoader.loadLibs()
            .subscribe {
                Timber.d("${StringTable.get(40402)}${VccLibVersion.getVersion()}")
                actionCallback()
            }
    }

    /**
     * Once the libraries are loaded, builds the initializing activity's intent from this context,
     * starts it, and logs CPU, memory and GC status.
     */
    private fun startInteractionActivity() {
        startActivityPreparing {
            Timber.d(StringTable.get(40399))
            val intent = VccInitializingActivity.prepareInitializingActivityIntent(
                this,
            )
            startActivity(intent)
            DeviceInfoHelper.printCpuAndMemoryAndGcStatus(true)
        }
    }

    /**
     * Passed into the configuration; subclasses can override it to turn the alive-session service
     * off.
     */
    open fun aliveSessionServiceActive(): Boolean = true

    fun isInteractionTypeSupported(type: InteractionType): Boolean = true
    open fun handleOnlyTestFlag() {
        Timber.d("${StringTable.get(5659)}$livebankConfigurationData")
    }
    /**
     * Returns RESULT_OK and the flags from prepareResultIntent to the caller, then closes without
     * starting any interaction.
     */
    open fun handleEntryTypeOnlyFlag() {
        Timber.d(StringTable.get(5658))
        setResult(Activity.RESULT_OK, prepareResultIntent())
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // An intent without extras is read as an empty Bundle, so every flag takes its default
        // value.
        val extra = intent?.extras ?: Bundle()
        processLivebankInitialParameters(extra)
        processLivebankConfigurationData(initParamsMap, initParamsString)
        // The dependencies are built here only if the UI component does not exist yet. The
        // activity is then injected before super.onCreate, so the injected fields are set from
        // that point on.
        if (!InjectionContext.isUiComponentBuilt()) {
            InjectionContext.constructDependencies(this, livebankConfigurationData)
        }
        InjectionContext.getUiComponent().inject(this)

        DeviceInfoHelper.setApplicationContext(applicationContext)

        super.onCreate(savedInstanceState)

        // A null flow, or a value not handled below, falls through to the default
        // continueLivebankInitialization call.
        appLaunchFlow?.getLivebankInitialazingFlow()?.let {
            when (it) {
                AppLaunchFlow.InitializingFlow.RunInitializingFlow -> {
                    continueLivebankInitialization()
                    return
                }

                AppLaunchFlow.InitializingFlow.GoToMainScreen -> {
                    continueToMainActivity()
                    return
                }

                AppLaunchFlow.InitializingFlow.GoToSummaryScreen -> {
                    continueToSummaryScreen()
                    return
                }

                else -> {}
            }
        }

        continueLivebankInitialization()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposes of every subscription that collect added, including the logging setup started
        // in initLoggingAndExceptionHandling.
        this.compositeDisposable.clear()
    }
}
