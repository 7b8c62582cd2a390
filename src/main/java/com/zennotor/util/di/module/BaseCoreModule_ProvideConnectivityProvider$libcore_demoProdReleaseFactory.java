/*
 * Supplies the ConnectivityProvider built by the module's
 * provideConnectivityProvider$libcore_demoProdRelease method. Each get() calls that method afresh
 * and throws a NullPointerException carrying the @Provides message if it returns null.
 */
package com.zennotor.util.di.module;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;
import com.zennotor.vcc.android.feature.connectivity.ConnectivityProvider;

/**
 * Supplies ConnectivityProvider through BaseCoreModule.provideConnectivityProvider().
 */
public final class BaseCoreModule_ProvideConnectivityProvider$libcore_demoProdReleaseFactory implements Factory<ConnectivityProvider> {
  public final BaseCoreModule module;

  public BaseCoreModule_ProvideConnectivityProvider$libcore_demoProdReleaseFactory(
      BaseCoreModule module) {
    this.module = module;
  }

  /**
   * No providers are involved, so get() cannot fail on a dependency. It fails only if the module
   * is null, the module method throws, or the method returns null.
   */
  @Override
  public ConnectivityProvider get() {
    return Preconditions.checkNotNull(module.provideConnectivityProvider$libcore_demoProdRelease(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BaseCoreModule_ProvideConnectivityProvider$libcore_demoProdReleaseFactory create(
      BaseCoreModule module) {
    return new BaseCoreModule_ProvideConnectivityProvider$libcore_demoProdReleaseFactory(module);
  }

  /**
   * Equivalent static call for code that holds the module directly.
   */
  public static ConnectivityProvider proxyProvideConnectivityProvider$libcore_demoProdRelease(
      BaseCoreModule instance) {
    return Preconditions.checkNotNull(
        instance.provideConnectivityProvider$libcore_demoProdRelease(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
