package com.zennotor.vcc.android.helpers;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.shared.communication.LivebankKawasakiWebSocketFactory;

/**
 * Creates WebSocketConnectivityTest objects from 1 provider, resolved on every get().
 */
public final class WebSocketConnectivityTest_Factory implements Factory<WebSocketConnectivityTest> {
  public final Provider<LivebankKawasakiWebSocketFactory> livebankKawasakiWebSocketFactoryProvider;

  public WebSocketConnectivityTest_Factory(
      Provider<LivebankKawasakiWebSocketFactory> livebankKawasakiWebSocketFactoryProvider) {
    this.livebankKawasakiWebSocketFactoryProvider = livebankKawasakiWebSocketFactoryProvider;
  }

  @Override
  public WebSocketConnectivityTest get() {
    return new WebSocketConnectivityTest(livebankKawasakiWebSocketFactoryProvider.get());
  }

  public static WebSocketConnectivityTest_Factory create(
      Provider<LivebankKawasakiWebSocketFactory> livebankKawasakiWebSocketFactoryProvider) {
    return new WebSocketConnectivityTest_Factory(livebankKawasakiWebSocketFactoryProvider);
  }
}
