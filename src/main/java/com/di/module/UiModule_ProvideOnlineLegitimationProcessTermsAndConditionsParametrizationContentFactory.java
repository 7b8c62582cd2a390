/*
 * Supplies the online-legitimation terms-and-conditions parametrization content by handing the
 * text-resources provider's current value to a UiModule method. get() resolves that provider on
 * each call and rejects a null result from the module. The static proxy does the same with a
 * text-resources object supplied directly.
 */
package com.di.module;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.view.common.parametrization.OLPTermsAndConditionsParametrizationContent;
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider;

import StringResources.StringTable;

public final class UiModule_ProvideOnlineLegitimationProcessTermsAndConditionsParametrizationContentFactory implements Factory<OLPTermsAndConditionsParametrizationContent> {
  public final UiModule module;

  public final Provider<ITextResourcesProvider> textResourcesProvider;

  public UiModule_ProvideOnlineLegitimationProcessTermsAndConditionsParametrizationContentFactory(
      UiModule module, Provider<ITextResourcesProvider> textResourcesProvider) {
    this.module = module;
    this.textResourcesProvider = textResourcesProvider;
  }

  @Override
  public OLPTermsAndConditionsParametrizationContent get() {
    // The provider is read on each get(), so the content is built from whichever text-resources
    // object it returns at that moment. A null result throws NullPointerException with the
    // StringTable message.
    return Preconditions.checkNotNull(
        module.provideOnlineLegitimationProcessTermsAndConditionsParametrizationContent(textResourcesProvider.get()),
        StringTable.getString(42047));
  }

  public static UiModule_ProvideOnlineLegitimationProcessTermsAndConditionsParametrizationContentFactory create(
      UiModule module, Provider<ITextResourcesProvider> textResourcesProvider) {
    return new UiModule_ProvideOnlineLegitimationProcessTermsAndConditionsParametrizationContentFactory(module, textResourcesProvider);
  }

  /**
   * Makes the same module call and null check as get(), but takes a caller-supplied text-resources
   * object and uses a different message key.
   */
  public static OLPTermsAndConditionsParametrizationContent proxyProvideOnlineLegitimationProcessTermsAndConditionsParametrizationContent(
      UiModule instance, ITextResourcesProvider textResourcesProvider) {
    return Preconditions.checkNotNull(
        instance.provideOnlineLegitimationProcessTermsAndConditionsParametrizationContent(textResourcesProvider),
        StringTable.getString(42046));
  }
}
