/*
 * Injects one style provider into a DemoOLPTakenPhotoView that already exists. injectMembers
 * resolves the provider given to the constructor or create() each time it runs, and the static
 * setter assigns the result to the view's field. Calling the setter directly sets the field
 * without any provider.
 */
package com.zennotor.vcc.android.view.onlinelegitimation;

import com.ailleron.dagger.MembersInjector;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.shared.configuration.IStyleProvider;

/**
 * Injects the 1 member of DemoOLPTakenPhotoView that it marks with @Inject.
 */
public final class DemoOLPTakenPhotoView_MembersInjector implements MembersInjector<DemoOLPTakenPhotoView> {
  public final Provider<IStyleProvider> styleProvider;

  public DemoOLPTakenPhotoView_MembersInjector(Provider<IStyleProvider> styleProvider) {
    this.styleProvider = styleProvider;
  }

  public static MembersInjector<DemoOLPTakenPhotoView> create(
      Provider<IStyleProvider> styleProvider) {
    return new DemoOLPTakenPhotoView_MembersInjector(styleProvider);
  }

  @Override
  public void injectMembers(DemoOLPTakenPhotoView instance) {
    injectStyleProvider(instance, styleProvider.get());
  }

  public static void injectStyleProvider(DemoOLPTakenPhotoView instance,
      IStyleProvider styleProvider) {
    instance.styleProvider = styleProvider;
  }
}
