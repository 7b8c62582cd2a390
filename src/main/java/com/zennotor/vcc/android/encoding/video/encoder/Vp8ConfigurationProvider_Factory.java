/*
 * Dependency-injection factory for the VP8 settings reader. The constructor and create() only
 * store the providers, and nothing is resolved until get(). Each get() returns a fresh instance,
 * so sharing one instance relies on whoever caches the result.
 */
package com.zennotor.vcc.android.encoding.video.encoder;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.gson.Gson;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;

/**
 * Creates Vp8ConfigurationProvider objects from 2 providers, resolved on every get().
 */
public final class Vp8ConfigurationProvider_Factory implements Factory<Vp8ConfigurationProvider> {
  public final Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProvider;

  public final Provider<Gson> gsonProvider;

  public Vp8ConfigurationProvider_Factory(
      Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProvider,
      Provider<Gson> gsonProvider) {
    this.clientApplicationConfigurationProvider = clientApplicationConfigurationProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Vp8ConfigurationProvider get() {
    // The arguments follow the constructor order: the client settings source first, then the JSON
    // parser.
    return new Vp8ConfigurationProvider(clientApplicationConfigurationProvider.get(),
        gsonProvider.get());
  }

  public static Vp8ConfigurationProvider_Factory create(
      Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProvider,
      Provider<Gson> gsonProvider) {
    return new Vp8ConfigurationProvider_Factory(clientApplicationConfigurationProvider,
        gsonProvider);
  }
}
