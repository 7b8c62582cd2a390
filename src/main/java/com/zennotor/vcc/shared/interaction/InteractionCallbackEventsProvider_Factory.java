/*
 * Dagger-style factory for InteractionCallbackEventsProvider that holds seven providers: a
 * data-contract serializer, a channel factory, the interaction event aggregator, a media state
 * provider, a participants info service, channel monitoring and a Gson instance. The constructor
 * and create() only store them. Each get() pulls one value from every provider and builds a new
 * InteractionCallbackEventsProvider, so this factory caches nothing; any sharing comes from how
 * the providers themselves are scoped.
 */
package com.zennotor.vcc.shared.interaction;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.gson.Gson;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.business.IMediaStateProvider;
import com.zennotor.vcc.shared.communication.IChannelFactory;
import com.zennotor.vcc.shared.communication.IInteractionChannelsMonitoring;
import com.zennotor.vcc.shared.communication.service.IParticipantsInfoService;
import com.zennotor.vcc.shared.events.IInteractionEventAggregator;
import com.zennotor.vcc.shared.helpers.DataContractSerializer;

public final class InteractionCallbackEventsProvider_Factory implements Factory<InteractionCallbackEventsProvider> {
  public final Provider<DataContractSerializer> dataSerializerProvider;

  public final Provider<IChannelFactory> channelFactoryProvider;

  public final Provider<IInteractionEventAggregator> interactionEventAggregatorProvider;

  public final Provider<IMediaStateProvider> mediaStateProvider;

  public final Provider<IParticipantsInfoService> participantsServiceProvider;

  public final Provider<IInteractionChannelsMonitoring> interactionChannelsMonitoringProvider;

  public final Provider<Gson> gsonProvider;

  /**
   * The parameter order here, in create() and in get() is the same, and it must stay in line with
   * InteractionCallbackEventsProvider's constructor, because all seven values are passed by
   * position.
   */
  public InteractionCallbackEventsProvider_Factory(
      Provider<DataContractSerializer> dataSerializerProvider,
      Provider<IChannelFactory> channelFactoryProvider,
      Provider<IInteractionEventAggregator> interactionEventAggregatorProvider,
      Provider<IMediaStateProvider> mediaStateProvider,
      Provider<IParticipantsInfoService> participantsServiceProvider,
      Provider<IInteractionChannelsMonitoring> interactionChannelsMonitoringProvider,
      Provider<Gson> gsonProvider) {
    this.dataSerializerProvider = dataSerializerProvider;
    this.channelFactoryProvider = channelFactoryProvider;
    this.interactionEventAggregatorProvider = interactionEventAggregatorProvider;
    this.mediaStateProvider = mediaStateProvider;
    this.participantsServiceProvider = participantsServiceProvider;
    this.interactionChannelsMonitoringProvider = interactionChannelsMonitoringProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * A static shortcut with the same parameters as the constructor, so callers can build the
   * factory without calling new.
   */
  public static InteractionCallbackEventsProvider_Factory create(
      Provider<DataContractSerializer> dataSerializerProvider,
      Provider<IChannelFactory> channelFactoryProvider,
      Provider<IInteractionEventAggregator> interactionEventAggregatorProvider,
      Provider<IMediaStateProvider> mediaStateProvider,
      Provider<IParticipantsInfoService> participantsServiceProvider,
      Provider<IInteractionChannelsMonitoring> interactionChannelsMonitoringProvider,
      Provider<Gson> gsonProvider) {
    return new InteractionCallbackEventsProvider_Factory(dataSerializerProvider, channelFactoryProvider, interactionEventAggregatorProvider, mediaStateProvider, participantsServiceProvider, interactionChannelsMonitoringProvider, gsonProvider);
  }

  @Override
  public InteractionCallbackEventsProvider get() {
    // The providers are read in field order; a provider that builds a new object on each call
    // gives every new InteractionCallbackEventsProvider its own instance of that dependency.
    return new InteractionCallbackEventsProvider(dataSerializerProvider.get(), channelFactoryProvider.get(), interactionEventAggregatorProvider.get(), mediaStateProvider.get(), participantsServiceProvider.get(), interactionChannelsMonitoringProvider.get(), gsonProvider.get());
  }
}
