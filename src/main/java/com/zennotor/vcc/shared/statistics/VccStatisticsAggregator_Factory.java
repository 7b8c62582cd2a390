package com.zennotor.vcc.shared.statistics;

import android.os.Handler;
import com.ailleron.dagger.internal.Factory;
import com.ailleron.gson.Gson;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.shared.communication.service.ILogService;
import com.zennotor.vcc.shared.interaction.InteractionObject;

/**
 * Creates VccStatisticsAggregator objects from 4 providers, resolved on every get().
 */
public final class VccStatisticsAggregator_Factory implements Factory<VccStatisticsAggregator> {
  public final Provider<InteractionObject> interactionObjectProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<ILogService> logServiceProvider;

  public final Provider<Handler> androidWorkerHandlerProvider;

  public VccStatisticsAggregator_Factory(Provider<InteractionObject> interactionObjectProvider, Provider<Gson> gsonProvider, Provider<ILogService> logServiceProvider, Provider<Handler> androidWorkerHandlerProvider) {
    this.interactionObjectProvider = interactionObjectProvider;
    this.gsonProvider = gsonProvider;
    this.logServiceProvider = logServiceProvider;
    this.androidWorkerHandlerProvider = androidWorkerHandlerProvider;
  }

  @Override
  public VccStatisticsAggregator get() {
    return new VccStatisticsAggregator(interactionObjectProvider.get(), gsonProvider.get(), logServiceProvider.get(), androidWorkerHandlerProvider.get());
  }

  public static VccStatisticsAggregator_Factory create(Provider<InteractionObject> interactionObjectProvider, Provider<Gson> gsonProvider, Provider<ILogService> logServiceProvider, Provider<Handler> androidWorkerHandlerProvider) {
    return new VccStatisticsAggregator_Factory(interactionObjectProvider, gsonProvider, logServiceProvider, androidWorkerHandlerProvider);
  }
}
