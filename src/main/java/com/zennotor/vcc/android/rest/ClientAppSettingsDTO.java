/*
 * Carries the client application's settings as public, mutable instance fields, with get and set
 * methods that read or assign those fields directly and do no validation, conversion or copying.
 * No constructor is declared, so a new instance starts with 0, false or null in each field until
 * something assigns it. Array fields are shared by reference with any caller that passes them in
 * or fetches them. Most of the colour and style accessors are marked @Deprecated, but the fields
 * themselves are not. toString pairs field values with labels fetched from StringTable, using
 * consecutive ids from 28000, in an order grouped by topic rather than by declaration. No state is
 * static, and no call order is required.
 */
package com.zennotor.vcc.android.rest;

import java.util.Arrays;

import StringResources.StringTable;

import unnamed.TextBuilder;

/**
 * Settings for Client APP.
 */
public class ClientAppSettingsDTO {
    /**
     * The four AVStreamMonitor ints are plain stored values. Nothing here ties them to
     * EnableAudioVideoStreamMonitoring or keeps the two percentages within 0..100, so a setter
     * call with 150 or -1 is kept as given. toString prints them right after
     * EnableAudioVideoStreamMonitoring in the order window size, audio, video, timeout, which is
     * not this declaration order.
     */
    public int AVStreamMonitorConsecutiveCutoffTimeOutMs;
    public int AVStreamMonitorCutoffThresholdPercentAudio;
    public int AVStreamMonitorCutoffThresholdPercentVideo;
    public int AVStreamMonitorWindowSizeMilliseconds;
    /**
     * Unset, this String is null, and toString then writes the text null after its label, because
     * StringBuilder.append passes a null reference through String.valueOf.
     */
    public String AdCampaignImage;
    /**
     * Declared as a primitive int, so an absent value reads as 0 rather than null, and an explicit
     * 0 cannot be told apart from unset. The Milliseconds suffix in the name is the only statement
     * of unit, and nothing here converts it.
     */
    public int AdditionalBufferingTimeMilliseconds;
    public String AgentFileBoxAdditionalElementsColor;
    public String AgentFileTextColor;
    public String AgentFileTitleColor;
    public String AgentIconColor;
    /**
     * The AllowDisplay* flags are primitive booleans that start false. toString prints them as
     * true or false in the order error messages, debug options, logs, which differs from their
     * declaration order.
     */
    public boolean AllowDisplayDebugOptions;
    public boolean AllowDisplayErrorMessages;
    public boolean AllowDisplayLogs;
    /**
     * Primitive boolean, false until set. toString prints it directly after DisableProcessingAV.
     */
    public boolean AllowReadStreamBuffering;
    /**
     * AnnotationArrowSvg and AnnotationArrowXaml are separate Strings, and nothing here keeps them
     * consistent with each other. toString prints each one in full, so long markup in either field
     * makes the toString output long as well.
     */
    public String AnnotationArrowSvg;
    public String AnnotationArrowXaml;
    /**
     * A single String. Whatever format it carries is neither parsed nor checked by this class, and
     * toString prints it just before the two arrow strings.
     */
    public String AnnotationHighlighterPenConfig;
    /**
     * An int with no bound enforced. A value of 0 or below is stored as given, and any length
     * check based on it happens outside this class.
     */
    public int AuthenticationMaxPasswordLength;
    public int AuthenticationTimeOutSeconds;
    /**
     * AutorizationIdleTime and AutorizationPanelHideTimeOnSuccess keep this spelling in their
     * accessors too. Neither the names nor the code state a unit. Renaming only the field would
     * break direct field users but not accessor users, and renaming only the accessors would do
     * the reverse.
     */
    public int AutorizationIdleTime;
    public int AutorizationPanelHideTimeOnSuccess;
    /**
     * AvatarPathBase, FacebookAvatarPathPattern and StAvatarPathPattern are opaque Strings. No
     * substitution or path joining happens here, and toString prints the three one after another
     * after BandwidthTestTime.
     */
    public String AvatarPathBase;
    /**
     * Unlike its neighbours with Ms or Kbps suffixes, this name carries no unit, so its unit has
     * to be learned from the code that reads it.
     */
    public int BandwidthApproximationWindowSize;
    /**
     * A percentage held as a plain int. The default 0 looks the same as an explicit 0, and nothing
     * limits the value to 0..100.
     */
    public int BandwidthDowngradeReservePercent;
    /**
     * The Kbps suffix is the only statement of unit. The value is stored and printed unchanged,
     * and negative values are not rejected.
     */
    public int BandwidthStableChangeRateMarginKbps;
    /**
     * No unit suffix. toString prints it early, right after DefaultClientVideoCameraState.
     */
    public int BandwidthTestTime;
    /**
     * Primitive boolean, false until set. The OWH part of the name is repeated as it stands in the
     * getter and setter, and toString prints the value late in the second chain.
     */
    public boolean BlockSendingMessagesOWH;
    /**
     * No unit suffix. toString prints it immediately after IOKTimeout.
     */
    public int ChangeConnectionPreferenceTimeout;
    /**
     * An int interval whose name says seconds. 0 is the default when nothing sets it, and it is
     * indistinguishable from a configured 0.
     */
    public int ChatGroupMessagesIntervalInSeconds;
    /**
     * A count held as an int. Negative values are accepted by the setter, and toString prints it
     * just before WebsocketAddress.
     */
    public int ChatHistoryNumberOfHistoricalMessagesInCache;
    public String ClientActiveDeviceButtonBackgroundGradientEnd;
    public String ClientActiveDeviceButtonBackgroundGradientStart;
    public String ClientActiveDeviceButtonBorder;
    public String ClientActiveDeviceFontColor;
    /**
     * Converstaion is spelled this way in the field and in both accessors, so any name-based
     * lookup must use this exact spelling.
     */
    public String ClientAudioConverstaionIndicationColor;
    public boolean ClientBackgroundChoose;
    public String ClientBackgroundColor;
    public String ClientBackgroundImage;
    /**
     * Unlike the surrounding Client* colour fields, this boolean has non-deprecated accessors.
     * toString prints it before the three MarketingPanel flags.
     */
    public boolean ClientBanEnabled;
    /**
     * A String array kept by reference. The setter stores the caller's array and the getter
     * returns that same array, so changing an element through either reference changes what this
     * object holds. toString renders it with Arrays.toString: null when unset, [] when empty, [a,
     * b] for two elements.
     */
    public String[] ClientBusinessFeatures;
    public String ClientButtonBorderColor;
    public String ClientButtonEmptyFontColor;
    public String ClientButtonFilledFontColor;
    public String ClientButtonOutlineColor;
    public String ClientCallButtonBackgroundGradientEnd;
    public String ClientCallButtonBackgroundGradientStart;
    public String ClientCallButtonBorder;
    public String ClientCallButtonFont;
    public String ClientChatAgentBackgroundColor;
    public String ClientChatAgentFontColor;
    /**
     * Backgroud is spelled this way here and in both accessors. toString prints it just after
     * AuthenticationTimeOutSeconds, ahead of the other colour fields.
     */
    public String ClientChatAgentGuestBackgroudColor;
    public String ClientChatAgentGuestMessageBorderColor;
    public String ClientChatAgentMessageBorderColor;
    public String ClientChatBackgroundColor;
    public String ClientChatCustomerBackgroundColor;
    public String ClientChatCustomerFontColor;
    public String ClientChatCustomerMessageBorderColor;
    public String ClientChatDetailsFontColor;
    public String ClientChatInputFieldBackgroundColor;
    public String ClientChatInputFieldBorderColor;
    public String ClientChatInputFieldCursorColor;
    public String ClientChatInputFontColor;
    public String ClientChatMessageNotificationColor;
    public String ClientColoredElementsOfTheSurvey;
    public String ClientConsultantNameColor;
    public String ClientConsultantTitleColor;
    /**
     * Holds key material as XML text, which this class neither parses nor validates. Its accessors
     * are not deprecated, and toString appends the whole string right after
     * IsClientDataEncryptionEnabled.
     */
    public String ClientDataEncryptionCertificatePublicKeyXml;
    public String ClientFaceBorderDefaultColor;
    public String ClientFileBoxAdditionalElementsColor;
    public String ClientFileText;
    public String ClientFileTitle;
    /**
     * An array of extension Strings, shared by reference with callers of its getter and setter.
     * toString renders it through Arrays.toString in the second chain, so an unset array prints
     * null and an empty one prints [].
     */
    public String[] ClientFileTransmissionAllowedExtensions;
    public String ClientFontColor;
    public String ClientHintBackgroundColor;
    public String ClientIconColor;
    public String ClientIconDarkColor;
    public String ClientIconLightColor;
    public String ClientLinkFontColor;
    public String ClientLogo;
    public String ClientMainColor;
    public String ClientNegativeButtonFontColor;
    public String ClientNonActiveDeviceButtonBackgroundGradientEnd;
    public String ClientNonActiveDeviceButtonBackgroundGradientStart;
    public String ClientNonActiveDeviceButtonBorder;
    public String ClientOffButtonColor;
    public int ClientOnHoverOnFocusButtonBrightnessLevel;
    public String ClientPlaceholderFontColor;
    public String ClientPopupColor;
    public String ClientPopupFontColor;
    public String ClientPopupSecondaryColor;
    public String ClientPopupSecondaryFontColor;
    public String ClientPositiveButtonBackgroundGradientEnd;
    public String ClientPositiveButtonBackgroundGradientStart;
    public String ClientPositiveButtonBorder;
    public String ClientPositiveButtonsFontColor;
    public String ClientSecondaryColor;
    public String ClientSurveyStarsColor;
    public String ClientSystemMessageBackgroundColor;
    public String ClientSystemMessageFontColor;
    public String ClientSystemMessageIconColor;
    /**
     * A window whose name says milliseconds. It is stored as given, with no check against
     * ConsecutiveDowngradeTimeOutMs or DowngradeDecisionMaximumWaitMs.
     */
    public int ClientVideoStreamDowngradeTimeWindowMs;
    /**
     * A percentage held as an int. Nothing clamps it to 0..100, so 120 is stored and printed as
     * 120.
     */
    public int ClientVideoStreamFpsCutoffPercentage;
    public String ClientWebNotificationLogo;
    /**
     * A String stored without parsing. It is null when unset, and toString prints it in the second
     * chain immediately after WaitingDelay.
     */
    public String CloseRedirectionUrlIfNoParent;
    /**
     * Independent of ClientVideoStreamDowngradeTimeWindowMs and DowngradeDecisionMaximumWaitMs. No
     * ordering between these times is enforced.
     */
    public int ConsecutiveDowngradeTimeOutMs;
    /**
     * CustomWaitingTime and the boolean IsCustomWaitingTime are separate fields, and nothing here
     * enables or ignores one based on the other. toString prints IsCustomWaitingTime immediately
     * before this value.
     */
    public int CustomWaitingTime;
    /**
     * No unit suffix. toString prints it after CustomWaitingTime and before
     * SurveySaveDelayInSeconds.
     */
    public int CustomerHintMessageDisplayTime;
    /**
     * Primitive boolean defaulting to false. It is the sixth value toString prints, following
     * MaxRemoteErrorLogCount.
     */
    public boolean DefaultClientVideoCameraState;
    /**
     * An opaque String. Any structure inside it is interpreted elsewhere, and toString prints it
     * whole in the second chain.
     */
    public String DeploymentSpecificSettings;
    /**
     * Held as an int. toString prints it just after TryToUseWebRtc.
     */
    public int DesktopNotificationDisplayInSeconds;
    public boolean DisableAVSynchronization;
    public boolean DisableConsultantVideoOnInteractionStart;
    public boolean DisableDeviceAvailabilityChecker;
    /**
     * DisableProcessingOption is a reference type, so this field starts as null. toString then
     * prints null through String.valueOf, and otherwise prints whatever that type's toString
     * returns.
     */
    public DisableProcessingOption DisableProcessingAV;
    /**
     * Primitive boolean, false until set. toString prints it after the reconnect values and before
     * ProfileHasAd.
     */
    public boolean DisplayNumericCallId;
    public boolean DisplayPositionInQueue;
    /**
     * Primitive boolean. toString prints it right after IsHyperLinkWithImageEnabled, near the end
     * of the second chain.
     */
    public boolean DisplayingHyperlinkDisclaimer;
    /**
     * A wait whose name says milliseconds. It is stored as given, and 0 is the default.
     */
    public int DowngradeDecisionMaximumWaitMs;
    /**
     * The Enable* flags are independent booleans that start false. Enabling one does not set or
     * require any other, and no numeric field here is checked against them.
     */
    public boolean EnableAudioVideoStreamMonitoring;
    public boolean EnableBandwidthDowngrade;
    public boolean EnableBandwidthUpgrade;
    public boolean EnableClientHttpHandling;
    public boolean EnableHttpVideoBandwidthAdaptation;
    /**
     * Primitive boolean. toString prints it after the Upgrade probing values and before
     * EnableAudioVideoStreamMonitoring.
     */
    public boolean EnableVideoPreviewDuringScreenSharing;
    public String ExpiredFileTextColor;
    /**
     * An opaque pattern String, stored and printed without any substitution.
     */
    public String FacebookAvatarPathPattern;
    /**
     * A throttle time whose name says milliseconds. Nothing here checks it against
     * FileTransmissionMinimumIntervalMs.
     */
    public int FileTransmissionChunkSizeReductionThrottleTimeMs;
    /**
     * An int array kept by reference, like the other array fields. Arrays.toString renders it in
     * toString, so {1024, 2048} prints as [1024, 2048] and an unset array prints null. Nothing
     * here checks that the sizes are positive or sorted.
     */
    public int[] FileTransmissionChunkSizes;
    /**
     * A threshold held as an int. 0 is the default, and negative values are accepted.
     */
    public int FileTransmissionErrorThreshold;
    public int FileTransmissionMinimumIntervalMs;
    /**
     * Primitive boolean, false until set. toString prints it right after OmitTcpConnectivityTest.
     */
    public boolean ForceHttpTunneling;
    /**
     * The field name starts with Get, so its accessors read
     * getGetPendingCallbacksIntervalInSeconds and setGetPendingCallbacksIntervalInSeconds. The
     * field below has the same doubled prefix.
     */
    public int GetPendingCallbacksIntervalInSeconds;
    /**
     * This is the last value in the toString output. It is passed to TextBuilder.finish as a
     * separate int argument instead of being appended to the chain.
     */
    public int GetPendingCallbacksStopAfterInteractionCreatedInSeconds;
    /**
     * Held as an int. toString prints it after SendingLogsEnabled.
     */
    public int HintDisplayerHintDurationInSeconds;
    /**
     * HttpAudioPlayerBuffersCount and TcpAudioPlayerBuffersCount are separate per-transport
     * counts. toString prints the Tcp one first.
     */
    public int HttpAudioPlayerBuffersCount;
    /**
     * IOKTimeout is used as it stands. Its name gives no unit, and 0 is the default.
     */
    public int IOKTimeout;
    /**
     * The field has the same simple name as its type. In expression context inside this class,
     * Java's obscuring rule resolves the name to the field, so a qualified name that starts with
     * ImageAdType would go through this field. In type positions, such as the getter's return
     * type, the name still means the type.
     */
    public ImageAdType ImageAdType;
    /**
     * InactivityDisconnectInSeconds and the other inactivity values, including the Mobile and Web
     * variants declared further down, are independent. Nothing checks that a warning time is
     * shorter than its disconnect time.
     */
    public int InactivityDisconnectInSeconds;
    /**
     * The NoAuthenticateCustomer variants have no unit suffix, unlike InactivityWarningInSeconds
     * and InactivityDisconnectInSeconds. toString prints Disconnection before Warning.
     */
    public int InactivityDisconnectionForNoAuthenticateCustomer;
    public int InactivityWarningForNoAuthenticateCustomer;
    public int InactivityWarningInSeconds;
    /**
     * Primitive boolean. toString prints it after AllowDisplayLogs.
     */
    public boolean IncludeExecutionIdInWebCalls;
    /**
     * The Is* booleans have getters named getIs... rather than is.... JavaBeans introspection
     * therefore sees property names such as isAgentOccupancyInformation rather than
     * agentOccupancyInformation.
     */
    public boolean IsAgentOccupancyInformation;
    /**
     * The three channel availability flags are independent. toString prints them together late in
     * the second chain, in the order chat, audio, video.
     */
    public boolean IsAudioChannelAvailable;
    public boolean IsChatChannelAvailable;
    public boolean IsChatMessageReceivedSoundEnabled;
    /**
     * The flag and ClientDataEncryptionCertificatePublicKeyXml are stored independently, so a true
     * flag with a null key is accepted by the setters.
     */
    public boolean IsClientDataEncryptionEnabled;
    public boolean IsContinuousChatEnabled;
    /**
     * Primitive boolean. toString prints it right after the three channel flags.
     */
    public boolean IsConversationUpgradeBlocked;
    public boolean IsCustomWaitingTime;
    public boolean IsHyperLinkWithImageEnabled;
    public boolean IsLowQualityConnectionInformationEnabled;
    /**
     * Stored separately from TimeToDisplayMessageBeforeOutOfWorkingHours, which toString prints
     * immediately after it.
     */
    public boolean IsMessageBeforeOutOfWorkingHours;
    /**
     * IsSurveyEnabled, IsSurveySaveOnChangeEnabled and SurveySaveDelayInSeconds are independent
     * values. Nothing here makes the delay depend on either flag.
     */
    public boolean IsSurveyEnabled;
    public boolean IsSurveySaveOnChangeEnabled;
    public boolean IsVideoChannelAvailable;
    /**
     * As with ImageAdType, the field name matches its type name, so in expression context inside
     * this class LoggerLevel refers to this field. toString prints it third, before
     * RemoteLoggerLevel.
     */
    public LoggerLevel LoggerLevel;
    /**
     * The three MarketingPanel flags are independent booleans. toString prints them in the order
     * chat, audio, video.
     */
    public boolean MarketingPanelOnAudioEnabled;
    public boolean MarketingPanelOnChatEnabled;
    public boolean MarketingPanelOnVideoEnabled;
    /**
     * A boxed Integer, so it is null until set, and toString then prints null. A caller that
     * unboxes it into an int without a null check gets a NullPointerException.
     */
    public Integer MaxChatMessageLength;
    /**
     * A count held as an int. toString prints it fifth, after RemoteLoggerLevel.
     */
    public int MaxRemoteErrorLogCount;
    /**
     * Held as an int, so the largest size it can express is 2147483647 bytes, just under 2 GiB. A
     * larger limit cannot be represented in this field.
     */
    public int MaxUploadedFileSizeInBytes;
    /**
     * MediaBuffersLengthHttpMilliseconds and MediaBuffersLengthTcpMilliseconds are separate
     * per-transport values. toString prints the Tcp one first.
     */
    public int MediaBuffersLengthHttpMilliseconds;
    public int MediaBuffersLengthTcpMilliseconds;
    /**
     * toString prints this value first, directly after the opening label.
     */
    public String MediaServerAddress;
    /**
     * A count held as an int. toString prints it after ClientBusinessFeatures.
     */
    public int MessageCountDownloadOnStartup;
    /**
     * The MobileAndroid* names keep spellings such as BlackListed and BatPreview, and their
     * getters repeat those spellings exactly.
     */
    public boolean MobileAndroidIsVp8BatPreviewBlackListed;
    public boolean MobileAndroidIsWebrtcBlackListedOpenSLES;
    /**
     * An int offset whose name says degrees. It is not reduced into 0..359, so 450 stays 450.
     */
    public int MobileAndroidVp8RotationDegreeOffset;
    /**
     * MobileInactivityDisconnectInSeconds and MobileInactivityWarningInSeconds sit apart from the
     * general and Web values. toString prints the three warnings together, then the three
     * disconnects, each group in the order general, mobile, web.
     */
    public int MobileInactivityDisconnectInSeconds;
    public int MobileInactivityWarningInSeconds;
    /**
     * An opaque configuration String that is not parsed here. toString prints it after the AV
     * stream monitor values.
     */
    public String MobileVideoEncodingConfig;
    /**
     * MouseInactivityDelay and MouseInactivityDelayOsx are separate ints with no unit suffix.
     * Neither is derived from the other.
     */
    public int MouseInactivityDelay;
    public int MouseInactivityDelayOsx;
    /**
     * A window whose name says milliseconds. toString prints it just before
     * BandwidthApproximationWindowSize.
     */
    public int MovingTimeAverageWindowMs;
    /**
     * NetworkSpeedRequiredAudioOnlyKbps, NetworkSpeedRequiredAudioVideoKbps and
     * NetworkSpeedTestDurationMilis are boxed Integers, so each is null until set, unlike the int
     * fields around them. Milis is spelled as it stands.
     */
    public Integer NetworkSpeedRequiredAudioOnlyKbps;
    public Integer NetworkSpeedRequiredAudioVideoKbps;
    public Integer NetworkSpeedTestDurationMilis;
    /**
     * Two URL Strings, stored without parsing. toString prints the AudioVideo one before the
     * AudioOnly one.
     */
    public String NetworkSpeedURLAudioOnly;
    public String NetworkSpeedURLAudioVideo;
    /**
     * Despite Number in its name this is a String, so formatting such as leading zeros or a plus
     * sign is kept exactly as given.
     */
    public String NumberOfPhoneSupport;
    /**
     * OmitTcpConnectivityTest and OmitTechnicalSetupDiag are independent booleans that start
     * false.
     */
    public boolean OmitTcpConnectivityTest;
    public boolean OmitTechnicalSetupDiag;
    /**
     * A retry count held as an int. Negative values are accepted.
     */
    public int OperationAuthorizationRetryCount;
    /**
     * A String that toString prints in full right after ForceHttpTunneling. This class does not
     * parse it.
     */
    public String PdfSigningLicenseInfo;
    /**
     * PingDuration, PingPeriod and PingTimes are ints with no unit suffix, and PingOmit is a
     * separate boolean. None is checked against the others here, and toString prints all four in a
     * row.
     */
    public int PingDuration;
    public boolean PingOmit;
    public int PingPeriod;
    public int PingTimes;
    /**
     * ProfileHasAd, ShowAdCampaign and ShowStaticImageAd are independent flags. Setting one does
     * not change the others or ImageAdType.
     */
    public boolean ProfileHasAd;
    /**
     * These four reconnect values mix units by name: Ms for two, Sec for one, and a plain count
     * for the tries. They are independent, so an initial delay larger than the maximum time
     * between reconnects is accepted.
     */
    public int ReconnectInitialDelayMs;
    public int ReconnectMaxTimeBetweenReconnectsMs;
    public int ReconnectMaxTriesCount;
    public int ReconnectTimeoutSec;
    /**
     * RemoteLoggerLevel has the same type as LoggerLevel but a different name, so no obscuring
     * applies to it. Both start null.
     */
    public LoggerLevel RemoteLoggerLevel;
    /**
     * ReplaceClientName and ReplaceConsultantName are independent flags. toString prints the
     * consultant one first.
     */
    public boolean ReplaceClientName;
    public boolean ReplaceConsultantName;
    /**
     * Primitive boolean. toString prints it right after ImageAdType.
     */
    public boolean RestartCaptureSourceForVideoCalls;
    /**
     * toString prints this value second, after MediaServerAddress.
     */
    public boolean SecureTransmission;
    /**
     * Primitive boolean, false until set. toString prints it after IsConversationUpgradeBlocked.
     */
    public boolean SendingLogsEnabled;
    /**
     * Independent of AdCampaignImage and SmoothStreamingAdUri, which toString prints right after
     * it.
     */
    public boolean ShowAdCampaign;
    /**
     * Primitive boolean. toString prints it as the second-to-last labelled value of the chain.
     */
    public boolean ShowDisclaimerMessage;
    public boolean ShowEnableMicrophoneScreen;
    public boolean ShowInteractionTimer;
    public boolean ShowLogoImage;
    public boolean ShowOptionReturnToBanking;
    public boolean ShowStaticImageAd;
    /**
     * A URI String stored without parsing. It is null until set.
     */
    public String SmoothStreamingAdUri;
    /**
     * St is used as it stands in the field and accessor names.
     */
    public String StAvatarPathPattern;
    /**
     * No unit suffix. toString prints it after SurveyIsEnabledForDisconnectedTechnical.
     */
    public int SummaryTimeout;
    public boolean SurveyIsEnabledForDisconnectedTechnical;
    public int SurveySaveDelayInSeconds;
    /**
     * A count held as an int. Nothing here relates it to TcpConnectivityTestMaxDurationMilis.
     */
    public int TcpAudioPlayerBuffersCount;
    /**
     * A boxed Integer that stays null until set. Unboxing it unchecked throws a
     * NullPointerException.
     */
    public Integer TcpConnectivityTestMaxDurationMilis;
    /**
     * Held as an int whose name says seconds. toString prints it right after ShowStaticImageAd.
     */
    public int TimeForSingleImageInSeconds;
    /**
     * Stored separately from IsAgentOccupancyInformation, which toString prints immediately before
     * it.
     */
    public int TimeToDisplayAgentOccupancyInformation;
    public int TimeToDisplayMessageBeforeOutOfWorkingHours;
    /**
     * Primitive boolean. toString prints it right after the TURN URL array.
     */
    public boolean TryToUseWebRtc;
    /**
     * The Upgrade* fields form the largest numeric group, and each is stored independently, so a 0
     * percent step factor or an upper limit below UpgradeInitialStepKbps is accepted. toString
     * prints them after EnableBandwidthUpgrade: the non-probing values first, then this flag, then
     * the probing values.
     */
    public boolean UpgradeEnableProbingToRaiseVideo;
    public int UpgradeInitialStepKbps;
    public int UpgradeProbingAcceptabilityLevelPercent;
    public int UpgradeProbingBwEpsilonKbps;
    public int UpgradeProbingCoolDownTimeMs;
    public int UpgradeProbingInitialBandwidthStepKbps;
    public int UpgradeProbingMinStableBwKbps;
    public int UpgradeProbingShyPeriodLengthMs;
    public int UpgradeProbingSleepingTimeBeforeProbingMs;
    public int UpgradeProbingStabilizingPeriodLengthMs;
    /**
     * The Percent fields are plain ints, and no division by 100 happens here. A stored 150 stays
     * 150.
     */
    public int UpgradeProbingStepFactorPercent;
    public int UpgradeProbingVerificationAttemptsToPass;
    public int UpgradeProbingVerifyingPeriodLengthMs;
    public int UpgradeStartTimeSinceLastCongestionMs;
    public int UpgradeStepSizeFactorPercent;
    public int UpgradeStepTimeDeltaMs;
    /**
     * The Kbps suffix is the only statement of unit. 0 is the default.
     */
    public int UpgradeUpperLimitKbps;
    /**
     * The first value appended in the second chain of toString.
     */
    public int WaitingDelay;
    /**
     * Held as an int. toString prints it after the MobileAndroid values.
     */
    public int WaitingMessageInterval;
    public int WebInactivityDisconnectInSeconds;
    public int WebInactivityWarningInSeconds;
    /**
     * An array of TurnUrl references, kept by reference. Arrays.toString calls String.valueOf on
     * each element, so toString shows each element's own text, or null for a missing element or an
     * unset array.
     */
    public TurnUrl[] WebRtcTurnUrls;
    /**
     * An address String stored without parsing. toString prints it immediately before
     * WebRtcTurnUrls.
     */
    public String WebsocketAddress;

    /**
     * The get methods return their field's current value directly, with no caching, copying or
     * null handling, so a value written straight to the public field shows up in the next get
     * call.
     */
    public int getAVStreamMonitorConsecutiveCutoffTimeOutMs() {
        return AVStreamMonitorConsecutiveCutoffTimeOutMs;
    }

    public int getAVStreamMonitorCutoffThresholdPercentAudio() {
		return AVStreamMonitorCutoffThresholdPercentAudio;
	}

    public int getAVStreamMonitorCutoffThresholdPercentVideo() {
		return AVStreamMonitorCutoffThresholdPercentVideo;
	}

    public int getAVStreamMonitorWindowSizeMilliseconds() {
		return AVStreamMonitorWindowSizeMilliseconds;
	}

    public String getAdCampaignImage() {
        return AdCampaignImage;
    }

    public int getAdditionalBufferingTimeMilliseconds() {
        return AdditionalBufferingTimeMilliseconds;
    }

    @Deprecated
    public String getAgentFileBoxAdditionalElementsColor() {
        return AgentFileBoxAdditionalElementsColor;
    }

    @Deprecated
    public String getAgentFileTextColor() {
        return AgentFileTextColor;
    }

    @Deprecated
    public String getAgentFileTitleColor() {
        return AgentFileTitleColor;
    }

    @Deprecated
    public String getAgentIconColor() {
        return AgentIconColor;
    }

    public boolean getAllowDisplayDebugOptions() {
        return AllowDisplayDebugOptions;
    }

    public boolean getAllowDisplayErrorMessages() {
        return AllowDisplayErrorMessages;
    }

    public boolean getAllowDisplayLogs() {
		return AllowDisplayLogs;
	}

    public boolean getAllowReadStreamBuffering() {
        return AllowReadStreamBuffering;
    }

    public String getAnnotationArrowSvg() {
        return AnnotationArrowSvg;
    }

    public String getAnnotationArrowXaml() {
        return AnnotationArrowXaml;
    }

    public String getAnnotationHighlighterPenConfig() {
        return AnnotationHighlighterPenConfig;
    }

    public int getAuthenticationMaxPasswordLength() {
        return AuthenticationMaxPasswordLength;
    }

    public int getAuthenticationTimeOutSeconds() {
        return AuthenticationTimeOutSeconds;
    }

    public int getAutorizationIdleTime() {
        return AutorizationIdleTime;
    }

    public int getAutorizationPanelHideTimeOnSuccess() {
        return AutorizationPanelHideTimeOnSuccess;
    }

    public String getAvatarPathBase() {
        return AvatarPathBase;
    }

    public int getBandwidthApproximationWindowSize() {
        return BandwidthApproximationWindowSize;
    }

    public int getBandwidthDowngradeReservePercent() {
		return BandwidthDowngradeReservePercent;
	}

    public int getBandwidthStableChangeRateMarginKbps() {
		return BandwidthStableChangeRateMarginKbps;
	}

    public int getBandwidthTestTime() {
        return BandwidthTestTime;
    }

    public boolean getBlockSendingMessagesOWH() {
        return BlockSendingMessagesOWH;
    }

    public int getChangeConnectionPreferenceTimeout() {
        return ChangeConnectionPreferenceTimeout;
    }

    public int getChatGroupMessagesIntervalInSeconds() {
        return ChatGroupMessagesIntervalInSeconds;
    }

    public int getChatHistoryNumberOfHistoricalMessagesInCache() {
        return ChatHistoryNumberOfHistoricalMessagesInCache;
    }

    @Deprecated
    public String getClientActiveDeviceButtonBackgroundGradientEnd() {
        return ClientActiveDeviceButtonBackgroundGradientEnd;
    }

    @Deprecated
    public String getClientActiveDeviceButtonBackgroundGradientStart() {
        return ClientActiveDeviceButtonBackgroundGradientStart;
    }

    @Deprecated
    public String getClientActiveDeviceButtonBorder() {
        return ClientActiveDeviceButtonBorder;
    }

    @Deprecated
    public String getClientActiveDeviceFontColor() {
        return ClientActiveDeviceFontColor;
    }

    @Deprecated
    public String getClientAudioConverstaionIndicationColor() {
        return ClientAudioConverstaionIndicationColor;
    }

    /**
     * Returns a primitive boolean, so an unset value reads as false rather than null, unlike the
     * String colour getters around it.
     */
    @Deprecated
    public boolean getClientBackgroundChoose() {
        return ClientBackgroundChoose;
    }

    @Deprecated
    public String getClientBackgroundColor() {
        return ClientBackgroundColor;
    }

    @Deprecated
    public String getClientBackgroundImage() {
        return ClientBackgroundImage;
    }

    public boolean getClientBanEnabled() {
		return ClientBanEnabled;
	}

    /**
     * Returns the stored array itself. A caller that changes an element changes this object's
     * value, and null is returned when nothing was set.
     */
    public String[] getClientBusinessFeatures() {
        return ClientBusinessFeatures;
    }

    @Deprecated
    public String getClientButtonBorderColor() {
        return ClientButtonBorderColor;
    }

    @Deprecated
    public String getClientButtonEmptyFontColor() {
        return ClientButtonEmptyFontColor;
    }

    @Deprecated
    public String getClientButtonFilledFontColor() {
        return ClientButtonFilledFontColor;
    }

    @Deprecated
    public String getClientButtonOutlineColor() {
        return ClientButtonOutlineColor;
    }

    @Deprecated
    public String getClientCallButtonBackgroundGradientEnd() {
        return ClientCallButtonBackgroundGradientEnd;
    }

    @Deprecated
    public String getClientCallButtonBackgroundGradientStart() {
        return ClientCallButtonBackgroundGradientStart;
    }

    @Deprecated
    public String getClientCallButtonBorder() {
        return ClientCallButtonBorder;
    }

    @Deprecated
    public String getClientCallButtonFont() {
        return ClientCallButtonFont;
    }

    @Deprecated
    public String getClientChatAgentBackgroundColor() {
        return ClientChatAgentBackgroundColor;
    }

    @Deprecated
    public String getClientChatAgentFontColor() {
        return ClientChatAgentFontColor;
    }

    @Deprecated
    public String getClientChatAgentGuestBackgroudColor() {
        return ClientChatAgentGuestBackgroudColor;
    }

    @Deprecated
    public String getClientChatAgentGuestMessageBorderColor() {
        return ClientChatAgentGuestMessageBorderColor;
    }

    @Deprecated
    public String getClientChatAgentMessageBorderColor() {
        return ClientChatAgentMessageBorderColor;
    }

    @Deprecated
    public String getClientChatBackgroundColor() {
        return ClientChatBackgroundColor;
    }

    @Deprecated
    public String getClientChatCustomerBackgroundColor() {
        return ClientChatCustomerBackgroundColor;
    }

    @Deprecated
    public String getClientChatCustomerFontColor() {
        return ClientChatCustomerFontColor;
    }

    @Deprecated
    public String getClientChatCustomerMessageBorderColor() {
        return ClientChatCustomerMessageBorderColor;
    }

    @Deprecated
    public String getClientChatDetailsFontColor() {
        return ClientChatDetailsFontColor;
    }

    @Deprecated
    public String getClientChatInputFieldBackgroundColor() {
        return ClientChatInputFieldBackgroundColor;
    }

    @Deprecated
    public String getClientChatInputFieldBorderColor() {
        return ClientChatInputFieldBorderColor;
    }

    @Deprecated
    public String getClientChatInputFieldCursorColor() {
        return ClientChatInputFieldCursorColor;
    }

    @Deprecated
    public String getClientChatInputFontColor() {
        return ClientChatInputFontColor;
    }

    @Deprecated
    public String getClientChatMessageNotificationColor() {
        return ClientChatMessageNotificationColor;
    }

    @Deprecated
    public String getClientColoredElementsOfTheSurvey() {
        return ClientColoredElementsOfTheSurvey;
    }

    @Deprecated
    public String getClientConsultantNameColor() {
        return ClientConsultantNameColor;
    }

    @Deprecated
    public String getClientConsultantTitleColor() {
        return ClientConsultantTitleColor;
    }

    /**
     * Returns null until a key string is set.
     */
    public String getClientDataEncryptionCertificatePublicKeyXml() {
        return ClientDataEncryptionCertificatePublicKeyXml;
    }

    @Deprecated
    public String getClientFaceBorderDefaultColor() {
        return ClientFaceBorderDefaultColor;
    }

    @Deprecated
    public String getClientFileBoxAdditionalElementsColor() {
        return ClientFileBoxAdditionalElementsColor;
    }

    @Deprecated
    public String getClientFileText() {
        return ClientFileText;
    }

    @Deprecated
    public String getClientFileTitle() {
        return ClientFileTitle;
    }

    /**
     * Returns the array by reference, so changes a caller makes show up in later toString output.
     */
    public String[] getClientFileTransmissionAllowedExtensions() {
        return ClientFileTransmissionAllowedExtensions;
    }

    @Deprecated
    public String getClientFontColor() {
        return ClientFontColor;
    }

    @Deprecated
    public String getClientHintBackgroundColor() {
        return ClientHintBackgroundColor;
    }

    @Deprecated
    public String getClientIconColor() {
        return ClientIconColor;
    }

    @Deprecated
    public String getClientIconDarkColor() {
        return ClientIconDarkColor;
    }

    @Deprecated
    public String getClientIconLightColor() {
        return ClientIconLightColor;
    }

    @Deprecated
    public String getClientLinkFontColor() {
        return ClientLinkFontColor;
    }

    @Deprecated
    public String getClientLogo() {
        return ClientLogo;
    }

    @Deprecated
    public String getClientMainColor() {
        return ClientMainColor;
    }

    @Deprecated
    public String getClientNegativeButtonFontColor() {
        return ClientNegativeButtonFontColor;
    }

    @Deprecated
    public String getClientNonActiveDeviceButtonBackgroundGradientEnd() {
        return ClientNonActiveDeviceButtonBackgroundGradientEnd;
    }

    @Deprecated
    public String getClientNonActiveDeviceButtonBackgroundGradientStart() {
        return ClientNonActiveDeviceButtonBackgroundGradientStart;
    }

    @Deprecated
    public String getClientNonActiveDeviceButtonBorder() {
        return ClientNonActiveDeviceButtonBorder;
    }

    @Deprecated
    public String getClientOffButtonColor() {
        return ClientOffButtonColor;
    }

    /**
     * A deprecated int getter. It returns 0 both when unset and when set to 0.
     */
    @Deprecated
    public int getClientOnHoverOnFocusButtonBrightnessLevel() {
        return ClientOnHoverOnFocusButtonBrightnessLevel;
    }

    @Deprecated
    public String getClientPlaceholderFontColor() {
        return ClientPlaceholderFontColor;
    }

    @Deprecated
    public String getClientPopupColor() {
        return ClientPopupColor;
    }

    @Deprecated
    public String getClientPopupFontColor() {
        return ClientPopupFontColor;
    }

    @Deprecated
    public String getClientPopupSecondaryColor() {
        return ClientPopupSecondaryColor;
    }

    @Deprecated
    public String getClientPopupSecondaryFontColor() {
        return ClientPopupSecondaryFontColor;
    }

    @Deprecated
    public String getClientPositiveButtonBackgroundGradientEnd() {
        return ClientPositiveButtonBackgroundGradientEnd;
    }

    @Deprecated
    public String getClientPositiveButtonBackgroundGradientStart() {
        return ClientPositiveButtonBackgroundGradientStart;
    }

    @Deprecated
    public String getClientPositiveButtonBorder() {
        return ClientPositiveButtonBorder;
    }

    @Deprecated
    public String getClientPositiveButtonsFontColor() {
        return ClientPositiveButtonsFontColor;
    }

    @Deprecated
    public String getClientSecondaryColor() {
        return ClientSecondaryColor;
    }

    @Deprecated
    public String getClientSurveyStarsColor() {
        return ClientSurveyStarsColor;
    }

    @Deprecated
    public String getClientSystemMessageBackgroundColor() {
        return ClientSystemMessageBackgroundColor;
    }

    @Deprecated
    public String getClientSystemMessageFontColor() {
        return ClientSystemMessageFontColor;
    }

    @Deprecated
    public String getClientSystemMessageIconColor() {
        return ClientSystemMessageIconColor;
    }

    public int getClientVideoStreamDowngradeTimeWindowMs() {
        return ClientVideoStreamDowngradeTimeWindowMs;
    }

    public int getClientVideoStreamFpsCutoffPercentage() {
		return ClientVideoStreamFpsCutoffPercentage;
	}

    @Deprecated
    public String getClientWebNotificationLogo() {
        return ClientWebNotificationLogo;
    }

    public String getCloseRedirectionUrlIfNoParent() {
        return CloseRedirectionUrlIfNoParent;
    }

    public int getConsecutiveDowngradeTimeOutMs() {
        return ConsecutiveDowngradeTimeOutMs;
    }

    public int getCustomWaitingTime() {
        return CustomWaitingTime;
    }

    public int getCustomerHintMessageDisplayTime() {
        return CustomerHintMessageDisplayTime;
    }

    public boolean getDefaultClientVideoCameraState() {
		return DefaultClientVideoCameraState;
	}

    public String getDeploymentSpecificSettings() {
        return DeploymentSpecificSettings;
    }

    public int getDesktopNotificationDisplayInSeconds() {
        return DesktopNotificationDisplayInSeconds;
    }

    public boolean getDisableAVSynchronization() {
        return DisableAVSynchronization;
    }

    public boolean getDisableConsultantVideoOnInteractionStart() {
        return DisableConsultantVideoOnInteractionStart;
    }

    public boolean getDisableDeviceAvailabilityChecker() {
        return DisableDeviceAvailabilityChecker;
    }

    /**
     * Returns null until set, because the field is a reference type with no default assigned.
     */
    public DisableProcessingOption getDisableProcessingAV() {
		return DisableProcessingAV;
	}

    public boolean getDisplayNumericCallId() {
        return DisplayNumericCallId;
    }

    public boolean getDisplayPositionInQueue() {
        return DisplayPositionInQueue;
    }

    public boolean getDisplayingHyperlinkDisclaimer() {
        return DisplayingHyperlinkDisclaimer;
    }

    public int getDowngradeDecisionMaximumWaitMs() {
        return DowngradeDecisionMaximumWaitMs;
    }

    public boolean getEnableAudioVideoStreamMonitoring() {
		return EnableAudioVideoStreamMonitoring;
	}

    public boolean getEnableBandwidthDowngrade() {
        return EnableBandwidthDowngrade;
    }

    public boolean getEnableBandwidthUpgrade() {
		return EnableBandwidthUpgrade;
	}

    public boolean getEnableClientHttpHandling() {
        return EnableClientHttpHandling;
    }

    public boolean getEnableHttpVideoBandwidthAdaptation() {
        return EnableHttpVideoBandwidthAdaptation;
    }

    public boolean getEnableVideoPreviewDuringScreenSharing() {
		return EnableVideoPreviewDuringScreenSharing;
	}

    @Deprecated
    public String getExpiredFileTextColor() {
        return ExpiredFileTextColor;
    }

    public String getFacebookAvatarPathPattern() {
        return FacebookAvatarPathPattern;
    }

    public int getFileTransmissionChunkSizeReductionThrottleTimeMs() {
        return FileTransmissionChunkSizeReductionThrottleTimeMs;
    }

    /**
     * Returns the int array by reference, so sorting or overwriting it in place changes what
     * toString prints afterwards.
     */
    public int[] getFileTransmissionChunkSizes() {
        return FileTransmissionChunkSizes;
    }

    public int getFileTransmissionErrorThreshold() {
        return FileTransmissionErrorThreshold;
    }

    public int getFileTransmissionMinimumIntervalMs() {
        return FileTransmissionMinimumIntervalMs;
    }

    public boolean getForceHttpTunneling() {
        return ForceHttpTunneling;
    }

    /**
     * The doubled get prefix comes from the field name starting with Get.
     */
    public int getGetPendingCallbacksIntervalInSeconds() {
        return GetPendingCallbacksIntervalInSeconds;
    }

    public int getGetPendingCallbacksStopAfterInteractionCreatedInSeconds() {
        return GetPendingCallbacksStopAfterInteractionCreatedInSeconds;
    }

    public int getHintDisplayerHintDurationInSeconds() {
        return HintDisplayerHintDurationInSeconds;
    }

    public int getHttpAudioPlayerBuffersCount() {
        return HttpAudioPlayerBuffersCount;
    }

    public int getIOKTimeout() {
        return IOKTimeout;
    }

    /**
     * In this return type ImageAdType names the type. In the body, the same name resolves to the
     * field.
     */
    public ImageAdType getImageAdType() {
        return ImageAdType;
    }

    public int getInactivityDisconnectInSeconds() {
        return InactivityDisconnectInSeconds;
    }

    public int getInactivityDisconnectionForNoAuthenticateCustomer() {
        return InactivityDisconnectionForNoAuthenticateCustomer;
    }

    public int getInactivityWarningForNoAuthenticateCustomer() {
        return InactivityWarningForNoAuthenticateCustomer;
    }

    public int getInactivityWarningInSeconds() {
        return InactivityWarningInSeconds;
    }

    public boolean getIncludeExecutionIdInWebCalls() {
        return IncludeExecutionIdInWebCalls;
    }

    public boolean getIsAgentOccupancyInformation() {
        return IsAgentOccupancyInformation;
    }

    public boolean getIsAudioChannelAvailable() {
        return IsAudioChannelAvailable;
    }

    public boolean getIsChatChannelAvailable() {
        return IsChatChannelAvailable;
    }

    public boolean getIsChatMessageReceivedSoundEnabled() {
        return IsChatMessageReceivedSoundEnabled;
    }

    public boolean getIsClientDataEncryptionEnabled() {
        return IsClientDataEncryptionEnabled;
    }

    public boolean getIsContinuousChatEnabled() {
		return IsContinuousChatEnabled;
	}

    public boolean getIsConversationUpgradeBlocked() {
        return IsConversationUpgradeBlocked;
    }

    public boolean getIsCustomWaitingTime() {
        return IsCustomWaitingTime;
    }

    public boolean getIsHyperLinkWithImageEnabled() {
        return IsHyperLinkWithImageEnabled;
    }

    public boolean getIsLowQualityConnectionInformationEnabled() {
        return IsLowQualityConnectionInformationEnabled;
    }

    public boolean getIsMessageBeforeOutOfWorkingHours() {
        return IsMessageBeforeOutOfWorkingHours;
    }

    public boolean getIsSurveyEnabled() {
        return IsSurveyEnabled;
    }

    public boolean getIsSurveySaveOnChangeEnabled() {
        return IsSurveySaveOnChangeEnabled;
    }

    public boolean getIsVideoChannelAvailable() {
        return IsVideoChannelAvailable;
    }

    /**
     * The return type names the type LoggerLevel, while the returned expression is the field of
     * the same name.
     */
    public LoggerLevel getLoggerLevel() {
		return LoggerLevel;
	}

    public boolean getMarketingPanelOnAudioEnabled() {
        return MarketingPanelOnAudioEnabled;
    }

    public boolean getMarketingPanelOnChatEnabled() {
        return MarketingPanelOnChatEnabled;
    }

    public boolean getMarketingPanelOnVideoEnabled() {
        return MarketingPanelOnVideoEnabled;
    }

    /**
     * May return null. Assigning the result to an int unboxes it and throws a NullPointerException
     * when unset.
     */
    public Integer getMaxChatMessageLength() {
        return MaxChatMessageLength;
    }

    public int getMaxRemoteErrorLogCount() {
        return MaxRemoteErrorLogCount;
    }

    public int getMaxUploadedFileSizeInBytes() {
        return MaxUploadedFileSizeInBytes;
    }

    public int getMediaBuffersLengthHttpMilliseconds() {
        return MediaBuffersLengthHttpMilliseconds;
    }

    public int getMediaBuffersLengthTcpMilliseconds() {
        return MediaBuffersLengthTcpMilliseconds;
    }

    public String getMediaServerAddress() {
        return MediaServerAddress;
    }

    public int getMessageCountDownloadOnStartup() {
        return MessageCountDownloadOnStartup;
    }

    public boolean getMobileAndroidIsVp8BatPreviewBlackListed() {
        return MobileAndroidIsVp8BatPreviewBlackListed;
    }

    public boolean getMobileAndroidIsWebrtcBlackListedOpenSLES() {
        return MobileAndroidIsWebrtcBlackListedOpenSLES;
    }

    public int getMobileAndroidVp8RotationDegreeOffset() {
        return MobileAndroidVp8RotationDegreeOffset;
    }

    public int getMobileInactivityDisconnectInSeconds() {
        return MobileInactivityDisconnectInSeconds;
    }

    public int getMobileInactivityWarningInSeconds() {
        return MobileInactivityWarningInSeconds;
    }

    public String getMobileVideoEncodingConfig() {
        return MobileVideoEncodingConfig;
    }

    public int getMouseInactivityDelay() {
        return MouseInactivityDelay;
    }

    public int getMouseInactivityDelayOsx() {
        return MouseInactivityDelayOsx;
    }

    public int getMovingTimeAverageWindowMs() {
        return MovingTimeAverageWindowMs;
    }

    /**
     * This Integer getter, and the two after it, can return null until a value is set.
     */
    public Integer getNetworkSpeedRequiredAudioOnlyKbps() {
        return NetworkSpeedRequiredAudioOnlyKbps;
    }

    public Integer getNetworkSpeedRequiredAudioVideoKbps() {
        return NetworkSpeedRequiredAudioVideoKbps;
    }

    public Integer getNetworkSpeedTestDurationMilis() {
        return NetworkSpeedTestDurationMilis;
    }

    public String getNetworkSpeedURLAudioOnly() {
        return NetworkSpeedURLAudioOnly;
    }

    public String getNetworkSpeedURLAudioVideo() {
        return NetworkSpeedURLAudioVideo;
    }

    public String getNumberOfPhoneSupport() {
        return NumberOfPhoneSupport;
    }

    public boolean getOmitTcpConnectivityTest() {
        return OmitTcpConnectivityTest;
    }

    public boolean getOmitTechnicalSetupDiag() {
        return OmitTechnicalSetupDiag;
    }

    public int getOperationAuthorizationRetryCount() {
        return OperationAuthorizationRetryCount;
    }

    public String getPdfSigningLicenseInfo() {
        return PdfSigningLicenseInfo;
    }

    public int getPingDuration() {
        return PingDuration;
    }

    public boolean getPingOmit() {
        return PingOmit;
    }

    public int getPingPeriod() {
        return PingPeriod;
    }

    public int getPingTimes() {
        return PingTimes;
    }

    public boolean getProfileHasAd() {
        return ProfileHasAd;
    }

    public int getReconnectInitialDelayMs() {
        return ReconnectInitialDelayMs;
    }

    public int getReconnectMaxTimeBetweenReconnectsMs() {
        return ReconnectMaxTimeBetweenReconnectsMs;
    }

    public int getReconnectMaxTriesCount() {
        return ReconnectMaxTriesCount;
    }

    public int getReconnectTimeoutSec() {
        return ReconnectTimeoutSec;
    }

    public LoggerLevel getRemoteLoggerLevel() {
		return RemoteLoggerLevel;
	}

    public boolean getReplaceClientName() {
        return ReplaceClientName;
    }

    public boolean getReplaceConsultantName() {
        return ReplaceConsultantName;
    }

    public boolean getRestartCaptureSourceForVideoCalls() {
        return RestartCaptureSourceForVideoCalls;
    }

    public boolean getSecureTransmission() {
		return SecureTransmission;
	}

    public boolean getSendingLogsEnabled() {
        return SendingLogsEnabled;
    }

    public boolean getShowAdCampaign() {
        return ShowAdCampaign;
    }

    public boolean getShowDisclaimerMessage() {
        return ShowDisclaimerMessage;
    }

    public boolean getShowEnableMicrophoneScreen() {
        return ShowEnableMicrophoneScreen;
    }

    public boolean getShowInteractionTimer() {
        return ShowInteractionTimer;
    }

    public boolean getShowLogoImage() {
        return ShowLogoImage;
    }

    public boolean getShowOptionReturnToBanking() {
        return ShowOptionReturnToBanking;
    }

    public boolean getShowStaticImageAd() {
        return ShowStaticImageAd;
    }

    public String getSmoothStreamingAdUri() {
        return SmoothStreamingAdUri;
    }

    public String getStAvatarPathPattern() {
        return StAvatarPathPattern;
    }

    public int getSummaryTimeout() {
        return SummaryTimeout;
    }

    public boolean getSurveyIsEnabledForDisconnectedTechnical() {
        return SurveyIsEnabledForDisconnectedTechnical;
    }

    public int getSurveySaveDelayInSeconds() {
        return SurveySaveDelayInSeconds;
    }

    public int getTcpAudioPlayerBuffersCount() {
        return TcpAudioPlayerBuffersCount;
    }

    /**
     * Returns null until set, because the field is a boxed Integer.
     */
    public Integer getTcpConnectivityTestMaxDurationMilis() {
        return TcpConnectivityTestMaxDurationMilis;
    }

    public int getTimeForSingleImageInSeconds() {
        return TimeForSingleImageInSeconds;
    }

    public int getTimeToDisplayAgentOccupancyInformation() {
        return TimeToDisplayAgentOccupancyInformation;
    }

    public int getTimeToDisplayMessageBeforeOutOfWorkingHours() {
        return TimeToDisplayMessageBeforeOutOfWorkingHours;
    }

    public boolean getTryToUseWebRtc() {
        return TryToUseWebRtc;
    }

    public boolean getUpgradeEnableProbingToRaiseVideo() {
        return UpgradeEnableProbingToRaiseVideo;
    }

    public int getUpgradeInitialStepKbps() {
        return UpgradeInitialStepKbps;
    }

    public int getUpgradeProbingAcceptabilityLevelPercent() {
        return UpgradeProbingAcceptabilityLevelPercent;
    }

    public int getUpgradeProbingBwEpsilonKbps() {
        return UpgradeProbingBwEpsilonKbps;
    }

    public int getUpgradeProbingCoolDownTimeMs() {
        return UpgradeProbingCoolDownTimeMs;
    }

    public int getUpgradeProbingInitialBandwidthStepKbps() {
        return UpgradeProbingInitialBandwidthStepKbps;
    }

    public int getUpgradeProbingMinStableBwKbps() {
        return UpgradeProbingMinStableBwKbps;
    }

    public int getUpgradeProbingShyPeriodLengthMs() {
        return UpgradeProbingShyPeriodLengthMs;
    }

    public int getUpgradeProbingSleepingTimeBeforeProbingMs() {
        return UpgradeProbingSleepingTimeBeforeProbingMs;
    }

    public int getUpgradeProbingStabilizingPeriodLengthMs() {
        return UpgradeProbingStabilizingPeriodLengthMs;
    }

    public int getUpgradeProbingStepFactorPercent() {
        return UpgradeProbingStepFactorPercent;
    }

    public int getUpgradeProbingVerificationAttemptsToPass() {
        return UpgradeProbingVerificationAttemptsToPass;
    }

    public int getUpgradeProbingVerifyingPeriodLengthMs() {
        return UpgradeProbingVerifyingPeriodLengthMs;
    }

    public int getUpgradeStartTimeSinceLastCongestionMs() {
        return UpgradeStartTimeSinceLastCongestionMs;
    }

    public int getUpgradeStepSizeFactorPercent() {
        return UpgradeStepSizeFactorPercent;
    }

    public int getUpgradeStepTimeDeltaMs() {
        return UpgradeStepTimeDeltaMs;
    }

    public int getUpgradeUpperLimitKbps() {
        return UpgradeUpperLimitKbps;
    }

    public int getWaitingDelay() {
        return WaitingDelay;
    }

    public int getWaitingMessageInterval() {
        return WaitingMessageInterval;
    }

    public int getWebInactivityDisconnectInSeconds() {
        return WebInactivityDisconnectInSeconds;
    }

    public int getWebInactivityWarningInSeconds() {
        return WebInactivityWarningInSeconds;
    }

    /**
     * Returns the TurnUrl array by reference, or null when unset.
     */
    public TurnUrl[] getWebRtcTurnUrls() {
        return WebRtcTurnUrls;
    }

    public String getWebsocketAddress() {
        return WebsocketAddress;
    }

    /**
     * The set methods assign their argument straight to the field with no range, null or
     * consistency check, so later getters and toString see exactly what was passed.
     */
    public void setAVStreamMonitorConsecutiveCutoffTimeOutMs(int value) {
        AVStreamMonitorConsecutiveCutoffTimeOutMs = value;
    }

    /**
     * This setter qualifies the field with this. while others do not. The parameter is named value
     * and shadows no field, so both forms assign the same field.
     */
    public void setAVStreamMonitorCutoffThresholdPercentAudio(
			final int value) {
		this.AVStreamMonitorCutoffThresholdPercentAudio = value;
	}

    public void setAVStreamMonitorCutoffThresholdPercentVideo(
			final int value) {
		this.AVStreamMonitorCutoffThresholdPercentVideo = value;
	}

    public void setAVStreamMonitorWindowSizeMilliseconds(final int value) {
		this.AVStreamMonitorWindowSizeMilliseconds = value;
	}

    public void setAdCampaignImage(String value) {
        AdCampaignImage = value;
    }

    public void setAdditionalBufferingTimeMilliseconds(int value) {
        AdditionalBufferingTimeMilliseconds = value;
    }

    @Deprecated
    public void setAgentFileBoxAdditionalElementsColor(
			final String value) {
		this.AgentFileBoxAdditionalElementsColor = value;
	}

    @Deprecated
    public void setAgentFileTextColor(final String value) {
		this.AgentFileTextColor = value;
	}

    @Deprecated
    public void setAgentFileTitleColor(final String value) {
		this.AgentFileTitleColor = value;
	}

    @Deprecated
    public void setAgentIconColor(final String value) {
		this.AgentIconColor = value;
	}

    public void setAllowDisplayDebugOptions(final boolean value) {
		this.AllowDisplayDebugOptions = value;
	}

    public void setAllowDisplayErrorMessages(final boolean value) {
		this.AllowDisplayErrorMessages = value;
	}

    public void setAllowDisplayLogs(boolean value) {
		AllowDisplayLogs = value;
	}

    public void setAllowReadStreamBuffering(boolean value) {
        AllowReadStreamBuffering = value;
    }

    public void setAnnotationArrowSvg(String value) {
        AnnotationArrowSvg = value;
    }

    public void setAnnotationArrowXaml(String value) {
        AnnotationArrowXaml = value;
    }

    public void setAnnotationHighlighterPenConfig(
			final String value) {
		this.AnnotationHighlighterPenConfig = value;
	}

    public void setAuthenticationMaxPasswordLength(final int value) {
		this.AuthenticationMaxPasswordLength = value;
	}

    public void setAuthenticationTimeOutSeconds(final int value) {
		this.AuthenticationTimeOutSeconds = value;
	}

    public void setAutorizationIdleTime(final int value) {
		this.AutorizationIdleTime = value;
	}

    public void setAutorizationPanelHideTimeOnSuccess(final int value) {
		this.AutorizationPanelHideTimeOnSuccess = value;
	}

    public void setAvatarPathBase(final String value) {
		this.AvatarPathBase = value;
	}

    public void setBandwidthApproximationWindowSize(int value) {
        BandwidthApproximationWindowSize = value;
    }

    public void setBandwidthDowngradeReservePercent(
			final int value) {
		this.BandwidthDowngradeReservePercent = value;
	}

    public void setBandwidthStableChangeRateMarginKbps(final int value) {
        this.BandwidthStableChangeRateMarginKbps = value;
    }

    public void setBandwidthTestTime(int value) {
        BandwidthTestTime = value;
    }

    public void setBlockSendingMessagesOWH(boolean value) {
        BlockSendingMessagesOWH = value;
    }

    public void setChangeConnectionPreferenceTimeout(int value) {
        ChangeConnectionPreferenceTimeout = value;
    }

    public void setChatGroupMessagesIntervalInSeconds(
			final int value) {
		this.ChatGroupMessagesIntervalInSeconds = value;
	}

    public void setChatHistoryNumberOfHistoricalMessagesInCache(int value) {
        ChatHistoryNumberOfHistoricalMessagesInCache = value;
    }

    @Deprecated
    public void setClientActiveDeviceButtonBackgroundGradientEnd(
			final String value) {
		this.ClientActiveDeviceButtonBackgroundGradientEnd = value;
	}

    @Deprecated
    public void setClientActiveDeviceButtonBackgroundGradientStart(
			final String value) {
		this.ClientActiveDeviceButtonBackgroundGradientStart = value;
	}

    @Deprecated
    public void setClientActiveDeviceButtonBorder(final String value) {
		this.ClientActiveDeviceButtonBorder = value;
	}

    @Deprecated
    public void setClientActiveDeviceFontColor(final String value) {
		this.ClientActiveDeviceFontColor = value;
	}

    @Deprecated
    public void setClientAudioConverstaionIndicationColor(
			final String value) {
		this.ClientAudioConverstaionIndicationColor = value;
	}

    @Deprecated
    public void setClientBackgroundChoose(boolean value) {
        ClientBackgroundChoose = value;
    }

    @Deprecated
    public void setClientBackgroundColor(String value) {
        ClientBackgroundColor = value;
    }

    @Deprecated
    public void setClientBackgroundImage(String value) {
        ClientBackgroundImage = value;
    }

    public void setClientBanEnabled(boolean value) {
		this.ClientBanEnabled = value;
	}

    /**
     * Stores the caller's array without copying, so later changes the caller makes to that array
     * appear here and in toString.
     */
    public void setClientBusinessFeatures(final String[] value) {
		this.ClientBusinessFeatures = value;
	}

    @Deprecated
    public void setClientButtonBorderColor(final String value) {
        ClientButtonBorderColor = value;
    }

    @Deprecated
    public void setClientButtonEmptyFontColor(final String value) {
		this.ClientButtonEmptyFontColor = value;
	}

    @Deprecated
    public void setClientButtonFilledFontColor(final String value) {
		this.ClientButtonFilledFontColor = value;
	}

    @Deprecated
    public void setClientButtonOutlineColor(final String value) {
		this.ClientButtonOutlineColor = value;
	}

    @Deprecated
    public void setClientCallButtonBackgroundGradientEnd(final String value) {
        ClientCallButtonBackgroundGradientEnd = value;
    }

    @Deprecated
    public void setClientCallButtonBackgroundGradientStart(
			final String value) {
		this.ClientCallButtonBackgroundGradientStart = value;
	}

    @Deprecated
    public void setClientCallButtonBorder(String value) {
        ClientCallButtonBorder = value;
    }

    @Deprecated
    public void setClientCallButtonFont(String value) {
        ClientCallButtonFont = value;
    }

    @Deprecated
    public void setClientChatAgentBackgroundColor(final String value) {
        ClientChatAgentBackgroundColor = value;
    }

    @Deprecated
    public void setClientChatAgentFontColor(final String value) {
		this.ClientChatAgentFontColor = value;
	}

    @Deprecated
    public void setClientChatAgentGuestBackgroudColor(
			final String value) {
		this.ClientChatAgentGuestBackgroudColor = value;
	}

    @Deprecated
    public void setClientChatAgentGuestMessageBorderColor(
			final String value) {
		this.ClientChatAgentGuestMessageBorderColor = value;
	}

    @Deprecated
    public void setClientChatAgentMessageBorderColor(final String value) {
        ClientChatAgentMessageBorderColor = value;
    }

    @Deprecated
    public void setClientChatBackgroundColor(String value) {
        ClientChatBackgroundColor = value;
    }

    @Deprecated
    public void setClientChatCustomerBackgroundColor(
			final String value) {
		this.ClientChatCustomerBackgroundColor = value;
	}

    @Deprecated
    public void setClientChatCustomerFontColor(final String value) {
		this.ClientChatCustomerFontColor = value;
	}

    @Deprecated
    public void setClientChatCustomerMessageBorderColor(
			final String value) {
		this.ClientChatCustomerMessageBorderColor = value;
	}

    @Deprecated
    public void setClientChatDetailsFontColor(final String value) {
		this.ClientChatDetailsFontColor = value;
	}

    @Deprecated
    public void setClientChatInputFieldBackgroundColor(
			final String value) {
		this.ClientChatInputFieldBackgroundColor = value;
	}

    @Deprecated
    public void setClientChatInputFieldBorderColor(final String value) {
		this.ClientChatInputFieldBorderColor = value;
	}

    @Deprecated
    public void setClientChatInputFieldCursorColor(final String value) {
        ClientChatInputFieldCursorColor = value;
    }

    @Deprecated
    public void setClientChatInputFontColor(final String value) {
        ClientChatInputFontColor = value;
    }

    @Deprecated
    public void setClientChatMessageNotificationColor(final String value) {
		this.ClientChatMessageNotificationColor = value;
	}

    @Deprecated
    public void setClientColoredElementsOfTheSurvey(String value) {
		this.ClientColoredElementsOfTheSurvey = value;
	}

    @Deprecated
    public void setClientConsultantNameColor(String value) {
        ClientConsultantNameColor = value;
    }

    @Deprecated
    public void setClientConsultantTitleColor(String value) {
        ClientConsultantTitleColor = value;
    }

    public void setClientDataEncryptionCertificatePublicKeyXml(final String value) {
		this.ClientDataEncryptionCertificatePublicKeyXml = value;
	}

    @Deprecated
    public void setClientFaceBorderDefaultColor(String value) {
		this.ClientFaceBorderDefaultColor = value;
	}

    @Deprecated
    public void setClientFileBoxAdditionalElementsColor(
			final String value) {
		this.ClientFileBoxAdditionalElementsColor = value;
	}

    @Deprecated
    public void setClientFileText(String value) {
        ClientFileText = value;
    }

    @Deprecated
    public void setClientFileTitle(String value) {
		this.ClientFileTitle = value;
	}

    /**
     * Keeps a reference to the caller's array. Passing null restores the unset state, which
     * toString prints as null.
     */
    public void setClientFileTransmissionAllowedExtensions(
			final String[] value) {
		this.ClientFileTransmissionAllowedExtensions = value;
	}

    @Deprecated
    public void setClientFontColor(final String value) {
        ClientFontColor = value;
    }

    @Deprecated
    public void setClientHintBackgroundColor(final String value) {
		this.ClientHintBackgroundColor = value;
	}

    @Deprecated
    public void setClientIconColor(final String value) {
        ClientIconColor = value;
    }

    @Deprecated
    public void setClientIconDarkColor(String value) {
        ClientIconDarkColor = value;
    }

    @Deprecated
    public void setClientIconLightColor(String value) {
        ClientIconLightColor = value;
    }

    @Deprecated
    public void setClientLinkFontColor(final String value) {
        ClientLinkFontColor = value;
    }

    @Deprecated
    public void setClientLogo(String value) {
        ClientLogo = value;
    }

    @Deprecated
    public void setClientMainColor(final String value) {
        ClientMainColor = value;
    }

    @Deprecated
    public void setClientNegativeButtonFontColor(
			final String value) {
		this.ClientNegativeButtonFontColor = value;
	}

    @Deprecated
    public void setClientNonActiveDeviceButtonBackgroundGradientEnd(final String value) {
        ClientNonActiveDeviceButtonBackgroundGradientEnd = value;
    }

    @Deprecated
    public void setClientNonActiveDeviceButtonBackgroundGradientStart(final String value) {
        ClientNonActiveDeviceButtonBackgroundGradientStart = value;
    }

    @Deprecated
    public void setClientNonActiveDeviceButtonBorder(String value) {
        ClientNonActiveDeviceButtonBorder = value;
    }

    @Deprecated
    public void setClientOffButtonColor(final String value) {
        ClientOffButtonColor = value;
    }

    @Deprecated
    public void setClientOnHoverOnFocusButtonBrightnessLevel(final int value) {
        ClientOnHoverOnFocusButtonBrightnessLevel = value;
    }

    @Deprecated
    public void setClientPlaceholderFontColor(final String value) {
        ClientPlaceholderFontColor = value;
    }

    @Deprecated
    public void setClientPopupColor(final String value) {
        ClientPopupColor = value;
    }

    @Deprecated
    public void setClientPopupFontColor(String value) {
		this.ClientPopupFontColor = value;
	}

    @Deprecated
    public void setClientPopupSecondaryColor(String value) {
        ClientPopupSecondaryColor = value;
    }

    @Deprecated
    public void setClientPopupSecondaryFontColor(
			final String value) {
		this.ClientPopupSecondaryFontColor = value;
	}

    @Deprecated
    public void setClientPositiveButtonBackgroundGradientEnd(
			final String value) {
		this.ClientPositiveButtonBackgroundGradientEnd = value;
	}

    @Deprecated
    public void setClientPositiveButtonBackgroundGradientStart(final String value) {
        ClientPositiveButtonBackgroundGradientStart = value;
    }

    @Deprecated
    public void setClientPositiveButtonBorder(String value) {
        ClientPositiveButtonBorder = value;
    }

    @Deprecated
    public void setClientPositiveButtonsFontColor(
			final String value) {
		this.ClientPositiveButtonsFontColor = value;
	}

    @Deprecated
    public void setClientSecondaryColor(final String value) {
        ClientSecondaryColor = value;
    }

    @Deprecated
    public void setClientSurveyStarsColor(final String value) {
        ClientSurveyStarsColor = value;
    }

    @Deprecated
    public void setClientSystemMessageBackgroundColor(
			final String value) {
		this.ClientSystemMessageBackgroundColor = value;
	}

    @Deprecated
    public void setClientSystemMessageFontColor(String value) {
        ClientSystemMessageFontColor = value;
    }

    @Deprecated
    public void setClientSystemMessageIconColor(final String value) {
        ClientSystemMessageIconColor = value;
    }

    public void setClientVideoStreamDowngradeTimeWindowMs(final int value) {
        this.ClientVideoStreamDowngradeTimeWindowMs = value;
    }

    public void setClientVideoStreamFpsCutoffPercentage(final int value) {
		this.ClientVideoStreamFpsCutoffPercentage = value;
	}

    @Deprecated
    public void setClientWebNotificationLogo(String value) {
		this.ClientWebNotificationLogo = value;
	}

    public void setCloseRedirectionUrlIfNoParent(String value) {
		this.CloseRedirectionUrlIfNoParent = value;
	}

    public void setConsecutiveDowngradeTimeOutMs(final int value) {
        this.ConsecutiveDowngradeTimeOutMs = value;
    }

    public void setCustomWaitingTime(int value) {
        CustomWaitingTime = value;
    }

    public void setCustomerHintMessageDisplayTime(int value) {
        CustomerHintMessageDisplayTime = value;
    }

    public void setDefaultClientVideoCameraState(final boolean value) {
		this.DefaultClientVideoCameraState = value;
	}

    public void setDeploymentSpecificSettings(
			final String value) {
		this.DeploymentSpecificSettings = value;
	}

    public void setDesktopNotificationDisplayInSeconds(
			final int value) {
		this.DesktopNotificationDisplayInSeconds = value;
	}

    public void setDisableAVSynchronization(boolean value) {
        DisableAVSynchronization = value;
    }

    public void setDisableConsultantVideoOnInteractionStart(
			final boolean value) {
		this.DisableConsultantVideoOnInteractionStart = value;
	}

    public void setDisableDeviceAvailabilityChecker(boolean value) {
        DisableDeviceAvailabilityChecker = value;
    }

    /**
     * Accepts null, which toString later prints as null.
     */
    public void setDisableProcessingAV(
			final DisableProcessingOption value) {
		this.DisableProcessingAV = value;
	}

    public void setDisplayNumericCallId(boolean value) {
        DisplayNumericCallId = value;
    }

    public void setDisplayPositionInQueue(boolean value) {
        DisplayPositionInQueue = value;
    }

    public void setDisplayingHyperlinkDisclaimer(boolean value) {
        DisplayingHyperlinkDisclaimer = value;
    }

    public void setDowngradeDecisionMaximumWaitMs(int value) {
        DowngradeDecisionMaximumWaitMs = value;
    }

    public void setEnableAudioVideoStreamMonitoring(
			final boolean value) {
		this.EnableAudioVideoStreamMonitoring = value;
	}

    public void setEnableBandwidthDowngrade(boolean value) {
        EnableBandwidthDowngrade = value;
    }

    public void setEnableBandwidthUpgrade(boolean value) {
        EnableBandwidthUpgrade = value;
    }

    public void setEnableClientHttpHandling(boolean value) {
        EnableClientHttpHandling = value;
    }

    public void setEnableHttpVideoBandwidthAdaptation(
			final boolean value) {
		this.EnableHttpVideoBandwidthAdaptation = value;
	}

    public void setEnableVideoPreviewDuringScreenSharing(
			final boolean value) {
		this.EnableVideoPreviewDuringScreenSharing = value;
	}

    @Deprecated
    public void setExpiredFileTextColor(String value) {
        ExpiredFileTextColor = value;
    }

    public void setFacebookAvatarPathPattern(String value) {
        FacebookAvatarPathPattern = value;
    }

    public void setFileTransmissionChunkSizeReductionThrottleTimeMs(
			final int value) {
		this.FileTransmissionChunkSizeReductionThrottleTimeMs = value;
	}

    /**
     * Stores the int array reference as passed. An empty array prints as [] and null prints as
     * null.
     */
    public void setFileTransmissionChunkSizes(int[] value) {
        FileTransmissionChunkSizes = value;
    }

    public void setFileTransmissionErrorThreshold(final int value) {
		this.FileTransmissionErrorThreshold = value;
	}

    public void setFileTransmissionMinimumIntervalMs(int value) {
        FileTransmissionMinimumIntervalMs = value;
    }

    public void setForceHttpTunneling(boolean value) {
        ForceHttpTunneling = value;
    }

    public void setGetPendingCallbacksIntervalInSeconds(int value) {
        GetPendingCallbacksIntervalInSeconds = value;
    }

    public void setGetPendingCallbacksStopAfterInteractionCreatedInSeconds(
			final int value) {
		this.GetPendingCallbacksStopAfterInteractionCreatedInSeconds = value;
	}

    public void setHintDisplayerHintDurationInSeconds(
			final int value) {
		this.HintDisplayerHintDurationInSeconds = value;
	}

    public void setHttpAudioPlayerBuffersCount(int value) {
        HttpAudioPlayerBuffersCount = value;
    }

    public void setIOKTimeout(int value) {
        IOKTimeout = value;
    }

    /**
     * this.ImageAdType names the field explicitly, while the parameter type ImageAdType names the
     * type.
     */
    public void setImageAdType(final ImageAdType value) {
		this.ImageAdType = value;
	}

    public void setInactivityDisconnectInSeconds(int value) {
        InactivityDisconnectInSeconds = value;
    }

    public void setInactivityDisconnectionForNoAuthenticateCustomer(int value) {
        InactivityDisconnectionForNoAuthenticateCustomer = value;
    }

    public void setInactivityWarningForNoAuthenticateCustomer(int value) {
        InactivityWarningForNoAuthenticateCustomer = value;
    }

    public void setInactivityWarningInSeconds(int value) {
        InactivityWarningInSeconds = value;
    }

    public void setIncludeExecutionIdInWebCalls(final boolean value) {
        IncludeExecutionIdInWebCalls = value;
    }

    public void setIsAgentOccupancyInformation(
			final boolean value) {
		this.IsAgentOccupancyInformation = value;
	}

    public void setIsAudioChannelAvailable(boolean value) {
        IsAudioChannelAvailable = value;
    }

    public void setIsChatChannelAvailable(boolean value) {
        IsChatChannelAvailable = value;
    }

    public void setIsChatMessageReceivedSoundEnabled(
			final boolean value) {
		this.IsChatMessageReceivedSoundEnabled = value;
	}

    public void setIsClientDataEncryptionEnabled(final boolean value) {
		this.IsClientDataEncryptionEnabled = value;
	}

    public void setIsContinuousChatEnabled(boolean value) {
        IsContinuousChatEnabled = value;
    }

    public void setIsConversationUpgradeBlocked(boolean value) {
        IsConversationUpgradeBlocked = value;
    }

    public void setIsCustomWaitingTime(boolean value) {
        IsCustomWaitingTime = value;
    }

    public void setIsHyperLinkWithImageEnabled(
			final boolean value) {
		this.IsHyperLinkWithImageEnabled = value;
	}

    public void setIsLowQualityConnectionInformationEnabled(boolean value) {
        IsLowQualityConnectionInformationEnabled = value;
    }

    public void setIsMessageBeforeOutOfWorkingHours(
			final boolean value) {
		this.IsMessageBeforeOutOfWorkingHours = value;
	}

    public void setIsSurveyEnabled(boolean value) {
        IsSurveyEnabled = value;
    }

    public void setIsSurveySaveOnChangeEnabled(
			final boolean value) {
		this.IsSurveySaveOnChangeEnabled = value;
	}

    public void setIsVideoChannelAvailable(final boolean value) {
		this.IsVideoChannelAvailable = value;
	}

    /**
     * The unqualified LoggerLevel on the left resolves to the field, because a variable obscures a
     * type of the same name in expression context.
     */
    public void setLoggerLevel(LoggerLevel value) {
        LoggerLevel = value;
    }

    public void setMarketingPanelOnAudioEnabled(
			final boolean value) {
		this.MarketingPanelOnAudioEnabled = value;
	}

    public void setMarketingPanelOnChatEnabled(
			final boolean value) {
		this.MarketingPanelOnChatEnabled = value;
	}

    public void setMarketingPanelOnVideoEnabled(boolean value) {
        MarketingPanelOnVideoEnabled = value;
    }

    /**
     * Accepts null, which restores the unset state. Passing an int autoboxes it to Integer.
     */
    public void setMaxChatMessageLength(
			final Integer value) {
		this.MaxChatMessageLength = value;
	}

    public void setMaxRemoteErrorLogCount(int value) {
        MaxRemoteErrorLogCount = value;
    }

    public void setMaxUploadedFileSizeInBytes(
			final int value) {
		this.MaxUploadedFileSizeInBytes = value;
	}

    public void setMediaBuffersLengthHttpMilliseconds(
			final int value) {
		this.MediaBuffersLengthHttpMilliseconds = value;
	}

    public void setMediaBuffersLengthTcpMilliseconds(
			final int value) {
		this.MediaBuffersLengthTcpMilliseconds = value;
	}

    public void setMediaServerAddress(final String value) {
        MediaServerAddress = value;
    }

    public void setMessageCountDownloadOnStartup(int value) {
        MessageCountDownloadOnStartup = value;
    }

    public void setMobileAndroidIsVp8BatPreviewBlackListed(
			final boolean value) {
		this.MobileAndroidIsVp8BatPreviewBlackListed = value;
	}

    public void setMobileAndroidIsWebrtcBlackListedOpenSLES(
			final boolean value) {
		this.MobileAndroidIsWebrtcBlackListedOpenSLES = value;
	}

    public void setMobileAndroidVp8RotationDegreeOffset(
			final int value) {
		this.MobileAndroidVp8RotationDegreeOffset = value;
	}

    public void setMobileInactivityDisconnectInSeconds(final int value) {
        this.MobileInactivityDisconnectInSeconds = value;
    }

    public void setMobileInactivityWarningInSeconds(int value) {
        MobileInactivityWarningInSeconds = value;
    }

    public void setMobileVideoEncodingConfig(String value) {
        MobileVideoEncodingConfig = value;
    }

    public void setMouseInactivityDelay(final int value) {
        this.MouseInactivityDelay = value;
    }

    public void setMouseInactivityDelayOsx(int value) {
        MouseInactivityDelayOsx = value;
    }

    public void setMovingTimeAverageWindowMs(final int value) {
        MovingTimeAverageWindowMs = value;
    }

    /**
     * Accepts null as well as any int, which is autoboxed.
     */
    public void setNetworkSpeedRequiredAudioOnlyKbps(
			final Integer value) {
		this.NetworkSpeedRequiredAudioOnlyKbps = value;
	}

    public void setNetworkSpeedRequiredAudioVideoKbps(
			final Integer value) {
		this.NetworkSpeedRequiredAudioVideoKbps = value;
	}

    public void setNetworkSpeedTestDurationMilis(Integer value) {
        NetworkSpeedTestDurationMilis = value;
    }

    public void setNetworkSpeedURLAudioOnly(String value) {
        NetworkSpeedURLAudioOnly = value;
    }

    public void setNetworkSpeedURLAudioVideo(String value) {
        NetworkSpeedURLAudioVideo = value;
    }

    public void setNumberOfPhoneSupport(String value) {
        NumberOfPhoneSupport = value;
    }

    public void setOmitTcpConnectivityTest(final boolean value) {
        OmitTcpConnectivityTest = value;
    }

    public void setOmitTechnicalSetupDiag(boolean value) {
        OmitTechnicalSetupDiag = value;
    }

    public void setOperationAuthorizationRetryCount(int value) {
        OperationAuthorizationRetryCount = value;
    }

    public void setPdfSigningLicenseInfo(final String value) {
		this.PdfSigningLicenseInfo = value;
	}

    public void setPingDuration(final int value) {
		this.PingDuration = value;
	}

    public void setPingOmit(boolean value) {
        PingOmit = value;
    }

    public void setPingPeriod(final int value) {
		this.PingPeriod = value;
	}

    public void setPingTimes(final int value) {
		this.PingTimes = value;
	}

    public void setProfileHasAd(final boolean value) {
		this.ProfileHasAd = value;
	}

    public void setReconnectInitialDelayMs(final int value) {
        this.ReconnectInitialDelayMs = value;
    }

    public void setReconnectMaxTimeBetweenReconnectsMs(int value) {
        ReconnectMaxTimeBetweenReconnectsMs = value;
    }

    public void setReconnectMaxTriesCount(final int value) {
		this.ReconnectMaxTriesCount = value;
	}

    public void setReconnectTimeoutSec(int value) {
        ReconnectTimeoutSec = value;
    }

    /**
     * Stores the reference as passed. Null is kept and printed as null.
     */
    public void setRemoteLoggerLevel(LoggerLevel value) {
        RemoteLoggerLevel = value;
    }

    public void setReplaceClientName(boolean value) {
        ReplaceClientName = value;
    }

    public void setReplaceConsultantName(boolean value) {
        ReplaceConsultantName = value;
    }

    public void setRestartCaptureSourceForVideoCalls(
			final boolean value) {
		this.RestartCaptureSourceForVideoCalls = value;
	}

    public void setSecureTransmission(boolean value) {
        SecureTransmission = value;
    }

    public void setSendingLogsEnabled(boolean value) {
        SendingLogsEnabled = value;
    }

    public void setShowAdCampaign(final boolean value) {
        ShowAdCampaign = value;
    }

    public void setShowDisclaimerMessage(final boolean value) {
		this.ShowDisclaimerMessage = value;
	}

    public void setShowEnableMicrophoneScreen(boolean value) {
        ShowEnableMicrophoneScreen = value;
    }

    public void setShowInteractionTimer(final boolean value) {
        ShowInteractionTimer = value;
    }

    public void setShowLogoImage(boolean value) {
        ShowLogoImage = value;
    }

    public void setShowOptionReturnToBanking(
			final boolean value) {
		this.ShowOptionReturnToBanking = value;
	}

    public void setShowStaticImageAd(final boolean value) {
		this.ShowStaticImageAd = value;
	}

    public void setSmoothStreamingAdUri(String value) {
        SmoothStreamingAdUri = value;
    }

    public void setStAvatarPathPattern(String value) {
        StAvatarPathPattern = value;
    }

    public void setSummaryTimeout(int value) {
        SummaryTimeout = value;
    }

    public void setSurveyIsEnabledForDisconnectedTechnical(final boolean value) {
		this.SurveyIsEnabledForDisconnectedTechnical = value;
	}

    public void setSurveySaveDelayInSeconds(final int value) {
		this.SurveySaveDelayInSeconds = value;
	}

    public void setTcpAudioPlayerBuffersCount(
			final int value) {
		this.TcpAudioPlayerBuffersCount = value;
	}

    public void setTcpConnectivityTestMaxDurationMilis(
			final Integer value) {
		this.TcpConnectivityTestMaxDurationMilis = value;
	}

    public void setTimeForSingleImageInSeconds(int value) {
		this.TimeForSingleImageInSeconds = value;
	}

    public void setTimeToDisplayAgentOccupancyInformation(final int value) {
		this.TimeToDisplayAgentOccupancyInformation = value;
	}

    public void setTimeToDisplayMessageBeforeOutOfWorkingHours(int value) {
        TimeToDisplayMessageBeforeOutOfWorkingHours = value;
    }

    public void setTryToUseWebRtc(boolean value) {
        TryToUseWebRtc = value;
    }

    public void setUpgradeEnableProbingToRaiseVideo(
			final boolean value) {
		this.UpgradeEnableProbingToRaiseVideo = value;
	}

    public void setUpgradeInitialStepKbps(int value) {
        UpgradeInitialStepKbps = value;
    }

    public void setUpgradeProbingAcceptabilityLevelPercent(int value) {
        UpgradeProbingAcceptabilityLevelPercent = value;
    }

    public void setUpgradeProbingBwEpsilonKbps(int value) {
        UpgradeProbingBwEpsilonKbps = value;
    }

    public void setUpgradeProbingCoolDownTimeMs(int value) {
        UpgradeProbingCoolDownTimeMs = value;
    }

    public void setUpgradeProbingInitialBandwidthStepKbps(
			final int value) {
		this.UpgradeProbingInitialBandwidthStepKbps = value;
	}

    public void setUpgradeProbingMinStableBwKbps(int value) {
        UpgradeProbingMinStableBwKbps = value;
    }

    public void setUpgradeProbingShyPeriodLengthMs(
			final int value) {
		this.UpgradeProbingShyPeriodLengthMs = value;
	}

    public void setUpgradeProbingSleepingTimeBeforeProbingMs(final int value) {
		this.UpgradeProbingSleepingTimeBeforeProbingMs = value;
	}

    public void setUpgradeProbingStabilizingPeriodLengthMs(final int value) {
		this.UpgradeProbingStabilizingPeriodLengthMs = value;
	}

    public void setUpgradeProbingStepFactorPercent(int value) {
        UpgradeProbingStepFactorPercent = value;
    }

    public void setUpgradeProbingVerificationAttemptsToPass(int value) {
        UpgradeProbingVerificationAttemptsToPass = value;
    }

    public void setUpgradeProbingVerifyingPeriodLengthMs(final int value) {
		this.UpgradeProbingVerifyingPeriodLengthMs = value;
	}

    public void setUpgradeStartTimeSinceLastCongestionMs(int value) {
        UpgradeStartTimeSinceLastCongestionMs = value;
    }

    public void setUpgradeStepSizeFactorPercent(int value) {
        UpgradeStepSizeFactorPercent = value;
    }

    public void setUpgradeStepTimeDeltaMs(int value) {
        UpgradeStepTimeDeltaMs = value;
    }

    public void setUpgradeUpperLimitKbps(final int value) {
		this.UpgradeUpperLimitKbps = value;
	}

    public void setWaitingDelay(final int value) {
		this.WaitingDelay = value;
	}

    public void setWaitingMessageInterval(final int value) {
		this.WaitingMessageInterval = value;
	}

    public void setWebInactivityDisconnectInSeconds(int value) {
        WebInactivityDisconnectInSeconds = value;
    }

    public void setWebInactivityWarningInSeconds(int value) {
        WebInactivityWarningInSeconds = value;
    }

    /**
     * Stores the TurnUrl array reference without copying.
     */
    public void setWebRtcTurnUrls(TurnUrl[] value) {
        WebRtcTurnUrls = value;
    }

    public void setWebsocketAddress(String value) {
        WebsocketAddress = value;
    }

    // Labels come from the string table; the last value and closing label are appended by TextBuilder.finish.
    @Override
    public String toString() {
    	// The chain alternates a label from StringTable.get with one field value, and the label id
    	// rises by one per pair from 28000. Adding a field to the output therefore means inserting
    	// a label id whose text exists in the table. Primitives append as decimal or true/false
    	// text, references go through String.valueOf and print null when unset, and array fields
    	// go through Arrays.toString. The order groups fields by topic and does not follow
    	// declaration order.
    	StringBuilder builder = TextBuilder.begin(StringTable.get(28000)).append(MediaServerAddress)
    			.append(StringTable.get(28001)).append(SecureTransmission)
    			.append(StringTable.get(28002)).append(LoggerLevel)
    			.append(StringTable.get(28003)).append(RemoteLoggerLevel)
    			.append(StringTable.get(28004)).append(MaxRemoteErrorLogCount)
    			.append(StringTable.get(28005)).append(DefaultClientVideoCameraState)
    			.append(StringTable.get(28006)).append(BandwidthTestTime)
    			.append(StringTable.get(28007)).append(AvatarPathBase)
    			.append(StringTable.get(28008)).append(FacebookAvatarPathPattern)
    			.append(StringTable.get(28009)).append(StAvatarPathPattern)
    			.append(StringTable.get(28010)).append(InactivityWarningInSeconds)
    			.append(StringTable.get(28011)).append(MobileInactivityWarningInSeconds)
    			.append(StringTable.get(28012)).append(WebInactivityWarningInSeconds)
    			.append(StringTable.get(28013)).append(InactivityDisconnectInSeconds)
    			.append(StringTable.get(28014)).append(MobileInactivityDisconnectInSeconds)
    			.append(StringTable.get(28015)).append(WebInactivityDisconnectInSeconds)
    			.append(StringTable.get(28016)).append(MaxChatMessageLength)
    			.append(StringTable.get(28017)).append(IOKTimeout)
    			.append(StringTable.get(28018)).append(ChangeConnectionPreferenceTimeout)
    			.append(StringTable.get(28019)).append(NetworkSpeedURLAudioVideo)
    			.append(StringTable.get(28020)).append(NetworkSpeedURLAudioOnly)
    			.append(StringTable.get(28021)).append(OmitTechnicalSetupDiag)
    			.append(StringTable.get(28022)).append(NetworkSpeedRequiredAudioVideoKbps)
    			.append(StringTable.get(28023)).append(NetworkSpeedRequiredAudioOnlyKbps)
    			.append(StringTable.get(28024)).append(NetworkSpeedTestDurationMilis)
    			.append(StringTable.get(28025)).append(TcpConnectivityTestMaxDurationMilis)
    			.append(StringTable.get(28026)).append(OmitTcpConnectivityTest)
    			.append(StringTable.get(28027)).append(ForceHttpTunneling)
    			.append(StringTable.get(28028)).append(PdfSigningLicenseInfo)
    			.append(StringTable.get(28029)).append(AllowDisplayErrorMessages)
    			.append(StringTable.get(28030)).append(AllowDisplayDebugOptions)
    			.append(StringTable.get(28031)).append(AllowDisplayLogs)
    			.append(StringTable.get(28032)).append(IncludeExecutionIdInWebCalls)
    			.append(StringTable.get(28033)).append(DisableAVSynchronization)
    			.append(StringTable.get(28034)).append(EnableClientHttpHandling)
    			.append(StringTable.get(28035)).append(DisableProcessingAV)
    			.append(StringTable.get(28036)).append(AllowReadStreamBuffering)
    			.append(StringTable.get(28037)).append(MouseInactivityDelay)
    			.append(StringTable.get(28038)).append(MouseInactivityDelayOsx)
    			.append(StringTable.get(28039)).append(ShowAdCampaign)
    			.append(StringTable.get(28040)).append(AdCampaignImage)
    			.append(StringTable.get(28041)).append(SmoothStreamingAdUri)
    			.append(StringTable.get(28042)).append(AuthenticationMaxPasswordLength)
    			.append(StringTable.get(28043)).append(PingDuration)
    			.append(StringTable.get(28044)).append(PingPeriod)
    			.append(StringTable.get(28045)).append(PingTimes)
    			.append(StringTable.get(28046)).append(PingOmit)
    			.append(StringTable.get(28047)).append(EnableHttpVideoBandwidthAdaptation)
    			.append(StringTable.get(28048)).append(EnableBandwidthDowngrade)
    			.append(StringTable.get(28049)).append(BandwidthStableChangeRateMarginKbps)
    			.append(StringTable.get(28050)).append(BandwidthDowngradeReservePercent)
    			.append(StringTable.get(28051)).append(DowngradeDecisionMaximumWaitMs)
    			.append(StringTable.get(28052)).append(ConsecutiveDowngradeTimeOutMs)
    			.append(StringTable.get(28053)).append(MovingTimeAverageWindowMs)
    			.append(StringTable.get(28054)).append(BandwidthApproximationWindowSize)
    			.append(StringTable.get(28055)).append(MediaBuffersLengthTcpMilliseconds)
    			.append(StringTable.get(28056)).append(MediaBuffersLengthHttpMilliseconds)
    			.append(StringTable.get(28057)).append(AdditionalBufferingTimeMilliseconds)
    			.append(StringTable.get(28058)).append(TcpAudioPlayerBuffersCount)
    			.append(StringTable.get(28059)).append(HttpAudioPlayerBuffersCount)
    			.append(StringTable.get(28060)).append(ClientVideoStreamDowngradeTimeWindowMs)
    			.append(StringTable.get(28061)).append(ClientVideoStreamFpsCutoffPercentage)
    			.append(StringTable.get(28062)).append(EnableBandwidthUpgrade)
    			.append(StringTable.get(28063)).append(UpgradeStartTimeSinceLastCongestionMs)
    			.append(StringTable.get(28064)).append(UpgradeInitialStepKbps)
    			.append(StringTable.get(28065)).append(UpgradeStepSizeFactorPercent)
    			.append(StringTable.get(28066)).append(UpgradeStepTimeDeltaMs)
    			.append(StringTable.get(28067)).append(UpgradeUpperLimitKbps)
    			.append(StringTable.get(28068)).append(UpgradeEnableProbingToRaiseVideo)
    			.append(StringTable.get(28069)).append(UpgradeProbingBwEpsilonKbps)
    			.append(StringTable.get(28070)).append(UpgradeProbingStepFactorPercent)
    			.append(StringTable.get(28071)).append(UpgradeProbingMinStableBwKbps)
    			.append(StringTable.get(28072)).append(UpgradeProbingAcceptabilityLevelPercent)
    			.append(StringTable.get(28073)).append(UpgradeProbingSleepingTimeBeforeProbingMs)
    			.append(StringTable.get(28074)).append(UpgradeProbingInitialBandwidthStepKbps)
    			.append(StringTable.get(28075)).append(UpgradeProbingShyPeriodLengthMs)
    			.append(StringTable.get(28076)).append(UpgradeProbingCoolDownTimeMs)
    			.append(StringTable.get(28077)).append(UpgradeProbingStabilizingPeriodLengthMs)
    			.append(StringTable.get(28078)).append(UpgradeProbingVerifyingPeriodLengthMs)
    			.append(StringTable.get(28079)).append(UpgradeProbingVerificationAttemptsToPass)
    			.append(StringTable.get(28080)).append(EnableVideoPreviewDuringScreenSharing)
    			.append(StringTable.get(28081)).append(EnableAudioVideoStreamMonitoring)
    			.append(StringTable.get(28082)).append(AVStreamMonitorWindowSizeMilliseconds)
    			.append(StringTable.get(28083)).append(AVStreamMonitorCutoffThresholdPercentAudio)
    			.append(StringTable.get(28084)).append(AVStreamMonitorCutoffThresholdPercentVideo)
    			.append(StringTable.get(28085)).append(AVStreamMonitorConsecutiveCutoffTimeOutMs)
    			.append(StringTable.get(28086)).append(MobileVideoEncodingConfig)
    			.append(StringTable.get(28087)).append(DisableDeviceAvailabilityChecker)
    			.append(StringTable.get(28088)).append(IsCustomWaitingTime)
    			.append(StringTable.get(28089)).append(CustomWaitingTime)
    			.append(StringTable.get(28090)).append(CustomerHintMessageDisplayTime)
    			.append(StringTable.get(28091)).append(SurveySaveDelayInSeconds)
    			.append(StringTable.get(28092)).append(IsLowQualityConnectionInformationEnabled)
    			.append(StringTable.get(28093)).append(ShowLogoImage)
    			.append(StringTable.get(28094)).append(IsClientDataEncryptionEnabled)
    			.append(StringTable.get(28095)).append(ClientDataEncryptionCertificatePublicKeyXml)
    			.append(StringTable.get(28096)).append(ShowStaticImageAd)
    			.append(StringTable.get(28097)).append(TimeForSingleImageInSeconds)
    			.append(StringTable.get(28098)).append(IsSurveyEnabled)
    			.append(StringTable.get(28099)).append(IsSurveySaveOnChangeEnabled)
    			.append(StringTable.get(28100)).append(Arrays.toString(FileTransmissionChunkSizes))
    			.append(StringTable.get(28101)).append(FileTransmissionChunkSizeReductionThrottleTimeMs)
    			.append(StringTable.get(28102)).append(FileTransmissionMinimumIntervalMs)
    			.append(StringTable.get(28103)).append(FileTransmissionErrorThreshold)
    			.append(StringTable.get(28104)).append(MaxUploadedFileSizeInBytes)
    			.append(StringTable.get(28105)).append(ClientBanEnabled)
    			.append(StringTable.get(28106)).append(MarketingPanelOnChatEnabled)
    			.append(StringTable.get(28107)).append(MarketingPanelOnAudioEnabled)
    			.append(StringTable.get(28108)).append(MarketingPanelOnVideoEnabled)
    			.append(StringTable.get(28109)).append(AnnotationHighlighterPenConfig)
    			.append(StringTable.get(28110)).append(AnnotationArrowSvg)
    			.append(StringTable.get(28111)).append(AnnotationArrowXaml)
    			.append(StringTable.get(28112)).append(ImageAdType)
    			.append(StringTable.get(28113)).append(RestartCaptureSourceForVideoCalls)
    			.append(StringTable.get(28114)).append(AutorizationIdleTime)
    			.append(StringTable.get(28115)).append(AutorizationPanelHideTimeOnSuccess)
    			.append(StringTable.get(28116)).append(ReplaceConsultantName)
    			.append(StringTable.get(28117)).append(ReplaceClientName)
    			.append(StringTable.get(28118)).append(AuthenticationTimeOutSeconds)
    			.append(StringTable.get(28119)).append(ClientChatAgentGuestBackgroudColor)
    			.append(StringTable.get(28120)).append(ClientChatAgentGuestMessageBorderColor)
    			.append(StringTable.get(28121)).append(ClientMainColor)
    			.append(StringTable.get(28122)).append(ClientSecondaryColor)
    			.append(StringTable.get(28123)).append(ClientFontColor)
    			.append(StringTable.get(28124)).append(ClientPopupColor)
    			.append(StringTable.get(28125)).append(ClientPopupFontColor)
    			.append(StringTable.get(28126)).append(ClientPopupSecondaryColor)
    			.append(StringTable.get(28127)).append(ClientPopupSecondaryFontColor)
    			.append(StringTable.get(28128)).append(ClientButtonFilledFontColor)
    			.append(StringTable.get(28129)).append(ClientButtonEmptyFontColor)
    			.append(StringTable.get(28130)).append(ClientButtonBorderColor)
    			.append(StringTable.get(28131)).append(ClientButtonOutlineColor)
    			.append(StringTable.get(28132)).append(ClientLinkFontColor)
    			.append(StringTable.get(28133)).append(ClientOffButtonColor)
    			.append(StringTable.get(28134)).append(ClientConsultantNameColor)
    			.append(StringTable.get(28135)).append(ClientConsultantTitleColor)
    			.append(StringTable.get(28136)).append(ClientChatInputFieldBorderColor)
    			.append(StringTable.get(28137)).append(ClientChatCustomerMessageBorderColor)
    			.append(StringTable.get(28138)).append(ClientChatAgentMessageBorderColor)
    			.append(StringTable.get(28139)).append(ClientSystemMessageFontColor)
    			.append(StringTable.get(28140)).append(ClientSystemMessageBackgroundColor)
    			.append(StringTable.get(28141)).append(ClientPositiveButtonsFontColor)
    			.append(StringTable.get(28142)).append(ClientNegativeButtonFontColor)
    			.append(StringTable.get(28143)).append(ClientActiveDeviceFontColor)
    			.append(StringTable.get(28144)).append(ClientChatInputFontColor)
    			.append(StringTable.get(28145)).append(ClientChatDetailsFontColor)
    			.append(StringTable.get(28146)).append(ClientChatMessageNotificationColor)
    			.append(StringTable.get(28147)).append(ClientFileTitle)
    			.append(StringTable.get(28148)).append(ClientFileText)
    			.append(StringTable.get(28149)).append(ClientColoredElementsOfTheSurvey)
    			.append(StringTable.get(28150)).append(ClientChatCustomerBackgroundColor)
    			.append(StringTable.get(28151)).append(ClientChatCustomerFontColor)
    			.append(StringTable.get(28152)).append(ClientChatAgentBackgroundColor)
    			.append(StringTable.get(28153)).append(ClientChatAgentFontColor)
    			.append(StringTable.get(28154)).append(ClientChatBackgroundColor)
    			.append(StringTable.get(28155)).append(ClientLogo)
    			.append(StringTable.get(28156)).append(ClientWebNotificationLogo)
    			.append(StringTable.get(28157)).append(ClientBackgroundImage)
    			.append(StringTable.get(28158)).append(ClientBackgroundColor)
    			.append(StringTable.get(28159)).append(ClientSystemMessageIconColor)
    			.append(StringTable.get(28160)).append(ClientSurveyStarsColor)
    			.append(StringTable.get(28161)).append(ClientAudioConverstaionIndicationColor)
    			.append(StringTable.get(28162)).append(ClientBackgroundChoose)
    			.append(StringTable.get(28163)).append(ClientOnHoverOnFocusButtonBrightnessLevel)
    			.append(StringTable.get(28164)).append(ClientChatInputFieldBackgroundColor)
    			.append(StringTable.get(28165)).append(ClientNonActiveDeviceButtonBorder)
    			.append(StringTable.get(28166)).append(ClientActiveDeviceButtonBorder)
    			.append(StringTable.get(28167)).append(ClientCallButtonBorder)
    			.append(StringTable.get(28168)).append(ClientCallButtonBackgroundGradientStart)
    			.append(StringTable.get(28169)).append(ClientCallButtonBackgroundGradientEnd)
    			.append(StringTable.get(28170)).append(ClientCallButtonFont)
    			.append(StringTable.get(28171)).append(ClientChatInputFieldCursorColor)
    			.append(StringTable.get(28172)).append(ClientPositiveButtonBackgroundGradientStart)
    			.append(StringTable.get(28173)).append(ClientHintBackgroundColor)
    			.append(StringTable.get(28174)).append(ClientFaceBorderDefaultColor)
    			.append(StringTable.get(28175)).append(ClientPositiveButtonBorder)
    			.append(StringTable.get(28176)).append(ClientPositiveButtonBackgroundGradientEnd)
    			.append(StringTable.get(28177)).append(ClientActiveDeviceButtonBackgroundGradientStart)
    			.append(StringTable.get(28178)).append(ClientActiveDeviceButtonBackgroundGradientEnd)
    			.append(StringTable.get(28179)).append(ClientNonActiveDeviceButtonBackgroundGradientStart)
    			.append(StringTable.get(28180)).append(ClientNonActiveDeviceButtonBackgroundGradientEnd)
    			.append(StringTable.get(28181)).append(ClientIconDarkColor)
    			.append(StringTable.get(28182)).append(ClientIconLightColor)
    			.append(StringTable.get(28183)).append(ClientPlaceholderFontColor)
    			.append(StringTable.get(28184)).append(AgentIconColor)
    			.append(StringTable.get(28185)).append(ClientIconColor)
    			.append(StringTable.get(28186)).append(AgentFileTitleColor)
    			.append(StringTable.get(28187)).append(AgentFileTextColor)
    			.append(StringTable.get(28188)).append(AgentFileBoxAdditionalElementsColor)
    			.append(StringTable.get(28189)).append(ClientFileBoxAdditionalElementsColor)
    			.append(StringTable.get(28190)).append(ExpiredFileTextColor)
    			.append(StringTable.get(28191));
    	// The first chain stops after the label with id 28191, and this expression keeps appending
    	// to the same StringBuilder that TextBuilder.begin returned. The combined builder is then
    	// passed to TextBuilder.finish with the last int value and the closing label id 28242.
    	// Because one builder is shared, moving a pair between the two chains leaves the output
    	// unchanged as long as the order is kept.
    	return TextBuilder.finish(builder.append(WaitingDelay)
    			.append(StringTable.get(28192)).append(CloseRedirectionUrlIfNoParent)
    			.append(StringTable.get(28193)).append(Arrays.toString(ClientFileTransmissionAllowedExtensions))
    			.append(StringTable.get(28194)).append(SurveyIsEnabledForDisconnectedTechnical)
    			.append(StringTable.get(28195)).append(SummaryTimeout)
    			.append(StringTable.get(28196)).append(IsChatMessageReceivedSoundEnabled)
    			.append(StringTable.get(28197)).append(ShowEnableMicrophoneScreen)
    			.append(StringTable.get(28198)).append(DisableConsultantVideoOnInteractionStart)
    			.append(StringTable.get(28199)).append(DeploymentSpecificSettings)
    			.append(StringTable.get(28200)).append(OperationAuthorizationRetryCount)
    			.append(StringTable.get(28201)).append(ShowInteractionTimer)
    			.append(StringTable.get(28202)).append(DisplayPositionInQueue)
    			.append(StringTable.get(28203)).append(ReconnectInitialDelayMs)
    			.append(StringTable.get(28204)).append(ReconnectMaxTriesCount)
    			.append(StringTable.get(28205)).append(ReconnectMaxTimeBetweenReconnectsMs)
    			.append(StringTable.get(28206)).append(ReconnectTimeoutSec)
    			.append(StringTable.get(28207)).append(DisplayNumericCallId)
    			.append(StringTable.get(28208)).append(ProfileHasAd)
    			.append(StringTable.get(28209)).append(IsChatChannelAvailable)
    			.append(StringTable.get(28210)).append(IsAudioChannelAvailable)
    			.append(StringTable.get(28211)).append(IsVideoChannelAvailable)
    			.append(StringTable.get(28212)).append(IsConversationUpgradeBlocked)
    			.append(StringTable.get(28213)).append(SendingLogsEnabled)
    			.append(StringTable.get(28214)).append(HintDisplayerHintDurationInSeconds)
    			.append(StringTable.get(28215)).append(NumberOfPhoneSupport)
    			.append(StringTable.get(28216)).append(ChatHistoryNumberOfHistoricalMessagesInCache)
    			.append(StringTable.get(28217)).append(WebsocketAddress)
    			.append(StringTable.get(28218)).append(Arrays.toString(WebRtcTurnUrls))
    			.append(StringTable.get(28219)).append(TryToUseWebRtc)
    			.append(StringTable.get(28220)).append(DesktopNotificationDisplayInSeconds)
    			.append(StringTable.get(28221)).append(IsContinuousChatEnabled)
    			.append(StringTable.get(28222)).append(IsMessageBeforeOutOfWorkingHours)
    			.append(StringTable.get(28223)).append(TimeToDisplayMessageBeforeOutOfWorkingHours)
    			.append(StringTable.get(28224)).append(MobileAndroidIsWebrtcBlackListedOpenSLES)
    			.append(StringTable.get(28225)).append(MobileAndroidVp8RotationDegreeOffset)
    			.append(StringTable.get(28226)).append(MobileAndroidIsVp8BatPreviewBlackListed)
    			.append(StringTable.get(28227)).append(WaitingMessageInterval)
    			.append(StringTable.get(28228)).append(IsAgentOccupancyInformation)
    			.append(StringTable.get(28229)).append(TimeToDisplayAgentOccupancyInformation)
    			.append(StringTable.get(28230)).append(IsHyperLinkWithImageEnabled)
    			.append(StringTable.get(28231)).append(DisplayingHyperlinkDisclaimer)
    			.append(StringTable.get(28232)).append(Arrays.toString(ClientBusinessFeatures))
    			.append(StringTable.get(28233)).append(MessageCountDownloadOnStartup)
    			.append(StringTable.get(28234)).append(ChatGroupMessagesIntervalInSeconds)
    			.append(StringTable.get(28235)).append(InactivityDisconnectionForNoAuthenticateCustomer)
    			.append(StringTable.get(28236)).append(InactivityWarningForNoAuthenticateCustomer)
    			.append(StringTable.get(28237)).append(BlockSendingMessagesOWH)
    			.append(StringTable.get(28238)).append(ShowOptionReturnToBanking)
    			.append(StringTable.get(28239)).append(ShowDisclaimerMessage)
    			.append(StringTable.get(28240)).append(GetPendingCallbacksIntervalInSeconds)
    			.append(StringTable.get(28241)),
    			GetPendingCallbacksStopAfterInteractionCreatedInSeconds, StringTable.get(28242));
    }

}
