/*
 * Builds a new CleanupManager on every get() by fetching its five dependencies from their
 * providers and passing them to its constructor. Nothing is fetched when the factory is
 * constructed or create() is called, so those steps do no work. Whether two managers share a
 * dependency depends on how each provider is scoped.
 */
package com.zennotor.vcc.android;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.zennotor.util.nio.NioClientProvider;
import com.zennotor.vcc.android.business.VccMediaServicesController;
import com.zennotor.vcc.shared.communication.ICallbackEventsProvider;
import com.zennotor.vcc.shared.events.IInteractionEventAggregator;
import com.zennotor.vcc.shared.statistics.IVccStatisticsAggregator;

/**
 * Creates CleanupManager objects from 5 providers, resolved on every get().
 */
public final class CleanupManager_Factory implements Factory<CleanupManager> {
  /**
   * Provider of the NioClientProvider rather than the object itself; it is resolved anew at each
   * get().
   */
  public final Provider<NioClientProvider> nioClientProvider;

  public final Provider<IInteractionEventAggregator> interactionEventAggregatorProvider;

  public final Provider<IVccStatisticsAggregator> vccStatisticsAggregatorProvider;

  public final Provider<VccMediaServicesController> mediaServicesControllerProvider;

  public final Provider<ICallbackEventsProvider> interactionCallbackEventsProvider;

  public CleanupManager_Factory(Provider<NioClientProvider> nioClientProvider,
      Provider<IInteractionEventAggregator> interactionEventAggregatorProvider,
      Provider<IVccStatisticsAggregator> vccStatisticsAggregatorProvider,
      Provider<VccMediaServicesController> mediaServicesControllerProvider,
      Provider<ICallbackEventsProvider> interactionCallbackEventsProvider) {
    this.nioClientProvider = nioClientProvider;
    this.interactionEventAggregatorProvider = interactionEventAggregatorProvider;
    this.vccStatisticsAggregatorProvider = vccStatisticsAggregatorProvider;
    this.mediaServicesControllerProvider = mediaServicesControllerProvider;
    this.interactionCallbackEventsProvider = interactionCallbackEventsProvider;
  }

  @Override
  public CleanupManager get() {
    // Java evaluates the arguments left to right in constructor order, so if one provider throws,
    // the ones after it are not called; values are passed without a null check.
    return new CleanupManager(nioClientProvider.get(), interactionEventAggregatorProvider.get(),
        vccStatisticsAggregatorProvider.get(), mediaServicesControllerProvider.get(),
        interactionCallbackEventsProvider.get());
  }

  public static CleanupManager_Factory create(Provider<NioClientProvider> nioClientProvider,
      Provider<IInteractionEventAggregator> interactionEventAggregatorProvider,
      Provider<IVccStatisticsAggregator> vccStatisticsAggregatorProvider,
      Provider<VccMediaServicesController> mediaServicesControllerProvider,
      Provider<ICallbackEventsProvider> interactionCallbackEventsProvider) {
    // Static equivalent of the constructor; it only stores the five providers.
    return new CleanupManager_Factory(nioClientProvider, interactionEventAggregatorProvider,
        vccStatisticsAggregatorProvider, mediaServicesControllerProvider,
        interactionCallbackEventsProvider);
  }
}
