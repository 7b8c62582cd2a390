/*
 * Supplies the IVideoPlayer that BaseCoreModule.provideVideoAgentGuestPlayer builds from seven
 * collaborators. These are the statistics aggregator, video synchronization logic, a
 * ThreadFactory, a screen-orientation event Observable, the media service, the interaction object
 * and the WebRtcController. Each one is held as a Provider and resolved only inside get, in that
 * fixed order, and the results pass straight to the module method. The factory keeps no cache, so
 * repeated get calls run the module method again. A null result from the module becomes a
 * NullPointerException through Preconditions.checkNotNull, in both get and the static proxy.
 */
package com.zennotor.util.di.module;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;
import com.ailleron.javax.inject.Provider;
import com.ailleron.reactivex.Observable;
import com.zennotor.vcc.android.events.av.ScreenOrientationChangedEvent;
import com.zennotor.vcc.android.webrtc.WebRtcController;
import com.zennotor.vcc.shared.communication.service.IMediaService;
import com.zennotor.vcc.shared.interaction.IInteractionObject;
import com.zennotor.vcc.shared.media.video.IVideoPlayer;
import com.zennotor.vcc.shared.media.video.IVideoSynchronizationLogic;
import com.zennotor.vcc.shared.statistics.IVccStatisticsAggregator;

import java.util.concurrent.ThreadFactory;

import StringResources.StringTable;

/**
 * Shares its IVideoPlayer type and parameter list with the host-player factory in this package.
 * The only difference is which module method get and the proxy call.
 */
public final class BaseCoreModule_ProvideVideoAgentGuestPlayerFactory implements Factory<IVideoPlayer> {
  public final BaseCoreModule module;

  public final Provider<IVccStatisticsAggregator> statisticsAggregatorProvider;

  public final Provider<IVideoSynchronizationLogic> videoSynchronizationLogicProvider;

  public final Provider<ThreadFactory> threadFactoryProvider;

  /**
   * Provides the Observable itself, not its events. get hands the stream object to the module and
   * subscribes to nothing.
   */
  public final Provider<Observable<ScreenOrientationChangedEvent>> screenOrientationChangedEventStreamProvider;

  public final Provider<IMediaService> mediaServiceProxyProvider;

  public final Provider<IInteractionObject> interactionObjectProvider;

  public final Provider<WebRtcController> webRtcControllerProvider;

  /**
   * Only copies the references into final fields. No Provider is queried here, so an unavailable
   * dependency shows up at get time, not at construction.
   */
  public BaseCoreModule_ProvideVideoAgentGuestPlayerFactory(
      BaseCoreModule module,
      Provider<IVccStatisticsAggregator> statisticsAggregatorProvider,
      Provider<IVideoSynchronizationLogic> videoSynchronizationLogicProvider,
      Provider<ThreadFactory> threadFactoryProvider,
      Provider<Observable<ScreenOrientationChangedEvent>> screenOrientationChangedEventStreamProvider,
      Provider<IMediaService> mediaServiceProxyProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<WebRtcController> webRtcControllerProvider) {
    this.module = module;
    this.statisticsAggregatorProvider = statisticsAggregatorProvider;
    this.videoSynchronizationLogicProvider = videoSynchronizationLogicProvider;
    this.threadFactoryProvider = threadFactoryProvider;
    this.screenOrientationChangedEventStreamProvider = screenOrientationChangedEventStreamProvider;
    this.mediaServiceProxyProvider = mediaServiceProxyProvider;
    this.interactionObjectProvider = interactionObjectProvider;
    this.webRtcControllerProvider = webRtcControllerProvider;
  }

  /**
   * Arguments are passed by position into the module parameter of the matching type. A Provider
   * that throws aborts get before provideVideoAgentGuestPlayer runs.
   */
  @Override
  public IVideoPlayer get() {
    return Preconditions.checkNotNull(
        module.provideVideoAgentGuestPlayer(
            statisticsAggregatorProvider.get(),
            videoSynchronizationLogicProvider.get(),
            threadFactoryProvider.get(),
            screenOrientationChangedEventStreamProvider.get(),
            mediaServiceProxyProvider.get(),
            interactionObjectProvider.get(),
            webRtcControllerProvider.get()),
        StringTable.get(23968));
  }

  /**
   * Builds the factory with the same arguments as the constructor, in the same order.
   */
  public static BaseCoreModule_ProvideVideoAgentGuestPlayerFactory create(
      BaseCoreModule module,
      Provider<IVccStatisticsAggregator> statisticsAggregatorProvider,
      Provider<IVideoSynchronizationLogic> videoSynchronizationLogicProvider,
      Provider<ThreadFactory> threadFactoryProvider,
      Provider<Observable<ScreenOrientationChangedEvent>> screenOrientationChangedEventStreamProvider,
      Provider<IMediaService> mediaServiceProxyProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<WebRtcController> webRtcControllerProvider) {
    return new BaseCoreModule_ProvideVideoAgentGuestPlayerFactory(
        module,
        statisticsAggregatorProvider,
        videoSynchronizationLogicProvider,
        threadFactoryProvider,
        screenOrientationChangedEventStreamProvider,
        mediaServiceProxyProvider,
        interactionObjectProvider,
        webRtcControllerProvider);
  }

  /**
   * Takes resolved instances rather than Providers, so a caller can invoke the module method
   * directly and still get the null check. Its message comes from a different StringTable entry
   * than the one get uses.
   */
  public static IVideoPlayer proxyProvideVideoAgentGuestPlayer(
      BaseCoreModule instance, IVccStatisticsAggregator statisticsAggregatorProvider, IVideoSynchronizationLogic videoSynchronizationLogicProvider, ThreadFactory threadFactoryProvider, Observable<ScreenOrientationChangedEvent> screenOrientationChangedEventStreamProvider, IMediaService mediaServiceProxyProvider, IInteractionObject interactionObjectProvider, WebRtcController webRtcControllerProvider) {
    return Preconditions.checkNotNull(
        instance.provideVideoAgentGuestPlayer(statisticsAggregatorProvider, videoSynchronizationLogicProvider, threadFactoryProvider, screenOrientationChangedEventStreamProvider, mediaServiceProxyProvider, interactionObjectProvider, webRtcControllerProvider),
        StringTable.get(23967));
  }
}
