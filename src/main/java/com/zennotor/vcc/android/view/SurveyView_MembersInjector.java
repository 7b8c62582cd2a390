/*
 * Fills the styleProvider and textResourcesProvider fields of a SurveyView. injectMembers takes
 * one value from each stored Provider, style first and text resources second, and passes them to
 * the two static inject methods, which only assign the fields. The constructor and create just
 * keep the providers, so nothing is fetched until injectMembers runs.
 */
package com.zennotor.vcc.android.view;

import com.ailleron.dagger.MembersInjector;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.shared.configuration.IStyleProvider;
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider;

/**
 * Injects the 2 members of SurveyView that it marks with @Inject.
 */
public final class SurveyView_MembersInjector implements MembersInjector<SurveyView> {
  public final Provider<IStyleProvider> styleProvider;

  public final Provider<ITextResourcesProvider> textResourcesProvider;

  public SurveyView_MembersInjector(Provider<IStyleProvider> styleProvider,
      Provider<ITextResourcesProvider> textResourcesProvider) {
    this.styleProvider = styleProvider;
    this.textResourcesProvider = textResourcesProvider;
  }

  public static MembersInjector<SurveyView> create(Provider<IStyleProvider> styleProvider,
      Provider<ITextResourcesProvider> textResourcesProvider) {
    return new SurveyView_MembersInjector(styleProvider, textResourcesProvider);
  }

  @Override
  public void injectMembers(SurveyView instance) {
    // Both get() calls run on every injectMembers call; whether views share one object is up to
    // each provider.
    injectStyleProvider(instance, styleProvider.get());
    injectTextResourcesProvider(instance, textResourcesProvider.get());
  }

  public static void injectStyleProvider(SurveyView instance, IStyleProvider styleProvider) {
    instance.styleProvider = styleProvider;
  }

  public static void injectTextResourcesProvider(SurveyView instance,
      ITextResourcesProvider textResourcesProvider) {
    instance.textResourcesProvider = textResourcesProvider;
  }
}
