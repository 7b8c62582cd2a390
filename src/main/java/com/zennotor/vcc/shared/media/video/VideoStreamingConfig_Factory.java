/*
 * Builds VideoStreamingConfig objects for the injection graph. create and the constructor only
 * store the provider. Each get asks that provider for a VP8 configuration and passes it to a fresh
 * VideoStreamingConfig constructor.
 */
package com.zennotor.vcc.shared.media.video;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.encoding.video.encoder.IVp8ConfigurationProvider;
import com.zennotor.vcc.android.encoding.video.encoder.Vp8ConfigurationProvider;

/**
 * Creates VideoStreamingConfig objects from 1 provider, resolved on every get().
 */
public final class VideoStreamingConfig_Factory implements Factory<VideoStreamingConfig> {
  public final Provider<Vp8ConfigurationProvider> vp8ConfigurationProvider;

  public VideoStreamingConfig_Factory(Provider<Vp8ConfigurationProvider> vp8ConfigurationProvider) {
    this.vp8ConfigurationProvider = vp8ConfigurationProvider;
  }

  @Override
  public VideoStreamingConfig get() {
    // No instance is cached, so two get calls give two objects, each reading from what the
    // provider returned at its own call.
    return new VideoStreamingConfig(vp8ConfigurationProvider.get());
  }

  public static VideoStreamingConfig_Factory create(
      Provider<Vp8ConfigurationProvider> vp8ConfigurationProvider) {
    return new VideoStreamingConfig_Factory(vp8ConfigurationProvider);
  }
}
