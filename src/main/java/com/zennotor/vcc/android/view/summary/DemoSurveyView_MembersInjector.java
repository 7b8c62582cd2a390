/*
 * Injects a DemoSurveyView with a survey presenter, text and style lookups and an interaction
 * configuration. The presenter goes through BaseSurveyView_MembersInjector.injectPresenter, so
 * that field is handled on the BaseSurveyView side. The other three fields are set by this class's
 * own static setters. Each injectMembers call takes one value from every provider, presenter
 * first.
 */
package com.zennotor.vcc.android.view.summary;

import com.ailleron.dagger.MembersInjector;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.activities.summary.BaseSurveyView_MembersInjector;
import com.zennotor.vcc.android.components.survey.ending.AllQuestionsSurveyPresenter;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.shared.configuration.IStyleProvider;
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider;

public final class DemoSurveyView_MembersInjector implements MembersInjector<DemoSurveyView> {
  public final Provider<AllQuestionsSurveyPresenter> presenterProvider;

  public final Provider<ITextResourcesProvider> textResourcesProvider;

  public final Provider<IStyleProvider> styleProvider;

  public final Provider<InteractionConfig> interactionConfigProvider;

  /**
   * Keeps the four providers unresolved until injectMembers.
   */
  public DemoSurveyView_MembersInjector(Provider<AllQuestionsSurveyPresenter> presenterProvider,
      Provider<ITextResourcesProvider> textResourcesProvider, Provider<IStyleProvider> styleProvider,
      Provider<InteractionConfig> interactionConfigProvider) {
    this.presenterProvider = presenterProvider;
    this.textResourcesProvider = textResourcesProvider;
    this.styleProvider = styleProvider;
    this.interactionConfigProvider = interactionConfigProvider;
  }

  public static MembersInjector<DemoSurveyView> create(Provider<AllQuestionsSurveyPresenter> presenterProvider,
      Provider<ITextResourcesProvider> textResourcesProvider, Provider<IStyleProvider> styleProvider,
      Provider<InteractionConfig> interactionConfigProvider) {
    return new DemoSurveyView_MembersInjector(presenterProvider, textResourcesProvider, styleProvider, interactionConfigProvider);
  }

  @Override
  public void injectMembers(DemoSurveyView instance) {
    // The presenter is assigned before the view's own fields, so a failure in any later provider
    // leaves the presenter set and the rest unset.
    BaseSurveyView_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectTextResourcesProvider(instance, textResourcesProvider.get());
    injectStyleProvider(instance, styleProvider.get());
    injectInteractionConfig(instance, interactionConfigProvider.get());
  }

  /**
   * This class has no presenter setter; to set that field alone, call
   * BaseSurveyView_MembersInjector.injectPresenter.
   */
  public static void injectTextResourcesProvider(DemoSurveyView instance,
      ITextResourcesProvider textResourcesProvider) {
    instance.textResourcesProvider = textResourcesProvider;
  }

  public static void injectStyleProvider(DemoSurveyView instance, IStyleProvider styleProvider) {
    instance.styleProvider = styleProvider;
  }

  /**
   * Writes the field directly with no null check, so the interactionConfig field must be
   * accessible from this package.
   */
  public static void injectInteractionConfig(DemoSurveyView instance,
      InteractionConfig interactionConfig) {
    instance.interactionConfig = interactionConfig;
  }
}
