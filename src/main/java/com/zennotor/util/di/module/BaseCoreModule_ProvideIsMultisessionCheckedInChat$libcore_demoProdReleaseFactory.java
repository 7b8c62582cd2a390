/*
 * Obtains the multisession-in-chat Boolean from BaseCoreModule, passing it a BaseCoreFactory
 * resolved from the injected provider. Each get() call resolves the factory and queries the module
 * again, with no caching, so successive calls reflect the module's current result. The static
 * proxy takes the module and BaseCoreFactory as arguments and applies the same null check.
 */
package com.zennotor.util.di.module;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;
import com.ailleron.javax.inject.Provider;
import com.zennotor.util.di.factory.BaseCoreFactory;

/**
 * Supplies Boolean through BaseCoreModule.provideIsMultisessionCheckedInChat(), resolving 1
 * provider on each get().
 */
public final class BaseCoreModule_ProvideIsMultisessionCheckedInChat$libcore_demoProdReleaseFactory implements Factory<Boolean> {
  public final BaseCoreModule module;

  /**
   * Provider of the BaseCoreFactory argument; it is resolved anew on every get().
   */
  public final Provider<BaseCoreFactory> coreFactoryProvider;

  public BaseCoreModule_ProvideIsMultisessionCheckedInChat$libcore_demoProdReleaseFactory(
      BaseCoreModule module, Provider<BaseCoreFactory> coreFactoryProvider) {
    this.module = module;
    this.coreFactoryProvider = coreFactoryProvider;
  }

  @Override
  public Boolean get() {
    // The factory is resolved before the module runs; a null Boolean throws a NullPointerException
    // carrying this message.
    return Preconditions.checkNotNull(
        module.provideIsMultisessionCheckedInChat$libcore_demoProdRelease(
            coreFactoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BaseCoreModule_ProvideIsMultisessionCheckedInChat$libcore_demoProdReleaseFactory create(
      BaseCoreModule module, Provider<BaseCoreFactory> coreFactoryProvider) {
    return new BaseCoreModule_ProvideIsMultisessionCheckedInChat$libcore_demoProdReleaseFactory(
        module, coreFactoryProvider);
  }

  /**
   * Entry point for callers that already hold both the module and the BaseCoreFactory.
   */
  public static Boolean proxyProvideIsMultisessionCheckedInChat$libcore_demoProdRelease(
      BaseCoreModule instance, BaseCoreFactory coreFactory) {
    return Preconditions.checkNotNull(
        instance.provideIsMultisessionCheckedInChat$libcore_demoProdRelease(coreFactory),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
