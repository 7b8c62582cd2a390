/*
 * Builds KawasakiWebSocketDataReceiveTest objects for the injection graph. create wraps the socket
 * factory provider, and get passes that provider's current value to the constructor. No test
 * object is kept between calls.
 */
package com.zennotor.vcc.android.helpers;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.shared.communication.LivebankKawasakiWebSocketFactory;

/**
 * Creates KawasakiWebSocketDataReceiveTest objects from 1 provider, resolved on every get().
 */
public final class KawasakiWebSocketDataReceiveTest_Factory implements Factory<KawasakiWebSocketDataReceiveTest> {
  public final Provider<LivebankKawasakiWebSocketFactory> webSocketFactoryProvider;

  public KawasakiWebSocketDataReceiveTest_Factory(
      Provider<LivebankKawasakiWebSocketFactory> webSocketFactoryProvider) {
    this.webSocketFactoryProvider = webSocketFactoryProvider;
  }

  @Override
  public KawasakiWebSocketDataReceiveTest get() {
    // Whether two tests share one socket factory depends only on how the provider given to create
    // scopes it.
    return new KawasakiWebSocketDataReceiveTest(webSocketFactoryProvider.get());
  }

  public static KawasakiWebSocketDataReceiveTest_Factory create(
      Provider<LivebankKawasakiWebSocketFactory> webSocketFactoryProvider) {
    return new KawasakiWebSocketDataReceiveTest_Factory(webSocketFactoryProvider);
  }
}
