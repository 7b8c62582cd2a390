/*
 * Supplies LivebankIncomingVideoBandwidthMonitor to the injection graph from six providers: app
 * lifecycle state, rapid adaptation statistics, a time source, the interaction event aggregator,
 * channel reconnect events and the WebRTC controller. create and the constructor only store the
 * providers. get resolves all six in that order and hands them to the monitor's constructor, so no
 * dependency is looked up before a monitor is needed.
 */
package com.zennotor.vcc.shared.media.video.incoming;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.components.lifecycle.LifecycleAppStateComponent;
import com.zennotor.vcc.android.webrtc.WebRtcController;
import com.zennotor.vcc.shared.events.ChannelsReconnectEventsProvider;
import com.zennotor.vcc.shared.events.IInteractionEventAggregator;
import com.zennotor.vcc.shared.interaction.ITimeProvider;
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.IRapidAdaptationStatistics;

/**
 * Creates LivebankIncomingVideoBandwidthMonitor objects from 6 providers, resolved on every get().
 */
public final class LivebankIncomingVideoBandwidthMonitor_Factory implements Factory<LivebankIncomingVideoBandwidthMonitor> {
  public final Provider<LifecycleAppStateComponent> lifecycleAppStateComponentProvider;

  public final Provider<IRapidAdaptationStatistics> rapidAdaptationStatisticsProvider;

  /**
   * Unlike the other fields, this one has no Provider suffix in its name, but it is also a
   * provider that get resolves anew on every call.
   */
  public final Provider<ITimeProvider> timeProvider;

  public final Provider<IInteractionEventAggregator> interactionEventAggregatorProvider;

  public final Provider<ChannelsReconnectEventsProvider> channelsReconnectEventsProvider;

  public final Provider<WebRtcController> webRtcControllerProvider;

  /**
   * Stores the six providers as given; a null one is not checked here and would throw a
   * NullPointerException only when get calls it.
   */
  public LivebankIncomingVideoBandwidthMonitor_Factory(
      Provider<LifecycleAppStateComponent> lifecycleAppStateComponentProvider,
      Provider<IRapidAdaptationStatistics> rapidAdaptationStatisticsProvider,
      Provider<ITimeProvider> timeProvider,
      Provider<IInteractionEventAggregator> interactionEventAggregatorProvider,
      Provider<ChannelsReconnectEventsProvider> channelsReconnectEventsProvider,
      Provider<WebRtcController> webRtcControllerProvider) {
    this.lifecycleAppStateComponentProvider = lifecycleAppStateComponentProvider;
    this.rapidAdaptationStatisticsProvider = rapidAdaptationStatisticsProvider;
    this.timeProvider = timeProvider;
    this.interactionEventAggregatorProvider = interactionEventAggregatorProvider;
    this.channelsReconnectEventsProvider = channelsReconnectEventsProvider;
    this.webRtcControllerProvider = webRtcControllerProvider;
  }

  @Override
  public LivebankIncomingVideoBandwidthMonitor get() {
    // Each of the six providers is asked at every call, so a provider that hands out new objects
    // gives each monitor its own copy, while one that returns a shared object gives every monitor
    // the same one; the argument order must match the monitor's constructor.
    return new LivebankIncomingVideoBandwidthMonitor(lifecycleAppStateComponentProvider.get(),
        rapidAdaptationStatisticsProvider.get(), timeProvider.get(),
        interactionEventAggregatorProvider.get(), channelsReconnectEventsProvider.get(),
        webRtcControllerProvider.get());
  }

  /**
   * Does the same as the constructor and resolves nothing; the providers are first used when get
   * runs.
   */
  public static LivebankIncomingVideoBandwidthMonitor_Factory create(
      Provider<LifecycleAppStateComponent> lifecycleAppStateComponentProvider,
      Provider<IRapidAdaptationStatistics> rapidAdaptationStatisticsProvider,
      Provider<ITimeProvider> timeProvider,
      Provider<IInteractionEventAggregator> interactionEventAggregatorProvider,
      Provider<ChannelsReconnectEventsProvider> channelsReconnectEventsProvider,
      Provider<WebRtcController> webRtcControllerProvider) {
    return new LivebankIncomingVideoBandwidthMonitor_Factory(lifecycleAppStateComponentProvider,
        rapidAdaptationStatisticsProvider, timeProvider, interactionEventAggregatorProvider,
        channelsReconnectEventsProvider, webRtcControllerProvider);
  }
}
