/*
 * Builds an Ion instance from a Gson and an InteractionConfig through BaseCoreModule. get()
 * resolves both providers and passes the results to the module method each time it runs, keeping
 * nothing between calls. The static proxy takes both values already resolved.
 */
package com.zennotor.util.di.module;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;
import com.ailleron.gson.Gson;
import com.ailleron.ion.Ion;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;

/**
 * Supplies Ion through BaseCoreModule.provideIon(), resolving 2 providers on each get().
 */
public final class BaseCoreModule_ProvideIonFactory implements Factory<Ion> {
  public final BaseCoreModule module;

  /**
   * First dependency resolved on each get().
   */
  public final Provider<Gson> gsonProvider;

  /**
   * Second dependency; it is asked after gsonProvider on each get().
   */
  public final Provider<InteractionConfig> configProvider;

  public BaseCoreModule_ProvideIonFactory(BaseCoreModule module, Provider<Gson> gsonProvider,
      Provider<InteractionConfig> configProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.configProvider = configProvider;
  }

  @Override
  public Ion get() {
    // Java evaluates arguments left to right, so gsonProvider.get() runs before
    // configProvider.get(). A null Ion throws a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideIon(gsonProvider.get(), configProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BaseCoreModule_ProvideIonFactory create(BaseCoreModule module,
      Provider<Gson> gsonProvider, Provider<InteractionConfig> configProvider) {
    return new BaseCoreModule_ProvideIonFactory(module, gsonProvider, configProvider);
  }

  /**
   * Takes ready Gson and config values, so neither provider is involved; the same null rule
   * applies.
   */
  public static Ion proxyProvideIon(BaseCoreModule instance, Gson gson, InteractionConfig config) {
    return Preconditions.checkNotNull(instance.provideIon(gson, config),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
