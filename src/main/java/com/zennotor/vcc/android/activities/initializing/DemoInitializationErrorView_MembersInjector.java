/*
 * Fills the style provider and text resources provider fields of a DemoInitializationErrorView
 * from two Provider objects held since construction. injectMembers resolves each provider once per
 * call and assigns the results straight to the view's fields, style first, then text resources.
 * The static inject methods set one field from a value already in hand. The fields are written
 * from another class, so they cannot be private in the view.
 */
package com.zennotor.vcc.android.activities.initializing;

import com.ailleron.dagger.MembersInjector;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.shared.configuration.IStyleProvider;
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider;

/**
 * Injects the 2 members of DemoInitializationErrorView that it marks with @Inject.
 */
public final class DemoInitializationErrorView_MembersInjector implements MembersInjector<DemoInitializationErrorView> {
  public final Provider<IStyleProvider> styleProvider;

  public final Provider<ITextResourcesProvider> textResourcesProvider;

  public DemoInitializationErrorView_MembersInjector(Provider<IStyleProvider> styleProvider,
      Provider<ITextResourcesProvider> textResourcesProvider) {
    this.styleProvider = styleProvider;
    this.textResourcesProvider = textResourcesProvider;
  }

  public static MembersInjector<DemoInitializationErrorView> create(
      Provider<IStyleProvider> styleProvider,
      Provider<ITextResourcesProvider> textResourcesProvider) {
    return new DemoInitializationErrorView_MembersInjector(styleProvider, textResourcesProvider);
  }

  /**
   * Each call asks both providers again, so injecting twice may give the view new objects if the
   * providers make new ones.
   */
  @Override
  public void injectMembers(DemoInitializationErrorView instance) {
    injectStyleProvider(instance, styleProvider.get());
    injectTextResourcesProvider(instance, textResourcesProvider.get());
  }

  public static void injectStyleProvider(DemoInitializationErrorView instance,
      IStyleProvider styleProvider) {
    instance.styleProvider = styleProvider;
  }

  public static void injectTextResourcesProvider(DemoInitializationErrorView instance,
      ITextResourcesProvider textResourcesProvider) {
    instance.textResourcesProvider = textResourcesProvider;
  }
}
