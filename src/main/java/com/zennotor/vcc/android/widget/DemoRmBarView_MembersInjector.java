/*
 * Holds the Provider for the one injected field of DemoRmBarView and, on each injectMembers call,
 * writes the value it returns into that field through injectStyleProvider.
 */
package com.zennotor.vcc.android.widget;

import com.ailleron.dagger.MembersInjector;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.shared.configuration.IStyleProvider;

/**
 * Injects the 1 member of DemoRmBarView that it marks with @Inject.
 */
public final class DemoRmBarView_MembersInjector implements MembersInjector<DemoRmBarView> {
  public final Provider<IStyleProvider> styleProvider;

  public DemoRmBarView_MembersInjector(Provider<IStyleProvider> styleProvider) {
    this.styleProvider = styleProvider;
  }

  public static MembersInjector<DemoRmBarView> create(Provider<IStyleProvider> styleProvider) {
    return new DemoRmBarView_MembersInjector(styleProvider);
  }

  @Override
  public void injectMembers(DemoRmBarView instance) {
    // The provider is read here rather than in the constructor, so each injected view gets the
    // result of a new get.
    injectStyleProvider(instance, styleProvider.get());
  }

  public static void injectStyleProvider(DemoRmBarView instance, IStyleProvider styleProvider) {
    instance.styleProvider = styleProvider;
  }
}
