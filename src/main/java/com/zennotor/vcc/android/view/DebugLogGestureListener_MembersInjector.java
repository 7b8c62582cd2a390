/*
 * Sets the applicationConfigurationProvider field of a DebugLogGestureListener from a Provider.
 * injectMembers calls get() on the stored provider and passes the result to the static
 * injectApplicationConfigurationProvider, which only assigns the field. The constructor and create
 * just keep the provider, so no value is fetched until injection runs.
 */
package com.zennotor.vcc.android.view;

import com.ailleron.dagger.MembersInjector;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;

/**
 * Injects the 1 member of DebugLogGestureListener that it marks with @Inject.
 */
public final class DebugLogGestureListener_MembersInjector implements MembersInjector<DebugLogGestureListener> {
  public final Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider;

  public DebugLogGestureListener_MembersInjector(
      Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider) {
    this.applicationConfigurationProvider = applicationConfigurationProvider;
  }

  public static MembersInjector<DebugLogGestureListener> create(
      Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider) {
    return new DebugLogGestureListener_MembersInjector(applicationConfigurationProvider);
  }

  @Override
  public void injectMembers(DebugLogGestureListener instance) {
    // get() runs on every injectMembers call; whether separate listeners share one object depends
    // on the provider.
    injectApplicationConfigurationProvider(instance, applicationConfigurationProvider.get());
  }

  public static void injectApplicationConfigurationProvider(DebugLogGestureListener instance,
      IClientApplicationConfigurationProvider applicationConfigurationProvider) {
    instance.applicationConfigurationProvider = applicationConfigurationProvider;
  }
}
