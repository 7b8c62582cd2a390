/*
 * Fills four fields of an already constructed LivebankWebRtcProvider rather than building one.
 * injectMembers() resolves each stored provider once and hands the value to a static inject
 * method, which assigns the matching field directly. The static methods need no injector instance,
 * so a caller that already holds the values can set the fields one at a time. The providers
 * themselves are only read inside injectMembers().
 */
package com.zennotor.vcc.android.webrtc;

import com.ailleron.dagger.MembersInjector;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.business.VccMediaServicesController;
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.WebRtcReceiverMetrics;
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.WebRtcSenderMetrics;
import org.webrtc.PeerConnectionFactory;

/**
 * Injects the 4 members of LivebankWebRtcProvider that it marks with @Inject.
 */
public final class LivebankWebRtcProvider_MembersInjector implements MembersInjector<LivebankWebRtcProvider> {
  public final Provider<VccMediaServicesController> injectedVccMediaServicesControllerProvider;

  /**
   * Resolved only when injectMembers() runs, so the PeerConnectionFactory is not requested until
   * an instance is actually injected.
   */
  public final Provider<PeerConnectionFactory> injectedPeerConnectionFactoryProvider;

  public final Provider<WebRtcReceiverMetrics> injectedWebRtcReceiverMetricsProvider;

  public final Provider<WebRtcSenderMetrics> injectedWebRtcSenderMetricsProvider;

  public LivebankWebRtcProvider_MembersInjector(
      Provider<VccMediaServicesController> injectedVccMediaServicesControllerProvider,
      Provider<PeerConnectionFactory> injectedPeerConnectionFactoryProvider,
      Provider<WebRtcReceiverMetrics> injectedWebRtcReceiverMetricsProvider,
      Provider<WebRtcSenderMetrics> injectedWebRtcSenderMetricsProvider) {
    this.injectedVccMediaServicesControllerProvider = injectedVccMediaServicesControllerProvider;
    this.injectedPeerConnectionFactoryProvider = injectedPeerConnectionFactoryProvider;
    this.injectedWebRtcReceiverMetricsProvider = injectedWebRtcReceiverMetricsProvider;
    this.injectedWebRtcSenderMetricsProvider = injectedWebRtcSenderMetricsProvider;
  }

  /**
   * Returned as the MembersInjector interface, so callers depend on injectMembers() alone.
   */
  public static MembersInjector<LivebankWebRtcProvider> create(
      Provider<VccMediaServicesController> injectedVccMediaServicesControllerProvider,
      Provider<PeerConnectionFactory> injectedPeerConnectionFactoryProvider,
      Provider<WebRtcReceiverMetrics> injectedWebRtcReceiverMetricsProvider,
      Provider<WebRtcSenderMetrics> injectedWebRtcSenderMetricsProvider) {
    return new LivebankWebRtcProvider_MembersInjector(injectedVccMediaServicesControllerProvider,
        injectedPeerConnectionFactoryProvider, injectedWebRtcReceiverMetricsProvider,
        injectedWebRtcSenderMetricsProvider);
  }

  @Override
  public void injectMembers(LivebankWebRtcProvider instance) {
    // Fields are set in this fixed order, each right after its provider resolves. If a later
    // provider throws, the earlier fields stay assigned and the instance is left partly injected.
    injectInjectedVccMediaServicesController(instance,
        injectedVccMediaServicesControllerProvider.get());
    injectInjectedPeerConnectionFactory(instance, injectedPeerConnectionFactoryProvider.get());
    // The receiver and sender metrics are distinct types, so swapping these two calls would not
    // compile.
    injectInjectedWebRtcReceiverMetrics(instance, injectedWebRtcReceiverMetricsProvider.get());
    injectInjectedWebRtcSenderMetrics(instance, injectedWebRtcSenderMetricsProvider.get());
  }

  /**
   * Writes the field directly, so the field must be visible from this package. The value is stored
   * as given, with no null check, and replaces anything already there.
   */
  public static void injectInjectedVccMediaServicesController(LivebankWebRtcProvider instance,
      VccMediaServicesController injectedVccMediaServicesController) {
    instance.injectedVccMediaServicesController = injectedVccMediaServicesController;
  }

  public static void injectInjectedPeerConnectionFactory(LivebankWebRtcProvider instance,
      PeerConnectionFactory injectedPeerConnectionFactory) {
    instance.injectedPeerConnectionFactory = injectedPeerConnectionFactory;
  }

  public static void injectInjectedWebRtcReceiverMetrics(LivebankWebRtcProvider instance,
      WebRtcReceiverMetrics injectedWebRtcReceiverMetrics) {
    instance.injectedWebRtcReceiverMetrics = injectedWebRtcReceiverMetrics;
  }

  public static void injectInjectedWebRtcSenderMetrics(LivebankWebRtcProvider instance,
      WebRtcSenderMetrics injectedWebRtcSenderMetrics) {
    instance.injectedWebRtcSenderMetrics = injectedWebRtcSenderMetrics;
  }
}
