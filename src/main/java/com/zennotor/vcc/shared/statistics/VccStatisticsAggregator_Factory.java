/*
 * Supplies VccStatisticsAggregator to the injection graph from providers of the interaction
 * object, the default Gson, the log service and the worker Handler. create and the constructor
 * only store the four providers; get resolves them in constructor order and builds a new
 * aggregator each time. No instance is cached here, so each get yields its own counters and its
 * own report task.
 */
package com.zennotor.vcc.shared.statistics;

import android.os.Handler;
import com.ailleron.dagger.internal.Factory;
import com.ailleron.gson.Gson;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.shared.communication.service.ILogService;
import com.zennotor.vcc.shared.interaction.IInteractionObject;

/**
 * Creates VccStatisticsAggregator objects from 4 providers, resolved on every get().
 */
public final class VccStatisticsAggregator_Factory implements Factory<VccStatisticsAggregator> {
  public final Provider<IInteractionObject> interactionObjectProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<ILogService> logServiceProvider;

  public final Provider<Handler> handlerProvider;

  /**
   * A null provider is not rejected here; it would throw only when get calls it.
   */
  public VccStatisticsAggregator_Factory(Provider<IInteractionObject> interactionObjectProvider,
      Provider<Gson> gsonProvider, Provider<ILogService> logServiceProvider,
      Provider<Handler> handlerProvider) {
    this.interactionObjectProvider = interactionObjectProvider;
    this.gsonProvider = gsonProvider;
    this.logServiceProvider = logServiceProvider;
    this.handlerProvider = handlerProvider;
  }

  @Override
  public VccStatisticsAggregator get() {
    // The argument order must match the aggregator's constructor: interaction object, Gson, log
    // service, then handler.
    return new VccStatisticsAggregator(interactionObjectProvider.get(), gsonProvider.get(),
        logServiceProvider.get(), handlerProvider.get());
  }

  public static VccStatisticsAggregator_Factory create(
      Provider<IInteractionObject> interactionObjectProvider, Provider<Gson> gsonProvider,
      Provider<ILogService> logServiceProvider, Provider<Handler> handlerProvider) {
    return new VccStatisticsAggregator_Factory(interactionObjectProvider, gsonProvider,
        logServiceProvider, handlerProvider);
  }
}
