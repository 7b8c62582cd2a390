/*
 * Returns the SharedPreferences chosen by BaseCoreModule.providePermissionsSharedPreferences for a
 * given Context. get() resolves the Context from its provider and calls the module each time. The
 * static proxy takes a Context directly. Which preferences are opened is decided in the module,
 * not here.
 */
package com.zennotor.util.di.module;

import android.content.Context;
import android.content.SharedPreferences;
import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;
import com.ailleron.javax.inject.Provider;

/**
 * Supplies SharedPreferences through BaseCoreModule.providePermissionsSharedPreferences(),
 * resolving 1 provider on each get().
 */
public final class BaseCoreModule_ProvidePermissionsSharedPreferences$libcore_demoProdReleaseFactory implements Factory<SharedPreferences> {
  public final BaseCoreModule module;

  /**
   * Context source, resolved on each get() before the module call.
   */
  public final Provider<Context> contextProvider;

  public BaseCoreModule_ProvidePermissionsSharedPreferences$libcore_demoProdReleaseFactory(
      BaseCoreModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // A null SharedPreferences from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providePermissionsSharedPreferences$libcore_demoProdRelease(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BaseCoreModule_ProvidePermissionsSharedPreferences$libcore_demoProdReleaseFactory create(
      BaseCoreModule module, Provider<Context> contextProvider) {
    return new BaseCoreModule_ProvidePermissionsSharedPreferences$libcore_demoProdReleaseFactory(
        module, contextProvider);
  }

  /**
   * Same module call for a caller holding the Context, with the same null rule.
   */
  public static SharedPreferences proxyProvidePermissionsSharedPreferences$libcore_demoProdRelease(
      BaseCoreModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.providePermissionsSharedPreferences$libcore_demoProdRelease(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
