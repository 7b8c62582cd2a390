/*
 * Adapts BaseCoreModule.androidMainHandler() to the Factory<Handler> interface, so a Handler can
 * be obtained through an instance's get() or directly through the static proxy; both paths throw
 * instead of returning a null result.
 */
package com.zennotor.util.di.module;

import android.os.Handler;
import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;

/**
 * Supplies Handler through BaseCoreModule.androidMainHandler().
 */
public final class BaseCoreModule_AndroidMainHandlerFactory implements Factory<Handler> {
  public final BaseCoreModule module;

  public BaseCoreModule_AndroidMainHandlerFactory(BaseCoreModule module) {
    this.module = module;
  }

  @Override
  public Handler get() {
    // Calls the module again on every get() and keeps nothing here, so whether callers share one
    // Handler depends entirely on androidMainHandler().
    return Preconditions.checkNotNull(module.androidMainHandler(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BaseCoreModule_AndroidMainHandlerFactory create(BaseCoreModule module) {
    return new BaseCoreModule_AndroidMainHandlerFactory(module);
  }

  public static Handler proxyAndroidMainHandler(BaseCoreModule instance) {
    return Preconditions.checkNotNull(instance.androidMainHandler(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
