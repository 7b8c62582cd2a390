/*
 * Supplies an ISafeThreadFactory from the no-argument BaseCoreModule method, calling the module
 * again on each get() and rejecting null.
 */
package com.zennotor.util.di.module;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;
import com.zennotor.util.threading.ISafeThreadFactory;

/**
 * Supplies ISafeThreadFactory through BaseCoreModule.provideSafeThreadFactory().
 */
public final class BaseCoreModule_ProvideSafeThreadFactoryFactory implements Factory<ISafeThreadFactory> {
  public final BaseCoreModule module;

  public BaseCoreModule_ProvideSafeThreadFactoryFactory(BaseCoreModule module) {
    this.module = module;
  }

  @Override
  public ISafeThreadFactory get() {
    // Nothing is cached; a null return throws a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideSafeThreadFactory(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BaseCoreModule_ProvideSafeThreadFactoryFactory create(BaseCoreModule module) {
    return new BaseCoreModule_ProvideSafeThreadFactoryFactory(module);
  }

  /**
   * Static form for a caller holding the module itself; it keeps the same null rule.
   */
  public static ISafeThreadFactory proxyProvideSafeThreadFactory(BaseCoreModule instance) {
    return Preconditions.checkNotNull(instance.provideSafeThreadFactory(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
