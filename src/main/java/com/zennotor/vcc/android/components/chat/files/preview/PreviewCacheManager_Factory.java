/*
 * Builds PreviewCacheManager from a Context provider, constructing a new manager on each get().
 * Managers built from the same application's context use the same cache subdirectory, so they
 * save, load and delete the same preview files.
 */
package com.zennotor.vcc.android.components.chat.files.preview;

import android.content.Context;
import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;

/**
 * Creates PreviewCacheManager objects from 1 provider, resolved on every get().
 */
public final class PreviewCacheManager_Factory implements Factory<PreviewCacheManager> {
  public final Provider<Context> contextProvider;

  public PreviewCacheManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PreviewCacheManager get() {
    return new PreviewCacheManager(contextProvider.get());
  }

  public static PreviewCacheManager_Factory create(Provider<Context> contextProvider) {
    return new PreviewCacheManager_Factory(contextProvider);
  }
}
