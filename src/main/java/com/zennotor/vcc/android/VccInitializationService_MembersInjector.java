/*
 * Fills two fields of a VccInitializationService from two providers. The constructor and create()
 * only keep the providers, and nothing is fetched until injectMembers runs. That call asks each
 * provider's get() for a value and hands it to a static setter, which writes the field directly.
 * The setters can also be called on their own with any value, without a provider.
 */
package com.zennotor.vcc.android;

import com.ailleron.dagger.MembersInjector;
import com.ailleron.javax.inject.Provider;
import com.ailleron.reactivex.Observable;
import com.zennotor.vcc.android.events.interaction.initialization.InteractionInitializedEvent;
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider;

/**
 * Injects the 2 members of VccInitializationService that it marks with @Inject.
 */
public final class VccInitializationService_MembersInjector implements MembersInjector<VccInitializationService> {
  public final Provider<ITextResourcesProvider> textResourcesProvider;

  public final Provider<Observable<InteractionInitializedEvent>> interactionInitializedEventStreamProvider;

  public VccInitializationService_MembersInjector(
      Provider<ITextResourcesProvider> textResourcesProvider,
      Provider<Observable<InteractionInitializedEvent>> interactionInitializedEventStreamProvider) {
    this.textResourcesProvider = textResourcesProvider;
    this.interactionInitializedEventStreamProvider = interactionInitializedEventStreamProvider;
  }

  public static MembersInjector<VccInitializationService> create(
      Provider<ITextResourcesProvider> textResourcesProvider,
      Provider<Observable<InteractionInitializedEvent>> interactionInitializedEventStreamProvider) {
    return new VccInitializationService_MembersInjector(textResourcesProvider,
        interactionInitializedEventStreamProvider);
  }

  /**
   * Each call asks both providers again, text resources first and then the event stream; if the
   * second get() throws, the first field is already set and the second keeps its previous value.
   */
  @Override
  public void injectMembers(VccInitializationService instance) {
    injectTextResourcesProvider(instance, textResourcesProvider.get());
    injectInteractionInitializedEventStream(instance,
        interactionInitializedEventStreamProvider.get());
  }

  public static void injectTextResourcesProvider(VccInitializationService instance,
      ITextResourcesProvider textResourcesProvider) {
    instance.textResourcesProvider = textResourcesProvider;
  }

  /**
   * Stores the Observable itself; no subscription is made here.
   */
  public static void injectInteractionInitializedEventStream(VccInitializationService instance,
      Observable<InteractionInitializedEvent> interactionInitializedEventStream) {
    instance.interactionInitializedEventStream = interactionInitializedEventStream;
  }
}
