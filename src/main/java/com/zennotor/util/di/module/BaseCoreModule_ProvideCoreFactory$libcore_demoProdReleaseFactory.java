/*
 * Returns the BaseCoreFactory created by the module's provideCoreFactory$libcore_demoProdRelease
 * method. Every get() calls the module again, and a null result is rejected with a
 * NullPointerException rather than passed on.
 */
package com.zennotor.util.di.module;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;
import com.zennotor.util.di.factory.BaseCoreFactory;

/**
 * Supplies BaseCoreFactory through BaseCoreModule.provideCoreFactory().
 */
public final class BaseCoreModule_ProvideCoreFactory$libcore_demoProdReleaseFactory implements Factory<BaseCoreFactory> {
  public final BaseCoreModule module;

  public BaseCoreModule_ProvideCoreFactory$libcore_demoProdReleaseFactory(BaseCoreModule module) {
    this.module = module;
  }

  /**
   * With no providers to resolve, the outcome rests entirely on the module method, including
   * whether it hands back a new or a shared instance.
   */
  @Override
  public BaseCoreFactory get() {
    return Preconditions.checkNotNull(module.provideCoreFactory$libcore_demoProdRelease(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BaseCoreModule_ProvideCoreFactory$libcore_demoProdReleaseFactory create(
      BaseCoreModule module) {
    return new BaseCoreModule_ProvideCoreFactory$libcore_demoProdReleaseFactory(module);
  }

  /**
   * Static form of the same null-checked call, for code that holds the module.
   */
  public static BaseCoreFactory proxyProvideCoreFactory$libcore_demoProdRelease(
      BaseCoreModule instance) {
    return Preconditions.checkNotNull(instance.provideCoreFactory$libcore_demoProdRelease(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
