/*
 * Sets the four @Inject fields of an existing NetworkConnectionTester, whose lateinit properties
 * stay unset until this runs. The constructor only stores the four providers, so nothing is built
 * before injectMembers. injectMembers asks each provider once per call and hands the value to the
 * matching static setter. The setters can also be called on their own to set a single field.
 */
package com.zennotor.vcc.android.helpers;

import com.ailleron.dagger.MembersInjector;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.webrtc.LivebankWebRtcController;
import com.zennotor.vcc.android.webrtc.turnurls.LivebankWebRtcTurnUrlManager;
import org.webrtc.PeerConnectionFactory;

/**
 * Injects the 4 members of NetworkConnectionTester that it marks with @Inject.
 */
public final class NetworkConnectionTester_MembersInjector implements MembersInjector<NetworkConnectionTester> {
  /**
   * Kept as a provider rather than a value, so each injectMembers call asks for the TURN URL
   * manager anew.
   */
  public final Provider<LivebankWebRtcTurnUrlManager> webRtcTurnUrlManagerProvider;

  public final Provider<LivebankWebRtcController> webRtcControllerProvider;

  public final Provider<PeerConnectionFactory> peerConnectionFactoryProvider;

  public final Provider<WebSocketConnectivityTest> webSocketConnectivityTestProvider;

  public NetworkConnectionTester_MembersInjector(
      Provider<LivebankWebRtcTurnUrlManager> webRtcTurnUrlManagerProvider,
      Provider<LivebankWebRtcController> webRtcControllerProvider,
      Provider<PeerConnectionFactory> peerConnectionFactoryProvider,
      Provider<WebSocketConnectivityTest> webSocketConnectivityTestProvider) {
    this.webRtcTurnUrlManagerProvider = webRtcTurnUrlManagerProvider;
    this.webRtcControllerProvider = webRtcControllerProvider;
    this.peerConnectionFactoryProvider = peerConnectionFactoryProvider;
    this.webSocketConnectivityTestProvider = webSocketConnectivityTestProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface, so callers depend only on
   * injectMembers.
   */
  public static MembersInjector<NetworkConnectionTester> create(
      Provider<LivebankWebRtcTurnUrlManager> webRtcTurnUrlManagerProvider,
      Provider<LivebankWebRtcController> webRtcControllerProvider,
      Provider<PeerConnectionFactory> peerConnectionFactoryProvider,
      Provider<WebSocketConnectivityTest> webSocketConnectivityTestProvider) {
    return new NetworkConnectionTester_MembersInjector(webRtcTurnUrlManagerProvider,
        webRtcControllerProvider, peerConnectionFactoryProvider, webSocketConnectivityTestProvider);
  }

  /**
   * Until this has run, reading any of the four lateinit properties on the instance throws
   * UninitializedPropertyAccessException.
   */
  @Override
  public void injectMembers(NetworkConnectionTester instance) {
    // Java evaluates each provider's get() just before its setter, so fields are filled one by one
    // in declaration order, and a failing provider leaves the later fields unset.
    injectWebRtcTurnUrlManager(instance, webRtcTurnUrlManagerProvider.get());
    injectWebRtcController(instance, webRtcControllerProvider.get());
    injectPeerConnectionFactory(instance, peerConnectionFactoryProvider.get());
    injectWebSocketConnectivityTest(instance, webSocketConnectivityTestProvider.get());
  }

  /**
   * Assigning the field directly works because a Kotlin lateinit property exposes its backing
   * field with the setter's visibility, public here.
   */
  public static void injectWebRtcTurnUrlManager(NetworkConnectionTester instance,
      LivebankWebRtcTurnUrlManager webRtcTurnUrlManager) {
    instance.webRtcTurnUrlManager = webRtcTurnUrlManager;
  }

  public static void injectWebRtcController(NetworkConnectionTester instance,
      LivebankWebRtcController webRtcController) {
    instance.webRtcController = webRtcController;
  }

  public static void injectPeerConnectionFactory(NetworkConnectionTester instance,
      PeerConnectionFactory peerConnectionFactory) {
    instance.peerConnectionFactory = peerConnectionFactory;
  }

  public static void injectWebSocketConnectivityTest(NetworkConnectionTester instance,
      WebSocketConnectivityTest webSocketConnectivityTest) {
    instance.webSocketConnectivityTest = webSocketConnectivityTest;
  }
}
