/*
 * Builds LivebankNotificationDisplayingLogic objects from four providers: client configuration,
 * interaction state, interaction type and session. The providers are stored when the factory is
 * constructed and are read only when get() is called, so nothing is resolved until an instance is
 * requested.
 */
package com.zennotor.vcc.android.components.interaction.notificationstate;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.components.initializing.flowcontrol.sessionflow.SessionProvider;
import com.zennotor.vcc.android.interaction.objectcontrol.interactionstate.InteractionStateProvider;
import com.zennotor.vcc.android.interaction.objectcontrol.interactiontype.InteractionTypeProvider;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;

public final class LivebankNotificationDisplayingLogic_Factory implements Factory<LivebankNotificationDisplayingLogic> {
  /**
   * Each provider field is public and final; it is assigned once in the constructor and then read
   * on every get() call.
   */
  public final Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider;

  public final Provider<InteractionStateProvider> interactionStateProvider;

  public final Provider<InteractionTypeProvider> interactionTypeProvider;

  public final Provider<SessionProvider> sessionProvider;

  public LivebankNotificationDisplayingLogic_Factory(
      Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider,
      Provider<InteractionStateProvider> interactionStateProvider,
      Provider<InteractionTypeProvider> interactionTypeProvider,
      Provider<SessionProvider> sessionProvider) {
    this.applicationConfigurationProvider = applicationConfigurationProvider;
    this.interactionStateProvider = interactionStateProvider;
    this.interactionTypeProvider = interactionTypeProvider;
    this.sessionProvider = sessionProvider;
  }

  /**
   * Static counterpart of the constructor with no caching, so two calls give two independent
   * factories over the same providers.
   */
  public static LivebankNotificationDisplayingLogic_Factory create(
      Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider,
      Provider<InteractionStateProvider> interactionStateProvider,
      Provider<InteractionTypeProvider> interactionTypeProvider,
      Provider<SessionProvider> sessionProvider) {
    return new LivebankNotificationDisplayingLogic_Factory(applicationConfigurationProvider, interactionStateProvider, interactionTypeProvider, sessionProvider);
  }

  @Override
  public LivebankNotificationDisplayingLogic get() {
    // Each call builds a new logic object and calls get() on all four providers, left to right.
    // Whether those dependencies are shared between logic objects is decided by the providers, not
    // here. A provider that throws stops construction.
    return new LivebankNotificationDisplayingLogic(applicationConfigurationProvider.get(), interactionStateProvider.get(), interactionTypeProvider.get(), sessionProvider.get());
  }
}
