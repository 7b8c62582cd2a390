/*
 * Gives a LiveBankSummaryActivity its cleanup manager: injectMembers asks the kept provider for
 * one ICleanupManager and stores it through the static setter, which can also be called alone with
 * any instance.
 */
package com.zennotor.vcc.android.activities;

import com.ailleron.dagger.MembersInjector;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.ICleanupManager;

/**
 * Injects the 1 member of LiveBankSummaryActivity that it marks with @Inject.
 */
public final class LiveBankSummaryActivity_MembersInjector implements MembersInjector<LiveBankSummaryActivity> {
  public final Provider<ICleanupManager> cleanupManagerProvider;

  public LiveBankSummaryActivity_MembersInjector(Provider<ICleanupManager> cleanupManagerProvider) {
    this.cleanupManagerProvider = cleanupManagerProvider;
  }

  public static MembersInjector<LiveBankSummaryActivity> create(
      Provider<ICleanupManager> cleanupManagerProvider) {
    return new LiveBankSummaryActivity_MembersInjector(cleanupManagerProvider);
  }

  @Override
  public void injectMembers(LiveBankSummaryActivity instance) {
    injectCleanupManager(instance, cleanupManagerProvider.get());
  }

  /**
   * Writes the field directly, so the activity must keep it visible to this package; the value is
   * stored without a null check.
   */
  public static void injectCleanupManager(LiveBankSummaryActivity instance,
      ICleanupManager cleanupManager) {
    instance.cleanupManager = cleanupManager;
  }
}
