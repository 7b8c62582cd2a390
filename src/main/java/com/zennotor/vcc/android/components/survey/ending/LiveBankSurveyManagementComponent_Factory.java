/*
 * Assembles LiveBankSurveyManagementComponent objects from two event streams and an ending survey
 * component. One stream announces that an interaction was initialized, and the other announces
 * interaction type changes. Each get() reads the three stored providers in order and hands the
 * results to the component's constructor, so the component, not this factory, decides how the
 * streams are used.
 */
package com.zennotor.vcc.android.components.survey.ending;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.ailleron.reactivex.Observable;
import com.zennotor.vcc.android.events.interaction.initialization.InteractionInitializedEvent;
import com.zennotor.vcc.android.events.interaction.type.InteractionTypeChangedEvent;

public final class LiveBankSurveyManagementComponent_Factory implements Factory<LiveBankSurveyManagementComponent> {
  /**
   * Holds a provider of the whole initialization event stream; this factory never subscribes to
   * it.
   */
  public final Provider<Observable<InteractionInitializedEvent>> interactionInitializedEventStreamProvider;

  public final Provider<Observable<InteractionTypeChangedEvent>> interactionTypeChangedEventStreamProvider;

  public final Provider<EndingSurveyComponent> endingSurveyComponentProvider;

  /**
   * The two stream providers have distinct generic types, so swapping them at a call site fails to
   * compile rather than silently mixing up the streams.
   */
  public LiveBankSurveyManagementComponent_Factory(
      Provider<Observable<InteractionInitializedEvent>> interactionInitializedEventStreamProvider,
      Provider<Observable<InteractionTypeChangedEvent>> interactionTypeChangedEventStreamProvider,
      Provider<EndingSurveyComponent> endingSurveyComponentProvider) {
    this.interactionInitializedEventStreamProvider = interactionInitializedEventStreamProvider;
    this.interactionTypeChangedEventStreamProvider = interactionTypeChangedEventStreamProvider;
    this.endingSurveyComponentProvider = endingSurveyComponentProvider;
  }

  /**
   * The order is initialization stream, type-change stream, then ending component. It matches the
   * constructor parameters and is also the order in which the providers are queried; a throw from
   * an earlier one skips the later ones.
   */
  @Override
  public LiveBankSurveyManagementComponent get() {
    return new LiveBankSurveyManagementComponent(interactionInitializedEventStreamProvider.get(), interactionTypeChangedEventStreamProvider.get(), endingSurveyComponentProvider.get());
  }

  public static LiveBankSurveyManagementComponent_Factory create(
      Provider<Observable<InteractionInitializedEvent>> interactionInitializedEventStreamProvider,
      Provider<Observable<InteractionTypeChangedEvent>> interactionTypeChangedEventStreamProvider,
      Provider<EndingSurveyComponent> endingSurveyComponentProvider) {
    return new LiveBankSurveyManagementComponent_Factory(interactionInitializedEventStreamProvider, interactionTypeChangedEventStreamProvider, endingSurveyComponentProvider);
  }
}
