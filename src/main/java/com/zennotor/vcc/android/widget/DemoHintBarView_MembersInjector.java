/*
 * Holds the Provider for the one injected field of DemoHintBarView and, on each injectMembers
 * call, copies its value into that field through the static injectStyleProvider.
 */
package com.zennotor.vcc.android.widget;

import com.ailleron.dagger.MembersInjector;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.shared.configuration.IStyleProvider;

/**
 * Injects the 1 member of DemoHintBarView that it marks with @Inject.
 */
public final class DemoHintBarView_MembersInjector implements MembersInjector<DemoHintBarView> {
  public final Provider<IStyleProvider> styleProvider;

  public DemoHintBarView_MembersInjector(Provider<IStyleProvider> styleProvider) {
    this.styleProvider = styleProvider;
  }

  public static MembersInjector<DemoHintBarView> create(Provider<IStyleProvider> styleProvider) {
    return new DemoHintBarView_MembersInjector(styleProvider);
  }

  @Override
  public void injectMembers(DemoHintBarView instance) {
    injectStyleProvider(instance, styleProvider.get());
  }

  public static void injectStyleProvider(DemoHintBarView instance, IStyleProvider styleProvider) {
    // Static, so the field can also be set on its own without a provider.
    instance.styleProvider = styleProvider;
  }
}
