/*
 * Builds a VccMediaServicesController in two steps. First nineteen providers are resolved and
 * passed to the constructor in field order. Then the bandwidth monitor provider's result is
 * written into the new object by the members injector before the object is returned. Because of
 * that order the monitor field is still unset while the constructor runs, so the constructor body
 * cannot read it. Each get() resolves every provider anew and returns a new controller, and the
 * factory holds no other state.
 */
package com.zennotor.vcc.android.business;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.ailleron.reactivex.Observable;
import com.zennotor.vcc.android.components.permissions.PermissionsComponent;
import com.zennotor.vcc.android.webrtc.WebRtcController;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;
import com.zennotor.vcc.shared.communication.mediaChannels.MediaChannelsAggregator;
import com.zennotor.vcc.shared.communication.service.IClientOperationService;
import com.zennotor.vcc.shared.communication.service.IMediaService;
import com.zennotor.vcc.shared.configuration.IMediaConfiguration;
import com.zennotor.vcc.shared.events.ChannelsReconnectEventsProvider;
import com.zennotor.vcc.shared.events.IInteractionEventAggregator;
import com.zennotor.vcc.shared.helpers.DataContractSerializer;
import com.zennotor.vcc.shared.interaction.IInteractionObject;
import com.zennotor.vcc.shared.interaction.InteractionStateChangedEvent;
import com.zennotor.vcc.shared.interaction.clientWindowState.ClientWindowStateController;
import com.zennotor.vcc.shared.media.adaptation.IAdaptationStatisticsMonitor;
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.IRapidAdaptationStatistics;
import com.zennotor.vcc.shared.media.screen.IScreenSharingPlayer;
import com.zennotor.vcc.shared.media.video.incoming.IncomingVideoBandwidthMonitor;
import com.zennotor.vcc.shared.media.video.incoming.LivebankIncomingVideoBandwidthMonitor;
import java.util.concurrent.ThreadFactory;

/**
 * Creates VccMediaServicesController objects from 19 providers, resolved on every get(). The 1
 * provider after them fills the @Inject field of each new object through
 * VccMediaServicesController_MembersInjector.
 */
public final class VccMediaServicesController_Factory implements Factory<VccMediaServicesController> {
  /**
   * One public final provider per dependency, kept in constructor order; the constructor and
   * create take them in this order too.
   */
  public final Provider<IInteractionEventAggregator> interactionEventAggregatorProvider;

  /**
   * Supplies the stream of interaction state changes as a value of its own, separate from the
   * event aggregator above.
   */
  public final Provider<Observable<InteractionStateChangedEvent>> interactionStateChangedEventStreamProvider;

  public final Provider<ChannelsReconnectEventsProvider> channelsReconnectEventsProvider;

  public final Provider<MediaChannelsAggregator> mediaChannelsAggregatorProvider;

  public final Provider<IInteractionObject> interactionObjectProvider;

  public final Provider<DataContractSerializer> dataContractSerializerProvider;

  /**
   * A ThreadFactory is passed rather than threads, so the controller decides when its threads are
   * made.
   */
  public final Provider<ThreadFactory> threadFactoryProvider;

  public final Provider<IScreenSharingPlayer> screenSharingPlayerProvider;

  public final Provider<IMediaConfiguration> mediaConfigurationProvider;

  /**
   * Same IMediaService type that MediaServicesNotifier_Factory takes; whether both receive one
   * instance depends on the providers passed in.
   */
  public final Provider<IMediaService> mediaServiceProxyProvider;

  public final Provider<IAdaptationStatisticsMonitor> adaptationStatisticsMonitorProvider;

  public final Provider<IClientApplicationConfigurationProvider> appConfigProvider;

  public final Provider<IRapidAdaptationStatistics> rapidAdaptationStatisticsProvider;

  public final Provider<IClientOperationService> clientOperationServiceProvider;

  /**
   * Same WebRtcController type that VideoConsultantSurfacesView receives by field injection.
   */
  public final Provider<WebRtcController> webRtcControllerProvider;

  /**
   * If this provider is a MediaServicesNotifier_Factory, each get() of this factory also makes a
   * new notifier.
   */
  public final Provider<MediaServicesNotifier> mediaServicesNotifierProvider;

  public final Provider<ClientWindowStateController> clientWindowStateControllerProvider;

  /**
   * Named mediaProvider, unlike its neighbours, but it is the IVccMediaProvider the constructor
   * takes as its eighteenth argument.
   */
  public final Provider<IVccMediaProvider> mediaProvider;

  public final Provider<PermissionsComponent> permissionsComponentProvider;

  /**
   * The one provider not passed to the constructor; typed with the concrete monitor class and
   * applied after construction by the members injector.
   */
  public final Provider<LivebankIncomingVideoBandwidthMonitor> incomingVideoBandwidthMonitorProvider;

  /**
   * Only stores the twenty providers; none is resolved here, so a failing provider shows up only
   * at get().
   */
  public VccMediaServicesController_Factory(
      Provider<IInteractionEventAggregator> interactionEventAggregatorProvider,
      Provider<Observable<InteractionStateChangedEvent>> interactionStateChangedEventStreamProvider,
      Provider<ChannelsReconnectEventsProvider> channelsReconnectEventsProvider,
      Provider<MediaChannelsAggregator> mediaChannelsAggregatorProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<DataContractSerializer> dataContractSerializerProvider,
      Provider<ThreadFactory> threadFactoryProvider,
      Provider<IScreenSharingPlayer> screenSharingPlayerProvider,
      Provider<IMediaConfiguration> mediaConfigurationProvider,
      Provider<IMediaService> mediaServiceProxyProvider,
      Provider<IAdaptationStatisticsMonitor> adaptationStatisticsMonitorProvider,
      Provider<IClientApplicationConfigurationProvider> appConfigProvider,
      Provider<IRapidAdaptationStatistics> rapidAdaptationStatisticsProvider,
      Provider<IClientOperationService> clientOperationServiceProvider,
      Provider<WebRtcController> webRtcControllerProvider,
      Provider<MediaServicesNotifier> mediaServicesNotifierProvider,
      Provider<ClientWindowStateController> clientWindowStateControllerProvider,
      Provider<IVccMediaProvider> mediaProvider,
      Provider<PermissionsComponent> permissionsComponentProvider,
      Provider<LivebankIncomingVideoBandwidthMonitor> incomingVideoBandwidthMonitorProvider) {
    // Plain assignments; the constructor keeps no other state and checks no argument for null.
    this.interactionEventAggregatorProvider = interactionEventAggregatorProvider;
    this.interactionStateChangedEventStreamProvider = interactionStateChangedEventStreamProvider;
    this.channelsReconnectEventsProvider = channelsReconnectEventsProvider;
    this.mediaChannelsAggregatorProvider = mediaChannelsAggregatorProvider;
    this.interactionObjectProvider = interactionObjectProvider;
    this.dataContractSerializerProvider = dataContractSerializerProvider;
    this.threadFactoryProvider = threadFactoryProvider;
    this.screenSharingPlayerProvider = screenSharingPlayerProvider;
    this.mediaConfigurationProvider = mediaConfigurationProvider;
    this.mediaServiceProxyProvider = mediaServiceProxyProvider;
    this.adaptationStatisticsMonitorProvider = adaptationStatisticsMonitorProvider;
    this.appConfigProvider = appConfigProvider;
    this.rapidAdaptationStatisticsProvider = rapidAdaptationStatisticsProvider;
    this.clientOperationServiceProvider = clientOperationServiceProvider;
    this.webRtcControllerProvider = webRtcControllerProvider;
    this.mediaServicesNotifierProvider = mediaServicesNotifierProvider;
    this.clientWindowStateControllerProvider = clientWindowStateControllerProvider;
    this.mediaProvider = mediaProvider;
    this.permissionsComponentProvider = permissionsComponentProvider;
    this.incomingVideoBandwidthMonitorProvider = incomingVideoBandwidthMonitorProvider;
  }

  @Override
  public VccMediaServicesController get() {
    // Providers are resolved left to right in argument order, so the first failing one stops the
    // build before later ones run; permissions is the last constructor argument.
    VccMediaServicesController instance = new VccMediaServicesController(
        interactionEventAggregatorProvider.get(), interactionStateChangedEventStreamProvider.get(),
        channelsReconnectEventsProvider.get(), mediaChannelsAggregatorProvider.get(),
        interactionObjectProvider.get(), dataContractSerializerProvider.get(),
        threadFactoryProvider.get(), screenSharingPlayerProvider.get(),
        mediaConfigurationProvider.get(), mediaServiceProxyProvider.get(),
        adaptationStatisticsMonitorProvider.get(), appConfigProvider.get(),
        rapidAdaptationStatisticsProvider.get(), clientOperationServiceProvider.get(),
        webRtcControllerProvider.get(), mediaServicesNotifierProvider.get(),
        clientWindowStateControllerProvider.get(), mediaProvider.get(),
        permissionsComponentProvider.get());
    // Runs after the constructor returns, so the constructor body sees this field unset; the
    // injector writes it directly on the instance.
    VccMediaServicesController_MembersInjector.injectIncomingVideoBandwidthMonitor(instance,
        incomingVideoBandwidthMonitorProvider.get());
    // The returned controller has all twenty dependencies in place.
    return instance;
  }

  /**
   * Static counterpart of the constructor with the same twenty parameters in the same order, the
   * bandwidth monitor last; every parameter type differs, so a misordered call fails to compile
   * instead of mixing dependencies.
   */
  public static VccMediaServicesController_Factory create(
      Provider<IInteractionEventAggregator> interactionEventAggregatorProvider,
      Provider<Observable<InteractionStateChangedEvent>> interactionStateChangedEventStreamProvider,
      Provider<ChannelsReconnectEventsProvider> channelsReconnectEventsProvider,
      Provider<MediaChannelsAggregator> mediaChannelsAggregatorProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<DataContractSerializer> dataContractSerializerProvider,
      Provider<ThreadFactory> threadFactoryProvider,
      Provider<IScreenSharingPlayer> screenSharingPlayerProvider,
      Provider<IMediaConfiguration> mediaConfigurationProvider,
      Provider<IMediaService> mediaServiceProxyProvider,
      Provider<IAdaptationStatisticsMonitor> adaptationStatisticsMonitorProvider,
      Provider<IClientApplicationConfigurationProvider> appConfigProvider,
      Provider<IRapidAdaptationStatistics> rapidAdaptationStatisticsProvider,
      Provider<IClientOperationService> clientOperationServiceProvider,
      Provider<WebRtcController> webRtcControllerProvider,
      Provider<MediaServicesNotifier> mediaServicesNotifierProvider,
      Provider<ClientWindowStateController> clientWindowStateControllerProvider,
      Provider<IVccMediaProvider> mediaProvider,
      Provider<PermissionsComponent> permissionsComponentProvider,
      Provider<LivebankIncomingVideoBandwidthMonitor> incomingVideoBandwidthMonitorProvider) {
    return new VccMediaServicesController_Factory(interactionEventAggregatorProvider,
        interactionStateChangedEventStreamProvider, channelsReconnectEventsProvider,
        mediaChannelsAggregatorProvider, interactionObjectProvider, dataContractSerializerProvider,
        threadFactoryProvider, screenSharingPlayerProvider, mediaConfigurationProvider,
        mediaServiceProxyProvider, adaptationStatisticsMonitorProvider, appConfigProvider,
        rapidAdaptationStatisticsProvider, clientOperationServiceProvider, webRtcControllerProvider,
        mediaServicesNotifierProvider, clientWindowStateControllerProvider, mediaProvider,
        permissionsComponentProvider, incomingVideoBandwidthMonitorProvider);
  }
}
