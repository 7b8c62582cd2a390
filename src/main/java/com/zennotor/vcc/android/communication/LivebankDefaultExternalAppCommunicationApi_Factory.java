/*
 * Builds a LivebankDefaultExternalAppCommunicationApi around an AndroidBroadcastManager taken from
 * a provider. The factory holds only the provider, so nothing is resolved until get() runs.
 */
package com.zennotor.vcc.android.communication;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;

public final class LivebankDefaultExternalAppCommunicationApi_Factory implements Factory<LivebankDefaultExternalAppCommunicationApi> {
  public final Provider<AndroidBroadcastManager> broadcastManagerProvider;

  public LivebankDefaultExternalAppCommunicationApi_Factory(
      Provider<AndroidBroadcastManager> broadcastManagerProvider) {
    this.broadcastManagerProvider = broadcastManagerProvider;
  }

  @Override
  public LivebankDefaultExternalAppCommunicationApi get() {
    // Each get() builds a new API object, and a null provider shows up here as a
    // NullPointerException rather than when the factory is built.
    return new LivebankDefaultExternalAppCommunicationApi(broadcastManagerProvider.get());
  }

  public static LivebankDefaultExternalAppCommunicationApi_Factory create(
      Provider<AndroidBroadcastManager> broadcastManagerProvider) {
    return new LivebankDefaultExternalAppCommunicationApi_Factory(broadcastManagerProvider);
  }
}
