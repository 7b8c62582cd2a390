package com.zennotor.vcc.business.communication;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.zennotor.util.nio.NioClientProvider;
import com.zennotor.util.threading.ISafeThreadFactory;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.android.webrtc.LivebankWebRtcController;
import com.zennotor.vcc.business.configuration.ClientApplicationConfigurationProvider;
import com.zennotor.vcc.shared.communication.LivebankKawasakiWebSocketFactory;
import com.zennotor.vcc.shared.communication.TcpChannelModifierFactory;
import com.zennotor.vcc.shared.interaction.InteractionObject;
import com.zennotor.vcc.shared.interaction.SessionObject;
import com.zennotor.vcc.shared.interaction.TimeProvider;
import com.zennotor.vcc.shared.statistics.VccStatisticsAggregator;

/**
 * Creates ClientChannelFactory objects from 11 providers, resolved on every get().
 */
public final class ClientChannelFactory_Factory implements Factory<ClientChannelFactory> {
  public final Provider<InteractionObject> interactionObjectProvider;

  public final Provider<InteractionConfig> interactionConfigProvider;

  public final Provider<TimeProvider> timeProvider;

  public final Provider<SessionObject> sessionObjectProvider;

  public final Provider<ClientApplicationConfigurationProvider> clientApplicationConfigurationProvider;

  public final Provider<NioClientProvider> nioClientProvider2Provider;

  public final Provider<VccStatisticsAggregator> vccStatisticsAggregatorProvider;

  public final Provider<TcpChannelModifierFactory> tcpChannelModifierFactoryProvider;

  public final Provider<ISafeThreadFactory> safeThreadFactoryProvider;

  public final Provider<LivebankWebRtcController> livebankWebRtcControllerProvider;

  public final Provider<LivebankKawasakiWebSocketFactory> livebankKawasakiWebSocketFactoryProvider;

  public ClientChannelFactory_Factory(Provider<InteractionObject> interactionObjectProvider, Provider<InteractionConfig> interactionConfigProvider, Provider<TimeProvider> timeProvider, Provider<SessionObject> sessionObjectProvider, Provider<ClientApplicationConfigurationProvider> clientApplicationConfigurationProvider, Provider<NioClientProvider> nioClientProvider2Provider, Provider<VccStatisticsAggregator> vccStatisticsAggregatorProvider, Provider<TcpChannelModifierFactory> tcpChannelModifierFactoryProvider, Provider<ISafeThreadFactory> safeThreadFactoryProvider, Provider<LivebankWebRtcController> livebankWebRtcControllerProvider, Provider<LivebankKawasakiWebSocketFactory> livebankKawasakiWebSocketFactoryProvider) {
    this.interactionObjectProvider = interactionObjectProvider;
    this.interactionConfigProvider = interactionConfigProvider;
    this.timeProvider = timeProvider;
    this.sessionObjectProvider = sessionObjectProvider;
    this.clientApplicationConfigurationProvider = clientApplicationConfigurationProvider;
    this.nioClientProvider2Provider = nioClientProvider2Provider;
    this.vccStatisticsAggregatorProvider = vccStatisticsAggregatorProvider;
    this.tcpChannelModifierFactoryProvider = tcpChannelModifierFactoryProvider;
    this.safeThreadFactoryProvider = safeThreadFactoryProvider;
    this.livebankWebRtcControllerProvider = livebankWebRtcControllerProvider;
    this.livebankKawasakiWebSocketFactoryProvider = livebankKawasakiWebSocketFactoryProvider;
  }

  @Override
  public ClientChannelFactory get() {
    return new ClientChannelFactory(interactionObjectProvider.get(), interactionConfigProvider.get(), timeProvider.get(), sessionObjectProvider.get(), clientApplicationConfigurationProvider.get(), nioClientProvider2Provider.get(), vccStatisticsAggregatorProvider.get(), tcpChannelModifierFactoryProvider.get(), safeThreadFactoryProvider.get(), livebankWebRtcControllerProvider.get(), livebankKawasakiWebSocketFactoryProvider.get());
  }

  public static ClientChannelFactory_Factory create(Provider<InteractionObject> interactionObjectProvider, Provider<InteractionConfig> interactionConfigProvider, Provider<TimeProvider> timeProvider, Provider<SessionObject> sessionObjectProvider, Provider<ClientApplicationConfigurationProvider> clientApplicationConfigurationProvider, Provider<NioClientProvider> nioClientProvider2Provider, Provider<VccStatisticsAggregator> vccStatisticsAggregatorProvider, Provider<TcpChannelModifierFactory> tcpChannelModifierFactoryProvider, Provider<ISafeThreadFactory> safeThreadFactoryProvider, Provider<LivebankWebRtcController> livebankWebRtcControllerProvider, Provider<LivebankKawasakiWebSocketFactory> livebankKawasakiWebSocketFactoryProvider) {
    return new ClientChannelFactory_Factory(interactionObjectProvider, interactionConfigProvider, timeProvider, sessionObjectProvider, clientApplicationConfigurationProvider, nioClientProvider2Provider, vccStatisticsAggregatorProvider, tcpChannelModifierFactoryProvider, safeThreadFactoryProvider, livebankWebRtcControllerProvider, livebankKawasakiWebSocketFactoryProvider);
  }
}
