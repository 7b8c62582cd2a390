/*
 * Sets the logService field of a LivebankWebRtcConnectionStatsProvider. create wraps an
 * ILogService provider in an injector, and injectMembers asks that provider for a value on every
 * call and passes it to the static injectLogService. injectLogService writes the field directly,
 * so the field must be visible from this package.
 */
package com.zennotor.vcc.android.webrtc.connection;

import com.ailleron.dagger.MembersInjector;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.shared.communication.service.ILogService;

/**
 * Injects the 1 member of LivebankWebRtcConnectionStatsProvider that it marks with @Inject.
 */
public final class LivebankWebRtcConnectionStatsProvider_MembersInjector implements MembersInjector<LivebankWebRtcConnectionStatsProvider> {
  public final Provider<ILogService> logServiceProvider;

  public LivebankWebRtcConnectionStatsProvider_MembersInjector(
      Provider<ILogService> logServiceProvider) {
    this.logServiceProvider = logServiceProvider;
  }

  public static MembersInjector<LivebankWebRtcConnectionStatsProvider> create(
      Provider<ILogService> logServiceProvider) {
    return new LivebankWebRtcConnectionStatsProvider_MembersInjector(logServiceProvider);
  }

  @Override
  public void injectMembers(LivebankWebRtcConnectionStatsProvider instance) {
    // Each injection calls get() again, so whether instances share one log service depends on the
    // provider.
    injectLogService(instance, logServiceProvider.get());
  }

  public static void injectLogService(LivebankWebRtcConnectionStatsProvider instance,
      ILogService logService) {
    instance.logService = logService;
  }
}
