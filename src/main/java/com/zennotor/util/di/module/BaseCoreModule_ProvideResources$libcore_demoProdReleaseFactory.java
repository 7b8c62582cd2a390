/*
 * Looks up android Resources through BaseCoreModule for a Context taken from the injected
 * Provider. get() resolves the Context and calls the module on every invocation without caching.
 * The static proxy takes the Context directly.
 */
package com.zennotor.util.di.module;

import android.content.Context;
import android.content.res.Resources;
import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;
import com.ailleron.javax.inject.Provider;

/**
 * Supplies Resources through BaseCoreModule.provideResources(), resolving 1 provider on each get().
 */
public final class BaseCoreModule_ProvideResources$libcore_demoProdReleaseFactory implements Factory<Resources> {
  public final BaseCoreModule module;

  /**
   * Context source; it is resolved once per get().
   */
  public final Provider<Context> contextProvider;

  public BaseCoreModule_ProvideResources$libcore_demoProdReleaseFactory(BaseCoreModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Resources get() {
    // A null Resources from the module throws a NullPointerException carrying this message rather
    // than reaching the injection site.
    return Preconditions.checkNotNull(
        module.provideResources$libcore_demoProdRelease(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BaseCoreModule_ProvideResources$libcore_demoProdReleaseFactory create(
      BaseCoreModule module, Provider<Context> contextProvider) {
    return new BaseCoreModule_ProvideResources$libcore_demoProdReleaseFactory(module,
        contextProvider);
  }

  /**
   * Same call with a Context the caller already has; the same null rule applies.
   */
  public static Resources proxyProvideResources$libcore_demoProdRelease(BaseCoreModule instance,
      Context context) {
    return Preconditions.checkNotNull(instance.provideResources$libcore_demoProdRelease(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
