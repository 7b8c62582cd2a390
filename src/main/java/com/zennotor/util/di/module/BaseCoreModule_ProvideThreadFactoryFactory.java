/*
 * Supplies a java.util.concurrent.ThreadFactory from the no-argument BaseCoreModule method on each
 * get(), rejecting null.
 */
package com.zennotor.util.di.module;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;
import java.util.concurrent.ThreadFactory;

/**
 * Supplies ThreadFactory through BaseCoreModule.provideThreadFactory().
 */
public final class BaseCoreModule_ProvideThreadFactoryFactory implements Factory<ThreadFactory> {
  public final BaseCoreModule module;

  public BaseCoreModule_ProvideThreadFactoryFactory(BaseCoreModule module) {
    this.module = module;
  }

  @Override
  public ThreadFactory get() {
    // Each call asks the module again; null throws a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideThreadFactory(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BaseCoreModule_ProvideThreadFactoryFactory create(BaseCoreModule module) {
    return new BaseCoreModule_ProvideThreadFactoryFactory(module);
  }

  /**
   * Static form of get() on a module passed in.
   */
  public static ThreadFactory proxyProvideThreadFactory(BaseCoreModule instance) {
    return Preconditions.checkNotNull(instance.provideThreadFactory(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
