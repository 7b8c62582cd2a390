/*
 * Feeds the injection framework LivebankKawasakiWebSocketFactory instances, each built around a
 * WebSocketFactory taken from the single stored provider. Each get() asks that provider again, so
 * the wrapped factory is shared only if the provider returns the same object every time. The
 * static create() forwards to the constructor.
 */
package com.zennotor.vcc.shared.communication;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.ailleron.ws.client.WebSocketFactory;

/**
 * Creates LivebankKawasakiWebSocketFactory objects from 1 provider, resolved on every get().
 */
public final class LivebankKawasakiWebSocketFactory_Factory implements Factory<LivebankKawasakiWebSocketFactory> {
  public final Provider<WebSocketFactory> kawasakiWebSocketFactoryProvider;

  public LivebankKawasakiWebSocketFactory_Factory(
      Provider<WebSocketFactory> kawasakiWebSocketFactoryProvider) {
    this.kawasakiWebSocketFactoryProvider = kawasakiWebSocketFactoryProvider;
  }

  @Override
  public LivebankKawasakiWebSocketFactory get() {
    return new LivebankKawasakiWebSocketFactory(kawasakiWebSocketFactoryProvider.get());
  }

  public static LivebankKawasakiWebSocketFactory_Factory create(
      Provider<WebSocketFactory> kawasakiWebSocketFactoryProvider) {
    return new LivebankKawasakiWebSocketFactory_Factory(kawasakiWebSocketFactoryProvider);
  }
}
