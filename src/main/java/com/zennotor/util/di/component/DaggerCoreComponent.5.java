package com.zennotor.util.di.component;
import android.os.Handler;

import com.ailleron.dagger.internal.DoubleCheck;
import com.ailleron.javax.inject.Provider;
import com.zennotor.util.di.module.BaseCoreModule_ProvideIFileTransmissionConfiguration$libcore_demoProdReleaseFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideInteractionStateStream$libcore_demoProdReleaseFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideLocalBroadcastManagerFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvidePresentationArrowTranslator$libcore_demoProdReleaseFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideUserExitActionsController$libcore_demoProdReleaseFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideVibrator$libcore_demoProdReleaseFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideTermsServiceFactory;
import com.zennotor.util.di.module.CoreModule;
import com.zennotor.util.di.module.StreamsModule_ProvideApplicationErrorEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvideAudioOutputChangedEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvideCancelInitializationEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvideClientAppSettingsEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvideExtendKeepAliveEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvideExtendSessionEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvideInitializationLogicEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvideInteractionCreationFailedEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvidePhoneStateEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvideRemoteLoggerErrorActivityEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvideSendFileStartedDTOStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvideSessionExpiredEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvideSessionInitializationFailedEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvideUploadFileFinishedEventStreamFactory;
import com.zennotor.vcc.android.CleanupManager;
import com.zennotor.vcc.android.CleanupManager_Factory;
import com.zennotor.vcc.android.VccVideoRenderer_Factory;
import com.zennotor.vcc.android.communication.LivebankAndroidBroadcastManagerWrapper_Factory;
import com.zennotor.vcc.android.communication.LivebankDefaultExternalAppCommunicationApi_Factory;
import com.zennotor.vcc.android.components.audio.LiveBankAudioComponent;
import com.zennotor.vcc.android.components.chat.LivebankChatComponent;
import com.zennotor.vcc.android.components.chat.list.LivebankChatMessagesList;
import com.zennotor.vcc.android.components.conference.LivebankConferenceComponent;
import com.zennotor.vcc.android.components.inactivity.ChatInactivityMonitor;
import com.zennotor.vcc.android.components.inactivity.ChatInactivityMonitor_Factory;
import com.zennotor.vcc.android.components.inactivity.UserGlobalInactivityBroadcaster_Factory;
import com.zennotor.vcc.android.components.initializing.LivebankInitializingComponent;
import com.zennotor.vcc.android.components.initializing.flowcontrol.LivebankInitializingFlowController;
import com.zennotor.vcc.android.components.initializing.flowcontrol.session.LivebankSessionTerminator_Factory;
import com.zennotor.vcc.android.components.initializing.flowcontrol.sessionflow.LivebankSessionProvider;
import com.zennotor.vcc.android.components.initializing.outofworkinghours.LivebankOutOfWorkingHoursStateProvider;
import com.zennotor.vcc.android.components.interaction.LivebankInteractionComponent;
import com.zennotor.vcc.android.components.interaction.LivebankInteractionComponent_Factory;
import com.zennotor.vcc.android.components.interaction.closing.LivebankInteractionTerminator;
import com.zennotor.vcc.android.components.interaction.closing.LivebankInteractionTerminator_Factory;
import com.zennotor.vcc.android.components.interaction.networking.LivebankInteractionCallsProvider;
import com.zennotor.vcc.android.components.interaction.notificationstate.LivebankNotificationDisplayingLogic;
import com.zennotor.vcc.android.components.interaction.notificationstate.LivebankNotificationDisplayingLogic_Factory;
import com.zennotor.vcc.android.components.lifecycle.LivebankLifecycleAppStateComponent;
import com.zennotor.vcc.android.components.survey.chat.LiveBankChatSurveyComponent;
import com.zennotor.vcc.android.components.survey.chat.LivebankChatSurveyPresenter;
import com.zennotor.vcc.android.components.survey.chat.LivebankChatSurveyPresenter_Factory;
import com.zennotor.vcc.android.components.survey.ending.LiveBankSurveyManagementComponent;
import com.zennotor.vcc.android.components.video.LivebankVideoComponent_Factory;
import com.zennotor.vcc.android.feature.fileupload.FileUploadServiceWrapper;
import com.zennotor.vcc.android.feature.fileupload.FileUploadServiceWrapper_Factory;
import com.zennotor.vcc.android.feature.fileupload.LivebankFileUploader;
import com.zennotor.vcc.android.feature.fileupload.LivebankFileUploader_Factory;
import com.zennotor.vcc.android.feature.interactionView.LivebankUploadListenerProvider_Factory;
import com.zennotor.vcc.android.feature.interactionView.audio.DemoAudioInteractor;
import com.zennotor.vcc.android.feature.interactionView.audio.DemoAudioInteractor_Factory;
import com.zennotor.vcc.android.feature.interactionView.chat.DemoChatMessagesInteractor;
import com.zennotor.vcc.android.feature.interactionView.chat.DemoChatMessagesInteractor_Factory;
import com.zennotor.vcc.android.feature.interactionView.chat.DemoChatPresenter;
import com.zennotor.vcc.android.feature.interactionView.chat.DemoChatPresenter_Factory;
import com.zennotor.vcc.android.feature.interactionView.chat.interactor.LivebankChatInteractor;
import com.zennotor.vcc.android.feature.interactionView.chat.interactor.LivebankChatInteractor_Factory;
import com.zennotor.vcc.android.feature.interactionView.chat.sendIcon.LivebankSendMessageEnabler_Factory;
import com.zennotor.vcc.android.feature.interactionView.files.interactor.LivebankFilesInteractor;
import com.zennotor.vcc.android.feature.interactionView.files.interactor.LivebankFilesInteractor_Factory;
import com.zennotor.vcc.android.feature.interactionView.files.presenter.LivebankFilesPresenter;
import com.zennotor.vcc.android.feature.interactionView.files.presenter.LivebankFilesPresenter_Factory;
import com.zennotor.vcc.android.feature.interactionView.navigation.LivebankInteractionNavigatorProvider;
import com.zennotor.vcc.android.feature.interactionView.navigation.application.ApplicationNavigatorProvider;
import com.zennotor.vcc.android.feature.interactionView.presentation.DemoPresentationInteractor;
import com.zennotor.vcc.android.feature.interactionView.presentation.DemoPresentationInteractor_Factory;
import com.zennotor.vcc.android.feature.interactionView.upgrade.interactor.LivebankUpgradeInteractor_Factory;
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.LivebankImageProcessor_Factory;
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.LivebankOLPComponent;
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.LivebankOLPInteractor;
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.LivebankOLPInteractor_Factory;
import com.zennotor.vcc.android.helpers.KawasakiWebSocketDataReceiveTest;
import com.zennotor.vcc.android.helpers.KawasakiWebSocketDataReceiveTest_Factory;
import com.zennotor.vcc.android.helpers.LivebankFlavorChecker;
import com.zennotor.vcc.android.helpers.LivebankFlavorChecker_Factory;
import com.zennotor.vcc.android.interaction.hold.LivebankHoldController;
import com.zennotor.vcc.android.interaction.mediacontrol.LivebankInteractionMediaTerminator;
import com.zennotor.vcc.android.interaction.objectcontrol.interactionstate.LivebankInteractionStateProvider;
import com.zennotor.vcc.android.interaction.objectcontrol.interactiontype.LivebankInteractionTypeProvider;
import com.zennotor.vcc.android.interaction.presentation.LivebankPresentationController;
import com.zennotor.vcc.android.interaction.transfer.LivebankTransferController;
import com.zennotor.vcc.business.authentication.AuthenticationManager;
import com.zennotor.vcc.business.authentication.AuthenticationManager_Factory;
import com.zennotor.vcc.business.authentication.AuthorizationManager;
import com.zennotor.vcc.business.authentication.AuthorizationManager_Factory;
import com.zennotor.vcc.business.configuration.ClientApplicationConfigurationProvider;
import com.zennotor.vcc.shared.business.WaitForNotificationEventFactory_Factory;
import com.zennotor.vcc.shared.business.file.LiveBankFilesManager;
import com.zennotor.vcc.shared.business.file.VccFileDownloadManager_Factory;
import com.zennotor.vcc.shared.communication.LivebankKawasakiWebSocketFactory;
import com.zennotor.vcc.shared.communication.proxies.CurrentSessionRestMessageInspector;
import com.zennotor.vcc.shared.communication.proxies.IonWrapper;
import com.zennotor.vcc.shared.events.InteractionEventAggregator;
import com.zennotor.vcc.shared.interaction.BlankBannerAdProvider;
import com.zennotor.vcc.shared.interaction.BlankBannerAdProvider_Factory;
import com.zennotor.vcc.shared.interaction.BzwbkVideoAdProvider;
import com.zennotor.vcc.shared.interaction.BzwbkVideoAdProvider_Factory;
import com.zennotor.vcc.shared.interaction.InteractionCallbackEventsProvider;
import com.zennotor.vcc.shared.interaction.InteractionObject;
import com.zennotor.vcc.shared.interaction.StaticAdProvider_Factory;
import com.zennotor.vcc.shared.interaction.avatars.LivebankAvatarProvider;
import com.zennotor.vcc.shared.logging.LogbackLoggingManager_Factory;

/**
 * Holds the provider for each binding of the core graph. A binding wrapped in DoubleCheck is
 * created on first use and then reused. A binding held as a bare factory is not cached here.
 */
public final class DaggerCoreComponent implements CoreComponent {
    /**
     * Like every reference field here, it is null until initialization assigns it. A factory
     * created before the assignment keeps that null.
     */
    public Provider<Handler> androidWorkerHandlerProvider;

    public Provider<ApplicationNavigatorProvider> applicationNavigatorProvider;

    public Provider<AuthenticationManager> authenticationManagerProvider;

    public Provider<AuthorizationManager> authorizationManagerProvider;

    public Provider<BlankBannerAdProvider> blankBannerAdProvider;

    public Provider<BzwbkVideoAdProvider> bzwbkVideoAdProvider;

    public Provider<ChatInactivityMonitor> chatInactivityMonitorProvider;

    public Provider<CleanupManager> cleanupManagerProvider;

    public Provider<ClientApplicationConfigurationProvider> clientApplicationConfigurationProvider;

    public CoreModule coreModule;

    public Provider<CurrentSessionRestMessageInspector> currentSessionRestMessageInspectorProvider;

    public Provider<DemoAudioInteractor> demoAudioInteractorProvider;

    public Provider<DemoChatMessagesInteractor> demoChatMessagesInteractorProvider;

    public Provider<DemoChatPresenter> demoChatPresenterProvider;

    public Provider<DemoPresentationInteractor> demoPresentationInteractorProvider;

    public Provider<FileUploadServiceWrapper> fileUploadServiceWrapperProvider;

    public Provider<InteractionCallbackEventsProvider> interactionCallbackEventsProvider;

    public Provider<InteractionEventAggregator> interactionEventAggregatorProvider;

    public Provider<InteractionObject> interactionObjectProvider;

    public Provider<IonWrapper> ionWrapperProvider;

    public Provider<KawasakiWebSocketDataReceiveTest> kawasakiWebSocketDataReceiveTestProvider;

    public Provider<LiveBankAudioComponent> liveBankAudioComponentProvider;

    public Provider<LiveBankChatSurveyComponent> liveBankChatSurveyComponentProvider;

    public Provider<LiveBankFilesManager> liveBankFilesManagerProvider;

    public Provider<LiveBankSurveyManagementComponent> liveBankSurveyManagementComponentProvider;

    /**
     * Typed as the concrete factory because it is stored without a DoubleCheck wrapper.
     */
    public LivebankAndroidBroadcastManagerWrapper_Factory livebankAndroidBroadcastManagerWrapperProvider;

    public Provider<LivebankAvatarProvider> livebankAvatarProvider;

    public Provider<LivebankChatComponent> livebankChatComponentProvider;

    public Provider<LivebankChatInteractor> livebankChatInteractorProvider;

    public Provider<LivebankChatMessagesList> livebankChatMessagesListProvider;

    public Provider<LivebankChatSurveyPresenter> livebankChatSurveyPresenterProvider;

    public Provider<LivebankConferenceComponent> livebankConferenceComponentProvider;

    /**
     * Stored unwrapped, like the broadcast wrapper factory it is built from.
     */
    public LivebankDefaultExternalAppCommunicationApi_Factory livebankDefaultExternalAppCommunicationApiProvider;

    public Provider<LivebankFileUploader> livebankFileUploaderProvider;

    public Provider<LivebankFilesInteractor> livebankFilesInteractorProvider;

    public Provider<LivebankFilesPresenter> livebankFilesPresenterProvider;

    public Provider<LivebankFlavorChecker> livebankFlavorCheckerProvider;

    public Provider<LivebankHoldController> livebankHoldControllerProvider;

    public Provider<LivebankInitializingComponent> livebankInitializingComponentProvider;

    public Provider<LivebankInitializingFlowController> livebankInitializingFlowControllerProvider;

    public Provider<LivebankInteractionCallsProvider> livebankInteractionCallsProvider;

    public Provider<LivebankInteractionComponent> livebankInteractionComponentProvider;

    public Provider<LivebankInteractionMediaTerminator> livebankInteractionMediaTerminatorProvider;

    public Provider<LivebankInteractionNavigatorProvider> livebankInteractionNavigatorProvider;

    public Provider<LivebankInteractionStateProvider> livebankInteractionStateProvider;

    public Provider<LivebankInteractionTerminator> livebankInteractionTerminatorProvider;

    public Provider<LivebankInteractionTypeProvider> livebankInteractionTypeProvider;

    public Provider<LivebankKawasakiWebSocketFactory> livebankKawasakiWebSocketFactoryProvider;

    public Provider<LivebankLifecycleAppStateComponent> livebankLifecycleAppStateComponentProvider;

    public Provider<LivebankNotificationDisplayingLogic> livebankNotificationDisplayingLogicProvider;

    public Provider<LivebankOLPComponent> livebankOLPComponentProvider;

    public Provider<LivebankOLPInteractor> livebankOLPInteractorProvider;

    public Provider<LivebankOutOfWorkingHoursStateProvider> livebankOutOfWorkingHoursStateProvider;

    public Provider<LivebankPresentationController> livebankPresentationControllerProvider;

    /**
     * Stored unwrapped, which matches the uncached enabler factory handed to the chat interactor.
     */
    public LivebankSendMessageEnabler_Factory livebankSendMessageEnablerProvider;

    public Provider<LivebankSessionProvider> livebankSessionProvider;

    /**
     * Stored unwrapped. The user exit controller and the interaction terminator both receive this
     * same factory object.
     */
    public LivebankSessionTerminator_Factory livebankSessionTerminatorProvider;

    public Provider<LivebankTransferController> livebankTransferControllerProvider;

    /**
     * Builds this batch of bindings. Each factory stores the provider references it is handed at
     * the moment create is called, so every field read on the right of a line must already hold
     * its value, either from an earlier line here or from work done before this method runs. If a
     * line moves above the line that assigns a field it reads, its factory keeps a null reference
     * for good, because assigning the field afterwards does not reach a factory that already
     * exists.
     */
    private void initialize3(Builder builder) {
        // The raw (Provider) casts used throughout turn off generic checking for that argument.
        // Because generics are erased, nothing checks the type at runtime either, so a wrong
        // binding fails only where its value is consumed. This stream factory is not wrapped in
        // DoubleCheck, so nothing here caches what it returns.
        BaseCoreModule_ProvideInteractionStateStream$libcore_demoProdReleaseFactory interactionStateStreamFactory = BaseCoreModule_ProvideInteractionStateStream$libcore_demoProdReleaseFactory.create(builder.coreModule, (Provider) this.livebankInteractionStateProvider);
        // Storing the local in the field lets other code reach the same factory object that the
        // monitor below receives.
        this.provideInteractionStateStream$libcore_demoProdReleaseProvider = interactionStateStreamFactory;
        // Receives the state stream factory through the local, so it has to stay below the line
        // that creates it. DoubleCheck caches the first monitor built, and later lines read the
        // cached provider held in this field.
        this.chatInactivityMonitorProvider = DoubleCheck.provider(ChatInactivityMonitor_Factory.create((Provider) this.interactionObjectProvider, (Provider) this.clientApplicationConfigurationProvider, (Provider) this.livebankChatComponentProvider, this.provideClientOperationServiceProvider, interactionStateStreamFactory, (Provider) this.timeProvider, (Provider) this.livebankSessionProvider, (Provider) this.livebankLifecycleAppStateComponentProvider, this.provideChatServiceProvider));
        // Not wrapped in DoubleCheck, so nothing here caches a terminator and each get() goes back
        // to the factory. The same factory object is handed to the interaction terminator and to
        // the user exit controller below, through the local and through the field.
        LivebankSessionTerminator_Factory sessionTerminatorFactory = LivebankSessionTerminator_Factory.create(this.provideVccClientSessionServiceProvider, this.sessionObjectProvider, this.provideInitializationState$libcore_demoProdReleaseProvider, (Provider) this.livebankChatMessagesListProvider, (Provider) this.liveBankSurveyManagementComponentProvider);
        this.livebankSessionTerminatorProvider = sessionTerminatorFactory;
        // The terminator takes 26 providers by position. Most of them pass through raw (Provider)
        // casts, so swapping two arguments still compiles, and the mistake only appears as a
        // ClassCastException when the value is first used. It reads the inactivity monitor
        // assigned two lines up and the session terminator factory held in the local, so it has to
        // stay below both.
        this.livebankInteractionTerminatorProvider = DoubleCheck.provider(LivebankInteractionTerminator_Factory.create((Provider) this.livebankInteractionCallsProvider, (Provider) this.interactionObjectProvider, this.provideSafeThreadFactoryProvider, (Provider) this.interactionEventAggregatorProvider, this.provideExternalSessionTerminatedEventStreamProvider, this.provideInteractionClosingEventStreamProvider, this.provideChannelErrorEventStreamProvider, this.provideInitializationState$libcore_demoProdReleaseProvider, (Provider) this.livebankInteractionStateProvider, (Provider) this.livebankInteractionTypeProvider, (Provider) this.livebankInitializingFlowControllerProvider, (Provider) this.livebankInteractionMediaTerminatorProvider, (Provider) this.sessionObjectProvider, (Provider) this.applicationNavigatorProvider, (Provider) this.clientApplicationConfigurationProvider, (Provider) this.livebankHoldControllerProvider, (Provider) this.livebankUpgradeControllerProvider, (Provider) this.livebankTransferControllerProvider, (Provider) this.livebankPresentationControllerProvider, (Provider) this.livebankConferenceComponentProvider, (Provider) this.livebankInitializingComponentProvider, this.previewCacheManagerProvider, (Provider) this.chatInactivityMonitorProvider, (Provider) this.livebankOLPComponentProvider, (Provider) this.livebankSessionProvider, (Provider) sessionTerminatorFactory));
        // Depends on the interaction terminator from the line above and the session terminator
        // factory assigned just before that, so all three have to keep this order.
        this.provideUserExitActionsController$libcore_demoProdReleaseProvider = DoubleCheck.provider(BaseCoreModule_ProvideUserExitActionsController$libcore_demoProdReleaseFactory.create(builder.coreModule, (Provider) this.clientApplicationConfigurationProvider, (Provider) this.livebankInteractionNavigatorProvider, (Provider) this.applicationNavigatorProvider, (Provider) this.livebankSessionProvider, (Provider) this.livebankInteractionTerminatorProvider, (Provider) this.livebankInteractionStateProvider, this.interactionObjectProvider, (Provider) this.livebankSessionTerminatorProvider));
        // Cached, so the vibrator is taken from the context once and then reused for the life of
        // this component.
        this.provideVibrator$libcore_demoProdReleaseProvider = DoubleCheck.provider(BaseCoreModule_ProvideVibrator$libcore_demoProdReleaseFactory.create(builder.coreModule, this.provideContext$libcore_demoProdReleaseProvider));
        // The logging manager reads the worker handler field, which must already be assigned
        // before this method runs.
        this.logbackLoggingManagerProvider = DoubleCheck.provider(LogbackLoggingManager_Factory.create(this.provideContext$libcore_demoProdReleaseProvider, (Provider) this.clientApplicationConfigurationProvider, this.provideLogServiceProvider, this.provideConnectivityProvider$libcore_demoProdReleaseProvider, this.provideInteractionConfigProvider, this.interactionEventAggregatorProvider, this.androidWorkerHandlerProvider));
        // Reads several providers that are not assigned in this method, so they must already be
        // set before it is called.
        this.cleanupManagerProvider = DoubleCheck.provider(CleanupManager_Factory.create(this.nioClientProvider2, (Provider) this.interactionEventAggregatorProvider, (Provider) this.vccStatisticsAggregatorProvider, this.vccMediaServicesControllerProvider, (Provider) this.interactionCallbackEventsProvider));
        // Cached in the same way, so every reader gets one local broadcast manager.
        this.provideLocalBroadcastManagerProvider = DoubleCheck.provider(BaseCoreModule_ProvideLocalBroadcastManagerFactory.create(builder.coreModule, this.provideContext$libcore_demoProdReleaseProvider));
        // One aggregator provider fills three parameters. All three therefore resolve through the
        // same provider. Giving one of them its own binding means replacing only that argument.
        this.authenticationManagerProvider = DoubleCheck.provider(AuthenticationManager_Factory.create(this.provideClientOperationServiceProvider, (Provider) this.interactionEventAggregatorProvider, (Provider) this.interactionEventAggregatorProvider, (Provider) this.interactionEventAggregatorProvider, (Provider) this.interactionObjectProvider));
        // As above, the same aggregator provider fills both parameters.
        this.authorizationManagerProvider = DoubleCheck.provider(AuthorizationManager_Factory.create(this.provideClientOperationServiceProvider, (Provider) this.interactionEventAggregatorProvider, (Provider) this.interactionEventAggregatorProvider));
        // Must stay above the download manager line, which reads this field.
        this.provideSendFileStartedDTOStreamProvider = DoubleCheck.provider(StreamsModule_ProvideSendFileStartedDTOStreamFactory.create(builder.streamsModule, this.interactionEventAggregatorProvider));
        // Held in a local so that the download manager and the field share one cached provider,
        // and so the same stream instance as well.
        Provider uploadFileFinishedEventStream = DoubleCheck.provider(StreamsModule_ProvideUploadFileFinishedEventStreamFactory.create(builder.streamsModule, this.interactionEventAggregatorProvider));
        this.provideUploadFileFinishedEventStreamProvider = uploadFileFinishedEventStream;
        // Needs the send-file-started stream and the upload-finished stream created on the two
        // lines above, so it must come after them.
        this.vccFileDownloadManagerProvider = DoubleCheck.provider(VccFileDownloadManager_Factory.create(this.provideContext$libcore_demoProdReleaseProvider, (Provider) this.interactionEventAggregatorProvider, (Provider) this.clientApplicationConfigurationProvider, this.provideClientOperationServiceProvider, (Provider) this.livebankChatComponentProvider, this.provideInteractionConfigProvider, this.provideSendFileStartedDTOStreamProvider, uploadFileFinishedEventStream, (Provider) this.interactionEventAggregatorProvider, (Provider) this.liveBankFilesManagerProvider, this.provideCustomerFileDownloadServiceProvider));
        this.waitForNotificationEventFactoryProvider = DoubleCheck.provider(WaitForNotificationEventFactory_Factory.create((Provider) this.interactionEventAggregatorProvider));
        this.staticAdProvider = DoubleCheck.provider(StaticAdProvider_Factory.create((Provider) this.interactionEventAggregatorProvider, this.provideClientOperationServiceProvider, (Provider) this.clientApplicationConfigurationProvider, (Provider) this.sessionObjectProvider));
        this.blankBannerAdProvider = DoubleCheck.provider(BlankBannerAdProvider_Factory.create((Provider) this.interactionEventAggregatorProvider, this.provideClientOperationServiceProvider, (Provider) this.clientApplicationConfigurationProvider, (Provider) this.sessionObjectProvider));
        // Kept in a local so the video component and the field share the same cached renderer.
        Provider vccVideoRenderer = DoubleCheck.provider(VccVideoRenderer_Factory.create());
        this.vccVideoRendererProvider = vccVideoRenderer;
        // Must come after the renderer lines. The OLP interactor further down reads this field, so
        // this line has to stay above it.
        this.livebankVideoComponentProvider = DoubleCheck.provider(LivebankVideoComponent_Factory.create((Provider) this.livebankWebRtcControllerProvider, vccVideoRenderer, (Provider) this.videoPreviewRendererProvider, this.vccMediaServicesControllerProvider, (Provider) this.livebankWebRtcPresenterProvider, (Provider) this.livebankWebRtcObjectProvider));
        this.bzwbkVideoAdProvider = DoubleCheck.provider(BzwbkVideoAdProvider_Factory.create(this.provideNotifyRoutingResultEventStreamProvider, (Provider) this.interactionEventAggregatorProvider, (Provider) this.clientApplicationConfigurationProvider, (Provider) this.sessionObjectProvider));
        // Takes only the module, so its place in the order does not matter. It is still cached
        // once.
        this.providePresentationArrowTranslator$libcore_demoProdReleaseProvider = DoubleCheck.provider(BaseCoreModule_ProvidePresentationArrowTranslator$libcore_demoProdReleaseFactory.create(builder.coreModule));
        // Kept in a local so the interaction component receives the same cached notification logic
        // that the field exposes.
        Provider notificationDisplayingLogic = DoubleCheck.provider(LivebankNotificationDisplayingLogic_Factory.create((Provider) this.clientApplicationConfigurationProvider, (Provider) this.livebankInteractionStateProvider, (Provider) this.livebankInteractionTypeProvider, (Provider) this.livebankSessionProvider));
        this.livebankNotificationDisplayingLogicProvider = notificationDisplayingLogic;
        // Built with the cached notification logic from the line above, so both see one logic
        // instance.
        this.livebankInteractionComponentProvider = DoubleCheck.provider(LivebankInteractionComponent_Factory.create((Provider) this.livebankInitializingComponentProvider, (Provider) this.livebankUserInteractorProvider, notificationDisplayingLogic));
        // Reads the socket factory provider, which must already be assigned before this method
        // runs.
        this.kawasakiWebSocketDataReceiveTestProvider = DoubleCheck.provider(KawasakiWebSocketDataReceiveTest_Factory.create((Provider) this.livebankKawasakiWebSocketFactoryProvider));
        this.livebankUploadListenerProvider = DoubleCheck.provider(LivebankUploadListenerProvider_Factory.create());
        // The chat interactor below reads this field, so this line has to come first.
        this.demoChatMessagesInteractorProvider = DoubleCheck.provider(DemoChatMessagesInteractor_Factory.create(this.provideTextResourcesProvider, (Provider) this.livebankChatComponentProvider, (Provider) this.liveBankChatSurveyComponentProvider, (Provider) this.clientApplicationConfigurationProvider, (Provider) this.interactionObjectProvider, (Provider) this.livebankSessionProvider, (Provider) this.chatInactivityMonitorProvider, (Provider) this.livebankOutOfWorkingHoursStateProvider));
        // Not wrapped in DoubleCheck. The chat interactor receives this factory itself, not a
        // cached instance, so nothing here makes its get() calls share one enabler.
        LivebankSendMessageEnabler_Factory sendMessageEnablerFactory = LivebankSendMessageEnabler_Factory.create((Provider) this.livebankChatComponentProvider, (Provider) this.interactionEventAggregatorProvider, this.provideConnectivityProvider$libcore_demoProdReleaseProvider, (Provider) this.livebankSessionProvider, (Provider) this.clientApplicationConfigurationProvider);
        this.livebankSendMessageEnablerProvider = sendMessageEnablerFactory;
        // Reads the download manager, the upload listener, the demo chat messages interactor, the
        // user exit controller and the enabler factory, all assigned above. Moving this line
        // higher would capture nulls.
        this.livebankChatInteractorProvider = DoubleCheck.provider(LivebankChatInteractor_Factory.create((Provider) this.livebankInteractionNavigatorProvider, (Provider) this.vccFileDownloadManagerProvider, (Provider) this.liveBankFilesManagerProvider, (Provider) this.livebankUploadListenerProvider, (Provider) this.demoChatMessagesInteractorProvider, (Provider) this.livebankConferenceComponentProvider, (Provider) this.livebankSessionProvider, (Provider) this.livebankAvatarProvider, (Provider) this.interactionObjectProvider, this.provideTextResourcesProvider, (Provider) this.liveBankChatSurveyComponentProvider, this.provideUserExitActionsController$libcore_demoProdReleaseProvider, (Provider) sendMessageEnablerFactory));
        // Wraps the cached chat interactor, so every presenter built from it sees the same
        // interactor.
        this.demoChatPresenterProvider = DoubleCheck.provider(DemoChatPresenter_Factory.create(this.livebankChatInteractorProvider));
        // Shares the user exit controller with the chat and presentation interactors, so all three
        // reach the same cached controller.
        this.demoAudioInteractorProvider = DoubleCheck.provider(DemoAudioInteractor_Factory.create((Provider) this.livebankInteractionNavigatorProvider, (Provider) this.livebankUserInteractorProvider, (Provider) this.liveBankAudioComponentProvider, (Provider) this.interactionEventAggregatorProvider, (Provider) this.livebankAvatarProvider, (Provider) this.livebankChatComponentProvider, (Provider) this.livebankConferenceComponentProvider, (Provider) this.interactionObjectProvider, this.provideTextResourcesProvider, this.provideUserExitActionsController$libcore_demoProdReleaseProvider, (Provider) this.liveBankFilesManagerProvider));
        this.demoPresentationInteractorProvider = DoubleCheck.provider(DemoPresentationInteractor_Factory.create((Provider) this.livebankInteractionNavigatorProvider, (Provider) this.livebankChatComponentProvider, (Provider) this.liveBankAudioComponentProvider, (Provider) this.interactionEventAggregatorProvider, (Provider) this.interactionObjectProvider, this.provideTextResourcesProvider, this.provideUserExitActionsController$libcore_demoProdReleaseProvider, (Provider) this.liveBankFilesManagerProvider));
        // Reads the upgrade controller provider, which the interaction terminator also reads.
        this.livebankUpgradeInteractorProvider = DoubleCheck.provider(LivebankUpgradeInteractor_Factory.create((Provider) this.livebankInteractionNavigatorProvider, (Provider) this.livebankUpgradeControllerProvider));
        this.livebankFilesInteractorProvider = DoubleCheck.provider(LivebankFilesInteractor_Factory.create((Provider) this.livebankInteractionNavigatorProvider, (Provider) this.liveBankFilesManagerProvider, (Provider) this.vccFileDownloadManagerProvider, (Provider) this.interactionEventAggregatorProvider));
        // Built from the cached files interactor on the line above, so it must stay below it.
        this.livebankFilesPresenterProvider = DoubleCheck.provider(LivebankFilesPresenter_Factory.create(this.livebankFilesInteractorProvider));
        this.livebankChatSurveyPresenterProvider = DoubleCheck.provider(LivebankChatSurveyPresenter_Factory.create((Provider) this.liveBankChatSurveyComponentProvider));
        // The terms service is not cached. Each get() on this provider calls back into the module,
        // including the calls the OLP interactor makes. It must stay above the OLP interactor
        // line, which reads this field.
        this.provideTermsServiceProvider = BaseServicesCoreModule_ProvideTermsServiceFactory.create(builder.coreModule, (Provider) this.ionWrapperProvider, this.provideInteractionConfigProvider, (Provider) this.currentSessionRestMessageInspectorProvider, this.provideSafeThreadFactoryProvider);
        // Cached, so the uploader below and any other reader see one configuration object.
        this.provideIFileTransmissionConfiguration$libcore_demoProdReleaseProvider = DoubleCheck.provider(BaseCoreModule_ProvideIFileTransmissionConfiguration$libcore_demoProdReleaseFactory.create(builder.coreModule, (Provider) this.clientApplicationConfigurationProvider));
        // Kept in a local so that the uploader and the field share one cached wrapper.
        Provider fileUploadServiceWrapper = DoubleCheck.provider(FileUploadServiceWrapper_Factory.create(this.provideFileUploadServiceProvider));
        this.fileUploadServiceWrapperProvider = fileUploadServiceWrapper;
        // Needs the transmission configuration and the wrapper from the two lines above.
        Provider fileUploader = DoubleCheck.provider(LivebankFileUploader_Factory.create(this.provideIFileTransmissionConfiguration$libcore_demoProdReleaseProvider, fileUploadServiceWrapper));
        this.livebankFileUploaderProvider = fileUploader;
        // The image processor factory is created inline and never stored in a field, so no other
        // binding in this component shares it. This line also reads the video component provider
        // set earlier, which must already be assigned.
        this.livebankOLPInteractorProvider = DoubleCheck.provider(LivebankOLPInteractor_Factory.create((Provider) this.livebankInteractionNavigatorProvider, this.provideOnlineLegitimationServiceProvider, this.provideTermsServiceProvider, fileUploader, (Provider) LivebankImageProcessor_Factory.create(), this.provideClientOperationServiceProvider, (Provider) this.livebankOLPComponentProvider, (Provider) this.livebankVideoComponentProvider));
        // Not wrapped in DoubleCheck. The field is typed as the concrete factory, and nothing here
        // caches its result.
        this.livebankAndroidBroadcastManagerWrapperProvider = LivebankAndroidBroadcastManagerWrapper_Factory.create(this.provideContext$libcore_demoProdReleaseProvider);
        // Reads the broadcast wrapper factory assigned on the line above. It is not cached either,
        // so the inactivity broadcaster below receives a bare factory.
        this.livebankDefaultExternalAppCommunicationApiProvider = LivebankDefaultExternalAppCommunicationApi_Factory.create((Provider) this.livebankAndroidBroadcastManagerWrapperProvider);
        // Must follow the external communication factory it reads. The broadcaster it builds is
        // cached once.
        this.userGlobalInactivityBroadcasterProvider = DoubleCheck.provider(UserGlobalInactivityBroadcaster_Factory.create((Provider) this.livebankDefaultExternalAppCommunicationApiProvider, (Provider) this.livebankLifecycleAppStateComponentProvider));
        this.livebankFlavorCheckerProvider = DoubleCheck.provider(LivebankFlavorChecker_Factory.create());
        // Each stream below reads only builder.streamsModule and the aggregator provider. Their
        // order among themselves is therefore free, but all of them must come after the aggregator
        // provider is assigned. DoubleCheck makes repeated get() calls on each one return the same
        // stream object.
        this.provideApplicationErrorEventStreamProvider = DoubleCheck.provider(StreamsModule_ProvideApplicationErrorEventStreamFactory.create(builder.streamsModule, this.interactionEventAggregatorProvider));
        this.provideAudioOutputChangedEventStreamProvider = DoubleCheck.provider(StreamsModule_ProvideAudioOutputChangedEventStreamFactory.create(builder.streamsModule, this.interactionEventAggregatorProvider));
        this.provideCancelInitializationEventStreamProvider = DoubleCheck.provider(StreamsModule_ProvideCancelInitializationEventStreamFactory.create(builder.streamsModule, this.interactionEventAggregatorProvider));
        this.provideClientAppSettingsEventStreamProvider = DoubleCheck.provider(StreamsModule_ProvideClientAppSettingsEventStreamFactory.create(builder.streamsModule, this.interactionEventAggregatorProvider));
        this.provideExtendKeepAliveEventStreamProvider = DoubleCheck.provider(StreamsModule_ProvideExtendKeepAliveEventStreamFactory.create(builder.streamsModule, this.interactionEventAggregatorProvider));
        this.provideExtendSessionEventStreamProvider = DoubleCheck.provider(StreamsModule_ProvideExtendSessionEventStreamFactory.create(builder.streamsModule, this.interactionEventAggregatorProvider));
        this.provideInitializationLogicEventStreamProvider = DoubleCheck.provider(StreamsModule_ProvideInitializationLogicEventStreamFactory.create(builder.streamsModule, this.interactionEventAggregatorProvider));
        this.provideInteractionCreationFailedEventStreamProvider = DoubleCheck.provider(StreamsModule_ProvideInteractionCreationFailedEventStreamFactory.create(builder.streamsModule, this.interactionEventAggregatorProvider));
        this.providePhoneStateEventStreamProvider = DoubleCheck.provider(StreamsModule_ProvidePhoneStateEventStreamFactory.create(builder.streamsModule, this.interactionEventAggregatorProvider));
        this.provideRemoteLoggerErrorActivityEventStreamProvider = DoubleCheck.provider(StreamsModule_ProvideRemoteLoggerErrorActivityEventStreamFactory.create(builder.streamsModule, this.interactionEventAggregatorProvider));
        this.provideSessionInitializationFailedEventStreamProvider = DoubleCheck.provider(StreamsModule_ProvideSessionInitializationFailedEventStreamFactory.create(builder.streamsModule, this.interactionEventAggregatorProvider));
        this.provideSessionExpiredEventStreamProvider = DoubleCheck.provider(StreamsModule_ProvideSessionExpiredEventStreamFactory.create(builder.streamsModule, this.interactionEventAggregatorProvider));
    }
}
