/*
 * Builds a MediaServicesNotifier by passing the media service and then the Handler to its
 * constructor. The factory keeps only the two providers and no built object, so each get() makes a
 * new notifier.
 */
package com.zennotor.vcc.android.business;

import android.os.Handler;
import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.shared.communication.service.IMediaService;

/**
 * Creates MediaServicesNotifier objects from 2 providers, resolved on every get().
 */
public final class MediaServicesNotifier_Factory implements Factory<MediaServicesNotifier> {
  public final Provider<IMediaService> mediaServiceProxyProvider;

  public final Provider<Handler> handlerProvider;

  public MediaServicesNotifier_Factory(Provider<IMediaService> mediaServiceProxyProvider,
      Provider<Handler> handlerProvider) {
    this.mediaServiceProxyProvider = mediaServiceProxyProvider;
    this.handlerProvider = handlerProvider;
  }

  @Override
  public MediaServicesNotifier get() {
    // Both providers are asked at call time rather than when the factory is built, so a failing
    // provider shows up here.
    return new MediaServicesNotifier(mediaServiceProxyProvider.get(), handlerProvider.get());
  }

  public static MediaServicesNotifier_Factory create(
      Provider<IMediaService> mediaServiceProxyProvider, Provider<Handler> handlerProvider) {
    return new MediaServicesNotifier_Factory(mediaServiceProxyProvider, handlerProvider);
  }
}
