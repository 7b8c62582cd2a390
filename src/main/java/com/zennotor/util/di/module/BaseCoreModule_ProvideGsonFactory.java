/*
 * Supplies the Gson instance from the module's provideGson method. It calls that method again on
 * each get() and turns a null result into a NullPointerException.
 */
package com.zennotor.util.di.module;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;
import com.ailleron.gson.Gson;

/**
 * Supplies Gson through BaseCoreModule.provideGson().
 */
public final class BaseCoreModule_ProvideGsonFactory implements Factory<Gson> {
  public final BaseCoreModule module;

  public BaseCoreModule_ProvideGsonFactory(BaseCoreModule module) {
    this.module = module;
  }

  /**
   * Differs from the provideGsonPretty factory only in which module method it calls; both return
   * Gson.
   */
  @Override
  public Gson get() {
    return Preconditions.checkNotNull(module.provideGson(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BaseCoreModule_ProvideGsonFactory create(BaseCoreModule module) {
    return new BaseCoreModule_ProvideGsonFactory(module);
  }

  /**
   * Static form of the same null-checked call.
   */
  public static Gson proxyProvideGson(BaseCoreModule instance) {
    return Preconditions.checkNotNull(instance.provideGson(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
