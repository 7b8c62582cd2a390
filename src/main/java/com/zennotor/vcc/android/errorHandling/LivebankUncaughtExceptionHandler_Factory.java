/*
 * Dependency-injection factory for the uncaught-exception handler. It stores four providers, and
 * on each get() it asks each one for its value in constructor order: context, cleanup manager,
 * statistics aggregator and event aggregator. The handler records the default handler in place
 * when it is constructed, so the moment get() is called decides which earlier handler it will
 * forward exceptions to.
 */
package com.zennotor.vcc.android.errorHandling;

import android.content.Context;
import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.ICleanupManager;
import com.zennotor.vcc.shared.events.IInteractionEventAggregator;
import com.zennotor.vcc.shared.statistics.IVccStatisticsAggregator;

/**
 * Creates LivebankUncaughtExceptionHandler objects from 4 providers, resolved on every get().
 */
public final class LivebankUncaughtExceptionHandler_Factory implements Factory<LivebankUncaughtExceptionHandler> {
  public final Provider<Context> contextProvider;

  public final Provider<ICleanupManager> cleanupManagerProvider;

  public final Provider<IVccStatisticsAggregator> vccStatisticsAggregatorProvider;

  public final Provider<IInteractionEventAggregator> interactionEventAggregatorProvider;

  public LivebankUncaughtExceptionHandler_Factory(Provider<Context> contextProvider,
      Provider<ICleanupManager> cleanupManagerProvider,
      Provider<IVccStatisticsAggregator> vccStatisticsAggregatorProvider,
      Provider<IInteractionEventAggregator> interactionEventAggregatorProvider) {
    this.contextProvider = contextProvider;
    this.cleanupManagerProvider = cleanupManagerProvider;
    this.vccStatisticsAggregatorProvider = vccStatisticsAggregatorProvider;
    this.interactionEventAggregatorProvider = interactionEventAggregatorProvider;
  }

  @Override
  public LivebankUncaughtExceptionHandler get() {
    // Every call builds a new handler and queries the providers again; nothing is cached here.
    return new LivebankUncaughtExceptionHandler(contextProvider.get(), cleanupManagerProvider.get(),
        vccStatisticsAggregatorProvider.get(), interactionEventAggregatorProvider.get());
  }

  /**
   * Only wraps the providers; nothing is resolved until get().
   */
  public static LivebankUncaughtExceptionHandler_Factory create(Provider<Context> contextProvider,
      Provider<ICleanupManager> cleanupManagerProvider,
      Provider<IVccStatisticsAggregator> vccStatisticsAggregatorProvider,
      Provider<IInteractionEventAggregator> interactionEventAggregatorProvider) {
    return new LivebankUncaughtExceptionHandler_Factory(contextProvider, cleanupManagerProvider,
        vccStatisticsAggregatorProvider, interactionEventAggregatorProvider);
  }
}
