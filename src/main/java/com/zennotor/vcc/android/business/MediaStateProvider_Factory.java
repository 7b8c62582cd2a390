/*
 * Holds one provider per MediaStateProvider constructor argument; on each get() it calls every
 * provider and passes the results in constructor order. The factory caches nothing, so each get()
 * returns a new MediaStateProvider whatever annotation the class carries.
 */
package com.zennotor.vcc.android.business;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.components.connectivity.ConnectionInfo;
import com.zennotor.vcc.android.interaction.hold.HoldController;
import com.zennotor.vcc.shared.communication.service.IConfigurationService;
import com.zennotor.vcc.shared.events.IInteractionEventAggregator;
import com.zennotor.vcc.shared.interaction.IInteractionObject;

/**
 * Creates MediaStateProvider objects from 6 providers, resolved on every get().
 */
public final class MediaStateProvider_Factory implements Factory<MediaStateProvider> {
  /**
   * Public final fields fixed at construction; each one is asked again on every get().
   */
  public final Provider<IInteractionObject> interactionObjectProvider;

  public final Provider<IConfigurationService> configurationServiceProvider;

  public final Provider<VccMediaServicesController> mediaServicesControllerProvider;

  public final Provider<IInteractionEventAggregator> interactionEventAggregatorProvider;

  public final Provider<ConnectionInfo> connectionInfoProvider;

  public final Provider<HoldController> holdControllerProvider;

  /**
   * Stores the providers without calling them, so building the factory resolves no dependency.
   */
  public MediaStateProvider_Factory(Provider<IInteractionObject> interactionObjectProvider,
      Provider<IConfigurationService> configurationServiceProvider,
      Provider<VccMediaServicesController> mediaServicesControllerProvider,
      Provider<IInteractionEventAggregator> interactionEventAggregatorProvider,
      Provider<ConnectionInfo> connectionInfoProvider,
      Provider<HoldController> holdControllerProvider) {
    this.interactionObjectProvider = interactionObjectProvider;
    this.configurationServiceProvider = configurationServiceProvider;
    this.mediaServicesControllerProvider = mediaServicesControllerProvider;
    this.interactionEventAggregatorProvider = interactionEventAggregatorProvider;
    this.connectionInfoProvider = connectionInfoProvider;
    this.holdControllerProvider = holdControllerProvider;
  }

  @Override
  public MediaStateProvider get() {
    // Argument order must match the MediaStateProvider constructor: interaction object,
    // configuration service, media services controller, event aggregator, connection info, hold
    // controller.
    return new MediaStateProvider(interactionObjectProvider.get(),
        configurationServiceProvider.get(), mediaServicesControllerProvider.get(),
        interactionEventAggregatorProvider.get(), connectionInfoProvider.get(),
        holdControllerProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same parameter order; it does nothing beyond
   * creating the factory.
   */
  public static MediaStateProvider_Factory create(
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<IConfigurationService> configurationServiceProvider,
      Provider<VccMediaServicesController> mediaServicesControllerProvider,
      Provider<IInteractionEventAggregator> interactionEventAggregatorProvider,
      Provider<ConnectionInfo> connectionInfoProvider,
      Provider<HoldController> holdControllerProvider) {
    return new MediaStateProvider_Factory(interactionObjectProvider, configurationServiceProvider,
        mediaServicesControllerProvider, interactionEventAggregatorProvider, connectionInfoProvider,
        holdControllerProvider);
  }
}
