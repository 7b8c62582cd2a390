/*
 * Sets the injected styleProvider and textResourcesProvider fields on a DemoChatFileView that
 * already exists. injectMembers resolves both providers on each call and writes the fields through
 * the static helpers. Those helpers can also be called one at a time with values of the caller's
 * own. The fields hold nothing until injection runs, so code in the view that reads them must run
 * after it.
 */
package com.zennotor.vcc.android.widget;

import com.ailleron.dagger.MembersInjector;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.shared.configuration.IStyleProvider;
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider;

/**
 * Injects the 2 members of DemoChatFileView that it marks with @Inject.
 */
public final class DemoChatFileView_MembersInjector implements MembersInjector<DemoChatFileView> {
  public final Provider<IStyleProvider> styleProvider;

  public final Provider<ITextResourcesProvider> textResourcesProvider;

  public DemoChatFileView_MembersInjector(Provider<IStyleProvider> styleProvider,
      Provider<ITextResourcesProvider> textResourcesProvider) {
    this.styleProvider = styleProvider;
    this.textResourcesProvider = textResourcesProvider;
  }

  public static MembersInjector<DemoChatFileView> create(Provider<IStyleProvider> styleProvider,
      Provider<ITextResourcesProvider> textResourcesProvider) {
    return new DemoChatFileView_MembersInjector(styleProvider, textResourcesProvider);
  }

  @Override
  public void injectMembers(DemoChatFileView instance) {
    // Providers are resolved per call, so each view gets the instances they return at that moment.
    injectStyleProvider(instance, styleProvider.get());
    injectTextResourcesProvider(instance, textResourcesProvider.get());
  }

  /**
   * Assigns the field directly, so it has to be visible from this package.
   */
  public static void injectStyleProvider(DemoChatFileView instance, IStyleProvider styleProvider) {
    instance.styleProvider = styleProvider;
  }

  public static void injectTextResourcesProvider(DemoChatFileView instance,
      ITextResourcesProvider textResourcesProvider) {
    instance.textResourcesProvider = textResourcesProvider;
  }
}
