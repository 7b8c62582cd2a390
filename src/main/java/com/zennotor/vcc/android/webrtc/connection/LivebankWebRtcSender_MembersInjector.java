/*
 * Sets the two injected fields of a LivebankWebRtcSender, its metrics and its peer connection
 * factory. create stores one provider for each. injectMembers then calls get() on both, metrics
 * first, and passes the results to the static setters, which write the fields directly. The sender
 * calls this from its init block, so both fields are set before sendMediaStream or the observer
 * can read them.
 */
package com.zennotor.vcc.android.webrtc.connection;

import com.ailleron.dagger.MembersInjector;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.WebRtcSenderMetrics;
import org.webrtc.PeerConnectionFactory;

/**
 * Injects the 2 members of LivebankWebRtcSender that it marks with @Inject.
 */
public final class LivebankWebRtcSender_MembersInjector implements MembersInjector<LivebankWebRtcSender> {
  public final Provider<WebRtcSenderMetrics> webRtcSenderMetricsProvider;

  public final Provider<PeerConnectionFactory> peerConnectionFactoryProvider;

  public LivebankWebRtcSender_MembersInjector(
      Provider<WebRtcSenderMetrics> webRtcSenderMetricsProvider,
      Provider<PeerConnectionFactory> peerConnectionFactoryProvider) {
    this.webRtcSenderMetricsProvider = webRtcSenderMetricsProvider;
    this.peerConnectionFactoryProvider = peerConnectionFactoryProvider;
  }

  public static MembersInjector<LivebankWebRtcSender> create(
      Provider<WebRtcSenderMetrics> webRtcSenderMetricsProvider,
      Provider<PeerConnectionFactory> peerConnectionFactoryProvider) {
    return new LivebankWebRtcSender_MembersInjector(webRtcSenderMetricsProvider,
        peerConnectionFactoryProvider);
  }

  @Override
  public void injectMembers(LivebankWebRtcSender instance) {
    // Each call asks both providers again, so instances share a factory or metrics object only if
    // the providers return the same one.
    injectWebRtcSenderMetrics(instance, webRtcSenderMetricsProvider.get());
    injectPeerConnectionFactory(instance, peerConnectionFactoryProvider.get());
  }

  public static void injectWebRtcSenderMetrics(LivebankWebRtcSender instance,
      WebRtcSenderMetrics webRtcSenderMetrics) {
    instance.webRtcSenderMetrics = webRtcSenderMetrics;
  }

  public static void injectPeerConnectionFactory(LivebankWebRtcSender instance,
      PeerConnectionFactory peerConnectionFactory) {
    instance.peerConnectionFactory = peerConnectionFactory;
  }
}
