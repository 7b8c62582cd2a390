package com.zennotor.vcc.shared.interaction;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.ailleron.reactivex.Observable;
import com.zennotor.vcc.android.events.interaction.NotifyRoutingResultEvent;
import com.zennotor.vcc.business.configuration.ClientApplicationConfigurationProvider;
import com.zennotor.vcc.shared.events.InteractionEventAggregator;

/**
 * Creates BzwbkVideoAdProvider objects from 4 providers, resolved on every get().
 */
public final class BzwbkVideoAdProvider_Factory implements Factory<BzwbkVideoAdProvider> {
  public final Provider<Observable<NotifyRoutingResultEvent>> notifyRoutingResultEventStreamProvider;

  public final Provider<InteractionEventAggregator> interactionEventAggregatorProvider;

  public final Provider<ClientApplicationConfigurationProvider> clientApplicationConfigurationProvider;

  public final Provider<SessionObject> sessionObjectProvider;

  public BzwbkVideoAdProvider_Factory(Provider<Observable<NotifyRoutingResultEvent>> notifyRoutingResultEventStreamProvider, Provider<InteractionEventAggregator> interactionEventAggregatorProvider, Provider<ClientApplicationConfigurationProvider> clientApplicationConfigurationProvider, Provider<SessionObject> sessionObjectProvider) {
    this.notifyRoutingResultEventStreamProvider = notifyRoutingResultEventStreamProvider;
    this.interactionEventAggregatorProvider = interactionEventAggregatorProvider;
    this.clientApplicationConfigurationProvider = clientApplicationConfigurationProvider;
    this.sessionObjectProvider = sessionObjectProvider;
  }

  @Override
  public BzwbkVideoAdProvider get() {
    return new BzwbkVideoAdProvider(notifyRoutingResultEventStreamProvider.get(), interactionEventAggregatorProvider.get(), clientApplicationConfigurationProvider.get(), sessionObjectProvider.get());
  }

  public static BzwbkVideoAdProvider_Factory create(Provider<Observable<NotifyRoutingResultEvent>> notifyRoutingResultEventStreamProvider, Provider<InteractionEventAggregator> interactionEventAggregatorProvider, Provider<ClientApplicationConfigurationProvider> clientApplicationConfigurationProvider, Provider<SessionObject> sessionObjectProvider) {
    return new BzwbkVideoAdProvider_Factory(notifyRoutingResultEventStreamProvider, interactionEventAggregatorProvider, clientApplicationConfigurationProvider, sessionObjectProvider);
  }
}
