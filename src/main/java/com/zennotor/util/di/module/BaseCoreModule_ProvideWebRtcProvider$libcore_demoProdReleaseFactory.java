/*
 * Supplies an IWebRtcProvider from the no-argument BaseCoreModule method. get() calls the module
 * every time and keeps no result, so instance sharing is up to the module. The static proxy does
 * the same for a given module.
 */
package com.zennotor.util.di.module;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;
import com.zennotor.vcc.android.webrtc.IWebRtcProvider;

/**
 * Supplies IWebRtcProvider through BaseCoreModule.provideWebRtcProvider().
 */
public final class BaseCoreModule_ProvideWebRtcProvider$libcore_demoProdReleaseFactory implements Factory<IWebRtcProvider> {
  /**
   * Sole dependency, fixed at construction.
   */
  public final BaseCoreModule module;

  public BaseCoreModule_ProvideWebRtcProvider$libcore_demoProdReleaseFactory(
      BaseCoreModule module) {
    this.module = module;
  }

  @Override
  public IWebRtcProvider get() {
    // A null IWebRtcProvider throws a NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.provideWebRtcProvider$libcore_demoProdRelease(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BaseCoreModule_ProvideWebRtcProvider$libcore_demoProdReleaseFactory create(
      BaseCoreModule module) {
    return new BaseCoreModule_ProvideWebRtcProvider$libcore_demoProdReleaseFactory(module);
  }

  /**
   * Static path for a caller holding the module directly; it uses the same null rule.
   */
  public static IWebRtcProvider proxyProvideWebRtcProvider$libcore_demoProdRelease(
      BaseCoreModule instance) {
    return Preconditions.checkNotNull(instance.provideWebRtcProvider$libcore_demoProdRelease(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
