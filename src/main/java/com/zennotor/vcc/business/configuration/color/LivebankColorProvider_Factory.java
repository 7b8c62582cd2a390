/*
 * Supplies LivebankColorProvider instances for dependency injection, each built around the
 * branding service taken from the stored provider.
 */
package com.zennotor.vcc.business.configuration.color;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.shared.communication.service.IBrandingService;

public final class LivebankColorProvider_Factory implements Factory<LivebankColorProvider> {
  public final Provider<IBrandingService> brandingServiceProvider;

  public LivebankColorProvider_Factory(Provider<IBrandingService> brandingServiceProvider) {
    this.brandingServiceProvider = brandingServiceProvider;
  }

  @Override
  public LivebankColorProvider get() {
    // Each call makes a new color provider; whether the branding service is shared between them
    // depends on the provider passed in.
    return new LivebankColorProvider(brandingServiceProvider.get());
  }

  public static LivebankColorProvider_Factory create(
      Provider<IBrandingService> brandingServiceProvider) {
    return new LivebankColorProvider_Factory(brandingServiceProvider);
  }
}
