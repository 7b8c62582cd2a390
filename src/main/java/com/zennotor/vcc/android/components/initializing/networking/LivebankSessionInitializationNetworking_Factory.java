/*
 * Builds a LivebankSessionInitializationNetworking from five dependencies: the client session
 * service, the interaction configuration, the client system info provider, the client application
 * configuration provider and the configuration service. Each get() resolves the five providers
 * once, left to right, and constructs a new instance. Nothing is cached between calls, so each
 * instance holds the values the providers returned at its own construction.
 */
package com.zennotor.vcc.android.components.initializing.networking;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;
import com.zennotor.vcc.shared.communication.service.IConfigurationService;
import com.zennotor.vcc.shared.communication.service.IVccClientSessionService;
import com.zennotor.vcc.shared.configuration.IClientSystemInfoProvider;

/**
 * Creates LivebankSessionInitializationNetworking objects from 5 providers, resolved on every
 * get().
 */
public final class LivebankSessionInitializationNetworking_Factory implements Factory<LivebankSessionInitializationNetworking> {
  public final Provider<IVccClientSessionService> clientSessionServiceProvider;

  public final Provider<InteractionConfig> interactionConfigProvider;

  public final Provider<IClientSystemInfoProvider> clientSystemInfoProvider;

  public final Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider;

  /**
   * LivebankOutOfWorkingHoursStateProvider_Factory also takes this service type through its own
   * provider. Whether both receive one instance depends on how the provider is bound.
   */
  public final Provider<IConfigurationService> configurationServiceProvider;

  /**
   * Only assigns fields and calls no provider, so creating the factory obtains no service or
   * configuration.
   */
  public LivebankSessionInitializationNetworking_Factory(
      Provider<IVccClientSessionService> clientSessionServiceProvider,
      Provider<InteractionConfig> interactionConfigProvider,
      Provider<IClientSystemInfoProvider> clientSystemInfoProvider,
      Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider,
      Provider<IConfigurationService> configurationServiceProvider) {
    this.clientSessionServiceProvider = clientSessionServiceProvider;
    this.interactionConfigProvider = interactionConfigProvider;
    this.clientSystemInfoProvider = clientSystemInfoProvider;
    this.applicationConfigurationProvider = applicationConfigurationProvider;
    this.configurationServiceProvider = configurationServiceProvider;
  }

  @Override
  public LivebankSessionInitializationNetworking get() {
    // Arguments follow the constructor order: session service, interaction config, system info,
    // application configuration, configuration service. All five types differ, so a reordering is
    // caught by type checking.
    return new LivebankSessionInitializationNetworking(clientSessionServiceProvider.get(),
        interactionConfigProvider.get(), clientSystemInfoProvider.get(),
        applicationConfigurationProvider.get(), configurationServiceProvider.get());
  }

  /**
   * Static equivalent of the constructor with the same parameter order; both paths produce a
   * factory that behaves the same.
   */
  public static LivebankSessionInitializationNetworking_Factory create(
      Provider<IVccClientSessionService> clientSessionServiceProvider,
      Provider<InteractionConfig> interactionConfigProvider,
      Provider<IClientSystemInfoProvider> clientSystemInfoProvider,
      Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider,
      Provider<IConfigurationService> configurationServiceProvider) {
    return new LivebankSessionInitializationNetworking_Factory(clientSessionServiceProvider,
        interactionConfigProvider, clientSystemInfoProvider, applicationConfigurationProvider,
        configurationServiceProvider);
  }
}
