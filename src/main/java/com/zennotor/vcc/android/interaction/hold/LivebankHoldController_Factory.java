/*
 * Supplies LivebankHoldController to the injection graph from seven providers. The constructor
 * only stores them, so no dependency is built until get(). Each get() asks every provider once and
 * passes the results by position to the controller's constructor, so the argument order must
 * follow that constructor's parameters. No controller is kept between calls. Whether two
 * controllers share a dependency depends only on how each provider is scoped.
 */
package com.zennotor.vcc.android.interaction.hold;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.ailleron.reactivex.Observable;
import com.zennotor.vcc.android.business.VccMediaServicesController;
import com.zennotor.vcc.android.events.interaction.initialization.InteractionInitializedEvent;
import com.zennotor.vcc.android.feature.interactionView.navigation.application.ApplicationNavigatorGetter;
import com.zennotor.vcc.android.interaction.objectcontrol.interactionstate.InteractionStateProvider;
import com.zennotor.vcc.shared.communication.service.IInteractionOperationsService;
import com.zennotor.vcc.shared.events.InteractionHoldEventsProvider;
import com.zennotor.vcc.shared.interaction.clientWindowState.ClientWindowStateController;

/**
 * Creates LivebankHoldController objects from 7 providers, resolved on every get().
 */
public final class LivebankHoldController_Factory implements Factory<LivebankHoldController> {
  /**
   * Provides the Observable itself, not its events: the controller receives a stream to subscribe
   * to, and whether repeated get() calls return the same stream depends on this provider.
   */
  public final Provider<Observable<InteractionInitializedEvent>> interactionInitializedEventStreamProvider;

  /**
   * The field is a Provider of InteractionHoldEventsProvider; its name drops the doubled suffix,
   * so get() yields the hold events provider itself.
   */
  public final Provider<InteractionHoldEventsProvider> interactionHoldEventsProvider;

  public final Provider<VccMediaServicesController> mediaServicesControllerProvider;

  public final Provider<IInteractionOperationsService> interactionOperationsServiceProvider;

  public final Provider<ClientWindowStateController> clientWindowStateControllerProvider;

  /**
   * The field is a Provider of InteractionStateProvider; despite the name, get() returns the
   * InteractionStateProvider, not a further provider.
   */
  public final Provider<InteractionStateProvider> interactionStateProvider;

  public final Provider<ApplicationNavigatorGetter> applicationNavigatorGetterProvider;

  /**
   * Only assigns fields, so building the factory costs nothing and does not need any of the seven
   * dependencies to exist yet.
   */
  public LivebankHoldController_Factory(
      Provider<Observable<InteractionInitializedEvent>> interactionInitializedEventStreamProvider,
      Provider<InteractionHoldEventsProvider> interactionHoldEventsProvider,
      Provider<VccMediaServicesController> mediaServicesControllerProvider,
      Provider<IInteractionOperationsService> interactionOperationsServiceProvider,
      Provider<ClientWindowStateController> clientWindowStateControllerProvider,
      Provider<InteractionStateProvider> interactionStateProvider,
      Provider<ApplicationNavigatorGetter> applicationNavigatorGetterProvider) {
    this.interactionInitializedEventStreamProvider = interactionInitializedEventStreamProvider;
    this.interactionHoldEventsProvider = interactionHoldEventsProvider;
    this.mediaServicesControllerProvider = mediaServicesControllerProvider;
    this.interactionOperationsServiceProvider = interactionOperationsServiceProvider;
    this.clientWindowStateControllerProvider = clientWindowStateControllerProvider;
    this.interactionStateProvider = interactionStateProvider;
    this.applicationNavigatorGetterProvider = applicationNavigatorGetterProvider;
  }

  @Override
  public LivebankHoldController get() {
    // Java evaluates the arguments left to right, so the providers are asked in this order. An
    // exception from one means the later providers are never asked and no controller is made.
    return new LivebankHoldController(interactionInitializedEventStreamProvider.get(),
        interactionHoldEventsProvider.get(), mediaServicesControllerProvider.get(),
        interactionOperationsServiceProvider.get(), clientWindowStateControllerProvider.get(),
        interactionStateProvider.get(), applicationNavigatorGetterProvider.get());
  }

  /**
   * Takes the same seven providers in the same order as the constructor and only forwards them.
   */
  public static LivebankHoldController_Factory create(
      Provider<Observable<InteractionInitializedEvent>> interactionInitializedEventStreamProvider,
      Provider<InteractionHoldEventsProvider> interactionHoldEventsProvider,
      Provider<VccMediaServicesController> mediaServicesControllerProvider,
      Provider<IInteractionOperationsService> interactionOperationsServiceProvider,
      Provider<ClientWindowStateController> clientWindowStateControllerProvider,
      Provider<InteractionStateProvider> interactionStateProvider,
      Provider<ApplicationNavigatorGetter> applicationNavigatorGetterProvider) {
    return new LivebankHoldController_Factory(interactionInitializedEventStreamProvider,
        interactionHoldEventsProvider, mediaServicesControllerProvider,
        interactionOperationsServiceProvider, clientWindowStateControllerProvider,
        interactionStateProvider, applicationNavigatorGetterProvider);
  }
}
