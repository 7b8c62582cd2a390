/*
 * Turns a Context obtained from its provider into a ContentResolver by passing it to the module's
 * provideContentResolver method on every get(). A null result becomes a NullPointerException
 * instead of being returned.
 */
package com.zennotor.util.di.module;

import android.content.ContentResolver;
import android.content.Context;
import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;
import com.ailleron.javax.inject.Provider;

/**
 * Supplies ContentResolver through BaseCoreModule.provideContentResolver(), resolving 1 provider on
 * each get().
 */
public final class BaseCoreModule_ProvideContentResolverFactory implements Factory<ContentResolver> {
  public final BaseCoreModule module;

  /**
   * Resolved on each get() rather than at construction, so the Context is looked up only when a
   * ContentResolver is actually requested.
   */
  public final Provider<Context> contextProvider;

  public BaseCoreModule_ProvideContentResolverFactory(BaseCoreModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ContentResolver get() {
    return Preconditions.checkNotNull(module.provideContentResolver(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BaseCoreModule_ProvideContentResolverFactory create(BaseCoreModule module,
      Provider<Context> contextProvider) {
    return new BaseCoreModule_ProvideContentResolverFactory(module, contextProvider);
  }

  /**
   * Static variant that takes the Context directly, with the same module call and null check.
   */
  public static ContentResolver proxyProvideContentResolver(BaseCoreModule instance,
      Context context) {
    return Preconditions.checkNotNull(instance.provideContentResolver(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
