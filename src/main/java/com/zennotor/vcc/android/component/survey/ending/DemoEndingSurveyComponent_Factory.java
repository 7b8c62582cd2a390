/*
 * Builds DemoEndingSurveyComponent instances from four providers: survey operations, client
 * application configuration, interaction configuration and the interaction object. The constructor
 * and the static create method only store the providers. get() resolves all four in a fixed order
 * and passes them to the component's constructor. Nothing is cached, so each get() builds a
 * separate component.
 */
package com.zennotor.vcc.android.component.survey.ending;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;
import com.zennotor.vcc.shared.communication.service.ISurveyOperationService;
import com.zennotor.vcc.shared.interaction.IInteractionObject;

public final class DemoEndingSurveyComponent_Factory implements Factory<DemoEndingSurveyComponent> {
  public final Provider<ISurveyOperationService> surveyOperationServiceProvider;

  public final Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider;

  public final Provider<InteractionConfig> interactionConfigProvider;

  public final Provider<IInteractionObject> interactionObjectProvider;

  public DemoEndingSurveyComponent_Factory(
      Provider<ISurveyOperationService> surveyOperationServiceProvider,
      Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider,
      Provider<InteractionConfig> interactionConfigProvider,
      Provider<IInteractionObject> interactionObjectProvider) {
    // The fields are stored without null checks, so a missing provider fails only when get() is
    // first called.
    this.surveyOperationServiceProvider = surveyOperationServiceProvider;
    this.applicationConfigurationProvider = applicationConfigurationProvider;
    this.interactionConfigProvider = interactionConfigProvider;
    this.interactionObjectProvider = interactionObjectProvider;
  }

  @Override
  public DemoEndingSurveyComponent get() {
    // Java evaluates the arguments left to right, so the four values are fetched in that order on
    // every call and passed by position; this order must follow the component constructor's
    // parameter list.
    return new DemoEndingSurveyComponent(surveyOperationServiceProvider.get(), applicationConfigurationProvider.get(), interactionConfigProvider.get(), interactionObjectProvider.get());
  }

  public static DemoEndingSurveyComponent_Factory create(
      Provider<ISurveyOperationService> surveyOperationServiceProvider,
      Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider,
      Provider<InteractionConfig> interactionConfigProvider,
      Provider<IInteractionObject> interactionObjectProvider) {
    return new DemoEndingSurveyComponent_Factory(surveyOperationServiceProvider, applicationConfigurationProvider, interactionConfigProvider, interactionObjectProvider);
  }
}
