/*
 * Builds a LivebankSendMessageEnabler on demand from five injected providers. The constructor or
 * the static create stores the providers. Each get() call pulls one value from every provider and
 * passes them by position to the enabler's constructor. Nothing is cached here, so two get() calls
 * construct two enablers; whether those enablers share dependencies depends on the providers
 * passed in.
 */
package com.zennotor.vcc.android.feature.interactionView.chat.sendIcon;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.components.chat.ChatComponent;
import com.zennotor.vcc.android.components.initializing.flowcontrol.sessionflow.SessionProvider;
import com.zennotor.vcc.android.feature.connectivity.ConnectivityProvider;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;
import com.zennotor.vcc.shared.events.ChannelsReconnectEventsProvider;

public final class LivebankSendMessageEnabler_Factory implements Factory<LivebankSendMessageEnabler> {
  /**
   * The five provider fields hold handles rather than resolved values, so no dependency is fetched
   * until get() runs.
   */
  public final Provider<ChatComponent> chatComponentProvider;

  public final Provider<ChannelsReconnectEventsProvider> channelsReconnectEventsProvider;

  public final Provider<ConnectivityProvider> connectivityProvider;

  public final Provider<SessionProvider> sessionProvider;

  public final Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProvider;

  public LivebankSendMessageEnabler_Factory(Provider<ChatComponent> chatComponentProvider,
      Provider<ChannelsReconnectEventsProvider> channelsReconnectEventsProvider,
      Provider<ConnectivityProvider> connectivityProvider,
      Provider<SessionProvider> sessionProvider,
      Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProvider) {
    this.chatComponentProvider = chatComponentProvider;
    this.channelsReconnectEventsProvider = channelsReconnectEventsProvider;
    this.connectivityProvider = connectivityProvider;
    this.sessionProvider = sessionProvider;
    this.clientApplicationConfigurationProvider = clientApplicationConfigurationProvider;
  }

  /**
   * Providers are read in constructor-argument order on every call, so a provider that builds
   * fresh objects gives each new enabler its own instances.
   */
  @Override
  public LivebankSendMessageEnabler get() {
    return new LivebankSendMessageEnabler(
        chatComponentProvider.get(),
        channelsReconnectEventsProvider.get(),
        connectivityProvider.get(),
        sessionProvider.get(),
        clientApplicationConfigurationProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; unlike a shared singleton factory, it
   * returns a new factory on each call.
   */
  public static LivebankSendMessageEnabler_Factory create(
      Provider<ChatComponent> chatComponentProvider,
      Provider<ChannelsReconnectEventsProvider> channelsReconnectEventsProvider,
      Provider<ConnectivityProvider> connectivityProvider,
      Provider<SessionProvider> sessionProvider,
      Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProvider) {
    return new LivebankSendMessageEnabler_Factory(
        chatComponentProvider,
        channelsReconnectEventsProvider,
        connectivityProvider,
        sessionProvider,
        clientApplicationConfigurationProvider);
  }
}
