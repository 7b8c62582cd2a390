/*
 * Supplies an IVideoPlayer from BaseCoreModule.provideVideoAgentHostPlayer, using the same seven
 * dependency types, in the same order, as the guest-player factory beside it. The constructor and
 * create only record the module and Providers. get resolves each Provider once per call, from the
 * statistics aggregator through the WebRtcController, and forwards the values. Nothing is
 * memoized, so each get call yields whatever the module method returns on that call. A null from
 * the module raises a NullPointerException via Preconditions.checkNotNull.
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
 * Differs from the guest-player factory only in the module method called and in the StringTable
 * entries used for the null-check messages.
 */
public final class BaseCoreModule_ProvideVideoAgentHostPlayerFactory implements Factory<IVideoPlayer> {
  public final BaseCoreModule module;

  public final Provider<IVccStatisticsAggregator> statisticsAggregatorProvider;

  public final Provider<IVideoSynchronizationLogic> videoSynchronizationLogicProvider;

  public final Provider<ThreadFactory> threadFactoryProvider;

  public final Provider<Observable<ScreenOrientationChangedEvent>> screenOrientationChangedEventStreamProvider;

  /**
   * Forwards whatever IMediaService instance the Provider returns. This factory does not wrap or
   * adapt it.
   */
  public final Provider<IMediaService> mediaServiceProxyProvider;

  public final Provider<IInteractionObject> interactionObjectProvider;

  public final Provider<WebRtcController> webRtcControllerProvider;

  /**
   * References go into final fields and are never reassigned, so a factory instance uses the same
   * Providers for its whole life.
   */
  public BaseCoreModule_ProvideVideoAgentHostPlayerFactory(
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
   * Each call queries all seven Providers again, even after an earlier call has already returned a
   * player. A Provider that throws ends get before the module method runs.
   */
  @Override
  public IVideoPlayer get() {
    return Preconditions.checkNotNull(
        module.provideVideoAgentHostPlayer(
            statisticsAggregatorProvider.get(),
            videoSynchronizationLogicProvider.get(),
            threadFactoryProvider.get(),
            screenOrientationChangedEventStreamProvider.get(),
            mediaServiceProxyProvider.get(),
            interactionObjectProvider.get(),
            webRtcControllerProvider.get()),
        StringTable.get(222));
  }

  /**
   * Forwards its arguments to the constructor unchanged and in the same order.
   */
  public static BaseCoreModule_ProvideVideoAgentHostPlayerFactory create(
      BaseCoreModule module,
      Provider<IVccStatisticsAggregator> statisticsAggregatorProvider,
      Provider<IVideoSynchronizationLogic> videoSynchronizationLogicProvider,
      Provider<ThreadFactory> threadFactoryProvider,
      Provider<Observable<ScreenOrientationChangedEvent>> screenOrientationChangedEventStreamProvider,
      Provider<IMediaService> mediaServiceProxyProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<WebRtcController> webRtcControllerProvider) {
    return new BaseCoreModule_ProvideVideoAgentHostPlayerFactory(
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
   * Direct path to provideVideoAgentHostPlayer for callers that already hold the seven
   * dependencies. It has the same null check as get, with a different StringTable entry for the
   * message.
   */
  public static IVideoPlayer proxyProvideVideoAgentHostPlayer(
      BaseCoreModule instance, IVccStatisticsAggregator statisticsAggregatorProvider, IVideoSynchronizationLogic videoSynchronizationLogicProvider, ThreadFactory threadFactoryProvider, Observable<ScreenOrientationChangedEvent> screenOrientationChangedEventStreamProvider, IMediaService mediaServiceProxyProvider, IInteractionObject interactionObjectProvider, WebRtcController webRtcControllerProvider) {
    return Preconditions.checkNotNull(
        instance.provideVideoAgentHostPlayer(statisticsAggregatorProvider, videoSynchronizationLogicProvider, threadFactoryProvider, screenOrientationChangedEventStreamProvider, mediaServiceProxyProvider, interactionObjectProvider, webRtcControllerProvider),
        StringTable.get(221));
  }
}
