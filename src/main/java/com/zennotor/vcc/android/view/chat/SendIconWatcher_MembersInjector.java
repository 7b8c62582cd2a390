/*
 * Gives a SendIconWatcher the chat component, channel reconnect events, connectivity and session
 * providers it reads, each from its own Provider. Providers are stored at construction and only
 * resolved when injectMembers calls get() on each in turn and writes the result through a static
 * inject method.
 */
package com.zennotor.vcc.android.view.chat;

import com.ailleron.dagger.MembersInjector;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.components.chat.ChatComponent;
import com.zennotor.vcc.android.components.initializing.flowcontrol.sessionflow.SessionProvider;
import com.zennotor.vcc.android.feature.connectivity.ConnectivityProvider;
import com.zennotor.vcc.shared.events.ChannelsReconnectEventsProvider;

public final class SendIconWatcher_MembersInjector implements MembersInjector<SendIconWatcher> {
  public final Provider<ChatComponent> chatComponentProvider;
  public final Provider<ChannelsReconnectEventsProvider> channelsReconnectEventsProvider;
  public final Provider<ConnectivityProvider> connectivityProvider;
  public final Provider<SessionProvider> sessionProvider;

  /**
   * The four providers are not checked here, so a null or failing one shows up only when
   * injectMembers runs.
   */
  public SendIconWatcher_MembersInjector(
      Provider<ChatComponent> chatComponentProvider,
      Provider<ChannelsReconnectEventsProvider> channelsReconnectEventsProvider,
      Provider<ConnectivityProvider> connectivityProvider,
      Provider<SessionProvider> sessionProvider) {
    this.chatComponentProvider = chatComponentProvider;
    this.channelsReconnectEventsProvider = channelsReconnectEventsProvider;
    this.connectivityProvider = connectivityProvider;
    this.sessionProvider = sessionProvider;
  }

  public static MembersInjector<SendIconWatcher> create(
      Provider<ChatComponent> chatComponentProvider,
      Provider<ChannelsReconnectEventsProvider> channelsReconnectEventsProvider,
      Provider<ConnectivityProvider> connectivityProvider,
      Provider<SessionProvider> sessionProvider) {
    // Argument order is chat component, reconnect events, connectivity, then session, matching the
    // constructor. Because the type arguments differ, a misordered call fails to compile.
    return new SendIconWatcher_MembersInjector(
        chatComponentProvider,
        channelsReconnectEventsProvider,
        connectivityProvider,
        sessionProvider);
  }

  @Override
  public void injectMembers(SendIconWatcher instance) {
    // Fields are written in this order, so if a later get() throws, the chat component and every
    // field before the failing one are already set on the watcher.
    injectChatComponent(instance, chatComponentProvider.get());
    injectChannelsReconnectEventsProvider(instance, channelsReconnectEventsProvider.get());
    injectConnectivityProvider(instance, connectivityProvider.get());
    injectSessionProvider(instance, sessionProvider.get());
  }

  public static void injectChatComponent(SendIconWatcher instance, ChatComponent chatComponent) {
    instance.chatComponent = chatComponent;
  }

  public static void injectChannelsReconnectEventsProvider(
      SendIconWatcher instance,
      ChannelsReconnectEventsProvider channelsReconnectEventsProvider) {
    instance.channelsReconnectEventsProvider = channelsReconnectEventsProvider;
  }

  public static void injectConnectivityProvider(
      SendIconWatcher instance, ConnectivityProvider connectivityProvider) {
    instance.connectivityProvider = connectivityProvider;
  }

  public static void injectSessionProvider(
      SendIconWatcher instance, SessionProvider sessionProvider) {
    // Like the other static injectors, this writes the field with no check, so passing null clears
    // the session provider on the watcher.
    instance.sessionProvider = sessionProvider;
  }
}
