package com.zennotor.util.di.component;
import android.media.AudioManager;
import android.os.Handler;

import com.ailleron.dagger.internal.DoubleCheck;
import com.ailleron.javax.inject.Provider;
import com.ailleron.reactivex.Observable;
import com.zennotor.util.di.module.BaseCoreModule_AndroidMainHandlerFactory;
import com.zennotor.util.di.module.BaseCoreModule_AndroidWorkerHandlerFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideAudioAgentGuestPlayer$libcore_demoProdReleaseFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideAudioAgentHostPlayer$libcore_demoProdReleaseFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideAudioManager$libcore_demoProdReleaseFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideAudioStreamer$libcore_demoProdReleaseFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideContext$libcore_demoProdReleaseFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideDataContractSerializerFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideFastCustomizationConfigFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideFilesDirFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideGsonFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideGsonPrettyFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideInteractionConfigFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideIonFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvidePeerConnectionFactory$libcore_demoProdReleaseFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvidePermissionsSharedPreferences$libcore_demoProdReleaseFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideSafeThreadFactoryFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideSchedulerIO$libcore_demoProdReleaseFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideTextResourcesProviderFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideThreadFactoryFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideVccMediaProviderFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideVideoAgentGuestPlayerFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideVideoAgentHostPlayerFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideVideoStreamer$libcore_demoProdReleaseFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideWebRtcProvider$libcore_demoProdReleaseFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideWebRtcVideoStateHelper$libcore_demoProdReleaseFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideWebSocketFactory$libcore_demoProdReleaseFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideBrandingServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideClientOperationServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideInteractionOperationsServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideLogServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideMediaServiceFactory;
import com.zennotor.util.di.module.CoreModule;
import com.zennotor.util.di.module.StreamsModule_ProvideCameraChangedEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvideChangeInteractionTypeEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvideChangeInteractionTypePermissionRequestedEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvideInteractionInitializedEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvideInteractionStateChangedEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvideInteractionTypeChangedEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvideRoomActivePartiesCollectionChangedEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvideScreenOrientationChangedEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvideSendWebRtcSignallingDataEventStreamFactory;
import com.zennotor.util.nio.NioClientProvider;
import com.zennotor.util.nio.NioClientProvider_Factory;
import com.zennotor.util.nio.NioClient_Factory;
import com.zennotor.vcc.android.VideoPreviewRenderer_Factory;
import com.zennotor.vcc.android.business.MediaServicesNotifier;
import com.zennotor.vcc.android.business.MediaServicesNotifier_Factory;
import com.zennotor.vcc.android.business.VccMediaServicesController_Factory;
import com.zennotor.vcc.android.components.connectivity.ConnectionInfo_Factory;
import com.zennotor.vcc.android.components.lifecycle.LivebankLifecycleAppStateComponent;
import com.zennotor.vcc.android.components.lifecycle.LivebankLifecycleAppStateComponent_Factory;
import com.zennotor.vcc.android.components.navigation.LivebankUserInteractorProvider;
import com.zennotor.vcc.android.components.navigation.LivebankUserInteractorProvider_Factory;
import com.zennotor.vcc.android.components.permissions.LivebankPermissionsComponent;
import com.zennotor.vcc.android.components.permissions.LivebankPermissionsComponent_Factory;
import com.zennotor.vcc.android.encoding.video.encoder.Vp8ConfigurationProvider_Factory;
import com.zennotor.vcc.android.events.device.CameraChangedEvent;
import com.zennotor.vcc.android.events.interaction.type.ChangeInteractionTypeEvent;
import com.zennotor.vcc.android.events.interaction.type.ChangeInteractionTypePermissionRequestedEvent;
import com.zennotor.vcc.android.helpers.WebSocketConnectivityTest_Factory;
import com.zennotor.vcc.android.interaction.objectcontrol.interactionstate.LivebankInteractionStateProvider;
import com.zennotor.vcc.android.interaction.objectcontrol.interactionstate.LivebankInteractionStateProvider_Factory;
import com.zennotor.vcc.android.interaction.objectcontrol.interactiontype.LivebankInteractionTypeProvider;
import com.zennotor.vcc.android.interaction.objectcontrol.interactiontype.LivebankInteractionTypeProvider_Factory;
import com.zennotor.vcc.android.interaction.upgrade.LivebankUpgradeController;
import com.zennotor.vcc.android.interaction.upgrade.LivebankUpgradeController_Factory;
import com.zennotor.vcc.android.webrtc.LivebankWebRtcController;
import com.zennotor.vcc.android.webrtc.LivebankWebRtcController_Factory;
import com.zennotor.vcc.android.webrtc.LivebankWebRtcInitializer;
import com.zennotor.vcc.android.webrtc.LivebankWebRtcInitializer_Factory;
import com.zennotor.vcc.android.webrtc.LivebankWebRtcObject;
import com.zennotor.vcc.android.webrtc.LivebankWebRtcObject_Factory;
import com.zennotor.vcc.android.webrtc.LivebankWebRtcPresenter;
import com.zennotor.vcc.android.webrtc.LivebankWebRtcPresenter_Factory;
import com.zennotor.vcc.android.webrtc.LivebankWebRtcReceiverCreator;
import com.zennotor.vcc.android.webrtc.LivebankWebRtcReceiverCreator_Factory;
import com.zennotor.vcc.android.webrtc.LivebankWebRtcSenderCreator;
import com.zennotor.vcc.android.webrtc.LivebankWebRtcSenderCreator_Factory;
import com.zennotor.vcc.android.webrtc.connection.LivebankWebRtcSignalling;
import com.zennotor.vcc.android.webrtc.connection.LivebankWebRtcSignalling_Factory;
import com.zennotor.vcc.android.webrtc.connection.LivebankWebRtcStreamReadinessHandler;
import com.zennotor.vcc.android.webrtc.connection.LivebankWebRtcStreamReadinessHandler_Factory;
import com.zennotor.vcc.android.webrtc.providers.WebRtcTurnAuthenticationProvider_Factory;
import com.zennotor.vcc.android.webrtc.providers.WebRtcWaitForVideoDelayProvider_Factory;
import com.zennotor.vcc.android.webrtc.turnurls.LivebankWebRtcCompatibilityTest;
import com.zennotor.vcc.android.webrtc.turnurls.LivebankWebRtcCompatibilityTest_Factory;
import com.zennotor.vcc.android.webrtc.turnurls.LivebankWebRtcTurnUrlManager;
import com.zennotor.vcc.android.webrtc.turnurls.LivebankWebRtcTurnUrlManager_Factory;
import com.zennotor.vcc.business.communication.ClientChannelFactory;
import com.zennotor.vcc.business.communication.ClientChannelFactory_Factory;
import com.zennotor.vcc.business.configuration.ClientApplicationConfigurationProvider;
import com.zennotor.vcc.business.configuration.ClientApplicationConfigurationProvider_Factory;
import com.zennotor.vcc.business.configuration.color.LivebankColorProvider;
import com.zennotor.vcc.business.configuration.color.LivebankColorProvider_Factory;
import com.zennotor.vcc.shared.communication.InteractionChannelsMonitoring;
import com.zennotor.vcc.shared.communication.InteractionChannelsMonitoring_Factory;
import com.zennotor.vcc.shared.communication.LivebankKawasakiWebSocketFactory;
import com.zennotor.vcc.shared.communication.LivebankKawasakiWebSocketFactory_Factory;
import com.zennotor.vcc.shared.communication.TcpChannelModifierFactory_Factory;
import com.zennotor.vcc.shared.communication.mediaChannels.LivebankMediaChannelsAggregator;
import com.zennotor.vcc.shared.communication.mediaChannels.LivebankMediaChannelsAggregator_Factory;
import com.zennotor.vcc.shared.communication.proxies.CurrentSessionRestMessageInspector;
import com.zennotor.vcc.shared.communication.proxies.CurrentSessionRestMessageInspector_Factory;
import com.zennotor.vcc.shared.communication.proxies.IonWrapper;
import com.zennotor.vcc.shared.communication.proxies.IonWrapper_Factory;
import com.zennotor.vcc.shared.configuration.ClientSystemInfoProvider;
import com.zennotor.vcc.shared.configuration.ClientSystemInfoProvider_Factory;
import com.zennotor.vcc.shared.configuration.StyleProvider_Factory;
import com.zennotor.vcc.shared.events.InteractionEventAggregator;
import com.zennotor.vcc.shared.events.InteractionEventAggregator_Factory;
import com.zennotor.vcc.shared.helpers.DataContractSerializer;
import com.zennotor.vcc.shared.interaction.ClientUpgradeService;
import com.zennotor.vcc.shared.interaction.ClientUpgradeService_Factory;
import com.zennotor.vcc.shared.interaction.InteractionObject;
import com.zennotor.vcc.shared.interaction.InteractionObject_Factory;
import com.zennotor.vcc.shared.interaction.SessionObject_Factory;
import com.zennotor.vcc.shared.interaction.TimeProvider_Factory;
import com.zennotor.vcc.shared.interaction.clientWindowState.LivebankClientWindowStateController;
import com.zennotor.vcc.shared.interaction.clientWindowState.LivebankClientWindowStateController_Factory;
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.LivebankWebRtcReceiverMetrics;
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.LivebankWebRtcReceiverMetrics_Factory;
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.LivebankWebRtcSenderMetrics;
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.LivebankWebRtcSenderMetrics_Factory;
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.RapidAdaptationStatisticsProvider_Factory;
import com.zennotor.vcc.shared.media.audio.AudioDecoderFactory;
import com.zennotor.vcc.shared.media.audio.AudioDecoderFactory_Factory;
import com.zennotor.vcc.shared.media.audio.AudioEncodingSettingsFactory;
import com.zennotor.vcc.shared.media.audio.AudioEncodingSettingsFactory_Factory;
import com.zennotor.vcc.shared.media.audio.AudioStreamControlFactory;
import com.zennotor.vcc.shared.media.audio.AudioStreamControlFactory_Factory;
import com.zennotor.vcc.shared.media.audio.IAudioPlayer;
import com.zennotor.vcc.shared.media.audio.IAudioStreamer;
import com.zennotor.vcc.shared.media.screen.ScreenSharingPlayer_Factory;
import com.zennotor.vcc.shared.media.screen.annotations.AnnotationPresenterProvider;
import com.zennotor.vcc.shared.media.screen.annotations.AnnotationPresenterProvider_Factory;
import com.zennotor.vcc.shared.media.screen.annotations.AnnotationStreamHandler;
import com.zennotor.vcc.shared.media.screen.annotations.AnnotationStreamHandler_Factory;
import com.zennotor.vcc.shared.media.video.CameraProvider;
import com.zennotor.vcc.shared.media.video.CameraProvider_Factory;
import com.zennotor.vcc.shared.media.video.VideoStreamingConfig_Factory;
import com.zennotor.vcc.shared.media.video.VideoSynchronizationLogic_Factory;
import com.zennotor.vcc.shared.media.video.incoming.FileAdaptationStatisticsMonitor;
import com.zennotor.vcc.shared.media.video.incoming.FileAdaptationStatisticsMonitor_Factory;
import com.zennotor.vcc.shared.media.video.incoming.LivebankIncomingVideoBandwidthMonitor;
import com.zennotor.vcc.shared.media.video.incoming.LivebankIncomingVideoBandwidthMonitor_Factory;
import com.zennotor.vcc.shared.statistics.VccStatisticsAggregator_Factory;

/**
 * Holds one provider per CoreComponent binding. A provider wrapped in DoubleCheck.provider builds
 * its object on the first get() and returns that same object afterwards, even when several threads
 * make the first call at once. A bare factory builds a new object on every get(). Cached objects
 * live as long as this component, and a second DaggerCoreComponent has its own separate set.
 */
public final class DaggerCoreComponent implements CoreComponent {
  public Provider<Handler> androidMainHandlerProvider;

  public Provider<Handler> androidWorkerHandlerProvider;

  public Provider<AnnotationPresenterProvider> annotationPresenterProvider;

  public Provider<AnnotationStreamHandler> annotationStreamHandlerProvider;

  public Provider<AudioDecoderFactory> audioDecoderFactoryProvider;

  public Provider<AudioEncodingSettingsFactory> audioEncodingSettingsFactoryProvider;

  public Provider<AudioStreamControlFactory> audioStreamControlFactoryProvider;

  public Provider<CameraProvider> cameraProvider;

  public Provider<ClientApplicationConfigurationProvider>
      clientApplicationConfigurationProvider;

  public Provider<ClientChannelFactory> clientChannelFactoryProvider;

  public Provider<ClientSystemInfoProvider> clientSystemInfoProvider;

  public Provider<ClientUpgradeService> clientUpgradeServiceProvider;

  /**
   * Kept as the concrete, unscoped factory, so every get() makes a new ConnectionInfo. In this
   * class only ClientSystemInfoProvider receives it.
   */
  public ConnectionInfo_Factory connectionInfoProvider;

  public CoreModule coreModule;

  public Provider<CurrentSessionRestMessageInspector>
      currentSessionRestMessageInspectorProvider;

  public Provider<FileAdaptationStatisticsMonitor> fileAdaptationStatisticsMonitorProvider;

  public Provider<InteractionChannelsMonitoring> interactionChannelsMonitoringProvider;

  public Provider<InteractionEventAggregator> interactionEventAggregatorProvider;

  public Provider<InteractionObject> interactionObjectProvider;

  public Provider<IonWrapper> ionWrapperProvider;

  public Provider<LivebankClientWindowStateController>
      livebankClientWindowStateControllerProvider;

  public Provider<LivebankColorProvider> livebankColorProvider;

  public Provider<LivebankIncomingVideoBandwidthMonitor>
      livebankIncomingVideoBandwidthMonitorProvider;

  public Provider<LivebankInteractionStateProvider> livebankInteractionStateProvider;

  public Provider<LivebankInteractionTypeProvider> livebankInteractionTypeProvider;

  public Provider<LivebankKawasakiWebSocketFactory> livebankKawasakiWebSocketFactoryProvider;

  public Provider<LivebankLifecycleAppStateComponent> livebankLifecycleAppStateComponentProvider;

  public Provider<LivebankMediaChannelsAggregator> livebankMediaChannelsAggregatorProvider;

  public Provider<LivebankPermissionsComponent> livebankPermissionsComponentProvider;

  public Provider<LivebankUpgradeController> livebankUpgradeControllerProvider;

  public Provider<LivebankUserInteractorProvider> livebankUserInteractorProvider;

  public Provider<LivebankWebRtcCompatibilityTest> livebankWebRtcCompatibilityTestProvider;

  public Provider<LivebankWebRtcController> livebankWebRtcControllerProvider;

  public Provider<LivebankWebRtcInitializer> livebankWebRtcInitializerProvider;

  public Provider<LivebankWebRtcObject> livebankWebRtcObjectProvider;

  public Provider<LivebankWebRtcPresenter> livebankWebRtcPresenterProvider;

  public Provider<LivebankWebRtcReceiverCreator> livebankWebRtcReceiverCreatorProvider;

  public Provider<LivebankWebRtcReceiverMetrics> livebankWebRtcReceiverMetricsProvider;

  public Provider<LivebankWebRtcSenderCreator> livebankWebRtcSenderCreatorProvider;

  public Provider<LivebankWebRtcSenderMetrics> livebankWebRtcSenderMetricsProvider;

  public Provider<LivebankWebRtcSignalling> livebankWebRtcSignallingProvider;

  public Provider<LivebankWebRtcStreamReadinessHandler>
      livebankWebRtcStreamReadinessHandlerProvider;

  public Provider<LivebankWebRtcTurnUrlManager> livebankWebRtcTurnUrlManagerProvider;

  public Provider<MediaServicesNotifier> mediaServicesNotifierProvider;

  /**
   * Unscoped, so each get() builds a new NioClient from the shared event aggregator and thread
   * factory. nioClientProvider2 receives this factory, not an instance.
   */
  public NioClient_Factory nioClientProvider;

  /**
   * Scoped NioClientProvider. ClientChannelFactory is given this one, not the raw NioClient
   * factory.
   */
  public Provider<NioClientProvider> nioClientProvider2;

  /**
   * The guest and host audio players get identical inputs but are separate cached bindings, so
   * they are two different IAudioPlayer objects.
   */
  public Provider<IAudioPlayer> provideAudioAgentGuestPlayer$libcore_demoProdReleaseProvider;

  public Provider<IAudioPlayer> provideAudioAgentHostPlayer$libcore_demoProdReleaseProvider;

  public Provider<AudioManager> provideAudioManager$libcore_demoProdReleaseProvider;

  public Provider<IAudioStreamer> provideAudioStreamer$libcore_demoProdReleaseProvider;

  /**
   * Unscoped, so every get() builds a new branding service.
   */
  public BaseServicesCoreModule_ProvideBrandingServiceFactory provideBrandingServiceProvider;

  public Provider<Observable<CameraChangedEvent>> provideCameraChangedEventStreamProvider;

  public Provider<Observable<ChangeInteractionTypeEvent>>
      provideChangeInteractionTypeEventStreamProvider;

  public Provider<Observable<ChangeInteractionTypePermissionRequestedEvent>>
      provideChangeInteractionTypePermissionRequestedEventStreamProvider;

  /**
   * One cached serializer, built from the shared Gson. The audio decoder, encoding settings,
   * stream control, media services controller and both streamers all get this same instance.
   */
  public Provider<DataContractSerializer> provideDataContractSerializerProvider;

  // Builds the provider graph; every provider is created after the providers it depends on.
  private void initialize(Builder builder) {
    this.coreModule = builder.coreModule;
    // The context is not wrapped. Every get() calls back into coreModule, so each consumer below
    // gets whatever the module returns at that moment.
    this.provideContext$libcore_demoProdReleaseProvider =
        BaseCoreModule_ProvideContext$libcore_demoProdReleaseFactory.create(builder.coreModule);
    // One Gson for the component. Ion, IonWrapper, the VP8 configuration, the statistics
    // aggregator and the serializer all share it. The pretty-printing Gson is a separate cached
    // binding that only the rapid adaptation statistics receive.
    this.provideGsonProvider =
        DoubleCheck.provider(BaseCoreModule_ProvideGsonFactory.create(builder.coreModule));
    // Unscoped like the context. Consumers get the module's result on each get(), not a cached
    // copy.
    this.provideInteractionConfigProvider =
        BaseCoreModule_ProvideInteractionConfigFactory.create(builder.coreModule);
    // Ion needs Gson and the interaction config, so both must be assigned above. A provider field
    // read before its assignment is still null and is passed on as null.
    this.provideIonProvider =
        DoubleCheck.provider(
            BaseCoreModule_ProvideIonFactory.create(
                builder.coreModule, provideGsonProvider, provideInteractionConfigProvider));
    // The one IonWrapper instance is shared by the branding, log, media, interaction operations
    // and client operation services.
    this.ionWrapperProvider =
        DoubleCheck.provider(
            IonWrapper_Factory.create(
                provideContext$libcore_demoProdReleaseProvider,
                provideGsonProvider,
                provideIonProvider));
    // SessionObject and TimeProvider take no inputs. They only need to come before the inspector
    // and InteractionObject, which use them.
    this.sessionObjectProvider = DoubleCheck.provider(SessionObject_Factory.create());
    this.timeProvider = DoubleCheck.provider(TimeProvider_Factory.create());
    this.provideTextResourcesProvider =
        DoubleCheck.provider(
            BaseCoreModule_ProvideTextResourcesProviderFactory.create(
                builder.coreModule, provideContext$libcore_demoProdReleaseProvider));
    // Every StreamsModule stream below is built from this one cached aggregator, so all streams
    // share the same aggregator object. It must come before the state provider, InteractionObject,
    // NioClient and all streams.
    this.interactionEventAggregatorProvider =
        DoubleCheck.provider(InteractionEventAggregator_Factory.create());
    this.livebankInteractionStateProvider =
        DoubleCheck.provider(
            LivebankInteractionStateProvider_Factory.create(interactionEventAggregatorProvider));
    this.livebankInteractionTypeProvider =
        DoubleCheck.provider(LivebankInteractionTypeProvider_Factory.create());
    // A raw (Provider) cast drops the type argument, so a provider of one declared type can fill a
    // parameter of another. These casts are unchecked. A type that no longer fits is not reported
    // when compiling and can surface at run time as a ClassCastException.
    this.interactionObjectProvider =
        DoubleCheck.provider(
            InteractionObject_Factory.create(
                (Provider) timeProvider,
                provideTextResourcesProvider,
                (Provider) livebankInteractionStateProvider,
                livebankInteractionTypeProvider));
    // The inspector holds the cached SessionObject and InteractionObject, so every service built
    // with it uses those same objects.
    this.currentSessionRestMessageInspectorProvider =
        DoubleCheck.provider(
            CurrentSessionRestMessageInspector_Factory.create(
                (Provider) sessionObjectProvider, interactionObjectProvider, provideInteractionConfigProvider));
    // The safe thread factory goes only to the five service bindings. The plain thread factory is
    // a separate binding used by the NIO client, the compatibility test, the media controller, the
    // players and the streamers.
    this.provideSafeThreadFactoryProvider =
        DoubleCheck.provider(BaseCoreModule_ProvideSafeThreadFactoryFactory.create(builder.coreModule));
    this.connectionInfoProvider = ConnectionInfo_Factory.create(provideContext$libcore_demoProdReleaseProvider);
    // Permission preferences come from the context. One LivebankPermissionsComponent built on them
    // is shared by system info, the media services controller and both streamers.
    this.providePermissionsSharedPreferences$libcore_demoProdReleaseProvider =
        DoubleCheck.provider(
            BaseCoreModule_ProvidePermissionsSharedPreferences$libcore_demoProdReleaseFactory
                .create(
                    builder.coreModule, provideContext$libcore_demoProdReleaseProvider));
    this.livebankPermissionsComponentProvider =
        DoubleCheck.provider(
            LivebankPermissionsComponent_Factory.create(
                providePermissionsSharedPreferences$libcore_demoProdReleaseProvider));
    this.clientSystemInfoProvider =
        DoubleCheck.provider(
            ClientSystemInfoProvider_Factory.create(
                provideContext$libcore_demoProdReleaseProvider,
                connectionInfoProvider,
                livebankPermissionsComponentProvider));
    this.livebankWebRtcSenderMetricsProvider =
        DoubleCheck.provider(LivebankWebRtcSenderMetrics_Factory.create());
    this.provideFastCustomizationConfigProvider =
        DoubleCheck.provider(BaseCoreModule_ProvideFastCustomizationConfigFactory.create(builder.coreModule));
    // Style needs the context and the fast customization config, both assigned above.
    this.styleProvider =
        DoubleCheck.provider(
            StyleProvider_Factory.create(provideContext$libcore_demoProdReleaseProvider, provideFastCustomizationConfigProvider));
    // Unscoped, so each get() builds a new branding service from the shared IonWrapper,
    // interaction config, inspector and safe thread factory. The log, media, interaction
    // operations and client operation services are wired the same way.
    this.provideBrandingServiceProvider =
        BaseServicesCoreModule_ProvideBrandingServiceFactory.create(
            builder.coreModule,
            (Provider) ionWrapperProvider,
            provideInteractionConfigProvider,
            (Provider) currentSessionRestMessageInspectorProvider,
            provideSafeThreadFactoryProvider);
    // The color provider is cached, but it receives the unscoped branding provider itself, not a
    // single service instance.
    this.livebankColorProvider =
        DoubleCheck.provider(
            LivebankColorProvider_Factory.create(provideBrandingServiceProvider));
    // The configuration needs style and colors, so both come before it. Many WebRTC, media, audio
    // and video bindings below read this one cached instance.
    this.clientApplicationConfigurationProvider =
        DoubleCheck.provider(
            ClientApplicationConfigurationProvider_Factory.create(
                provideInteractionConfigProvider,
                (Provider) styleProvider,
                livebankColorProvider));
    this.providePeerConnectionFactory$libcore_demoProdReleaseProvider =
        DoubleCheck.provider(
            BaseCoreModule_ProvidePeerConnectionFactory$libcore_demoProdReleaseFactory.create(
                builder.coreModule, (Provider) clientApplicationConfigurationProvider));
    // Like every StreamsModule binding, this takes builder.streamsModule and the cached event
    // aggregator.
    this.provideInteractionStateChangedEventStreamProvider =
        DoubleCheck.provider(
            StreamsModule_ProvideInteractionStateChangedEventStreamFactory.create(
                builder.streamsModule, interactionEventAggregatorProvider));
    // The plain thread factory, separate from the safe one. It must precede NioClient, which is
    // built next.
    this.provideThreadFactoryProvider =
        DoubleCheck.provider(BaseCoreModule_ProvideThreadFactoryFactory.create(builder.coreModule));
    // Passed on as a factory rather than an instance, so NioClientProvider gets a new NioClient on
    // each get().
    this.nioClientProvider =
        NioClient_Factory.create((Provider) interactionEventAggregatorProvider, provideThreadFactoryProvider);
    this.nioClientProvider2 =
        DoubleCheck.provider(
            NioClientProvider_Factory.create(
                nioClientProvider, provideThreadFactoryProvider));
    // The log service is unscoped. VccStatisticsAggregator and RapidAdaptationStatisticsProvider
    // each receive the provider, not one shared service object.
    this.provideLogServiceProvider =
        BaseServicesCoreModule_ProvideLogServiceFactory.create(
            builder.coreModule,
            (Provider) ionWrapperProvider,
            provideInteractionConfigProvider,
            (Provider) currentSessionRestMessageInspectorProvider,
            provideSafeThreadFactoryProvider);
    this.androidWorkerHandlerProvider =
        DoubleCheck.provider(BaseCoreModule_AndroidWorkerHandlerFactory.create(builder.coreModule));
    // Statistics receive the worker handler. The main handler is a separate cached binding that
    // goes only to MediaServicesNotifier.
    this.vccStatisticsAggregatorProvider =
        DoubleCheck.provider(
            VccStatisticsAggregator_Factory.create(
                (Provider) interactionObjectProvider,
                provideGsonProvider,
                provideLogServiceProvider,
                androidWorkerHandlerProvider));
    // The same configuration provider fills two parameters, so both receive the one cached
    // configuration object.
    this.tcpChannelModifierFactoryProvider =
        DoubleCheck.provider(
            TcpChannelModifierFactory_Factory.create(
                (Provider) clientApplicationConfigurationProvider,
                (Provider) interactionEventAggregatorProvider,
                (Provider) clientApplicationConfigurationProvider));
    // The signalling data stream must exist before LivebankWebRtcSignalling and
    // LivebankWebRtcController, which both take it.
    this.provideSendWebRtcSignallingDataEventStreamProvider =
        DoubleCheck.provider(
            StreamsModule_ProvideSendWebRtcSignallingDataEventStreamFactory.create(
                builder.streamsModule, interactionEventAggregatorProvider));
    this.provideInteractionInitializedEventStreamProvider =
        DoubleCheck.provider(
            StreamsModule_ProvideInteractionInitializedEventStreamFactory.create(
                builder.streamsModule, interactionEventAggregatorProvider));
    this.provideInteractionTypeChangedEventStreamProvider =
        DoubleCheck.provider(
            StreamsModule_ProvideInteractionTypeChangedEventStreamFactory.create(
                builder.streamsModule, interactionEventAggregatorProvider));
    // The media service is unscoped. Signalling, channel monitoring, the notifier, the media
    // services controller and both video players receive the provider, and each get() builds a
    // fresh service.
    this.provideMediaServiceProvider =
        BaseServicesCoreModule_ProvideMediaServiceFactory.create(
            builder.coreModule,
            (Provider) ionWrapperProvider,
            provideInteractionConfigProvider,
            (Provider) currentSessionRestMessageInspectorProvider,
            provideSafeThreadFactoryProvider);
    // The TURN URL manager needs only the configuration. TURN authentication, the readiness
    // handler, the compatibility test, the sender, the receiver, the initializer and the
    // controller all take it, so it comes first among the WebRTC bindings.
    this.livebankWebRtcTurnUrlManagerProvider =
        DoubleCheck.provider(
            LivebankWebRtcTurnUrlManager_Factory.create((Provider) clientApplicationConfigurationProvider));
    // Authentication combines InteractionObject, the URL manager and TimeProvider. Signalling
    // needs it, so it is built before signalling.
    this.webRtcTurnAuthenticationProvider =
        DoubleCheck.provider(
            WebRtcTurnAuthenticationProvider_Factory.create(
                (Provider) interactionObjectProvider,
                livebankWebRtcTurnUrlManagerProvider,
                (Provider) timeProvider));
    // Signalling must precede the readiness handler, the sender, the receiver, the initializer and
    // the controller.
    this.livebankWebRtcSignallingProvider =
        DoubleCheck.provider(
            LivebankWebRtcSignalling_Factory.create(
                provideSendWebRtcSignallingDataEventStreamProvider,
                (Provider) interactionObjectProvider,
                provideMediaServiceProvider,
                webRtcTurnAuthenticationProvider));
    this.livebankWebRtcStreamReadinessHandlerProvider =
        DoubleCheck.provider(
            LivebankWebRtcStreamReadinessHandler_Factory.create(
                livebankWebRtcSignallingProvider,
                (Provider) livebankWebRtcTurnUrlManagerProvider,
                (Provider) interactionObjectProvider));
    this.livebankWebRtcCompatibilityTestProvider =
        DoubleCheck.provider(
            LivebankWebRtcCompatibilityTest_Factory.create(
                (Provider) livebankWebRtcTurnUrlManagerProvider,
                provideThreadFactoryProvider,
                webRtcTurnAuthenticationProvider));
    // The files dir is unscoped and is resolved through coreModule and the context on each get().
    // Only the rapid adaptation statistics use it here.
    this.provideFilesDirProvider =
        BaseCoreModule_ProvideFilesDirFactory.create(
            builder.coreModule, provideContext$libcore_demoProdReleaseProvider);
    this.provideGsonPrettyProvider =
        DoubleCheck.provider(BaseCoreModule_ProvideGsonPrettyFactory.create(builder.coreModule));
    // These statistics receive the pretty-printing Gson, not the shared one.
    this.rapidAdaptationStatisticsProvider =
        DoubleCheck.provider(
            RapidAdaptationStatisticsProvider_Factory.create(
                provideFilesDirProvider,
                provideLogServiceProvider,
                provideGsonPrettyProvider,
                (Provider) clientApplicationConfigurationProvider));
    this.provideWebRtcProvider$libcore_demoProdReleaseProvider =
        DoubleCheck.provider(BaseCoreModule_ProvideWebRtcProvider$libcore_demoProdReleaseFactory.create(builder.coreModule));
    this.provideWebRtcVideoStateHelper$libcore_demoProdReleaseProvider =
        DoubleCheck.provider(
            BaseCoreModule_ProvideWebRtcVideoStateHelper$libcore_demoProdReleaseFactory.create(
                builder.coreModule));
    // One cached WebRTC object is shared by the sender, presenter, receiver, initializer and
    // controller.
    this.livebankWebRtcObjectProvider =
        DoubleCheck.provider(LivebankWebRtcObject_Factory.create());
    // The VP8 configuration feeds VideoStreamingConfig and the video streamer, so it must precede
    // both.
    this.vp8ConfigurationProvider =
        DoubleCheck.provider(
            Vp8ConfigurationProvider_Factory.create((Provider) clientApplicationConfigurationProvider, provideGsonProvider));
    this.videoStreamingConfigProvider =
        DoubleCheck.provider(VideoStreamingConfig_Factory.create(vp8ConfigurationProvider));
    this.livebankWebRtcSenderCreatorProvider =
        DoubleCheck.provider(
            LivebankWebRtcSenderCreator_Factory.create(
                webRtcTurnAuthenticationProvider,
                (Provider) interactionObjectProvider,
                (Provider) livebankWebRtcObjectProvider,
                (Provider) clientApplicationConfigurationProvider,
                (Provider) livebankWebRtcTurnUrlManagerProvider,
                (Provider) interactionEventAggregatorProvider,
                (Provider) livebankWebRtcSignallingProvider));
    this.livebankWebRtcPresenterProvider =
        DoubleCheck.provider(LivebankWebRtcPresenter_Factory.create((Provider) livebankWebRtcObjectProvider));
    this.webRtcWaitForVideoDelayProvider =
        DoubleCheck.provider(WebRtcWaitForVideoDelayProvider_Factory.create());
    // The receiver creator needs the presenter and the wait-for-video delay, so both are built
    // just above it.
    this.livebankWebRtcReceiverCreatorProvider =
        DoubleCheck.provider(
            LivebankWebRtcReceiverCreator_Factory.create(
                provideWebRtcProvider$libcore_demoProdReleaseProvider,
                (Provider) livebankWebRtcSignallingProvider,
                provideWebRtcVideoStateHelper$libcore_demoProdReleaseProvider,
                (Provider) livebankWebRtcObjectProvider,
                (Provider) interactionObjectProvider,
                (Provider) livebankWebRtcTurnUrlManagerProvider,
                (Provider) livebankWebRtcPresenterProvider,
                (Provider) clientApplicationConfigurationProvider,
                webRtcWaitForVideoDelayProvider,
                (Provider) interactionEventAggregatorProvider,
                webRtcTurnAuthenticationProvider));
    this.provideRoomActivePartiesCollectionChangedEventStreamProvider =
        DoubleCheck.provider(
            StreamsModule_ProvideRoomActivePartiesCollectionChangedEventStreamFactory.create(
                builder.streamsModule, interactionEventAggregatorProvider));
    this.provideChangeInteractionTypePermissionRequestedEventStreamProvider =
        DoubleCheck.provider(
            StreamsModule_ProvideChangeInteractionTypePermissionRequestedEventStreamFactory.create(
                builder.streamsModule, interactionEventAggregatorProvider));
    this.provideChangeInteractionTypeEventStreamProvider =
        DoubleCheck.provider(
            StreamsModule_ProvideChangeInteractionTypeEventStreamFactory.create(
                builder.streamsModule, interactionEventAggregatorProvider));
    this.livebankUserInteractorProvider =
        DoubleCheck.provider(LivebankUserInteractorProvider_Factory.create());
    // This service feeds ClientUpgradeService. The upgrade controller needs that service, and the
    // initializer in turn needs the upgrade controller.
    this.provideInteractionOperationsServiceProvider =
        BaseServicesCoreModule_ProvideInteractionOperationsServiceFactory.create(
            builder.coreModule,
            (Provider) ionWrapperProvider,
            provideInteractionConfigProvider,
            (Provider) currentSessionRestMessageInspectorProvider,
            provideSafeThreadFactoryProvider);
    this.clientUpgradeServiceProvider =
        DoubleCheck.provider(
            ClientUpgradeService_Factory.create(
                provideInteractionOperationsServiceProvider));
    // The upgrade controller takes the three interaction type streams built above. It must exist
    // before LivebankWebRtcInitializer.
    this.livebankUpgradeControllerProvider =
        DoubleCheck.provider(
            LivebankUpgradeController_Factory.create(
                provideChangeInteractionTypePermissionRequestedEventStreamProvider,
                provideChangeInteractionTypeEventStreamProvider,
                (Provider) livebankInteractionTypeProvider,
                (Provider) interactionEventAggregatorProvider,
                provideInteractionTypeChangedEventStreamProvider,
                (Provider) livebankUserInteractorProvider,
                (Provider) interactionObjectProvider,
                clientUpgradeServiceProvider));
    // The initializer needs the sender and receiver creators, the readiness handler and the
    // upgrade controller, all assigned above.
    this.livebankWebRtcInitializerProvider =
        DoubleCheck.provider(
            LivebankWebRtcInitializer_Factory.create(
                provideWebRtcProvider$libcore_demoProdReleaseProvider,
                (Provider) livebankWebRtcSignallingProvider,
                provideWebRtcVideoStateHelper$libcore_demoProdReleaseProvider,
                (Provider) livebankWebRtcStreamReadinessHandlerProvider,
                (Provider) livebankWebRtcObjectProvider,
                provideContext$libcore_demoProdReleaseProvider,
                videoStreamingConfigProvider,
                (Provider) livebankWebRtcSenderCreatorProvider,
                (Provider) livebankWebRtcReceiverCreatorProvider,
                provideRoomActivePartiesCollectionChangedEventStreamProvider,
                (Provider) livebankWebRtcTurnUrlManagerProvider,
                livebankUpgradeControllerProvider));
    // This controller is the most widely used binding. The channel factory, channel monitoring,
    // the bandwidth monitor, the media services controller, both audio players, both video players
    // and both streamers take it, so all of them must stay below this assignment.
    this.livebankWebRtcControllerProvider =
        DoubleCheck.provider(
            LivebankWebRtcController_Factory.create(
                this.provideSendWebRtcSignallingDataEventStreamProvider,
                this.provideInteractionInitializedEventStreamProvider,
                this.provideInteractionTypeChangedEventStreamProvider,
                (Provider) this.livebankWebRtcStreamReadinessHandlerProvider,
                (Provider) this.livebankWebRtcCompatibilityTestProvider,
                (Provider) this.livebankWebRtcTurnUrlManagerProvider,
                (Provider) this.clientApplicationConfigurationProvider,
                this.provideInteractionConfigProvider,
                (Provider) this.rapidAdaptationStatisticsProvider,
                this.provideWebRtcProvider$libcore_demoProdReleaseProvider,
                this.livebankWebRtcInitializerProvider,
                (Provider) this.livebankWebRtcSignallingProvider,
                (Provider) this.livebankWebRtcObjectProvider,
                (Provider) this.livebankWebRtcPresenterProvider,
                (Provider) this.sessionObjectProvider,
                this.interactionObjectProvider));
    // The web socket factory is unscoped. The cached Kawasaki factory built on it is what the
    // channel factory and the connectivity test use.
    this.provideWebSocketFactory$libcore_demoProdReleaseProvider =
        BaseCoreModule_ProvideWebSocketFactory$libcore_demoProdReleaseFactory.create(
            builder.coreModule);
    this.livebankKawasakiWebSocketFactoryProvider =
        DoubleCheck.provider(
            LivebankKawasakiWebSocketFactory_Factory.create(
                provideWebSocketFactory$libcore_demoProdReleaseProvider));
    // The channel factory needs NioClientProvider, the statistics aggregator, the TCP modifier,
    // the WebRTC controller and the Kawasaki factory, so all of these are built earlier.
    this.clientChannelFactoryProvider =
        DoubleCheck.provider(
            ClientChannelFactory_Factory.create(
                (Provider) interactionObjectProvider,
                provideInteractionConfigProvider,
                (Provider) timeProvider,
                (Provider) sessionObjectProvider,
                (Provider) clientApplicationConfigurationProvider,
                nioClientProvider2,
                (Provider) vccStatisticsAggregatorProvider,
                (Provider) tcpChannelModifierFactoryProvider,
                provideSafeThreadFactoryProvider,
                (Provider) livebankWebRtcControllerProvider,
                livebankKawasakiWebSocketFactoryProvider));
    // Monitoring and the channel factory both feed LivebankMediaChannelsAggregator, which the
    // media services controller and both streamers use.
    this.interactionChannelsMonitoringProvider =
        DoubleCheck.provider(
            InteractionChannelsMonitoring_Factory.create(
                (Provider) interactionEventAggregatorProvider,
                (Provider) interactionObjectProvider,
                provideMediaServiceProvider,
                (Provider) livebankWebRtcControllerProvider));
    this.livebankMediaChannelsAggregatorProvider =
        DoubleCheck.provider(
            LivebankMediaChannelsAggregator_Factory.create(
                (Provider) clientChannelFactoryProvider, interactionChannelsMonitoringProvider));
    // The serializer needs only Gson. It must precede the audio decoder, the encoding settings,
    // the stream control factory, the media services controller and the streamers.
    this.provideDataContractSerializerProvider =
        DoubleCheck.provider(
            BaseCoreModule_ProvideDataContractSerializerFactory.create(
                builder.coreModule, provideGsonProvider));
    // Each of the next three bindings takes the previous one: presenter provider, then stream
    // handler, then screen sharing player.
    this.annotationPresenterProvider =
        DoubleCheck.provider(AnnotationPresenterProvider_Factory.create());
    this.annotationStreamHandlerProvider =
        DoubleCheck.provider(AnnotationStreamHandler_Factory.create(annotationPresenterProvider));
    this.screenSharingPlayerProvider =
        DoubleCheck.provider(
            ScreenSharingPlayer_Factory.create(
                (Provider) interactionEventAggregatorProvider, annotationStreamHandlerProvider));
    this.fileAdaptationStatisticsMonitorProvider =
        DoubleCheck.provider(
            FileAdaptationStatisticsMonitor_Factory.create(
                (Provider) interactionObjectProvider,
                (Provider) clientApplicationConfigurationProvider,
                provideContext$libcore_demoProdReleaseProvider));
    this.provideClientOperationServiceProvider =
        BaseServicesCoreModule_ProvideClientOperationServiceFactory.create(
            builder.coreModule,
            (Provider) ionWrapperProvider,
            provideInteractionConfigProvider,
            (Provider) currentSessionRestMessageInspectorProvider,
            provideSafeThreadFactoryProvider);
    // The main handler goes only to MediaServicesNotifier. Statistics use the worker handler.
    this.androidMainHandlerProvider =
        DoubleCheck.provider(BaseCoreModule_AndroidMainHandlerFactory.create(builder.coreModule));
    this.mediaServicesNotifierProvider =
        DoubleCheck.provider(
            MediaServicesNotifier_Factory.create(
                provideMediaServiceProvider, androidMainHandlerProvider));
    // One lifecycle state component is shared by the window state controller and the bandwidth
    // monitor.
    this.livebankLifecycleAppStateComponentProvider =
        DoubleCheck.provider(LivebankLifecycleAppStateComponent_Factory.create());
    this.provideSchedulerIO$libcore_demoProdReleaseProvider =
        DoubleCheck.provider(
            BaseCoreModule_ProvideSchedulerIO$libcore_demoProdReleaseFactory.create(
                builder.coreModule));
    this.livebankClientWindowStateControllerProvider =
        DoubleCheck.provider(
            LivebankClientWindowStateController_Factory.create(
                provideClientOperationServiceProvider,
                (Provider) interactionObjectProvider,
                (Provider) livebankLifecycleAppStateComponentProvider,
                provideSchedulerIO$libcore_demoProdReleaseProvider));
    this.provideVccMediaProvider =
        DoubleCheck.provider(BaseCoreModule_ProvideVccMediaProviderFactory.create(builder.coreModule));
    // The event aggregator fills two parameters, and both receive the same instance.
    this.livebankIncomingVideoBandwidthMonitorProvider =
        DoubleCheck.provider(
            LivebankIncomingVideoBandwidthMonitor_Factory.create(
                (Provider) livebankLifecycleAppStateComponentProvider,
                (Provider) rapidAdaptationStatisticsProvider,
                (Provider) timeProvider,
                (Provider) interactionEventAggregatorProvider,
                (Provider) interactionEventAggregatorProvider,
                (Provider) livebankWebRtcControllerProvider));
    // The aggregator fills two parameters and the configuration fills two more; each pair is one
    // cached object. This controller is built after the channel aggregator, screen sharing, the
    // notifier, window state, the bandwidth monitor and the WebRTC controller, all of which it
    // takes.
    this.vccMediaServicesControllerProvider =
        DoubleCheck.provider(
            VccMediaServicesController_Factory.create(
                (Provider) interactionEventAggregatorProvider,
                provideInteractionStateChangedEventStreamProvider,
                (Provider) interactionEventAggregatorProvider,
                (Provider) livebankMediaChannelsAggregatorProvider,
                (Provider) interactionObjectProvider,
                provideDataContractSerializerProvider,
                provideThreadFactoryProvider,
                (Provider) screenSharingPlayerProvider,
                (Provider) clientApplicationConfigurationProvider,
                provideMediaServiceProvider,
                (Provider) fileAdaptationStatisticsMonitorProvider,
                (Provider) clientApplicationConfigurationProvider,
                (Provider) rapidAdaptationStatisticsProvider,
                provideClientOperationServiceProvider,
                (Provider) livebankWebRtcControllerProvider,
                mediaServicesNotifierProvider,
                (Provider) livebankClientWindowStateControllerProvider,
                provideVccMediaProvider,
                (Provider) livebankPermissionsComponentProvider,
                livebankIncomingVideoBandwidthMonitorProvider));
    this.livebankWebRtcReceiverMetricsProvider =
        DoubleCheck.provider(LivebankWebRtcReceiverMetrics_Factory.create());
    this.webSocketConnectivityTestProvider =
        DoubleCheck.provider(
            WebSocketConnectivityTest_Factory.create((Provider) livebankKawasakiWebSocketFactoryProvider));
    // One AudioManager per component, which both audio players receive.
    this.provideAudioManager$libcore_demoProdReleaseProvider =
        DoubleCheck.provider(
            BaseCoreModule_ProvideAudioManager$libcore_demoProdReleaseFactory.create(builder.coreModule));
    this.audioDecoderFactoryProvider =
        DoubleCheck.provider(AudioDecoderFactory_Factory.create(provideDataContractSerializerProvider));
    // One synchronization logic is shared by both audio players and both video players.
    this.videoSynchronizationLogicProvider =
        DoubleCheck.provider(VideoSynchronizationLogic_Factory.create());
    // Host and guest audio players get identical inputs but are separate cached bindings, so there
    // are two players.
    this.provideAudioAgentHostPlayer$libcore_demoProdReleaseProvider =
        DoubleCheck.provider(
            BaseCoreModule_ProvideAudioAgentHostPlayer$libcore_demoProdReleaseFactory.create(
                builder.coreModule,
                provideAudioManager$libcore_demoProdReleaseProvider,
                (Provider) audioDecoderFactoryProvider,
                (Provider) clientApplicationConfigurationProvider,
                (Provider) interactionObjectProvider,
                (Provider) videoSynchronizationLogicProvider,
                (Provider) livebankWebRtcControllerProvider));
    this.provideAudioAgentGuestPlayer$libcore_demoProdReleaseProvider =
        DoubleCheck.provider(
            BaseCoreModule_ProvideAudioAgentGuestPlayer$libcore_demoProdReleaseFactory.create(
                builder.coreModule,
                provideAudioManager$libcore_demoProdReleaseProvider,
                (Provider) audioDecoderFactoryProvider,
                (Provider) clientApplicationConfigurationProvider,
                (Provider) interactionObjectProvider,
                (Provider) videoSynchronizationLogicProvider,
                (Provider) livebankWebRtcControllerProvider));
    this.provideScreenOrientationChangedEventStreamProvider =
        DoubleCheck.provider(
            StreamsModule_ProvideScreenOrientationChangedEventStreamFactory.create(
                builder.streamsModule, interactionEventAggregatorProvider));
    // Video is split the same way: two player bindings that share the statistics aggregator, the
    // sync logic and the orientation stream.
    this.provideVideoAgentHostPlayerProvider =
        DoubleCheck.provider(
            BaseCoreModule_ProvideVideoAgentHostPlayerFactory.create(
                builder.coreModule,
                (Provider) vccStatisticsAggregatorProvider,
                (Provider) videoSynchronizationLogicProvider,
                provideThreadFactoryProvider,
                provideScreenOrientationChangedEventStreamProvider,
                provideMediaServiceProvider,
                (Provider) interactionObjectProvider,
                (Provider) livebankWebRtcControllerProvider));
    this.provideVideoAgentGuestPlayerProvider =
        DoubleCheck.provider(
            BaseCoreModule_ProvideVideoAgentGuestPlayerFactory.create(
                builder.coreModule,
                (Provider) vccStatisticsAggregatorProvider,
                (Provider) videoSynchronizationLogicProvider,
                provideThreadFactoryProvider,
                provideScreenOrientationChangedEventStreamProvider,
                provideMediaServiceProvider,
                (Provider) interactionObjectProvider,
                (Provider) livebankWebRtcControllerProvider));
    this.audioEncodingSettingsFactoryProvider =
        DoubleCheck.provider(AudioEncodingSettingsFactory_Factory.create(provideDataContractSerializerProvider));
    // Stream control needs the encoding settings factory, so that factory comes first.
    this.audioStreamControlFactoryProvider =
        DoubleCheck.provider(
            AudioStreamControlFactory_Factory.create(
                audioEncodingSettingsFactoryProvider, provideDataContractSerializerProvider));
    // The audio streamer needs the channel aggregator, the encoding and stream control factories,
    // the serializer, the controller and permissions, all assigned above.
    this.provideAudioStreamer$libcore_demoProdReleaseProvider =
        DoubleCheck.provider(
            BaseCoreModule_ProvideAudioStreamer$libcore_demoProdReleaseFactory.create(
                builder.coreModule,
                provideContext$libcore_demoProdReleaseProvider,
                (Provider) livebankMediaChannelsAggregatorProvider,
                provideThreadFactoryProvider,
                (Provider) audioEncodingSettingsFactoryProvider,
                (Provider) audioStreamControlFactoryProvider,
                provideDataContractSerializerProvider,
                (Provider) interactionObjectProvider,
                (Provider) livebankWebRtcControllerProvider,
                (Provider) livebankPermissionsComponentProvider));
    // The camera and the preview renderer take no inputs. In this method only the video streamer
    // consumes them.
    this.cameraProvider = DoubleCheck.provider(CameraProvider_Factory.create());
    this.videoPreviewRendererProvider = DoubleCheck.provider(VideoPreviewRenderer_Factory.create());
    this.provideCameraChangedEventStreamProvider =
        DoubleCheck.provider(
            StreamsModule_ProvideCameraChangedEventStreamFactory.create(
                builder.streamsModule, interactionEventAggregatorProvider));
    // The video streamer comes last. It needs the camera and orientation streams, the VP8
    // configuration, the controller and permissions, all built above.
    this.provideVideoStreamer$libcore_demoProdReleaseProvider =
        DoubleCheck.provider(
            BaseCoreModule_ProvideVideoStreamer$libcore_demoProdReleaseFactory.create(
                builder.coreModule,
                provideContext$libcore_demoProdReleaseProvider,
                (Provider) livebankMediaChannelsAggregatorProvider,
                (Provider) videoStreamingConfigProvider,
                provideDataContractSerializerProvider,
                (Provider) vccStatisticsAggregatorProvider,
                (Provider) cameraProvider,
                (Provider) videoPreviewRendererProvider,
                provideThreadFactoryProvider,
                provideCameraChangedEventStreamProvider,
                provideScreenOrientationChangedEventStreamProvider,
                (Provider) vp8ConfigurationProvider,
                (Provider) interactionObjectProvider,
                (Provider) livebankWebRtcControllerProvider,
                (Provider) clientApplicationConfigurationProvider,
                (Provider) livebankPermissionsComponentProvider));
  }
}
