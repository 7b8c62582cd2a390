/*
 * Declares the Dagger component for the core graph. Dagger generates DaggerCoreComponent, which
 * InjectionCoreContext builds from a CoreModule and a StreamsModule. Each no-argument method is a
 * provision method that returns the binding for its return type. Each void inject method is a
 * members injector that fills the @Inject fields and methods of an object built elsewhere.
 * Bindings scoped @Singleton live as long as one component instance. Any type added here needs a
 * binding in the two modules or an @Inject constructor, or the Dagger build fails.
 */
package com.zennotor.util.di.component;

import android.content.Context;
import android.media.AudioManager;
import android.os.Vibrator;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.ailleron.dagger.Component;
import com.ailleron.ion.Ion;
import com.ailleron.javax.inject.Singleton;
import com.ailleron.reactivex.Observable;
import com.zennotor.util.di.module.CoreModule;
import com.zennotor.util.di.module.StreamsModule;
import com.zennotor.util.nio.NioClient;
import com.zennotor.util.nio.NioClientProvider;
import com.zennotor.util.threading.ISafeThreadFactory;
import com.zennotor.vcc.android.ChatHeadService;
import com.zennotor.vcc.android.HeadphoneReceiver;
import com.zennotor.vcc.android.ICleanupManager;
import com.zennotor.vcc.android.IVideoPreviewSurfaceRenderer;
import com.zennotor.vcc.android.InjectingBroadcastReceiver;
import com.zennotor.vcc.android.OpenGlSurfaceRenderer;
import com.zennotor.vcc.android.PhoneStateReceiver;
import com.zennotor.vcc.android.activities.fragments.chat.ChatConfig;
import com.zennotor.vcc.android.activities.opengl.CameraAppManager;
import com.zennotor.vcc.android.activities.opengl.IGlYuvRenderer;
import com.zennotor.vcc.android.business.IMediaStateProvider;
import com.zennotor.vcc.android.business.MediaStateProvider;
import com.zennotor.vcc.android.business.VccMediaProvider;
import com.zennotor.vcc.android.business.VccMediaServicesController;
import com.zennotor.vcc.android.communication.ExternalAppCommunicationApi;
import com.zennotor.vcc.android.components.audio.AudioComponent;
import com.zennotor.vcc.android.components.audio.stateobservers.AudioFocus;
import com.zennotor.vcc.android.components.audio.stateobservers.AudioSink;
import com.zennotor.vcc.android.components.chat.ChatComponent;
import com.zennotor.vcc.android.components.chat.files.preview.PreviewCacheManager;
import com.zennotor.vcc.android.components.chat.list.ChatMessagesList;
import com.zennotor.vcc.android.components.chat.mappers.ChatMessageMapper;
import com.zennotor.vcc.android.components.chat.receiving.FilesReceivingComponent;
import com.zennotor.vcc.android.components.chat.sending.FilesSendingComponent;
import com.zennotor.vcc.android.components.conference.ConferenceComponent;
import com.zennotor.vcc.android.components.connectivity.ConnectionInfo;
import com.zennotor.vcc.android.components.inactivity.UserGlobalInactivityMonitor;
import com.zennotor.vcc.android.components.inactivity.UserInactivityMonitor;
import com.zennotor.vcc.android.components.initializing.InitializingComponent;
import com.zennotor.vcc.android.components.initializing.applaunchflow.AppLaunchFlow;
import com.zennotor.vcc.android.components.initializing.flowcontrol.sessionflow.SessionProvider;
import com.zennotor.vcc.android.components.initializing.interactionmediaavailability.InteractionMediaAvailabilityComponent;
import com.zennotor.vcc.android.components.interaction.InteractionComponent;
import com.zennotor.vcc.android.components.interaction.networking.InteractionCallsProvider;
import com.zennotor.vcc.android.components.lifecycle.LifecycleAppStateComponent;
import com.zennotor.vcc.android.components.navigation.UserInteractorProvider;
import com.zennotor.vcc.android.components.navigation.exitActions.ExitActionsNavigator;
import com.zennotor.vcc.android.components.permissions.PermissionsComponent;
import com.zennotor.vcc.android.components.survey.chat.ChatSurveyComponent;
import com.zennotor.vcc.android.components.survey.chat.ChatSurveyPresenter;
import com.zennotor.vcc.android.components.survey.ending.AllQuestionsSurveyPresenter;
import com.zennotor.vcc.android.components.survey.ending.EndingSurveyComponent;
import com.zennotor.vcc.android.components.survey.ending.SingleQuestionSurveyPresenter;
import com.zennotor.vcc.android.components.video.VideoComponent;
import com.zennotor.vcc.android.encoding.video.encoder.IVp8ConfigurationProvider;
import com.zennotor.vcc.android.events.ApplicationErrorEvent;
import com.zennotor.vcc.android.events.DisplaySurveyEvent;
import com.zennotor.vcc.android.events.ParticipantInfoUpdatedEvent;
import com.zennotor.vcc.android.events.RemoteLoggerErrorActivityEvent;
import com.zennotor.vcc.android.events.av.OnScreenDebugEvent;
import com.zennotor.vcc.android.events.av.ScreenOrientationChangedEvent;
import com.zennotor.vcc.android.events.citi.sessionmanagement.ExtendKeepAliveEvent;
import com.zennotor.vcc.android.events.citi.sessionmanagement.ExtendSessionEvent;
import com.zennotor.vcc.android.events.device.AudioOutputChangedEvent;
import com.zennotor.vcc.android.events.device.CameraChangedEvent;
import com.zennotor.vcc.android.events.device.PhoneStateEvent;
import com.zennotor.vcc.android.events.files.ConsultantFileEvent;
import com.zennotor.vcc.android.events.files.SendFileStartedDtoEvent;
import com.zennotor.vcc.android.events.files.UploadFileFinishedEvent;
import com.zennotor.vcc.android.events.initialization.ClientAppSettingsEvent;
import com.zennotor.vcc.android.events.initialization.SessionInitializationFailedEvent;
import com.zennotor.vcc.android.events.interaction.InteractionCreationFailedEvent;
import com.zennotor.vcc.android.events.interaction.NotifyRoutingResultEvent;
import com.zennotor.vcc.android.events.interaction.SessionExpiredEvent;
import com.zennotor.vcc.android.events.interaction.closing.ExternalSessionTerminatedEvent;
import com.zennotor.vcc.android.events.interaction.closing.InteractionClosingEvent;
import com.zennotor.vcc.android.events.interaction.initialization.CancelInitializationEvent;
import com.zennotor.vcc.android.events.interaction.initialization.CustomerPartyInitializedEvent;
import com.zennotor.vcc.android.events.interaction.initialization.InitializationLogicEvent;
import com.zennotor.vcc.android.events.interaction.initialization.InteractionInitializedEvent;
import com.zennotor.vcc.android.events.interaction.type.ChangeInteractionTypeEvent;
import com.zennotor.vcc.android.events.interaction.type.ChangeInteractionTypePermissionRequestedEvent;
import com.zennotor.vcc.android.events.interaction.type.InteractionTypeChangedEvent;
import com.zennotor.vcc.android.events.niochannel.ChannelErrorEvent;
import com.zennotor.vcc.android.events.onlinelegitimation.OnlineLegitimationEvent;
import com.zennotor.vcc.android.events.onlinelegitimation.OnlineLegitimationStartRequestEvent;
import com.zennotor.vcc.android.events.presentation.PresentationEvent;
import com.zennotor.vcc.android.events.transfer.InteractionBeginTransferEvent;
import com.zennotor.vcc.android.events.transfer.InteractionTransferRequestedEvent;
import com.zennotor.vcc.android.events.webrtc.RoomActivePartiesCollectionChangedEvent;
import com.zennotor.vcc.android.events.webrtc.SendWebRtcSignallingDataEvent;
import com.zennotor.vcc.android.feature.connectivity.ConnectivityProvider;
import com.zennotor.vcc.android.feature.interactionView.UploadListenerProvider;
import com.zennotor.vcc.android.feature.interactionView.audio.presenter.AudioPresenter;
import com.zennotor.vcc.android.feature.interactionView.chat.presenter.ChatPresenter;
import com.zennotor.vcc.android.feature.interactionView.files.presenter.FilesPresenter;
import com.zennotor.vcc.android.feature.interactionView.navigation.InteractionNavigatorProvider;
import com.zennotor.vcc.android.feature.interactionView.navigation.application.ApplicationNavigatorSetter;
import com.zennotor.vcc.android.feature.interactionView.presentation.presenter.PresentationPresenter;
import com.zennotor.vcc.android.feature.interactionView.upgrade.presenter.UpgradePresenter;
import com.zennotor.vcc.android.feature.interactionView.video.presenter.VideoPresenter;
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.OLPComponent;
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.OLPInteractor;
import com.zennotor.vcc.android.feature.richContent.RichContentParser;
import com.zennotor.vcc.android.helpers.CpuAndMemoryAndGcStatusAsyncTask;
import com.zennotor.vcc.android.helpers.FlavorChecker;
import com.zennotor.vcc.android.helpers.KawasakiWebSocketDataReceiveTest;
import com.zennotor.vcc.android.helpers.LinkFinder;
import com.zennotor.vcc.android.helpers.NetworkConnectionTester;
import com.zennotor.vcc.android.helpers.PresentationArrowTranslator;
import com.zennotor.vcc.android.helpers.WebSocketConnectivityTest;
import com.zennotor.vcc.android.interaction.hold.HoldController;
import com.zennotor.vcc.android.interaction.mediacontrol.InteractionMediaInitializer;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.android.interaction.presentation.PresentationController;
import com.zennotor.vcc.android.interaction.transfer.TransferController;
import com.zennotor.vcc.android.interaction.upgrade.UpgradeController;
import com.zennotor.vcc.android.receivers.TerminateBroadcastReceiver;
import com.zennotor.vcc.android.webrtc.LivebankWebRtcInitializer;
import com.zennotor.vcc.android.webrtc.LivebankWebRtcObject;
import com.zennotor.vcc.android.webrtc.LivebankWebRtcPresenter;
import com.zennotor.vcc.android.webrtc.LivebankWebRtcProvider;
import com.zennotor.vcc.android.webrtc.LivebankWebRtcReceiverCreator;
import com.zennotor.vcc.android.webrtc.LivebankWebRtcSenderCreator;
import com.zennotor.vcc.android.webrtc.WebRtcController;
import com.zennotor.vcc.android.webrtc.WebRtcInitializer;
import com.zennotor.vcc.android.webrtc.WebRtcObject;
import com.zennotor.vcc.android.webrtc.WebRtcPresenter;
import com.zennotor.vcc.android.webrtc.WebRtcReceiverCreator;
import com.zennotor.vcc.android.webrtc.WebRtcSenderCreator;
import com.zennotor.vcc.android.webrtc.WebRtcVideoStateHelper;
import com.zennotor.vcc.android.webrtc.connection.LivebankWebRtcConnectionStatsProvider;
import com.zennotor.vcc.android.webrtc.connection.LivebankWebRtcSender;
import com.zennotor.vcc.android.webrtc.connection.LivebankWebRtcSignalling;
import com.zennotor.vcc.android.webrtc.connection.LivebankWebRtcStreamReadinessHandler;
import com.zennotor.vcc.android.webrtc.connection.WebRtcSignalling;
import com.zennotor.vcc.android.webrtc.connection.WebRtcStreamReadinessHandler;
import com.zennotor.vcc.android.webrtc.providers.WebRtcTurnAuthenticationProvider;
import com.zennotor.vcc.android.webrtc.providers.WebRtcWaitForVideoDelayProvider;
import com.zennotor.vcc.android.webrtc.turnurls.LivebankWebRtcCompatibilityTest;
import com.zennotor.vcc.android.webrtc.turnurls.WebRtcCompatibilityTest;
import com.zennotor.vcc.android.webrtc.turnurls.WebRtcTurnUrlManager;
import com.zennotor.vcc.business.authentication.AuthenticationManager;
import com.zennotor.vcc.business.authentication.AuthorizationManager;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;
import com.zennotor.vcc.business.configuration.color.IColorProvider;
import com.zennotor.vcc.business.customerfile.CustomerFileManager;
import com.zennotor.vcc.business.onscreendebug.ScreenDebugManager;
import com.zennotor.vcc.shared.business.IWaitForNotificationEventFactory;
import com.zennotor.vcc.shared.business.file.FilesManager;
import com.zennotor.vcc.shared.business.file.VccCobrowsingFileUploadManager;
import com.zennotor.vcc.shared.business.file.contracts.FileDownloadManager;
import com.zennotor.vcc.shared.business.file.summary.ChatSummaryDownloader;
import com.zennotor.vcc.shared.communication.ICallbackEventsProvider;
import com.zennotor.vcc.shared.communication.IChannelFactory;
import com.zennotor.vcc.shared.communication.IInteractionChannelsMonitoring;
import com.zennotor.vcc.shared.communication.mediaChannels.MediaChannelsAggregator;
import com.zennotor.vcc.shared.communication.proxies.IIonWrapper;
import com.zennotor.vcc.shared.communication.proxies.IRestMessageInspector;
import com.zennotor.vcc.shared.communication.proxies.RestProxyBase;
import com.zennotor.vcc.shared.communication.queueing.ITcpChannelModifierFactory;
import com.zennotor.vcc.shared.communication.service.IAgentInfoService;
import com.zennotor.vcc.shared.communication.service.IAvatarsService;
import com.zennotor.vcc.shared.communication.service.IBrandingService;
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
import com.zennotor.vcc.shared.communication.service.IFileUploadService;
import com.zennotor.vcc.shared.communication.service.IHashService;
import com.zennotor.vcc.shared.communication.service.IHyperLinkWithImageOperationService;
import com.zennotor.vcc.shared.communication.service.IInteractionOperationsService;
import com.zennotor.vcc.shared.communication.service.IInteractionService;
import com.zennotor.vcc.shared.communication.service.IInteractionSummaryService;
import com.zennotor.vcc.shared.communication.service.ILogService;
import com.zennotor.vcc.shared.communication.service.IMediaService;
import com.zennotor.vcc.shared.communication.service.IOnlineLegitimationService;
import com.zennotor.vcc.shared.communication.service.IParticipantsInfoService;
import com.zennotor.vcc.shared.communication.service.IQueueInformationService;
import com.zennotor.vcc.shared.communication.service.IResumeAnonymousInteractionService;
import com.zennotor.vcc.shared.communication.service.ISurveyOperationService;
import com.zennotor.vcc.shared.communication.service.ITermsService;
import com.zennotor.vcc.shared.communication.service.ITimeSynchronizationService;
import com.zennotor.vcc.shared.communication.service.IVccClientSessionService;
import com.zennotor.vcc.shared.configuration.IClientSystemInfoProvider;
import com.zennotor.vcc.shared.configuration.IMediaBufferingConfiguration;
import com.zennotor.vcc.shared.configuration.IMediaConfiguration;
import com.zennotor.vcc.shared.configuration.IStyleProvider;
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider;
import com.zennotor.vcc.shared.events.AuthenticationEventsProvider;
import com.zennotor.vcc.shared.events.AuthorizationEventsProvider;
import com.zennotor.vcc.shared.events.ChannelsReconnectEventsProvider;
import com.zennotor.vcc.shared.events.FileDownloadEventsProvider;
import com.zennotor.vcc.shared.events.FileTransmissionEventsProvider;
import com.zennotor.vcc.shared.events.FileUploadEventsProvider;
import com.zennotor.vcc.shared.events.IInteractionEventAggregator;
import com.zennotor.vcc.shared.events.InteractionHoldEventsProvider;
import com.zennotor.vcc.shared.events.PlaybackRateEventsProvider;
import com.zennotor.vcc.shared.helpers.DataContractSerializer;
import com.zennotor.vcc.shared.interaction.ClientUpgradeService;
import com.zennotor.vcc.shared.interaction.IBannerAdProvider;
import com.zennotor.vcc.shared.interaction.IInteractionObject;
import com.zennotor.vcc.shared.interaction.ISessionObject;
import com.zennotor.vcc.shared.interaction.IStaticAdProvider;
import com.zennotor.vcc.shared.interaction.IVideoAdProvider;
import com.zennotor.vcc.shared.interaction.InteractionObjectState;
import com.zennotor.vcc.shared.interaction.InteractionStateChangedEvent;
import com.zennotor.vcc.shared.interaction.avatars.AvatarProvider;
import com.zennotor.vcc.shared.interaction.clientWindowState.ClientWindowStateController;
import com.zennotor.vcc.shared.logging.ILoggingManager;
import com.zennotor.vcc.shared.media.adaptation.IAdaptationStatisticsMonitor;
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.IRapidAdaptationStatistics;
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.RapidAdaptationStatisticsProvider;
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.WebRtcReceiverMetrics;
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.WebRtcSenderMetrics;
import com.zennotor.vcc.shared.media.audio.IAudioDecoderFactory;
import com.zennotor.vcc.shared.media.audio.IAudioEncodingSettingsFactory;
import com.zennotor.vcc.shared.media.audio.IAudioPlayer;
import com.zennotor.vcc.shared.media.audio.IAudioStreamControlFactory;
import com.zennotor.vcc.shared.media.screen.IScreenSharingPlayer;
import com.zennotor.vcc.shared.media.screen.annotations.IAnnotationPresenterProvider;
import com.zennotor.vcc.shared.media.screen.annotations.IAnnotationStreamHandler;
import com.zennotor.vcc.shared.media.video.ICameraProvider;
import com.zennotor.vcc.shared.media.video.IVideoPlayer;
import com.zennotor.vcc.shared.media.video.IVideoPreviewRenderer;
import com.zennotor.vcc.shared.media.video.IVideoStreamingConfig;
import com.zennotor.vcc.shared.media.video.IVideoSynchronizationLogic;
import com.zennotor.vcc.shared.media.video.incoming.IncomingVideoBandwidthMonitor;
import com.zennotor.vcc.shared.statistics.IVccStatisticsAggregator;
import java.util.concurrent.ThreadFactory;
import org.webrtc.PeerConnectionFactory;

/**
 * Core dependency graph of the SDK: the services, event streams, media objects and interaction
 * state shared by every screen. The accessors hand these to the UI component (LibuiComponent,
 * which depends on this one), and the inject methods fill the fields of objects that are created
 * outside the graph.
 */
@Singleton
@Component(modules = {CoreModule.class, StreamsModule.class})
public interface CoreComponent {

    // Dagger keys a binding by its type and qualifier, not by the method name, so a name can
    // change freely while the return type decides what comes back.
    FilesManager FilesManager();

    IAdaptationStatisticsMonitor adaptationStatisticsMonitor();

    IAgentInfoService agentInfoService();

    AllQuestionsSurveyPresenter allQuestionsEndingSurveyPresenter();

    IAnnotationPresenterProvider annotationPresenterProvider();

    IAnnotationStreamHandler annotationStreamHandler();

    AppLaunchFlow appLaunchFlow();

    // Stream accessors are keyed by the full generic type, so Observable<ApplicationErrorEvent>
    // and each other Observable type are separate bindings.
    Observable<ApplicationErrorEvent> applicationErrorEvent();

    ApplicationNavigatorSetter applicationNavigatorSetter();

    IAudioPlayer audioAgentGuestPlayer();

    IAudioPlayer audioAgentHostPlayer();

    // Component types such as this one are returned like any other binding; whether two calls give
    // one instance depends on the binding's scope.
    AudioComponent audioComponent();

    IAudioDecoderFactory audioDecoderFactory();

    IAudioEncodingSettingsFactory audioEncodingSettingsFactory();

    AudioFocus audioFocus();

    // Callers take the AudioManager bound in the graph instead of looking it up from a Context
    // themselves.
    AudioManager audioManager();

    // When and how often a returned stream emits depends on its binding, not on this accessor.
    Observable<AudioOutputChangedEvent> audioOutputChangedEventStream();

    AudioPresenter audioPresenter();

    AudioSink audioSink();

    IAudioStreamControlFactory audioStreamControlFactory();

    AuthenticationEventsProvider authenticationEventsProvider();

    AuthenticationManager authenticationManager();

    AuthorizationEventsProvider authorizationEventsProvider();

    AuthorizationManager authorizationManager();

    AvatarProvider avatarProvider();

    IAvatarsService avatarsService();

    IBannerAdProvider bannerAdProvider();

    IBrandingService brandingService();

    // The graph both provides ICleanupManager here and injects into one through
    // inject(ICleanupManager); that method sees only the members declared for the interface type.
    ICleanupManager cleanupManager();

    IClientSystemInfoProvider clientSystemInfoProvider();

    IChannelFactory channelFactory();

    ClientUpgradeService clientUpgradeService();

    ClientWindowStateController clientWindowStateController();

    Observable<ClientAppSettingsEvent> clientAppSettingsEventStream();

    Observable<CancelInitializationEvent> cancelInitializationEventStream();

    Observable<CameraChangedEvent> cameraChangedEventStream();

    Observable<DisplaySurveyEvent> displaySurveyEventStream();

    Observable<ExtendSessionEvent> extendSessionEventStream();

    ChatSurveyPresenter chatSurveyPresenter();

    ChatSurveyComponent chatSurveyComponent();

    // The Context bound in the graph; objects built outside the graph can take it from here.
    Context context();

    ICameraProvider cameraProvider();

    CameraAppManager cameraAppManager();

    ConnectivityProvider connectivityProvider();

    ConnectionInfo connectionInfo();

    IColorProvider colorProvider();

    ConferenceComponent conferenceComponent();

    Observable<ExternalSessionTerminatedEvent> externalSessionTerminatedEventStream();

    Observable<CustomerPartyInitializedEvent> customerPartyInitializedEventStream();

    ChannelsReconnectEventsProvider channelsReconnectEventsProvider();

    DataContractSerializer dataContractSerializer();

    FileDownloadManager fileDownloadManager();

    IConferenceService conferenceService();

    ICustomerChatService customerChatService();

    IChatService chatService();

    IClientOperationService clientOperationService();

    IClientBanService clientBanService();

    ICryptoKeysService cryptoKeysService();

    IFileStreamUploadService fileStreamUploadService();

    ICustomerAvatarsService customerAvatarsService();

    ICustomerFileDownloadService customerFileDownloadService();

    Observable<ChannelErrorEvent> channelErrorEventStream();

    ICallbackEventsProvider callbacksEventsProvider();

    Observable<ChangeInteractionTypePermissionRequestedEvent> changeInteractionTypePermissionRequestedEventStream();

    Observable<ChangeInteractionTypeEvent> changeInteractionTypeEventStream();

    ChatPresenter chatPresenter();

    ChatMessageMapper chatMessageMapper();

    ChatMessagesList chatMessagesList();

    ChatComponent chatComponent();

    IConfigurationService configurationService();

    ChatConfig chatConfig();

    IClientApplicationConfigurationProvider clientApplicationConfigurationProvider();

    Observable<ConsultantFileEvent> consultantFileEventStream();

    Observable<ExtendKeepAliveEvent> extendKeepAliveEventStream();

    EndingSurveyComponent endingSurveyComponent();

    FileDownloadEventsProvider fileDownloadEventsProvider();

    ExternalAppCommunicationApi externalAppCommunicationApi();

    FileTransmissionEventsProvider fileTransmissionEventsProvider();

    FileUploadEventsProvider fileUploadEventsProvider();

    IFileUploadService fileUploadService();

    FilesPresenter filesPresenter();

    FilesReceivingComponent filesReceivingComponent();

    FilesSendingComponent filesSendingComponent();

    FlavorChecker flavorChecker();

    IHashService hashService();

    HoldController holdController();

    IHyperLinkWithImageOperationService hyperLinkWithImageOperationService();

    IGlYuvRenderer iGlYuvRenderer();

    UserInactivityMonitor inactivityMonitor();

    IncomingVideoBandwidthMonitor incomingVideoBandwidthMonitor();

    Observable<InitializationLogicEvent> initializationLogicEventStream();

    InitializingComponent initializingComponent();

    // Members injection sets only the @Inject members that Dagger sees on the declared parameter
    // type and its supertypes, so @Inject fields added by a subclass passed here stay unset.
    void inject(ChatHeadService service);

    Observable<InteractionBeginTransferEvent> interactionBeginTransferEventStream();

    InteractionCallsProvider interactionCallsProvider();

    IInteractionChannelsMonitoring interactionChannelsMonitoring();

    Observable<InteractionClosingEvent> interactionClosingEventStream();

    InteractionComponent interactionComponent();

    InteractionConfig interactionConfig();

    Observable<InteractionCreationFailedEvent> interactionCreationFailedEventStream();

    IInteractionEventAggregator interactionEventAggregator();

    InteractionHoldEventsProvider interactionHoldEventsProvider();

    Observable<InteractionInitializedEvent> interactionInitializedEventStream();

    InteractionMediaAvailabilityComponent interactionMediaAvailabilityComponent();

    InteractionMediaInitializer interactionMediaInitializer();

    InteractionNavigatorProvider interactionNavigatorProvider();

    IInteractionObject interactionObject();

    Observable<InteractionObjectState> interactionObjectStateStream();

    IInteractionOperationsService interactionOperationsService();

    IInteractionService interactionService();

    Observable<InteractionStateChangedEvent> interactionStateChangedEventStream();

    IInteractionSummaryService interactionSummaryService();

    Observable<InteractionTransferRequestedEvent> interactionTransferRequestedEventStream( );

    Observable<InteractionTypeChangedEvent> interactionTypeChangedEventStream();

    Ion ion();

    IIonWrapper ionWrapper();

    KawasakiWebSocketDataReceiveTest kawasakiWebSocketDataReceiveTest();

    LifecycleAppStateComponent lifecycleAppStateComponent();

    LinkFinder linkFinder();

    CustomerFileManager livebankCustomerFileManager();

    // The LocalBroadcastManager bound in the graph; broadcasts sent through it stay inside the app
    // process.
    LocalBroadcastManager localBroadcastManager();

    ILogService logService();

    ILoggingManager loggingManager();

    IMediaBufferingConfiguration mediaBufferingConfiguration();

    MediaChannelsAggregator mediaChannelsAggregator();

    IMediaConfiguration mediaConfiguration();

    IMediaService mediaService();

    // Bound to the IMediaStateProvider interface; the concrete MediaStateProvider is a separate
    // key, whose members inject(MediaStateProvider) fills.
    IMediaStateProvider mediaStateProvider();

    NioClientProvider nioClientProvider();

    Observable<NotifyRoutingResultEvent> notifyRoutingResultEventStream();

    OLPComponent olpComponent();

    OLPInteractor olpInteractor();

    Observable<OnScreenDebugEvent> onScreenDebugEventStream();

    ScreenDebugManager onScreenDebugManager();

    Observable<OnlineLegitimationEvent> onlineLegitimationEventStream();

    IOnlineLegitimationService onlineLegitimationService();

    Observable<OnlineLegitimationStartRequestEvent> onlineLegitimationStartRequestEventStream();

    Observable<ParticipantInfoUpdatedEvent> participantInfoUpdatedEventStream();

    IParticipantsInfoService participantsInfoService();

    PeerConnectionFactory peerConnectionFactory();

    PermissionsComponent permissionsComponent();

    Observable<PhoneStateEvent> phoneStateEventStream();

    PlaybackRateEventsProvider playbackRateEventsProvider();

    PresentationArrowTranslator presentationArrowTranslator();

    PresentationController presentationController();

    Observable<PresentationEvent> presentationEventStream();

    PresentationPresenter presentationPresenter();

    PreviewCacheManager previewCacheManager();

    IQueueInformationService queueInformationService();

    IRapidAdaptationStatistics rapidAdaptationStatistics();

    Observable<RemoteLoggerErrorActivityEvent> remoteLoggerErrorActivityEventStream();

    IRestMessageInspector restMessageInspector();

    IResumeAnonymousInteractionService resumeAnonymousInteractionService();

    RichContentParser richContentParser();

    Observable<RoomActivePartiesCollectionChangedEvent> roomActivePartiesCollectionChangedEventStream( );

    // ISafeThreadFactory and the plain ThreadFactory from threadFactory() are different keys and
    // can be different objects.
    ISafeThreadFactory safeThreadFactory();

    Observable<ScreenOrientationChangedEvent> screenOrientationChangedEventStream();

    IScreenSharingPlayer screenSharingPlayer();

    Observable<SendFileStartedDtoEvent> sendFileStartedDTOStream();

    Observable<SendWebRtcSignallingDataEvent> sendWebRtcSignallingDataEventStream();

    Observable<SessionExpiredEvent> sessionExpiredEventStream();

    SessionProvider sessionFlowProvider();

    Observable<SessionInitializationFailedEvent> sessionInitializationFailedEventStream();

    ISessionObject sessionObject();

    SingleQuestionSurveyPresenter singleQuestionEndingSurveyPresenter();

    IStaticAdProvider staticAdProvider();

    IStyleProvider styleProvider();

    ChatSummaryDownloader summaryChatFileExecutor();

    ISurveyOperationService surveyOperationService();

    ITcpChannelModifierFactory tcpChannelModifierFactory();

    ITermsService termsService();

    ITextResourcesProvider textResourcesProvider();

    ThreadFactory threadFactory();

    ITimeSynchronizationService timeSynchronizationService();

    TransferController transferController();

    UpgradeController upgradeController();

    // Java picks an inject overload at compile time from the argument's static type, so a variable
    // typed as a supertype selects that supertype's overload or fails to compile.
    void inject(CpuAndMemoryAndGcStatusAsyncTask cpuAndMemoryAndGcStatusAsyncTask);

    void inject(NioClient client);

    void inject(HeadphoneReceiver headphoneReceiver);

    // The parameter is the ICleanupManager interface, so @Inject fields declared by the
    // implementing class are not set through this method.
    void inject(ICleanupManager iCleanupManager);

    void inject(InjectingBroadcastReceiver injectingBroadcastReceiver);

    void inject(LivebankWebRtcSender livebankWebRtcSender);

    void inject(PhoneStateReceiver phoneStateReceiver);

    void inject(MediaStateProvider mediaStateProvider);

    void inject(LivebankWebRtcProvider livebankWebRtcProvider);

    void inject(WebSocketConnectivityTest webSocketConnectivityTest);

    void inject(NetworkConnectionTester networkConnectionTester);

    void inject(LivebankWebRtcConnectionStatsProvider livebankWebRtcConnectionStatsProvider);

    void inject(TerminateBroadcastReceiver terminateBroadcastReceiver);

    void inject(VccMediaProvider vccMediaProvider);

    // RestProxyBase is a base type: an object passed here gets the members declared on
    // RestProxyBase and its supertypes, but not those its own subclass adds.
    void inject(RestProxyBase restProxyBase);

    void inject(LivebankWebRtcInitializer livebankWebRtcInitializer);

    void inject(LivebankWebRtcObject livebankWebRtcObject);

    void inject(LivebankWebRtcPresenter livebankWebRtcPresenter);

    void inject(LivebankWebRtcReceiverCreator livebankWebRtcReceiverCreator);

    void inject(LivebankWebRtcSenderCreator livebankWebRtcSenderCreator);

    void inject(LivebankWebRtcSignalling livebankWebRtcSignalling);

    void inject(LivebankWebRtcStreamReadinessHandler livebankWebRtcStreamReadinessHandler);

    void inject(LivebankWebRtcCompatibilityTest livebankWebRtcCompatibilityTest);

    // As with inject(ICleanupManager), the interface type limits injection to the members Dagger
    // sees on IClientSystemInfoProvider; clientSystemInfoProvider() also provides this type.
    void inject(IClientSystemInfoProvider clientSystemInfoProvider);

    // loggingManager() also returns ILoggingManager; injecting through the interface type fills
    // only the members visible on that type.
    void inject(ILoggingManager loggingManager);

    void inject(RapidAdaptationStatisticsProvider provider);

    // vccStatisticsAggregator() also returns IVccStatisticsAggregator; injecting an object here
    // does not change what that accessor returns.
    void inject(IVccStatisticsAggregator aggregator);

    UpgradePresenter upgradePresenter();

    VccCobrowsingFileUploadManager vccCobrowsingFileUploadManager();

    VideoComponent videoComponent();

    VideoPresenter videoPresenter();

    IVccClientSessionService vccClientSessionService();

    IVideoStreamingConfig videoStreamingConfig();

    IVideoSynchronizationLogic videoSynchronizationLogic();

    IVccStatisticsAggregator vccStatisticsAggregator();

    IVp8ConfigurationProvider vp8ConfigurationProvider();

    Vibrator vibrator();

    IVideoPreviewRenderer videoPreviewRenderer();

    IVideoPreviewSurfaceRenderer videoPreviewSurfaceRenderer();

    // Returns the concrete OpenGlSurfaceRenderer type, a key separate from
    // IVideoPreviewSurfaceRenderer, even where one object implements both.
    OpenGlSurfaceRenderer videoSurfaceRenderer();

    VccMediaServicesController vccMediaServicesController();

    UserInteractorProvider userInteractorProvider();

    UploadListenerProvider uploadListenerProvider();

    ExitActionsNavigator userActionsNavigator();

    UserGlobalInactivityMonitor userGlobalInactivityMonitor();

    IWaitForNotificationEventFactory waitForNotificationEventFactory();

    WebRtcVideoStateHelper webRtcVideoStateHelper();

    WebRtcTurnAuthenticationProvider webRtcTurnAuthenticationProvider();

    WebRtcWaitForVideoDelayProvider webRtcWaitForVideoDelayProvider();

    WebRtcSignalling webRtcSignalling();

    WebRtcReceiverMetrics webRtcReceiverMetrics();

    WebRtcSenderMetrics webRtcSenderMetrics();

    WebRtcTurnUrlManager webRtcTurnUrlManager();

    WebRtcReceiverCreator webRtcReceiverCreator();

    WebRtcSenderCreator webRtcSenderCreator();

    WebRtcStreamReadinessHandler webRtcStreamReadinessHandler();

    WebRtcController webRtcController();

    WebRtcObject webRtcObject();

    WebRtcInitializer webRtcInitializer();

    WebRtcCompatibilityTest webRtcCompatibilityTest();

    WebRtcPresenter webRtcPresenter();

    IVideoAdProvider videoAdProvider();

    IVideoPlayer videoAgentHostPlayer();

    IVideoPlayer videoAgentGuestPlayer();

    // Removing an accessor hides its binding from components that depend on this one, such as
    // LibuiComponent, which can use only what this interface exposes.
    Observable<UploadFileFinishedEvent> uploadFileFinishedEventStream();
}
