/*
 * Adapts BaseCoreModule.provideWebSocketFactory$libcore_demoProdRelease() to Dagger's Factory
 * contract. There are no providers to resolve, so get() simply calls the module and checks that
 * the result is not null. The static proxy method does the same for a module instance passed in by
 * the caller.
 */
package com.zennotor.util.di.module;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;
import com.ailleron.ws.client.WebSocketFactory;

/**
 * Supplies WebSocketFactory through BaseCoreModule.provideWebSocketFactory().
 */
public final class BaseCoreModule_ProvideWebSocketFactory$libcore_demoProdReleaseFactory implements Factory<WebSocketFactory> {
  public final BaseCoreModule module;

  public BaseCoreModule_ProvideWebSocketFactory$libcore_demoProdReleaseFactory(
      BaseCoreModule module) {
    this.module = module;
  }

  @Override
  public WebSocketFactory get() {
    // Each get() calls the module again and caches nothing, so whether callers share one
    // WebSocketFactory depends on the module method.
    return Preconditions.checkNotNull(module.provideWebSocketFactory$libcore_demoProdRelease(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BaseCoreModule_ProvideWebSocketFactory$libcore_demoProdReleaseFactory create(
      BaseCoreModule module) {
    return new BaseCoreModule_ProvideWebSocketFactory$libcore_demoProdReleaseFactory(module);
  }

  public static WebSocketFactory proxyProvideWebSocketFactory$libcore_demoProdRelease(
      BaseCoreModule instance) {
    // This runs the same module call and null check as get() on any BaseCoreModule instance passed
    // in, without creating a factory object.
    return Preconditions.checkNotNull(instance.provideWebSocketFactory$libcore_demoProdRelease(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
