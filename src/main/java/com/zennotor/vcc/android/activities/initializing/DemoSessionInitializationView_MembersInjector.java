/*
 * Sets the style provider field of a DemoSessionInitializationView. injectMembers resolves the
 * held Provider on each call and hands the result to injectStyleProvider, which assigns the field
 * directly. That static method can also be called alone with a value already resolved.
 */
package com.zennotor.vcc.android.activities.initializing;

import com.ailleron.dagger.MembersInjector;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.shared.configuration.IStyleProvider;

/**
 * Injects the 1 member of DemoSessionInitializationView that it marks with @Inject.
 */
public final class DemoSessionInitializationView_MembersInjector implements MembersInjector<DemoSessionInitializationView> {
  public final Provider<IStyleProvider> styleProvider;

  public DemoSessionInitializationView_MembersInjector(Provider<IStyleProvider> styleProvider) {
    this.styleProvider = styleProvider;
  }

  public static MembersInjector<DemoSessionInitializationView> create(
      Provider<IStyleProvider> styleProvider) {
    return new DemoSessionInitializationView_MembersInjector(styleProvider);
  }

  @Override
  public void injectMembers(DemoSessionInitializationView instance) {
    injectStyleProvider(instance, styleProvider.get());
  }

  /**
   * Writes the field with no null check, so a null value is stored as is.
   */
  public static void injectStyleProvider(DemoSessionInitializationView instance,
      IStyleProvider styleProvider) {
    instance.styleProvider = styleProvider;
  }
}
