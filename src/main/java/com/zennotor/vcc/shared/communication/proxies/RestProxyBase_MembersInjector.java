package com.zennotor.vcc.shared.communication.proxies;

import com.ailleron.dagger.MembersInjector;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.shared.events.IInteractionEventAggregator;

/**
 * Injects the event aggregator field of a RestProxyBase.
 */
public final class RestProxyBase_MembersInjector implements MembersInjector<RestProxyBase> {
  public final Provider<? extends IInteractionEventAggregator> interactionEventAggregatorProvider;

  public RestProxyBase_MembersInjector(Provider<? extends IInteractionEventAggregator> interactionEventAggregatorProvider) {
    this.interactionEventAggregatorProvider = interactionEventAggregatorProvider;
  }

  public static MembersInjector<RestProxyBase> create(Provider<? extends IInteractionEventAggregator> interactionEventAggregatorProvider) {
    return new RestProxyBase_MembersInjector(interactionEventAggregatorProvider);
  }

  @Override
  public void injectMembers(RestProxyBase instance) {
    injectInteractionEventAggregator(instance, interactionEventAggregatorProvider.get());
  }

  public static void injectInteractionEventAggregator(RestProxyBase instance, IInteractionEventAggregator interactionEventAggregator) {
    instance.interactionEventAggregator = interactionEventAggregator;
  }
}
