/*
 * Supplies LivebankInteractionMediaInitializer to the injection graph from nine providers. The
 * constructor only stores them, so no dependency is built until get(). Each get() asks every
 * provider once, left to right, and passes the results by position to the initializer's
 * constructor, so the order here must follow that constructor's parameters. No initializer is
 * kept, so each call returns a new one. Whether two initializers share a time synchronizer, key
 * provider or channel aggregator depends only on how each provider is scoped.
 */
package com.zennotor.vcc.android.interaction.mediacontrol;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.ailleron.reactivex.Observable;
import com.zennotor.vcc.android.business.IMediaStateProvider;
import com.zennotor.vcc.android.business.VccMediaServicesController;
import com.zennotor.vcc.android.events.interaction.initialization.InteractionInitializedEvent;
import com.zennotor.vcc.shared.communication.ICallbackEventsProvider;
import com.zennotor.vcc.shared.communication.cryptoKey.CryptoKeyProvider;
import com.zennotor.vcc.shared.communication.mediaChannels.MediaChannelsAggregator;
import com.zennotor.vcc.shared.communication.timeSynchronization.TimeSynchronizer;
import com.zennotor.vcc.shared.interaction.avatars.AvatarProvider;
import com.zennotor.vcc.shared.statistics.IVccStatisticsAggregator;

/**
 * Creates LivebankInteractionMediaInitializer objects from 9 providers, resolved on every get().
 */
public final class LivebankInteractionMediaInitializer_Factory implements Factory<LivebankInteractionMediaInitializer> {
  public final Provider<TimeSynchronizer> timeSynchronizerProvider;

  /**
   * The field holds a Provider of CryptoKeyProvider; its name drops the doubled suffix, so get()
   * yields the CryptoKeyProvider itself.
   */
  public final Provider<CryptoKeyProvider> cryptoKeyProvider;

  /**
   * Provider of ICallbackEventsProvider; get() returns the callback events source, not a further
   * provider.
   */
  public final Provider<ICallbackEventsProvider> interactionCallbackEventsProvider;

  public final Provider<MediaChannelsAggregator> mediaChannelsAggregatorProvider;

  /**
   * Provides the Observable itself, not its events: the initializer receives a stream to subscribe
   * to, and whether repeated get() calls return the same stream depends on this provider.
   */
  public final Provider<Observable<InteractionInitializedEvent>> interactionInitializedEventStreamProvider;

  public final Provider<VccMediaServicesController> mediaServicesControllerProvider;

  /**
   * Provider of AvatarProvider; get() yields the AvatarProvider itself, as the field name
   * suggests.
   */
  public final Provider<AvatarProvider> avatarProvider;

  /**
   * Provider of IMediaStateProvider; get() returns the media state source, not a further provider.
   */
  public final Provider<IMediaStateProvider> mediaStateProvider;

  public final Provider<IVccStatisticsAggregator> vccStatisticsAggregatorProvider;

  /**
   * Only assigns fields, so building the factory needs none of the nine dependencies to exist yet,
   * and a failing provider shows up only when get() is called.
   */
  public LivebankInteractionMediaInitializer_Factory(
      Provider<TimeSynchronizer> timeSynchronizerProvider,
      Provider<CryptoKeyProvider> cryptoKeyProvider,
      Provider<ICallbackEventsProvider> interactionCallbackEventsProvider,
      Provider<MediaChannelsAggregator> mediaChannelsAggregatorProvider,
      Provider<Observable<InteractionInitializedEvent>> interactionInitializedEventStreamProvider,
      Provider<VccMediaServicesController> mediaServicesControllerProvider,
      Provider<AvatarProvider> avatarProvider, Provider<IMediaStateProvider> mediaStateProvider,
      Provider<IVccStatisticsAggregator> vccStatisticsAggregatorProvider) {
    this.timeSynchronizerProvider = timeSynchronizerProvider;
    this.cryptoKeyProvider = cryptoKeyProvider;
    this.interactionCallbackEventsProvider = interactionCallbackEventsProvider;
    this.mediaChannelsAggregatorProvider = mediaChannelsAggregatorProvider;
    this.interactionInitializedEventStreamProvider = interactionInitializedEventStreamProvider;
    this.mediaServicesControllerProvider = mediaServicesControllerProvider;
    this.avatarProvider = avatarProvider;
    this.mediaStateProvider = mediaStateProvider;
    this.vccStatisticsAggregatorProvider = vccStatisticsAggregatorProvider;
  }

  @Override
  public LivebankInteractionMediaInitializer get() {
    // Java evaluates the arguments left to right. If one provider throws, the ones after it are
    // never asked and no initializer is made.
    return new LivebankInteractionMediaInitializer(timeSynchronizerProvider.get(),
        cryptoKeyProvider.get(), interactionCallbackEventsProvider.get(),
        mediaChannelsAggregatorProvider.get(), interactionInitializedEventStreamProvider.get(),
        mediaServicesControllerProvider.get(), avatarProvider.get(), mediaStateProvider.get(),
        vccStatisticsAggregatorProvider.get());
  }

  /**
   * Takes the same nine providers in the same order as the constructor and only forwards them.
   */
  public static LivebankInteractionMediaInitializer_Factory create(
      Provider<TimeSynchronizer> timeSynchronizerProvider,
      Provider<CryptoKeyProvider> cryptoKeyProvider,
      Provider<ICallbackEventsProvider> interactionCallbackEventsProvider,
      Provider<MediaChannelsAggregator> mediaChannelsAggregatorProvider,
      Provider<Observable<InteractionInitializedEvent>> interactionInitializedEventStreamProvider,
      Provider<VccMediaServicesController> mediaServicesControllerProvider,
      Provider<AvatarProvider> avatarProvider, Provider<IMediaStateProvider> mediaStateProvider,
      Provider<IVccStatisticsAggregator> vccStatisticsAggregatorProvider) {
    return new LivebankInteractionMediaInitializer_Factory(timeSynchronizerProvider,
        cryptoKeyProvider, interactionCallbackEventsProvider, mediaChannelsAggregatorProvider,
        interactionInitializedEventStreamProvider, mediaServicesControllerProvider, avatarProvider,
        mediaStateProvider, vccStatisticsAggregatorProvider);
  }
}
