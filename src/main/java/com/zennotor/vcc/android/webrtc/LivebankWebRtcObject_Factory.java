/*
 * Holds no state and takes no dependencies, so create() and the constructor are interchangeable,
 * and every get() returns a separate object.
 */
package com.zennotor.vcc.android.webrtc;

import com.ailleron.dagger.internal.Factory;

/**
 * Creates LivebankWebRtcObject objects, a new one on every get().
 */
public final class LivebankWebRtcObject_Factory implements Factory<LivebankWebRtcObject> {
  public LivebankWebRtcObject_Factory() {
  }

  @Override
  public LivebankWebRtcObject get() {
    return new LivebankWebRtcObject();
  }

  public static LivebankWebRtcObject_Factory create() {
    return new LivebankWebRtcObject_Factory();
  }
}
