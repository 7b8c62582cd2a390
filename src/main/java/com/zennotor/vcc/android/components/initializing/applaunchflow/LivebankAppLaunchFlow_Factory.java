/*
 * Supplies new app launch flow instances, each built from the values that the initialization state
 * provider and the session provider return at get() time. The factory keeps no state beyond these
 * two provider references, which are fixed at construction.
 */
package com.zennotor.vcc.android.components.initializing.applaunchflow;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.components.initializing.flowcontrol.sessionflow.SessionProvider;
import com.zennotor.vcc.android.components.initializing.state.InitializationStateProvider;

public final class LivebankAppLaunchFlow_Factory
    implements Factory<LivebankAppLaunchFlow> {
  public final Provider<InitializationStateProvider> initializationStateProvider;

  public final Provider<SessionProvider> sessionProvider;

  public LivebankAppLaunchFlow_Factory(
      Provider<InitializationStateProvider> initializationStateProvider,
      Provider<SessionProvider> sessionProvider) {
    this.initializationStateProvider = initializationStateProvider;
    this.sessionProvider = sessionProvider;
  }

  public static LivebankAppLaunchFlow_Factory create(
      Provider<InitializationStateProvider> initializationStateProvider,
      Provider<SessionProvider> sessionProvider) {
    return new LivebankAppLaunchFlow_Factory(initializationStateProvider, sessionProvider);
  }

  @Override
  public LivebankAppLaunchFlow get() {
    // Argument order mirrors the constructor parameters and fields: initialization state first,
    // session second.
    return new LivebankAppLaunchFlow(initializationStateProvider.get(), sessionProvider.get());
  }
}
