/*
 * Hands out the Scheduler that BaseCoreModule.provideSchedulerIO returns, calling the module on
 * every get() without caching, and refusing a null result.
 */
package com.zennotor.util.di.module;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;
import com.ailleron.reactivex.Scheduler;

/**
 * Supplies Scheduler through BaseCoreModule.provideSchedulerIO().
 */
public final class BaseCoreModule_ProvideSchedulerIO$libcore_demoProdReleaseFactory implements Factory<Scheduler> {
  public final BaseCoreModule module;

  public BaseCoreModule_ProvideSchedulerIO$libcore_demoProdReleaseFactory(BaseCoreModule module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    // The Scheduler is passed through as the module returns it; null throws a NullPointerException
    // with this message.
    return Preconditions.checkNotNull(module.provideSchedulerIO$libcore_demoProdRelease(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BaseCoreModule_ProvideSchedulerIO$libcore_demoProdReleaseFactory create(
      BaseCoreModule module) {
    return new BaseCoreModule_ProvideSchedulerIO$libcore_demoProdReleaseFactory(module);
  }

  /**
   * Static access to the same Scheduler from any given module instance, with the same null check.
   */
  public static Scheduler proxyProvideSchedulerIO$libcore_demoProdRelease(BaseCoreModule instance) {
    return Preconditions.checkNotNull(instance.provideSchedulerIO$libcore_demoProdRelease(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
