/*
 * Obtains a LocalBroadcastManager from BaseCoreModule for a Context resolved from the injected
 * Provider. get() resolves the Context and calls the module each time. The static proxy takes the
 * Context directly.
 */
package com.zennotor.util.di.module;

import android.content.Context;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;
import com.ailleron.javax.inject.Provider;

/**
 * Supplies LocalBroadcastManager through BaseCoreModule.provideLocalBroadcastManager(), resolving 1
 * provider on each get().
 */
public final class BaseCoreModule_ProvideLocalBroadcastManagerFactory implements Factory<LocalBroadcastManager> {
  public final BaseCoreModule module;

  /**
   * Supplies the Context handed to the module; it is queried on every get().
   */
  public final Provider<Context> contextProvider;

  public BaseCoreModule_ProvideLocalBroadcastManagerFactory(BaseCoreModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LocalBroadcastManager get() {
    // No manager is kept here; a null manager throws a NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.provideLocalBroadcastManager(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BaseCoreModule_ProvideLocalBroadcastManagerFactory create(BaseCoreModule module,
      Provider<Context> contextProvider) {
    return new BaseCoreModule_ProvideLocalBroadcastManagerFactory(module, contextProvider);
  }

  /**
   * Same call for a caller that already holds the Context.
   */
  public static LocalBroadcastManager proxyProvideLocalBroadcastManager(BaseCoreModule instance,
      Context context) {
    return Preconditions.checkNotNull(instance.provideLocalBroadcastManager(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
