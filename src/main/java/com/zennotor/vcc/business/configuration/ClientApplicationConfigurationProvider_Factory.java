/*
 * Builds ClientApplicationConfigurationProvider objects for dependency injection from three
 * providers: the interaction config, a style provider and a color provider. The constructor and
 * the static create method only store the providers, and nothing is fetched until get() runs. Each
 * get() call constructs a new instance.
 */
package com.zennotor.vcc.business.configuration;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.business.configuration.color.IColorProvider;
import com.zennotor.vcc.shared.configuration.IStyleProvider;

public final class ClientApplicationConfigurationProvider_Factory implements Factory<ClientApplicationConfigurationProvider> {
  public final Provider<InteractionConfig> configProvider;

  public final Provider<IStyleProvider> styleProvider;

  public final Provider<IColorProvider> colorProvider;

  public ClientApplicationConfigurationProvider_Factory(
      Provider<InteractionConfig> configProvider, Provider<IStyleProvider> styleProvider,
      Provider<IColorProvider> colorProvider) {
    this.configProvider = configProvider;
    this.styleProvider = styleProvider;
    this.colorProvider = colorProvider;
  }

  @Override
  public ClientApplicationConfigurationProvider get() {
    // Java evaluates the three get() calls left to right, so the config is obtained before the
    // style and color providers. The constructor does no null check, so a null provider surfaces
    // here as a NullPointerException.
    return new ClientApplicationConfigurationProvider(configProvider.get(), styleProvider.get(), colorProvider.get());
  }

  public static ClientApplicationConfigurationProvider_Factory create(
      Provider<InteractionConfig> configProvider, Provider<IStyleProvider> styleProvider,
      Provider<IColorProvider> colorProvider) {
    return new ClientApplicationConfigurationProvider_Factory(configProvider, styleProvider, colorProvider);
  }
}
