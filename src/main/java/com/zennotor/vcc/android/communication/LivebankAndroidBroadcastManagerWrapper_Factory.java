/*
 * Builds a LivebankAndroidBroadcastManagerWrapper from an Android Context supplied by a provider,
 * and create is just another way to call the constructor.
 */
package com.zennotor.vcc.android.communication;

import android.content.Context;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;

public final class LivebankAndroidBroadcastManagerWrapper_Factory implements Factory<LivebankAndroidBroadcastManagerWrapper> {
  public final Provider<Context> contextProvider;

  public LivebankAndroidBroadcastManagerWrapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LivebankAndroidBroadcastManagerWrapper get() {
    // The Context is taken from its provider on every get(), so each call builds a new wrapper.
    return new LivebankAndroidBroadcastManagerWrapper(contextProvider.get());
  }

  public static LivebankAndroidBroadcastManagerWrapper_Factory create(
      Provider<Context> contextProvider) {
    return new LivebankAndroidBroadcastManagerWrapper_Factory(contextProvider);
  }
}
