/*
 * Derives an IFileTransmissionConfiguration from the client application configuration. Each get()
 * resolves an IClientApplicationConfigurationProvider from its own Provider and hands it to the
 * module's provideIFileTransmissionConfiguration$libcore_demoProdRelease method. create() only
 * records the module and that provider, so nothing is resolved until the first get(), and every
 * later get() repeats both steps. A null configuration from the module is rejected with a
 * NullPointerException carrying the @Provides message.
 */
package com.zennotor.util.di.module;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;
import com.zennotor.vcc.shared.business.file.IFileTransmissionConfiguration;

/**
 * Supplies IFileTransmissionConfiguration through
 * BaseCoreModule.provideIFileTransmissionConfiguration(), resolving 1 provider on each get().
 */
public final class BaseCoreModule_ProvideIFileTransmissionConfiguration$libcore_demoProdReleaseFactory implements Factory<IFileTransmissionConfiguration> {
  public final BaseCoreModule module;

  /**
   * Its values are configuration providers, not configurations. The module method receives one and
   * decides what to read from it. It is queried once per get().
   */
  public final Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProviderProvider;

  public BaseCoreModule_ProvideIFileTransmissionConfiguration$libcore_demoProdReleaseFactory(
      BaseCoreModule module,
      Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProviderProvider) {
    this.module = module;
    this.clientApplicationConfigurationProviderProvider = clientApplicationConfigurationProviderProvider;
  }

  @Override
  public IFileTransmissionConfiguration get() {
    return Preconditions.checkNotNull(
        module.provideIFileTransmissionConfiguration$libcore_demoProdRelease(
            clientApplicationConfigurationProviderProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BaseCoreModule_ProvideIFileTransmissionConfiguration$libcore_demoProdReleaseFactory create(
      BaseCoreModule module,
      Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProviderProvider) {
    return new BaseCoreModule_ProvideIFileTransmissionConfiguration$libcore_demoProdReleaseFactory(
        module, clientApplicationConfigurationProviderProvider);
  }

  /**
   * Static path for a caller that already holds the configuration provider, with the same call and
   * null check as get().
   */
  public static IFileTransmissionConfiguration proxyProvideIFileTransmissionConfiguration$libcore_demoProdRelease(
      BaseCoreModule instance,
      IClientApplicationConfigurationProvider clientApplicationConfigurationProvider) {
    return Preconditions.checkNotNull(
        instance.provideIFileTransmissionConfiguration$libcore_demoProdRelease(
            clientApplicationConfigurationProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
