/*
 * Fills the two injected fields of a DemoNewQuestionsLayout from providers held since
 * construction. It has no setters of its own: injectMembers hands each value to the static setters
 * of SurveyView_MembersInjector, so those fields are handled on the SurveyView side and this class
 * only supplies the providers.
 */
package com.zennotor.vcc.android.view.summary;

import com.ailleron.dagger.MembersInjector;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.view.SurveyView_MembersInjector;
import com.zennotor.vcc.shared.configuration.IStyleProvider;
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider;

public final class DemoNewQuestionsLayout_MembersInjector implements MembersInjector<DemoNewQuestionsLayout> {
  public final Provider<IStyleProvider> styleProvider;

  public final Provider<ITextResourcesProvider> textResourcesProvider;

  public DemoNewQuestionsLayout_MembersInjector(Provider<IStyleProvider> styleProvider,
      Provider<ITextResourcesProvider> textResourcesProvider) {
    this.styleProvider = styleProvider;
    this.textResourcesProvider = textResourcesProvider;
  }

  /**
   * Does the same as the constructor and returns the result typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<DemoNewQuestionsLayout> create(
      Provider<IStyleProvider> styleProvider, Provider<ITextResourcesProvider> textResourcesProvider) {
    return new DemoNewQuestionsLayout_MembersInjector(styleProvider, textResourcesProvider);
  }

  @Override
  public void injectMembers(DemoNewQuestionsLayout instance) {
    // Each injectMembers call asks both providers again, so whether the same objects come back
    // depends on the providers passed in.
    SurveyView_MembersInjector.injectStyleProvider(instance, styleProvider.get());
    SurveyView_MembersInjector.injectTextResourcesProvider(instance, textResourcesProvider.get());
  }
}
