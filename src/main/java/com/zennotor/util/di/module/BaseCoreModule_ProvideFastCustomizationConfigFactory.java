/*
 * Provides the FastCustomizationConfig produced by the module's provideFastCustomizationConfig
 * method. Every get() asks the module again and throws a NullPointerException instead of returning
 * null.
 */
package com.zennotor.util.di.module;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;
import com.zennotor.vcc.android.interaction.model.FastCustomizationConfig;

/**
 * Supplies FastCustomizationConfig through BaseCoreModule.provideFastCustomizationConfig().
 */
public final class BaseCoreModule_ProvideFastCustomizationConfigFactory implements Factory<FastCustomizationConfig> {
  public final BaseCoreModule module;

  public BaseCoreModule_ProvideFastCustomizationConfigFactory(BaseCoreModule module) {
    this.module = module;
  }

  /**
   * Needs no dependencies. Since nothing is stored here, the value reflects the module's state at
   * the time of each call.
   */
  @Override
  public FastCustomizationConfig get() {
    return Preconditions.checkNotNull(module.provideFastCustomizationConfig(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BaseCoreModule_ProvideFastCustomizationConfigFactory create(BaseCoreModule module) {
    return new BaseCoreModule_ProvideFastCustomizationConfigFactory(module);
  }

  /**
   * Static form of the same null-checked call, for code that holds the module.
   */
  public static FastCustomizationConfig proxyProvideFastCustomizationConfig(
      BaseCoreModule instance) {
    return Preconditions.checkNotNull(instance.provideFastCustomizationConfig(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
