/*
 * Fills the styleProvider and parametrization fields of a DemoNewPopupRenderingComponent that
 * already exists, instead of constructing one. injectMembers reads both providers and assigns the
 * results. The two static helpers each do one assignment and can be given values obtained
 * elsewhere.
 */
package com.zennotor.vcc.android.components.popup;

import com.ailleron.dagger.MembersInjector;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.view.common.parametrization.OLPTermsAndConditionsParametrizationContent;
import com.zennotor.vcc.shared.configuration.IStyleProvider;

public final class DemoNewPopupRenderingComponent_MembersInjector implements MembersInjector<DemoNewPopupRenderingComponent> {
  public final Provider<IStyleProvider> styleProvider;

  public final Provider<OLPTermsAndConditionsParametrizationContent> parametrizationProvider;

  public DemoNewPopupRenderingComponent_MembersInjector(
      Provider<IStyleProvider> styleProvider,
      Provider<OLPTermsAndConditionsParametrizationContent> parametrizationProvider) {
    this.styleProvider = styleProvider;
    this.parametrizationProvider = parametrizationProvider;
  }

  /**
   * Returns the injector through the MembersInjector interface, so callers depend only on
   * injectMembers.
   */
  public static MembersInjector<DemoNewPopupRenderingComponent> create(
      Provider<IStyleProvider> styleProvider,
      Provider<OLPTermsAndConditionsParametrizationContent> parametrizationProvider) {
    return new DemoNewPopupRenderingComponent_MembersInjector(styleProvider, parametrizationProvider);
  }

  @Override
  public void injectMembers(DemoNewPopupRenderingComponent instance) {
    // The style provider is resolved and assigned before the parametrization. The instance must be
    // non-null, and each call re-reads both providers and overwrites any earlier values.
    injectStyleProvider(instance, styleProvider.get());
    injectParametrization(instance, parametrizationProvider.get());
  }

  public static void injectStyleProvider(DemoNewPopupRenderingComponent instance,
      IStyleProvider styleProvider) {
    instance.styleProvider = styleProvider;
  }

  public static void injectParametrization(DemoNewPopupRenderingComponent instance,
      OLPTermsAndConditionsParametrizationContent parametrization) {
    instance.parametrization = parametrization;
  }
}
