/*
 * Supplies LivebankSharedPrefsProvider objects to the injection graph, each built from the Context
 * the provider returns at get() time. Which Context that is depends on the provider passed to
 * create.
 */
package com.zennotor.vcc.android.helpers.sharedpref;

import android.content.Context;
import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;

/**
 * Creates LivebankSharedPrefsProvider objects from 1 provider, resolved on every get().
 */
public final class LivebankSharedPrefsProvider_Factory implements Factory<LivebankSharedPrefsProvider> {
  public final Provider<Context> contextProvider;

  public LivebankSharedPrefsProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LivebankSharedPrefsProvider get() {
    // No object is kept, so each call builds a new one.
    return new LivebankSharedPrefsProvider(contextProvider.get());
  }

  public static LivebankSharedPrefsProvider_Factory create(Provider<Context> contextProvider) {
    return new LivebankSharedPrefsProvider_Factory(contextProvider);
  }
}
