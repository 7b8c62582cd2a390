/*
 * Sets the style and popup-rendering fields of a DemoOLPDocumentVerificationView that already
 * exists. Both providers are stored at construction, directly or through create(). injectMembers
 * resolves them with get(), style first and popup component second, and passes each to a static
 * setter that writes the field. The setters keep no state and check nothing, so calling them again
 * replaces the earlier values.
 */
package com.zennotor.vcc.android.view.onlinelegitimation;

import com.ailleron.dagger.MembersInjector;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.components.popup.PopupRenderingComponent;
import com.zennotor.vcc.shared.configuration.IStyleProvider;

/**
 * Injects the 2 members of DemoOLPDocumentVerificationView that it marks with @Inject.
 */
public final class DemoOLPDocumentVerificationView_MembersInjector implements MembersInjector<DemoOLPDocumentVerificationView> {
  public final Provider<IStyleProvider> styleProvider;

  public final Provider<PopupRenderingComponent> popupRenderingComponentProvider;

  public DemoOLPDocumentVerificationView_MembersInjector(Provider<IStyleProvider> styleProvider,
      Provider<PopupRenderingComponent> popupRenderingComponentProvider) {
    this.styleProvider = styleProvider;
    this.popupRenderingComponentProvider = popupRenderingComponentProvider;
  }

  /**
   * Returns the interface type and has the same effect as the constructor.
   */
  public static MembersInjector<DemoOLPDocumentVerificationView> create(
      Provider<IStyleProvider> styleProvider,
      Provider<PopupRenderingComponent> popupRenderingComponentProvider) {
    return new DemoOLPDocumentVerificationView_MembersInjector(styleProvider,
        popupRenderingComponentProvider);
  }

  @Override
  public void injectMembers(DemoOLPDocumentVerificationView instance) {
    injectStyleProvider(instance, styleProvider.get());
    // The popup component is only stored on the view. Nothing is shown or rendered during
    // injection.
    injectPopupRenderingComponent(instance, popupRenderingComponentProvider.get());
  }

  public static void injectStyleProvider(DemoOLPDocumentVerificationView instance,
      IStyleProvider styleProvider) {
    instance.styleProvider = styleProvider;
  }

  public static void injectPopupRenderingComponent(DemoOLPDocumentVerificationView instance,
      PopupRenderingComponent popupRenderingComponent) {
    instance.popupRenderingComponent = popupRenderingComponent;
  }
}
