/*
 * Builds a new NioClient on every get() from an interaction event aggregator and a thread factory,
 * each fetched from its provider at that moment. The factory holds only the providers, so
 * constructing it or calling create() creates neither dependency; sharing them between clients
 * depends on the providers' scoping.
 */
package com.zennotor.util.nio;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.shared.events.IInteractionEventAggregator;
import java.util.concurrent.ThreadFactory;

/**
 * Creates NioClient objects from 2 providers, resolved on every get().
 */
public final class NioClient_Factory implements Factory<NioClient> {
  public final Provider<IInteractionEventAggregator> interactionEventAggregatorProvider;

  public final Provider<ThreadFactory> threadFactoryProvider;

  public NioClient_Factory(Provider<IInteractionEventAggregator> interactionEventAggregatorProvider,
      Provider<ThreadFactory> threadFactoryProvider) {
    this.interactionEventAggregatorProvider = interactionEventAggregatorProvider;
    this.threadFactoryProvider = threadFactoryProvider;
  }

  @Override
  public NioClient get() {
    // Argument order matches the NioClient constructor: aggregator first, then thread factory.
    return new NioClient(interactionEventAggregatorProvider.get(), threadFactoryProvider.get());
  }

  public static NioClient_Factory create(
      Provider<IInteractionEventAggregator> interactionEventAggregatorProvider,
      Provider<ThreadFactory> threadFactoryProvider) {
    return new NioClient_Factory(interactionEventAggregatorProvider, threadFactoryProvider);
  }
}
