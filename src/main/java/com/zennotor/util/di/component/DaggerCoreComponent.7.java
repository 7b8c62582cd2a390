package com.zennotor.util.di.component;

import android.content.Context;
import com.ailleron.javax.inject.Provider;
import com.ailleron.reactivex.Observable;
import com.zennotor.util.di.module.BaseCoreModule_ProvideChatConfig$libcore_demoProdReleaseFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideContext$libcore_demoProdReleaseFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideInteractionConfigFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideChatServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideClientBanServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideClientOperationServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideConferenceServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideConfigurationServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideCryptoKeysServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideCustomerAvatarsServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideCustomerChatServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideCustomerFileDownloadServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideFileStreamUploadServiceFactory;
import com.zennotor.util.di.module.CoreModule;
import com.zennotor.util.threading.ISafeThreadFactory;
import com.zennotor.vcc.android.CleanupManager;
import com.zennotor.vcc.android.ICleanupManager;
import com.zennotor.vcc.android.activities.fragments.chat.ChatConfig;
import com.zennotor.vcc.android.activities.opengl.CameraAppManager;
import com.zennotor.vcc.android.communication.ExternalAppCommunicationApi;
import com.zennotor.vcc.android.components.chat.ChatComponent;
import com.zennotor.vcc.android.components.chat.LivebankChatComponent;
import com.zennotor.vcc.android.components.chat.list.ChatMessagesList;
import com.zennotor.vcc.android.components.chat.list.LivebankChatMessagesList;
import com.zennotor.vcc.android.components.chat.mappers.ChatMessageMapper;
import com.zennotor.vcc.android.components.conference.ConferenceComponent;
import com.zennotor.vcc.android.components.conference.LivebankConferenceComponent;
import com.zennotor.vcc.android.components.connectivity.ConnectionInfo;
import com.zennotor.vcc.android.components.survey.chat.ChatSurveyComponent;
import com.zennotor.vcc.android.components.survey.chat.ChatSurveyPresenter;
import com.zennotor.vcc.android.components.survey.chat.LiveBankChatSurveyComponent;
import com.zennotor.vcc.android.components.survey.chat.LivebankChatSurveyPresenter;
import com.zennotor.vcc.android.components.survey.ending.EndingSurveyComponent;
import com.zennotor.vcc.android.events.DisplaySurveyEvent;
import com.zennotor.vcc.android.events.citi.sessionmanagement.ExtendKeepAliveEvent;
import com.zennotor.vcc.android.events.citi.sessionmanagement.ExtendSessionEvent;
import com.zennotor.vcc.android.events.device.CameraChangedEvent;
import com.zennotor.vcc.android.events.files.ConsultantFileEvent;
import com.zennotor.vcc.android.events.initialization.ClientAppSettingsEvent;
import com.zennotor.vcc.android.events.interaction.closing.ExternalSessionTerminatedEvent;
import com.zennotor.vcc.android.events.interaction.initialization.CancelInitializationEvent;
import com.zennotor.vcc.android.events.interaction.initialization.CustomerPartyInitializedEvent;
import com.zennotor.vcc.android.events.interaction.type.ChangeInteractionTypeEvent;
import com.zennotor.vcc.android.events.interaction.type.ChangeInteractionTypePermissionRequestedEvent;
import com.zennotor.vcc.android.events.niochannel.ChannelErrorEvent;
import com.zennotor.vcc.android.feature.connectivity.ConnectivityProvider;
import com.zennotor.vcc.android.feature.interactionView.chat.DemoChatPresenter;
import com.zennotor.vcc.android.feature.interactionView.chat.presenter.ChatPresenter;
import com.zennotor.vcc.business.communication.ClientChannelFactory;
import com.zennotor.vcc.business.configuration.ClientApplicationConfigurationProvider;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;
import com.zennotor.vcc.business.configuration.color.IColorProvider;
import com.zennotor.vcc.business.configuration.color.LivebankColorProvider;
import com.zennotor.vcc.shared.business.file.VccFileDownloadManager;
import com.zennotor.vcc.shared.business.file.contracts.FileDownloadManager;
import com.zennotor.vcc.shared.communication.ICallbackEventsProvider;
import com.zennotor.vcc.shared.communication.IChannelFactory;
import com.zennotor.vcc.shared.communication.proxies.CurrentSessionRestMessageInspector;
import com.zennotor.vcc.shared.communication.proxies.IonWrapper;
import com.zennotor.vcc.shared.communication.service.IChatService;
import com.zennotor.vcc.shared.communication.service.IClientBanService;
import com.zennotor.vcc.shared.communication.service.IClientOperationService;
import com.zennotor.vcc.shared.communication.service.IConferenceService;
import com.zennotor.vcc.shared.communication.service.IConfigurationService;
import com.zennotor.vcc.shared.communication.service.ICryptoKeysService;
import com.zennotor.vcc.shared.communication.service.ICustomerAvatarsService;
import com.zennotor.vcc.shared.communication.service.ICustomerChatService;
import com.zennotor.vcc.shared.communication.service.ICustomerFileDownloadService;
import com.zennotor.vcc.shared.communication.service.IFileStreamUploadService;
import com.zennotor.vcc.shared.configuration.ClientSystemInfoProvider;
import com.zennotor.vcc.shared.configuration.IClientSystemInfoProvider;
import com.zennotor.vcc.shared.events.ChannelsReconnectEventsProvider;
import com.zennotor.vcc.shared.events.FileDownloadEventsProvider;
import com.zennotor.vcc.shared.events.InteractionEventAggregator;
import com.zennotor.vcc.shared.helpers.DataContractSerializer;
import com.zennotor.vcc.shared.interaction.ClientUpgradeService;
import com.zennotor.vcc.shared.interaction.InteractionCallbackEventsProvider;
import com.zennotor.vcc.shared.interaction.clientWindowState.ClientWindowStateController;
import com.zennotor.vcc.shared.interaction.clientWindowState.LivebankClientWindowStateController;
import com.zennotor.vcc.shared.media.video.CameraProvider;
import com.zennotor.vcc.shared.media.video.ICameraProvider;

/**
 * Dagger component accessors that return services, event streams and components built from
 * the component's providers and module.
 */
public final class DaggerCoreComponent implements CoreComponent {
  /**
   * Backs both channelsReconnectEventsProvider() and fileDownloadEventsProvider(), so the
   * aggregator must implement both interfaces, and rebinding it changes both accessors at once.
   */
  public Provider<InteractionEventAggregator> interactionEventAggregatorProvider;

  /**
   * Every provider field must be assigned before its accessor runs. An unset field makes that
   * accessor throw NullPointerException on its get() call.
   */
  public Provider<Observable<ChannelErrorEvent>> provideChannelErrorEventStreamProvider;

  public Provider<InteractionCallbackEventsProvider> interactionCallbackEventsProvider;

  public Provider<ClientApplicationConfigurationProvider> clientApplicationConfigurationProvider;

  public Provider<ClientUpgradeService> clientUpgradeServiceProvider;

  public Provider<CleanupManager> cleanupManagerProvider;

  public Provider<DataContractSerializer> provideDataContractSerializerProvider;

  public Provider<CurrentSessionRestMessageInspector>
      currentSessionRestMessageInspectorProvider;

  public Provider<ClientSystemInfoProvider> clientSystemInfoProvider;

  public Provider<ISafeThreadFactory> provideSafeThreadFactoryProvider;

  public Provider<IonWrapper> ionWrapperProvider;

  public Provider<ClientChannelFactory> clientChannelFactoryProvider;

  public Provider<LivebankClientWindowStateController>
      livebankClientWindowStateControllerProvider;

  public Provider<Observable<ClientAppSettingsEvent>> provideClientAppSettingsEventStreamProvider;

  public Provider<Observable<CancelInitializationEvent>>
      provideCancelInitializationEventStreamProvider;

  public Provider<Observable<CameraChangedEvent>> provideCameraChangedEventStreamProvider;

  public Provider<Observable<DisplaySurveyEvent>> provideDisplaySurveyEventStreamProvider;

  public Provider<Observable<ExtendSessionEvent>> provideExtendSessionEventStreamProvider;

  public Provider<LivebankChatSurveyPresenter> livebankChatSurveyPresenterProvider;

  public Provider<LiveBankChatSurveyComponent> liveBankChatSurveyComponentProvider;

  public Provider<CameraProvider> cameraProvider;

  public Provider<ConnectivityProvider> provideConnectivityProvider$libcore_demoProdReleaseProvider;

  public Provider<LivebankColorProvider> livebankColorProvider;

  public Provider<Observable<ExternalSessionTerminatedEvent>>
      provideExternalSessionTerminatedEventStreamProvider;

  public Provider<Observable<CustomerPartyInitializedEvent>>
      provideCustomerPartyInitializedEventStreamProvider;

  public Provider<VccFileDownloadManager> vccFileDownloadManagerProvider;

  public Provider<Observable<ChangeInteractionTypePermissionRequestedEvent>>
      provideChangeInteractionTypePermissionRequestedEventStreamProvider;

  public Provider<Observable<ChangeInteractionTypeEvent>>
      provideChangeInteractionTypeEventStreamProvider;

  public Provider<DemoChatPresenter> demoChatPresenterProvider;

  public Provider<LivebankChatMessagesList> livebankChatMessagesListProvider;

  public Provider<LivebankChatComponent> livebankChatComponentProvider;

  public Provider<LivebankConferenceComponent> livebankConferenceComponentProvider;

  public Provider<Observable<ConsultantFileEvent>> provideConsultantFileEventStreamProvider;

  public Provider<Observable<ExtendKeepAliveEvent>> provideExtendKeepAliveEventStreamProvider;

  /**
   * The module is read directly, with no provider around it, by context(), connectionInfo(),
   * chatConfig() and every service accessor. It must be set before any of them is called.
   */
  public CoreModule coreModule;

  /**
   * Callers get the cleanup manager through the ICleanupManager interface, while the provider
   * holds the concrete CleanupManager.
   */
  @Override
  public ICleanupManager cleanupManager() {
    return cleanupManagerProvider.get();
  }

  @Override
  public IClientSystemInfoProvider clientSystemInfoProvider() {
    return clientSystemInfoProvider.get();
  }

  /**
   * The channel factory is bound to ClientChannelFactory, and callers see only IChannelFactory.
   */
  @Override
  public IChannelFactory channelFactory() {
    return clientChannelFactoryProvider.get();
  }

  @Override
  public ClientUpgradeService clientUpgradeService() {
    return clientUpgradeServiceProvider.get();
  }

  /**
   * Callers see only the interface type, while the binding here is the Livebank controller.
   * Swapping the implementation means changing the provider field, not this signature.
   */
  @Override
  public ClientWindowStateController clientWindowStateController() {
    return livebankClientWindowStateControllerProvider.get();
  }

  /**
   * Each stream accessor hands back what its provider yields. Whether subscribers share one source
   * rests on that provider's scope, not on this class.
   */
  @Override
  public Observable<ClientAppSettingsEvent> clientAppSettingsEventStream() {
    return provideClientAppSettingsEventStreamProvider.get();
  }

  @Override
  public Observable<CancelInitializationEvent> cancelInitializationEventStream() {
    return provideCancelInitializationEventStreamProvider.get();
  }

  @Override
  public Observable<CameraChangedEvent> cameraChangedEventStream() {
    return provideCameraChangedEventStreamProvider.get();
  }

  @Override
  public Observable<DisplaySurveyEvent> displaySurveyEventStream() {
    return provideDisplaySurveyEventStreamProvider.get();
  }

  @Override
  public Observable<ExtendSessionEvent> extendSessionEventStream() {
    return provideExtendSessionEventStreamProvider.get();
  }

  /**
   * The survey presenter and component below are bound to their Livebank variants.
   */
  @Override
  public ChatSurveyPresenter chatSurveyPresenter() {
    return livebankChatSurveyPresenterProvider.get();
  }

  @Override
  public ChatSurveyComponent chatSurveyComponent() {
    return liveBankChatSurveyComponentProvider.get();
  }

  /**
   * The context comes straight from the module on each call, not from a provider field.
   */
  @Override
  public Context context() {
    return BaseCoreModule_ProvideContext$libcore_demoProdReleaseFactory.proxyProvideContext$libcore_demoProdRelease(
        coreModule);
  }

  @Override
  public ICameraProvider cameraProvider() {
    return cameraProvider.get();
  }

  /**
   * A new CameraAppManager is built on every call, but it wraps whatever cameraProvider yields.
   * Two managers may therefore share one camera provider, depending on that provider's scope.
   */
  @Override
  public CameraAppManager cameraAppManager() {
    return new CameraAppManager(cameraProvider.get());
  }

  @Override
  public ConnectivityProvider connectivityProvider() {
    return provideConnectivityProvider$libcore_demoProdReleaseProvider.get();
  }

  /**
   * A new ConnectionInfo is built on every call from the module's context rather than from a
   * stored provider, so coreModule must already be set.
   */
  @Override
  public ConnectionInfo connectionInfo() {
    return new ConnectionInfo(BaseCoreModule_ProvideContext$libcore_demoProdReleaseFactory.proxyProvideContext$libcore_demoProdRelease(
        coreModule));
  }

  /**
   * The color provider is bound to the Livebank variant.
   */
  @Override
  public IColorProvider colorProvider() {
    return livebankColorProvider.get();
  }

  /**
   * The conference component is bound to the Livebank variant.
   */
  @Override
  public ConferenceComponent conferenceComponent() {
    return livebankConferenceComponentProvider.get();
  }

  @Override
  public Observable<ExternalSessionTerminatedEvent> externalSessionTerminatedEventStream() {
    return provideExternalSessionTerminatedEventStreamProvider.get();
  }

  @Override
  public Observable<CustomerPartyInitializedEvent> customerPartyInitializedEventStream() {
    return provideCustomerPartyInitializedEventStreamProvider.get();
  }

  /**
   * Returns the same aggregator provider's object as fileDownloadEventsProvider(). Whether both
   * see one instance depends on that provider's scope.
   */
  @Override
  public ChannelsReconnectEventsProvider channelsReconnectEventsProvider() {
    return interactionEventAggregatorProvider.get();
  }

  @Override
  public DataContractSerializer dataContractSerializer() {
    return provideDataContractSerializerProvider.get();
  }

  /**
   * File downloads are bound to VccFileDownloadManager, and callers see only FileDownloadManager.
   */
  @Override
  public FileDownloadManager fileDownloadManager() {
    return vccFileDownloadManagerProvider.get();
  }

  /**
   * Each call asks the module for the service anew, passing the current ion wrapper, interaction
   * config, session message inspector and thread factory, in that order. This accessor keeps no
   * copy of the result, so any sharing between calls rests on the module and on those providers.
   */
  @Override
  public IConferenceService conferenceService() {
    return BaseServicesCoreModule_ProvideConferenceServiceFactory.proxyProvideConferenceService(
        coreModule, ionWrapperProvider.get(), BaseCoreModule_ProvideInteractionConfigFactory
            .proxyProvideInteractionConfig(coreModule),
        currentSessionRestMessageInspectorProvider.get(),
        provideSafeThreadFactoryProvider.get());
  }

  /**
   * Same argument order and per-call lookup as conferenceService(). A change to the shared
   * dependencies has to be made in every one of these service accessors.
   */
  @Override
  public ICustomerChatService customerChatService() {
    return BaseServicesCoreModule_ProvideCustomerChatServiceFactory.proxyProvideCustomerChatService(
        coreModule, ionWrapperProvider.get(), BaseCoreModule_ProvideInteractionConfigFactory
            .proxyProvideInteractionConfig(coreModule),
        currentSessionRestMessageInspectorProvider.get(),
        provideSafeThreadFactoryProvider.get());
  }

  /**
   * Same argument order and per-call lookup as conferenceService().
   */
  @Override
  public IChatService chatService() {
    return BaseServicesCoreModule_ProvideChatServiceFactory.proxyProvideChatService(coreModule,
        ionWrapperProvider.get(), BaseCoreModule_ProvideInteractionConfigFactory
            .proxyProvideInteractionConfig(coreModule),
        currentSessionRestMessageInspectorProvider.get(),
        provideSafeThreadFactoryProvider.get());
  }

  /**
   * Same argument order and per-call lookup as conferenceService().
   */
  @Override
  public IClientOperationService clientOperationService() {
    return BaseServicesCoreModule_ProvideClientOperationServiceFactory.proxyProvideClientOperationService(
        coreModule, ionWrapperProvider.get(), BaseCoreModule_ProvideInteractionConfigFactory
            .proxyProvideInteractionConfig(coreModule),
        currentSessionRestMessageInspectorProvider.get(),
        provideSafeThreadFactoryProvider.get());
  }

  /**
   * Same argument order and per-call lookup as conferenceService().
   */
  @Override
  public IClientBanService clientBanService() {
    return BaseServicesCoreModule_ProvideClientBanServiceFactory.proxyProvideClientBanService(
        coreModule, ionWrapperProvider.get(), BaseCoreModule_ProvideInteractionConfigFactory
            .proxyProvideInteractionConfig(coreModule),
        currentSessionRestMessageInspectorProvider.get(),
        provideSafeThreadFactoryProvider.get());
  }

  /**
   * Same argument order and per-call lookup as conferenceService().
   */
  @Override
  public ICryptoKeysService cryptoKeysService() {
    return BaseServicesCoreModule_ProvideCryptoKeysServiceFactory.proxyProvideCryptoKeysService(
        coreModule, ionWrapperProvider.get(), BaseCoreModule_ProvideInteractionConfigFactory
            .proxyProvideInteractionConfig(coreModule),
        currentSessionRestMessageInspectorProvider.get(),
        provideSafeThreadFactoryProvider.get());
  }

  /**
   * Same argument order and per-call lookup as conferenceService().
   */
  @Override
  public IFileStreamUploadService fileStreamUploadService() {
    return BaseServicesCoreModule_ProvideFileStreamUploadServiceFactory.proxyProvideFileStreamUploadService(
        coreModule, ionWrapperProvider.get(), BaseCoreModule_ProvideInteractionConfigFactory
            .proxyProvideInteractionConfig(coreModule),
        currentSessionRestMessageInspectorProvider.get(),
        provideSafeThreadFactoryProvider.get());
  }

  /**
   * Same argument order and per-call lookup as conferenceService().
   */
  @Override
  public ICustomerAvatarsService customerAvatarsService() {
    return BaseServicesCoreModule_ProvideCustomerAvatarsServiceFactory.proxyProvideCustomerAvatarsService(
        coreModule, ionWrapperProvider.get(), BaseCoreModule_ProvideInteractionConfigFactory
            .proxyProvideInteractionConfig(coreModule),
        currentSessionRestMessageInspectorProvider.get(),
        provideSafeThreadFactoryProvider.get());
  }

  /**
   * Same argument order and per-call lookup as conferenceService().
   */
  @Override
  public ICustomerFileDownloadService customerFileDownloadService() {
    return BaseServicesCoreModule_ProvideCustomerFileDownloadServiceFactory.proxyProvideCustomerFileDownloadService(
        coreModule, ionWrapperProvider.get(), BaseCoreModule_ProvideInteractionConfigFactory
            .proxyProvideInteractionConfig(coreModule),
        currentSessionRestMessageInspectorProvider.get(),
        provideSafeThreadFactoryProvider.get());
  }

  /**
   * The channel error stream follows the same rule as the other stream accessors: its sharing is
   * set by the provider.
   */
  @Override
  public Observable<ChannelErrorEvent> channelErrorEventStream() {
    return provideChannelErrorEventStreamProvider.get();
  }

  /**
   * Callbacks are served by the interaction callback events provider through the
   * ICallbackEventsProvider interface.
   */
  @Override
  public ICallbackEventsProvider callbacksEventsProvider() {
    return interactionCallbackEventsProvider.get();
  }

  @Override
  public Observable<ChangeInteractionTypePermissionRequestedEvent>
      changeInteractionTypePermissionRequestedEventStream() {
    return provideChangeInteractionTypePermissionRequestedEventStreamProvider.get();
  }

  @Override
  public Observable<ChangeInteractionTypeEvent> changeInteractionTypeEventStream() {
    return provideChangeInteractionTypeEventStreamProvider.get();
  }

  /**
   * Callers get the ChatPresenter type, but the bound object is the demo presenter.
   */
  @Override
  public ChatPresenter chatPresenter() {
    return demoChatPresenterProvider.get();
  }

  /**
   * No provider field backs this accessor. The mapper comes from a helper method on this class, so
   * its lifetime is decided there.
   */
  @Override
  public ChatMessageMapper chatMessageMapper() {
    return getLivebankChatMessageMapper();
  }

  /**
   * The message list and chat component are bound to their Livebank variants.
   */
  @Override
  public ChatMessagesList chatMessagesList() {
    return livebankChatMessagesListProvider.get();
  }

  @Override
  public ChatComponent chatComponent() {
    return livebankChatComponentProvider.get();
  }

  /**
   * Same argument order and per-call lookup as conferenceService(), though it sits apart from the
   * other service accessors.
   */
  @Override
  public IConfigurationService configurationService() {
    return BaseServicesCoreModule_ProvideConfigurationServiceFactory.proxyProvideConfigurationService(
        coreModule, ionWrapperProvider.get(), BaseCoreModule_ProvideInteractionConfigFactory
            .proxyProvideInteractionConfig(coreModule),
        currentSessionRestMessageInspectorProvider.get(),
        provideSafeThreadFactoryProvider.get());
  }

  /**
   * Like context(), this reads the module on each call with no provider field in between.
   */
  @Override
  public ChatConfig chatConfig() {
    return BaseCoreModule_ProvideChatConfig$libcore_demoProdReleaseFactory.proxyProvideChatConfig$libcore_demoProdRelease(
        coreModule);
  }

  @Override
  public IClientApplicationConfigurationProvider clientApplicationConfigurationProvider() {
    return clientApplicationConfigurationProvider.get();
  }

  @Override
  public Observable<ConsultantFileEvent> consultantFileEventStream() {
    return provideConsultantFileEventStreamProvider.get();
  }

  @Override
  public Observable<ExtendKeepAliveEvent> extendKeepAliveEventStream() {
    return provideExtendKeepAliveEventStreamProvider.get();
  }

  /**
   * No provider field backs this accessor. The survey component comes from a helper method on this
   * class.
   */
  @Override
  public EndingSurveyComponent endingSurveyComponent() {
    return getDemoEndingSurveyComponent();
  }

  /**
   * Uses the same aggregator provider as channelsReconnectEventsProvider().
   */
  @Override
  public FileDownloadEventsProvider fileDownloadEventsProvider() {
    return interactionEventAggregatorProvider.get();
  }

  /**
   * No provider field backs this accessor. The API object comes from a helper method on this
   * class.
   */
  @Override
  public ExternalAppCommunicationApi externalAppCommunicationApi() {
    return getLivebankDefaultExternalAppCommunicationApi();
  }
}
