/*
 * Assembles a LivebankInitializingComponent from eleven dependencies: the initializing flow
 * controller, the initialization and interaction state providers, four event streams (interaction
 * closing, customer party initialized, routing result, interaction initialized), the channels
 * reconnect events provider, the media availability and initializing error components, and the
 * interaction object. The constructor and create() only keep the providers. get() resolves each of
 * them once and builds a new component, so every call yields a separate instance. The streams are
 * typed by event class, so swapping two of them in get() is rejected by type checking.
 */
package com.zennotor.vcc.android.components.initializing;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.ailleron.reactivex.Observable;
import com.zennotor.vcc.android.components.initializing.error.InitializingErrorComponent;
import com.zennotor.vcc.android.components.initializing.flowcontrol.InitializingFlowController;
import com.zennotor.vcc.android.components.initializing.interactionmediaavailability.InteractionMediaAvailabilityComponent;
import com.zennotor.vcc.android.components.initializing.state.InitializationStateProvider;
import com.zennotor.vcc.android.events.interaction.NotifyRoutingResultEvent;
import com.zennotor.vcc.android.events.interaction.closing.InteractionClosingEvent;
import com.zennotor.vcc.android.events.interaction.initialization.CustomerPartyInitializedEvent;
import com.zennotor.vcc.android.events.interaction.initialization.InteractionInitializedEvent;
import com.zennotor.vcc.android.interaction.objectcontrol.interactionstate.InteractionStateProvider;
import com.zennotor.vcc.shared.events.ChannelsReconnectEventsProvider;
import com.zennotor.vcc.shared.interaction.IInteractionObject;

/**
 * Creates LivebankInitializingComponent objects from 11 providers, resolved on every get().
 */
public final class LivebankInitializingComponent_Factory implements Factory<LivebankInitializingComponent> {
  public final Provider<InitializingFlowController> initializationFlowControllerProvider;

  public final Provider<InitializationStateProvider> initializationStateProvider;

  public final Provider<InteractionStateProvider> interactionStateProvider;

  /**
   * The four Observable fields supply stream objects, not events. Resolving a stream subscribes to
   * nothing, so events flow only once something subscribes to the returned Observable.
   */
  public final Provider<Observable<InteractionClosingEvent>> interactionClosingEventStreamProvider;

  public final Provider<Observable<CustomerPartyInitializedEvent>> customerPartyInitializedEventStreamProvider;

  /**
   * Unlike the neighbouring stream fields, this supplies an events-provider object rather than a
   * bare Observable, and the component receives that object itself.
   */
  public final Provider<ChannelsReconnectEventsProvider> channelsReconnectEventsProvider;

  public final Provider<Observable<NotifyRoutingResultEvent>> notifyRoutingResultEventStreamProvider;

  public final Provider<Observable<InteractionInitializedEvent>> interactionInitializedEventStreamProvider;

  /**
   * Both components are resolved by their interface types, so the built component receives
   * whichever implementation the provider returns.
   */
  public final Provider<InteractionMediaAvailabilityComponent> interactionMediaAvailabilityComponentProvider;

  public final Provider<InitializingErrorComponent> initializingErrorComponentProvider;

  /**
   * Resolved last in get(), after every other provider has been called.
   */
  public final Provider<IInteractionObject> interactionObjectProvider;

  /**
   * Stores the eleven providers in parameter order and does not resolve or check them. A null
   * provider therefore surfaces only when get() dereferences it.
   */
  public LivebankInitializingComponent_Factory(
      Provider<InitializingFlowController> initializationFlowControllerProvider,
      Provider<InitializationStateProvider> initializationStateProvider,
      Provider<InteractionStateProvider> interactionStateProvider,
      Provider<Observable<InteractionClosingEvent>> interactionClosingEventStreamProvider,
      Provider<Observable<CustomerPartyInitializedEvent>> customerPartyInitializedEventStreamProvider,
      Provider<ChannelsReconnectEventsProvider> channelsReconnectEventsProvider,
      Provider<Observable<NotifyRoutingResultEvent>> notifyRoutingResultEventStreamProvider,
      Provider<Observable<InteractionInitializedEvent>> interactionInitializedEventStreamProvider,
      Provider<InteractionMediaAvailabilityComponent> interactionMediaAvailabilityComponentProvider,
      Provider<InitializingErrorComponent> initializingErrorComponentProvider,
      Provider<IInteractionObject> interactionObjectProvider) {
    this.initializationFlowControllerProvider = initializationFlowControllerProvider;
    this.initializationStateProvider = initializationStateProvider;
    this.interactionStateProvider = interactionStateProvider;
    this.interactionClosingEventStreamProvider = interactionClosingEventStreamProvider;
    this.customerPartyInitializedEventStreamProvider = customerPartyInitializedEventStreamProvider;
    this.channelsReconnectEventsProvider = channelsReconnectEventsProvider;
    this.notifyRoutingResultEventStreamProvider = notifyRoutingResultEventStreamProvider;
    this.interactionInitializedEventStreamProvider = interactionInitializedEventStreamProvider;
    this.interactionMediaAvailabilityComponentProvider = interactionMediaAvailabilityComponentProvider;
    this.initializingErrorComponentProvider = initializingErrorComponentProvider;
    this.interactionObjectProvider = interactionObjectProvider;
  }

  @Override
  public LivebankInitializingComponent get() {
    // Resolves the providers left to right in the listed order, each once, and passes the results
    // straight to the constructor. A provider that throws aborts the build before the remaining
    // providers are called.
    return new LivebankInitializingComponent(initializationFlowControllerProvider.get(),
        initializationStateProvider.get(), interactionStateProvider.get(),
        interactionClosingEventStreamProvider.get(),
        customerPartyInitializedEventStreamProvider.get(), channelsReconnectEventsProvider.get(),
        notifyRoutingResultEventStreamProvider.get(),
        interactionInitializedEventStreamProvider.get(),
        interactionMediaAvailabilityComponentProvider.get(),
        initializingErrorComponentProvider.get(), interactionObjectProvider.get());
  }

  /**
   * Static counterpart of the constructor, with the same eleven providers in the same order. It
   * adds no caching, so each factory it returns builds a fresh component on every get().
   */
  public static LivebankInitializingComponent_Factory create(
      Provider<InitializingFlowController> initializationFlowControllerProvider,
      Provider<InitializationStateProvider> initializationStateProvider,
      Provider<InteractionStateProvider> interactionStateProvider,
      Provider<Observable<InteractionClosingEvent>> interactionClosingEventStreamProvider,
      Provider<Observable<CustomerPartyInitializedEvent>> customerPartyInitializedEventStreamProvider,
      Provider<ChannelsReconnectEventsProvider> channelsReconnectEventsProvider,
      Provider<Observable<NotifyRoutingResultEvent>> notifyRoutingResultEventStreamProvider,
      Provider<Observable<InteractionInitializedEvent>> interactionInitializedEventStreamProvider,
      Provider<InteractionMediaAvailabilityComponent> interactionMediaAvailabilityComponentProvider,
      Provider<InitializingErrorComponent> initializingErrorComponentProvider,
      Provider<IInteractionObject> interactionObjectProvider) {
    return new LivebankInitializingComponent_Factory(initializationFlowControllerProvider,
        initializationStateProvider, interactionStateProvider,
        interactionClosingEventStreamProvider, customerPartyInitializedEventStreamProvider,
        channelsReconnectEventsProvider, notifyRoutingResultEventStreamProvider,
        interactionInitializedEventStreamProvider, interactionMediaAvailabilityComponentProvider,
        initializingErrorComponentProvider, interactionObjectProvider);
  }
}
