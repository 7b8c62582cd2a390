/*
 * Builds the video ad provider for dependency injection. The constructor and create only store one
 * provider per constructor argument. get asks each provider for a value and passes the four values
 * positionally to the video ad provider's constructor. Because that constructor subscribes to the
 * routing and authentication streams, every object get returns holds its own subscriptions.
 */
package com.zennotor.vcc.shared.interaction;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.ailleron.reactivex.Observable;
import com.zennotor.vcc.android.events.interaction.NotifyRoutingResultEvent;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;
import com.zennotor.vcc.shared.events.AuthenticationEventsProvider;

/**
 * Creates BzwbkVideoAdProvider objects from 4 providers, resolved on every get().
 */
public final class BzwbkVideoAdProvider_Factory implements Factory<BzwbkVideoAdProvider> {
  /**
   * Whether each get receives the same stream is up to the binding behind this provider, not up to
   * this factory.
   */
  public final Provider<Observable<NotifyRoutingResultEvent>> notifyRoutingResultEventStreamProvider;

  public final Provider<AuthenticationEventsProvider> authenticationEventsProvider;

  public final Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProvider;

  public final Provider<ISessionObject> sessionObjectProvider;

  public BzwbkVideoAdProvider_Factory(
      Provider<Observable<NotifyRoutingResultEvent>> notifyRoutingResultEventStreamProvider,
      Provider<AuthenticationEventsProvider> authenticationEventsProvider,
      Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProvider,
      Provider<ISessionObject> sessionObjectProvider) {
    this.notifyRoutingResultEventStreamProvider = notifyRoutingResultEventStreamProvider;
    this.authenticationEventsProvider = authenticationEventsProvider;
    this.clientApplicationConfigurationProvider = clientApplicationConfigurationProvider;
    this.sessionObjectProvider = sessionObjectProvider;
  }

  @Override
  public BzwbkVideoAdProvider get() {
    // Java evaluates these arguments left to right, so the routing stream is resolved first; if
    // any provider throws, get throws and no object is built.
    return new BzwbkVideoAdProvider(notifyRoutingResultEventStreamProvider.get(),
        authenticationEventsProvider.get(), clientApplicationConfigurationProvider.get(),
        sessionObjectProvider.get());
  }

  /**
   * Gives the same result as the public constructor; no provider is called until get runs.
   */
  public static BzwbkVideoAdProvider_Factory create(
      Provider<Observable<NotifyRoutingResultEvent>> notifyRoutingResultEventStreamProvider,
      Provider<AuthenticationEventsProvider> authenticationEventsProvider,
      Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProvider,
      Provider<ISessionObject> sessionObjectProvider) {
    return new BzwbkVideoAdProvider_Factory(notifyRoutingResultEventStreamProvider,
        authenticationEventsProvider, clientApplicationConfigurationProvider,
        sessionObjectProvider);
  }
}
