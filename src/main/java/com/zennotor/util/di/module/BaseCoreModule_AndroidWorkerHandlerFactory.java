/*
 * Wraps BaseCoreModule.androidWorkerHandler() as a Factory<Handler>; the instance path through
 * get() and the static proxy path call the same module method and both throw if it returns null.
 */
package com.zennotor.util.di.module;

import android.os.Handler;
import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;

/**
 * Supplies Handler through BaseCoreModule.androidWorkerHandler().
 */
public final class BaseCoreModule_AndroidWorkerHandlerFactory implements Factory<Handler> {
  public final BaseCoreModule module;

  public BaseCoreModule_AndroidWorkerHandlerFactory(BaseCoreModule module) {
    this.module = module;
  }

  @Override
  public Handler get() {
    // Each get() asks the module again rather than storing a Handler, so whether callers share one
    // instance depends on androidWorkerHandler() alone.
    return Preconditions.checkNotNull(module.androidWorkerHandler(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BaseCoreModule_AndroidWorkerHandlerFactory create(BaseCoreModule module) {
    return new BaseCoreModule_AndroidWorkerHandlerFactory(module);
  }

  public static Handler proxyAndroidWorkerHandler(BaseCoreModule instance) {
    return Preconditions.checkNotNull(instance.androidWorkerHandler(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
