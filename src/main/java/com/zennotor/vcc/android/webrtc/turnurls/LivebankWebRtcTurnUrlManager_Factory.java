/*
 * Builds LivebankWebRtcTurnUrlManager instances for the injection graph from a provider of the
 * client configuration. get resolves the provider and constructs a new manager on every call. The
 * current url and UDP flag live in each manager, so separate instances do not see each other's
 * test results.
 */
package com.zennotor.vcc.android.webrtc.turnurls;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;

/**
 * Creates LivebankWebRtcTurnUrlManager objects from 1 provider, resolved on every get().
 */
public final class LivebankWebRtcTurnUrlManager_Factory implements Factory<LivebankWebRtcTurnUrlManager> {
  public final Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProvider;

  public LivebankWebRtcTurnUrlManager_Factory(
      Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProvider) {
    this.clientApplicationConfigurationProvider = clientApplicationConfigurationProvider;
  }

  @Override
  public LivebankWebRtcTurnUrlManager get() {
    return new LivebankWebRtcTurnUrlManager(clientApplicationConfigurationProvider.get());
  }

  public static LivebankWebRtcTurnUrlManager_Factory create(
      Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProvider) {
    return new LivebankWebRtcTurnUrlManager_Factory(clientApplicationConfigurationProvider);
  }
}
