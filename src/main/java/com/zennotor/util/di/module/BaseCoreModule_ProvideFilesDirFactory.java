/*
 * Resolves a Context from its provider and passes it to the module's provideFilesDir method to
 * obtain a File. It does this on every get() and throws a NullPointerException if the module
 * returns null.
 */
package com.zennotor.util.di.module;

import android.content.Context;
import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;
import com.ailleron.javax.inject.Provider;
import java.io.File;

/**
 * Supplies File through BaseCoreModule.provideFilesDir(), resolving 1 provider on each get().
 */
public final class BaseCoreModule_ProvideFilesDirFactory implements Factory<File> {
  public final BaseCoreModule module;

  public final Provider<Context> contextProvider;

  public BaseCoreModule_ProvideFilesDirFactory(BaseCoreModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * The Context is fetched first, and if its provider throws, provideFilesDir is not called. The
   * returned File is passed on without any check that it exists.
   */
  @Override
  public File get() {
    return Preconditions.checkNotNull(module.provideFilesDir(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BaseCoreModule_ProvideFilesDirFactory create(BaseCoreModule module,
      Provider<Context> contextProvider) {
    return new BaseCoreModule_ProvideFilesDirFactory(module, contextProvider);
  }

  /**
   * Static form that takes the Context directly.
   */
  public static File proxyProvideFilesDir(BaseCoreModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideFilesDir(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
