/*
 * Builds a LivebankTransferController from ten injected Providers. The factory keeps the providers
 * it is given, and each get() asks every one of them for a value and passes the results straight
 * to the controller's constructor. The inputs are an interaction operations service, a media
 * services controller, three event streams (transfer requested, begin transfer, interaction
 * initialized), the interaction object, state and type providers, a media availability component
 * and a navigator getter. No provider is queried when the factory is built; all of them are first
 * consulted inside get().
 */
package com.zennotor.vcc.android.interaction.transfer;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.ailleron.reactivex.Observable;
import com.zennotor.vcc.android.business.VccMediaServicesController;
import com.zennotor.vcc.android.components.initializing.interactionmediaavailability.InteractionMediaAvailabilityComponent;
import com.zennotor.vcc.android.events.interaction.initialization.InteractionInitializedEvent;
import com.zennotor.vcc.android.events.transfer.InteractionBeginTransferEvent;
import com.zennotor.vcc.android.events.transfer.InteractionTransferRequestedEvent;
import com.zennotor.vcc.android.feature.interactionView.navigation.application.ApplicationNavigatorGetter;
import com.zennotor.vcc.android.interaction.objectcontrol.interactionstate.InteractionStateProvider;
import com.zennotor.vcc.android.interaction.objectcontrol.interactiontype.InteractionTypeProvider;
import com.zennotor.vcc.shared.communication.service.IInteractionOperationsService;
import com.zennotor.vcc.shared.interaction.IInteractionObject;

public final class LivebankTransferController_Factory implements Factory<LivebankTransferController> {
  /**
   * Each field holds one source that get() draws from. The fields are final, so the set of inputs
   * is fixed once the factory exists, but the value each provider hands out on a given call is up
   * to that provider.
   */
  public final Provider<IInteractionOperationsService> interactionOperationsServiceProvider;

  public final Provider<VccMediaServicesController> mediaServicesControllerProvider;

  /**
   * The three Observable providers supply whole event streams rather than single values. The
   * factory passes each Observable along as it is and never subscribes to it.
   */
  public final Provider<Observable<InteractionTransferRequestedEvent>> interactionTransferRequestedEventStreamProvider;

  public final Provider<Observable<InteractionBeginTransferEvent>> interactionBeginTransferEventStreamProvider;

  public final Provider<Observable<InteractionInitializedEvent>> interactionInitializedEventStreamProvider;

  public final Provider<IInteractionObject> interactionObjectProvider;

  public final Provider<InteractionStateProvider> interactionStateProvider;

  public final Provider<InteractionTypeProvider> interactionTypeProvider;

  public final Provider<InteractionMediaAvailabilityComponent> mediaAvailabilityComponentProvider;

  public final Provider<ApplicationNavigatorGetter> applicationNavigatorGetterProvider;

  /**
   * Only stores the providers and calls none of them, so creating the factory does not touch any
   * dependency.
   */
  public LivebankTransferController_Factory(
      Provider<IInteractionOperationsService> interactionOperationsServiceProvider,
      Provider<VccMediaServicesController> mediaServicesControllerProvider,
      Provider<Observable<InteractionTransferRequestedEvent>> interactionTransferRequestedEventStreamProvider,
      Provider<Observable<InteractionBeginTransferEvent>> interactionBeginTransferEventStreamProvider,
      Provider<Observable<InteractionInitializedEvent>> interactionInitializedEventStreamProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<InteractionStateProvider> interactionStateProvider,
      Provider<InteractionTypeProvider> interactionTypeProvider,
      Provider<InteractionMediaAvailabilityComponent> mediaAvailabilityComponentProvider,
      Provider<ApplicationNavigatorGetter> applicationNavigatorGetterProvider) {
    this.interactionOperationsServiceProvider = interactionOperationsServiceProvider;
    this.mediaServicesControllerProvider = mediaServicesControllerProvider;
    this.interactionTransferRequestedEventStreamProvider = interactionTransferRequestedEventStreamProvider;
    this.interactionBeginTransferEventStreamProvider = interactionBeginTransferEventStreamProvider;
    this.interactionInitializedEventStreamProvider = interactionInitializedEventStreamProvider;
    this.interactionObjectProvider = interactionObjectProvider;
    this.interactionStateProvider = interactionStateProvider;
    this.interactionTypeProvider = interactionTypeProvider;
    this.mediaAvailabilityComponentProvider = mediaAvailabilityComponentProvider;
    this.applicationNavigatorGetterProvider = applicationNavigatorGetterProvider;
  }

  /**
   * Calls get() on all ten providers in field order and passes the results to the constructor by
   * position, so every call builds a new LivebankTransferController. The argument order must match
   * that constructor's parameter order. If any provider throws, no controller is built and the
   * exception propagates out of this method.
   */
  @Override
  public LivebankTransferController get() {
    return new LivebankTransferController(
        interactionOperationsServiceProvider.get(),
        mediaServicesControllerProvider.get(),
        interactionTransferRequestedEventStreamProvider.get(),
        interactionBeginTransferEventStreamProvider.get(),
        interactionInitializedEventStreamProvider.get(),
        interactionObjectProvider.get(),
        interactionStateProvider.get(),
        interactionTypeProvider.get(),
        mediaAvailabilityComponentProvider.get(),
        applicationNavigatorGetterProvider.get());
  }

  /**
   * Static entry point that is equivalent to the constructor, taking the same ten providers in the
   * same order; it adds no checks or caching of its own.
   */
  public static LivebankTransferController_Factory create(
      Provider<IInteractionOperationsService> interactionOperationsServiceProvider,
      Provider<VccMediaServicesController> mediaServicesControllerProvider,
      Provider<Observable<InteractionTransferRequestedEvent>> interactionTransferRequestedEventStreamProvider,
      Provider<Observable<InteractionBeginTransferEvent>> interactionBeginTransferEventStreamProvider,
      Provider<Observable<InteractionInitializedEvent>> interactionInitializedEventStreamProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<InteractionStateProvider> interactionStateProvider,
      Provider<InteractionTypeProvider> interactionTypeProvider,
      Provider<InteractionMediaAvailabilityComponent> mediaAvailabilityComponentProvider,
      Provider<ApplicationNavigatorGetter> applicationNavigatorGetterProvider) {
    return new LivebankTransferController_Factory(interactionOperationsServiceProvider, mediaServicesControllerProvider, interactionTransferRequestedEventStreamProvider, interactionBeginTransferEventStreamProvider, interactionInitializedEventStreamProvider, interactionObjectProvider, interactionStateProvider, interactionTypeProvider, mediaAvailabilityComponentProvider, applicationNavigatorGetterProvider);
  }
}
