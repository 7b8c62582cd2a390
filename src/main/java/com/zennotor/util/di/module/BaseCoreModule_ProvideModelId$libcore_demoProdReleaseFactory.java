/*
 * Returns the model id String that BaseCoreModule produces, calling the module on every get() and
 * refusing null.
 */
package com.zennotor.util.di.module;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;

/**
 * Supplies String through BaseCoreModule.provideModelId().
 */
public final class BaseCoreModule_ProvideModelId$libcore_demoProdReleaseFactory implements Factory<String> {
  public final BaseCoreModule module;

  public BaseCoreModule_ProvideModelId$libcore_demoProdReleaseFactory(BaseCoreModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    // A null id throws a NullPointerException with this message. An empty String is not null, so
    // it passes through.
    return Preconditions.checkNotNull(module.provideModelId$libcore_demoProdRelease(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BaseCoreModule_ProvideModelId$libcore_demoProdReleaseFactory create(
      BaseCoreModule module) {
    return new BaseCoreModule_ProvideModelId$libcore_demoProdReleaseFactory(module);
  }

  /**
   * Static access to the same value from any module instance, with the same null rule.
   */
  public static String proxyProvideModelId$libcore_demoProdRelease(BaseCoreModule instance) {
    return Preconditions.checkNotNull(instance.provideModelId$libcore_demoProdRelease(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
