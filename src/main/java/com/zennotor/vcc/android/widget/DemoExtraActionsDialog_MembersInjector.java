/*
 * Holds the Provider for the one injected field of DemoExtraActionsDialog. In injectMembers it
 * copies the value the provider returns into that field through injectPopupRenderingComponent. The
 * provider is asked again on each injectMembers call.
 */
package com.zennotor.vcc.android.widget;

import com.ailleron.dagger.MembersInjector;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.components.popup.PopupRenderingComponent;

/**
 * Injects the 1 member of DemoExtraActionsDialog that it marks with @Inject.
 */
public final class DemoExtraActionsDialog_MembersInjector implements MembersInjector<DemoExtraActionsDialog> {
  public final Provider<PopupRenderingComponent> popupRenderingComponentProvider;

  public DemoExtraActionsDialog_MembersInjector(
      Provider<PopupRenderingComponent> popupRenderingComponentProvider) {
    this.popupRenderingComponentProvider = popupRenderingComponentProvider;
  }

  public static MembersInjector<DemoExtraActionsDialog> create(
      Provider<PopupRenderingComponent> popupRenderingComponentProvider) {
    return new DemoExtraActionsDialog_MembersInjector(popupRenderingComponentProvider);
  }

  @Override
  public void injectMembers(DemoExtraActionsDialog instance) {
    injectPopupRenderingComponent(instance, popupRenderingComponentProvider.get());
  }

  public static void injectPopupRenderingComponent(DemoExtraActionsDialog instance,
      PopupRenderingComponent popupRenderingComponent) {
    // A plain assignment. The helper is public and static, so a caller can set this field directly
    // without going through a provider.
    instance.popupRenderingComponent = popupRenderingComponent;
  }
}
