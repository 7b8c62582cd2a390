/*
 * Holds no instance: each get() builds a fresh aggregator, so a single shared one exists only
 * where the caller keeps the first result.
 */
package com.zennotor.vcc.shared.media;

import com.ailleron.dagger.internal.Factory;

/**
 * Creates MediaStreamingAggregator objects, a new one on every get().
 */
public final class MediaStreamingAggregator_Factory implements Factory<MediaStreamingAggregator> {
  public MediaStreamingAggregator_Factory() {
  }

  @Override
  public MediaStreamingAggregator get() {
    return new MediaStreamingAggregator();
  }

  public static MediaStreamingAggregator_Factory create() {
    return new MediaStreamingAggregator_Factory();
  }
}
