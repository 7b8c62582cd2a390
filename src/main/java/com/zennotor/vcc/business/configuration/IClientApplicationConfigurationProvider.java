package com.zennotor.vcc.business.configuration;

import com.ailleron.javax.inject.Singleton;
import com.ailleron.reactivex.Completable;
import com.zennotor.util.Action1;
import com.zennotor.vcc.android.rest.ClientAppSettingsDTO;
import com.zennotor.vcc.shared.business.file.IFileTransmissionConfiguration;
import com.zennotor.vcc.shared.configuration.IAdaptationConfiguration;
import com.zennotor.vcc.shared.configuration.IClientAppSettings;
import com.zennotor.vcc.shared.configuration.IMediaBufferingConfiguration;
import com.zennotor.vcc.shared.configuration.IMediaConfiguration;
import com.zennotor.vcc.shared.configuration.IMediaServerCommunicationConfiguration;

@Singleton
public abstract interface IClientApplicationConfigurationProvider extends IMediaServerCommunicationConfiguration, IClientAppSettings, IMediaBufferingConfiguration,
  IAdaptationConfiguration, IMediaConfiguration
{
  /**
   * These two getters return a boxed Integer, unlike the int getters below, so callers must handle
   * a null return.
   */
  public abstract Integer getNetworkSpeedRequiredAudioVideoKbps();

  public abstract Integer getNetworkSpeedRequiredAudioOnlyKbps();

  public abstract boolean isConversationExportEnabled();

  public abstract boolean getShowOptionReturnToBanking();

  public abstract boolean getAllowDisplayErrorMessages();

  public abstract boolean getAllowDisplayDebugOptions();

  /**
   * Reconnect timing mixes units. The initial delay and the gap between reconnects are in
   * milliseconds, while the overall timeout is in seconds.
   */
  public abstract int getReconnectInitialDelayMs();

  public abstract int getReconnectTimeoutSec();

  public abstract int getReconnectMaxTimeBetweenReconnectsMs();

  public abstract int getReconnectMaxTriesCount();

  public abstract String getInitParams();

  public abstract void changeInitParamsMediumType(String mediumType);

  public abstract Completable setRemoteSettings(ClientAppSettingsDTO settings);

  public abstract void setInteractionSocketAddressFromDTO();

  /**
   * The action receives this provider itself, so it reads the settings through the same interface.
   */
  public abstract void invokeWhenRemoteSettingsAvailable(Action1<IClientApplicationConfigurationProvider> action);

  public abstract int getMaxRemoteErrorLogCount();

  public abstract boolean showDisclaimerMessage();

  public abstract int getMessageCountDownloadOnStartup();

  public abstract boolean isConferenceEnabled();

  public abstract IFileTransmissionConfiguration getFileTransmissionConfiguration();

  public abstract String getMobileVideoEncodingConfig();

  public abstract boolean isDisplayingHyperlinkDisclaimer();

  public abstract boolean isBlockSendingMessagesOWH();
}
