/*
 * Obtains an ITextResourcesProvider from BaseCoreModule for a Context taken from the injected
 * Provider. Each get() resolves the Context, then calls the module, and keeps neither. The static
 * proxy takes the Context directly.
 */
package com.zennotor.util.di.module;

import android.content.Context;
import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider;

/**
 * Supplies ITextResourcesProvider through BaseCoreModule.provideTextResourcesProvider(), resolving
 * 1 provider on each get().
 */
public final class BaseCoreModule_ProvideTextResourcesProviderFactory implements Factory<ITextResourcesProvider> {
  public final BaseCoreModule module;

  /**
   * Context source for the module call; it is queried on every get().
   */
  public final Provider<Context> contextProvider;

  public BaseCoreModule_ProvideTextResourcesProviderFactory(BaseCoreModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ITextResourcesProvider get() {
    // The Context is resolved before the module runs; a null result throws a NullPointerException
    // with this message.
    return Preconditions.checkNotNull(module.provideTextResourcesProvider(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BaseCoreModule_ProvideTextResourcesProviderFactory create(BaseCoreModule module,
      Provider<Context> contextProvider) {
    return new BaseCoreModule_ProvideTextResourcesProviderFactory(module, contextProvider);
  }

  /**
   * Same module call and null check for a caller that already holds the Context.
   */
  public static ITextResourcesProvider proxyProvideTextResourcesProvider(BaseCoreModule instance,
      Context context) {
    return Preconditions.checkNotNull(instance.provideTextResourcesProvider(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
