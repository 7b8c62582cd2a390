/*
 * Supplies an InitializationStateProvider by calling the no-argument module method on each get(),
 * with no caching and no dependencies to resolve. create() builds an instance around a module. The
 * static proxy calls the same module method on whichever module instance it is given.
 */
package com.zennotor.util.di.module;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;
import com.zennotor.vcc.android.components.initializing.state.InitializationStateProvider;

/**
 * Supplies InitializationStateProvider through BaseCoreModule.provideInitializationState().
 */
public final class BaseCoreModule_ProvideInitializationState$libcore_demoProdReleaseFactory implements Factory<InitializationStateProvider> {
  /**
   * Holds the only dependency; it is fixed at construction.
   */
  public final BaseCoreModule module;

  public BaseCoreModule_ProvideInitializationState$libcore_demoProdReleaseFactory(
      BaseCoreModule module) {
    this.module = module;
  }

  @Override
  public InitializationStateProvider get() {
    // Every call reaches the module again; a null return throws a NullPointerException with the
    // message below.
    return Preconditions.checkNotNull(module.provideInitializationState$libcore_demoProdRelease(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BaseCoreModule_ProvideInitializationState$libcore_demoProdReleaseFactory create(
      BaseCoreModule module) {
    return new BaseCoreModule_ProvideInitializationState$libcore_demoProdReleaseFactory(module);
  }

  /**
   * Lets a caller use a module directly without an instance of this class, and keeps the same
   * non-null rule.
   */
  public static InitializationStateProvider proxyProvideInitializationState$libcore_demoProdRelease(
      BaseCoreModule instance) {
    return Preconditions.checkNotNull(instance.provideInitializationState$libcore_demoProdRelease(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
