/*
 * Sets RestProxyBase's interactionEventAggregator field after the object is built, taking the
 * value from a provider each time injectMembers runs. The static injectInteractionEventAggregator
 * writes the field directly, so it can also be called with a ready value and no provider.
 */
package com.zennotor.vcc.shared.communication.proxies;

import com.ailleron.dagger.MembersInjector;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.shared.events.IInteractionEventAggregator;

/**
 * Injects the 1 member of RestProxyBase that it marks with @Inject.
 */
public final class RestProxyBase_MembersInjector implements MembersInjector<RestProxyBase> {
  public final Provider<IInteractionEventAggregator> interactionEventAggregatorProvider;

  public RestProxyBase_MembersInjector(
      Provider<IInteractionEventAggregator> interactionEventAggregatorProvider) {
    this.interactionEventAggregatorProvider = interactionEventAggregatorProvider;
  }

  public static MembersInjector<RestProxyBase> create(
      Provider<IInteractionEventAggregator> interactionEventAggregatorProvider) {
    return new RestProxyBase_MembersInjector(interactionEventAggregatorProvider);
  }

  /**
   * The provider is called once per injected instance. Whether instances share one aggregator
   * depends on how the provider is scoped.
   */
  @Override
  public void injectMembers(RestProxyBase instance) {
    injectInteractionEventAggregator(instance, interactionEventAggregatorProvider.get());
  }

  /**
   * The field is written directly, so it must be visible within this package and cannot be
   * private.
   */
  public static void injectInteractionEventAggregator(RestProxyBase instance,
      IInteractionEventAggregator interactionEventAggregator) {
    instance.interactionEventAggregator = interactionEventAggregator;
  }
}
