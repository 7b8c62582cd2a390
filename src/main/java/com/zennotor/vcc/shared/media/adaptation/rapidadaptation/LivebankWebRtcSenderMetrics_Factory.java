/*
 * Supplies LivebankWebRtcSenderMetrics with no dependencies; every get() builds another object, so
 * sharing one instance depends on the caller keeping the first result.
 */
package com.zennotor.vcc.shared.media.adaptation.rapidadaptation;

import com.ailleron.dagger.internal.Factory;

/**
 * Creates LivebankWebRtcSenderMetrics objects, a new one on every get().
 */
public final class LivebankWebRtcSenderMetrics_Factory implements Factory<LivebankWebRtcSenderMetrics> {
  public LivebankWebRtcSenderMetrics_Factory() {
  }

  @Override
  public LivebankWebRtcSenderMetrics get() {
    return new LivebankWebRtcSenderMetrics();
  }

  public static LivebankWebRtcSenderMetrics_Factory create() {
    return new LivebankWebRtcSenderMetrics_Factory();
  }
}
