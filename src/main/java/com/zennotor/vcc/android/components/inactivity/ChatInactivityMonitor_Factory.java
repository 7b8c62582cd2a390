/*
 * Assembles a chat inactivity monitor from nine providers. They cover the interaction object,
 * client configuration, the chat component, client operations, the interaction-state stream, a
 * time source, session access, app lifecycle state and the chat service. Construction only records
 * the providers; get() resolves all nine at once and hands the results, by position, to the
 * monitor constructor. A new monitor is built on every get() call, so any sharing of a single
 * monitor has to come from outside this class.
 */
package com.zennotor.vcc.android.components.inactivity;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.ailleron.reactivex.Observable;
import com.zennotor.vcc.android.components.chat.ChatComponent;
import com.zennotor.vcc.android.components.initializing.flowcontrol.sessionflow.SessionProvider;
import com.zennotor.vcc.android.components.lifecycle.LifecycleAppStateComponent;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;
import com.zennotor.vcc.shared.communication.service.IChatService;
import com.zennotor.vcc.shared.communication.service.IClientOperationService;
import com.zennotor.vcc.shared.interaction.IInteractionObject;
import com.zennotor.vcc.shared.interaction.ITimeProvider;
import com.zennotor.vcc.shared.interaction.InteractionObjectState;

public final class ChatInactivityMonitor_Factory implements Factory<ChatInactivityMonitor> {
  public final Provider<IInteractionObject> interactionObjectProvider;

  public final Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProvider;

  public final Provider<ChatComponent> chatComponentProvider;

  public final Provider<IClientOperationService> clientOperationServiceProvider;

  /**
   * The Observable stream itself is injected, not a snapshot of the current state; the monitor
   * receives whatever Observable this provider returns at the moment get() runs.
   */
  public final Provider<Observable<InteractionObjectState>> interactionStateStreamProvider;

  /**
   * The time source is injected through its own provider, so the monitor is not bound to one fixed
   * clock.
   */
  public final Provider<ITimeProvider> timeProvider;

  public final Provider<SessionProvider> sessionProvider;

  public final Provider<LifecycleAppStateComponent> lifecycleAppStateComponentProvider;

  public final Provider<IChatService> chatServiceProvider;

  /**
   * Stores the nine providers unchanged and calls none of them, so a dependency that cannot yet be
   * built when the factory is wired causes no failure here as long as it can be built by the first
   * get().
   */
  public ChatInactivityMonitor_Factory(
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProvider,
      Provider<ChatComponent> chatComponentProvider,
      Provider<IClientOperationService> clientOperationServiceProvider,
      Provider<Observable<InteractionObjectState>> interactionStateStreamProvider,
      Provider<ITimeProvider> timeProvider,
      Provider<SessionProvider> sessionProvider,
      Provider<LifecycleAppStateComponent> lifecycleAppStateComponentProvider,
      Provider<IChatService> chatServiceProvider) {
    this.interactionObjectProvider = interactionObjectProvider;
    this.clientApplicationConfigurationProvider = clientApplicationConfigurationProvider;
    this.chatComponentProvider = chatComponentProvider;
    this.clientOperationServiceProvider = clientOperationServiceProvider;
    this.interactionStateStreamProvider = interactionStateStreamProvider;
    this.timeProvider = timeProvider;
    this.sessionProvider = sessionProvider;
    this.lifecycleAppStateComponentProvider = lifecycleAppStateComponentProvider;
    this.chatServiceProvider = chatServiceProvider;
  }

  /**
   * Static counterpart of the constructor with the same nine parameters in the same order.
   */
  public static ChatInactivityMonitor_Factory create(
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProvider,
      Provider<ChatComponent> chatComponentProvider,
      Provider<IClientOperationService> clientOperationServiceProvider,
      Provider<Observable<InteractionObjectState>> interactionStateStreamProvider,
      Provider<ITimeProvider> timeProvider,
      Provider<SessionProvider> sessionProvider,
      Provider<LifecycleAppStateComponent> lifecycleAppStateComponentProvider,
      Provider<IChatService> chatServiceProvider) {
    return new ChatInactivityMonitor_Factory(interactionObjectProvider, clientApplicationConfigurationProvider, chatComponentProvider, clientOperationServiceProvider, interactionStateStreamProvider, timeProvider, sessionProvider, lifecycleAppStateComponentProvider, chatServiceProvider);
  }

  @Override
  public ChatInactivityMonitor get() {
    // Providers are queried left to right, interaction object first and chat service last. If any
    // provider throws, the remaining ones are not called and no monitor is created.
    return new ChatInactivityMonitor(interactionObjectProvider.get(), clientApplicationConfigurationProvider.get(), chatComponentProvider.get(), clientOperationServiceProvider.get(), interactionStateStreamProvider.get(), timeProvider.get(), sessionProvider.get(), lifecycleAppStateComponentProvider.get(), chatServiceProvider.get());
  }
}
