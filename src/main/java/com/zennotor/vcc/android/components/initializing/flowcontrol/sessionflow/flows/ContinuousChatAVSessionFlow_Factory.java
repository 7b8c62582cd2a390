/*
 * Builds a ContinuousChatAVSessionFlow from one SupplementarySessionResourcesProvider, resolving
 * that dependency from its provider on every get and returning a new flow each time.
 */
package com.zennotor.vcc.android.components.initializing.flowcontrol.sessionflow.flows;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.components.initializing.networking.SupplementarySessionResourcesProvider;

public final class ContinuousChatAVSessionFlow_Factory implements Factory<ContinuousChatAVSessionFlow> {
  public final Provider<SupplementarySessionResourcesProvider> sessionResourcesProvider;

  public ContinuousChatAVSessionFlow_Factory(
      Provider<SupplementarySessionResourcesProvider> sessionResourcesProvider) {
    this.sessionResourcesProvider = sessionResourcesProvider;
  }

  @Override
  public ContinuousChatAVSessionFlow get() {
    // The resources provider is fetched at call time, not when the factory is built, so the
    // binding behind sessionResourcesProvider decides whether flows share one resources instance.
    return new ContinuousChatAVSessionFlow(sessionResourcesProvider.get());
  }

  public static ContinuousChatAVSessionFlow_Factory create(
      Provider<SupplementarySessionResourcesProvider> sessionResourcesProvider) {
    return new ContinuousChatAVSessionFlow_Factory(sessionResourcesProvider);
  }
}
