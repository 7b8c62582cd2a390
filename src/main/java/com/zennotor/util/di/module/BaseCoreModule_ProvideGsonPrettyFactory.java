/*
 * Supplies Gson from the module's provideGsonPretty method rather than provideGson. It calls that
 * method anew on every get() and raises a NullPointerException on a null result.
 */
package com.zennotor.util.di.module;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;
import com.ailleron.gson.Gson;

/**
 * Supplies Gson through BaseCoreModule.provideGsonPretty().
 */
public final class BaseCoreModule_ProvideGsonPrettyFactory implements Factory<Gson> {
  public final BaseCoreModule module;

  public BaseCoreModule_ProvideGsonPrettyFactory(BaseCoreModule module) {
    this.module = module;
  }

  /**
   * This factory and the provideGson one both implement Factory<Gson>, so code that receives one
   * cannot tell them apart by type alone.
   */
  @Override
  public Gson get() {
    return Preconditions.checkNotNull(module.provideGsonPretty(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BaseCoreModule_ProvideGsonPrettyFactory create(BaseCoreModule module) {
    return new BaseCoreModule_ProvideGsonPrettyFactory(module);
  }

  public static Gson proxyProvideGsonPretty(BaseCoreModule instance) {
    return Preconditions.checkNotNull(instance.provideGsonPretty(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
