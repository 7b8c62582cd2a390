/*
 * Fills the aggregator field of an already created ChatHeadService: injectMembers() takes an
 * aggregator from the provider and writes it straight into the instance's field. The static inject
 * method does the same assignment with an aggregator the caller supplies. The field must be
 * reachable from this package, since it is set directly rather than through a setter.
 */
package com.zennotor.vcc.android;

import com.ailleron.dagger.MembersInjector;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.shared.events.IInteractionEventAggregator;

/**
 * Injects the 1 member of ChatHeadService that it marks with @Inject.
 */
public final class ChatHeadService_MembersInjector implements MembersInjector<ChatHeadService> {
  public final Provider<IInteractionEventAggregator> interactionEventAggregatorProvider;

  public ChatHeadService_MembersInjector(
      Provider<IInteractionEventAggregator> interactionEventAggregatorProvider) {
    this.interactionEventAggregatorProvider = interactionEventAggregatorProvider;
  }

  public static MembersInjector<ChatHeadService> create(
      Provider<IInteractionEventAggregator> interactionEventAggregatorProvider) {
    return new ChatHeadService_MembersInjector(interactionEventAggregatorProvider);
  }

  @Override
  public void injectMembers(ChatHeadService instance) {
    injectInteractionEventAggregator(instance, interactionEventAggregatorProvider.get());
  }

  public static void injectInteractionEventAggregator(ChatHeadService instance,
      IInteractionEventAggregator interactionEventAggregator) {
    instance.interactionEventAggregator = interactionEventAggregator;
  }
}
