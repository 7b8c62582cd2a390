/*
 * Fills the text resources provider and style provider fields of a DemoTechnicalVerificationView.
 * The two Provider objects are kept from construction. injectMembers resolves each once per call
 * and assigns the result straight into the view, so both fields are set when it returns. The
 * static inject methods do the same for one field from a value already resolved, without touching
 * the other.
 */
package com.zennotor.vcc.android.activities.initializing;

import com.ailleron.dagger.MembersInjector;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.shared.configuration.IStyleProvider;
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider;

/**
 * Injects the 2 members of DemoTechnicalVerificationView that it marks with @Inject.
 */
public final class DemoTechnicalVerificationView_MembersInjector implements MembersInjector<DemoTechnicalVerificationView> {
  public final Provider<ITextResourcesProvider> textResourcesProvider;

  public final Provider<IStyleProvider> styleProvider;

  public DemoTechnicalVerificationView_MembersInjector(
      Provider<ITextResourcesProvider> textResourcesProvider,
      Provider<IStyleProvider> styleProvider) {
    this.textResourcesProvider = textResourcesProvider;
    this.styleProvider = styleProvider;
  }

  public static MembersInjector<DemoTechnicalVerificationView> create(
      Provider<ITextResourcesProvider> textResourcesProvider,
      Provider<IStyleProvider> styleProvider) {
    return new DemoTechnicalVerificationView_MembersInjector(textResourcesProvider, styleProvider);
  }

  /**
   * Text resources are resolved and set before the style provider; if resolving the first throws,
   * the second is not set.
   */
  @Override
  public void injectMembers(DemoTechnicalVerificationView instance) {
    injectTextResourcesProvider(instance, textResourcesProvider.get());
    injectStyleProvider(instance, styleProvider.get());
  }

  public static void injectTextResourcesProvider(DemoTechnicalVerificationView instance,
      ITextResourcesProvider textResourcesProvider) {
    instance.textResourcesProvider = textResourcesProvider;
  }

  public static void injectStyleProvider(DemoTechnicalVerificationView instance,
      IStyleProvider styleProvider) {
    instance.styleProvider = styleProvider;
  }
}
