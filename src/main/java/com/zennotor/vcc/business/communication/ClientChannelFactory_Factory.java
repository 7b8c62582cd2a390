/*
 * Supplies ClientChannelFactory instances through the Factory interface. Each field holds the
 * Provider for one constructor argument. get() asks every provider for its value and builds a new
 * ClientChannelFactory from them, so this class keeps no instance of its own, and any sharing of
 * instances depends on the providers and on whoever calls get(). create() is a static shortcut to
 * the constructor.
 */
package com.zennotor.vcc.business.communication;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.zennotor.util.nio.NioClientProvider;
import com.zennotor.util.threading.ISafeThreadFactory;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.android.webrtc.WebRtcController;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;
import com.zennotor.vcc.shared.communication.KawasakiWebSocketFactory;
import com.zennotor.vcc.shared.communication.LivebankKawasakiWebSocketFactory;
import com.zennotor.vcc.shared.communication.queueing.ITcpChannelModifierFactory;
import com.zennotor.vcc.shared.interaction.IInteractionObject;
import com.zennotor.vcc.shared.interaction.ISessionObject;
import com.zennotor.vcc.shared.interaction.ITimeProvider;
import com.zennotor.vcc.shared.statistics.IVccStatisticsAggregator;

/**
 * Creates ClientChannelFactory objects from 11 providers, resolved on every get().
 */
public final class ClientChannelFactory_Factory implements Factory<ClientChannelFactory> {
  /**
   * The providers are public and final. Within this class they are read only in get().
   */
  public final Provider<IInteractionObject> interactionObjectProvider;

  public final Provider<InteractionConfig> interactionConfigProvider;

  /**
   * Its value becomes the time source that ClientChannelFactory uses for the client time header.
   */
  public final Provider<ITimeProvider> timeProvider;

  public final Provider<ISessionObject> sessionObjectProvider;

  public final Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProvider;

  public final Provider<NioClientProvider> nioClientProvider;

  public final Provider<IVccStatisticsAggregator> statisticsAggregatorProvider;

  public final Provider<ITcpChannelModifierFactory> tcpChannelModifierFactoryProvider;

  public final Provider<ISafeThreadFactory> safeThreadFactoryProvider;

  public final Provider<WebRtcController> webRtcControllerProvider;

  /**
   * Declared with the LivebankKawasakiWebSocketFactory type. get() passes its value to the
   * KawasakiWebSocketFactory parameter, which the Java typing requires that type to be assignable
   * to.
   */
  public final Provider<LivebankKawasakiWebSocketFactory> kawasakiWebSocketFactoryProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is resolved until get()
   * runs.
   */
  public ClientChannelFactory_Factory(Provider<IInteractionObject> interactionObjectProvider,
      Provider<InteractionConfig> interactionConfigProvider, Provider<ITimeProvider> timeProvider,
      Provider<ISessionObject> sessionObjectProvider,
      Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProvider,
      Provider<NioClientProvider> nioClientProvider,
      Provider<IVccStatisticsAggregator> statisticsAggregatorProvider,
      Provider<ITcpChannelModifierFactory> tcpChannelModifierFactoryProvider,
      Provider<ISafeThreadFactory> safeThreadFactoryProvider,
      Provider<WebRtcController> webRtcControllerProvider,
      Provider<LivebankKawasakiWebSocketFactory> kawasakiWebSocketFactoryProvider) {
    this.interactionObjectProvider = interactionObjectProvider;
    this.interactionConfigProvider = interactionConfigProvider;
    this.timeProvider = timeProvider;
    this.sessionObjectProvider = sessionObjectProvider;
    this.clientApplicationConfigurationProvider = clientApplicationConfigurationProvider;
    this.nioClientProvider = nioClientProvider;
    this.statisticsAggregatorProvider = statisticsAggregatorProvider;
    this.tcpChannelModifierFactoryProvider = tcpChannelModifierFactoryProvider;
    this.safeThreadFactoryProvider = safeThreadFactoryProvider;
    this.webRtcControllerProvider = webRtcControllerProvider;
    this.kawasakiWebSocketFactoryProvider = kawasakiWebSocketFactoryProvider;
  }

  @Override
  public ClientChannelFactory get() {
    // The values are passed by position and must follow the parameter order of the
    // ClientChannelFactory constructor. A change to that order or to a parameter type has to be
    // mirrored in this call, in the fields, in the constructor and in create.
    return new ClientChannelFactory(interactionObjectProvider.get(),
        interactionConfigProvider.get(), timeProvider.get(), sessionObjectProvider.get(),
        clientApplicationConfigurationProvider.get(), nioClientProvider.get(),
        statisticsAggregatorProvider.get(), tcpChannelModifierFactoryProvider.get(),
        safeThreadFactoryProvider.get(), webRtcControllerProvider.get(),
        kawasakiWebSocketFactoryProvider.get());
  }

  /**
   * Equivalent to calling the constructor. It returns a new factory object on every call and
   * resolves nothing until get() is called.
   */
  public static ClientChannelFactory_Factory create(
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<InteractionConfig> interactionConfigProvider, Provider<ITimeProvider> timeProvider,
      Provider<ISessionObject> sessionObjectProvider,
      Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProvider,
      Provider<NioClientProvider> nioClientProvider,
      Provider<IVccStatisticsAggregator> statisticsAggregatorProvider,
      Provider<ITcpChannelModifierFactory> tcpChannelModifierFactoryProvider,
      Provider<ISafeThreadFactory> safeThreadFactoryProvider,
      Provider<WebRtcController> webRtcControllerProvider,
      Provider<LivebankKawasakiWebSocketFactory> kawasakiWebSocketFactoryProvider) {
    return new ClientChannelFactory_Factory(interactionObjectProvider, interactionConfigProvider,
        timeProvider, sessionObjectProvider, clientApplicationConfigurationProvider,
        nioClientProvider, statisticsAggregatorProvider, tcpChannelModifierFactoryProvider,
        safeThreadFactoryProvider, webRtcControllerProvider, kawasakiWebSocketFactoryProvider);
  }
}
