/*
 * Builds LivebankEndingSurveyComponent objects out of four dependencies kept as providers: the
 * survey operation service, the client application configuration, the interaction configuration
 * and the interaction object. Every get() call resolves all four in declared order and passes them
 * straight to the component's constructor. The factory keeps no state beyond the providers set
 * when it is made through the constructor or create().
 */
package com.zennotor.vcc.android.components.survey.ending;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;
import com.zennotor.vcc.shared.communication.service.ISurveyOperationService;
import com.zennotor.vcc.shared.interaction.IInteractionObject;

public final class LivebankEndingSurveyComponent_Factory implements Factory<LivebankEndingSurveyComponent> {
  public final Provider<ISurveyOperationService> surveyOperationServiceProvider;

  public final Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider;

  public final Provider<InteractionConfig> interactionConfigProvider;

  /**
   * Resolved on every get(), so a component built later receives whatever interaction object the
   * provider returns at that point.
   */
  public final Provider<IInteractionObject> interactionObjectProvider;

  public LivebankEndingSurveyComponent_Factory(
      Provider<ISurveyOperationService> surveyOperationServiceProvider,
      Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider,
      Provider<InteractionConfig> interactionConfigProvider,
      Provider<IInteractionObject> interactionObjectProvider) {
    this.surveyOperationServiceProvider = surveyOperationServiceProvider;
    this.applicationConfigurationProvider = applicationConfigurationProvider;
    this.interactionConfigProvider = interactionConfigProvider;
    this.interactionObjectProvider = interactionObjectProvider;
  }

  /**
   * If any provider throws, the remaining ones are not queried and no component is returned. For
   * example, a failure from the configuration provider means the interaction config and
   * interaction object providers are never called.
   */
  @Override
  public LivebankEndingSurveyComponent get() {
    return new LivebankEndingSurveyComponent(surveyOperationServiceProvider.get(), applicationConfigurationProvider.get(), interactionConfigProvider.get(), interactionObjectProvider.get());
  }

  /**
   * Same as the constructor. The four providers all have distinct types, so passing them in the
   * wrong order fails to compile.
   */
  public static LivebankEndingSurveyComponent_Factory create(
      Provider<ISurveyOperationService> surveyOperationServiceProvider,
      Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider,
      Provider<InteractionConfig> interactionConfigProvider,
      Provider<IInteractionObject> interactionObjectProvider) {
    return new LivebankEndingSurveyComponent_Factory(surveyOperationServiceProvider, applicationConfigurationProvider, interactionConfigProvider, interactionObjectProvider);
  }
}
