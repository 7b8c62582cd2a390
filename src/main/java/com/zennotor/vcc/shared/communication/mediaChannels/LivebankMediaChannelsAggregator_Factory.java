/*
 * Builds LivebankMediaChannelsAggregator instances for the injection framework from a channel
 * factory provider and a channel monitoring provider, resolving both on each get() and caching
 * nothing. The monitoring provider is typed to the concrete InteractionChannelsMonitoring class,
 * so whatever supplies it must bind that class itself.
 */
package com.zennotor.vcc.shared.communication.mediaChannels;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.shared.communication.IChannelFactory;
import com.zennotor.vcc.shared.communication.IInteractionChannelsMonitoring;
import com.zennotor.vcc.shared.communication.InteractionChannelsMonitoring;

/**
 * Creates LivebankMediaChannelsAggregator objects from 2 providers, resolved on every get().
 */
public final class LivebankMediaChannelsAggregator_Factory implements Factory<LivebankMediaChannelsAggregator> {
  public final Provider<IChannelFactory> channelFactoryProvider;

  public final Provider<InteractionChannelsMonitoring> interactionChannelsMonitoringProvider;

  public LivebankMediaChannelsAggregator_Factory(Provider<IChannelFactory> channelFactoryProvider,
      Provider<InteractionChannelsMonitoring> interactionChannelsMonitoringProvider) {
    this.channelFactoryProvider = channelFactoryProvider;
    this.interactionChannelsMonitoringProvider = interactionChannelsMonitoringProvider;
  }

  @Override
  public LivebankMediaChannelsAggregator get() {
    // Whether several aggregators share one monitoring object depends on what the monitoring
    // provider returns on each call.
    return new LivebankMediaChannelsAggregator(channelFactoryProvider.get(),
        interactionChannelsMonitoringProvider.get());
  }

  public static LivebankMediaChannelsAggregator_Factory create(
      Provider<IChannelFactory> channelFactoryProvider,
      Provider<InteractionChannelsMonitoring> interactionChannelsMonitoringProvider) {
    return new LivebankMediaChannelsAggregator_Factory(channelFactoryProvider,
        interactionChannelsMonitoringProvider);
  }
}
