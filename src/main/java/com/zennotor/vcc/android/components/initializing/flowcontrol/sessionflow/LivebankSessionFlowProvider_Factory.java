/*
 * Builds a LivebankSessionFlowProvider on demand from three stored providers, one each for
 * ContinuousChatSessionFlow, ContinuousChatAVSessionFlow and NoWaitingChatSessionFlow. The factory
 * is made through the constructor or create, and get is then called whenever an instance is
 * needed.
 */
package com.zennotor.vcc.android.components.initializing.flowcontrol.sessionflow;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.components.initializing.flowcontrol.sessionflow.flows.ContinuousChatAVSessionFlow;
import com.zennotor.vcc.android.components.initializing.flowcontrol.sessionflow.flows.ContinuousChatSessionFlow;
import com.zennotor.vcc.android.components.initializing.flowcontrol.sessionflow.flows.NoWaitingChatSessionFlow;

public final class LivebankSessionFlowProvider_Factory implements Factory<LivebankSessionFlowProvider> {
  public final Provider<ContinuousChatSessionFlow> ccFlowHelperProvider;

  public final Provider<ContinuousChatAVSessionFlow> ccAvFlowHelperProvider;

  public final Provider<NoWaitingChatSessionFlow> noWaitingFlowProvider;

  public LivebankSessionFlowProvider_Factory(
      Provider<ContinuousChatSessionFlow> ccFlowHelperProvider,
      Provider<ContinuousChatAVSessionFlow> ccAvFlowHelperProvider,
      Provider<NoWaitingChatSessionFlow> noWaitingFlowProvider) {
    // The providers are only stored here and none is asked for a value yet, so a null provider
    // fails with a NullPointerException in get, not at construction.
    this.ccFlowHelperProvider = ccFlowHelperProvider;
    this.ccAvFlowHelperProvider = ccAvFlowHelperProvider;
    this.noWaitingFlowProvider = noWaitingFlowProvider;
  }

  @Override
  public LivebankSessionFlowProvider get() {
    // Each call constructs a new LivebankSessionFlowProvider and calls every provider's get once,
    // left to right, so the three flows are resolved in constructor order.
    return new LivebankSessionFlowProvider(ccFlowHelperProvider.get(), ccAvFlowHelperProvider.get(), noWaitingFlowProvider.get());
  }

  /**
   * Static equivalent of the constructor that passes the three providers through unchanged.
   */
  public static LivebankSessionFlowProvider_Factory create(
      Provider<ContinuousChatSessionFlow> ccFlowHelperProvider,
      Provider<ContinuousChatAVSessionFlow> ccAvFlowHelperProvider,
      Provider<NoWaitingChatSessionFlow> noWaitingFlowProvider) {
    return new LivebankSessionFlowProvider_Factory(ccFlowHelperProvider, ccAvFlowHelperProvider, noWaitingFlowProvider);
  }
}
