/*
 * Builds a ConnectionInfo around the Context that the provider returns at each get(). The
 * constructor and create() only store the provider.
 */
package com.zennotor.vcc.android.components.connectivity;

import android.content.Context;
import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;

/**
 * Creates ConnectionInfo objects from 1 provider, resolved on every get().
 */
public final class ConnectionInfo_Factory implements Factory<ConnectionInfo> {
  public final Provider<Context> contextProvider;

  public ConnectionInfo_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ConnectionInfo get() {
    // The Context is read anew on each call, so each ConnectionInfo holds whichever Context the
    // provider returns at that moment.
    return new ConnectionInfo(contextProvider.get());
  }

  public static ConnectionInfo_Factory create(Provider<Context> contextProvider) {
    return new ConnectionInfo_Factory(contextProvider);
  }
}
