package com.zennotor.vcc.android.errorHandling;

import android.content.Context;
import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.CleanupManager;
import com.zennotor.vcc.shared.events.InteractionEventAggregator;
import com.zennotor.vcc.shared.statistics.VccStatisticsAggregator;

/**
 * Creates LivebankUncaughtExceptionHandler objects from 4 providers, resolved on every get().
 */
public final class LivebankUncaughtExceptionHandler_Factory implements Factory<LivebankUncaughtExceptionHandler> {
  public final Provider<Context> contextProvider;

  public final Provider<CleanupManager> cleanupManagerProvider;

  public final Provider<VccStatisticsAggregator> vccStatisticsAggregatorProvider;

  public final Provider<InteractionEventAggregator> interactionEventAggregatorProvider;

  public LivebankUncaughtExceptionHandler_Factory(Provider<Context> contextProvider,
      Provider<CleanupManager> cleanupManagerProvider,
      Provider<VccStatisticsAggregator> vccStatisticsAggregatorProvider,
      Provider<InteractionEventAggregator> interactionEventAggregatorProvider) {
    this.contextProvider = contextProvider;
    this.cleanupManagerProvider = cleanupManagerProvider;
    this.vccStatisticsAggregatorProvider = vccStatisticsAggregatorProvider;
    this.interactionEventAggregatorProvider = interactionEventAggregatorProvider;
  }

  @Override
  public LivebankUncaughtExceptionHandler get() {
    return new LivebankUncaughtExceptionHandler(contextProvider.get(), cleanupManagerProvider.get(),
        vccStatisticsAggregatorProvider.get(), interactionEventAggregatorProvider.get());
  }

  public static LivebankUncaughtExceptionHandler_Factory create(Provider<Context> contextProvider,
      Provider<CleanupManager> cleanupManagerProvider,
      Provider<VccStatisticsAggregator> vccStatisticsAggregatorProvider,
      Provider<InteractionEventAggregator> interactionEventAggregatorProvider) {
    return new LivebankUncaughtExceptionHandler_Factory(contextProvider, cleanupManagerProvider,
        vccStatisticsAggregatorProvider, interactionEventAggregatorProvider);
  }
}
