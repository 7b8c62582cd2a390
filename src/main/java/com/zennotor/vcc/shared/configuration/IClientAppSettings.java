package com.zennotor.vcc.shared.configuration;

import com.zennotor.vcc.android.interaction.model.FastCustomizationConfig;
import com.zennotor.vcc.android.rest.ImageAdType;
import com.zennotor.vcc.android.rest.LoggerLevel;
import com.zennotor.vcc.android.rest.TurnUrl;

/**
 * Units follow the getter names: seconds, milliseconds ("Milis") or bytes; unsuffixed delays and
 * timeouts carry no unit in the contract.
 */
public interface IClientAppSettings {
    boolean isHyperLinkWithImageEnabled();

    /**
     * Two sets of inactivity timings exist, one for the no-waiting chat and one for other
     * interactions; neither getter enforces an order between warning and disconnect.
     */
    int getInactivityWarningInSeconds();

    int getInactivityWarningForNoWaitingInSeconds();

    int getInactivityDisconnectForNoWaitingInSeconds();

    int getInactivityDisconnectInSeconds();

    boolean isMessageBeforeOutOfWorkingHours();

    int timeToDisplayMessageBeforeOutOfWorkingHours();

    boolean isSendingLogsEnabled();

    boolean isChatChannelAvailable();

    boolean isAudioChannelAvailable();

    boolean isVideoChannelAvailable();

    String getNumberOfPhoneSupport();

    boolean isContinuousChatEnabled();
    boolean isNoWaitingChatEnabled();
    boolean isContinuousChatBusinessFeatureOnServerEnabled();

    TurnUrl[] getWebRtcTurnUrls();

    /**
     * This is a boxed Boolean, so it can be null, and unboxing it into a boolean would then throw.
     */
    Boolean getTryToUseWebRtc();

    String getDeploymentSpecificSettings();

    boolean isMobileAndroidIsWebrtcBlackListedOpenSLES();

    boolean isMobileAndroidIsVp8BatPreviewBlackListed();
    int getMobileAndroidVp8RotationDegreeOffset();

    String getStreamingAdUri();
    String getSmoothStreamingAdUri();
    String getAnnotationArrowSvg();
    String getPdfLicenceInfo();
    String getAnnotationHighlighterPenConfig();
    String getNetworkSpeedURLAudioOnly();
    String getNetworkSpeedURLAudioVideo();

    boolean isLowQualityConnectionInformationEnabled();

    long getTcpConnectivityTestMaxDurationMilis();
    boolean omitTcpConnectivityTest();
    long getNetworkSpeedDurationMilis();
    boolean omitTechnicalSetupDiag();

    LoggerLevel getLoggerLevel();
    LoggerLevel getRemoteLoggerLevel();
    int getChangeConnectionPreferenceTimeout();
    String[] getClientFileTransmissionAllowedExtension();
    boolean getClientBackgroundChoose();

    int getMaxMessageLength();
    int getHideUiDelay();

    int getMouseInactivityDelay();
    /**
     * Declared as an int, so the largest expressible limit is Integer.MAX_VALUE bytes.
     */
    int getMaxUploadedFileSizeInBytes();

    int geHintDisplayerHintDurationInSeconds();

    long getTimeToDisplayAgentOccupancyInformation();
    boolean isAgentOccupancyInformation();

    boolean hasStaticImageAd();
    boolean hasVideoAd();
    int getTimeForSingleImageInSeconds();

    ImageAdType getStaticImageAdType();
    boolean isStartedFromExternalCommunicator();
    boolean isConversationUpgradeBlocked();

    FastCustomizationConfig getFastCustomizationConfig();
    boolean getMarketingPanelOnChatEnabled();
    boolean getMarketingPanelOnAudioEnabled();
    boolean getMarketingPanelOnVideoEnabled();

    boolean getIsSurveyEnabled();

    boolean getSurveyIsEnabledForDisconnectedTechnical();

    boolean getIsChatMessageReceivedSoundEnabled();
}
