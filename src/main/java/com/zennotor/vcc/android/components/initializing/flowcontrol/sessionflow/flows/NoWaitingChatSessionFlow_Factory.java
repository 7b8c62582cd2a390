/*
 * Wraps one provider of SupplementarySessionResourcesProvider and turns it into
 * NoWaitingChatSessionFlow instances, creating one new flow per get call.
 */
package com.zennotor.vcc.android.components.initializing.flowcontrol.sessionflow.flows;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.components.initializing.networking.SupplementarySessionResourcesProvider;

public final class NoWaitingChatSessionFlow_Factory implements Factory<NoWaitingChatSessionFlow> {
  /**
   * Named resourcesProvider here, unlike the sessionResourcesProvider field of the two continuous
   * chat flow factories, but it holds the same dependency type.
   */
  public final Provider<SupplementarySessionResourcesProvider> resourcesProvider;

  public NoWaitingChatSessionFlow_Factory(
      Provider<SupplementarySessionResourcesProvider> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public NoWaitingChatSessionFlow get() {
    return new NoWaitingChatSessionFlow(resourcesProvider.get());
  }

  public static NoWaitingChatSessionFlow_Factory create(
      Provider<SupplementarySessionResourcesProvider> resourcesProvider) {
    // Equivalent to calling the constructor directly.
    return new NoWaitingChatSessionFlow_Factory(resourcesProvider);
  }
}
