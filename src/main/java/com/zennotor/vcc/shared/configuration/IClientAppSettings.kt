/*
 * Exposes the settings the client app reads, as read-only properties plus a few functions.
 * Nullable types mark settings that may be absent, such as TURN URLs, logger levels, ad URIs and
 * tryToUseWebRtc, so callers must null-check them; the other members are non-null. Durations carry
 * their unit in the name where given: Seconds, Milis or Ms.
 */
package com.zennotor.vcc.shared.configuration

import com.zennotor.vcc.android.interaction.model.FastCustomizationConfig
import com.zennotor.vcc.android.rest.ImageAdType
import com.zennotor.vcc.android.rest.LoggerLevel
import com.zennotor.vcc.android.rest.TurnUrl

/**
 * Settings of the client application sent by the server (channels, inactivity, WebRTC, ads, logging, diagnostics).
 */
interface IClientAppSettings {
    /**
     * Nullable array: a null array and an empty array are separate cases to check.
     */
    val webRtcTurnUrls: Array<TurnUrl>?
    val networkSpeedURLAudioOnly: String?
    val networkSpeedURLAudioVideo: String?
    val networkSpeedDurationMilis: Long
    /**
     * Nullable like the TURN URLs, so a missing list differs from an empty one.
     */
    val clientFileTransmissionAllowedExtension: Array<String>?
    val hideUiDelay: Int
    val maxMessageLength: Int
    val surveyIsEnabledForDisconnectedTechnical: Boolean
    val isChatChannelAvailable: Boolean
    val isAudioChannelAvailable: Boolean
    val isVideoChannelAvailable: Boolean
    val numberOfPhoneSupport: String?
    val isContinuousChatBusinessFeatureOnServerEnabled: Boolean
    val isMobileAndroidIsWebrtcBlackListedOpenSLES: Boolean
    val mobileAndroidVp8RotationDegreeOffset: Int
    val isMobileAndroidIsVp8BatPreviewBlackListed: Boolean
    val isSendingLogsEnabled: Boolean
    val isStartedFromExternalCommunicator: Boolean
    /**
     * Inactivity is split into warning and disconnect values in seconds, one pair with the
     * ForNoWaiting suffix and one without.
     */
    val inactivityDisconnectForNoWaitingInSeconds: Int
    val inactivityDisconnectInSeconds: Int
    val inactivityWarningForNoWaitingInSeconds: Int
    val inactivityWarningInSeconds: Int
    val loggerLevel: LoggerLevel?
    val remoteLoggerLevel: LoggerLevel?
    val marketingPanelOnAudioEnabled: Boolean
    val marketingPanelOnChatEnabled: Boolean
    val marketingPanelOnVideoEnabled: Boolean
    val mouseInactivityDelay: Int
    val deploymentSpecificSettings: String?
    val pdfLicenceInfo: String?
    val smoothStreamingAdUri: String?
    val staticImageAdType: ImageAdType?
    val timeForSingleImageInSeconds: Int
    /**
     * Boolean? rather than Boolean, so null is a third state distinct from false that callers must
     * handle.
     */
    val tryToUseWebRtc: Boolean?
    val isMessageBeforeOutOfWorkingHours: Boolean
    val isConversationUpgradeBlocked: Boolean
    val clientBackgroundChoose: Boolean
    val fastCustomizationConfig: FastCustomizationConfig
    /**
     * Declared as functions rather than properties, so callers use these names as spelled, e.g.
     * geHintDisplayerHintDurationInSeconds().
     */
    fun geHintDisplayerHintDurationInSeconds(): Int
    val annotationArrowSvg: String
    val annotationHighlighterPenConfig: String
    val changeConnectionPreferenceTimeout: Int
    fun getIsChatMessageReceivedSoundEnabled(): Boolean
    fun getIsSurveyEnabled(): Boolean
    /**
     * Held as Int bytes, so the limit cannot exceed Int.MAX_VALUE, 2,147,483,647 bytes, about 2
     * GiB.
     */
    val maxUploadedFileSizeInBytes: Int
    /**
     * Long milliseconds, unlike the Int durations elsewhere in this interface.
     */
    val tcpConnectivityTestMaxDurationMilis: Long
    val timeToDisplayAgentOccupancyInformation: Long
    fun hasStaticImageAd(): Boolean
    fun hasVideoAd(): Boolean
    val isAgentOccupancyInformation: Boolean
    val isContinuousChatEnabled: Boolean
    val isHyperLinkWithImageEnabled: Boolean
    val isLowQualityConnectionInformationEnabled: Boolean
    val isNoWaitingChatEnabled: Boolean
    fun omitTcpConnectivityTest(): Boolean
    fun omitTechnicalSetupDiag(): Boolean
    fun timeToDisplayMessageBeforeOutOfWorkingHours(): Int
    val streamingAdUri: String?
}
