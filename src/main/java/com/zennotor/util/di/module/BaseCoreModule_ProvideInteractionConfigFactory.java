/*
 * Supplies the InteractionConfig returned by BaseCoreModule, asking the module again on each get()
 * and rejecting a null result.
 */
package com.zennotor.util.di.module;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;

/**
 * Supplies InteractionConfig through BaseCoreModule.provideInteractionConfig().
 */
public final class BaseCoreModule_ProvideInteractionConfigFactory implements Factory<InteractionConfig> {
  public final BaseCoreModule module;

  public BaseCoreModule_ProvideInteractionConfigFactory(BaseCoreModule module) {
    this.module = module;
  }

  @Override
  public InteractionConfig get() {
    // Whatever the module returns is passed through unchanged; null throws a NullPointerException
    // with this message.
    return Preconditions.checkNotNull(module.provideInteractionConfig(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BaseCoreModule_ProvideInteractionConfigFactory create(BaseCoreModule module) {
    return new BaseCoreModule_ProvideInteractionConfigFactory(module);
  }

  /**
   * Static path for a caller holding the module itself; it follows the same null rule as get().
   */
  public static InteractionConfig proxyProvideInteractionConfig(BaseCoreModule instance) {
    return Preconditions.checkNotNull(instance.provideInteractionConfig(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
