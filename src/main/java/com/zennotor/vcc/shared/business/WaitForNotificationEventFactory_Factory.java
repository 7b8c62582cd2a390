/*
 * Supplies WaitForNotificationEventFactory instances. The constructor and create only store the
 * aggregator provider. get() asks that provider for a value and wraps it in a new factory, so
 * whether waiters share one aggregator depends on what the provider returns.
 */
package com.zennotor.vcc.shared.business;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.shared.events.InteractionEventAggregator;

/**
 * Creates WaitForNotificationEventFactory objects from 1 provider, resolved on every get().
 */
public final class WaitForNotificationEventFactory_Factory implements Factory<WaitForNotificationEventFactory> {
  public final Provider<InteractionEventAggregator> interactionEventAggregatorProvider;

  public WaitForNotificationEventFactory_Factory(
      Provider<InteractionEventAggregator> interactionEventAggregatorProvider) {
    this.interactionEventAggregatorProvider = interactionEventAggregatorProvider;
  }

  @Override
  public WaitForNotificationEventFactory get() {
    return new WaitForNotificationEventFactory(interactionEventAggregatorProvider.get());
  }

  public static WaitForNotificationEventFactory_Factory create(
      Provider<InteractionEventAggregator> interactionEventAggregatorProvider) {
    return new WaitForNotificationEventFactory_Factory(interactionEventAggregatorProvider);
  }
}
