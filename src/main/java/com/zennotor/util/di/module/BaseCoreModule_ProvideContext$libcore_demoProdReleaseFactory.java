/*
 * Exposes the Context returned by the module's provideContext$libcore_demoProdRelease method. It
 * calls that method again on every get() and fails with a NullPointerException if it yields null.
 */
package com.zennotor.util.di.module;

import android.content.Context;
import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;

/**
 * Supplies Context through BaseCoreModule.provideContext().
 */
public final class BaseCoreModule_ProvideContext$libcore_demoProdReleaseFactory implements Factory<Context> {
  public final BaseCoreModule module;

  public BaseCoreModule_ProvideContext$libcore_demoProdReleaseFactory(BaseCoreModule module) {
    this.module = module;
  }

  /**
   * Depends on nothing but the module, so it can be resolved before any other dependency exists.
   */
  @Override
  public Context get() {
    return Preconditions.checkNotNull(module.provideContext$libcore_demoProdRelease(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BaseCoreModule_ProvideContext$libcore_demoProdReleaseFactory create(
      BaseCoreModule module) {
    return new BaseCoreModule_ProvideContext$libcore_demoProdReleaseFactory(module);
  }

  /**
   * Null-checked static path for callers that hold the module.
   */
  public static Context proxyProvideContext$libcore_demoProdRelease(BaseCoreModule instance) {
    return Preconditions.checkNotNull(instance.provideContext$libcore_demoProdRelease(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
