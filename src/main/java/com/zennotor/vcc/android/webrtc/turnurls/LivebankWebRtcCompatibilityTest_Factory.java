/*
 * Constructs LivebankWebRtcCompatibilityTest for the injection graph from providers of its TURN
 * url manager, thread factory and credential builder. get resolves all three anew and constructs a
 * new test each time. isWebRtcAvailable and disabledProtocols therefore belong to each test
 * instance, not to the factory.
 */
package com.zennotor.vcc.android.webrtc.turnurls;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.webrtc.providers.WebRtcTurnAuthenticationProvider;
import java.util.concurrent.ThreadFactory;

/**
 * Creates LivebankWebRtcCompatibilityTest objects from 3 providers, resolved on every get().
 */
public final class LivebankWebRtcCompatibilityTest_Factory implements Factory<LivebankWebRtcCompatibilityTest> {
  public final Provider<WebRtcTurnUrlManager> webRtcTurnUrlManagerProvider;

  public final Provider<ThreadFactory> threadFactoryProvider;

  /**
   * Holds a Provider despite the name. Its resolved credential builder supplies the user name and
   * password for every probe.
   */
  public final Provider<WebRtcTurnAuthenticationProvider> webRtcTurnAuthenticationProvider;

  public LivebankWebRtcCompatibilityTest_Factory(
      Provider<WebRtcTurnUrlManager> webRtcTurnUrlManagerProvider,
      Provider<ThreadFactory> threadFactoryProvider,
      Provider<WebRtcTurnAuthenticationProvider> webRtcTurnAuthenticationProvider) {
    this.webRtcTurnUrlManagerProvider = webRtcTurnUrlManagerProvider;
    this.threadFactoryProvider = threadFactoryProvider;
    this.webRtcTurnAuthenticationProvider = webRtcTurnAuthenticationProvider;
  }

  @Override
  public LivebankWebRtcCompatibilityTest get() {
    // The argument order follows the test's constructor: url manager, thread factory, credential
    // builder.
    return new LivebankWebRtcCompatibilityTest(webRtcTurnUrlManagerProvider.get(),
        threadFactoryProvider.get(), webRtcTurnAuthenticationProvider.get());
  }

  public static LivebankWebRtcCompatibilityTest_Factory create(
      Provider<WebRtcTurnUrlManager> webRtcTurnUrlManagerProvider,
      Provider<ThreadFactory> threadFactoryProvider,
      Provider<WebRtcTurnAuthenticationProvider> webRtcTurnAuthenticationProvider) {
    return new LivebankWebRtcCompatibilityTest_Factory(webRtcTurnUrlManagerProvider,
        threadFactoryProvider, webRtcTurnAuthenticationProvider);
  }
}
