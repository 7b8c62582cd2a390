/*
 * Dagger-style factory that builds a ClientSystemInfoProvider from three injected providers: an
 * Android Context, connection info and the permissions component. The constructor and create()
 * only store the providers. Each get() call pulls a value from each one and constructs a new
 * ClientSystemInfoProvider, so nothing is cached here; whether the dependencies themselves are
 * shared depends on how the supplied providers are scoped.
 */
package com.zennotor.vcc.shared.configuration;

import android.content.Context;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.components.connectivity.ConnectionInfo;
import com.zennotor.vcc.android.components.permissions.PermissionsComponent;

public final class ClientSystemInfoProvider_Factory implements Factory<ClientSystemInfoProvider> {
  public final Provider<Context> contextProvider;

  public final Provider<ConnectionInfo> connectionInfoProvider;

  public final Provider<PermissionsComponent> permissionsComponentProvider;

  public ClientSystemInfoProvider_Factory(Provider<Context> contextProvider,
      Provider<ConnectionInfo> connectionInfoProvider,
      Provider<PermissionsComponent> permissionsComponentProvider) {
    this.contextProvider = contextProvider;
    this.connectionInfoProvider = connectionInfoProvider;
    this.permissionsComponentProvider = permissionsComponentProvider;
  }

  public static ClientSystemInfoProvider_Factory create(Provider<Context> contextProvider,
      Provider<ConnectionInfo> connectionInfoProvider,
      Provider<PermissionsComponent> permissionsComponentProvider) {
    return new ClientSystemInfoProvider_Factory(contextProvider, connectionInfoProvider, permissionsComponentProvider);
  }

  @Override
  public ClientSystemInfoProvider get() {
    // The three values are passed by position in the order of the fields, so this order has to
    // match ClientSystemInfoProvider's constructor.
    return new ClientSystemInfoProvider(contextProvider.get(), connectionInfoProvider.get(), permissionsComponentProvider.get());
  }
}
