/*
 * Produces a new ContinuousChatSessionFlow on each get call and hands it the
 * SupplementarySessionResourcesProvider obtained from the stored provider.
 */
package com.zennotor.vcc.android.components.initializing.flowcontrol.sessionflow.flows;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.components.initializing.networking.SupplementarySessionResourcesProvider;

public final class ContinuousChatSessionFlow_Factory implements Factory<ContinuousChatSessionFlow> {
  public final Provider<SupplementarySessionResourcesProvider> sessionResourcesProvider;

  public ContinuousChatSessionFlow_Factory(
      Provider<SupplementarySessionResourcesProvider> sessionResourcesProvider) {
    this.sessionResourcesProvider = sessionResourcesProvider;
  }

  @Override
  public ContinuousChatSessionFlow get() {
    // Resolution is deferred until this point, so a null stored provider raises its
    // NullPointerException here rather than in the constructor or in create.
    return new ContinuousChatSessionFlow(sessionResourcesProvider.get());
  }

  public static ContinuousChatSessionFlow_Factory create(
      Provider<SupplementarySessionResourcesProvider> sessionResourcesProvider) {
    // Returns a factory around the given provider without resolving it.
    return new ContinuousChatSessionFlow_Factory(sessionResourcesProvider);
  }
}
