package com.zennotor.vcc.shared.media.video.incoming;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.components.lifecycle.LivebankLifecycleAppStateComponent;
import com.zennotor.vcc.android.webrtc.LivebankWebRtcController;
import com.zennotor.vcc.shared.events.InteractionEventAggregator;
import com.zennotor.vcc.shared.interaction.TimeProvider;
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.RapidAdaptationStatisticsProvider;

/**
 * Creates LivebankIncomingVideoBandwidthMonitor objects from 6 providers, resolved on every get().
 */
public final class LivebankIncomingVideoBandwidthMonitor_Factory implements Factory<LivebankIncomingVideoBandwidthMonitor> {
  public final Provider<LivebankLifecycleAppStateComponent> livebankLifecycleAppStateComponentProvider;

  public final Provider<RapidAdaptationStatisticsProvider> rapidAdaptationStatisticsProvider;

  public final Provider<TimeProvider> timeProvider;

  public final Provider<InteractionEventAggregator> interactionEventAggregatorProvider;

  public final Provider<InteractionEventAggregator> interactionEventAggregatorProvider;

  public final Provider<LivebankWebRtcController> livebankWebRtcControllerProvider;

  public LivebankIncomingVideoBandwidthMonitor_Factory(Provider<LivebankLifecycleAppStateComponent> livebankLifecycleAppStateComponentProvider, Provider<RapidAdaptationStatisticsProvider> rapidAdaptationStatisticsProvider, Provider<TimeProvider> timeProvider, Provider<InteractionEventAggregator> interactionEventAggregatorProvider, Provider<InteractionEventAggregator> interactionEventAggregatorProvider, Provider<LivebankWebRtcController> livebankWebRtcControllerProvider) {
    this.livebankLifecycleAppStateComponentProvider = livebankLifecycleAppStateComponentProvider;
    this.rapidAdaptationStatisticsProvider = rapidAdaptationStatisticsProvider;
    this.timeProvider = timeProvider;
    this.interactionEventAggregatorProvider = interactionEventAggregatorProvider;
    this.interactionEventAggregatorProvider = interactionEventAggregatorProvider;
    this.livebankWebRtcControllerProvider = livebankWebRtcControllerProvider;
  }

  @Override
  public LivebankIncomingVideoBandwidthMonitor get() {
    return new LivebankIncomingVideoBandwidthMonitor(livebankLifecycleAppStateComponentProvider.get(), rapidAdaptationStatisticsProvider.get(), timeProvider.get(), interactionEventAggregatorProvider.get(), interactionEventAggregatorProvider.get(), livebankWebRtcControllerProvider.get());
  }

  public static LivebankIncomingVideoBandwidthMonitor_Factory create(Provider<LivebankLifecycleAppStateComponent> livebankLifecycleAppStateComponentProvider, Provider<RapidAdaptationStatisticsProvider> rapidAdaptationStatisticsProvider, Provider<TimeProvider> timeProvider, Provider<InteractionEventAggregator> interactionEventAggregatorProvider, Provider<InteractionEventAggregator> interactionEventAggregatorProvider, Provider<LivebankWebRtcController> livebankWebRtcControllerProvider) {
    return new LivebankIncomingVideoBandwidthMonitor_Factory(livebankLifecycleAppStateComponentProvider, rapidAdaptationStatisticsProvider, timeProvider, interactionEventAggregatorProvider, interactionEventAggregatorProvider, livebankWebRtcControllerProvider);
  }
}
