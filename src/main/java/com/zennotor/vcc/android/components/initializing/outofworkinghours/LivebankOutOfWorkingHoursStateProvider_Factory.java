/*
 * Builds a LivebankOutOfWorkingHoursStateProvider around the configuration service obtained from
 * its provider at each get(). The constructor and create() only store that provider.
 */
package com.zennotor.vcc.android.components.initializing.outofworkinghours;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.shared.communication.service.IConfigurationService;

/**
 * Creates LivebankOutOfWorkingHoursStateProvider objects from 1 provider, resolved on every get().
 */
public final class LivebankOutOfWorkingHoursStateProvider_Factory implements Factory<LivebankOutOfWorkingHoursStateProvider> {
  public final Provider<IConfigurationService> configurationServiceProvider;

  public LivebankOutOfWorkingHoursStateProvider_Factory(
      Provider<IConfigurationService> configurationServiceProvider) {
    this.configurationServiceProvider = configurationServiceProvider;
  }

  @Override
  public LivebankOutOfWorkingHoursStateProvider get() {
    // Each call constructs a separate state provider. Depending on the provider's binding, they
    // may all share one configuration service instance.
    return new LivebankOutOfWorkingHoursStateProvider(configurationServiceProvider.get());
  }

  public static LivebankOutOfWorkingHoursStateProvider_Factory create(
      Provider<IConfigurationService> configurationServiceProvider) {
    return new LivebankOutOfWorkingHoursStateProvider_Factory(configurationServiceProvider);
  }
}
