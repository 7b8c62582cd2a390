/*
 * Supplies LivebankWebRtcReceiverMetrics with no dependencies; get() never reuses an object, so
 * one shared instance exists only if the caller keeps the first result.
 */
package com.zennotor.vcc.shared.media.adaptation.rapidadaptation;

import com.ailleron.dagger.internal.Factory;

/**
 * Creates LivebankWebRtcReceiverMetrics objects, a new one on every get().
 */
public final class LivebankWebRtcReceiverMetrics_Factory implements Factory<LivebankWebRtcReceiverMetrics> {
  public LivebankWebRtcReceiverMetrics_Factory() {
  }

  @Override
  public LivebankWebRtcReceiverMetrics get() {
    return new LivebankWebRtcReceiverMetrics();
  }

  public static LivebankWebRtcReceiverMetrics_Factory create() {
    return new LivebankWebRtcReceiverMetrics_Factory();
  }
}
