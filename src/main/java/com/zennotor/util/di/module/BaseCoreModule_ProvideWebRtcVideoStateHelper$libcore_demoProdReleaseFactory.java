/*
 * Supplies a WebRtcVideoStateHelper from the no-argument BaseCoreModule method. Each get() asks
 * the module anew and stores nothing. The static proxy applies the same call and null check to a
 * module the caller passes in.
 */
package com.zennotor.util.di.module;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;
import com.zennotor.vcc.android.webrtc.WebRtcVideoStateHelper;

/**
 * Supplies WebRtcVideoStateHelper through BaseCoreModule.provideWebRtcVideoStateHelper().
 */
public final class BaseCoreModule_ProvideWebRtcVideoStateHelper$libcore_demoProdReleaseFactory implements Factory<WebRtcVideoStateHelper> {
  /**
   * Sole dependency, fixed at construction.
   */
  public final BaseCoreModule module;

  public BaseCoreModule_ProvideWebRtcVideoStateHelper$libcore_demoProdReleaseFactory(
      BaseCoreModule module) {
    this.module = module;
  }

  @Override
  public WebRtcVideoStateHelper get() {
    // Any state the helper carries lives in whatever the module returns. A null return throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideWebRtcVideoStateHelper$libcore_demoProdRelease(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BaseCoreModule_ProvideWebRtcVideoStateHelper$libcore_demoProdReleaseFactory create(
      BaseCoreModule module) {
    return new BaseCoreModule_ProvideWebRtcVideoStateHelper$libcore_demoProdReleaseFactory(module);
  }

  /**
   * Static form of get() for a caller that already holds the module.
   */
  public static WebRtcVideoStateHelper proxyProvideWebRtcVideoStateHelper$libcore_demoProdRelease(
      BaseCoreModule instance) {
    return Preconditions.checkNotNull(
        instance.provideWebRtcVideoStateHelper$libcore_demoProdRelease(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
