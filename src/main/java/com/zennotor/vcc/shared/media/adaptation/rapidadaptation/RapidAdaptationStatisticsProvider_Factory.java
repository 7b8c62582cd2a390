/*
 * Builds a RapidAdaptationStatisticsProvider from four providers held in public fields, a new
 * object on each get(). The files directory and Gson reach it as lazy wrappers, while the log
 * service and the client application configuration provider are values fetched at get(). The
 * static create() and the constructor are interchangeable.
 */
package com.zennotor.vcc.shared.media.adaptation.rapidadaptation;

import com.ailleron.dagger.Lazy;
import com.ailleron.dagger.internal.DoubleCheck;
import com.ailleron.dagger.internal.Factory;
import com.ailleron.gson.Gson;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;
import com.zennotor.vcc.shared.communication.service.ILogService;
import java.io.File;

/**
 * Creates RapidAdaptationStatisticsProvider objects from 4 providers, resolved on every get().
 */
public final class RapidAdaptationStatisticsProvider_Factory implements Factory<RapidAdaptationStatisticsProvider> {
  public final Provider<File> filesDirProvider;

  public final Provider<ILogService> logServiceProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProvider;

  public RapidAdaptationStatisticsProvider_Factory(Provider<File> filesDirProvider,
      Provider<ILogService> logServiceProvider, Provider<Gson> gsonProvider,
      Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProvider) {
    this.filesDirProvider = filesDirProvider;
    this.logServiceProvider = logServiceProvider;
    this.gsonProvider = gsonProvider;
    this.clientApplicationConfigurationProvider = clientApplicationConfigurationProvider;
  }

  @Override
  public RapidAdaptationStatisticsProvider get() {
    // DoubleCheck.lazy defers filesDirProvider and gsonProvider until the new object first asks
    // for them, and then keeps that first value. The other two providers run now, once per get().
    // The arguments follow the constructor's order.
    return new RapidAdaptationStatisticsProvider(DoubleCheck.lazy(filesDirProvider),
        logServiceProvider.get(), DoubleCheck.lazy(gsonProvider),
        clientApplicationConfigurationProvider.get());
  }

  public static RapidAdaptationStatisticsProvider_Factory create(Provider<File> filesDirProvider,
      Provider<ILogService> logServiceProvider, Provider<Gson> gsonProvider,
      Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProvider) {
    return new RapidAdaptationStatisticsProvider_Factory(filesDirProvider, logServiceProvider,
        gsonProvider, clientApplicationConfigurationProvider);
  }
}
