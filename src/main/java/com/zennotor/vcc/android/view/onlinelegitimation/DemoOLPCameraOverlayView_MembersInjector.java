/*
 * Sets the single style field of a DemoOLPCameraOverlayView that already exists. injectMembers
 * resolves the stored style provider with get(), and the static setter writes the value into the
 * view. create() only forwards to the constructor, and the setter can be called directly without a
 * provider.
 */
package com.zennotor.vcc.android.view.onlinelegitimation;

import com.ailleron.dagger.MembersInjector;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.shared.configuration.IStyleProvider;

/**
 * Injects the 1 member of DemoOLPCameraOverlayView that it marks with @Inject.
 */
public final class DemoOLPCameraOverlayView_MembersInjector implements MembersInjector<DemoOLPCameraOverlayView> {
  public final Provider<IStyleProvider> styleProvider;

  public DemoOLPCameraOverlayView_MembersInjector(Provider<IStyleProvider> styleProvider) {
    this.styleProvider = styleProvider;
  }

  public static MembersInjector<DemoOLPCameraOverlayView> create(
      Provider<IStyleProvider> styleProvider) {
    return new DemoOLPCameraOverlayView_MembersInjector(styleProvider);
  }

  @Override
  public void injectMembers(DemoOLPCameraOverlayView instance) {
    injectStyleProvider(instance, styleProvider.get());
  }

  public static void injectStyleProvider(DemoOLPCameraOverlayView instance,
      IStyleProvider styleProvider) {
    instance.styleProvider = styleProvider;
  }
}
