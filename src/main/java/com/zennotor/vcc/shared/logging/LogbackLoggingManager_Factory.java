/*
 * Builds the logging manager for dependency injection from seven inputs: an Android context, the
 * client configuration, a log service, connectivity information, the interaction config, the
 * interaction event aggregator and an Android handler. The constructor and create only store the
 * providers. get resolves all seven and passes them positionally to the manager's constructor, so
 * the argument order in get must match that constructor.
 */
package com.zennotor.vcc.shared.logging;

import android.content.Context;
import android.os.Handler;
import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.feature.connectivity.ConnectivityProvider;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;
import com.zennotor.vcc.shared.communication.service.ILogService;
import com.zennotor.vcc.shared.events.InteractionEventAggregator;

/**
 * Creates LogbackLoggingManager objects from 7 providers, resolved on every get().
 */
public final class LogbackLoggingManager_Factory implements Factory<LogbackLoggingManager> {
  /**
   * The Android Context is fetched through its provider only when get runs, not when the factory
   * is built.
   */
  public final Provider<Context> contextProvider;

  public final Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProvider;

  public final Provider<ILogService> logServiceProvider;

  public final Provider<ConnectivityProvider> connectivityProvider;

  public final Provider<InteractionConfig> interactionConfigProvider;

  public final Provider<InteractionEventAggregator> interactionEventAggregatorProvider;

  /**
   * The handler comes last in the argument list; which thread's looper backs it depends on the
   * binding, not on this factory.
   */
  public final Provider<Handler> androidHandlerProvider;

  /**
   * Stores the seven providers in declaration order without calling any of them.
   */
  public LogbackLoggingManager_Factory(Provider<Context> contextProvider,
      Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProvider,
      Provider<ILogService> logServiceProvider, Provider<ConnectivityProvider> connectivityProvider,
      Provider<InteractionConfig> interactionConfigProvider,
      Provider<InteractionEventAggregator> interactionEventAggregatorProvider,
      Provider<Handler> androidHandlerProvider) {
    this.contextProvider = contextProvider;
    this.clientApplicationConfigurationProvider = clientApplicationConfigurationProvider;
    this.logServiceProvider = logServiceProvider;
    this.connectivityProvider = connectivityProvider;
    this.interactionConfigProvider = interactionConfigProvider;
    this.interactionEventAggregatorProvider = interactionEventAggregatorProvider;
    this.androidHandlerProvider = androidHandlerProvider;
  }

  @Override
  public LogbackLoggingManager get() {
    // Java evaluates these arguments left to right, context first and handler last; if one
    // provider throws, get fails and no manager is built.
    return new LogbackLoggingManager(contextProvider.get(),
        clientApplicationConfigurationProvider.get(), logServiceProvider.get(),
        connectivityProvider.get(), interactionConfigProvider.get(),
        interactionEventAggregatorProvider.get(), androidHandlerProvider.get());
  }

  /**
   * Static counterpart of the constructor, with the same parameters in the same order.
   */
  public static LogbackLoggingManager_Factory create(Provider<Context> contextProvider,
      Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProvider,
      Provider<ILogService> logServiceProvider, Provider<ConnectivityProvider> connectivityProvider,
      Provider<InteractionConfig> interactionConfigProvider,
      Provider<InteractionEventAggregator> interactionEventAggregatorProvider,
      Provider<Handler> androidHandlerProvider) {
    return new LogbackLoggingManager_Factory(contextProvider,
        clientApplicationConfigurationProvider, logServiceProvider, connectivityProvider,
        interactionConfigProvider, interactionEventAggregatorProvider, androidHandlerProvider);
  }
}
