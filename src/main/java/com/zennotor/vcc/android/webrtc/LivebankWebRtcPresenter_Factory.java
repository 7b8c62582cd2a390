/*
 * Wraps a single WebRtcObject provider. get() resolves it on each call and passes the value to
 * LivebankWebRtcPresenter's constructor, so each presenter gets whatever object the provider
 * supplies at that moment.
 */
package com.zennotor.vcc.android.webrtc;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;

/**
 * Creates LivebankWebRtcPresenter objects from 1 provider, resolved on every get().
 */
public final class LivebankWebRtcPresenter_Factory implements Factory<LivebankWebRtcPresenter> {
  public final Provider<WebRtcObject> webRtcObjectProvider;

  public LivebankWebRtcPresenter_Factory(Provider<WebRtcObject> webRtcObjectProvider) {
    this.webRtcObjectProvider = webRtcObjectProvider;
  }

  @Override
  public LivebankWebRtcPresenter get() {
    return new LivebankWebRtcPresenter(webRtcObjectProvider.get());
  }

  /**
   * Same as the constructor: the provider is stored here, not resolved.
   */
  public static LivebankWebRtcPresenter_Factory create(
      Provider<WebRtcObject> webRtcObjectProvider) {
    return new LivebankWebRtcPresenter_Factory(webRtcObjectProvider);
  }
}
