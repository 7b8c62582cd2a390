/*
 * Supplies WebRtcWaitForVideoDelayProvider instances, which need no dependencies, so the factory
 * holds no state. Each get returns a new object whose delay starts at 1000 ms.
 */
package com.zennotor.vcc.android.webrtc.providers;

import com.ailleron.dagger.internal.Factory;

/**
 * Creates WebRtcWaitForVideoDelayProvider objects, a new one on every get().
 */
public final class WebRtcWaitForVideoDelayProvider_Factory implements Factory<WebRtcWaitForVideoDelayProvider> {
  public WebRtcWaitForVideoDelayProvider_Factory() {
  }

  @Override
  public WebRtcWaitForVideoDelayProvider get() {
    return new WebRtcWaitForVideoDelayProvider();
  }

  public static WebRtcWaitForVideoDelayProvider_Factory create() {
    return new WebRtcWaitForVideoDelayProvider_Factory();
  }
}
