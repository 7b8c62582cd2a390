package com.zennotor.util.di.component;

import com.ailleron.dagger.internal.DoubleCheck;
import com.ailleron.javax.inject.Provider;
import com.zennotor.util.di.module.BaseCoreModule_ProvideChatLinkPreviewRepositoryFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideConnectivityProvider$libcore_demoProdReleaseFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideContentResolverFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideCoreFactory$libcore_demoProdReleaseFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideIncomingMediaAvailabilityAgentGuestStream$libcore_demoProdReleaseFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideIncomingMediaAvailabilityAgentHostStream$libcore_demoProdReleaseFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideInitializationState$libcore_demoProdReleaseFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideIsBzwbkFeaturesEnabled$libcore_demoProdReleaseFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideIsDateSeparatorEnabled$libcore_demoProdReleaseFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideIsMultisessionCheckedInChat$libcore_demoProdReleaseFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideModelId$libcore_demoProdReleaseFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideResources$libcore_demoProdReleaseFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideAvatarsServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideChatServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideClientBanServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideConfigurationServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideCryptoKeysServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideCustomerAvatarsServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideCustomerChatServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideCustomerFileDownloadServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideFileUploadServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideHyperLinkWithImageOperationServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideInteractionServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideOnlineLegitimationServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideParticipantsInfoServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideSurveyOperationServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideTimeSynchronizationServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideVccClientSessionServiceFactory;
import com.zennotor.util.di.module.CoreModule;
import com.zennotor.util.di.module.StreamsModule_ProvideChannelErrorEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvideConsultantFileEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvideCustomerBanEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvideCustomerPartyInitializedEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvideDisplaySurveyEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvideExternalSessionTerminatedEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvideInteractionBeginTransferEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvideInteractionClosingEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvideInteractionTransferRequestedEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvideNotifyRoutingResultEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvideOnScreenDebugEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvideOnlineLegitimationEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvideOnlineLegitimationStartRequestEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvideParticipantInfoUpdatedEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvidePresentationEventStreamFactory;
import com.zennotor.vcc.android.business.MediaStateProvider_Factory;
import com.zennotor.vcc.android.component.survey.ending.DemoEndingSurveyComponent_Factory;
import com.zennotor.vcc.android.components.audio.LiveBankAudioComponent;
import com.zennotor.vcc.android.components.audio.LiveBankAudioComponent_Factory;
import com.zennotor.vcc.android.components.audio.stateobservers.LiveBankAudioFocus;
import com.zennotor.vcc.android.components.audio.stateobservers.LiveBankAudioFocus_Factory;
import com.zennotor.vcc.android.components.audio.stateobservers.LiveBankAudioSink;
import com.zennotor.vcc.android.components.audio.stateobservers.LiveBankAudioSink_Factory;
import com.zennotor.vcc.android.components.chat.LivebankChatComponent;
import com.zennotor.vcc.android.components.chat.LivebankChatComponent_Factory;
import com.zennotor.vcc.android.components.chat.files.preview.PreviewCacheManager_Factory;
import com.zennotor.vcc.android.components.chat.history.LivebankChatHistory;
import com.zennotor.vcc.android.components.chat.history.LivebankChatHistory_Factory;
import com.zennotor.vcc.android.components.chat.list.LivebankChatMessagesList;
import com.zennotor.vcc.android.components.chat.list.LivebankChatMessagesList_Factory;
import com.zennotor.vcc.android.components.chat.mappers.LivebankChatMessageMapper_Factory;
import com.zennotor.vcc.android.components.chat.receiving.LiveBankFilesReceivingComponent;
import com.zennotor.vcc.android.components.chat.receiving.LiveBankFilesReceivingComponent_Factory;
import com.zennotor.vcc.android.components.chat.receiving.LivebankChatPreviewFileRepository;
import com.zennotor.vcc.android.components.chat.receiving.LivebankChatPreviewFileRepository_Factory;
import com.zennotor.vcc.android.components.chat.receiving.LivebankChatReceivingComponent;
import com.zennotor.vcc.android.components.chat.receiving.LivebankChatReceivingComponent_Factory;
import com.zennotor.vcc.android.components.chat.sending.LiveBankFilesSendingComponent;
import com.zennotor.vcc.android.components.chat.sending.LiveBankFilesSendingComponent_Factory;
import com.zennotor.vcc.android.components.chat.sending.LivebankChatSendingComponent;
import com.zennotor.vcc.android.components.chat.sending.LivebankChatSendingComponent_Factory;
import com.zennotor.vcc.android.components.conference.LivebankConferenceComponent;
import com.zennotor.vcc.android.components.conference.LivebankConferenceComponent_Factory;
import com.zennotor.vcc.android.components.connectivity.ConnectionInfo_Factory;
import com.zennotor.vcc.android.components.initializing.LivebankInitializingComponent;
import com.zennotor.vcc.android.components.initializing.LivebankInitializingComponent_Factory;
import com.zennotor.vcc.android.components.initializing.error.LivebankInitializingErrorComponent;
import com.zennotor.vcc.android.components.initializing.error.LivebankInitializingErrorComponent_Factory;
import com.zennotor.vcc.android.components.initializing.flowcontrol.LivebankInitializingFlowController;
import com.zennotor.vcc.android.components.initializing.flowcontrol.LivebankInitializingFlowController_Factory;
import com.zennotor.vcc.android.components.initializing.flowcontrol.interaction.LivebankInteractionInitializer;
import com.zennotor.vcc.android.components.initializing.flowcontrol.interaction.LivebankInteractionInitializer_Factory;
import com.zennotor.vcc.android.components.initializing.flowcontrol.session.LivebankSessionInitializer_Factory;
import com.zennotor.vcc.android.components.initializing.flowcontrol.sessionflow.LivebankSessionFlowProvider_Factory;
import com.zennotor.vcc.android.components.initializing.flowcontrol.sessionflow.LivebankSessionProvider_Factory;
import com.zennotor.vcc.android.components.initializing.flowcontrol.sessionflow.flows.ContinuousChatAVSessionFlow_Factory;
import com.zennotor.vcc.android.components.initializing.flowcontrol.sessionflow.flows.ContinuousChatSessionFlow_Factory;
import com.zennotor.vcc.android.components.initializing.flowcontrol.sessionflow.flows.NoWaitingChatSessionFlow_Factory;
import com.zennotor.vcc.android.components.initializing.interactionmediaavailability.LivebankInteractionMediaAvailabilityComponent;
import com.zennotor.vcc.android.components.initializing.interactionmediaavailability.LivebankInteractionMediaAvailabilityComponent_Factory;
import com.zennotor.vcc.android.components.initializing.networking.LivebankSessionInitializationNetworking_Factory;
import com.zennotor.vcc.android.components.initializing.networking.LivebankSupplementarySessionResourcesProvider_Factory;
import com.zennotor.vcc.android.components.initializing.outofworkinghours.LivebankOutOfWorkingHoursStateProvider;
import com.zennotor.vcc.android.components.initializing.outofworkinghours.LivebankOutOfWorkingHoursStateProvider_Factory;
import com.zennotor.vcc.android.components.initializing.technicalverification.LivebankTechnicalVerificationComponent_Factory;
import com.zennotor.vcc.android.components.interaction.customerban.LivebankCustomerBan;
import com.zennotor.vcc.android.components.interaction.customerban.LivebankCustomerBan_Factory;
import com.zennotor.vcc.android.components.interaction.networking.LivebankInteractionCallsProvider;
import com.zennotor.vcc.android.components.interaction.networking.LivebankInteractionCallsProvider_Factory;
import com.zennotor.vcc.android.components.interaction.networking.LivebankInteractionNetworking;
import com.zennotor.vcc.android.components.interaction.networking.LivebankInteractionNetworking_Factory;
import com.zennotor.vcc.android.components.survey.chat.LiveBankChatSurveyComponent;
import com.zennotor.vcc.android.components.survey.chat.LiveBankChatSurveyComponent_Factory;
import com.zennotor.vcc.android.components.survey.ending.LiveBankSurveyManagementComponent;
import com.zennotor.vcc.android.components.survey.ending.LiveBankSurveyManagementComponent_Factory;
import com.zennotor.vcc.android.feature.interactionView.navigation.LivebankInteractionNavigatorProvider;
import com.zennotor.vcc.android.feature.interactionView.navigation.LivebankInteractionNavigatorProvider_Factory;
import com.zennotor.vcc.android.feature.interactionView.navigation.application.ApplicationNavigatorProvider;
import com.zennotor.vcc.android.feature.interactionView.navigation.application.ApplicationNavigatorProvider_Factory;
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.LivebankOLPComponent;
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.LivebankOLPComponent_Factory;
import com.zennotor.vcc.android.feature.richContent.RichContentParser_Factory;
import com.zennotor.vcc.android.helpers.LinkFinder;
import com.zennotor.vcc.android.helpers.LinkFinder_Factory;
import com.zennotor.vcc.android.helpers.sharedpref.LivebankSharedPrefsProvider_Factory;
import com.zennotor.vcc.android.interaction.hold.LivebankHoldController;
import com.zennotor.vcc.android.interaction.hold.LivebankHoldController_Factory;
import com.zennotor.vcc.android.interaction.mediacontrol.LivebankInteractionMediaInitializer;
import com.zennotor.vcc.android.interaction.mediacontrol.LivebankInteractionMediaInitializer_Factory;
import com.zennotor.vcc.android.interaction.mediacontrol.LivebankInteractionMediaTerminator;
import com.zennotor.vcc.android.interaction.mediacontrol.LivebankInteractionMediaTerminator_Factory;
import com.zennotor.vcc.android.interaction.objectcontrol.interactionstate.LivebankInteractionStateProvider;
import com.zennotor.vcc.android.interaction.objectcontrol.interactiontype.LivebankInteractionTypeProvider;
import com.zennotor.vcc.android.interaction.presentation.LivebankPresentationController;
import com.zennotor.vcc.android.interaction.presentation.LivebankPresentationController_Factory;
import com.zennotor.vcc.android.interaction.transfer.LivebankTransferController_Factory;
import com.zennotor.vcc.business.communication.ClientChannelFactory;
import com.zennotor.vcc.business.configuration.ClientApplicationConfigurationProvider;
import com.zennotor.vcc.business.customerfile.LivebankCustomerFileManager;
import com.zennotor.vcc.business.customerfile.LivebankCustomerFileManager_Factory;
import com.zennotor.vcc.business.onscreendebug.LivebankScreenDebugManager;
import com.zennotor.vcc.business.onscreendebug.LivebankScreenDebugManager_Factory;
import com.zennotor.vcc.shared.business.file.LiveBankFilesManager;
import com.zennotor.vcc.shared.business.file.LiveBankFilesManager_Factory;
import com.zennotor.vcc.shared.business.file.VccCobrowsingFileUploadManager_Factory;
import com.zennotor.vcc.shared.communication.InteractionChannelsMonitoring;
import com.zennotor.vcc.shared.communication.cryptoKey.LivebankCryptoKeyProvider;
import com.zennotor.vcc.shared.communication.cryptoKey.LivebankCryptoKeyProvider_Factory;
import com.zennotor.vcc.shared.communication.mediaChannels.LivebankMediaChannelsAggregator;
import com.zennotor.vcc.shared.communication.proxies.CurrentSessionRestMessageInspector;
import com.zennotor.vcc.shared.communication.proxies.IonWrapper;
import com.zennotor.vcc.shared.communication.timeSynchronization.LivebankTimeSynchronizer_Factory;
import com.zennotor.vcc.shared.configuration.ClientSystemInfoProvider;
import com.zennotor.vcc.shared.events.InteractionEventAggregator;
import com.zennotor.vcc.shared.interaction.InteractionCallbackEventsProvider;
import com.zennotor.vcc.shared.interaction.InteractionCallbackEventsProvider_Factory;
import com.zennotor.vcc.shared.interaction.InteractionObject;
import com.zennotor.vcc.shared.interaction.avatars.LivebankAvatarProvider;
import com.zennotor.vcc.shared.interaction.avatars.LivebankAvatarProvider_Factory;
import com.zennotor.vcc.shared.interaction.avatars.LivebankAvatarServiceProxy;
import com.zennotor.vcc.shared.interaction.avatars.LivebankAvatarServiceProxy_Factory;
import com.zennotor.vcc.shared.interaction.clientWindowState.LivebankClientWindowStateController;
import com.zennotor.vcc.shared.media.MediaStreamingAggregator_Factory;
import com.zennotor.vcc.shared.media.screen.annotations.AnnotationPresenterProvider;

/**
 * Component that holds one provider per dependency and hands them out through CoreComponent.
 * Fields are assigned once while the component is being built. A provider wrapped in DoubleCheck
 * creates its object on first get() and returns that same object afterwards. An unwrapped factory
 * is not cached here.
 */
public final class DaggerCoreComponent implements CoreComponent {
    public Provider<AnnotationPresenterProvider> annotationPresenterProvider;
    public Provider<ApplicationNavigatorProvider> applicationNavigatorProvider;
    public Provider<ClientApplicationConfigurationProvider> clientApplicationConfigurationProvider;
    public Provider<ClientChannelFactory> clientChannelFactoryProvider;
    public Provider<ClientSystemInfoProvider> clientSystemInfoProvider;
    /**
     * Typed as the concrete factory rather than Provider because it is stored unwrapped, so
     * nothing caches its result at this level. The same applies to the other *_Factory-typed
     * fields below.
     */
    public ConnectionInfo_Factory connectionInfoProvider;
    public ContinuousChatAVSessionFlow_Factory continuousChatAVSessionFlowProvider;
    public ContinuousChatSessionFlow_Factory continuousChatSessionFlowProvider;
    public CoreModule coreModule;
    public Provider<CurrentSessionRestMessageInspector> currentSessionRestMessageInspectorProvider;
    public DemoEndingSurveyComponent_Factory demoEndingSurveyComponentProvider;
    public Provider<InteractionCallbackEventsProvider> interactionCallbackEventsProvider;
    public Provider<InteractionChannelsMonitoring> interactionChannelsMonitoringProvider;
    public Provider<InteractionEventAggregator> interactionEventAggregatorProvider;
    public Provider<InteractionObject> interactionObjectProvider;
    public Provider<IonWrapper> ionWrapperProvider;
    public Provider<LinkFinder> linkFinderProvider;
    public Provider<LiveBankAudioComponent> liveBankAudioComponentProvider;
    public Provider<LiveBankAudioFocus> liveBankAudioFocusProvider;
    public Provider<LiveBankAudioSink> liveBankAudioSinkProvider;
    public Provider<LiveBankChatSurveyComponent> liveBankChatSurveyComponentProvider;
    public Provider<LiveBankFilesManager> liveBankFilesManagerProvider;
    public Provider<LiveBankFilesReceivingComponent> liveBankFilesReceivingComponentProvider;
    public Provider<LiveBankFilesSendingComponent> liveBankFilesSendingComponentProvider;
    public Provider<LiveBankSurveyManagementComponent> liveBankSurveyManagementComponentProvider;
    public Provider<LivebankAvatarProvider> livebankAvatarProvider;
    public Provider<LivebankAvatarServiceProxy> livebankAvatarServiceProxyProvider;
    public Provider<LivebankChatComponent> livebankChatComponentProvider;
    public Provider<LivebankChatHistory> livebankChatHistoryProvider;
    public LivebankChatMessageMapper_Factory livebankChatMessageMapperProvider;
    public Provider<LivebankChatMessagesList> livebankChatMessagesListProvider;
    public Provider<LivebankChatPreviewFileRepository> livebankChatPreviewFileRepositoryProvider;
    public Provider<LivebankChatReceivingComponent> livebankChatReceivingComponentProvider;
    public Provider<LivebankChatSendingComponent> livebankChatSendingComponentProvider;
    public Provider<LivebankClientWindowStateController> livebankClientWindowStateControllerProvider;
    public Provider<LivebankConferenceComponent> livebankConferenceComponentProvider;
    public Provider<LivebankCryptoKeyProvider> livebankCryptoKeyProvider;
    public Provider<LivebankCustomerBan> livebankCustomerBanProvider;
    public Provider<LivebankCustomerFileManager> livebankCustomerFileManagerProvider;
    public Provider<LivebankHoldController> livebankHoldControllerProvider;
    public Provider<LivebankInitializingComponent> livebankInitializingComponentProvider;
    public Provider<LivebankInitializingErrorComponent> livebankInitializingErrorComponentProvider;
    public Provider<LivebankInitializingFlowController> livebankInitializingFlowControllerProvider;
    public Provider<LivebankInteractionCallsProvider> livebankInteractionCallsProvider;
    public Provider<LivebankInteractionInitializer> livebankInteractionInitializerProvider;
    public Provider<LivebankInteractionMediaAvailabilityComponent> livebankInteractionMediaAvailabilityComponentProvider;
    public Provider<LivebankInteractionMediaInitializer> livebankInteractionMediaInitializerProvider;
    public Provider<LivebankInteractionMediaTerminator> livebankInteractionMediaTerminatorProvider;
    public Provider<LivebankInteractionNavigatorProvider> livebankInteractionNavigatorProvider;
    public Provider<LivebankInteractionNetworking> livebankInteractionNetworkingProvider;
    public Provider<LivebankInteractionStateProvider> livebankInteractionStateProvider;
    public Provider<LivebankInteractionTypeProvider> livebankInteractionTypeProvider;
    public Provider<LivebankMediaChannelsAggregator> livebankMediaChannelsAggregatorProvider;
    public Provider<LivebankOLPComponent> livebankOLPComponentProvider;
    public Provider<LivebankOutOfWorkingHoursStateProvider> livebankOutOfWorkingHoursStateProvider;
    public Provider<LivebankPresentationController> livebankPresentationControllerProvider;
    public Provider<LivebankScreenDebugManager> livebankScreenDebugManagerProvider;

    // Wires the chat, session, survey, interaction and media providers; order follows their dependencies.
    private void initialize2(final Builder builder) {
        // Cached, so the OLP component reads the same navigator provider object on every get().
        this.livebankInteractionNavigatorProvider = DoubleCheck.provider(LivebankInteractionNavigatorProvider_Factory.create());
        // Cached. The hold controller, transfer controller and interaction initializer below all
        // get the same application navigator provider.
        this.applicationNavigatorProvider = DoubleCheck.provider(ApplicationNavigatorProvider_Factory.create());
        // The service factories here all take the same five inputs: coreModule,
        // ionWrapperProvider, provideInteractionConfigProvider,
        // currentSessionRestMessageInspectorProvider and provideSafeThreadFactoryProvider. None is
        // wrapped in DoubleCheck. The raw (Provider) casts erase the generic type so an
        // implementation's provider fits the parameter; no check happens at runtime.
        this.provideConfigurationServiceProvider = BaseServicesCoreModule_ProvideConfigurationServiceFactory.create(builder.coreModule, (Provider) ionWrapperProvider, provideInteractionConfigProvider, (Provider) currentSessionRestMessageInspectorProvider, provideSafeThreadFactoryProvider);
        // Must follow the configuration service line, which it reads. Being cached, the
        // supplementary session resources, the interaction initializer, the initializing error
        // component and the chat component all share one working-hours state.
        this.livebankOutOfWorkingHoursStateProvider = DoubleCheck.provider(LivebankOutOfWorkingHoursStateProvider_Factory.create(provideConfigurationServiceProvider));
        this.provideChatServiceProvider = BaseServicesCoreModule_ProvideChatServiceFactory.create(builder.coreModule, (Provider) ionWrapperProvider, provideInteractionConfigProvider, (Provider) currentSessionRestMessageInspectorProvider, provideSafeThreadFactoryProvider);
        // Not cached. The date-separator, multisession and Bzwbk flags below each read from it, so
        // all three must be created after this line.
        this.provideCoreFactory$libcore_demoProdReleaseProvider = BaseCoreModule_ProvideCoreFactory$libcore_demoProdReleaseFactory.create(builder.coreModule);
        this.provideIsDateSeparatorEnabled$libcore_demoProdReleaseProvider = BaseCoreModule_ProvideIsDateSeparatorEnabled$libcore_demoProdReleaseFactory.create(builder.coreModule, provideCoreFactory$libcore_demoProdReleaseProvider);
        // One shared message list. Chat history, chat survey, receiving, sending and the chat
        // component all read this provider, so they all see the same list object.
        this.livebankChatMessagesListProvider = DoubleCheck.provider(LivebankChatMessagesList_Factory.create(provideIsDateSeparatorEnabled$libcore_demoProdReleaseProvider));
        this.richContentParserProvider = DoubleCheck.provider(RichContentParser_Factory.create(provideDataContractSerializerProvider));
        // Left unwrapped, so each get() goes back to the factory. History, receiving and sending
        // each pass it on under a raw cast.
        this.livebankChatMessageMapperProvider = LivebankChatMessageMapper_Factory.create(richContentParserProvider);
        // Shared by the files manager and the chat receiving component. Both must be created after
        // this line.
        this.liveBankFilesReceivingComponentProvider = DoubleCheck.provider(LiveBankFilesReceivingComponent_Factory.create((Provider) interactionEventAggregatorProvider));
        // Each stream provider is cached over the single interactionEventAggregatorProvider. Every
        // consumer of a given stream therefore gets the same stream object.
        this.provideInteractionClosingEventStreamProvider = DoubleCheck.provider(StreamsModule_ProvideInteractionClosingEventStreamFactory.create(builder.streamsModule, interactionEventAggregatorProvider));
        this.provideFileUploadServiceProvider = BaseServicesCoreModule_ProvideFileUploadServiceFactory.create(builder.coreModule, (Provider) ionWrapperProvider, provideInteractionConfigProvider, (Provider) currentSessionRestMessageInspectorProvider, provideSafeThreadFactoryProvider);
        this.provideOnlineLegitimationServiceProvider = BaseServicesCoreModule_ProvideOnlineLegitimationServiceFactory.create(builder.coreModule, (Provider) ionWrapperProvider, provideInteractionConfigProvider, (Provider) currentSessionRestMessageInspectorProvider, provideSafeThreadFactoryProvider);
        // interactionEventAggregatorProvider fills two parameters here, so both receive whatever
        // that one provider yields. It must follow the closing stream, upload service and online
        // legitimation service lines, which it reads.
        this.vccCobrowsingFileUploadManagerProvider = DoubleCheck.provider(VccCobrowsingFileUploadManager_Factory.create(provideFilesDirProvider, (Provider) interactionEventAggregatorProvider, (Provider) interactionEventAggregatorProvider, provideInteractionClosingEventStreamProvider, provideFileUploadServiceProvider, provideOnlineLegitimationServiceProvider));
        // Reads the cobrowsing upload manager assigned just above. LivebankCustomerFileManager
        // later reads that same cached manager too.
        this.liveBankFilesSendingComponentProvider = DoubleCheck.provider(LiveBankFilesSendingComponent_Factory.create((Provider) interactionEventAggregatorProvider, (Provider) vccCobrowsingFileUploadManagerProvider));
        this.provideCustomerFileDownloadServiceProvider = BaseServicesCoreModule_ProvideCustomerFileDownloadServiceFactory.create(builder.coreModule, (Provider) ionWrapperProvider, provideInteractionConfigProvider, (Provider) currentSessionRestMessageInspectorProvider, provideSafeThreadFactoryProvider);
        // Needs both the receiving and the sending files components, so it must come after both.
        // timeProvider is read here but is not assigned in this method.
        this.liveBankFilesManagerProvider = DoubleCheck.provider(LiveBankFilesManager_Factory.create((Provider) liveBankFilesReceivingComponentProvider, (Provider) liveBankFilesSendingComponentProvider, provideInteractionClosingEventStreamProvider, provideCustomerFileDownloadServiceProvider, (Provider) timeProvider));
        // Not cached. The preview file repository and the link preview repository both take this
        // provider, but nothing here makes them share one cache manager.
        this.previewCacheManagerProvider = PreviewCacheManager_Factory.create(provideContext$libcore_demoProdReleaseProvider);
        // Must come after the preview cache manager and the customer file download service lines.
        this.livebankChatPreviewFileRepositoryProvider = DoubleCheck.provider(LivebankChatPreviewFileRepository_Factory.create(previewCacheManagerProvider, provideCustomerFileDownloadServiceProvider, provideClientOperationServiceProvider));
        this.provideHyperLinkWithImageOperationServiceProvider = BaseServicesCoreModule_ProvideHyperLinkWithImageOperationServiceFactory.create(builder.coreModule, (Provider) ionWrapperProvider, provideInteractionConfigProvider, (Provider) currentSessionRestMessageInspectorProvider, provideSafeThreadFactoryProvider);
        // The link preview repository is cached and shared by chat history and chat receiving.
        this.provideChatLinkPreviewRepositoryProvider = DoubleCheck.provider(BaseCoreModule_ProvideChatLinkPreviewRepositoryFactory.create(builder.coreModule, provideHyperLinkWithImageOperationServiceProvider, previewCacheManagerProvider));
        this.linkFinderProvider = DoubleCheck.provider(LinkFinder_Factory.create());
        this.provideCustomerChatServiceProvider = BaseServicesCoreModule_ProvideCustomerChatServiceFactory.create(builder.coreModule, (Provider) ionWrapperProvider, provideInteractionConfigProvider, (Provider) currentSessionRestMessageInspectorProvider, provideSafeThreadFactoryProvider);
        this.provideNotifyRoutingResultEventStreamProvider = DoubleCheck.provider(StreamsModule_ProvideNotifyRoutingResultEventStreamFactory.create(builder.streamsModule, interactionEventAggregatorProvider));
        this.provideParticipantsInfoServiceProvider = BaseServicesCoreModule_ProvideParticipantsInfoServiceFactory.create(builder.coreModule, (Provider) ionWrapperProvider, provideInteractionConfigProvider, (Provider) currentSessionRestMessageInspectorProvider, provideSafeThreadFactoryProvider);
        // The conference component is cached. The avatar provider, interaction initializer, chat
        // receiving and chat component all use this one instance, so it must be assigned before
        // any of them.
        this.livebankConferenceComponentProvider = DoubleCheck.provider(LivebankConferenceComponent_Factory.create(provideInteractionInitializedEventStreamProvider, provideRoomActivePartiesCollectionChangedEventStreamProvider, (Provider) clientApplicationConfigurationProvider, provideParticipantsInfoServiceProvider));
        this.provideParticipantInfoUpdatedEventStreamProvider = DoubleCheck.provider(StreamsModule_ProvideParticipantInfoUpdatedEventStreamFactory.create(builder.streamsModule, interactionEventAggregatorProvider));
        this.provideCustomerAvatarsServiceProvider = BaseServicesCoreModule_ProvideCustomerAvatarsServiceFactory.create(builder.coreModule, (Provider) ionWrapperProvider, provideInteractionConfigProvider, (Provider) currentSessionRestMessageInspectorProvider, provideSafeThreadFactoryProvider);
        this.provideAvatarsServiceProvider = BaseServicesCoreModule_ProvideAvatarsServiceFactory.create(builder.coreModule, (Provider) ionWrapperProvider, provideInteractionConfigProvider, (Provider) currentSessionRestMessageInspectorProvider, provideSafeThreadFactoryProvider);
        // Combines three services into one proxy. It must follow the customer avatars and avatars
        // service lines.
        this.livebankAvatarServiceProxyProvider = DoubleCheck.provider(LivebankAvatarServiceProxy_Factory.create(provideClientOperationServiceProvider, provideCustomerAvatarsServiceProvider, provideAvatarsServiceProvider));
        // Reads the conference component and the avatar service proxy. It is then read by chat
        // history and by the media initializer, so it has to sit between them.
        this.livebankAvatarProvider = DoubleCheck.provider(LivebankAvatarProvider_Factory.create(provideNotifyRoutingResultEventStreamProvider, provideInteractionStateChangedEventStreamProvider, provideChangeInteractionTypeEventStreamProvider, (Provider) interactionObjectProvider, provideInteractionConfigProvider, (Provider) livebankConferenceComponentProvider, provideParticipantInfoUpdatedEventStreamProvider, (Provider) livebankAvatarServiceProxyProvider));
        // Thirteen inputs, all assigned above or before this method. Moving this line up above any
        // of them would pass a null provider.
        this.livebankChatHistoryProvider = DoubleCheck.provider(LivebankChatHistory_Factory.create(provideChatServiceProvider, (Provider) livebankChatMessagesListProvider, (Provider) livebankChatMessageMapperProvider, (Provider) liveBankFilesManagerProvider, (Provider) livebankChatPreviewFileRepositoryProvider, provideChatLinkPreviewRepositoryProvider, linkFinderProvider, (Provider) clientApplicationConfigurationProvider, provideTextResourcesProvider, provideCustomerChatServiceProvider, provideIsDateSeparatorEnabled$libcore_demoProdReleaseProvider, (Provider) timeProvider, (Provider) livebankAvatarProvider));
        this.provideDisplaySurveyEventStreamProvider = DoubleCheck.provider(StreamsModule_ProvideDisplaySurveyEventStreamFactory.create(builder.streamsModule, interactionEventAggregatorProvider));
        this.provideSurveyOperationServiceProvider = BaseServicesCoreModule_ProvideSurveyOperationServiceFactory.create(builder.coreModule, (Provider) ionWrapperProvider, provideInteractionConfigProvider, (Provider) currentSessionRestMessageInspectorProvider, provideSafeThreadFactoryProvider);
        // Uses the shared message list, so survey entries go into the same list the chat shows.
        this.liveBankChatSurveyComponentProvider = DoubleCheck.provider(LiveBankChatSurveyComponent_Factory.create(provideDisplaySurveyEventStreamProvider, (Provider) clientApplicationConfigurationProvider, provideSurveyOperationServiceProvider, (Provider) livebankChatMessagesListProvider, timeProvider));
        // Not cached. It needs the working-hours state, chat history, sessionObjectProvider and
        // chat survey, so it must follow them. All three session flows below read it.
        this.livebankSupplementarySessionResourcesProvider = LivebankSupplementarySessionResourcesProvider_Factory.create((Provider) livebankOutOfWorkingHoursStateProvider, (Provider) livebankChatHistoryProvider, (Provider) sessionObjectProvider, (Provider) liveBankChatSurveyComponentProvider);
        this.continuousChatSessionFlowProvider = ContinuousChatSessionFlow_Factory.create((Provider) livebankSupplementarySessionResourcesProvider);
        this.continuousChatAVSessionFlowProvider = ContinuousChatAVSessionFlow_Factory.create((Provider) livebankSupplementarySessionResourcesProvider);
        this.noWaitingChatSessionFlowProvider = NoWaitingChatSessionFlow_Factory.create((Provider) livebankSupplementarySessionResourcesProvider);
        // Needs all three flow factories. They must be assigned before this line, and this line
        // before the session provider.
        this.livebankSessionFlowProvider = DoubleCheck.provider(LivebankSessionFlowProvider_Factory.create(continuousChatSessionFlowProvider, continuousChatAVSessionFlowProvider, noWaitingChatSessionFlowProvider));
        // Must follow the session flow provider, which it reads. livebankInteractionTypeProvider
        // and livebankClientWindowStateControllerProvider are read here but not assigned in this
        // method.
        this.livebankSessionProvider = DoubleCheck.provider(LivebankSessionProvider_Factory.create(livebankSessionFlowProvider, (Provider) clientApplicationConfigurationProvider, (Provider) sessionObjectProvider, (Provider) livebankInteractionTypeProvider, (Provider) livebankClientWindowStateControllerProvider, provideInteractionStateChangedEventStreamProvider));
        this.provideInteractionServiceProvider = BaseServicesCoreModule_ProvideInteractionServiceFactory.create(builder.coreModule, (Provider) ionWrapperProvider, provideInteractionConfigProvider, (Provider) currentSessionRestMessageInspectorProvider, provideSafeThreadFactoryProvider);
        // Cached networking object. The calls provider wraps it and is itself read by both the
        // interaction initializer and the flow controller.
        this.livebankInteractionNetworkingProvider = DoubleCheck.provider(LivebankInteractionNetworking_Factory.create(provideInteractionServiceProvider, provideInteractionOperationsServiceProvider, (Provider) clientSystemInfoProvider));
        this.livebankInteractionCallsProvider = DoubleCheck.provider(LivebankInteractionCallsProvider_Factory.create(livebankInteractionNetworkingProvider));
        this.provideExternalSessionTerminatedEventStreamProvider = DoubleCheck.provider(StreamsModule_ProvideExternalSessionTerminatedEventStreamFactory.create(builder.streamsModule, interactionEventAggregatorProvider));
        this.provideChannelErrorEventStreamProvider = DoubleCheck.provider(StreamsModule_ProvideChannelErrorEventStreamFactory.create(builder.streamsModule, interactionEventAggregatorProvider));
        // Cached, so the interaction initializer, the initializing flow controller and the
        // initializing component all share one initialization state object.
        this.provideInitializationState$libcore_demoProdReleaseProvider = DoubleCheck.provider(BaseCoreModule_ProvideInitializationState$libcore_demoProdReleaseFactory.create(builder.coreModule));
        this.provideVccClientSessionServiceProvider = BaseServicesCoreModule_ProvideVccClientSessionServiceFactory.create(builder.coreModule, (Provider) ionWrapperProvider, provideInteractionConfigProvider, (Provider) currentSessionRestMessageInspectorProvider, provideSafeThreadFactoryProvider);
        // Reads the configuration service assigned at the top of this method along with the
        // session service. It must precede the session initializer.
        this.livebankSessionInitializationNetworkingProvider = DoubleCheck.provider(LivebankSessionInitializationNetworking_Factory.create(provideVccClientSessionServiceProvider, provideInteractionConfigProvider, (Provider) clientSystemInfoProvider, (Provider) clientApplicationConfigurationProvider, provideConfigurationServiceProvider));
        this.provideOnScreenDebugEventStreamProvider = DoubleCheck.provider(StreamsModule_ProvideOnScreenDebugEventStreamFactory.create(builder.streamsModule, interactionEventAggregatorProvider));
        this.livebankScreenDebugManagerProvider = DoubleCheck.provider(LivebankScreenDebugManager_Factory.create(provideOnScreenDebugEventStreamProvider));
        this.livebankSharedPrefsProvider = DoubleCheck.provider(LivebankSharedPrefsProvider_Factory.create(provideContext$libcore_demoProdReleaseProvider));
        this.provideClientBanServiceProvider = BaseServicesCoreModule_ProvideClientBanServiceFactory.create(builder.coreModule, (Provider) ionWrapperProvider, provideInteractionConfigProvider, (Provider) currentSessionRestMessageInspectorProvider, provideSafeThreadFactoryProvider);
        this.provideCustomerBanEventStreamProvider = DoubleCheck.provider(StreamsModule_ProvideCustomerBanEventStreamFactory.create(builder.streamsModule, interactionEventAggregatorProvider));
        // Must follow shared prefs, the ban service and the ban event stream. The session
        // initializer reads it afterwards.
        this.livebankCustomerBanProvider = DoubleCheck.provider(LivebankCustomerBan_Factory.create((Provider) livebankSharedPrefsProvider, provideClientBanServiceProvider, provideClientOperationServiceProvider, (Provider) provideCustomerBanEventStreamProvider));
        // Not cached here. Only the survey management component below reads it.
        this.demoEndingSurveyComponentProvider = DemoEndingSurveyComponent_Factory.create(provideSurveyOperationServiceProvider, (Provider) clientApplicationConfigurationProvider, provideInteractionConfigProvider, (Provider) interactionObjectProvider);
        this.liveBankSurveyManagementComponentProvider = DoubleCheck.provider(LiveBankSurveyManagementComponent_Factory.create(provideInteractionInitializedEventStreamProvider, provideInteractionTypeChangedEventStreamProvider, (Provider) demoEndingSurveyComponentProvider));
        // Reads the screen debug manager, customer ban and survey management, so it must come
        // after all three. livebankWebRtcControllerProvider and vp8ConfigurationProvider are read
        // but not assigned here.
        this.livebankSessionInitializerProvider = DoubleCheck.provider(LivebankSessionInitializer_Factory.create((Provider) sessionObjectProvider, (Provider) livebankSessionInitializationNetworkingProvider, (Provider) clientApplicationConfigurationProvider, provideTextResourcesProvider, (Provider) livebankWebRtcControllerProvider, (Provider) vp8ConfigurationProvider, (Provider) livebankScreenDebugManagerProvider, (Provider) livebankCustomerBanProvider, (Provider) liveBankSurveyManagementComponentProvider));
        // Not cached, so each get() asks the module again.
        this.provideModelId$libcore_demoProdReleaseProvider = BaseCoreModule_ProvideModelId$libcore_demoProdReleaseFactory.create(builder.coreModule);
        this.provideResources$libcore_demoProdReleaseProvider = DoubleCheck.provider(BaseCoreModule_ProvideResources$libcore_demoProdReleaseFactory.create(builder.coreModule, provideContext$libcore_demoProdReleaseProvider));
        // Needs the model id, the resources provider and connectionInfoProvider, the last of which
        // is not assigned here. The interaction initializer reads this component.
        this.livebankTechnicalVerificationComponentProvider = DoubleCheck.provider(LivebankTechnicalVerificationComponent_Factory.create(provideModelId$libcore_demoProdReleaseProvider, connectionInfoProvider, (Provider) livebankWebRtcControllerProvider, (Provider) clientApplicationConfigurationProvider, provideInteractionConfigProvider, (Provider) provideResources$libcore_demoProdReleaseProvider));
        // Host and guest availability streams both derive from vccMediaServicesControllerProvider,
        // so it must already be set.
        this.provideIncomingMediaAvailabilityAgentHostStream$libcore_demoProdReleaseProvider = DoubleCheck.provider(BaseCoreModule_ProvideIncomingMediaAvailabilityAgentHostStream$libcore_demoProdReleaseFactory.create(builder.coreModule, vccMediaServicesControllerProvider));
        this.provideIncomingMediaAvailabilityAgentGuestStream$libcore_demoProdReleaseProvider = DoubleCheck.provider(BaseCoreModule_ProvideIncomingMediaAvailabilityAgentGuestStream$libcore_demoProdReleaseFactory.create(builder.coreModule, vccMediaServicesControllerProvider));
        this.providePresentationEventStreamProvider = DoubleCheck.provider(StreamsModule_ProvidePresentationEventStreamFactory.create(builder.streamsModule, interactionEventAggregatorProvider));
        // Cached availability component. It is shared by the transfer controller, the presentation
        // controller, the interaction initializer and the initializing component.
        this.livebankInteractionMediaAvailabilityComponentProvider = DoubleCheck.provider(LivebankInteractionMediaAvailabilityComponent_Factory.create(provideIncomingMediaAvailabilityAgentHostStream$libcore_demoProdReleaseProvider, provideIncomingMediaAvailabilityAgentGuestStream$libcore_demoProdReleaseProvider, provideRoomActivePartiesCollectionChangedEventStreamProvider, (Provider) providePresentationEventStreamProvider));
        this.provideTimeSynchronizationServiceProvider = BaseServicesCoreModule_ProvideTimeSynchronizationServiceFactory.create(builder.coreModule, (Provider) ionWrapperProvider, provideInteractionConfigProvider, (Provider) currentSessionRestMessageInspectorProvider, provideSafeThreadFactoryProvider);
        this.livebankTimeSynchronizerProvider = DoubleCheck.provider(LivebankTimeSynchronizer_Factory.create(provideTimeSynchronizationServiceProvider, (Provider) interactionObjectProvider));
        this.provideCryptoKeysServiceProvider = BaseServicesCoreModule_ProvideCryptoKeysServiceFactory.create(builder.coreModule, (Provider) ionWrapperProvider, provideInteractionConfigProvider, (Provider) currentSessionRestMessageInspectorProvider, provideSafeThreadFactoryProvider);
        // Time synchronizer and crypto key provider must both exist before the media initializer
        // line, which reads them.
        this.livebankCryptoKeyProvider = DoubleCheck.provider(LivebankCryptoKeyProvider_Factory.create(provideCryptoKeysServiceProvider, (Provider) interactionObjectProvider));
        // Cached hold controller. The media state provider reads it first, then the interaction
        // initializer, so it must precede both.
        this.livebankHoldControllerProvider = DoubleCheck.provider(LivebankHoldController_Factory.create(provideInteractionInitializedEventStreamProvider, (Provider) interactionEventAggregatorProvider, vccMediaServicesControllerProvider, provideInteractionOperationsServiceProvider, (Provider) livebankClientWindowStateControllerProvider, (Provider) livebankInteractionStateProvider, (Provider) applicationNavigatorProvider));
        // Must follow the hold controller. It is read by the callback events provider, the media
        // initializer and, through that chain, the terminator.
        this.mediaStateProvider = DoubleCheck.provider(MediaStateProvider_Factory.create((Provider) interactionObjectProvider, provideConfigurationServiceProvider, vccMediaServicesControllerProvider, (Provider) interactionEventAggregatorProvider, connectionInfoProvider, (Provider) livebankHoldControllerProvider));
        // Reads mediaStateProvider, so it must come after it. The same cached instance is later
        // passed to both the media initializer and the media terminator.
        this.interactionCallbackEventsProvider = DoubleCheck.provider(InteractionCallbackEventsProvider_Factory.create(provideDataContractSerializerProvider, (Provider) clientChannelFactoryProvider, (Provider) interactionEventAggregatorProvider, (Provider) mediaStateProvider, provideParticipantsInfoServiceProvider, (Provider) interactionChannelsMonitoringProvider, provideGsonProvider));
        // Must come after the time synchronizer, crypto key provider, callback events, avatar
        // provider and media state lines. vccStatisticsAggregatorProvider and
        // livebankMediaChannelsAggregatorProvider are read but not assigned here.
        this.livebankInteractionMediaInitializerProvider = DoubleCheck.provider(LivebankInteractionMediaInitializer_Factory.create((Provider) livebankTimeSynchronizerProvider, (Provider) livebankCryptoKeyProvider, (Provider) interactionCallbackEventsProvider, (Provider) livebankMediaChannelsAggregatorProvider, provideInteractionInitializedEventStreamProvider, vccMediaServicesControllerProvider, (Provider) livebankAvatarProvider, (Provider) mediaStateProvider, (Provider) vccStatisticsAggregatorProvider));
        this.provideInteractionTransferRequestedEventStreamProvider = DoubleCheck.provider(StreamsModule_ProvideInteractionTransferRequestedEventStreamFactory.create(builder.streamsModule, interactionEventAggregatorProvider));
        this.provideInteractionBeginTransferEventStreamProvider = DoubleCheck.provider(StreamsModule_ProvideInteractionBeginTransferEventStreamFactory.create(builder.streamsModule, interactionEventAggregatorProvider));
        // Needs both transfer streams and the availability component. The interaction initializer
        // reads it, so it must precede that line.
        this.livebankTransferControllerProvider = DoubleCheck.provider(LivebankTransferController_Factory.create(provideInteractionOperationsServiceProvider, vccMediaServicesControllerProvider, provideInteractionTransferRequestedEventStreamProvider, (Provider) provideInteractionBeginTransferEventStreamProvider, provideInteractionInitializedEventStreamProvider, (Provider) interactionObjectProvider, (Provider) livebankInteractionStateProvider, (Provider) livebankInteractionTypeProvider, (Provider) livebankInteractionMediaAvailabilityComponentProvider, (Provider) applicationNavigatorProvider));
        // Reads the presentation stream and the availability component.
        // annotationPresenterProvider must already be set.
        this.livebankPresentationControllerProvider = DoubleCheck.provider(LivebankPresentationController_Factory.create(providePresentationEventStreamProvider, (Provider) annotationPresenterProvider, (Provider) livebankInteractionMediaAvailabilityComponentProvider, vccMediaServicesControllerProvider));
        this.provideOnlineLegitimationEventStreamProvider = DoubleCheck.provider(StreamsModule_ProvideOnlineLegitimationEventStreamFactory.create(builder.streamsModule, interactionEventAggregatorProvider));
        this.provideOnlineLegitimationStartRequestEventStreamProvider = DoubleCheck.provider(StreamsModule_ProvideOnlineLegitimationStartRequestEventStreamFactory.create(builder.streamsModule, interactionEventAggregatorProvider));
        // Must follow both online legitimation streams and the interaction navigator. The
        // interaction initializer reads it.
        this.livebankOLPComponentProvider = DoubleCheck.provider(LivebankOLPComponent_Factory.create(provideOnlineLegitimationEventStreamProvider, (Provider) provideOnlineLegitimationStartRequestEventStreamProvider, (Provider) livebankInteractionNavigatorProvider, provideClientOperationServiceProvider, provideVccMediaProvider));
        // Twenty inputs. Every one assigned in this method (hold, transfer, presentation,
        // conference, OLP, media initializer, technical verification, availability, calls) must
        // already be assigned above. livebankUserInteractorProvider and
        // livebankUpgradeControllerProvider are read but not assigned here.
        this.livebankInteractionInitializerProvider = DoubleCheck.provider(LivebankInteractionInitializer_Factory.create(provideInitializationState$libcore_demoProdReleaseProvider, (Provider) livebankInteractionStateProvider, (Provider) livebankInteractionTypeProvider, (Provider) livebankTechnicalVerificationComponentProvider, (Provider) livebankInteractionMediaAvailabilityComponentProvider, (Provider) livebankInteractionMediaInitializerProvider, (Provider) clientApplicationConfigurationProvider, (Provider) livebankInteractionCallsProvider, provideInteractionStateChangedEventStreamProvider, (Provider) livebankUserInteractorProvider, (Provider) interactionObjectProvider, provideClientOperationServiceProvider, (Provider) livebankHoldControllerProvider, (Provider) livebankUpgradeControllerProvider, (Provider) livebankTransferControllerProvider, (Provider) livebankPresentationControllerProvider, (Provider) livebankConferenceComponentProvider, (Provider) livebankOutOfWorkingHoursStateProvider, (Provider) livebankOLPComponentProvider, (Provider) applicationNavigatorProvider));
        // Must follow the resources and working-hours lines. It is then read by both the flow
        // controller and the initializing component.
        this.livebankInitializingErrorComponentProvider = DoubleCheck.provider(LivebankInitializingErrorComponent_Factory.create(provideTextResourcesProvider, provideResources$libcore_demoProdReleaseProvider, provideContext$libcore_demoProdReleaseProvider, (Provider) livebankOutOfWorkingHoursStateProvider));
        // Derived from the core factory and not cached. The flow controller reads it.
        this.provideIsMultisessionCheckedInChat$libcore_demoProdReleaseProvider = BaseCoreModule_ProvideIsMultisessionCheckedInChat$libcore_demoProdReleaseFactory.create(builder.coreModule, provideCoreFactory$libcore_demoProdReleaseProvider);
        // Needs the session initializer, interaction initializer, error component, session
        // provider and chat history. That is why it sits this late.
        this.livebankInitializingFlowControllerProvider = DoubleCheck.provider(LivebankInitializingFlowController_Factory.create(provideInitializationState$libcore_demoProdReleaseProvider, (Provider) livebankSessionInitializerProvider, (Provider) livebankInteractionInitializerProvider, (Provider) livebankInteractionCallsProvider, (Provider) livebankInitializingErrorComponentProvider, (Provider) livebankInteractionTypeProvider, (Provider) livebankUserInteractorProvider, (Provider) applicationNavigatorProvider, (Provider) livebankSessionProvider, (Provider) livebankChatHistoryProvider, provideIsMultisessionCheckedInChat$libcore_demoProdReleaseProvider));
        this.mediaStreamingAggregatorProvider = DoubleCheck.provider(MediaStreamingAggregator_Factory.create());
        // Focus and sink must exist before the audio component, which combines them.
        this.liveBankAudioFocusProvider = DoubleCheck.provider(LiveBankAudioFocus_Factory.create(provideAudioManager$libcore_demoProdReleaseProvider, (Provider) interactionObjectProvider));
        this.liveBankAudioSinkProvider = DoubleCheck.provider(LiveBankAudioSink_Factory.create(provideAudioManager$libcore_demoProdReleaseProvider));
        this.liveBankAudioComponentProvider = DoubleCheck.provider(LiveBankAudioComponent_Factory.create(vccMediaServicesControllerProvider, (Provider) liveBankAudioFocusProvider, (Provider) liveBankAudioSinkProvider));
        // Must follow the audio component, callback events and screen debug manager, which it
        // reads. mediaStreamingAggregatorProvider is assigned just above for this line.
        this.livebankInteractionMediaTerminatorProvider = DoubleCheck.provider(LivebankInteractionMediaTerminator_Factory.create((Provider) interactionCallbackEventsProvider, vccMediaServicesControllerProvider, (Provider) mediaStreamingAggregatorProvider, (Provider) livebankMediaChannelsAggregatorProvider, (Provider) interactionChannelsMonitoringProvider, (Provider) livebankWebRtcControllerProvider, (Provider) liveBankAudioComponentProvider, (Provider) livebankScreenDebugManagerProvider));
        this.provideCustomerPartyInitializedEventStreamProvider = DoubleCheck.provider(StreamsModule_ProvideCustomerPartyInitializedEventStreamFactory.create(builder.streamsModule, interactionEventAggregatorProvider));
        // Must follow the flow controller, error component and availability component. The chat
        // sending component reads this one, so sending has to come after it.
        this.livebankInitializingComponentProvider = DoubleCheck.provider(LivebankInitializingComponent_Factory.create((Provider) livebankInitializingFlowControllerProvider, provideInitializationState$libcore_demoProdReleaseProvider, (Provider) livebankInteractionStateProvider, provideInteractionClosingEventStreamProvider, (Provider) provideCustomerPartyInitializedEventStreamProvider, (Provider) interactionEventAggregatorProvider, provideNotifyRoutingResultEventStreamProvider, provideInteractionInitializedEventStreamProvider, (Provider) livebankInteractionMediaAvailabilityComponentProvider, (Provider) livebankInitializingErrorComponentProvider, (Provider) interactionObjectProvider));
        // Derived from the core factory and not cached. Only the chat component reads it.
        this.provideIsBzwbkFeaturesEnabled$libcore_demoProdReleaseProvider = BaseCoreModule_ProvideIsBzwbkFeaturesEnabled$libcore_demoProdReleaseFactory.create(builder.coreModule, provideCoreFactory$libcore_demoProdReleaseProvider);
        // Sixteen inputs, including chat history, the files manager and the conference component.
        // It must precede the chat component.
        this.livebankChatReceivingComponentProvider = DoubleCheck.provider(LivebankChatReceivingComponent_Factory.create((Provider) livebankChatMessagesListProvider, (Provider) livebankChatMessageMapperProvider, (Provider) liveBankFilesReceivingComponentProvider, (Provider) livebankChatPreviewFileRepositoryProvider, (Provider) liveBankChatSurveyComponentProvider, (Provider) interactionEventAggregatorProvider, provideTextResourcesProvider, (Provider) interactionObjectProvider, provideCustomerChatServiceProvider, provideChatLinkPreviewRepositoryProvider, linkFinderProvider, (Provider) clientApplicationConfigurationProvider, (Provider) livebankConferenceComponentProvider, (Provider) liveBankFilesManagerProvider, (Provider) livebankChatHistoryProvider, (Provider) livebankClientWindowStateControllerProvider));
        this.provideContentResolverProvider = DoubleCheck.provider(BaseCoreModule_ProvideContentResolverFactory.create(builder.coreModule, provideContext$libcore_demoProdReleaseProvider));
        this.provideConsultantFileEventStreamProvider = DoubleCheck.provider(StreamsModule_ProvideConsultantFileEventStreamFactory.create(builder.streamsModule, interactionEventAggregatorProvider));
        // interactionEventAggregatorProvider fills two parameters. It reuses the cached cobrowsing
        // upload manager that the files sending component also holds.
        this.livebankCustomerFileManagerProvider = DoubleCheck.provider(LivebankCustomerFileManager_Factory.create(provideContentResolverProvider, (Provider) provideConsultantFileEventStreamProvider, (Provider) interactionEventAggregatorProvider, (Provider) interactionEventAggregatorProvider, (Provider) interactionObjectProvider, vccCobrowsingFileUploadManagerProvider, (Provider) clientApplicationConfigurationProvider));
        this.provideConnectivityProvider$libcore_demoProdReleaseProvider = DoubleCheck.provider(BaseCoreModule_ProvideConnectivityProvider$libcore_demoProdReleaseFactory.create(builder.coreModule));
        // Reads livebankInitializingComponentProvider and livebankCustomerFileManagerProvider, so
        // it must follow both.
        this.livebankChatSendingComponentProvider = DoubleCheck.provider(LivebankChatSendingComponent_Factory.create((Provider) interactionEventAggregatorProvider, (Provider) livebankChatMessagesListProvider, (Provider) livebankChatMessageMapperProvider, (Provider) liveBankFilesSendingComponentProvider, provideChatServiceProvider, provideTextResourcesProvider, (Provider) livebankCustomerFileManagerProvider, (Provider) interactionObjectProvider, (Provider) livebankInitializingComponentProvider, (Provider) liveBankChatSurveyComponentProvider, timeProvider, (Provider) provideConnectivityProvider$libcore_demoProdReleaseProvider));
        // Assigned last because it reads the receiving and sending components and chat history,
        // which are the latest chat providers assigned above.
        this.livebankChatComponentProvider = DoubleCheck.provider(LivebankChatComponent_Factory.create((Provider) livebankChatMessagesListProvider, (Provider) livebankChatHistoryProvider, (Provider) interactionObjectProvider, (Provider) livebankOutOfWorkingHoursStateProvider, provideIsDateSeparatorEnabled$libcore_demoProdReleaseProvider, provideIsBzwbkFeaturesEnabled$libcore_demoProdReleaseProvider, provideCustomerChatServiceProvider, (Provider) livebankChatReceivingComponentProvider, (Provider) livebankChatSendingComponentProvider, (Provider) livebankConferenceComponentProvider, provideTextResourcesProvider));
    }

}
