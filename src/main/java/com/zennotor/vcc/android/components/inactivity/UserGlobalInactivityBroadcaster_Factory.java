/*
 * Creates a user global inactivity broadcaster from two providers, the external app communication
 * API and the app lifecycle state component. Both are resolved only inside get(), in that order,
 * and each call returns a newly constructed broadcaster.
 */
package com.zennotor.vcc.android.components.inactivity;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.communication.ExternalAppCommunicationApi;
import com.zennotor.vcc.android.components.lifecycle.LifecycleAppStateComponent;

public final class UserGlobalInactivityBroadcaster_Factory
    implements Factory<UserGlobalInactivityBroadcaster> {
  public final Provider<ExternalAppCommunicationApi> externalAppCommunicationApiProvider;

  public final Provider<LifecycleAppStateComponent> lifecycleAppStateComponentProvider;

  public UserGlobalInactivityBroadcaster_Factory(
      Provider<ExternalAppCommunicationApi> externalAppCommunicationApiProvider,
      Provider<LifecycleAppStateComponent> lifecycleAppStateComponentProvider) {
    this.externalAppCommunicationApiProvider = externalAppCommunicationApiProvider;
    this.lifecycleAppStateComponentProvider = lifecycleAppStateComponentProvider;
  }

  /**
   * Returns a new factory over the same two providers, exactly as the constructor would.
   */
  public static UserGlobalInactivityBroadcaster_Factory create(
      Provider<ExternalAppCommunicationApi> externalAppCommunicationApiProvider,
      Provider<LifecycleAppStateComponent> lifecycleAppStateComponentProvider) {
    return new UserGlobalInactivityBroadcaster_Factory(externalAppCommunicationApiProvider, lifecycleAppStateComponentProvider);
  }

  @Override
  public UserGlobalInactivityBroadcaster get() {
    // The communication API provider is queried before the lifecycle provider; if it throws, the
    // lifecycle provider is never called and no broadcaster is returned.
    return new UserGlobalInactivityBroadcaster(externalAppCommunicationApiProvider.get(), lifecycleAppStateComponentProvider.get());
  }
}
