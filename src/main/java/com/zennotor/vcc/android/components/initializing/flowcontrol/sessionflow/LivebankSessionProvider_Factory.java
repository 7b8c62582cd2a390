/*
 * Creates a LivebankSessionProvider from six dependency providers: the session flow provider, the
 * client application configuration, the session object, the interaction type provider, the client
 * window state controller and an observable stream of interaction state change events. The factory
 * holds no state beyond these provider references. Each get resolves all six and passes them by
 * position to the constructor, so the order of constructor parameters and the order of the
 * arguments in get must stay in step.
 */
package com.zennotor.vcc.android.components.initializing.flowcontrol.sessionflow;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.ailleron.reactivex.Observable;
import com.zennotor.vcc.android.interaction.objectcontrol.interactiontype.InteractionTypeProvider;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;
import com.zennotor.vcc.shared.interaction.ISessionObject;
import com.zennotor.vcc.shared.interaction.InteractionStateChangedEvent;
import com.zennotor.vcc.shared.interaction.clientWindowState.ClientWindowStateController;

public final class LivebankSessionProvider_Factory implements Factory<LivebankSessionProvider> {
  /**
   * Typed as the SessionFlowProvider type rather than a concrete flow provider, so get passes
   * whatever binding satisfies that type.
   */
  public final Provider<SessionFlowProvider> sessionFlowProvider;

  public final Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider;

  public final Provider<ISessionObject> sessionObjectProvider;

  public final Provider<InteractionTypeProvider> interactionTypeProvider;

  public final Provider<ClientWindowStateController> clientWindowStateControllerProvider;

  /**
   * Supplies the Observable itself, which get hands on without subscribing, so any subscription is
   * left to the constructed session provider.
   */
  public final Provider<Observable<InteractionStateChangedEvent>> interactionStateChangedEventStreamProvider;

  public LivebankSessionProvider_Factory(Provider<SessionFlowProvider> sessionFlowProvider,
      Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider,
      Provider<ISessionObject> sessionObjectProvider,
      Provider<InteractionTypeProvider> interactionTypeProvider,
      Provider<ClientWindowStateController> clientWindowStateControllerProvider,
      Provider<Observable<InteractionStateChangedEvent>> interactionStateChangedEventStreamProvider) {
    this.sessionFlowProvider = sessionFlowProvider;
    this.applicationConfigurationProvider = applicationConfigurationProvider;
    this.sessionObjectProvider = sessionObjectProvider;
    this.interactionTypeProvider = interactionTypeProvider;
    this.clientWindowStateControllerProvider = clientWindowStateControllerProvider;
    this.interactionStateChangedEventStreamProvider = interactionStateChangedEventStreamProvider;
  }

  @Override
  public LivebankSessionProvider get() {
    // Arguments are evaluated left to right, so sessionFlowProvider is resolved first and the
    // event stream last. If any provider's get throws, no LivebankSessionProvider is built and the
    // exception propagates to the caller. Every call returns a new instance.
    return new LivebankSessionProvider(sessionFlowProvider.get(), applicationConfigurationProvider.get(), sessionObjectProvider.get(), interactionTypeProvider.get(), clientWindowStateControllerProvider.get(), interactionStateChangedEventStreamProvider.get());
  }

  /**
   * Static shortcut that wraps the same six providers in a new factory, in constructor order.
   */
  public static LivebankSessionProvider_Factory create(
      Provider<SessionFlowProvider> sessionFlowProvider,
      Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider,
      Provider<ISessionObject> sessionObjectProvider,
      Provider<InteractionTypeProvider> interactionTypeProvider,
      Provider<ClientWindowStateController> clientWindowStateControllerProvider,
      Provider<Observable<InteractionStateChangedEvent>> interactionStateChangedEventStreamProvider) {
    return new LivebankSessionProvider_Factory(sessionFlowProvider, applicationConfigurationProvider, sessionObjectProvider, interactionTypeProvider, clientWindowStateControllerProvider, interactionStateChangedEventStreamProvider);
  }
}
