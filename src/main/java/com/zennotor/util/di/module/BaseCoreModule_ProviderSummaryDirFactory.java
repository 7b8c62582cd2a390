/*
 * Adapts BaseCoreModule.providerSummaryDir() to Dagger's Factory contract. Each get() asks
 * contextProvider for a Context, passes it to the module, and checks that the returned File is not
 * null before handing it back. The static proxy method does the same for a Context the caller
 * already has.
 */
package com.zennotor.util.di.module;

import android.content.Context;
import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;
import com.ailleron.javax.inject.Provider;
import java.io.File;

/**
 * Supplies File through BaseCoreModule.providerSummaryDir(), resolving 1 provider on each get().
 */
public final class BaseCoreModule_ProviderSummaryDirFactory implements Factory<File> {
  public final BaseCoreModule module;

  public final Provider<Context> contextProvider;

  public BaseCoreModule_ProviderSummaryDirFactory(BaseCoreModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public File get() {
    // The Context is fetched from the provider on every call rather than once at construction, so
    // every get() builds its File from whatever Context the provider hands out at that moment.
    return Preconditions.checkNotNull(module.providerSummaryDir(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BaseCoreModule_ProviderSummaryDirFactory create(BaseCoreModule module,
      Provider<Context> contextProvider) {
    return new BaseCoreModule_ProviderSummaryDirFactory(module, contextProvider);
  }

  public static File proxyProviderSummaryDir(BaseCoreModule instance, Context context) {
    // This takes a ready Context instead of a provider, so it can run without a factory instance
    // and without any graph lookup.
    return Preconditions.checkNotNull(instance.providerSummaryDir(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
