package com.zennotor.util.di.component;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.ailleron.ion.Ion;
import com.ailleron.javax.inject.Provider;
import com.ailleron.reactivex.Observable;
import com.zennotor.util.di.module.BaseCoreModule_ProvideInteractionConfigFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideInteractionStateStream$libcore_demoProdReleaseFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideFileUploadServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideHashServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideHyperLinkWithImageOperationServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideInteractionOperationsServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideInteractionServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideInteractionSummaryServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideLogServiceFactory;
import com.zennotor.util.di.module.CoreModule;
import com.zennotor.util.threading.ISafeThreadFactory;
import com.zennotor.vcc.android.ChatHeadService;
import com.zennotor.vcc.android.activities.opengl.IGlYuvRenderer;
import com.zennotor.vcc.android.components.chat.receiving.FilesReceivingComponent;
import com.zennotor.vcc.android.components.chat.receiving.LiveBankFilesReceivingComponent;
import com.zennotor.vcc.android.components.chat.sending.FilesSendingComponent;
import com.zennotor.vcc.android.components.chat.sending.LiveBankFilesSendingComponent;
import com.zennotor.vcc.android.components.inactivity.ChatInactivityMonitor;
import com.zennotor.vcc.android.components.inactivity.UserInactivityMonitor;
import com.zennotor.vcc.android.components.initializing.InitializingComponent;
import com.zennotor.vcc.android.components.initializing.LivebankInitializingComponent;
import com.zennotor.vcc.android.components.initializing.interactionmediaavailability.InteractionMediaAvailabilityComponent;
import com.zennotor.vcc.android.components.initializing.interactionmediaavailability.LivebankInteractionMediaAvailabilityComponent;
import com.zennotor.vcc.android.components.interaction.InteractionComponent;
import com.zennotor.vcc.android.components.interaction.LivebankInteractionComponent;
import com.zennotor.vcc.android.components.interaction.networking.InteractionCallsProvider;
import com.zennotor.vcc.android.components.interaction.networking.LivebankInteractionCallsProvider;
import com.zennotor.vcc.android.components.lifecycle.LifecycleAppStateComponent;
import com.zennotor.vcc.android.components.lifecycle.LivebankLifecycleAppStateComponent;
import com.zennotor.vcc.android.events.interaction.InteractionCreationFailedEvent;
import com.zennotor.vcc.android.events.interaction.closing.InteractionClosingEvent;
import com.zennotor.vcc.android.events.interaction.initialization.InitializationLogicEvent;
import com.zennotor.vcc.android.events.interaction.initialization.InteractionInitializedEvent;
import com.zennotor.vcc.android.events.interaction.type.InteractionTypeChangedEvent;
import com.zennotor.vcc.android.events.transfer.InteractionBeginTransferEvent;
import com.zennotor.vcc.android.events.transfer.InteractionTransferRequestedEvent;
import com.zennotor.vcc.android.feature.interactionView.files.presenter.FilesPresenter;
import com.zennotor.vcc.android.feature.interactionView.files.presenter.LivebankFilesPresenter;
import com.zennotor.vcc.android.feature.interactionView.navigation.InteractionNavigatorProvider;
import com.zennotor.vcc.android.feature.interactionView.navigation.LivebankInteractionNavigatorProvider;
import com.zennotor.vcc.android.helpers.FlavorChecker;
import com.zennotor.vcc.android.helpers.KawasakiWebSocketDataReceiveTest;
import com.zennotor.vcc.android.helpers.LinkFinder;
import com.zennotor.vcc.android.helpers.LivebankFlavorChecker;
import com.zennotor.vcc.android.interaction.hold.HoldController;
import com.zennotor.vcc.android.interaction.hold.LivebankHoldController;
import com.zennotor.vcc.android.interaction.mediacontrol.InteractionMediaInitializer;
import com.zennotor.vcc.android.interaction.mediacontrol.LivebankInteractionMediaInitializer;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.android.interaction.objectcontrol.interactionstate.LivebankInteractionStateProvider;
import com.zennotor.vcc.business.configuration.ClientApplicationConfigurationProvider;
import com.zennotor.vcc.business.customerfile.CustomerFileManager;
import com.zennotor.vcc.business.customerfile.LivebankCustomerFileManager;
import com.zennotor.vcc.shared.communication.IInteractionChannelsMonitoring;
import com.zennotor.vcc.shared.communication.InteractionChannelsMonitoring;
import com.zennotor.vcc.shared.communication.mediaChannels.LivebankMediaChannelsAggregator;
import com.zennotor.vcc.shared.communication.mediaChannels.MediaChannelsAggregator;
import com.zennotor.vcc.shared.communication.proxies.CurrentSessionRestMessageInspector;
import com.zennotor.vcc.shared.communication.proxies.IIonWrapper;
import com.zennotor.vcc.shared.communication.proxies.IonWrapper;
import com.zennotor.vcc.shared.communication.service.IFileUploadService;
import com.zennotor.vcc.shared.communication.service.IHashService;
import com.zennotor.vcc.shared.communication.service.IHyperLinkWithImageOperationService;
import com.zennotor.vcc.shared.communication.service.IInteractionOperationsService;
import com.zennotor.vcc.shared.communication.service.IInteractionService;
import com.zennotor.vcc.shared.communication.service.IInteractionSummaryService;
import com.zennotor.vcc.shared.communication.service.ILogService;
import com.zennotor.vcc.shared.configuration.IMediaBufferingConfiguration;
import com.zennotor.vcc.shared.configuration.IMediaConfiguration;
import com.zennotor.vcc.shared.events.FileTransmissionEventsProvider;
import com.zennotor.vcc.shared.events.FileUploadEventsProvider;
import com.zennotor.vcc.shared.events.IInteractionEventAggregator;
import com.zennotor.vcc.shared.events.InteractionEventAggregator;
import com.zennotor.vcc.shared.events.InteractionHoldEventsProvider;
import com.zennotor.vcc.shared.interaction.IInteractionObject;
import com.zennotor.vcc.shared.interaction.InteractionObject;
import com.zennotor.vcc.shared.interaction.InteractionObjectState;
import com.zennotor.vcc.shared.interaction.InteractionStateChangedEvent;
import com.zennotor.vcc.shared.logging.ILoggingManager;
import com.zennotor.vcc.shared.logging.LogbackLoggingManager;
import com.zennotor.vcc.shared.media.video.incoming.IncomingVideoBandwidthMonitor;
import com.zennotor.vcc.shared.media.video.incoming.LivebankIncomingVideoBandwidthMonitor;

/**
 * Core dependency-injection component implementation. Its accessor methods hand out services,
 * event streams and helpers by reading their providers or factories.
 */
public final class DaggerCoreComponent implements CoreComponent {
  /**
   * Every accessor that goes through a module factory passes this module, so it has to be assigned
   * before any of those accessors is called. Nothing in this class sets or checks it.
   */
  public CoreModule coreModule;

  /**
   * This one provider backs both mediaBufferingConfiguration() and mediaConfiguration(). Rebinding
   * it changes both configurations together.
   */
  public Provider<ClientApplicationConfigurationProvider> clientApplicationConfigurationProvider;

  public Provider<Ion> provideIonProvider;

  public Provider<Observable<InitializationLogicEvent>> provideInitializationLogicEventStreamProvider;

  public Provider<Observable<InteractionBeginTransferEvent>> provideInteractionBeginTransferEventStreamProvider;

  public Provider<Observable<InteractionClosingEvent>> provideInteractionClosingEventStreamProvider;

  public Provider<Observable<InteractionCreationFailedEvent>> provideInteractionCreationFailedEventStreamProvider;

  public Provider<Observable<InteractionInitializedEvent>> provideInteractionInitializedEventStreamProvider;

  public Provider<Observable<InteractionStateChangedEvent>> provideInteractionStateChangedEventStreamProvider;

  public Provider<Observable<InteractionTransferRequestedEvent>> provideInteractionTransferRequestedEventStreamProvider;

  public Provider<Observable<InteractionTypeChangedEvent>> provideInteractionTypeChangedEventStreamProvider;

  /**
   * This single provider backs four accessors: fileTransmissionEventsProvider(),
   * fileUploadEventsProvider(), interactionHoldEventsProvider() and interactionEventAggregator().
   * Whether they share one aggregator depends on how this provider is built, not on anything in
   * this class.
   */
  public Provider<InteractionEventAggregator> interactionEventAggregatorProvider;

  /**
   * Read by each of the six service accessors as the last factory argument, so it must be set
   * before any of them is called.
   */
  public Provider<ISafeThreadFactory> provideSafeThreadFactoryProvider;

  public Provider<InteractionObject> interactionObjectProvider;

  /**
   * Only read by interactionObjectStateStream(), which hands it to the module to build the state
   * stream.
   */
  public Provider<LivebankInteractionStateProvider> livebankInteractionStateProvider;

  /**
   * Read by each of the six service accessors as the fourth factory argument, after the wrapper
   * and the interaction config.
   */
  public Provider<CurrentSessionRestMessageInspector> currentSessionRestMessageInspectorProvider;

  /**
   * Read by the six service accessors as their first dependency, and also returned directly by
   * ionWrapper().
   */
  public Provider<IonWrapper> ionWrapperProvider;

  public Provider<LivebankCustomerFileManager> livebankCustomerFileManagerProvider;

  public Provider<LinkFinder> linkFinderProvider;

  public Provider<InteractionChannelsMonitoring> interactionChannelsMonitoringProvider;

  public Provider<LocalBroadcastManager> provideLocalBroadcastManagerProvider;

  public Provider<LivebankInteractionComponent> livebankInteractionComponentProvider;

  public Provider<LivebankLifecycleAppStateComponent> livebankLifecycleAppStateComponentProvider;

  public Provider<LivebankInitializingComponent> livebankInitializingComponentProvider;

  public Provider<LivebankHoldController> livebankHoldControllerProvider;

  public Provider<LivebankInteractionNavigatorProvider> livebankInteractionNavigatorProvider;

  public Provider<LiveBankFilesSendingComponent> liveBankFilesSendingComponentProvider;

  public Provider<LiveBankFilesReceivingComponent> liveBankFilesReceivingComponentProvider;

  public Provider<LivebankInteractionMediaInitializer> livebankInteractionMediaInitializerProvider;

  public Provider<LivebankIncomingVideoBandwidthMonitor> livebankIncomingVideoBandwidthMonitorProvider;

  public Provider<LivebankFilesPresenter> livebankFilesPresenterProvider;

  public Provider<LivebankFlavorChecker> livebankFlavorCheckerProvider;

  public Provider<LivebankMediaChannelsAggregator> livebankMediaChannelsAggregatorProvider;

  public Provider<KawasakiWebSocketDataReceiveTest> kawasakiWebSocketDataReceiveTestProvider;

  public Provider<LivebankInteractionMediaAvailabilityComponent> livebankInteractionMediaAvailabilityComponentProvider;

  public Provider<LivebankInteractionCallsProvider> livebankInteractionCallsProvider;

  public Provider<LogbackLoggingManager> logbackLoggingManagerProvider;

  public Provider<ChatInactivityMonitor> chatInactivityMonitorProvider;

  /**
   * Returns the shared event aggregator typed as file-transmission events. Any listener added here
   * goes to the same provider as the other event-provider accessors.
   */
  @Override
  public FileTransmissionEventsProvider fileTransmissionEventsProvider() {
    return interactionEventAggregatorProvider.get();
  }

  /**
   * Same aggregator provider as fileTransmissionEventsProvider(), typed for upload events.
   */
  @Override
  public FileUploadEventsProvider fileUploadEventsProvider() {
    return interactionEventAggregatorProvider.get();
  }

  /**
   * Every service accessor follows this shape. It calls the module factory on each invocation with
   * the wrapper, a freshly obtained interaction config, the session inspector and the thread
   * factory, in that order. Nothing here caches the result, so repeated calls go back to the
   * module each time.
   */
  @Override
  public IFileUploadService fileUploadService() {
    // The interaction config comes from the module on every call rather than from a stored
    // provider. A service therefore gets whatever the module returns at the moment of the call.
    return BaseServicesCoreModule_ProvideFileUploadServiceFactory
        .proxyProvideFileUploadService(coreModule, ionWrapperProvider.get(), BaseCoreModule_ProvideInteractionConfigFactory.proxyProvideInteractionConfig(coreModule), currentSessionRestMessageInspectorProvider.get(), provideSafeThreadFactoryProvider.get());
  }

  @Override
  public FilesPresenter filesPresenter() {
    return livebankFilesPresenterProvider.get();
  }

  @Override
  public FilesReceivingComponent filesReceivingComponent() {
    return liveBankFilesReceivingComponentProvider.get();
  }

  @Override
  public FilesSendingComponent filesSendingComponent() {
    return liveBankFilesSendingComponentProvider.get();
  }

  @Override
  public FlavorChecker flavorChecker() {
    return livebankFlavorCheckerProvider.get();
  }

  @Override
  public IHashService hashService() {
    return BaseServicesCoreModule_ProvideHashServiceFactory
        .proxyProvideHashService(coreModule, ionWrapperProvider.get(), BaseCoreModule_ProvideInteractionConfigFactory.proxyProvideInteractionConfig(coreModule), currentSessionRestMessageInspectorProvider.get(), provideSafeThreadFactoryProvider.get());
  }

  /**
   * The accessors below hand out the Livebank variant under the generic interface type. Callers
   * depend only on the interface, so swapping the binding means changing only the provider field
   * read here.
   */
  @Override
  public HoldController holdController() {
    return livebankHoldControllerProvider.get();
  }

  @Override
  public IHyperLinkWithImageOperationService hyperLinkWithImageOperationService() {
    return BaseServicesCoreModule_ProvideHyperLinkWithImageOperationServiceFactory
        .proxyProvideHyperLinkWithImageOperationService(coreModule, ionWrapperProvider.get(), BaseCoreModule_ProvideInteractionConfigFactory.proxyProvideInteractionConfig(coreModule), currentSessionRestMessageInspectorProvider.get(), provideSafeThreadFactoryProvider.get());
  }

  /**
   * Delegates to getGlYuvRenderer(), so the renderer returned here is whatever that method yields.
   */
  @Override
  public IGlYuvRenderer iGlYuvRenderer() {
    return getGlYuvRenderer();
  }

  /**
   * Bound to the chat inactivity monitor. Callers asking for a general user-inactivity monitor
   * receive the chat-specific one.
   */
  @Override
  public UserInactivityMonitor inactivityMonitor() {
    return chatInactivityMonitorProvider.get();
  }

  @Override
  public IncomingVideoBandwidthMonitor incomingVideoBandwidthMonitor() {
    return livebankIncomingVideoBandwidthMonitorProvider.get();
  }

  @Override
  public Observable<InitializationLogicEvent> initializationLogicEventStream() {
    return provideInitializationLogicEventStreamProvider.get();
  }

  @Override
  public InitializingComponent initializingComponent() {
    return livebankInitializingComponentProvider.get();
  }

  /**
   * Field injection is delegated to injectChatHeadService(). The service's fields are filled in
   * there, not here.
   */
  @Override
  public void inject(ChatHeadService service) {
    injectChatHeadService(service);
  }

  @Override
  public Observable<InteractionBeginTransferEvent> interactionBeginTransferEventStream() {
    return provideInteractionBeginTransferEventStreamProvider.get();
  }

  @Override
  public InteractionCallsProvider interactionCallsProvider() {
    return livebankInteractionCallsProvider.get();
  }

  @Override
  public IInteractionChannelsMonitoring interactionChannelsMonitoring() {
    return interactionChannelsMonitoringProvider.get();
  }

  @Override
  public Observable<InteractionClosingEvent> interactionClosingEventStream() {
    return provideInteractionClosingEventStreamProvider.get();
  }

  @Override
  public InteractionComponent interactionComponent() {
    return livebankInteractionComponentProvider.get();
  }

  /**
   * Goes straight to the module, the same call the service accessors use. The config seen by a
   * caller and the one passed to a service therefore come from one module method, but from
   * separate calls.
   */
  @Override
  public InteractionConfig interactionConfig() {
    return BaseCoreModule_ProvideInteractionConfigFactory
        .proxyProvideInteractionConfig(coreModule);
  }

  @Override
  public Observable<InteractionCreationFailedEvent> interactionCreationFailedEventStream() {
    return provideInteractionCreationFailedEventStreamProvider.get();
  }

  /**
   * The aggregator under its own interface type; it comes from the same provider as the three
   * event-provider accessors.
   */
  @Override
  public IInteractionEventAggregator interactionEventAggregator() {
    return interactionEventAggregatorProvider.get();
  }

  /**
   * Hold events also come from the shared aggregator provider, not from a dedicated one.
   */
  @Override
  public InteractionHoldEventsProvider interactionHoldEventsProvider() {
    return interactionEventAggregatorProvider.get();
  }

  @Override
  public Observable<InteractionInitializedEvent> interactionInitializedEventStream() {
    return provideInteractionInitializedEventStreamProvider.get();
  }

  @Override
  public InteractionMediaAvailabilityComponent interactionMediaAvailabilityComponent() {
    return livebankInteractionMediaAvailabilityComponentProvider.get();
  }

  @Override
  public InteractionMediaInitializer interactionMediaInitializer() {
    return livebankInteractionMediaInitializerProvider.get();
  }

  @Override
  public InteractionNavigatorProvider interactionNavigatorProvider() {
    return livebankInteractionNavigatorProvider.get();
  }

  @Override
  public IInteractionObject interactionObject() {
    return interactionObjectProvider.get();
  }

  /**
   * Not stored in a field. Each call reads the Livebank state provider and has the module build
   * the stream from it, so two calls may yield different Observable objects.
   */
  @Override
  public Observable<InteractionObjectState> interactionObjectStateStream() {
    return BaseCoreModule_ProvideInteractionStateStream$libcore_demoProdReleaseFactory
        .proxyProvideInteractionStateStream$libcore_demoProdRelease(coreModule, livebankInteractionStateProvider.get());
  }

  /**
   * Same construction path as fileUploadService(): the module factory is called per invocation
   * with the same four dependencies in the same order.
   */
  @Override
  public IInteractionOperationsService interactionOperationsService() {
    return BaseServicesCoreModule_ProvideInteractionOperationsServiceFactory
        .proxyProvideInteractionOperationsService(coreModule, ionWrapperProvider.get(), BaseCoreModule_ProvideInteractionConfigFactory.proxyProvideInteractionConfig(coreModule), currentSessionRestMessageInspectorProvider.get(), provideSafeThreadFactoryProvider.get());
  }

  @Override
  public IInteractionService interactionService() {
    return BaseServicesCoreModule_ProvideInteractionServiceFactory
        .proxyProvideInteractionService(coreModule, ionWrapperProvider.get(), BaseCoreModule_ProvideInteractionConfigFactory.proxyProvideInteractionConfig(coreModule), currentSessionRestMessageInspectorProvider.get(), provideSafeThreadFactoryProvider.get());
  }

  @Override
  public Observable<InteractionStateChangedEvent> interactionStateChangedEventStream() {
    return provideInteractionStateChangedEventStreamProvider.get();
  }

  @Override
  public IInteractionSummaryService interactionSummaryService() {
    return BaseServicesCoreModule_ProvideInteractionSummaryServiceFactory
        .proxyProvideInteractionSummaryService(coreModule, ionWrapperProvider.get(), BaseCoreModule_ProvideInteractionConfigFactory.proxyProvideInteractionConfig(coreModule), currentSessionRestMessageInspectorProvider.get(), provideSafeThreadFactoryProvider.get());
  }

  @Override
  public Observable<InteractionTransferRequestedEvent> interactionTransferRequestedEventStream(
      ) {
    return provideInteractionTransferRequestedEventStreamProvider.get();
  }

  @Override
  public Observable<InteractionTypeChangedEvent> interactionTypeChangedEventStream() {
    return provideInteractionTypeChangedEventStreamProvider.get();
  }

  /**
   * Raw client. Most network services here are built on ionWrapper() instead, which adds the
   * session inspector and thread factory.
   */
  @Override
  public Ion ion() {
    return provideIonProvider.get();
  }

  @Override
  public IIonWrapper ionWrapper() {
    return ionWrapperProvider.get();
  }

  @Override
  public KawasakiWebSocketDataReceiveTest kawasakiWebSocketDataReceiveTest() {
    return kawasakiWebSocketDataReceiveTestProvider.get();
  }

  @Override
  public LifecycleAppStateComponent lifecycleAppStateComponent() {
    return livebankLifecycleAppStateComponentProvider.get();
  }

  @Override
  public LinkFinder linkFinder() {
    return linkFinderProvider.get();
  }

  /**
   * The method name says Livebank, but the declared return type is the general
   * CustomerFileManager.
   */
  @Override
  public CustomerFileManager livebankCustomerFileManager() {
    return livebankCustomerFileManagerProvider.get();
  }

  @Override
  public LocalBroadcastManager localBroadcastManager() {
    return provideLocalBroadcastManagerProvider.get();
  }

  /**
   * The log service is built the same way as the other five services, so it depends on the same
   * session inspector and thread factory being available.
   */
  @Override
  public ILogService logService() {
    return BaseServicesCoreModule_ProvideLogServiceFactory
        .proxyProvideLogService(coreModule, ionWrapperProvider.get(), BaseCoreModule_ProvideInteractionConfigFactory.proxyProvideInteractionConfig(coreModule), currentSessionRestMessageInspectorProvider.get(), provideSafeThreadFactoryProvider.get());
  }

  /**
   * The logging manager comes from its own provider, separate from logService(), which is a
   * network service built per call.
   */
  @Override
  public ILoggingManager loggingManager() {
    return logbackLoggingManagerProvider.get();
  }

  /**
   * Served by the client application configuration provider, the same source as
   * mediaConfiguration().
   */
  @Override
  public IMediaBufferingConfiguration mediaBufferingConfiguration() {
    return clientApplicationConfigurationProvider.get();
  }

  @Override
  public MediaChannelsAggregator mediaChannelsAggregator() {
    return livebankMediaChannelsAggregatorProvider.get();
  }

  /**
   * Same provider as mediaBufferingConfiguration(); both interfaces are views of one configuration
   * source.
   */
  @Override
  public IMediaConfiguration mediaConfiguration() {
    return clientApplicationConfigurationProvider.get();
  }

}
