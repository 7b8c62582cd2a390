/*
 * Builds WebSocketConnectivityTest objects for the injection graph. create wraps the socket
 * factory provider, and get passes that provider's current value to the constructor. No test
 * object is kept, so each get() returns a new one.
 */
package com.zennotor.vcc.android.helpers;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.shared.communication.LivebankKawasakiWebSocketFactory;

/**
 * Creates WebSocketConnectivityTest objects from 1 provider, resolved on every get().
 */
public final class WebSocketConnectivityTest_Factory implements Factory<WebSocketConnectivityTest> {
  public final Provider<LivebankKawasakiWebSocketFactory> webSocketFactoryProvider;

  public WebSocketConnectivityTest_Factory(
      Provider<LivebankKawasakiWebSocketFactory> webSocketFactoryProvider) {
    this.webSocketFactoryProvider = webSocketFactoryProvider;
  }

  @Override
  public WebSocketConnectivityTest get() {
    // Whether the tests share one socket factory depends on the scope of the provider given to
    // create.
    return new WebSocketConnectivityTest(webSocketFactoryProvider.get());
  }

  public static WebSocketConnectivityTest_Factory create(
      Provider<LivebankKawasakiWebSocketFactory> webSocketFactoryProvider) {
    return new WebSocketConnectivityTest_Factory(webSocketFactoryProvider);
  }
}
