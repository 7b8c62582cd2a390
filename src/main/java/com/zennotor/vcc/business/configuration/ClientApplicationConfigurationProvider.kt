/*
 * Holds the client application settings sent by the server and exposes them through
 * IClientApplicationConfigurationProvider, together with values taken from the local
 * InteractionConfig. setRemoteSettings stores the settings object and copies most of its fields
 * into local properties. It then builds the file transmission configuration and picks the
 * websocket address. Finally colorProvider parses the fast customization, and the result is handed
 * to styleProvider. Actions registered through invokeWhenRemoteSettingsAvailable before settings
 * exist are queued and run on the io scheduler once that parse terminates. Many getters read the
 * stored settings object directly and need setRemoteSettings to have run first.
 */
package com.zennotor.vcc.business.configuration

import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Singleton
import com.ailleron.reactivex.Completable
import com.ailleron.reactivex.schedulers.Schedulers
import com.ailleron.timber.log.Timber
import com.zennotor.util.Action1
import com.zennotor.util.extensions.subscribeWithDefaults
import com.zennotor.vcc.android.VccSystemException
import com.zennotor.vcc.android.interaction.model.FastCustomizationConfig
import com.zennotor.vcc.android.interaction.model.InteractionConfig
import com.zennotor.vcc.android.rest.ClientAppSettingsDTO
import com.zennotor.vcc.android.rest.DisableProcessingOption
import com.zennotor.vcc.android.rest.ImageAdType
import com.zennotor.vcc.android.rest.InteractionType
import com.zennotor.vcc.android.rest.LoggerLevel
import com.zennotor.vcc.android.rest.TurnUrl
import com.zennotor.vcc.business.configuration.color.IColorProvider
import com.zennotor.vcc.shared.business.file.IFileTransmissionConfiguration
import com.zennotor.vcc.shared.configuration.IStyleProvider
import n.n_2

/**
 * Singleton scope gives every injection point the same stored settings object and the same
 * subscriber list.
 */
@Singleton
class ClientApplicationConfigurationProvider @Inject constructor(
    private val config: InteractionConfig,
    private val styleProvider: IStyleProvider,
    private val colorProvider: IColorProvider
) : IClientApplicationConfigurationProvider {

    /**
     * Fallback in milliseconds for both the network speed test and the TCP connectivity test when
     * the server omits them; a null networkSpeedTestDurationMilis gives 5000L.
     */
    private val DEFAULT_TEST_DURATION = 5000
    /**
     * Returned by maxRemoteErrorLogCount in place of the server value whenever either local log
     * flag is set.
     */
    private val DEFAULT_MAX_REMOTE_ERROR_LOG_COUNT = 5

    /**
     * Compared by exact string equality against businessFeatures in isConferenceEnabled and
     * isConversationExportEnabled.
     */
    private val CONFERENCE_FEATURE = n_2.a(6247)
    private val CONVERSATION_EXPORT_FEATURE = n_2.a(6248)

    /**
     * Gives a fallback for a nullable server flag: null.withDefaultValue(false) yields false, and
     * true.withDefaultValue(false) stays true.
     */
    private fun Boolean?.withDefaultValue(value: Boolean): Boolean {
        return this ?: value
    }

    /**
     * Null until setRemoteSettings receives a non-null object, so every getter below that
     * dereferences it with !! throws NullPointerException before then. Whether it is null also
     * decides if invokeWhenRemoteSettingsAvailable runs an action now or queues it.
     */
    private var clientAppSettingsDTO: ClientAppSettingsDTO? = null

    override var webRtcTurnUrls: Array<TurnUrl>? = null
        private set

    /**
     * If settings are already stored, the action runs synchronously on the calling thread.
     * Otherwise it waits in remoteSettingsSubscribers and is run later by notifySubscribers on the
     * io scheduler.
     */
    override fun invokeWhenRemoteSettingsAvailable(action: Action1<IClientApplicationConfigurationProvider>) {
        if (clientAppSettingsDTO != null) {
            action.call(this)
        } else {
            remoteSettingsSubscribers += action
        }
    }

    override var networkSpeedURLAudioOnly: String? = null
        private set
    override var networkSpeedURLAudioVideo: String? = null
        private set
    /**
     * Exposed through tcpConnectivityTestMaxDurationMilis and set from the server value or
     * DEFAULT_TEST_DURATION.
     */
    private var tcpConnectivityTestDurationMillis: Long = 0L
    private var omitTcpConnectivityTest: Boolean = false
    override var forceHttpTunelling: Boolean = false
        private set
    override var networkSpeedDurationMilis: Long = 0L
        private set
    override var networkSpeedRequiredAudioVideoKbps: Int? = null
        private set
    override var networkSpeedRequiredAudioOnlyKbps: Int? = null
        private set
    override var clientVideoStreamDowngradeTimeWindowMs: Int = 0
        private set
    override var clientFileTransmissionAllowedExtension: Array<String>? = null
        private set

    // Local log overrides force debug options and error messages on
    override var allowDisplayDebugOptions: Boolean = false
        get() = (overrideServerLogFlag || logTraceEnabledFlag) || field
        private set

    override var allowDisplayErrorMessages: Boolean = false
        get() = (overrideServerLogFlag || logTraceEnabledFlag) || field
        private set

    /**
     * With a local log flag set, this reports 5 whatever the server sent: if the server sends 0
     * and logTraceEnabledFlag is true, the getter returns 5. The setter still stores the server
     * value in the backing field.
     */
    override var maxRemoteErrorLogCount: Int = 0
        get() = if ((overrideServerLogFlag || logTraceEnabledFlag)) DEFAULT_MAX_REMOTE_ERROR_LOG_COUNT else field
        private set


    /**
     * Starts from this constant and is then replaced by config.entryType in the init block,
     * because property initialisers and init blocks run in declaration order.
     */
    private var entryType = n_2.a(6249)
    private val webId = n_2.a(6250)
    /**
     * A fixed value that server settings never change.
     */
    override val hideUiDelay: Int = 5_000

    /**
     * Holds the actions waiting for settings. The list is not cleared after notification, so each
     * later setRemoteSettings call that reaches notifySubscribers runs all of them again.
     */
    private val remoteSettingsSubscribers =
        ArrayList<Action1<IClientApplicationConfigurationProvider>>()

    private val mediumType: InteractionType = config.interactionType
    private val subjectId: String = config.subjectId

    init {
        entryType = config.entryType
    }

    private var businessFeatures: Array<String>? = null

    override var maxMessageLength: Int = 0
        private set
    override var mediaServerAddress: String? = null
        private set
    override var mediaServerPort: Int = 0
        private set
    private var useSSL: Boolean = false
    private var isSurveyEnabled: Boolean = false
    override var surveyIsEnabledForDisconnectedTechnical: Boolean = false
        private set
    override var isChatChannelAvailable: Boolean = false
        private set
    override var isAudioChannelAvailable: Boolean = false
        private set
    override var isVideoChannelAvailable: Boolean = false
        private set
    override var numberOfPhoneSupport: String? = null
        private set

    private var displayingHyperlinkDisclaimer: Boolean = false
    private var isAudioVideoStreamMonitoringEnabled: Boolean = false
    /**
     * Both flags are read once from the local config at construction, and server settings never
     * change them. isNoWaitingChatEnabled and isContinuousChatEnabled return these values.
     */
    private var isNoWaitingChatEnabledManually: Boolean = config.enableNoWaitingChat
    private var isContinuousChatEnabledManually: Boolean = config.enableContinuousChat

    /**
     * The server's continuous chat flag is reported only through this property;
     * isContinuousChatEnabled does not consult it.
     */
    override var isContinuousChatBusinessFeatureOnServerEnabled: Boolean = false
        private set
    override var isMobileAndroidIsWebrtcBlackListedOpenSLES: Boolean = false
        private set
    override var mobileAndroidVp8RotationDegreeOffset = 0
        private set
    override var isMobileAndroidIsVp8BatPreviewBlackListed = false
        private set
    override var isSendingLogsEnabled = false
        private set

    // Started externally when a non-empty token other than the placeholder value was passed
    override var isStartedFromExternalCommunicator: Boolean = config.externalInteractionToken.let {
        it != null && it != n_2.a(6256) && it.isNotEmpty()
    }
        private set

    /**
     * After construction, only changeInitParamsMediumType changes this value.
     */
    override var initParams: String? = config.initParams
        private set
    /**
     * Captured at construction. If either flag is true, the debug-option, error-message and
     * error-log-count getters above are forced.
     */
    private val overrideServerLogFlag: Boolean = config.overrideServerLogFlag
    private val logTraceEnabledFlag: Boolean = config.logTraceEnabledFlag

    private var category1Id: Int = 0
    private var category2Id: Int = 0
    private var fbId: Int = 0
    private var cvcSessionKey: String? = null

    override var additionalBufferingTimeMilliseconds: Int = 0
        private set
    private var disableAvSynchronization: Boolean = false
    override var httpAudioPlayerBuffersCount: Int = 0
        private set
    override var tcpAudioPlayerBuffersCount: Int = 0
        private set
    override var inactivityDisconnectForNoWaitingInSeconds: Int = 0
        private set
    override var inactivityDisconnectInSeconds: Int = 0
        private set
    override var inactivityWarningForNoWaitingInSeconds: Int = 0
        private set
    override var inactivityWarningInSeconds: Int = 0
        private set
    override var isAvProcessingDisabled: DisableProcessingOption? = null
        private set
    override var loggerLevel: LoggerLevel? = null
        private set
    override var remoteLoggerLevel: LoggerLevel? = null
        private set
    override var marketingPanelOnAudioEnabled: Boolean = false
        private set
    override var marketingPanelOnChatEnabled: Boolean = false
        private set
    override var marketingPanelOnVideoEnabled: Boolean = false
        private set
    override var mediaBuffersLengthHttpMilliseconds: Int = 0
        private set
    override var mediaBuffersLengthTcpMilliseconds: Int = 0
        private set
    override var messageCountDownloadOnStartup: Int = 0
        private set
    override var mobileVideoEncodingConfig: String? = null
        private set
    override var mouseInactivityDelay: Int = 0
        private set
    private var hintDisplayerHintDurationInSeconds: Int = 0
    override var deploymentSpecificSettings: String? = null
        private set
    override var pdfLicenceInfo: String? = null
        private set
    override var reconnectInitialDelayMs: Int = 0
        private set
    private var reconnectMaxTimeBetwwenReconnectsMs: Int = 0
    override var reconnectMaxTriesCount: Int = 0
        private set
    override var reconnectTimeoutSec: Int = 0
        private set
    private var omitTechnicalSetupDiag: Boolean = false
    private var showAdCampaign: Boolean = false
    private var showStaticImageAd: Boolean = false
    private var showDisclaimerMessage: Boolean = false
    override var showOptionReturnToBanking: Boolean = false
        private set
    override var smoothStreamingAdUri: String? = null
        private set
    override var staticImageAdType: ImageAdType? = null
        private set
    override var timeForSingleImageInSeconds: Int = 0
        private set
    /**
     * Null until setRemoteSettings runs; after that it is an object reading from the settings
     * passed in that call.
     */
    override var fileTransmissionConfiguration: IFileTransmissionConfiguration? = null
        private set

    /**
     * Wraps each queued action in its own Completable subscribed on Schedulers.io and merges them,
     * so the actions run concurrently in no fixed order. With no queued actions, the merge
     * completes at once.
     */
    private fun notifySubscribers() {
        val completableList = remoteSettingsSubscribers.map {
            Completable.fromAction { it.call(this) }.subscribeOn(Schedulers.io())
        }.toTypedArray()

        // The merge is started here and not returned, so the Completable from setRemoteSettings
        // finishes without waiting for the actions.
        Completable.mergeArray(*completableList).subscribeWithDefaults()
    }

    /**
     * Nullable, and left null until settings arrive.
     */
    override var tryToUseWebRtc: Boolean? = null
        private set
    override var isMessageBeforeOutOfWorkingHours = false
        private set
    private var timeToDisplayMessageBeforeOutOfWorkingHours = 0
    override var isConversationUpgradeBlocked = false
        private set
    private var blockSendingMessagesOWH = false
    override var clientBackgroundChoose: Boolean = false
        private set

    /**
     * Parses the stored settings with colorProvider and, on success, pushes the config to
     * styleProvider. ignoreElement discards the parse result, and the config is read back from
     * colorProvider instead. Needs clientAppSettingsDTO to be set first, which setRemoteSettings
     * ensures.
     */
    private fun setFastCustomizationConfigValues(): Completable {
        return colorProvider.parse(clientAppSettingsDTO!!).doOnSuccess {
            fastCustomizationConfig
            styleProvider.setFastCustomizationConfig(fastCustomizationConfig)
            Timber.d(n_2.a(34314), colorProvider.fastCustomization.toString())
        }.ignoreElement()
    }

    /**
     * Read from colorProvider on every access, so it reflects the latest parse and is not cached
     * here.
     */
    override val fastCustomizationConfig: FastCustomizationConfig
        get() = colorProvider.fastCustomization

    private var isChatMessageReceivedSoundEnabled = false


    /**
     * Nothing runs until the returned Completable is subscribed. A null argument makes it fail
     * with VccSystemException before any state changes, and queued actions are not run. Otherwise
     * the object is stored first, because setInteractionSocketAddressFromDTO reads the field
     * rather than the argument. Then the fields are copied, the file transmission object is built
     * and the color parse runs.
     */
    override fun setRemoteSettings(clientAppSettingsDTO: ClientAppSettingsDTO?): Completable {
        return Completable.fromCallable {
            if (clientAppSettingsDTO != null) {
                Timber.d(n_2.a(14625), clientAppSettingsDTO)
                this.clientAppSettingsDTO = clientAppSettingsDTO
                // maxChatMessageLength must be non-null, or the !! inside throws. The returned
                // Completable then fails before the socket address and file settings are applied.
                setupLivebankSettings(clientAppSettingsDTO)

                setInteractionSocketAddressFromDTO()

                setupFileTransmitionConfiguration(clientAppSettingsDTO)
            } else {
                throw VccSystemException(n_2.a(14626))
            }
        }.toSingleDefault(Unit).flatMapCompletable {
            // Subscribers are notified once the fast customization parse below has finished, so an
            // action that reads fastCustomizationConfig sees the current colorProvider state.
            setFastCustomizationConfigValues().doOnTerminate { notifySubscribers() }
        }
    }

    /**
     * Each getter reads the captured argument on every access, so the values come from this call's
     * settings object. A later setRemoteSettings call replaces the whole object.
     */
    private fun setupFileTransmitionConfiguration(clientAppSettingsDTO: ClientAppSettingsDTO) {
        fileTransmissionConfiguration = object : IFileTransmissionConfiguration {
            override val fileTransmissionChunkSizeReductionThrottleTimeMs: Int
                get() = clientAppSettingsDTO.fileTransmissionChunkSizeReductionThrottleTimeMs

            override val fileTransmissionChunkSizes: IntArray
                get() = clientAppSettingsDTO.fileTransmissionChunkSizes

            override val fileTransmissionErrorThreshold: Int
                get() = clientAppSettingsDTO.fileTransmissionErrorThreshold

            override val fileTransmissionMinimumIntervalMs: Int
                get() = clientAppSettingsDTO.fileTransmissionMinimumIntervalMs
        }
    }

    /**
     * Mostly direct copies from the settings object. The transformations are the
     * DEFAULT_TEST_DURATION fallbacks with a Long conversion, the null fallback for
     * allowDisplayDebugOptions and the non-null assertion on maxChatMessageLength.
     */
    private fun setupLivebankSettings(clientAppSettingsDTO: ClientAppSettingsDTO) {
        useSSL = clientAppSettingsDTO.secureTransmission
        mediaServerAddress = clientAppSettingsDTO.mediaServerAddress
        loggerLevel = clientAppSettingsDTO.loggerLevel
        remoteLoggerLevel = clientAppSettingsDTO.remoteLoggerLevel
        maxMessageLength = clientAppSettingsDTO.maxChatMessageLength!!
        isAudioVideoStreamMonitoringEnabled = clientAppSettingsDTO.enableAudioVideoStreamMonitoring
        mediaBuffersLengthTcpMilliseconds = clientAppSettingsDTO.mediaBuffersLengthTcpMilliseconds
        mediaBuffersLengthHttpMilliseconds = clientAppSettingsDTO.mediaBuffersLengthHttpMilliseconds
        additionalBufferingTimeMilliseconds =
            clientAppSettingsDTO.additionalBufferingTimeMilliseconds
        // These assignments write the backing fields only; the getters still report true or 5
        // while a local log flag is set.
        allowDisplayDebugOptions = clientAppSettingsDTO.allowDisplayDebugOptions.withDefaultValue(false)
        allowDisplayErrorMessages = clientAppSettingsDTO.allowDisplayErrorMessages

        maxRemoteErrorLogCount = clientAppSettingsDTO.maxRemoteErrorLogCount
        disableAvSynchronization = clientAppSettingsDTO.disableAVSynchronization
        tcpAudioPlayerBuffersCount = clientAppSettingsDTO.tcpAudioPlayerBuffersCount
        httpAudioPlayerBuffersCount = clientAppSettingsDTO.httpAudioPlayerBuffersCount
        isAvProcessingDisabled = clientAppSettingsDTO.disableProcessingAV

        inactivityDisconnectInSeconds = clientAppSettingsDTO.mobileInactivityDisconnectInSeconds
        inactivityWarningInSeconds = clientAppSettingsDTO.mobileInactivityWarningInSeconds
        inactivityWarningForNoWaitingInSeconds =
            clientAppSettingsDTO.inactivityWarningForNoAuthenticateCustomer
        inactivityDisconnectForNoWaitingInSeconds =
            clientAppSettingsDTO.inactivityDisconnectionForNoAuthenticateCustomer
        omitTechnicalSetupDiag = clientAppSettingsDTO.omitTechnicalSetupDiag
        omitTcpConnectivityTest = clientAppSettingsDTO.omitTcpConnectivityTest
        // A null duration falls back to 5000: null gives 5000L, and 12000 gives 12000L.
        networkSpeedDurationMilis =
            (clientAppSettingsDTO.networkSpeedTestDurationMilis ?: DEFAULT_TEST_DURATION).toLong()
        networkSpeedURLAudioOnly = clientAppSettingsDTO.networkSpeedURLAudioOnly
        networkSpeedURLAudioVideo = clientAppSettingsDTO.networkSpeedURLAudioVideo
        tcpConnectivityTestDurationMillis =
            (clientAppSettingsDTO.tcpConnectivityTestMaxDurationMilis ?: DEFAULT_TEST_DURATION).toLong()
        forceHttpTunelling = clientAppSettingsDTO.forceHttpTunneling
        networkSpeedRequiredAudioOnlyKbps = clientAppSettingsDTO.networkSpeedRequiredAudioOnlyKbps
        networkSpeedRequiredAudioVideoKbps = clientAppSettingsDTO.networkSpeedRequiredAudioVideoKbps
        clientVideoStreamDowngradeTimeWindowMs = clientAppSettingsDTO.clientVideoStreamDowngradeTimeWindowMs

        showAdCampaign = clientAppSettingsDTO.showAdCampaign
        showStaticImageAd = clientAppSettingsDTO.showStaticImageAd
        staticImageAdType = clientAppSettingsDTO.imageAdType
        marketingPanelOnChatEnabled = clientAppSettingsDTO.marketingPanelOnChatEnabled
        marketingPanelOnAudioEnabled = clientAppSettingsDTO.marketingPanelOnAudioEnabled
        marketingPanelOnVideoEnabled = clientAppSettingsDTO.marketingPanelOnVideoEnabled
        timeForSingleImageInSeconds = clientAppSettingsDTO.timeForSingleImageInSeconds
        mobileVideoEncodingConfig = clientAppSettingsDTO.mobileVideoEncodingConfig

        isSurveyEnabled = clientAppSettingsDTO.isSurveyEnabled
        surveyIsEnabledForDisconnectedTechnical = clientAppSettingsDTO.surveyIsEnabledForDisconnectedTechnical
        smoothStreamingAdUri = clientAppSettingsDTO.smoothStreamingAdUri
        deploymentSpecificSettings = clientAppSettingsDTO.deploymentSpecificSettings
        mouseInactivityDelay = clientAppSettingsDTO.mouseInactivityDelay
        hintDisplayerHintDurationInSeconds =
            clientAppSettingsDTO.hintDisplayerHintDurationInSeconds
        pdfLicenceInfo = clientAppSettingsDTO.pdfSigningLicenseInfo
        clientBackgroundChoose = clientAppSettingsDTO.clientBackgroundChoose
        displayingHyperlinkDisclaimer = clientAppSettingsDTO.displayingHyperlinkDisclaimer

        isMessageBeforeOutOfWorkingHours = clientAppSettingsDTO.isMessageBeforeOutOfWorkingHours
        timeToDisplayMessageBeforeOutOfWorkingHours = clientAppSettingsDTO.timeToDisplayMessageBeforeOutOfWorkingHours
        clientFileTransmissionAllowedExtension = clientAppSettingsDTO.clientFileTransmissionAllowedExtensions
        isChatChannelAvailable = clientAppSettingsDTO.isChatChannelAvailable
        isAudioChannelAvailable = clientAppSettingsDTO.isAudioChannelAvailable
        isVideoChannelAvailable = clientAppSettingsDTO.isVideoChannelAvailable
        numberOfPhoneSupport = clientAppSettingsDTO.numberOfPhoneSupport
        Timber.d(n_2.a(6259), numberOfPhoneSupport)

        isChatMessageReceivedSoundEnabled = clientAppSettingsDTO.isChatMessageReceivedSoundEnabled
        isConversationUpgradeBlocked = clientAppSettingsDTO.isConversationUpgradeBlocked
        tryToUseWebRtc = clientAppSettingsDTO.tryToUseWebRtc
        webRtcTurnUrls = clientAppSettingsDTO.webRtcTurnUrls

        isContinuousChatBusinessFeatureOnServerEnabled =
            clientAppSettingsDTO.isContinuousChatEnabled

        mobileAndroidVp8RotationDegreeOffset =
            clientAppSettingsDTO.mobileAndroidVp8RotationDegreeOffset

        isMobileAndroidIsWebrtcBlackListedOpenSLES =
            clientAppSettingsDTO.mobileAndroidIsWebrtcBlackListedOpenSLES

        isMobileAndroidIsVp8BatPreviewBlackListed = clientAppSettingsDTO.mobileAndroidIsVp8BatPreviewBlackListed

        isSendingLogsEnabled = clientAppSettingsDTO.sendingLogsEnabled

        Timber.d(n_2.a(6260), isContinuousChatBusinessFeatureOnServerEnabled)

        reconnectInitialDelayMs = clientAppSettingsDTO.reconnectInitialDelayMs
        reconnectMaxTriesCount = clientAppSettingsDTO.reconnectMaxTriesCount
        reconnectMaxTimeBetwwenReconnectsMs = clientAppSettingsDTO.reconnectMaxTimeBetweenReconnectsMs
        reconnectTimeoutSec = clientAppSettingsDTO.reconnectTimeoutSec
        messageCountDownloadOnStartup = clientAppSettingsDTO.messageCountDownloadOnStartup

        // Replaces the feature list; a null list makes isConferenceEnabled and
        // isConversationExportEnabled report false.
        businessFeatures = clientAppSettingsDTO.clientBusinessFeatures
        clientFileTransmissionAllowedExtension = clientAppSettingsDTO.clientFileTransmissionAllowedExtensions

        showDisclaimerMessage = clientAppSettingsDTO.showDisclaimerMessage
        showOptionReturnToBanking = clientAppSettingsDTO.showOptionReturnToBanking
        blockSendingMessagesOWH = clientAppSettingsDTO.blockSendingMessagesOWH
    }

    /**
     * Rewrites initParams in place, turning each occurrence of any of three patterns into the
     * prefix followed by newMediumType. The replacements run one after another, so text produced
     * by an earlier replace can match a later pattern. initParams must be non-null, or the !!
     * throws.
     */
    override fun changeInitParamsMediumType(newMediumType: String) {
        Timber.d(n_2.a(6262), newMediumType, initParams)
        val mediumTypePrefix = n_2.a(6263)
        initParams = initParams!!
            .replace(n_2.a(6264), mediumTypePrefix + newMediumType)
            .replace(n_2.a(6265), mediumTypePrefix + newMediumType)
            .replace(n_2.a(6266), mediumTypePrefix + newMediumType)

        Timber.d(n_2.a(6267), newMediumType, initParams)
    }

    override fun geHintDisplayerHintDurationInSeconds(): Int = hintDisplayerHintDurationInSeconds

    /**
     * Like the other getters that read clientAppSettingsDTO, this fetches the value on each call
     * instead of keeping a copy. It throws NullPointerException if no settings are stored yet.
     */
    override fun getAVStreamMonitorConsecutiveCutoffTimeOutMs(): Int =
        clientAppSettingsDTO!!.getAVStreamMonitorConsecutiveCutoffTimeOutMs()

    override fun getAVStreamMonitorCutoffThresholdPercentAudio(): Int =
        clientAppSettingsDTO!!.getAVStreamMonitorCutoffThresholdPercentAudio()

    override fun getAVStreamMonitorCutoffThresholdPercentVideo(): Int =
        clientAppSettingsDTO!!.getAVStreamMonitorCutoffThresholdPercentVideo()

    override fun getAVStreamMonitorWindowSizeMilliseconds(): Int =
        clientAppSettingsDTO!!.getAVStreamMonitorWindowSizeMilliseconds()

    override val annotationArrowSvg: String
        get() = clientAppSettingsDTO!!.annotationArrowSvg

    override val annotationHighlighterPenConfig: String
        get() = clientAppSettingsDTO!!.annotationHighlighterPenConfig

    override val bandwidthApproximationWindowSize: Int
        get() = clientAppSettingsDTO!!.bandwidthApproximationWindowSize

    override val bandwidthDowngradeReservePercent: Int
        get() = clientAppSettingsDTO!!.bandwidthDowngradeReservePercent

    override val bandwidthStableChangeRateMarginKbps: Int
        get() = clientAppSettingsDTO!!.bandwidthStableChangeRateMarginKbps

    override val changeConnectionPreferenceTimeout: Int
        get() = clientAppSettingsDTO!!.changeConnectionPreferenceTimeout

    override val clientVideoStreamFpsCutoffPercentage: Int
        get() = clientAppSettingsDTO!!.clientVideoStreamFpsCutoffPercentage

    override val consecutiveDowngradeTimeOutMs: Int
        get() = clientAppSettingsDTO!!.consecutiveDowngradeTimeOutMs

    override val downgradeDecisionMaximumWaitMs: Int
        get() = clientAppSettingsDTO!!.downgradeDecisionMaximumWaitMs

    override fun getIsChatMessageReceivedSoundEnabled(): Boolean = isChatMessageReceivedSoundEnabled

    override fun getIsSurveyEnabled(): Boolean = isSurveyEnabled

    override val maxUploadedFileSizeInBytes: Int
        get() = clientAppSettingsDTO!!.maxUploadedFileSizeInBytes

    override val movingTimeAverageWindowMs: Int
        get() = clientAppSettingsDTO!!.movingTimeAverageWindowMs

    /**
     * Exposes the reconnect interval that setupLivebankSettings copied into a private field.
     */
    override val reconnectMaxTimeBetweenReconnectsMs: Int
        get() = reconnectMaxTimeBetwwenReconnectsMs

    override val tcpConnectivityTestMaxDurationMilis: Long
        get() = tcpConnectivityTestDurationMillis

    /**
     * Widened from the settings value to Long on each read.
     */
    override val timeToDisplayAgentOccupancyInformation: Long
        get() = clientAppSettingsDTO!!.timeToDisplayAgentOccupancyInformation.toLong()

    override val upgradeEnableProbingToRaiseVideo: Boolean
        get() = clientAppSettingsDTO!!.upgradeEnableProbingToRaiseVideo

    override val upgradeInitialStepKbps: Int
        get() = clientAppSettingsDTO!!.upgradeInitialStepKbps

    override val upgradeProbingAcceptabilityLevelPercent: Int
        get() = clientAppSettingsDTO!!.upgradeProbingAcceptabilityLevelPercent

    override val upgradeProbingBwEpsilonKbps: Int
        get() = clientAppSettingsDTO!!.upgradeProbingBwEpsilonKbps

    override val upgradeProbingCoolDownTimeMs: Int
        get() = clientAppSettingsDTO!!.upgradeProbingCoolDownTimeMs

    override val upgradeProbingInitialBandwidthStepKbps: Int
        get() = clientAppSettingsDTO!!.upgradeProbingInitialBandwidthStepKbps

    override val upgradeProbingMinStableBwKbps: Int
        get() = clientAppSettingsDTO!!.upgradeProbingMinStableBwKbps

    override val upgradeProbingShyPeriodLengthMs: Int
        get() = clientAppSettingsDTO!!.upgradeProbingShyPeriodLengthMs

    override val upgradeProbingSleepingTimeBeforeProbingMs: Int
        get() = clientAppSettingsDTO!!.upgradeProbingSleepingTimeBeforeProbingMs

    override val upgradeProbingStabilizingPeriodLengthMs: Int
        get() = clientAppSettingsDTO!!.upgradeProbingStabilizingPeriodLengthMs

    override val upgradeProbingStepFactorPercent: Int
        get() = clientAppSettingsDTO!!.upgradeProbingStepFactorPercent

    override val upgradeProbingVerificationAttemptsToPass: Int
        get() = clientAppSettingsDTO!!.upgradeProbingVerificationAttemptsToPass

    override val upgradeProbingVerifyingPeriodLengthMs: Int
        get() = clientAppSettingsDTO!!.upgradeProbingVerifyingPeriodLengthMs

    override val upgradeStartTimeSinceLastCongestionMs: Int
        get() = clientAppSettingsDTO!!.upgradeStartTimeSinceLastCongestionMs

    override val upgradeStepSizeFactorPercent: Int
        get() = clientAppSettingsDTO!!.upgradeStepSizeFactorPercent

    override val upgradeStepTimeDeltaMs: Int
        get() = clientAppSettingsDTO!!.upgradeStepTimeDeltaMs

    override val upgradeUpperLimitKbps: Int
        get() = clientAppSettingsDTO!!.upgradeUpperLimitKbps

    /**
     * Both ad checks return flags copied in setupLivebankSettings and stay false until settings
     * arrive.
     */
    override fun hasStaticImageAd(): Boolean = showStaticImageAd

    override fun hasVideoAd(): Boolean = showAdCampaign

    override val isAgentOccupancyInformation: Boolean
        get() = clientAppSettingsDTO!!.isAgentOccupancyInformation

    override val isAvSynchronizationDisabled: Boolean
        get() = disableAvSynchronization

    override val isBlockSendingMessagesOWH: Boolean
        get() = blockSendingMessagesOWH

    /**
     * Gives false when businessFeatures is null; otherwise true only when the list holds an
     * element equal to the constant.
     */
    override val isConferenceEnabled: Boolean
        get() = businessFeatures?.contains(CONFERENCE_FEATURE) ?: false

    /**
     * Returns the local config value; the server's value is in
     * isContinuousChatBusinessFeatureOnServerEnabled.
     */
    override val isContinuousChatEnabled: Boolean
        get() = isContinuousChatEnabledManually

    override val isConversationExportEnabled: Boolean
        get() = businessFeatures?.contains(CONVERSATION_EXPORT_FEATURE) ?: false

    override val isDisplayingHyperlinkDisclaimer: Boolean
        get() = displayingHyperlinkDisclaimer

    /**
     * Reads the settings object directly rather than the isAudioVideoStreamMonitoringEnabled copy;
     * both come from the same field of the stored settings.
     */
    override val isEnabledAudioVideoStreamMonitoring: Boolean
        get() = clientAppSettingsDTO!!.enableAudioVideoStreamMonitoring

    override val isEnabledBandwidthDowngrade: Boolean
        get() = clientAppSettingsDTO!!.enableBandwidthDowngrade

    override val isEnabledBandwidthUpgrade: Boolean
        get() = clientAppSettingsDTO!!.enableBandwidthUpgrade

    override val isEnabledHttpVideoBandwidthAdaptation: Boolean
        get() = clientAppSettingsDTO!!.enableHttpVideoBandwidthAdaptation

    override val isHyperLinkWithImageEnabled: Boolean
        get() = clientAppSettingsDTO!!.isHyperLinkWithImageEnabled

    override val isLowQualityConnectionInformationEnabled: Boolean
        get() = clientAppSettingsDTO!!.isLowQualityConnectionInformationEnabled

    override val isNoWaitingChatEnabled: Boolean
        get() = isNoWaitingChatEnabledManually

    override val isSecureTransmission: Boolean
        get() = useSSL

    /**
     * Returns the server flag copied in setupLivebankSettings, which is false before settings
     * arrive.
     */
    override fun omitTcpConnectivityTest(): Boolean = omitTcpConnectivityTest

    override fun omitTechnicalSetupDiag(): Boolean = omitTechnicalSetupDiag

    // Prefers the websocket address sent by the server, falls back to the configured one
    override fun setInteractionSocketAddressFromDTO() {
        Timber.d(n_2.a(6271), clientAppSettingsDTO!!.websocketAddress, config.serverWssAddress)
        // Runs during setRemoteSettings and can also be called from outside. It needs settings to
        // be stored and re-reads the field on each access.
        if (clientAppSettingsDTO!!.websocketAddress != null) {
            config.setWebSocketAddress(clientAppSettingsDTO!!.websocketAddress)
        } else {
            config.setWebSocketAddress(config.serverWssAddress)
        }
    }

    override fun showDisclaimerMessage(): Boolean = showDisclaimerMessage

    override fun timeToDisplayMessageBeforeOutOfWorkingHours(): Int = timeToDisplayMessageBeforeOutOfWorkingHours

    /**
     * Always null here; the server's ad URI is available through smoothStreamingAdUri.
     */
    override val streamingAdUri: String?
        get() = null
}
