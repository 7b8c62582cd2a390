/*
 * Builds the core library's object graph once and hands out its parts through the CoreComponent
 * methods. Builder.build() needs a CoreModule, makes a default StreamsModule when none was set,
 * and calls the private constructor. The constructor runs initialize, initialize2 and initialize3
 * in that order, and each factory there captures the provider fields it needs when it is created.
 * Many fields are DoubleCheck providers that hold one object for the life of this component. The
 * remote services, the context, the interaction config and a few helpers are plain factories or
 * direct module calls that are resolved again on each use. Accessors either return a provider's
 * get() or build a new wrapper around shared objects, and the inject methods fill fields of
 * objects created outside the graph; several inject methods do nothing.
 */
package com.zennotor.util.di.component;

import android.content.ContentResolver;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.media.AudioManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.ailleron.gson.Gson;
import com.ailleron.ion.Ion;
import com.ailleron.javax.inject.Provider;
import com.ailleron.reactivex.Observable;
import com.ailleron.reactivex.Scheduler;
import com.zennotor.util.di.module.BaseCoreModule_ProvideContext$libcore_demoProdReleaseFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideCoreFactory$libcore_demoProdReleaseFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideFilesDirFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideInteractionConfigFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideInteractionStateStream$libcore_demoProdReleaseFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideIsBzwbkFeaturesEnabled$libcore_demoProdReleaseFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideIsDateSeparatorEnabled$libcore_demoProdReleaseFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideIsMultisessionCheckedInChat$libcore_demoProdReleaseFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideModelId$libcore_demoProdReleaseFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideAvatarsServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideBrandingServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideChatServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideClientBanServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideClientOperationServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideConfigurationServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideCryptoKeysServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideCustomerAvatarsServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideCustomerChatServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideCustomerFileDownloadServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideFileUploadServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideHyperLinkWithImageOperationServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideInteractionOperationsServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideInteractionServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideLogServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideMediaServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideOnlineLegitimationServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideParticipantsInfoServiceFactory;
import com.zennotor.util.nio.NioClientProvider;
import com.zennotor.util.nio.NioClient_Factory;
import com.zennotor.util.threading.ISafeThreadFactory;
import com.zennotor.vcc.android.business.MediaServicesNotifier;
import com.zennotor.vcc.android.business.MediaStateProvider;
import com.zennotor.vcc.android.components.chat.ChatLinkPreviewRepository;
import com.zennotor.vcc.android.components.chat.files.preview.PreviewCacheManager_Factory;
import com.zennotor.vcc.android.components.initializing.flowcontrol.sessionflow.flows.NoWaitingChatSessionFlow_Factory;
import com.zennotor.vcc.android.components.initializing.state.InitializationStateProvider;
import com.zennotor.vcc.android.components.interaction.customerban.model.CustomerBanEvent;
import com.zennotor.vcc.android.events.ApplicationErrorEvent;
import com.zennotor.vcc.android.events.DisplaySurveyEvent;
import com.zennotor.vcc.android.events.ParticipantInfoUpdatedEvent;
import com.zennotor.vcc.android.events.RemoteLoggerErrorActivityEvent;
import com.zennotor.vcc.android.events.av.MediaAvailabilityEvent;
import com.zennotor.vcc.android.events.av.OnScreenDebugEvent;
import com.zennotor.vcc.android.events.av.ScreenOrientationChangedEvent;
import com.zennotor.vcc.android.events.citi.sessionmanagement.ExtendKeepAliveEvent;
import com.zennotor.vcc.android.events.citi.sessionmanagement.ExtendSessionEvent;
import com.zennotor.vcc.android.events.device.AudioOutputChangedEvent;
import com.zennotor.vcc.android.events.device.CameraChangedEvent;
import com.zennotor.vcc.android.events.device.PhoneStateEvent;
import com.zennotor.vcc.android.events.files.ConsultantFileEvent;
import com.zennotor.vcc.android.events.files.SendFileStartedDtoEvent;
import com.zennotor.vcc.android.events.initialization.ClientAppSettingsEvent;
import com.zennotor.vcc.android.events.interaction.InteractionCreationFailedEvent;
import com.zennotor.vcc.android.events.interaction.NotifyRoutingResultEvent;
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
import com.zennotor.vcc.android.feature.connectivity.ConnectivityProvider;
import com.zennotor.vcc.android.helpers.PresentationArrowTranslator;
import com.zennotor.vcc.android.interaction.model.FastCustomizationConfig;
import com.zennotor.vcc.android.webrtc.LivebankWebRtcInitializer;
import com.zennotor.vcc.android.webrtc.LivebankWebRtcObject;
import com.zennotor.vcc.android.webrtc.LivebankWebRtcPresenter;
import com.zennotor.vcc.android.webrtc.LivebankWebRtcReceiverCreator;
import com.zennotor.vcc.android.webrtc.LivebankWebRtcSenderCreator;
import com.zennotor.vcc.android.webrtc.connection.LivebankWebRtcSignalling;
import com.zennotor.vcc.android.webrtc.connection.LivebankWebRtcStreamReadinessHandler;
import com.zennotor.vcc.android.webrtc.turnurls.LivebankWebRtcTurnUrlManager;
import com.zennotor.vcc.shared.business.file.IFileTransmissionConfiguration;
import com.zennotor.vcc.shared.helpers.DataContractSerializer;
import com.zennotor.vcc.shared.interaction.InteractionStateChangedEvent;
import com.zennotor.vcc.shared.logging.LogbackLoggingManager;
import com.zennotor.vcc.shared.media.MediaStreamingAggregator;
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.LivebankWebRtcReceiverMetrics;
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.LivebankWebRtcSenderMetrics;
import com.zennotor.vcc.shared.media.audio.IAudioPlayer;
import com.zennotor.vcc.shared.media.audio.IAudioStreamer;
import org.webrtc.PeerConnectionFactory;
import android.os.Vibrator;
import com.zennotor.util.di.module.BaseCoreModule_ProvideWebSocketFactory$libcore_demoProdReleaseFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProviderSummaryDirFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideSurveyOperationServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideTermsServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideTimeSynchronizationServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideVccClientSessionServiceFactory;
import com.zennotor.util.di.module.CoreModule;
import com.zennotor.vcc.android.VccVideoRenderer;
import com.zennotor.vcc.android.VideoPreviewRenderer;
import com.zennotor.vcc.android.activities.opengl.GlYuvRenderer;
import com.zennotor.vcc.android.activities.opengl.GlYuvRenderer_Factory;
import com.zennotor.vcc.android.business.IVccMediaProvider;
import com.zennotor.vcc.android.business.VccMediaServicesController;
import com.zennotor.vcc.android.communication.LivebankAndroidBroadcastManagerWrapper;
import com.zennotor.vcc.android.communication.LivebankDefaultExternalAppCommunicationApi;
import com.zennotor.vcc.android.component.survey.ending.DemoEndingSurveyComponent;
import com.zennotor.vcc.android.components.audio.LiveBankAudioComponent;
import com.zennotor.vcc.android.components.chat.LivebankChatComponent;
import com.zennotor.vcc.android.components.chat.mappers.LivebankChatMessageMapper;
import com.zennotor.vcc.android.components.conference.LivebankConferenceComponent;
import com.zennotor.vcc.android.components.inactivity.UserGlobalInactivityBroadcaster;
import com.zennotor.vcc.android.components.initializing.applaunchflow.LivebankAppLaunchFlow;
import com.zennotor.vcc.android.components.initializing.flowcontrol.sessionflow.LivebankSessionProvider;
import com.zennotor.vcc.android.components.navigation.LivebankUserInteractorProvider;
import com.zennotor.vcc.android.components.navigation.exitActions.ExitActionsNavigator;
import com.zennotor.vcc.android.components.survey.ending.LiveBankSurveyManagementComponent;
import com.zennotor.vcc.android.components.survey.ending.LivebankAllQuestionsEndingSurveyPresenter;
import com.zennotor.vcc.android.components.survey.ending.LivebankSingleQuestionEndingSurveyPresenter;
import com.zennotor.vcc.android.components.video.LivebankVideoComponent;
import com.zennotor.vcc.android.encoding.video.encoder.Vp8ConfigurationProvider;
import com.zennotor.vcc.android.events.files.UploadFileFinishedEvent;
import com.zennotor.vcc.android.events.initialization.SessionInitializationFailedEvent;
import com.zennotor.vcc.android.events.interaction.SessionExpiredEvent;
import com.zennotor.vcc.android.events.webrtc.SendWebRtcSignallingDataEvent;
import com.zennotor.vcc.android.feature.interactionView.LivebankUploadListenerProvider;
import com.zennotor.vcc.android.feature.interactionView.audio.DemoAudioInteractor;
import com.zennotor.vcc.android.feature.interactionView.audio.DemoAudioPresenter;
import com.zennotor.vcc.android.feature.interactionView.navigation.LivebankInteractionNavigatorProvider;
import com.zennotor.vcc.android.feature.interactionView.presentation.DemoPresentationInteractor;
import com.zennotor.vcc.android.feature.interactionView.presentation.presenter.LivebankPresentationPresenter;
import com.zennotor.vcc.android.feature.interactionView.upgrade.interactor.LivebankUpgradeInteractor;
import com.zennotor.vcc.android.feature.interactionView.upgrade.presenter.LivebankUpgradePresenter;
import com.zennotor.vcc.android.feature.interactionView.video.DemoVideoInteractor;
import com.zennotor.vcc.android.feature.interactionView.video.DemoVideoPresenter;
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.LivebankOLPComponent;
import com.zennotor.vcc.android.feature.richContent.RichContentParser;
import com.zennotor.vcc.android.helpers.WebSocketConnectivityTest;
import com.zennotor.vcc.android.webrtc.IWebRtcProvider;
import com.zennotor.vcc.android.webrtc.WebRtcVideoStateHelper;
import com.zennotor.vcc.android.webrtc.providers.WebRtcTurnAuthenticationProvider;
import com.zennotor.vcc.android.webrtc.providers.WebRtcWaitForVideoDelayProvider;
import com.zennotor.vcc.business.configuration.ClientApplicationConfigurationProvider;
import com.zennotor.vcc.shared.business.WaitForNotificationEventFactory;
import com.zennotor.vcc.shared.business.file.LiveBankFilesManager;
import com.zennotor.vcc.shared.business.file.VccCobrowsingFileUploadManager;
import com.zennotor.vcc.shared.business.file.VccFileDownloadManager;
import com.zennotor.vcc.shared.business.file.summary.LivebankChatSummaryDownloader;
import com.zennotor.vcc.shared.communication.TcpChannelModifierFactory;
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider;
import com.zennotor.vcc.shared.configuration.StyleProvider;
import com.zennotor.vcc.shared.interaction.InteractionObject;
import com.zennotor.vcc.shared.interaction.SessionObject;
import com.zennotor.vcc.shared.interaction.StaticAdProvider;
import com.zennotor.vcc.shared.interaction.TimeProvider;
import com.zennotor.vcc.shared.interaction.avatars.LivebankAvatarProvider;
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.RapidAdaptationStatisticsProvider;
import com.zennotor.vcc.shared.media.screen.ScreenSharingPlayer;
import com.zennotor.vcc.shared.media.video.IVideoPlayer;
import com.zennotor.vcc.shared.media.video.IVideoStreamer;
import com.zennotor.vcc.shared.media.video.VideoStreamingConfig;
import com.zennotor.vcc.shared.media.video.VideoSynchronizationLogic;
import com.zennotor.vcc.shared.statistics.VccStatisticsAggregator;
import java.io.File;
import java.util.concurrent.ThreadFactory;
import android.os.Handler;
import com.ailleron.dagger.internal.DoubleCheck;
import com.zennotor.util.di.module.BaseCoreModule_AndroidMainHandlerFactory;
import com.zennotor.util.di.module.BaseCoreModule_AndroidWorkerHandlerFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideAudioAgentGuestPlayer$libcore_demoProdReleaseFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideAudioAgentHostPlayer$libcore_demoProdReleaseFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideAudioManager$libcore_demoProdReleaseFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideAudioStreamer$libcore_demoProdReleaseFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideDataContractSerializerFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideFastCustomizationConfigFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideGsonFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideGsonPrettyFactory;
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
import com.zennotor.util.di.module.StreamsModule_ProvideCameraChangedEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvideChangeInteractionTypeEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvideChangeInteractionTypePermissionRequestedEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvideInteractionInitializedEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvideInteractionStateChangedEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvideInteractionTypeChangedEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvideRoomActivePartiesCollectionChangedEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvideScreenOrientationChangedEventStreamFactory;
import com.zennotor.util.di.module.StreamsModule_ProvideSendWebRtcSignallingDataEventStreamFactory;
import com.zennotor.util.nio.NioClientProvider_Factory;
import com.zennotor.vcc.android.VideoPreviewRenderer_Factory;
import com.zennotor.vcc.android.business.MediaServicesNotifier_Factory;
import com.zennotor.vcc.android.business.VccMediaServicesController_Factory;
import com.zennotor.vcc.android.components.connectivity.ConnectionInfo_Factory;
import com.zennotor.vcc.android.components.lifecycle.LivebankLifecycleAppStateComponent;
import com.zennotor.vcc.android.components.lifecycle.LivebankLifecycleAppStateComponent_Factory;
import com.zennotor.vcc.android.components.navigation.LivebankUserInteractorProvider_Factory;
import com.zennotor.vcc.android.components.permissions.LivebankPermissionsComponent;
import com.zennotor.vcc.android.components.permissions.LivebankPermissionsComponent_Factory;
import com.zennotor.vcc.android.encoding.video.encoder.Vp8ConfigurationProvider_Factory;
import com.zennotor.vcc.android.helpers.WebSocketConnectivityTest_Factory;
import com.zennotor.vcc.android.interaction.objectcontrol.interactionstate.LivebankInteractionStateProvider;
import com.zennotor.vcc.android.interaction.objectcontrol.interactionstate.LivebankInteractionStateProvider_Factory;
import com.zennotor.vcc.android.interaction.objectcontrol.interactiontype.LivebankInteractionTypeProvider;
import com.zennotor.vcc.android.interaction.objectcontrol.interactiontype.LivebankInteractionTypeProvider_Factory;
import com.zennotor.vcc.android.interaction.upgrade.LivebankUpgradeController;
import com.zennotor.vcc.android.interaction.upgrade.LivebankUpgradeController_Factory;
import com.zennotor.vcc.android.webrtc.LivebankWebRtcController;
import com.zennotor.vcc.android.webrtc.LivebankWebRtcController_Factory;
import com.zennotor.vcc.android.webrtc.LivebankWebRtcInitializer_Factory;
import com.zennotor.vcc.android.webrtc.LivebankWebRtcObject_Factory;
import com.zennotor.vcc.android.webrtc.LivebankWebRtcPresenter_Factory;
import com.zennotor.vcc.android.webrtc.LivebankWebRtcReceiverCreator_Factory;
import com.zennotor.vcc.android.webrtc.LivebankWebRtcSenderCreator_Factory;
import com.zennotor.vcc.android.webrtc.connection.LivebankWebRtcSignalling_Factory;
import com.zennotor.vcc.android.webrtc.connection.LivebankWebRtcStreamReadinessHandler_Factory;
import com.zennotor.vcc.android.webrtc.providers.WebRtcTurnAuthenticationProvider_Factory;
import com.zennotor.vcc.android.webrtc.providers.WebRtcWaitForVideoDelayProvider_Factory;
import com.zennotor.vcc.android.webrtc.turnurls.LivebankWebRtcCompatibilityTest;
import com.zennotor.vcc.android.webrtc.turnurls.LivebankWebRtcCompatibilityTest_Factory;
import com.zennotor.vcc.android.webrtc.turnurls.LivebankWebRtcTurnUrlManager_Factory;
import com.zennotor.vcc.business.communication.ClientChannelFactory;
import com.zennotor.vcc.business.communication.ClientChannelFactory_Factory;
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
import com.zennotor.vcc.shared.interaction.ClientUpgradeService;
import com.zennotor.vcc.shared.interaction.ClientUpgradeService_Factory;
import com.zennotor.vcc.shared.interaction.InteractionObject_Factory;
import com.zennotor.vcc.shared.interaction.SessionObject_Factory;
import com.zennotor.vcc.shared.interaction.TimeProvider_Factory;
import com.zennotor.vcc.shared.interaction.clientWindowState.LivebankClientWindowStateController;
import com.zennotor.vcc.shared.interaction.clientWindowState.LivebankClientWindowStateController_Factory;
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.LivebankWebRtcReceiverMetrics_Factory;
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.LivebankWebRtcSenderMetrics_Factory;
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.RapidAdaptationStatisticsProvider_Factory;
import com.zennotor.vcc.shared.media.audio.AudioDecoderFactory;
import com.zennotor.vcc.shared.media.audio.AudioDecoderFactory_Factory;
import com.zennotor.vcc.shared.media.audio.AudioEncodingSettingsFactory;
import com.zennotor.vcc.shared.media.audio.AudioEncodingSettingsFactory_Factory;
import com.zennotor.vcc.shared.media.audio.AudioStreamControlFactory;
import com.zennotor.vcc.shared.media.audio.AudioStreamControlFactory_Factory;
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
import com.zennotor.util.di.module.BaseCoreModule_ProvideChatLinkPreviewRepositoryFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideConnectivityProvider$libcore_demoProdReleaseFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideContentResolverFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideIncomingMediaAvailabilityAgentGuestStream$libcore_demoProdReleaseFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideIncomingMediaAvailabilityAgentHostStream$libcore_demoProdReleaseFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideInitializationState$libcore_demoProdReleaseFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideResources$libcore_demoProdReleaseFactory;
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
import com.zennotor.vcc.android.components.audio.LiveBankAudioComponent_Factory;
import com.zennotor.vcc.android.components.audio.stateobservers.LiveBankAudioFocus;
import com.zennotor.vcc.android.components.audio.stateobservers.LiveBankAudioFocus_Factory;
import com.zennotor.vcc.android.components.audio.stateobservers.LiveBankAudioSink;
import com.zennotor.vcc.android.components.audio.stateobservers.LiveBankAudioSink_Factory;
import com.zennotor.vcc.android.components.chat.LivebankChatComponent_Factory;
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
import com.zennotor.vcc.android.components.conference.LivebankConferenceComponent_Factory;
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
import com.zennotor.vcc.android.components.survey.ending.LiveBankSurveyManagementComponent_Factory;
import com.zennotor.vcc.android.feature.interactionView.navigation.LivebankInteractionNavigatorProvider_Factory;
import com.zennotor.vcc.android.feature.interactionView.navigation.application.ApplicationNavigatorProvider;
import com.zennotor.vcc.android.feature.interactionView.navigation.application.ApplicationNavigatorProvider_Factory;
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
import com.zennotor.vcc.android.interaction.presentation.LivebankPresentationController;
import com.zennotor.vcc.android.interaction.presentation.LivebankPresentationController_Factory;
import com.zennotor.vcc.android.interaction.transfer.LivebankTransferController_Factory;
import com.zennotor.vcc.business.customerfile.LivebankCustomerFileManager;
import com.zennotor.vcc.business.customerfile.LivebankCustomerFileManager_Factory;
import com.zennotor.vcc.business.onscreendebug.LivebankScreenDebugManager;
import com.zennotor.vcc.business.onscreendebug.LivebankScreenDebugManager_Factory;
import com.zennotor.vcc.shared.business.file.LiveBankFilesManager_Factory;
import com.zennotor.vcc.shared.business.file.VccCobrowsingFileUploadManager_Factory;
import com.zennotor.vcc.shared.communication.cryptoKey.LivebankCryptoKeyProvider;
import com.zennotor.vcc.shared.communication.cryptoKey.LivebankCryptoKeyProvider_Factory;
import com.zennotor.vcc.shared.communication.timeSynchronization.LivebankTimeSynchronizer_Factory;
import com.zennotor.vcc.shared.interaction.InteractionCallbackEventsProvider;
import com.zennotor.vcc.shared.interaction.InteractionCallbackEventsProvider_Factory;
import com.zennotor.vcc.shared.interaction.avatars.LivebankAvatarProvider_Factory;
import com.zennotor.vcc.shared.interaction.avatars.LivebankAvatarServiceProxy;
import com.zennotor.vcc.shared.interaction.avatars.LivebankAvatarServiceProxy_Factory;
import com.zennotor.vcc.shared.media.MediaStreamingAggregator_Factory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideIFileTransmissionConfiguration$libcore_demoProdReleaseFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideLocalBroadcastManagerFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvidePresentationArrowTranslator$libcore_demoProdReleaseFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideUserExitActionsController$libcore_demoProdReleaseFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideVibrator$libcore_demoProdReleaseFactory;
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
import com.zennotor.vcc.android.components.inactivity.ChatInactivityMonitor;
import com.zennotor.vcc.android.components.inactivity.ChatInactivityMonitor_Factory;
import com.zennotor.vcc.android.components.inactivity.UserGlobalInactivityBroadcaster_Factory;
import com.zennotor.vcc.android.components.initializing.flowcontrol.session.LivebankSessionTerminator_Factory;
import com.zennotor.vcc.android.components.interaction.LivebankInteractionComponent;
import com.zennotor.vcc.android.components.interaction.LivebankInteractionComponent_Factory;
import com.zennotor.vcc.android.components.interaction.closing.LivebankInteractionTerminator;
import com.zennotor.vcc.android.components.interaction.closing.LivebankInteractionTerminator_Factory;
import com.zennotor.vcc.android.components.interaction.notificationstate.LivebankNotificationDisplayingLogic;
import com.zennotor.vcc.android.components.interaction.notificationstate.LivebankNotificationDisplayingLogic_Factory;
import com.zennotor.vcc.android.components.survey.chat.LivebankChatSurveyPresenter;
import com.zennotor.vcc.android.components.survey.chat.LivebankChatSurveyPresenter_Factory;
import com.zennotor.vcc.android.components.video.LivebankVideoComponent_Factory;
import com.zennotor.vcc.android.feature.fileupload.FileUploadServiceWrapper;
import com.zennotor.vcc.android.feature.fileupload.FileUploadServiceWrapper_Factory;
import com.zennotor.vcc.android.feature.fileupload.LivebankFileUploader;
import com.zennotor.vcc.android.feature.fileupload.LivebankFileUploader_Factory;
import com.zennotor.vcc.android.feature.interactionView.LivebankUploadListenerProvider_Factory;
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
import com.zennotor.vcc.android.feature.interactionView.presentation.DemoPresentationInteractor_Factory;
import com.zennotor.vcc.android.feature.interactionView.upgrade.interactor.LivebankUpgradeInteractor_Factory;
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.LivebankImageProcessor_Factory;
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.LivebankOLPInteractor;
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.LivebankOLPInteractor_Factory;
import com.zennotor.vcc.android.helpers.KawasakiWebSocketDataReceiveTest;
import com.zennotor.vcc.android.helpers.KawasakiWebSocketDataReceiveTest_Factory;
import com.zennotor.vcc.android.helpers.LivebankFlavorChecker;
import com.zennotor.vcc.android.helpers.LivebankFlavorChecker_Factory;
import com.zennotor.vcc.android.interaction.transfer.LivebankTransferController;
import com.zennotor.vcc.business.authentication.AuthenticationManager;
import com.zennotor.vcc.business.authentication.AuthenticationManager_Factory;
import com.zennotor.vcc.business.authentication.AuthorizationManager;
import com.zennotor.vcc.business.authentication.AuthorizationManager_Factory;
import com.zennotor.vcc.shared.business.WaitForNotificationEventFactory_Factory;
import com.zennotor.vcc.shared.business.file.VccFileDownloadManager_Factory;
import com.zennotor.vcc.shared.interaction.BlankBannerAdProvider;
import com.zennotor.vcc.shared.interaction.BlankBannerAdProvider_Factory;
import com.zennotor.vcc.shared.interaction.BzwbkVideoAdProvider;
import com.zennotor.vcc.shared.interaction.BzwbkVideoAdProvider_Factory;
import com.zennotor.vcc.shared.interaction.StaticAdProvider_Factory;
import com.zennotor.vcc.shared.logging.LogbackLoggingManager_Factory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideAgentInfoServiceFactory;
import com.zennotor.vcc.android.ChatHeadService;
import com.zennotor.vcc.android.ChatHeadService_MembersInjector;
import com.zennotor.vcc.android.activities.opengl.GlYuvRenderer_MembersInjector;
import com.zennotor.vcc.android.business.VccMediaProvider;
import com.zennotor.vcc.android.business.VccMediaProvider_MembersInjector;
import com.zennotor.vcc.android.components.audio.AudioComponent;
import com.zennotor.vcc.android.components.audio.stateobservers.AudioFocus;
import com.zennotor.vcc.android.components.audio.stateobservers.AudioSink;
import com.zennotor.vcc.android.components.initializing.applaunchflow.AppLaunchFlow;
import com.zennotor.vcc.android.components.survey.ending.AllQuestionsSurveyPresenter;
import com.zennotor.vcc.android.feature.interactionView.audio.presenter.AudioPresenter;
import com.zennotor.vcc.android.feature.interactionView.navigation.application.ApplicationNavigatorSetter;
import com.zennotor.vcc.android.helpers.CpuAndMemoryAndGcStatusAsyncTask;
import com.zennotor.vcc.android.helpers.CpuAndMemoryAndGcStatusAsyncTask_MembersInjector;
import com.zennotor.vcc.android.helpers.NetworkConnectionTester;
import com.zennotor.vcc.android.helpers.NetworkConnectionTester_MembersInjector;
import com.zennotor.vcc.android.receivers.TerminateBroadcastReceiver;
import com.zennotor.vcc.android.receivers.TerminateBroadcastReceiver_MembersInjector;
import com.zennotor.vcc.android.webrtc.LivebankWebRtcProvider;
import com.zennotor.vcc.android.webrtc.LivebankWebRtcProvider_MembersInjector;
import com.zennotor.vcc.android.webrtc.connection.LivebankWebRtcConnectionStatsProvider;
import com.zennotor.vcc.android.webrtc.connection.LivebankWebRtcConnectionStatsProvider_MembersInjector;
import com.zennotor.vcc.android.webrtc.connection.LivebankWebRtcSender;
import com.zennotor.vcc.android.webrtc.connection.LivebankWebRtcSender_MembersInjector;
import com.zennotor.vcc.shared.business.file.FilesManager;
import com.zennotor.vcc.shared.communication.proxies.RestProxyBase;
import com.zennotor.vcc.shared.communication.proxies.RestProxyBase_MembersInjector;
import com.zennotor.vcc.shared.communication.service.IAgentInfoService;
import com.zennotor.vcc.shared.communication.service.IAvatarsService;
import com.zennotor.vcc.shared.communication.service.IBrandingService;
import com.zennotor.vcc.shared.events.AuthenticationEventsProvider;
import com.zennotor.vcc.shared.events.AuthorizationEventsProvider;
import com.zennotor.vcc.shared.interaction.IBannerAdProvider;
import com.zennotor.vcc.shared.interaction.avatars.AvatarProvider;
import com.zennotor.vcc.shared.media.adaptation.IAdaptationStatisticsMonitor;
import com.zennotor.vcc.shared.media.audio.IAudioDecoderFactory;
import com.zennotor.vcc.shared.media.audio.IAudioEncodingSettingsFactory;
import com.zennotor.vcc.shared.media.audio.IAudioStreamControlFactory;
import com.zennotor.vcc.shared.media.screen.annotations.IAnnotationPresenterProvider;
import com.zennotor.vcc.shared.media.screen.annotations.IAnnotationStreamHandler;
import android.content.Context;
import com.zennotor.util.di.module.BaseCoreModule_ProvideChatConfig$libcore_demoProdReleaseFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideConferenceServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideFileStreamUploadServiceFactory;
import com.zennotor.vcc.android.ICleanupManager;
import com.zennotor.vcc.android.activities.fragments.chat.ChatConfig;
import com.zennotor.vcc.android.activities.opengl.CameraAppManager;
import com.zennotor.vcc.android.communication.ExternalAppCommunicationApi;
import com.zennotor.vcc.android.components.chat.ChatComponent;
import com.zennotor.vcc.android.components.chat.list.ChatMessagesList;
import com.zennotor.vcc.android.components.chat.mappers.ChatMessageMapper;
import com.zennotor.vcc.android.components.conference.ConferenceComponent;
import com.zennotor.vcc.android.components.connectivity.ConnectionInfo;
import com.zennotor.vcc.android.components.survey.chat.ChatSurveyComponent;
import com.zennotor.vcc.android.components.survey.chat.ChatSurveyPresenter;
import com.zennotor.vcc.android.components.survey.ending.EndingSurveyComponent;
import com.zennotor.vcc.android.feature.interactionView.chat.presenter.ChatPresenter;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;
import com.zennotor.vcc.business.configuration.color.IColorProvider;
import com.zennotor.vcc.shared.business.file.contracts.FileDownloadManager;
import com.zennotor.vcc.shared.communication.ICallbackEventsProvider;
import com.zennotor.vcc.shared.communication.IChannelFactory;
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
import com.zennotor.vcc.shared.configuration.IClientSystemInfoProvider;
import com.zennotor.vcc.shared.events.ChannelsReconnectEventsProvider;
import com.zennotor.vcc.shared.events.FileDownloadEventsProvider;
import com.zennotor.vcc.shared.interaction.clientWindowState.ClientWindowStateController;
import com.zennotor.vcc.shared.media.video.ICameraProvider;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideHashServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideInteractionSummaryServiceFactory;
import com.zennotor.vcc.android.activities.opengl.IGlYuvRenderer;
import com.zennotor.vcc.android.components.chat.receiving.FilesReceivingComponent;
import com.zennotor.vcc.android.components.chat.sending.FilesSendingComponent;
import com.zennotor.vcc.android.components.inactivity.UserInactivityMonitor;
import com.zennotor.vcc.android.components.initializing.InitializingComponent;
import com.zennotor.vcc.android.components.initializing.interactionmediaavailability.InteractionMediaAvailabilityComponent;
import com.zennotor.vcc.android.components.interaction.InteractionComponent;
import com.zennotor.vcc.android.components.interaction.networking.InteractionCallsProvider;
import com.zennotor.vcc.android.components.lifecycle.LifecycleAppStateComponent;
import com.zennotor.vcc.android.feature.interactionView.files.presenter.FilesPresenter;
import com.zennotor.vcc.android.feature.interactionView.navigation.InteractionNavigatorProvider;
import com.zennotor.vcc.android.helpers.FlavorChecker;
import com.zennotor.vcc.android.interaction.hold.HoldController;
import com.zennotor.vcc.android.interaction.mediacontrol.InteractionMediaInitializer;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.business.customerfile.CustomerFileManager;
import com.zennotor.vcc.shared.communication.IInteractionChannelsMonitoring;
import com.zennotor.vcc.shared.communication.mediaChannels.MediaChannelsAggregator;
import com.zennotor.vcc.shared.communication.proxies.IIonWrapper;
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
import com.zennotor.vcc.shared.events.InteractionHoldEventsProvider;
import com.zennotor.vcc.shared.interaction.IInteractionObject;
import com.zennotor.vcc.shared.interaction.InteractionObjectState;
import com.zennotor.vcc.shared.logging.ILoggingManager;
import com.zennotor.vcc.shared.media.video.incoming.IncomingVideoBandwidthMonitor;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideQueueInformationServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideResumeAnonymousInteractionServiceFactory;
import com.zennotor.vcc.android.business.IMediaStateProvider;
import com.zennotor.vcc.android.components.chat.files.preview.PreviewCacheManager;
import com.zennotor.vcc.android.components.initializing.flowcontrol.sessionflow.SessionProvider;
import com.zennotor.vcc.android.components.permissions.PermissionsComponent;
import com.zennotor.vcc.android.components.survey.ending.SingleQuestionSurveyPresenter;
import com.zennotor.vcc.android.feature.interactionView.presentation.presenter.PresentationPresenter;
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.OLPComponent;
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.OLPInteractor;
import com.zennotor.vcc.android.interaction.presentation.PresentationController;
import com.zennotor.vcc.android.interaction.transfer.TransferController;
import com.zennotor.vcc.android.interaction.upgrade.UpgradeController;
import com.zennotor.vcc.business.onscreendebug.ScreenDebugManager;
import com.zennotor.vcc.shared.business.file.summary.ChatSummaryDownloader;
import com.zennotor.vcc.shared.communication.proxies.IRestMessageInspector;
import com.zennotor.vcc.shared.communication.queueing.ITcpChannelModifierFactory;
import com.zennotor.vcc.shared.communication.service.IMediaService;
import com.zennotor.vcc.shared.communication.service.IOnlineLegitimationService;
import com.zennotor.vcc.shared.communication.service.IParticipantsInfoService;
import com.zennotor.vcc.shared.communication.service.IQueueInformationService;
import com.zennotor.vcc.shared.communication.service.IResumeAnonymousInteractionService;
import com.zennotor.vcc.shared.communication.service.ISurveyOperationService;
import com.zennotor.vcc.shared.communication.service.ITermsService;
import com.zennotor.vcc.shared.communication.service.ITimeSynchronizationService;
import com.zennotor.vcc.shared.configuration.IStyleProvider;
import com.zennotor.vcc.shared.events.PlaybackRateEventsProvider;
import com.zennotor.vcc.shared.interaction.ISessionObject;
import com.zennotor.vcc.shared.interaction.IStaticAdProvider;
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.IRapidAdaptationStatistics;
import com.zennotor.vcc.shared.media.screen.IScreenSharingPlayer;
import com.ailleron.dagger.internal.Preconditions;
import com.zennotor.util.di.module.StreamsModule;
import com.zennotor.util.nio.NioClient;
import com.zennotor.vcc.android.HeadphoneReceiver;
import com.zennotor.vcc.android.IVideoPreviewSurfaceRenderer;
import com.zennotor.vcc.android.InjectingBroadcastReceiver;
import com.zennotor.vcc.android.OpenGlSurfaceRenderer;
import com.zennotor.vcc.android.PhoneStateReceiver;
import com.zennotor.vcc.android.components.inactivity.UserGlobalInactivityMonitor;
import com.zennotor.vcc.android.components.navigation.UserInteractorProvider;
import com.zennotor.vcc.android.components.video.VideoComponent;
import com.zennotor.vcc.android.encoding.video.encoder.IVp8ConfigurationProvider;
import com.zennotor.vcc.android.feature.interactionView.UploadListenerProvider;
import com.zennotor.vcc.android.feature.interactionView.upgrade.presenter.UpgradePresenter;
import com.zennotor.vcc.android.feature.interactionView.video.presenter.VideoPresenter;
import com.zennotor.vcc.android.webrtc.WebRtcController;
import com.zennotor.vcc.android.webrtc.WebRtcInitializer;
import com.zennotor.vcc.android.webrtc.WebRtcObject;
import com.zennotor.vcc.android.webrtc.WebRtcPresenter;
import com.zennotor.vcc.android.webrtc.WebRtcReceiverCreator;
import com.zennotor.vcc.android.webrtc.WebRtcSenderCreator;
import com.zennotor.vcc.android.webrtc.connection.WebRtcSignalling;
import com.zennotor.vcc.android.webrtc.connection.WebRtcStreamReadinessHandler;
import com.zennotor.vcc.android.webrtc.turnurls.WebRtcCompatibilityTest;
import com.zennotor.vcc.android.webrtc.turnurls.WebRtcTurnUrlManager;
import com.zennotor.vcc.shared.business.IWaitForNotificationEventFactory;
import com.zennotor.vcc.shared.communication.service.IVccClientSessionService;
import com.zennotor.vcc.shared.interaction.IVideoAdProvider;
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.WebRtcReceiverMetrics;
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.WebRtcSenderMetrics;
import com.zennotor.vcc.shared.media.video.IVideoPreviewRenderer;
import com.zennotor.vcc.shared.media.video.IVideoStreamingConfig;
import com.zennotor.vcc.shared.media.video.IVideoSynchronizationLogic;
import com.zennotor.vcc.shared.statistics.IVccStatisticsAggregator;
import StringResources.StringTable;

/**
 * The class is final and every field is public, non-final and has no initializer, so each starts
 * as null and any code can reassign it; calling get() on a field that was never set throws
 * NullPointerException.
 *
 * Dependency container for the core library. Each private getter builds a new object on every call
 * and resolves its dependencies from the provider fields at that moment, so nothing returned by
 * these getters is cached here.
 *
 * Holds one provider per CoreComponent binding. A provider wrapped in DoubleCheck.provider builds
 * its object on the first get() and returns that same object afterwards, even when several threads
 * make the first call at once. A bare factory builds a new object on every get(). Cached objects
 * live as long as this component, and a second DaggerCoreComponent has its own separate set.
 *
 * Component that holds one provider per dependency and hands them out through CoreComponent.
 * Fields are assigned once while the component is being built. A provider wrapped in DoubleCheck
 * creates its object on first get() and returns that same object afterwards. An unwrapped factory
 * is not cached here.
 *
 * Holds the provider for each binding of the core graph. A binding wrapped in DoubleCheck is
 * created on first use and then reused. A binding held as a bare factory is not cached here.
 *
 * Dependency graph for the core library. Each accessor hands out an object from a Provider field
 * or a module factory call, and the private inject methods fill fields of objects created
 * elsewhere. Every field is public and mutable and is read on each call, so all of them must be
 * assigned before the first accessor or inject method runs. A null field throws
 * NullPointerException on use. Whether two calls return the same instance is decided by each
 * Provider, not here.
 *
 * Dagger component accessors that return services, event streams and components built from
 * the component's providers and module.
 *
 * Core dependency-injection component implementation. Its accessor methods hand out services,
 * event streams and helpers by reading their providers or factories.
 *
 * Implements CoreComponent by handing out objects from Provider fields and from module factory
 * methods. All fields are public and none is assigned in this class, so each must be set before
 * its accessor runs; a null field surfaces as a NullPointerException on the first call that
 * reaches it, not when the component is created.
 *
 * Dagger component behind CoreComponent: every accessor hands out whatever its provider field
 * yields, and several interfaces (WebRtcSignalling, WebRtcController, UserInteractorProvider,
 * IVideoAdProvider and others) are served by Livebank or Bzwbk implementations. Whether a get()
 * returns a shared or a fresh instance is decided by the provider, not by the accessor.
 */
public final class DaggerCoreComponent implements CoreComponent {

    /**
     * Cached Android Resources built from the module and the context factory. Assigned in
     * initialize2, where the technical-verification and initializing-error components receive this
     * provider.
     */
    public Provider<Resources> provideResources$libcore_demoProdReleaseProvider;

    /**
     * Cached Gson that is separate from provideGsonProvider. RapidAdaptationStatisticsProvider is
     * the only factory that receives it, together with the files directory, the log service and
     * the configuration.
     */
    public Provider<Gson> provideGsonPrettyProvider;

    /**
     * Cached translator from the module with no other inputs. Assigned in initialize3;
     * presentationArrowTranslator() is its only reader.
     */
    public Provider<PresentationArrowTranslator> providePresentationArrowTranslator$libcore_demoProdReleaseProvider;

    /**
     * Cached SharedPreferences built from the context. LivebankPermissionsComponent is its only
     * consumer here, and that component then feeds system info, both streamers and the media
     * services controller.
     */
    public Provider<SharedPreferences> providePermissionsSharedPreferences$libcore_demoProdReleaseProvider;

    /**
     * Cached agent-host IAudioPlayer built from the audio manager, decoder factory, configuration,
     * interaction object, video sync logic and WebRTC controller. injectVccMediaProvider and
     * audioAgentHostPlayer() hand out this one object.
     */
    public Provider<IAudioPlayer> provideAudioAgentHostPlayer$libcore_demoProdReleaseProvider;

  /**
   * Cached agent-guest IAudioPlayer. A different module method builds it, but from the same six
   * providers as the host player, so both players share one decoder factory and one
   * synchronization logic.
   */
  public Provider<IAudioPlayer> provideAudioAgentGuestPlayer$libcore_demoProdReleaseProvider;

    /**
     * Cached IFileTransmissionConfiguration derived from the client application configuration.
     * LivebankFileUploader receives it together with the upload service wrapper.
     */
    public Provider<IFileTransmissionConfiguration> provideIFileTransmissionConfiguration$libcore_demoProdReleaseProvider;

    /**
     * Cached AudioManager from the module. Both audio players, the audio focus, the audio sink and
     * audioManager() all use this provider, so they act on one AudioManager object.
     */
    public Provider<AudioManager> provideAudioManager$libcore_demoProdReleaseProvider;

    /**
     * Cached ConnectivityProvider from the module, assigned in initialize2. Chat sending, the
     * send-message enabler and the logging manager are created after it and receive it.
     */
    public Provider<ConnectivityProvider> provideConnectivityProvider$libcore_demoProdReleaseProvider;

    /**
     * Cached IAudioStreamer that combines the media channels aggregator, thread factory, encoding
     * settings, stream control factory, serializer, WebRTC controller and permissions.
     * injectVccMediaProvider passes this object on.
     */
    public Provider<IAudioStreamer> provideAudioStreamer$libcore_demoProdReleaseProvider;

    /**
     * Cached LocalBroadcastManager built from the context in initialize3. localBroadcastManager()
     * is its only reader.
     */
    public Provider<LocalBroadcastManager> provideLocalBroadcastManagerProvider;

    /**
     * Plain module factory, not cached, that turns the interaction state provider into a state
     * stream. ChatInactivityMonitor receives this factory. interactionObjectStateStream() does not
     * use the field; it calls the module method itself.
     */
    public BaseCoreModule_ProvideInteractionStateStream$libcore_demoProdReleaseFactory provideInteractionStateStream$libcore_demoProdReleaseProvider;

    /**
     * Cached Observable from StreamsModule over the event aggregator. The session provider, avatar
     * provider, media services controller and interaction initializer all receive this provider,
     * so they subscribe to one Observable object.
     */
    public Provider<Observable<InteractionStateChangedEvent>>
            provideInteractionStateChangedEventStreamProvider;

    /**
     * Cached InitializationLogicEvent stream assigned in initialize3. No factory here receives it;
     * initializationLogicEventStream() returns it.
     */
    public Provider<Observable<InitializationLogicEvent>>
            provideInitializationLogicEventStreamProvider;

    /**
     * Cached agent-host MediaAvailabilityEvent stream. It is built from the media services
     * controller, not from the event aggregator, so it has to be assigned in initialize2, after
     * that controller exists.
     */
    public Provider<Observable<MediaAvailabilityEvent>>
            provideIncomingMediaAvailabilityAgentHostStream$libcore_demoProdReleaseProvider;

    /**
     * Cached debug-event stream. LivebankScreenDebugManager is built on it, and
     * onScreenDebugEventStream() returns the same Observable.
     */
    public Provider<Observable<OnScreenDebugEvent>> provideOnScreenDebugEventStreamProvider;

    /**
     * Plain module factory, not cached. The date-separator, multisession and Bzwbk feature flags
     * are each derived from it, and none of those flag factories is cached either.
     */
    public BaseCoreModule_ProvideCoreFactory$libcore_demoProdReleaseFactory provideCoreFactory$libcore_demoProdReleaseProvider;

    /**
     * Cached PresentationEvent stream shared by the media availability component, the presentation
     * controller and presentationEventStream().
     */
    public Provider<Observable<PresentationEvent>> providePresentationEventStreamProvider;

    /**
     * Cached stream assigned in initialize3. applicationErrorEvent() is its only reader.
     */
    public Provider<Observable<ApplicationErrorEvent>>
            provideApplicationErrorEventStreamProvider;

    /**
     * Cached stream assigned in initialize3. No factory here receives it; only
     * clientAppSettingsEventStream() returns it.
     */
    public Provider<Observable<ClientAppSettingsEvent>>
            provideClientAppSettingsEventStreamProvider;

    /**
     * Cached stream created in initialize before the upgrade controller and the avatar provider,
     * which both receive it.
     */
    public Provider<Observable<ChangeInteractionTypeEvent>>
            provideChangeInteractionTypeEventStreamProvider;

    /**
     * Cached stream read by the upgrade controller, the WebRTC controller and survey management.
     * It is assigned in initialize, ahead of all three.
     */
    public Provider<Observable<InteractionTypeChangedEvent>>
            provideInteractionTypeChangedEventStreamProvider;

    /**
     * Cached agent-guest MediaAvailabilityEvent stream, built like the host stream from the media
     * services controller. The interaction media availability component takes the host and guest
     * streams side by side.
     */
    public Provider<Observable<MediaAvailabilityEvent>>
            provideIncomingMediaAvailabilityAgentGuestStream$libcore_demoProdReleaseProvider;

    /**
     * Cached stream assigned in initialize3. audioOutputChangedEventStream() returns it, and no
     * factory here receives it.
     */
    public Provider<Observable<AudioOutputChangedEvent>>
            provideAudioOutputChangedEventStreamProvider;

    /**
     * Cached stream assigned in initialize3 and read only by extendSessionEventStream().
     */
    public Provider<Observable<ExtendSessionEvent>> provideExtendSessionEventStreamProvider;

    /**
     * Cached keep-alive stream assigned in initialize3. No factory in this class receives it;
     * extendKeepAliveEventStream() hands it out.
     */
    public Provider<Observable<ExtendKeepAliveEvent>>
            provideExtendKeepAliveEventStreamProvider;

    /**
     * Cached stream that drives LiveBankChatSurveyComponent. displaySurveyEventStream() returns
     * the same Observable the survey component listens to.
     */
    public Provider<Observable<DisplaySurveyEvent>> provideDisplaySurveyEventStreamProvider;

    /**
     * Cached stream read by the cobrowsing upload manager, the files manager, the initializing
     * component and the interaction terminator. It is created early in initialize2, before the
     * first of these.
     */
    public Provider<Observable<InteractionClosingEvent>>
            provideInteractionClosingEventStreamProvider;

    /**
     * Cached stream consumed by LivebankTransferController and returned by
     * interactionTransferRequestedEventStream().
     */
    public Provider<Observable<InteractionTransferRequestedEvent>>
            provideInteractionTransferRequestedEventStreamProvider;

    /**
     * Cached stream assigned in initialize3. interactionCreationFailedEventStream() is its only
     * reader.
     */
    public Provider<Observable<InteractionCreationFailedEvent>>
            provideInteractionCreationFailedEventStreamProvider;

    /**
     * Cached stream passed with a raw cast to LivebankTransferController, next to the
     * transfer-requested stream.
     */
    public Provider<Observable<InteractionBeginTransferEvent>>
            provideInteractionBeginTransferEventStreamProvider;

    /**
     * Cached stream with many subscribers: the WebRTC controller, conference component, survey
     * management, hold controller, media initializer, transfer controller and initializing
     * component. All of them get the same Observable.
     */
    public Provider<Observable<InteractionInitializedEvent>>
            provideInteractionInitializedEventStreamProvider;

    /**
     * Cached stream handed to LivebankInitializingComponent and to
     * customerPartyInitializedEventStream().
     */
    public Provider<Observable<CustomerPartyInitializedEvent>>
            provideCustomerPartyInitializedEventStreamProvider;

    /**
     * Cached stream used by the WebRTC initializer, the conference component and the media
     * availability component. Because the object is shared, all three observe one Observable.
     */
    public Provider<Observable<RoomActivePartiesCollectionChangedEvent>>
            provideRoomActivePartiesCollectionChangedEventStreamProvider;

    /**
     * Cached stream. LivebankOLPComponent receives it as the first of its five dependencies.
     */
    public Provider<Observable<OnlineLegitimationEvent>>
            provideOnlineLegitimationEventStreamProvider;

    /**
     * Cached stream passed with a raw cast to LivebankOLPComponent, right after the legitimation
     * event stream.
     */
    public Provider<Observable<OnlineLegitimationStartRequestEvent>>
            provideOnlineLegitimationStartRequestEventStreamProvider;

    /**
     * Cached stream assigned in initialize3. phoneStateEventStream() is its only reader.
     */
    public Provider<Observable<PhoneStateEvent>> providePhoneStateEventStreamProvider;

    /**
     * Cached stream shared by the two video players and the video streamer, so orientation changes
     * reach all three through one Observable.
     */
    public Provider<Observable<ScreenOrientationChangedEvent>>
            provideScreenOrientationChangedEventStreamProvider;

    /**
     * Cached stream assigned in initialize3. No factory receives it;
     * cancelInitializationEventStream() returns it.
     */
    public Provider<Observable<CancelInitializationEvent>>
            provideCancelInitializationEventStreamProvider;

    /**
     * Cached stream. The upgrade controller takes it as its first dependency.
     */
    public Provider<Observable<ChangeInteractionTypePermissionRequestedEvent>>
            provideChangeInteractionTypePermissionRequestedEventStreamProvider;

    /**
     * Cached stream passed to the video streamer together with the camera provider and the preview
     * renderer.
     */
    public Provider<Observable<CameraChangedEvent>> provideCameraChangedEventStreamProvider;

    /**
     * Cached stream feeding LivebankCustomerFileManager. consultantFileEventStream() returns the
     * same Observable.
     */
    public Provider<Observable<ConsultantFileEvent>> provideConsultantFileEventStreamProvider;

    /**
     * Cached stream assigned in initialize3 just before the file download manager, which is the
     * only factory that receives it.
     */
    public Provider<Observable<SendFileStartedDtoEvent>>
            provideSendFileStartedDTOStreamProvider;

    /**
     * Cached stream read by the interaction terminator. It is created in initialize2, so it
     * already exists when initialize3 builds that terminator.
     */
    public Provider<Observable<ExternalSessionTerminatedEvent>>
            provideExternalSessionTerminatedEventStreamProvider;

    /**
     * Cached stream shared by the avatar provider, the initializing component and
     * BzwbkVideoAdProvider.
     */
    public Provider<Observable<NotifyRoutingResultEvent>>
            provideNotifyRoutingResultEventStreamProvider;

    /**
     * Cached stream passed with a raw cast to LivebankCustomerBan, together with the ban and
     * client operation services.
     */
    public Provider<Observable<CustomerBanEvent>> provideCustomerBanEventStreamProvider;

    /**
     * Cached stream assigned in initialize3. remoteLoggerErrorActivityEventStream() is its only
     * reader.
     */
    public Provider<Observable<RemoteLoggerErrorActivityEvent>>
            provideRemoteLoggerErrorActivityEventStreamProvider;

    /**
     * Cached stream that LivebankAvatarProvider uses next to the conference component and the
     * avatar service proxy.
     */
    public Provider<Observable<ParticipantInfoUpdatedEvent>>
            provideParticipantInfoUpdatedEventStreamProvider;

  /**
   * Cached stream received by the interaction terminator and returned by
   * channelErrorEventStream().
   */
  public Provider<Observable<ChannelErrorEvent>> provideChannelErrorEventStreamProvider;

    /**
     * Plain factory over the module's context, not cached. It is the first provider built, because
     * many later factories take it. context(), connectionInfo() and previewCacheManager() do not
     * use it; they call the module method directly.
     */
    public BaseCoreModule_ProvideContext$libcore_demoProdReleaseFactory provideContext$libcore_demoProdReleaseProvider;


    /**
     * Cached metrics object with no dependencies. It is injected into LivebankWebRtcProvider and
     * returned by webRtcReceiverMetrics(), so both see one object.
     */
    public Provider<LivebankWebRtcReceiverMetrics> livebankWebRtcReceiverMetricsProvider;

    /**
     * Cached metrics object injected into LivebankWebRtcProvider and LivebankWebRtcSender. Every
     * sender injected through this component therefore reports into the same object.
     */
    public Provider<LivebankWebRtcSenderMetrics> livebankWebRtcSenderMetricsProvider;

    /**
     * Cached Gson from the module. Ion, IonWrapper, the statistics aggregator, the VP8
     * configuration, the data contract serializer and the callback events provider share it.
     */
    public Provider<Gson> provideGsonProvider;

    /**
     * Cached handler built on signalling, the TURN URL manager and the interaction object. The
     * WebRTC initializer and the WebRTC controller both take it.
     */
    public Provider<LivebankWebRtcStreamReadinessHandler>
            livebankWebRtcStreamReadinessHandlerProvider;

    /**
     * Cached signalling built on the signalling-data stream, the interaction object, the media
     * service factory and TURN authentication. webRtcSignalling() returns it typed as the
     * WebRtcSignalling interface.
     */
    public Provider<LivebankWebRtcSignalling> livebankWebRtcSignallingProvider;

    /**
     * Plain module factory, not cached. Every remote service factory captures it. The accessors
     * and private getters skip it and call proxyProvideInteractionConfig with the module each
     * time.
     */
    public BaseCoreModule_ProvideInteractionConfigFactory provideInteractionConfigProvider;

    /**
     * Cached PeerConnectionFactory built from the client application configuration. It is injected
     * into WebRTC provider, sender and network tester objects, so all of them share one factory.
     */
    public Provider<PeerConnectionFactory> providePeerConnectionFactory$libcore_demoProdReleaseProvider;

    /**
     * Cached ContentResolver built from the context in initialize2. Its only consumer is
     * LivebankCustomerFileManager.
     */
    public Provider<ContentResolver> provideContentResolverProvider;

    /**
     * Plain NioClient factory over the event aggregator and thread factory, not cached.
     * NioClientProvider receives this factory itself, not a single client.
     */
    public NioClient_Factory nioClientProvider;

    /**
     * Cached Scheduler from the module. Only the client window state controller receives it.
     */
    public Provider<Scheduler> provideSchedulerIO$libcore_demoProdReleaseProvider;

    /**
     * Cached NioClientProvider wrapping the NioClient factory. The channel factory and the cleanup
     * manager share it, and nioClientProvider() returns it.
     */
    public Provider<NioClientProvider> nioClientProvider2;

    /**
     * Cached repository built from the hyperlink-with-image service and the preview cache factory.
     * Chat history and chat receiving share it.
     */
    public Provider<ChatLinkPreviewRepository> provideChatLinkPreviewRepositoryProvider;

    /**
     * Plain factory for the module's files directory, not cached. Rapid adaptation statistics and
     * the cobrowsing upload manager each resolve the directory through it.
     */
    public BaseCoreModule_ProvideFilesDirFactory provideFilesDirProvider;

  /**
   * Cached ISafeThreadFactory. Every remote service factory and service accessor passes it, and
   * the client channel factory and the interaction terminator take it as well.
   */
  public Provider<ISafeThreadFactory> provideSafeThreadFactoryProvider;

    /**
     * Cached creator with eleven dependencies, among them the WebRTC provider, signalling, video
     * state helper, presenter and TURN authentication. The WebRTC initializer receives it, and
     * webRtcReceiverCreator() returns it.
     */
    public Provider<LivebankWebRtcReceiverCreator> livebankWebRtcReceiverCreatorProvider;

    /**
     * Cached presenter built on the WebRTC object. The receiver creator, the WebRTC controller and
     * the video component all share it.
     */
    public Provider<LivebankWebRtcPresenter> livebankWebRtcPresenterProvider;

    /**
     * Cached TURN URL manager built from the configuration. It is created in initialize before
     * TURN authentication, readiness, the compatibility test and both creators, which all need it.
     */
    public Provider<LivebankWebRtcTurnUrlManager> livebankWebRtcTurnUrlManagerProvider;

    /**
     * Cached configuration from the module. StyleProvider is its only consumer here.
     */
    public Provider<FastCustomizationConfig> provideFastCustomizationConfigProvider;

    /**
     * Plain factory computing a flag from the core factory, not cached. The chat messages list,
     * chat history and chat component each resolve the flag through it.
     */
    public BaseCoreModule_ProvideIsDateSeparatorEnabled$libcore_demoProdReleaseFactory
            provideIsDateSeparatorEnabled$libcore_demoProdReleaseProvider;

    /**
     * Plain factory for the model id, not cached. Only the technical verification component
     * receives it.
     */
    public BaseCoreModule_ProvideModelId$libcore_demoProdReleaseFactory provideModelId$libcore_demoProdReleaseProvider;

    /**
     * Cached object with no dependencies. The presenter, both creators, the initializer, the
     * controller and the video component all hold this one object.
     */
    public Provider<LivebankWebRtcObject> livebankWebRtcObjectProvider;

    /**
     * Cached initializer. Its dependencies include the upgrade controller, so initialize assigns
     * it only after livebankUpgradeControllerProvider.
     */
    public Provider<LivebankWebRtcInitializer> livebankWebRtcInitializerProvider;

    /**
     * Cached creator that takes seven providers, with signalling last. The WebRTC initializer
     * receives it.
     */
    public Provider<LivebankWebRtcSenderCreator> livebankWebRtcSenderCreatorProvider;

    /**
     * Cached media state built in initialize2 from the interaction object, configuration service,
     * media services controller, aggregator, connection info and hold controller.
     * mediaStateProvider() returns it.
     */
    public Provider<MediaStateProvider> mediaStateProvider;

    /**
     * Cached notifier over the media service factory and the main-thread Handler. Only the media
     * services controller receives it.
     */
    public Provider<MediaServicesNotifier> mediaServicesNotifierProvider;

    /**
     * Cached aggregator with no dependencies. The interaction media terminator is its only
     * consumer.
     */
    public Provider<MediaStreamingAggregator> mediaStreamingAggregatorProvider;

    /**
     * Cached InitializationStateProvider. The app launch flow, session terminator, interaction
     * initializer, flow controller, initializing component and interaction terminator share it.
     */
    public Provider<InitializationStateProvider> provideInitializationState$libcore_demoProdReleaseProvider;

    /**
     * Plain flag factory derived from the core factory, not cached. Only LivebankChatComponent
     * receives it.
     */
    public BaseCoreModule_ProvideIsBzwbkFeaturesEnabled$libcore_demoProdReleaseFactory
            provideIsBzwbkFeaturesEnabled$libcore_demoProdReleaseProvider;

    /**
     * Cached Ion built from Gson and the interaction config factory. IonWrapper is its only
     * consumer here, and ion() returns the same object.
     */
    public Provider<Ion> provideIonProvider;

    /**
     * Plain service factory, not cached. Chat history, chat sending and the chat inactivity
     * monitor each receive this factory. chatService() calls the module method instead.
     */
    public BaseServicesCoreModule_ProvideChatServiceFactory provideChatServiceProvider;

    /**
     * Plain service factory, not cached. Chat history, chat receiving and the chat component
     * receive it, while customerChatService() calls the module directly.
     */
    public BaseServicesCoreModule_ProvideCustomerChatServiceFactory
            provideCustomerChatServiceProvider;

    /**
     * Plain service factory, not cached. Signalling, channels monitoring, the media notifier, the
     * media services controller and both video players capture it.
     */
    public BaseServicesCoreModule_ProvideMediaServiceFactory provideMediaServiceProvider;

    /**
     * Plain service factory, not cached. The files manager, the preview file repository and the
     * file download manager capture it.
     */
    public BaseServicesCoreModule_ProvideCustomerFileDownloadServiceFactory
            provideCustomerFileDownloadServiceProvider;

    /**
     * Plain service factory, not cached. The cobrowsing upload manager and
     * FileUploadServiceWrapper are built on it.
     */
    public BaseServicesCoreModule_ProvideFileUploadServiceFactory
            provideFileUploadServiceProvider;

  /**
   * Plain service factory, not cached. The color provider is its only consumer, and through it the
   * service feeds the client application configuration.
   */
  public BaseServicesCoreModule_ProvideBrandingServiceFactory provideBrandingServiceProvider;

    /**
     * Plain service factory, not cached. Only LivebankAvatarServiceProxy receives it.
     */
    public BaseServicesCoreModule_ProvideAvatarsServiceFactory provideAvatarsServiceProvider;

    /**
     * Plain flow factory over the supplementary session resources, not cached. It is one of the
     * three flows handed to LivebankSessionFlowProvider.
     */
    public NoWaitingChatSessionFlow_Factory noWaitingChatSessionFlowProvider;

    /**
     * Plain service factory, not cached. Only LivebankCustomerBan receives it.
     */
    public BaseServicesCoreModule_ProvideClientBanServiceFactory provideClientBanServiceProvider;

    /**
     * Plain service factory, not cached. LivebankAvatarServiceProxy takes it together with the
     * avatars and client operation services.
     */
    public BaseServicesCoreModule_ProvideCustomerAvatarsServiceFactory
            provideCustomerAvatarsServiceProvider;

    /**
     * Plain service factory, not cached. The out-of-working-hours state, session initialization
     * networking and media state capture it.
     */
    public BaseServicesCoreModule_ProvideConfigurationServiceFactory
            provideConfigurationServiceProvider;

    /**
     * Plain service factory, not cached. The statistics aggregator, rapid adaptation statistics
     * and the logging manager capture it. logService() and
     * injectLivebankWebRtcConnectionStatsProvider call the module directly instead.
     */
    public BaseServicesCoreModule_ProvideLogServiceFactory provideLogServiceProvider;

    /**
     * Plain service factory, not cached. Only LivebankCryptoKeyProvider receives it.
     */
    public BaseServicesCoreModule_ProvideCryptoKeysServiceFactory
            provideCryptoKeysServiceProvider;

    /**
     * Plain service factory, not cached. Only the chat link preview repository receives it.
     */
    public BaseServicesCoreModule_ProvideHyperLinkWithImageOperationServiceFactory
            provideHyperLinkWithImageOperationServiceProvider;

    /**
     * Plain service factory, not cached. The client upgrade service, interaction networking, hold
     * controller and transfer controller capture it.
     */
    public BaseServicesCoreModule_ProvideInteractionOperationsServiceFactory
            provideInteractionOperationsServiceProvider;

    /**
     * Plain service factory, not cached. Only LivebankInteractionNetworking receives it.
     */
    public BaseServicesCoreModule_ProvideInteractionServiceFactory provideInteractionServiceProvider;

    /**
     * Plain service factory, not cached. The cobrowsing upload manager and the OLP interactor
     * capture it.
     */
    public BaseServicesCoreModule_ProvideOnlineLegitimationServiceFactory
            provideOnlineLegitimationServiceProvider;

    /**
     * Plain factory over the context, not cached, so nothing here shares one PreviewCacheManager.
     * The preview file repository, the chat link preview repository and the interaction terminator
     * each resolve through it.
     */
    public PreviewCacheManager_Factory previewCacheManagerProvider;

    /**
     * Cached logging manager built in initialize3 from context, configuration, log service,
     * connectivity, interaction config, aggregator and the worker Handler. loggingManager()
     * returns it.
     */
    public Provider<LogbackLoggingManager> logbackLoggingManagerProvider;

    /**
     * Plain flag factory derived from the core factory, not cached. Only the initializing flow
     * controller receives it.
     */
    public BaseCoreModule_ProvideIsMultisessionCheckedInChat$libcore_demoProdReleaseFactory
            provideIsMultisessionCheckedInChat$libcore_demoProdReleaseProvider;

  /**
   * Cached serializer built from Gson. The callback events provider, audio decoder, encoding
   * settings, stream control, both streamers, the rich content parser and the media services
   * controller share it.
   */
  public Provider<DataContractSerializer> provideDataContractSerializerProvider;

    /**
     * Plain service factory, not cached. The conference component and the callback events provider
     * capture it.
     */
    public BaseServicesCoreModule_ProvideParticipantsInfoServiceFactory
            provideParticipantsInfoServiceProvider;

    /**
     * Plain service factory, not cached, with the widest use among the service factories: the
     * window state controller, media services controller, preview repository, avatar proxy,
     * customer ban, OLP parts, auth managers, file download manager and ad providers all capture
     * it.
     */
    public BaseServicesCoreModule_ProvideClientOperationServiceFactory provideClientOperationServiceProvider;
  /**
   * Module copied from the Builder at the start of initialize. Accessors and private getters read
   * it after construction to call module methods directly.
   */
  public CoreModule coreModule;
  /**
   * Cached connectivity test built on the cached websocket factory. injectNetworkConnectionTester
   * passes this object on; inject(WebSocketConnectivityTest) does not involve it.
   */
  public Provider<WebSocketConnectivityTest> webSocketConnectivityTestProvider;
  /**
   * Plain module factory, not cached. The cached LivebankKawasakiWebSocketFactory wraps it, so
   * consumers reach the module's factory through that one wrapper.
   */
  public BaseCoreModule_ProvideWebSocketFactory$libcore_demoProdReleaseFactory provideWebSocketFactory$libcore_demoProdReleaseProvider;
  /**
   * Cached IWebRtcProvider from the module with no inputs. The receiver creator, the initializer
   * and the WebRTC controller capture it.
   */
  public Provider<IWebRtcProvider> provideWebRtcProvider$libcore_demoProdReleaseProvider;
  /**
   * Cached IVideoStreamer built from fifteen providers, including the camera, preview renderer,
   * VP8 configuration and WebRTC controller. It is passed on by injectVccMediaProvider.
   */
  public Provider<IVideoStreamer> provideVideoStreamer$libcore_demoProdReleaseProvider;
  /**
   * Cached provider with no dependencies. The receiver creator receives it, and
   * webRtcWaitForVideoDelayProvider() returns the same object.
   */
  public Provider<WebRtcWaitForVideoDelayProvider> webRtcWaitForVideoDelayProvider;
  /**
   * Cached ad provider over the aggregator, the client operation service, the configuration and
   * the session object. staticAdProvider() is its only reader.
   */
  public Provider<StaticAdProvider> staticAdProvider;
  /**
   * Cached statistics object used by the WebRTC controller, the incoming bandwidth monitor and the
   * media services controller. rapidAdaptationStatistics() returns the same object.
   */
  public Provider<RapidAdaptationStatisticsProvider> rapidAdaptationStatisticsProvider;
  /**
   * Cached parser built from the serializer. The chat message mapper factory and
   * getLivebankChatMessageMapper both wrap this one parser.
   */
  public Provider<RichContentParser> richContentParserProvider;
  /**
   * Cached broadcaster built over the uncached external-app API factory and the lifecycle
   * component. userGlobalInactivityMonitor() returns it typed as UserGlobalInactivityMonitor.
   */
  public Provider<UserGlobalInactivityBroadcaster> userGlobalInactivityBroadcasterProvider;
  /**
   * Cached time source with no dependencies. The interaction object, TURN authentication, channel
   * factory, files manager, chat history, chat survey, chat sending, bandwidth monitor and chat
   * inactivity monitor all read one clock object.
   */
  public Provider<TimeProvider> timeProvider;
  /**
   * Cached avatar provider built from eight providers: routing, state and type streams,
   * interaction object, interaction config, conference component, participant updates and the
   * avatar service proxy.
   */
  public Provider<LivebankAvatarProvider> livebankAvatarProvider;
  /**
   * Cached renderer with no dependencies. The video component and videoSurfaceRenderer() share it.
   */
  public Provider<VccVideoRenderer> vccVideoRendererProvider;
  /**
   * Cached navigator provider with no dependencies. It is assigned first in initialize2 and
   * reaches many interactors and the exit actions navigator.
   */
  public Provider<LivebankInteractionNavigatorProvider> livebankInteractionNavigatorProvider;
  /**
   * Cached user interactor provider. The upgrade controller, interaction initializer, flow
   * controller, interaction component, audio interactor and video interactor share it.
   */
  public Provider<LivebankUserInteractorProvider> livebankUserInteractorProvider;
  /**
   * Cached chat component. It is built last in initialize2 because it needs the chat history,
   * receiving and sending components created just before it.
   */
  public Provider<LivebankChatComponent> livebankChatComponentProvider;
  /**
   * Cached audio component built from the media services controller, the audio focus and the audio
   * sink.
   */
  public Provider<LiveBankAudioComponent> liveBankAudioComponentProvider;
  /**
   * Cached video component assigned in initialize3. It takes the WebRTC controller, video
   * renderer, preview renderer, media services controller, presenter and WebRTC object.
   */
  public Provider<LivebankVideoComponent> livebankVideoComponentProvider;
  /**
   * Cached conference component shared by the avatar provider, chat history, receiving and chat
   * components, the interaction initializer and terminator, and several interactors.
   */
  public Provider<LivebankConferenceComponent> livebankConferenceComponentProvider;
  /**
   * Cached provider with no dependencies, assigned in initialize3. The chat interactor and the
   * video interactor use it.
   */
  public Provider<LivebankUploadListenerProvider> livebankUploadListenerProvider;
  /**
   * Plain service factory, not cached. Session initialization networking and the session
   * terminator capture it, while vccClientSessionService() calls the module directly.
   */
  public BaseServicesCoreModule_ProvideVccClientSessionServiceFactory provideVccClientSessionServiceProvider;
  /**
   * Plain service factory, not cached. Only LivebankTimeSynchronizer receives it.
   */
  public BaseServicesCoreModule_ProvideTimeSynchronizationServiceFactory provideTimeSynchronizationServiceProvider;
  /**
   * Cached upload manager built from six providers, including the files directory, closing stream,
   * upload and legitimation services. Files sending, the customer file manager and
   * vccCobrowsingFileUploadManager() share it.
   */
  public Provider<VccCobrowsingFileUploadManager> vccCobrowsingFileUploadManagerProvider;
  /**
   * Plain service factory, not cached. The chat survey component and the ending-survey factory
   * capture it. getDemoEndingSurveyComponent uses surveyOperationService() instead.
   */
  public BaseServicesCoreModule_ProvideSurveyOperationServiceFactory provideSurveyOperationServiceProvider;
  /**
   * Cached files manager combining files receiving, files sending, the closing stream, the
   * download service and time. FilesManager(), the summary downloader and several interactors
   * share it.
   */
  public Provider<LiveBankFilesManager> liveBankFilesManagerProvider;
  /**
   * Cached text resources built from the context. The interaction object, chat pieces, session
   * initializer, error component and interactors all use this one object.
   */
  public Provider<ITextResourcesProvider> provideTextResourcesProvider;
  /**
   * Cached session provider. The app launch flow, flow controller, chat inactivity monitor,
   * terminators, exit actions and chat interactors share it, and sessionFlowProvider() returns it.
   */
  public Provider<LivebankSessionProvider> livebankSessionProvider;
  /**
   * Plain factory, not cached, combining out-of-working-hours state, chat history, session object
   * and chat survey. Each of the three session flow factories receives it.
   */
  public Provider<com.zennotor.vcc.android.components.initializing.networking.LivebankSupplementarySessionResourcesProvider> livebankSupplementarySessionResourcesProvider;
  /**
   * Cached flow provider built over the three uncached session flow factories. Only the session
   * provider receives it.
   */
  public Provider<com.zennotor.vcc.android.components.initializing.flowcontrol.sessionflow.LivebankSessionFlowProvider> livebankSessionFlowProvider;
  /**
   * Cached networking object built from the client session service, interaction config, system
   * info, configuration and configuration service. Only the session initializer uses it.
   */
  public Provider<com.zennotor.vcc.android.components.initializing.networking.LivebankSessionInitializationNetworking> livebankSessionInitializationNetworkingProvider;
  /**
   * Cached shared-preferences helper built from the context. LivebankCustomerBan is its only
   * consumer.
   */
  public Provider<com.zennotor.vcc.android.helpers.sharedpref.LivebankSharedPrefsProvider> livebankSharedPrefsProvider;
  /**
   * Cached session initializer built from nine providers, including the WebRTC controller, VP8
   * configuration, debug manager, customer ban and survey management. The flow controller receives
   * it.
   */
  public Provider<com.zennotor.vcc.android.components.initializing.flowcontrol.session.LivebankSessionInitializer> livebankSessionInitializerProvider;
  /**
   * Cached verification component. Only the interaction initializer receives it.
   */
  public Provider<com.zennotor.vcc.android.components.initializing.technicalverification.LivebankTechnicalVerificationComponent> livebankTechnicalVerificationComponentProvider;
  /**
   * Cached synchronizer over the time synchronization service and the interaction object. The
   * media initializer is its only consumer.
   */
  public Provider<com.zennotor.vcc.shared.communication.timeSynchronization.LivebankTimeSynchronizer> livebankTimeSynchronizerProvider;
  /**
   * Cached download manager built from eleven providers; the aggregator fills two of them. The
   * chat interactor, the files interactor and fileDownloadManager() share it.
   */
  public Provider<VccFileDownloadManager> vccFileDownloadManagerProvider;
  /**
   * Cached interaction object built from time, text resources, interaction state and interaction
   * type. Most components in all three initialize methods capture it, so they observe one
   * interaction.
   */
  public Provider<InteractionObject> interactionObjectProvider;
  /**
   * Cached statistics aggregator using the interaction object, Gson, the log service and the
   * worker Handler. The channel factory, players, streamer, media initializer, cleanup manager and
   * GL renderer share it.
   */
  public Provider<VccStatisticsAggregator> vccStatisticsAggregatorProvider;
  /**
   * Cached upgrade interactor over the navigator and the upgrade controller.
   * getLivebankUpgradePresenter wraps this one object in each new presenter.
   */
  public Provider<LivebankUpgradeInteractor> livebankUpgradeInteractorProvider;
  /**
   * Cached preview renderer with no dependencies. The video streamer, the video component,
   * videoPreviewRenderer() and videoPreviewSurfaceRenderer() share one object.
   */
  public Provider<VideoPreviewRenderer> videoPreviewRendererProvider;
  /**
   * Cached Vibrator built from the context in initialize3. vibrator() is its only reader.
   */
  public Provider<Vibrator> provideVibrator$libcore_demoProdReleaseProvider;
  /**
   * Plain service factory, not cached, assigned in initialize3. The OLP interactor is its only
   * factory consumer.
   */
  public BaseServicesCoreModule_ProvideTermsServiceFactory provideTermsServiceProvider;
  /**
   * Cached helper from the module. The receiver creator, the WebRTC initializer and
   * webRtcVideoStateHelper() share it.
   */
  public Provider<WebRtcVideoStateHelper> provideWebRtcVideoStateHelper$libcore_demoProdReleaseProvider;
  /**
   * Cached agent-host IVideoPlayer built from statistics, sync logic, thread factory, orientation
   * stream, media service, interaction object and WebRTC controller.
   */
  public Provider<IVideoPlayer> provideVideoAgentHostPlayerProvider;
  /**
   * Cached agent-guest IVideoPlayer. A separate module method builds it from the same seven
   * providers as the host player.
   */
  public Provider<IVideoPlayer> provideVideoAgentGuestPlayerProvider;
  /**
   * Cached player built from the aggregator and the annotation stream handler. The media services
   * controller and screenSharingPlayer() share it.
   */
  public Provider<ScreenSharingPlayer> screenSharingPlayerProvider;
  /**
   * Cached config built from the VP8 configuration provider. The WebRTC initializer and the video
   * streamer capture it.
   */
  public Provider<VideoStreamingConfig> videoStreamingConfigProvider;
  /**
   * Cached controller built from twenty providers; the aggregator and the configuration each fill
   * two of them. Many later parts capture it, which is why it comes at the end of initialize.
   */
  public Provider<VccMediaServicesController> vccMediaServicesControllerProvider;
  /**
   * Cached survey manager built from the initialized and type-changed streams and the uncached
   * ending-survey factory. The survey presenters, session initializer and session terminator share
   * it.
   */
  public Provider<LiveBankSurveyManagementComponent> liveBankSurveyManagementComponentProvider;
  /**
   * Cached OLP component built in initialize2. The interaction initializer, interaction
   * terminator, OLP interactor and video interactor share it.
   */
  public Provider<LivebankOLPComponent> livebankOLPComponentProvider;
  /**
   * Cached IVccMediaProvider from the module. The media services controller and the OLP component
   * receive it. It is not the VccMediaProvider that injectVccMediaProvider fills; that object
   * comes from the caller.
   */
  public Provider<IVccMediaProvider> provideVccMediaProvider;
  /**
   * Cached sync logic with no dependencies, shared by both audio players and both video players.
   */
  public Provider<VideoSynchronizationLogic> videoSynchronizationLogicProvider;
  /**
   * Cached TURN authentication built from the interaction object, the TURN URL manager and time.
   * Signalling, the compatibility test and both creators capture it.
   */
  public Provider<WebRtcTurnAuthenticationProvider> webRtcTurnAuthenticationProvider;
  /**
   * Cached ThreadFactory from the module. The NioClient factory, NioClientProvider, compatibility
   * test, media services controller, video players and streamers share it.
   */
  public Provider<ThreadFactory> provideThreadFactoryProvider;
  /**
   * Cached style provider built from the context and the fast customization config. It is one of
   * the three inputs of the client application configuration.
   */
  public Provider<StyleProvider> styleProvider;
  /**
   * Cached factory built over the aggregator in initialize3. waitForNotificationEventFactory() is
   * its only reader.
   */
  public Provider<WaitForNotificationEventFactory> waitForNotificationEventFactoryProvider;
  /**
   * Cached session object with no dependencies. The message inspector, WebRTC controller, channel
   * factory, session parts and ad providers all hold this one object.
   */
  public Provider<SessionObject> sessionObjectProvider;

  /**
   * Cached configuration assembled from interaction config, styles and colors.
   * clientApplicationConfigurationProvider(), mediaBufferingConfiguration() and
   * mediaConfiguration() all return this one object under different interfaces.
   */
  public Provider<ClientApplicationConfigurationProvider> clientApplicationConfigurationProvider;
  /**
   * Cached audio interactor built in initialize3 from eleven providers. getDemoAudioPresenter
   * wraps this one object in each new presenter.
   */
  public Provider<DemoAudioInteractor> demoAudioInteractorProvider;
  /**
   * Cached presentation interactor built in initialize3. getLivebankPresentationPresenter wraps it
   * in each new presenter.
   */
  public Provider<DemoPresentationInteractor> demoPresentationInteractorProvider;
  /**
   * Cached exit actions navigator built from the configuration, navigators, session provider,
   * interaction terminator, state provider, interaction object and session terminator factory.
   */
  public Provider<ExitActionsNavigator> provideUserExitActionsController$libcore_demoProdReleaseProvider;
  /**
   * Cached stream assigned through a local variable in initialize3, which also passes it to the
   * file download manager.
   */
  public Provider<Observable<UploadFileFinishedEvent>> provideUploadFileFinishedEventStreamProvider;
  /**
   * Cached stream assigned at the end of initialize3. sessionExpiredEventStream() is its only
   * reader.
   */
  public Provider<Observable<SessionExpiredEvent>> provideSessionExpiredEventStreamProvider;
  /**
   * Cached stream created in initialize before signalling and the WebRTC controller, which both
   * receive it.
   */
  public Provider<Observable<SendWebRtcSignallingDataEvent>> provideSendWebRtcSignallingDataEventStreamProvider;
  /**
   * Cached stream assigned in initialize3. sessionInitializationFailedEventStream() is its only
   * reader.
   */
  public Provider<Observable<SessionInitializationFailedEvent>> provideSessionInitializationFailedEventStreamProvider;
  /**
   * Cached factory built in initialize. The client channel factory receives it, and
   * tcpChannelModifierFactory() returns the same object.
   */
  public Provider<TcpChannelModifierFactory> tcpChannelModifierFactoryProvider;
  /**
   * Cached VP8 configuration built from the client configuration and Gson. The streaming config,
   * the video streamer and the session initializer share it.
   */
  public Provider<Vp8ConfigurationProvider> vp8ConfigurationProvider;
  // endregion

  public static DaggerCoreComponent.Builder builder() {
    // Each call returns a new, empty Builder. The Builder constructor is private, so this is the
    // only way to start building a component.
    return new Builder();
  }

  /**
   * Each call builds a new presenter around the one cached DemoAudioInteractor, so two presenters
   * obtained here share the interactor's state.
   */
  private DemoAudioPresenter getDemoAudioPresenter() {
    return new DemoAudioPresenter(demoAudioInteractorProvider.get());
  }

  /**
   * Each call builds a new component. The survey service comes from surveyOperationService(),
   * which calls the module again, and the interaction config comes straight from the module; the
   * configuration and interaction object are the cached ones. LiveBankSurveyManagementComponent
   * does not go through this method; it gets instances from demoEndingSurveyComponentProvider.
   */
  private DemoEndingSurveyComponent getDemoEndingSurveyComponent() {
    return new DemoEndingSurveyComponent(surveyOperationService(),
        clientApplicationConfigurationProvider.get(),
        BaseCoreModule_ProvideInteractionConfigFactory.proxyProvideInteractionConfig(coreModule),
        interactionObjectProvider.get());
  }

  /**
   * Only the interactor is new on each call. Its thirteen collaborators are all cached providers,
   * so two interactors built here act on the same chat, audio, video, OLP and files state.
   */
  private DemoVideoInteractor getDemoVideoInteractor() {
    return new DemoVideoInteractor(livebankInteractionNavigatorProvider.get(),
        livebankUserInteractorProvider.get(), livebankChatComponentProvider.get(),
        liveBankAudioComponentProvider.get(), livebankVideoComponentProvider.get(),
        livebankConferenceComponentProvider.get(), livebankAvatarProvider.get(),
        livebankUploadListenerProvider.get(), livebankOLPComponentProvider.get(),
        interactionObjectProvider.get(), provideTextResourcesProvider.get(),
        provideUserExitActionsController$libcore_demoProdReleaseProvider.get(),
        liveBankFilesManagerProvider.get());
  }

  /**
   * Unlike the audio presenter, here both the presenter and its interactor are new on each call,
   * because getDemoVideoInteractor is called again.
   */
  private DemoVideoPresenter getDemoVideoPresenter() {
    return new DemoVideoPresenter(getDemoVideoInteractor());
  }

  /**
   * Builds a renderer from the module's context, then fills its statistics aggregator field
   * through injectGlYuvRenderer before returning it, so callers get the renderer with that field
   * already set. A new renderer is built on each call.
   */
  private GlYuvRenderer getGlYuvRenderer() {
    return injectGlYuvRenderer(
        GlYuvRenderer_Factory.newGlYuvRenderer(
            BaseCoreModule_ProvideContext$libcore_demoProdReleaseFactory.proxyProvideContext$libcore_demoProdRelease(coreModule)
            )
        );
  }

  /**
   * Each call builds a new presenter over the cached survey management component. The
   * single-question presenter wraps the same component.
   */
  private LivebankAllQuestionsEndingSurveyPresenter getLivebankAllQuestionsEndingSurveyPresenter() {
    return new LivebankAllQuestionsEndingSurveyPresenter(
        liveBankSurveyManagementComponentProvider.get());
  }

  /**
   * Each call builds a new wrapper over the module's context. Its only caller is
   * getLivebankDefaultExternalAppCommunicationApi.
   */
  private LivebankAndroidBroadcastManagerWrapper getLivebankAndroidBroadcastManagerWrapper() {
    return new LivebankAndroidBroadcastManagerWrapper(
        BaseCoreModule_ProvideContext$libcore_demoProdReleaseFactory.proxyProvideContext$libcore_demoProdRelease(coreModule));
  }

  /**
   * Each call builds a new flow from the cached initialization state and session provider, so all
   * flows built here see the same state.
   */
  private LivebankAppLaunchFlow getLivebankAppLaunchFlow() {
    return new LivebankAppLaunchFlow(provideInitializationState$libcore_demoProdReleaseProvider.get(), livebankSessionProvider.get());
  }

  /**
   * Each call builds a new mapper, but all of them share the cached RichContentParser. The mapper
   * factory used by chat components also builds separate mappers over that parser.
   */
  private LivebankChatMessageMapper getLivebankChatMessageMapper() {
    return new LivebankChatMessageMapper(richContentParserProvider.get());
  }

  /**
   * Each call builds a new downloader. The summary service comes from a fresh module call, the
   * interaction object and files manager are cached, and getNamedFile resolves the target
   * directory again.
   */
  private LivebankChatSummaryDownloader getLivebankChatSummaryDownloader() {
    return new LivebankChatSummaryDownloader(interactionSummaryService(), interactionObjectProvider.get(), liveBankFilesManagerProvider.get(), getNamedFile());
  }

  /**
   * Chains two new objects on each call: a broadcast manager wrapper and an API around it. Neither
   * is shared with the factories that feed the inactivity broadcaster.
   */
  private LivebankDefaultExternalAppCommunicationApi getLivebankDefaultExternalAppCommunicationApi() {
    return new LivebankDefaultExternalAppCommunicationApi(getLivebankAndroidBroadcastManagerWrapper());
  }

  /**
   * Each call builds a new presenter over the cached presentation interactor.
   */
  private LivebankPresentationPresenter getLivebankPresentationPresenter() {
    return new LivebankPresentationPresenter(demoPresentationInteractorProvider.get());
  }

  /**
   * Same pattern as the all-questions presenter: a new presenter on each call over the shared
   * survey management component.
   */
  private LivebankSingleQuestionEndingSurveyPresenter getLivebankSingleQuestionEndingSurveyPresenter() {
    return new LivebankSingleQuestionEndingSurveyPresenter(liveBankSurveyManagementComponentProvider.get());
  }

  /**
   * Each call builds a new presenter over the cached upgrade interactor, which itself holds the
   * cached upgrade controller.
   */
  private LivebankUpgradePresenter getLivebankUpgradePresenter() {
    return new LivebankUpgradePresenter(livebankUpgradeInteractorProvider.get());
  }

  /**
   * Asks the module for the summary directory, passing the module's context, on each call; nothing
   * keeps the File between calls. Its only caller is getLivebankChatSummaryDownloader.
   */
  private File getNamedFile() {
    return BaseCoreModule_ProviderSummaryDirFactory.proxyProviderSummaryDir(coreModule,
        BaseCoreModule_ProvideContext$libcore_demoProdReleaseFactory.proxyProvideContext$libcore_demoProdRelease(coreModule));
  }
  /**
   * Cached Handler from the module. Only MediaServicesNotifier receives it.
   */
  public Provider<Handler> androidMainHandlerProvider;
    /**
     * Cached Handler from the module. The statistics aggregator and the logging manager share this
     * one Handler.
     */
    public Provider<Handler> androidWorkerHandlerProvider;

  /**
   * Cached provider with no dependencies. The annotation stream handler and the presentation
   * controller share it, and annotationPresenterProvider() returns it.
   */
  public Provider<AnnotationPresenterProvider> annotationPresenterProvider;

  /**
   * Cached handler built on the annotation presenter provider. The screen sharing player receives
   * it.
   */
  public Provider<AnnotationStreamHandler> annotationStreamHandlerProvider;

  /**
   * Cached factory built from the serializer. Both audio players take it.
   */
  public Provider<AudioDecoderFactory> audioDecoderFactoryProvider;

  /**
   * Cached factory built from the serializer. The stream control factory and the audio streamer
   * share it.
   */
  public Provider<AudioEncodingSettingsFactory> audioEncodingSettingsFactoryProvider;

  /**
   * Cached factory combining the encoding settings factory and the serializer. Only the audio
   * streamer receives it.
   */
  public Provider<AudioStreamControlFactory> audioStreamControlFactoryProvider;

  /**
   * Cached camera provider with no dependencies. The video streamer, cameraProvider() and the
   * CameraAppManager built by cameraAppManager() share it.
   */
  public Provider<CameraProvider> cameraProvider;

  /**
   * Cached channel factory built from eleven providers, including NioClientProvider, the TCP
   * modifier factory, the WebRTC controller and the websocket factory. The media channels
   * aggregator and the callback events provider share it.
   */
  public Provider<ClientChannelFactory> clientChannelFactoryProvider;

  /**
   * Cached system info built from the context, the connection info factory and permissions. Both
   * networking objects use it, and injectCpuAndMemoryAndGcStatusAsyncTask passes it on.
   */
  public Provider<ClientSystemInfoProvider> clientSystemInfoProvider;

  /**
   * Cached upgrade service built over the interaction operations service factory. Only the upgrade
   * controller receives it.
   */
  public Provider<ClientUpgradeService> clientUpgradeServiceProvider;

  /**
   * Plain factory over the context, not cached. System info, technical verification and media
   * state each resolve it; connectionInfo() builds its own ConnectionInfo without this field.
   */
  public ConnectionInfo_Factory connectionInfoProvider;

  /**
   * Cached inspector built from the session object, interaction object and interaction config.
   * Every service factory and service accessor passes this one object.
   */
  public Provider<CurrentSessionRestMessageInspector> currentSessionRestMessageInspectorProvider;

  /**
   * Cached monitor built from the interaction object, configuration and context. The media
   * services controller receives it, and adaptationStatisticsMonitor() returns it.
   */
  public Provider<FileAdaptationStatisticsMonitor> fileAdaptationStatisticsMonitorProvider;

  /**
   * Cached monitoring built from the aggregator, interaction object, media service and WebRTC
   * controller. The media channels aggregator, callback events provider and media terminator share
   * it.
   */
  public Provider<InteractionChannelsMonitoring> interactionChannelsMonitoringProvider;
  /**
   * Cached aggregator with no dependencies, created early in initialize. Every StreamsModule
   * stream is derived from it, and several accessors return it under different event-provider
   * interfaces.
   */
  public Provider<InteractionEventAggregator> interactionEventAggregatorProvider;

  /**
   * Cached wrapper over the context, Gson and Ion. Every remote service factory and service
   * accessor passes it.
   */
  public Provider<IonWrapper> ionWrapperProvider;

  /**
   * Cached controller built from the client operation service, interaction object, lifecycle
   * component and IO scheduler. The media controller, session provider, hold controller and chat
   * receiving share it.
   */
  public Provider<LivebankClientWindowStateController>
      livebankClientWindowStateControllerProvider;

  /**
   * Cached color provider built from the branding service factory. It feeds the client application
   * configuration.
   */
  public Provider<LivebankColorProvider> livebankColorProvider;

  /**
   * Cached monitor built from lifecycle, rapid adaptation statistics, time, the aggregator twice
   * and the WebRTC controller. The media services controller receives it.
   */
  public Provider<LivebankIncomingVideoBandwidthMonitor>
      livebankIncomingVideoBandwidthMonitorProvider;

  /**
   * Cached state provider built on the event aggregator. The interaction object, initializers,
   * transfer and hold controllers, terminator and notification logic share it.
   */
  public Provider<LivebankInteractionStateProvider> livebankInteractionStateProvider;

  /**
   * Cached type provider with no dependencies. The interaction object, upgrade controller, session
   * provider and several controllers share it.
   */
  public Provider<LivebankInteractionTypeProvider> livebankInteractionTypeProvider;

  /**
   * Cached wrapper around the plain websocket factory. The channel factory, the websocket
   * connectivity test and the data receive test share it.
   */
  public Provider<LivebankKawasakiWebSocketFactory> livebankKawasakiWebSocketFactoryProvider;

  /**
   * Cached lifecycle component with no dependencies. The window state controller, bandwidth
   * monitor, chat inactivity monitor and inactivity broadcaster share it.
   */
  public Provider<LivebankLifecycleAppStateComponent> livebankLifecycleAppStateComponentProvider;

  /**
   * Cached aggregator built from the channel factory and channels monitoring. Both streamers, the
   * media controller, media initializer and media terminator use it.
   */
  public Provider<LivebankMediaChannelsAggregator> livebankMediaChannelsAggregatorProvider;

  /**
   * Cached permissions component built from the permissions preferences. System info, both
   * streamers and the media services controller share it.
   */
  public Provider<LivebankPermissionsComponent> livebankPermissionsComponentProvider;

  /**
   * Cached upgrade controller built from eight providers. The WebRTC initializer needs it, so
   * initialize builds it before that initializer.
   */
  public Provider<LivebankUpgradeController> livebankUpgradeControllerProvider;

  /**
   * Cached compatibility test built from the TURN URL manager, thread factory and TURN
   * authentication. Only the WebRTC controller receives it.
   */
  public Provider<LivebankWebRtcCompatibilityTest> livebankWebRtcCompatibilityTestProvider;

  /**
   * Cached WebRTC controller. Built late in initialize, because many media parts after it capture
   * this provider.
   */
  public Provider<LivebankWebRtcController> livebankWebRtcControllerProvider;

  // Builds the provider graph; every provider is created after the providers it depends on.
  private void initialize(Builder builder) {
    // Copies the module onto the component, because accessors and private getters call module
    // methods through this field after construction. The factories below read builder.coreModule
    // directly.
    this.coreModule = builder.coreModule;
    // The context factory comes first: IonWrapper, text resources, permissions preferences, system
    // info, style provider and many later factories take it.
    this.provideContext$libcore_demoProdReleaseProvider =
        BaseCoreModule_ProvideContext$libcore_demoProdReleaseFactory.create(builder.coreModule);
    // Gson is created before Ion and IonWrapper, which need it on the following lines.
    this.provideGsonProvider =
        DoubleCheck.provider(BaseCoreModule_ProvideGsonFactory.create(builder.coreModule));
    // Interaction config stays an uncached factory. Ion, the message inspector and every service
    // factory capture this same factory object.
    this.provideInteractionConfigProvider =
        BaseCoreModule_ProvideInteractionConfigFactory.create(builder.coreModule);
    // Ion needs both Gson and the interaction config, which is why those two are wired first.
    this.provideIonProvider =
        DoubleCheck.provider(
            BaseCoreModule_ProvideIonFactory.create(
                builder.coreModule, provideGsonProvider, provideInteractionConfigProvider));
    // IonWrapper combines context, Gson and Ion. Every remote service factory later takes it, so
    // it must exist before the first of them.
    this.ionWrapperProvider =
        DoubleCheck.provider(
            IonWrapper_Factory.create(
                provideContext$libcore_demoProdReleaseProvider,
                provideGsonProvider,
                provideIonProvider));
    // The session object has no dependencies. The message inspector, WebRTC controller, channel
    // factory and session parts capture it later.
    this.sessionObjectProvider = DoubleCheck.provider(SessionObject_Factory.create());
    // The time provider has no dependencies and must exist before the interaction object, which
    // captures it a few lines below.
    this.timeProvider = DoubleCheck.provider(TimeProvider_Factory.create());
    // Text resources depend only on the module and the context. The interaction object below needs
    // them.
    this.provideTextResourcesProvider =
        DoubleCheck.provider(
            BaseCoreModule_ProvideTextResourcesProviderFactory.create(
                builder.coreModule, provideContext$libcore_demoProdReleaseProvider));
    // The event aggregator has no dependencies. It is created early because the state provider,
    // stream factories and many components capture it.
    this.interactionEventAggregatorProvider =
        DoubleCheck.provider(InteractionEventAggregator_Factory.create());
    // The state provider listens through the aggregator created just above, so these two lines
    // cannot swap.
    this.livebankInteractionStateProvider =
        DoubleCheck.provider(
            LivebankInteractionStateProvider_Factory.create(interactionEventAggregatorProvider));
    // The type provider has no dependencies. It must be ready before the interaction object.
    this.livebankInteractionTypeProvider =
        DoubleCheck.provider(LivebankInteractionTypeProvider_Factory.create());
    // The raw (Provider) casts pass a provider of a concrete class where the factory expects a
    // provider of an interface. Java generics do not treat Provider<Impl> as a
    // Provider<Interface>, so the code does not compile without the cast.
    this.interactionObjectProvider =
        DoubleCheck.provider(
            InteractionObject_Factory.create(
                (Provider) timeProvider,
                provideTextResourcesProvider,
                (Provider) livebankInteractionStateProvider,
                (Provider) livebankInteractionTypeProvider));
    // The inspector depends on the session object, interaction object and interaction config.
    // Every service factory below captures it, so it comes before them.
    this.currentSessionRestMessageInspectorProvider =
        DoubleCheck.provider(
            CurrentSessionRestMessageInspector_Factory.create(
                (Provider) sessionObjectProvider, interactionObjectProvider, provideInteractionConfigProvider));
    // The safe thread factory is needed by every service factory, starting with branding a few
    // lines below.
    this.provideSafeThreadFactoryProvider =
        DoubleCheck.provider(BaseCoreModule_ProvideSafeThreadFactoryFactory.create(builder.coreModule));
    // Left as an uncached factory, so system info, technical verification and media state each
    // resolve their own ConnectionInfo through it.
    this.connectionInfoProvider = ConnectionInfo_Factory.create(provideContext$libcore_demoProdReleaseProvider);
    // The permissions preferences come from the module and the context. The permissions component
    // on the next line needs them.
    this.providePermissionsSharedPreferences$libcore_demoProdReleaseProvider =
        DoubleCheck.provider(
            BaseCoreModule_ProvidePermissionsSharedPreferences$libcore_demoProdReleaseFactory
                .create(
                    builder.coreModule, provideContext$libcore_demoProdReleaseProvider));
    // The permissions component wraps the preferences. System info, both streamers and the media
    // controller capture it later.
    this.livebankPermissionsComponentProvider =
        DoubleCheck.provider(
            LivebankPermissionsComponent_Factory.create(
                providePermissionsSharedPreferences$libcore_demoProdReleaseProvider));
    // System info combines the context, the connection info factory and permissions, so it follows
    // all three.
    this.clientSystemInfoProvider =
        DoubleCheck.provider(
            ClientSystemInfoProvider_Factory.create(
                provideContext$libcore_demoProdReleaseProvider,
                connectionInfoProvider,
                (Provider) livebankPermissionsComponentProvider));
    // The sender metrics have no dependencies. Their place here does not depend on other
    // providers.
    this.livebankWebRtcSenderMetricsProvider =
        DoubleCheck.provider(LivebankWebRtcSenderMetrics_Factory.create());
    // Fast customization config comes from the module. The style provider on the next line uses
    // it.
    this.provideFastCustomizationConfigProvider =
        DoubleCheck.provider(BaseCoreModule_ProvideFastCustomizationConfigFactory.create(builder.coreModule));
    // The style provider must exist before the client application configuration, which takes it.
    this.styleProvider =
        DoubleCheck.provider(
            StyleProvider_Factory.create(provideContext$libcore_demoProdReleaseProvider, provideFastCustomizationConfigProvider));
    // The first service factory. Like the others it is not cached, and its only consumer is the
    // color provider just below.
    this.provideBrandingServiceProvider =
        BaseServicesCoreModule_ProvideBrandingServiceFactory.create(
            builder.coreModule,
            (Provider) ionWrapperProvider,
            provideInteractionConfigProvider,
            (Provider) currentSessionRestMessageInspectorProvider,
            provideSafeThreadFactoryProvider);
    // The color provider wraps the branding service and feeds the configuration built next.
    this.livebankColorProvider =
        DoubleCheck.provider(
            LivebankColorProvider_Factory.create(provideBrandingServiceProvider));
    // The client application configuration is assembled from interaction config, styles and
    // colors, which is why those come first. The peer connection factory, TURN URL manager, VP8
    // config and many more depend on it.
    this.clientApplicationConfigurationProvider =
        DoubleCheck.provider(
            ClientApplicationConfigurationProvider_Factory.create(
                provideInteractionConfigProvider,
                (Provider) styleProvider,
                (Provider) livebankColorProvider));
    // The peer connection factory only needs the configuration. It is later handed to WebRTC
    // objects through the inject methods.
    this.providePeerConnectionFactory$libcore_demoProdReleaseProvider =
        DoubleCheck.provider(
            BaseCoreModule_ProvidePeerConnectionFactory$libcore_demoProdReleaseFactory.create(
                builder.coreModule, (Provider) clientApplicationConfigurationProvider));
    // The state-changed stream is taken from StreamsModule with the aggregator. The media
    // controller and session provider subscribe to it later.
    this.provideInteractionStateChangedEventStreamProvider =
        DoubleCheck.provider(
            StreamsModule_ProvideInteractionStateChangedEventStreamFactory.create(
                builder.streamsModule, interactionEventAggregatorProvider));
    // The thread factory must precede the NioClient factory and NioClientProvider on the next
    // lines.
    this.provideThreadFactoryProvider =
        DoubleCheck.provider(BaseCoreModule_ProvideThreadFactoryFactory.create(builder.coreModule));
    // The NioClient factory stays uncached and is itself the argument to NioClientProvider.
    this.nioClientProvider =
        NioClient_Factory.create((Provider) interactionEventAggregatorProvider, provideThreadFactoryProvider);
    // NioClientProvider receives the bare NioClient factory and the thread factory. The channel
    // factory and cleanup manager capture it.
    this.nioClientProvider2 =
        DoubleCheck.provider(
            NioClientProvider_Factory.create(
                nioClientProvider, provideThreadFactoryProvider));
    // The log service factory is created before the statistics aggregator and rapid adaptation
    // statistics, which need it.
    this.provideLogServiceProvider =
        BaseServicesCoreModule_ProvideLogServiceFactory.create(
            builder.coreModule,
            (Provider) ionWrapperProvider,
            provideInteractionConfigProvider,
            (Provider) currentSessionRestMessageInspectorProvider,
            provideSafeThreadFactoryProvider);
    // The worker Handler is needed by the statistics aggregator on the next line.
    this.androidWorkerHandlerProvider =
        DoubleCheck.provider(BaseCoreModule_AndroidWorkerHandlerFactory.create(builder.coreModule));
    // The statistics aggregator combines the interaction object, Gson, log service and worker
    // Handler. The channel factory and players take it later.
    this.vccStatisticsAggregatorProvider =
        DoubleCheck.provider(
            VccStatisticsAggregator_Factory.create(
                (Provider) interactionObjectProvider,
                provideGsonProvider,
                provideLogServiceProvider,
                androidWorkerHandlerProvider));
    // The configuration provider fills the first and third parameters. It is one cached object, so
    // both resolve to the same configuration; the aggregator fills the second.
    this.tcpChannelModifierFactoryProvider =
        DoubleCheck.provider(
            TcpChannelModifierFactory_Factory.create(
                (Provider) clientApplicationConfigurationProvider,
                (Provider) interactionEventAggregatorProvider,
                (Provider) clientApplicationConfigurationProvider));
    // The signalling-data stream must exist before signalling and the WebRTC controller capture
    // it.
    this.provideSendWebRtcSignallingDataEventStreamProvider =
        DoubleCheck.provider(
            StreamsModule_ProvideSendWebRtcSignallingDataEventStreamFactory.create(
                builder.streamsModule, interactionEventAggregatorProvider));
    // The interaction-initialized stream is needed by the WebRTC controller further down and by
    // several initialize2 components.
    this.provideInteractionInitializedEventStreamProvider =
        DoubleCheck.provider(
            StreamsModule_ProvideInteractionInitializedEventStreamFactory.create(
                builder.streamsModule, interactionEventAggregatorProvider));
    // The type-changed stream is needed by the upgrade controller and the WebRTC controller below.
    this.provideInteractionTypeChangedEventStreamProvider =
        DoubleCheck.provider(
            StreamsModule_ProvideInteractionTypeChangedEventStreamFactory.create(
                builder.streamsModule, interactionEventAggregatorProvider));
    // The media service factory must precede signalling, channels monitoring, the notifier, the
    // media controller and the video players.
    this.provideMediaServiceProvider =
        BaseServicesCoreModule_ProvideMediaServiceFactory.create(
            builder.coreModule,
            (Provider) ionWrapperProvider,
            provideInteractionConfigProvider,
            (Provider) currentSessionRestMessageInspectorProvider,
            provideSafeThreadFactoryProvider);
    // The TURN URL manager needs only the configuration. TURN authentication on the next line
    // depends on it.
    this.livebankWebRtcTurnUrlManagerProvider =
        DoubleCheck.provider(
            LivebankWebRtcTurnUrlManager_Factory.create((Provider) clientApplicationConfigurationProvider));
    // TURN authentication combines the interaction object, TURN URLs and time. Signalling and both
    // creators need it.
    this.webRtcTurnAuthenticationProvider =
        DoubleCheck.provider(
            WebRtcTurnAuthenticationProvider_Factory.create(
                (Provider) interactionObjectProvider,
                livebankWebRtcTurnUrlManagerProvider,
                (Provider) timeProvider));
    // Signalling needs the signalling-data stream, the interaction object, the media service and
    // TURN authentication, all wired above.
    this.livebankWebRtcSignallingProvider =
        DoubleCheck.provider(
            LivebankWebRtcSignalling_Factory.create(
                provideSendWebRtcSignallingDataEventStreamProvider,
                (Provider) interactionObjectProvider,
                provideMediaServiceProvider,
                webRtcTurnAuthenticationProvider));
    // The readiness handler depends on signalling, so it follows it.
    this.livebankWebRtcStreamReadinessHandlerProvider =
        DoubleCheck.provider(
            LivebankWebRtcStreamReadinessHandler_Factory.create(
                livebankWebRtcSignallingProvider,
                (Provider) livebankWebRtcTurnUrlManagerProvider,
                (Provider) interactionObjectProvider));
    // The compatibility test takes TURN URLs, the thread factory and TURN authentication. The
    // WebRTC controller captures it.
    this.livebankWebRtcCompatibilityTestProvider =
        DoubleCheck.provider(
            LivebankWebRtcCompatibilityTest_Factory.create(
                (Provider) livebankWebRtcTurnUrlManagerProvider,
                provideThreadFactoryProvider,
                webRtcTurnAuthenticationProvider));
    // The files directory factory stays uncached. Rapid adaptation statistics on the next lines
    // need it.
    this.provideFilesDirProvider =
        BaseCoreModule_ProvideFilesDirFactory.create(
            builder.coreModule, provideContext$libcore_demoProdReleaseProvider);
    // The second Gson exists only for the rapid adaptation statistics built next.
    this.provideGsonPrettyProvider =
        DoubleCheck.provider(BaseCoreModule_ProvideGsonPrettyFactory.create(builder.coreModule));
    // Rapid adaptation statistics combine the files directory, log service, second Gson and
    // configuration. The WebRTC controller and bandwidth monitor take it later.
    this.rapidAdaptationStatisticsProvider =
        DoubleCheck.provider(
            RapidAdaptationStatisticsProvider_Factory.create(
                provideFilesDirProvider,
                provideLogServiceProvider,
                provideGsonPrettyProvider,
                (Provider) clientApplicationConfigurationProvider));
    // The WebRTC provider comes from the module with no inputs. The receiver creator, initializer
    // and controller need it.
    this.provideWebRtcProvider$libcore_demoProdReleaseProvider =
        DoubleCheck.provider(BaseCoreModule_ProvideWebRtcProvider$libcore_demoProdReleaseFactory.create(builder.coreModule));
    // The video state helper must precede the receiver creator and initializer.
    this.provideWebRtcVideoStateHelper$libcore_demoProdReleaseProvider =
        DoubleCheck.provider(
            BaseCoreModule_ProvideWebRtcVideoStateHelper$libcore_demoProdReleaseFactory.create(
                builder.coreModule));
    // The WebRTC object has no dependencies. The sender creator, presenter, receiver creator,
    // initializer and controller take it.
    this.livebankWebRtcObjectProvider =
        DoubleCheck.provider(LivebankWebRtcObject_Factory.create());
    // The VP8 configuration needs the configuration and Gson. The streaming config on the next
    // line depends on it.
    this.vp8ConfigurationProvider =
        DoubleCheck.provider(
            Vp8ConfigurationProvider_Factory.create((Provider) clientApplicationConfigurationProvider, provideGsonProvider));
    // The streaming config wraps VP8 settings. The WebRTC initializer and the video streamer take
    // it.
    this.videoStreamingConfigProvider =
        DoubleCheck.provider(VideoStreamingConfig_Factory.create(vp8ConfigurationProvider));
    // The sender creator takes seven providers; the TURN URL manager, signalling and WebRTC object
    // must already exist, which the earlier lines ensure.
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
    // The presenter wraps the WebRTC object. The receiver creator on the following lines needs it.
    this.livebankWebRtcPresenterProvider =
        DoubleCheck.provider(LivebankWebRtcPresenter_Factory.create((Provider) livebankWebRtcObjectProvider));
    // The wait-for-video delay has no dependencies. It is created here because the receiver
    // creator needs it next.
    this.webRtcWaitForVideoDelayProvider =
        DoubleCheck.provider(WebRtcWaitForVideoDelayProvider_Factory.create());
    // The receiver creator gathers eleven providers, including the presenter and delay created
    // just above.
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
    // The room-parties stream is needed by the WebRTC initializer below.
    this.provideRoomActivePartiesCollectionChangedEventStreamProvider =
        DoubleCheck.provider(
            StreamsModule_ProvideRoomActivePartiesCollectionChangedEventStreamFactory.create(
                builder.streamsModule, interactionEventAggregatorProvider));
    // The permission-requested stream is the upgrade controller's first dependency.
    this.provideChangeInteractionTypePermissionRequestedEventStreamProvider =
        DoubleCheck.provider(
            StreamsModule_ProvideChangeInteractionTypePermissionRequestedEventStreamFactory.create(
                builder.streamsModule, interactionEventAggregatorProvider));
    // The change-type stream is another input of the upgrade controller.
    this.provideChangeInteractionTypeEventStreamProvider =
        DoubleCheck.provider(
            StreamsModule_ProvideChangeInteractionTypeEventStreamFactory.create(
                builder.streamsModule, interactionEventAggregatorProvider));
    // The user interactor provider has no dependencies. The upgrade controller needs it.
    this.livebankUserInteractorProvider =
        DoubleCheck.provider(LivebankUserInteractorProvider_Factory.create());
    // The interaction operations service factory must precede the client upgrade service.
    this.provideInteractionOperationsServiceProvider =
        BaseServicesCoreModule_ProvideInteractionOperationsServiceFactory.create(
            builder.coreModule,
            (Provider) ionWrapperProvider,
            provideInteractionConfigProvider,
            (Provider) currentSessionRestMessageInspectorProvider,
            provideSafeThreadFactoryProvider);
    // The client upgrade service wraps the operations service. It is the upgrade controller's last
    // dependency.
    this.clientUpgradeServiceProvider =
        DoubleCheck.provider(
            ClientUpgradeService_Factory.create(
                provideInteractionOperationsServiceProvider));
    // The upgrade controller takes eight providers. It sits here because the WebRTC initializer on
    // the next lines captures it.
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
    // The initializer captures twelve providers, the upgrade controller last. That is why the
    // upgrade chain is wired between the receiver creator and this line.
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
    // The controller wires sixteen providers. It must follow the initializer and precede the
    // channel factory, channels monitoring, bandwidth monitor, players and streamers, which all
    // capture it.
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
    // The websocket factory stays uncached. Its only consumer is the Kawasaki wrapper next.
    this.provideWebSocketFactory$libcore_demoProdReleaseProvider =
        BaseCoreModule_ProvideWebSocketFactory$libcore_demoProdReleaseFactory.create(
            builder.coreModule);
    // The cached wrapper is shared by the channel factory and both websocket tests.
    this.livebankKawasakiWebSocketFactoryProvider =
        DoubleCheck.provider(
            LivebankKawasakiWebSocketFactory_Factory.create(
                provideWebSocketFactory$libcore_demoProdReleaseProvider));
    // The channel factory combines eleven providers, including the WebRTC controller and websocket
    // factory created just above.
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
    // Channels monitoring needs the WebRTC controller and the media service. The media channels
    // aggregator follows it.
    this.interactionChannelsMonitoringProvider =
        DoubleCheck.provider(
            InteractionChannelsMonitoring_Factory.create(
                (Provider) interactionEventAggregatorProvider,
                (Provider) interactionObjectProvider,
                provideMediaServiceProvider,
                (Provider) livebankWebRtcControllerProvider));
    // The media channels aggregator combines the channel factory and monitoring, so it is built
    // after both.
    this.livebankMediaChannelsAggregatorProvider =
        DoubleCheck.provider(
            LivebankMediaChannelsAggregator_Factory.create(
                (Provider) clientChannelFactoryProvider, interactionChannelsMonitoringProvider));
    // The serializer needs Gson. The decoder, encoding settings, stream control factories,
    // streamers and media controller depend on it.
    this.provideDataContractSerializerProvider =
        DoubleCheck.provider(
            BaseCoreModule_ProvideDataContractSerializerFactory.create(
                builder.coreModule, provideGsonProvider));
    // The annotation presenter provider has no dependencies. The stream handler on the next line
    // uses it.
    this.annotationPresenterProvider =
        DoubleCheck.provider(AnnotationPresenterProvider_Factory.create());
    // The annotation stream handler must exist before the screen sharing player.
    this.annotationStreamHandlerProvider =
        DoubleCheck.provider(AnnotationStreamHandler_Factory.create(annotationPresenterProvider));
    // The screen sharing player combines the aggregator and the annotation handler. The media
    // controller takes it.
    this.screenSharingPlayerProvider =
        DoubleCheck.provider(
            ScreenSharingPlayer_Factory.create(
                (Provider) interactionEventAggregatorProvider, annotationStreamHandlerProvider));
    // The file adaptation monitor takes the interaction object, configuration and context. The
    // media controller needs it.
    this.fileAdaptationStatisticsMonitorProvider =
        DoubleCheck.provider(
            FileAdaptationStatisticsMonitor_Factory.create(
                (Provider) interactionObjectProvider,
                (Provider) clientApplicationConfigurationProvider,
                provideContext$libcore_demoProdReleaseProvider));
    // The client operation service factory is created before the window state controller and media
    // controller, which need it.
    this.provideClientOperationServiceProvider =
        BaseServicesCoreModule_ProvideClientOperationServiceFactory.create(
            builder.coreModule,
            (Provider) ionWrapperProvider,
            provideInteractionConfigProvider,
            (Provider) currentSessionRestMessageInspectorProvider,
            provideSafeThreadFactoryProvider);
    // The main-thread Handler feeds the notifier on the next line.
    this.androidMainHandlerProvider =
        DoubleCheck.provider(BaseCoreModule_AndroidMainHandlerFactory.create(builder.coreModule));
    // The notifier combines the media service and the main Handler. The media controller takes it.
    this.mediaServicesNotifierProvider =
        DoubleCheck.provider(
            MediaServicesNotifier_Factory.create(
                provideMediaServiceProvider, androidMainHandlerProvider));
    // The lifecycle component has no dependencies. The window state controller and bandwidth
    // monitor need it.
    this.livebankLifecycleAppStateComponentProvider =
        DoubleCheck.provider(LivebankLifecycleAppStateComponent_Factory.create());
    // The IO scheduler is used only by the window state controller built next.
    this.provideSchedulerIO$libcore_demoProdReleaseProvider =
        DoubleCheck.provider(
            BaseCoreModule_ProvideSchedulerIO$libcore_demoProdReleaseFactory.create(
                builder.coreModule));
    // The window state controller takes the client operation service, interaction object,
    // lifecycle and scheduler.
    this.livebankClientWindowStateControllerProvider =
        DoubleCheck.provider(
            LivebankClientWindowStateController_Factory.create(
                provideClientOperationServiceProvider,
                (Provider) interactionObjectProvider,
                (Provider) livebankLifecycleAppStateComponentProvider,
                provideSchedulerIO$libcore_demoProdReleaseProvider));
    // The media provider comes from the module with no inputs. The media controller and OLP
    // component take it.
    this.provideVccMediaProvider =
        DoubleCheck.provider(BaseCoreModule_ProvideVccMediaProviderFactory.create(builder.coreModule));
    // The aggregator fills two parameters of the bandwidth monitor. With one cached object, both
    // resolve to the same aggregator.
    this.livebankIncomingVideoBandwidthMonitorProvider =
        DoubleCheck.provider(
            LivebankIncomingVideoBandwidthMonitor_Factory.create(
                (Provider) livebankLifecycleAppStateComponentProvider,
                (Provider) rapidAdaptationStatisticsProvider,
                (Provider) timeProvider,
                (Provider) interactionEventAggregatorProvider,
                (Provider) interactionEventAggregatorProvider,
                (Provider) livebankWebRtcControllerProvider));
    // The media services controller collects twenty providers. It comes after every one of them,
    // and initialize2 relies on it already being assigned.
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
    // The receiver metrics have no dependencies. They are used only through injection and an
    // accessor.
    this.livebankWebRtcReceiverMetricsProvider =
        DoubleCheck.provider(LivebankWebRtcReceiverMetrics_Factory.create());
    // The connectivity test wraps the websocket factory. injectNetworkConnectionTester passes it
    // on.
    this.webSocketConnectivityTestProvider =
        DoubleCheck.provider(
            WebSocketConnectivityTest_Factory.create((Provider) livebankKawasakiWebSocketFactoryProvider));
    // The audio manager must precede both audio players below and the audio focus and sink in
    // initialize2.
    this.provideAudioManager$libcore_demoProdReleaseProvider =
        DoubleCheck.provider(
            BaseCoreModule_ProvideAudioManager$libcore_demoProdReleaseFactory.create(builder.coreModule));
    // The decoder factory uses the serializer. Both audio players take it.
    this.audioDecoderFactoryProvider =
        DoubleCheck.provider(AudioDecoderFactory_Factory.create(provideDataContractSerializerProvider));
    // The sync logic has no dependencies. Both audio and both video players share it.
    this.videoSynchronizationLogicProvider =
        DoubleCheck.provider(VideoSynchronizationLogic_Factory.create());
    // The host audio player takes six providers besides the module. Everything it needs is wired
    // above.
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
    // The guest audio player uses the same six providers as the host player, so the two share the
    // audio manager, decoder factory and sync logic.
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
    // The orientation stream is needed by both video players and the video streamer below.
    this.provideScreenOrientationChangedEventStreamProvider =
        DoubleCheck.provider(
            StreamsModule_ProvideScreenOrientationChangedEventStreamFactory.create(
                builder.streamsModule, interactionEventAggregatorProvider));
    // The host video player gathers seven providers, including the orientation stream just above.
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
    // The guest video player uses the same providers as the host player.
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
    // The encoding settings factory uses the serializer. The stream control factory on the next
    // line needs it.
    this.audioEncodingSettingsFactoryProvider =
        DoubleCheck.provider(AudioEncodingSettingsFactory_Factory.create(provideDataContractSerializerProvider));
    // Stream control combines encoding settings and the serializer. The audio streamer needs it.
    this.audioStreamControlFactoryProvider =
        DoubleCheck.provider(
            AudioStreamControlFactory_Factory.create(
                audioEncodingSettingsFactoryProvider, provideDataContractSerializerProvider));
    // The audio streamer comes after encoding settings and stream control, which it captures.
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
    // The camera provider has no dependencies. The video streamer below needs it.
    this.cameraProvider = DoubleCheck.provider(CameraProvider_Factory.create());
    // The preview renderer has no dependencies. The video streamer and video component take it.
    this.videoPreviewRendererProvider = DoubleCheck.provider(VideoPreviewRenderer_Factory.create());
    // The camera-changed stream is needed by the video streamer on the next lines.
    this.provideCameraChangedEventStreamProvider =
        DoubleCheck.provider(
            StreamsModule_ProvideCameraChangedEventStreamFactory.create(
                builder.streamsModule, interactionEventAggregatorProvider));
    // The video streamer is the last provider in initialize. It captures fifteen providers, all
    // created above.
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
    /**
     * Cached navigator provider with no dependencies, assigned in initialize2. The hold, transfer,
     * initializer, flow controller, terminator and exit actions parts share it, and
     * applicationNavigatorSetter() returns it.
     */
    public Provider<ApplicationNavigatorProvider> applicationNavigatorProvider;
    /**
     * Plain flow factory, not cached, over the supplementary session resources. It is passed to
     * the session flow provider.
     */
    public ContinuousChatAVSessionFlow_Factory continuousChatAVSessionFlowProvider;
    /**
     * Plain flow factory, not cached, over the same supplementary resources factory as the other
     * two flows.
     */
    public ContinuousChatSessionFlow_Factory continuousChatSessionFlowProvider;
    /**
     * Plain factory, not cached, for ending-survey components. Survey management receives it;
     * endingSurveyComponent() builds its own component through getDemoEndingSurveyComponent.
     */
    public DemoEndingSurveyComponent_Factory demoEndingSurveyComponentProvider;
    /**
     * Cached callback events provider combining the serializer, channel factory, aggregator, media
     * state, participants service, channels monitoring and Gson. The media initializer, media
     * terminator and cleanup manager share it.
     */
    public Provider<InteractionCallbackEventsProvider> interactionCallbackEventsProvider;
    /**
     * Cached link finder with no dependencies. Chat history, chat receiving and linkFinder() share
     * it.
     */
    public Provider<LinkFinder> linkFinderProvider;
    /**
     * Cached audio focus built from the audio manager and interaction object. The audio component
     * and audioFocus() share it.
     */
    public Provider<LiveBankAudioFocus> liveBankAudioFocusProvider;
    /**
     * Cached audio sink built from the audio manager. The audio component and audioSink() share
     * it.
     */
    public Provider<LiveBankAudioSink> liveBankAudioSinkProvider;
    /**
     * Cached chat survey component over the display-survey stream, configuration, survey service,
     * messages list and time. Chat receiving, chat sending, interactors and presenters share it.
     */
    public Provider<LiveBankChatSurveyComponent> liveBankChatSurveyComponentProvider;
    /**
     * Cached receiving component built from the aggregator. The files manager and chat receiving
     * share it.
     */
    public Provider<LiveBankFilesReceivingComponent> liveBankFilesReceivingComponentProvider;
    /**
     * Cached sending component built from the aggregator and the cobrowsing upload manager. The
     * files manager and chat sending share it.
     */
    public Provider<LiveBankFilesSendingComponent> liveBankFilesSendingComponentProvider;
    /**
     * Cached proxy combining the client operation, customer avatars and avatars services. Only the
     * avatar provider receives it.
     */
    public Provider<LivebankAvatarServiceProxy> livebankAvatarServiceProxyProvider;
    /**
     * Cached chat history built from thirteen providers. The session resources, flow controller,
     * chat receiving and chat component share it.
     */
    public Provider<LivebankChatHistory> livebankChatHistoryProvider;
    /**
     * Plain mapper factory over the cached parser, not cached. Chat history, receiving and sending
     * each resolve mappers through it.
     */
    public LivebankChatMessageMapper_Factory livebankChatMessageMapperProvider;
    /**
     * Cached messages list built from the date-separator flag. Chat history, survey, receiving,
     * sending, chat component and session terminator share it.
     */
    public Provider<LivebankChatMessagesList> livebankChatMessagesListProvider;
    /**
     * Cached repository combining the preview cache factory, the download service and the client
     * operation service. Chat history and receiving share it.
     */
    public Provider<LivebankChatPreviewFileRepository> livebankChatPreviewFileRepositoryProvider;
    /**
     * Cached component built from sixteen providers. Only the chat component receives it.
     */
    public Provider<LivebankChatReceivingComponent> livebankChatReceivingComponentProvider;
    /**
     * Cached component built from twelve providers. It is assigned before the chat component,
     * which takes it.
     */
    public Provider<LivebankChatSendingComponent> livebankChatSendingComponentProvider;
    /**
     * Cached key provider over the crypto keys service and interaction object. The media
     * initializer receives it.
     */
    public Provider<LivebankCryptoKeyProvider> livebankCryptoKeyProvider;
    /**
     * Cached ban component over shared prefs, the ban and client operation services and the ban
     * stream. The session initializer receives it.
     */
    public Provider<LivebankCustomerBan> livebankCustomerBanProvider;
    /**
     * Cached file manager built from the content resolver, the consultant file stream, the
     * aggregator twice, the interaction object, the upload manager and the configuration. Chat
     * sending and livebankCustomerFileManager() share it.
     */
    public Provider<LivebankCustomerFileManager> livebankCustomerFileManagerProvider;
    /**
     * Cached hold controller. Media state, the interaction initializer and the interaction
     * terminator share it.
     */
    public Provider<LivebankHoldController> livebankHoldControllerProvider;
    /**
     * Cached initializing component built in initialize2. Chat sending, the terminator and the
     * interaction component share it.
     */
    public Provider<LivebankInitializingComponent> livebankInitializingComponentProvider;
    /**
     * Cached error component built from text resources, resources, context and working-hours
     * state. The flow controller and initializing component share it.
     */
    public Provider<LivebankInitializingErrorComponent> livebankInitializingErrorComponentProvider;
    /**
     * Cached flow controller built from eleven providers. The initializing component and the
     * interaction terminator share it.
     */
    public Provider<LivebankInitializingFlowController> livebankInitializingFlowControllerProvider;
    /**
     * Cached calls provider over the interaction networking. The initializer, flow controller and
     * terminator share it.
     */
    public Provider<LivebankInteractionCallsProvider> livebankInteractionCallsProvider;
    /**
     * Cached initializer built from twenty providers. Only the flow controller receives it.
     */
    public Provider<LivebankInteractionInitializer> livebankInteractionInitializerProvider;
    /**
     * Cached component combining both media availability streams, the room-parties stream and the
     * presentation stream. Transfer, presentation, initializer and initializing component share
     * it.
     */
    public Provider<LivebankInteractionMediaAvailabilityComponent> livebankInteractionMediaAvailabilityComponentProvider;
    /**
     * Cached initializer built from nine providers. The interaction initializer receives it.
     */
    public Provider<LivebankInteractionMediaInitializer> livebankInteractionMediaInitializerProvider;
    /**
     * Cached terminator built from eight providers. The interaction terminator receives it.
     */
    public Provider<LivebankInteractionMediaTerminator> livebankInteractionMediaTerminatorProvider;
    /**
     * Cached networking object built from the interaction and operations services and system info.
     * Only the calls provider receives it.
     */
    public Provider<LivebankInteractionNetworking> livebankInteractionNetworkingProvider;
    /**
     * Cached working-hours state built over the configuration service. Session resources, the
     * initializer, error component, chat component and chat interactor share it.
     */
    public Provider<LivebankOutOfWorkingHoursStateProvider> livebankOutOfWorkingHoursStateProvider;
    /**
     * Cached presentation controller. The initializer and terminator share it, and
     * presentationController() returns it.
     */
    public Provider<LivebankPresentationController> livebankPresentationControllerProvider;
    /**
     * Cached debug manager over the debug-event stream. The session initializer and media
     * terminator share it.
     */
    public Provider<LivebankScreenDebugManager> livebankScreenDebugManagerProvider;

    // Wires the chat, session, survey, interaction and media providers; order follows their dependencies.
    private void initialize2(final Builder builder) {
        // The navigator providers have no dependencies. They come first because later lines in
        // initialize2 and initialize3 capture them.
        this.livebankInteractionNavigatorProvider = DoubleCheck.provider(LivebankInteractionNavigatorProvider_Factory.create());
        this.applicationNavigatorProvider = DoubleCheck.provider(ApplicationNavigatorProvider_Factory.create());
        // The configuration service feeds the working-hours state on the next line and later the
        // session networking and media state.
        this.provideConfigurationServiceProvider = BaseServicesCoreModule_ProvideConfigurationServiceFactory.create(builder.coreModule, (Provider) ionWrapperProvider, provideInteractionConfigProvider, (Provider) currentSessionRestMessageInspectorProvider, provideSafeThreadFactoryProvider);
        this.livebankOutOfWorkingHoursStateProvider = DoubleCheck.provider(LivebankOutOfWorkingHoursStateProvider_Factory.create(provideConfigurationServiceProvider));
        // The chat service factory is needed by chat history and chat sending further down.
        this.provideChatServiceProvider = BaseServicesCoreModule_ProvideChatServiceFactory.create(builder.coreModule, (Provider) ionWrapperProvider, provideInteractionConfigProvider, (Provider) currentSessionRestMessageInspectorProvider, provideSafeThreadFactoryProvider);
        // The core factory comes before the three feature-flag factories derived from it.
        this.provideCoreFactory$libcore_demoProdReleaseProvider = BaseCoreModule_ProvideCoreFactory$libcore_demoProdReleaseFactory.create(builder.coreModule);
        // The date-separator flag stays uncached. The messages list, history and chat component
        // each resolve it.
        this.provideIsDateSeparatorEnabled$libcore_demoProdReleaseProvider = BaseCoreModule_ProvideIsDateSeparatorEnabled$libcore_demoProdReleaseFactory.create(builder.coreModule, provideCoreFactory$libcore_demoProdReleaseProvider);
        // The messages list needs only the date-separator flag and is captured by many chat parts
        // below.
        this.livebankChatMessagesListProvider = DoubleCheck.provider(LivebankChatMessagesList_Factory.create(provideIsDateSeparatorEnabled$libcore_demoProdReleaseProvider));
        // The rich content parser wraps the serializer from initialize. The mapper factory next
        // needs it.
        this.richContentParserProvider = DoubleCheck.provider(RichContentParser_Factory.create(provideDataContractSerializerProvider));
        // The mapper factory stays uncached. The raw cast passes the cached parser provider where
        // the factory expects an interface provider.
        this.livebankChatMessageMapperProvider = LivebankChatMessageMapper_Factory.create((Provider) richContentParserProvider);
        // The files receiving component needs only the aggregator. The files manager below needs
        // it.
        this.liveBankFilesReceivingComponentProvider = DoubleCheck.provider(LiveBankFilesReceivingComponent_Factory.create((Provider) interactionEventAggregatorProvider));
        // The closing stream is needed by the upload manager and files manager on the following
        // lines.
        this.provideInteractionClosingEventStreamProvider = DoubleCheck.provider(StreamsModule_ProvideInteractionClosingEventStreamFactory.create(builder.streamsModule, interactionEventAggregatorProvider));
        // The upload service factory must precede the cobrowsing upload manager.
        this.provideFileUploadServiceProvider = BaseServicesCoreModule_ProvideFileUploadServiceFactory.create(builder.coreModule, (Provider) ionWrapperProvider, provideInteractionConfigProvider, (Provider) currentSessionRestMessageInspectorProvider, provideSafeThreadFactoryProvider);
        // The legitimation service factory is the upload manager's last input.
        this.provideOnlineLegitimationServiceProvider = BaseServicesCoreModule_ProvideOnlineLegitimationServiceFactory.create(builder.coreModule, (Provider) ionWrapperProvider, provideInteractionConfigProvider, (Provider) currentSessionRestMessageInspectorProvider, provideSafeThreadFactoryProvider);
        // The aggregator fills two parameters of the upload manager; both resolve to the same
        // cached aggregator.
        this.vccCobrowsingFileUploadManagerProvider = DoubleCheck.provider(VccCobrowsingFileUploadManager_Factory.create(provideFilesDirProvider, (Provider) interactionEventAggregatorProvider, (Provider) interactionEventAggregatorProvider, provideInteractionClosingEventStreamProvider, provideFileUploadServiceProvider, provideOnlineLegitimationServiceProvider));
        // The files sending component needs the upload manager built on the previous line.
        this.liveBankFilesSendingComponentProvider = DoubleCheck.provider(LiveBankFilesSendingComponent_Factory.create((Provider) interactionEventAggregatorProvider, (Provider) vccCobrowsingFileUploadManagerProvider));
        // The download service factory is needed by the files manager and the preview repository
        // next.
        this.provideCustomerFileDownloadServiceProvider = BaseServicesCoreModule_ProvideCustomerFileDownloadServiceFactory.create(builder.coreModule, (Provider) ionWrapperProvider, provideInteractionConfigProvider, (Provider) currentSessionRestMessageInspectorProvider, provideSafeThreadFactoryProvider);
        // The files manager combines receiving, sending, the closing stream, downloads and time,
        // all wired above.
        this.liveBankFilesManagerProvider = DoubleCheck.provider(LiveBankFilesManager_Factory.create((Provider) liveBankFilesReceivingComponentProvider, (Provider) liveBankFilesSendingComponentProvider, provideInteractionClosingEventStreamProvider, provideCustomerFileDownloadServiceProvider, (Provider) timeProvider));
        // The preview cache factory stays uncached; the preview and link repositories and the
        // terminator each resolve their own cache through it.
        this.previewCacheManagerProvider = PreviewCacheManager_Factory.create(provideContext$libcore_demoProdReleaseProvider);
        // The preview file repository combines the preview cache, the download service and client
        // operations.
        this.livebankChatPreviewFileRepositoryProvider = DoubleCheck.provider(LivebankChatPreviewFileRepository_Factory.create(previewCacheManagerProvider, provideCustomerFileDownloadServiceProvider, provideClientOperationServiceProvider));
        // The hyperlink service factory feeds only the link preview repository on the next line.
        this.provideHyperLinkWithImageOperationServiceProvider = BaseServicesCoreModule_ProvideHyperLinkWithImageOperationServiceFactory.create(builder.coreModule, (Provider) ionWrapperProvider, provideInteractionConfigProvider, (Provider) currentSessionRestMessageInspectorProvider, provideSafeThreadFactoryProvider);
        // The link preview repository comes from the module over the hyperlink service and the
        // preview cache factory.
        this.provideChatLinkPreviewRepositoryProvider = DoubleCheck.provider(BaseCoreModule_ProvideChatLinkPreviewRepositoryFactory.create(builder.coreModule, provideHyperLinkWithImageOperationServiceProvider, previewCacheManagerProvider));
        // The link finder has no dependencies. Chat history and receiving take it.
        this.linkFinderProvider = DoubleCheck.provider(LinkFinder_Factory.create());
        // The customer chat service factory is needed by chat history, receiving and the chat
        // component.
        this.provideCustomerChatServiceProvider = BaseServicesCoreModule_ProvideCustomerChatServiceFactory.create(builder.coreModule, (Provider) ionWrapperProvider, provideInteractionConfigProvider, (Provider) currentSessionRestMessageInspectorProvider, provideSafeThreadFactoryProvider);
        // The routing-result stream must exist before the avatar provider.
        this.provideNotifyRoutingResultEventStreamProvider = DoubleCheck.provider(StreamsModule_ProvideNotifyRoutingResultEventStreamFactory.create(builder.streamsModule, interactionEventAggregatorProvider));
        // The participants service factory must precede the conference component.
        this.provideParticipantsInfoServiceProvider = BaseServicesCoreModule_ProvideParticipantsInfoServiceFactory.create(builder.coreModule, (Provider) ionWrapperProvider, provideInteractionConfigProvider, (Provider) currentSessionRestMessageInspectorProvider, provideSafeThreadFactoryProvider);
        // The conference component combines the initialized and room-parties streams, the
        // configuration and the participants service.
        this.livebankConferenceComponentProvider = DoubleCheck.provider(LivebankConferenceComponent_Factory.create(provideInteractionInitializedEventStreamProvider, provideRoomActivePartiesCollectionChangedEventStreamProvider, (Provider) clientApplicationConfigurationProvider, provideParticipantsInfoServiceProvider));
        // The participant-updated stream is needed by the avatar provider.
        this.provideParticipantInfoUpdatedEventStreamProvider = DoubleCheck.provider(StreamsModule_ProvideParticipantInfoUpdatedEventStreamFactory.create(builder.streamsModule, interactionEventAggregatorProvider));
        // The customer avatars service factory is one of the avatar proxy's three services.
        this.provideCustomerAvatarsServiceProvider = BaseServicesCoreModule_ProvideCustomerAvatarsServiceFactory.create(builder.coreModule, (Provider) ionWrapperProvider, provideInteractionConfigProvider, (Provider) currentSessionRestMessageInspectorProvider, provideSafeThreadFactoryProvider);
        // The avatars service factory is the avatar proxy's third service.
        this.provideAvatarsServiceProvider = BaseServicesCoreModule_ProvideAvatarsServiceFactory.create(builder.coreModule, (Provider) ionWrapperProvider, provideInteractionConfigProvider, (Provider) currentSessionRestMessageInspectorProvider, provideSafeThreadFactoryProvider);
        // The avatar proxy needs the client operation, customer avatars and avatars services.
        this.livebankAvatarServiceProxyProvider = DoubleCheck.provider(LivebankAvatarServiceProxy_Factory.create(provideClientOperationServiceProvider, provideCustomerAvatarsServiceProvider, provideAvatarsServiceProvider));
        // The avatar provider gathers eight providers, including the conference component and
        // avatar proxy built just above.
        this.livebankAvatarProvider = DoubleCheck.provider(LivebankAvatarProvider_Factory.create(provideNotifyRoutingResultEventStreamProvider, provideInteractionStateChangedEventStreamProvider, provideChangeInteractionTypeEventStreamProvider, (Provider) interactionObjectProvider, provideInteractionConfigProvider, (Provider) livebankConferenceComponentProvider, provideParticipantInfoUpdatedEventStreamProvider, (Provider) livebankAvatarServiceProxyProvider));
        // Chat history takes thirteen providers, all wired earlier in initialize2 or in
        // initialize.
        this.livebankChatHistoryProvider = DoubleCheck.provider(LivebankChatHistory_Factory.create(provideChatServiceProvider, (Provider) livebankChatMessagesListProvider, (Provider) livebankChatMessageMapperProvider, (Provider) liveBankFilesManagerProvider, (Provider) livebankChatPreviewFileRepositoryProvider, provideChatLinkPreviewRepositoryProvider, linkFinderProvider, (Provider) clientApplicationConfigurationProvider, provideTextResourcesProvider, provideCustomerChatServiceProvider, provideIsDateSeparatorEnabled$libcore_demoProdReleaseProvider, (Provider) timeProvider, (Provider) livebankAvatarProvider));
        // The display-survey stream drives the chat survey component below.
        this.provideDisplaySurveyEventStreamProvider = DoubleCheck.provider(StreamsModule_ProvideDisplaySurveyEventStreamFactory.create(builder.streamsModule, interactionEventAggregatorProvider));
        // The survey service factory is needed by the chat survey and the ending-survey factory.
        this.provideSurveyOperationServiceProvider = BaseServicesCoreModule_ProvideSurveyOperationServiceFactory.create(builder.coreModule, (Provider) ionWrapperProvider, provideInteractionConfigProvider, (Provider) currentSessionRestMessageInspectorProvider, provideSafeThreadFactoryProvider);
        // The chat survey takes the display-survey stream, configuration, survey service, messages
        // list and time. The time provider is passed without a cast because it is given as its own
        // type.
        this.liveBankChatSurveyComponentProvider = DoubleCheck.provider(LiveBankChatSurveyComponent_Factory.create(provideDisplaySurveyEventStreamProvider, (Provider) clientApplicationConfigurationProvider, provideSurveyOperationServiceProvider, (Provider) livebankChatMessagesListProvider, timeProvider));
        // The session resources stay an uncached factory combining working-hours state, chat
        // history, session object and chat survey.
        this.livebankSupplementarySessionResourcesProvider = LivebankSupplementarySessionResourcesProvider_Factory.create((Provider) livebankOutOfWorkingHoursStateProvider, (Provider) livebankChatHistoryProvider, (Provider) sessionObjectProvider, (Provider) liveBankChatSurveyComponentProvider);
        // Each flow factory receives the same uncached resources factory, so none of them is
        // handed a shared resources object by this line.
        this.continuousChatSessionFlowProvider = ContinuousChatSessionFlow_Factory.create((Provider) livebankSupplementarySessionResourcesProvider);
        this.continuousChatAVSessionFlowProvider = ContinuousChatAVSessionFlow_Factory.create((Provider) livebankSupplementarySessionResourcesProvider);
        this.noWaitingChatSessionFlowProvider = NoWaitingChatSessionFlow_Factory.create((Provider) livebankSupplementarySessionResourcesProvider);
        // The flow provider is cached and takes the three flow factories, so the flow objects
        // themselves are built when the provider calls their get().
        this.livebankSessionFlowProvider = DoubleCheck.provider(LivebankSessionFlowProvider_Factory.create(continuousChatSessionFlowProvider, continuousChatAVSessionFlowProvider, noWaitingChatSessionFlowProvider));
        // The session provider depends on the flow provider, configuration, session object, type
        // provider, window state and state stream.
        this.livebankSessionProvider = DoubleCheck.provider(LivebankSessionProvider_Factory.create((Provider) livebankSessionFlowProvider, (Provider) clientApplicationConfigurationProvider, (Provider) sessionObjectProvider, (Provider) livebankInteractionTypeProvider, (Provider) livebankClientWindowStateControllerProvider, provideInteractionStateChangedEventStreamProvider));
        // The interaction service factory is needed by interaction networking on the next line.
        this.provideInteractionServiceProvider = BaseServicesCoreModule_ProvideInteractionServiceFactory.create(builder.coreModule, (Provider) ionWrapperProvider, provideInteractionConfigProvider, (Provider) currentSessionRestMessageInspectorProvider, provideSafeThreadFactoryProvider);
        // Interaction networking combines the interaction and operations services and system info.
        this.livebankInteractionNetworkingProvider = DoubleCheck.provider(LivebankInteractionNetworking_Factory.create(provideInteractionServiceProvider, provideInteractionOperationsServiceProvider, (Provider) clientSystemInfoProvider));
        // The calls provider wraps interaction networking. The initializer, flow controller and
        // terminator take it later.
        this.livebankInteractionCallsProvider = DoubleCheck.provider(LivebankInteractionCallsProvider_Factory.create(livebankInteractionNetworkingProvider));
        // The external-termination stream is captured by the interaction terminator in
        // initialize3.
        this.provideExternalSessionTerminatedEventStreamProvider = DoubleCheck.provider(StreamsModule_ProvideExternalSessionTerminatedEventStreamFactory.create(builder.streamsModule, interactionEventAggregatorProvider));
        // The channel-error stream is also captured by the interaction terminator.
        this.provideChannelErrorEventStreamProvider = DoubleCheck.provider(StreamsModule_ProvideChannelErrorEventStreamFactory.create(builder.streamsModule, interactionEventAggregatorProvider));
        // The initialization state has no dependencies besides the module. The initializers, flow
        // controller and terminators capture it.
        this.provideInitializationState$libcore_demoProdReleaseProvider = DoubleCheck.provider(BaseCoreModule_ProvideInitializationState$libcore_demoProdReleaseFactory.create(builder.coreModule));
        // The client session service factory is needed by session networking and the session
        // terminator.
        this.provideVccClientSessionServiceProvider = BaseServicesCoreModule_ProvideVccClientSessionServiceFactory.create(builder.coreModule, (Provider) ionWrapperProvider, provideInteractionConfigProvider, (Provider) currentSessionRestMessageInspectorProvider, provideSafeThreadFactoryProvider);
        // Session networking combines the client session service, interaction config, system info,
        // configuration and configuration service.
        this.livebankSessionInitializationNetworkingProvider = DoubleCheck.provider(LivebankSessionInitializationNetworking_Factory.create(provideVccClientSessionServiceProvider, provideInteractionConfigProvider, (Provider) clientSystemInfoProvider, (Provider) clientApplicationConfigurationProvider, provideConfigurationServiceProvider));
        // The debug-event stream feeds the debug manager on the next line.
        this.provideOnScreenDebugEventStreamProvider = DoubleCheck.provider(StreamsModule_ProvideOnScreenDebugEventStreamFactory.create(builder.streamsModule, interactionEventAggregatorProvider));
        // The debug manager must exist before the session initializer and the media terminator.
        this.livebankScreenDebugManagerProvider = DoubleCheck.provider(LivebankScreenDebugManager_Factory.create(provideOnScreenDebugEventStreamProvider));
        // The shared prefs provider needs only the context. The customer ban takes it.
        this.livebankSharedPrefsProvider = DoubleCheck.provider(LivebankSharedPrefsProvider_Factory.create(provideContext$libcore_demoProdReleaseProvider));
        // The client ban service factory is needed by the customer ban.
        this.provideClientBanServiceProvider = BaseServicesCoreModule_ProvideClientBanServiceFactory.create(builder.coreModule, (Provider) ionWrapperProvider, provideInteractionConfigProvider, (Provider) currentSessionRestMessageInspectorProvider, provideSafeThreadFactoryProvider);
        // The customer ban stream is the customer ban's last input.
        this.provideCustomerBanEventStreamProvider = DoubleCheck.provider(StreamsModule_ProvideCustomerBanEventStreamFactory.create(builder.streamsModule, interactionEventAggregatorProvider));
        // The customer ban must precede the session initializer, which takes it.
        this.livebankCustomerBanProvider = DoubleCheck.provider(LivebankCustomerBan_Factory.create((Provider) livebankSharedPrefsProvider, provideClientBanServiceProvider, provideClientOperationServiceProvider, (Provider) provideCustomerBanEventStreamProvider));
        // The ending-survey factory stays uncached. Survey management on the next line receives
        // the factory.
        this.demoEndingSurveyComponentProvider = DemoEndingSurveyComponent_Factory.create(provideSurveyOperationServiceProvider, (Provider) clientApplicationConfigurationProvider, provideInteractionConfigProvider, (Provider) interactionObjectProvider);
        // Survey management combines the initialized and type-changed streams and the
        // ending-survey factory.
        this.liveBankSurveyManagementComponentProvider = DoubleCheck.provider(LiveBankSurveyManagementComponent_Factory.create(provideInteractionInitializedEventStreamProvider, provideInteractionTypeChangedEventStreamProvider, (Provider) demoEndingSurveyComponentProvider));
        // The session initializer gathers nine providers, including the WebRTC controller from
        // initialize and the debug manager, customer ban and survey management from above.
        this.livebankSessionInitializerProvider = DoubleCheck.provider(LivebankSessionInitializer_Factory.create((Provider) sessionObjectProvider, (Provider) livebankSessionInitializationNetworkingProvider, (Provider) clientApplicationConfigurationProvider, provideTextResourcesProvider, (Provider) livebankWebRtcControllerProvider, (Provider) vp8ConfigurationProvider, (Provider) livebankScreenDebugManagerProvider, (Provider) livebankCustomerBanProvider, (Provider) liveBankSurveyManagementComponentProvider));
        // The model id factory stays uncached and is needed only by technical verification.
        this.provideModelId$libcore_demoProdReleaseProvider = BaseCoreModule_ProvideModelId$libcore_demoProdReleaseFactory.create(builder.coreModule);
        // Resources are needed by technical verification and the initializing error component.
        this.provideResources$libcore_demoProdReleaseProvider = DoubleCheck.provider(BaseCoreModule_ProvideResources$libcore_demoProdReleaseFactory.create(builder.coreModule, provideContext$libcore_demoProdReleaseProvider));
        // Technical verification combines the model id, connection info, WebRTC controller,
        // configuration, interaction config and resources.
        this.livebankTechnicalVerificationComponentProvider = DoubleCheck.provider(LivebankTechnicalVerificationComponent_Factory.create(provideModelId$libcore_demoProdReleaseProvider, connectionInfoProvider, (Provider) livebankWebRtcControllerProvider, (Provider) clientApplicationConfigurationProvider, provideInteractionConfigProvider, (Provider) provideResources$libcore_demoProdReleaseProvider));
        // The host media availability stream is built from the media services controller that
        // initialize assigned.
        this.provideIncomingMediaAvailabilityAgentHostStream$libcore_demoProdReleaseProvider = DoubleCheck.provider(BaseCoreModule_ProvideIncomingMediaAvailabilityAgentHostStream$libcore_demoProdReleaseFactory.create(builder.coreModule, vccMediaServicesControllerProvider));
        // The guest stream uses the same controller as the host stream.
        this.provideIncomingMediaAvailabilityAgentGuestStream$libcore_demoProdReleaseProvider = DoubleCheck.provider(BaseCoreModule_ProvideIncomingMediaAvailabilityAgentGuestStream$libcore_demoProdReleaseFactory.create(builder.coreModule, vccMediaServicesControllerProvider));
        // The presentation stream feeds the media availability component and the presentation
        // controller.
        this.providePresentationEventStreamProvider = DoubleCheck.provider(StreamsModule_ProvidePresentationEventStreamFactory.create(builder.streamsModule, interactionEventAggregatorProvider));
        // The media availability component combines both media streams, the room-parties stream
        // and the presentation stream.
        this.livebankInteractionMediaAvailabilityComponentProvider = DoubleCheck.provider(LivebankInteractionMediaAvailabilityComponent_Factory.create(provideIncomingMediaAvailabilityAgentHostStream$libcore_demoProdReleaseProvider, provideIncomingMediaAvailabilityAgentGuestStream$libcore_demoProdReleaseProvider, provideRoomActivePartiesCollectionChangedEventStreamProvider, (Provider) providePresentationEventStreamProvider));
        // The time synchronization service factory is needed by the synchronizer next.
        this.provideTimeSynchronizationServiceProvider = BaseServicesCoreModule_ProvideTimeSynchronizationServiceFactory.create(builder.coreModule, (Provider) ionWrapperProvider, provideInteractionConfigProvider, (Provider) currentSessionRestMessageInspectorProvider, provideSafeThreadFactoryProvider);
        // The synchronizer is an input of the media initializer below.
        this.livebankTimeSynchronizerProvider = DoubleCheck.provider(LivebankTimeSynchronizer_Factory.create(provideTimeSynchronizationServiceProvider, (Provider) interactionObjectProvider));
        // The crypto keys service factory is needed by the key provider next.
        this.provideCryptoKeysServiceProvider = BaseServicesCoreModule_ProvideCryptoKeysServiceFactory.create(builder.coreModule, (Provider) ionWrapperProvider, provideInteractionConfigProvider, (Provider) currentSessionRestMessageInspectorProvider, provideSafeThreadFactoryProvider);
        // The key provider is another input of the media initializer.
        this.livebankCryptoKeyProvider = DoubleCheck.provider(LivebankCryptoKeyProvider_Factory.create(provideCryptoKeysServiceProvider, (Provider) interactionObjectProvider));
        // The hold controller takes seven providers and must exist before media state, which
        // captures it.
        this.livebankHoldControllerProvider = DoubleCheck.provider(LivebankHoldController_Factory.create(provideInteractionInitializedEventStreamProvider, (Provider) interactionEventAggregatorProvider, vccMediaServicesControllerProvider, provideInteractionOperationsServiceProvider, (Provider) livebankClientWindowStateControllerProvider, (Provider) livebankInteractionStateProvider, (Provider) applicationNavigatorProvider));
        // Media state combines the interaction object, configuration service, media controller,
        // aggregator, connection info and hold controller.
        this.mediaStateProvider = DoubleCheck.provider(MediaStateProvider_Factory.create((Provider) interactionObjectProvider, provideConfigurationServiceProvider, vccMediaServicesControllerProvider, (Provider) interactionEventAggregatorProvider, connectionInfoProvider, (Provider) livebankHoldControllerProvider));
        // The callback events provider needs media state, so it follows the previous line.
        this.interactionCallbackEventsProvider = DoubleCheck.provider(InteractionCallbackEventsProvider_Factory.create(provideDataContractSerializerProvider, (Provider) clientChannelFactoryProvider, (Provider) interactionEventAggregatorProvider, (Provider) mediaStateProvider, provideParticipantsInfoServiceProvider, (Provider) interactionChannelsMonitoringProvider, provideGsonProvider));
        // The media initializer gathers nine providers, including the synchronizer, key provider,
        // callback events and media state.
        this.livebankInteractionMediaInitializerProvider = DoubleCheck.provider(LivebankInteractionMediaInitializer_Factory.create((Provider) livebankTimeSynchronizerProvider, (Provider) livebankCryptoKeyProvider, (Provider) interactionCallbackEventsProvider, (Provider) livebankMediaChannelsAggregatorProvider, provideInteractionInitializedEventStreamProvider, vccMediaServicesControllerProvider, (Provider) livebankAvatarProvider, (Provider) mediaStateProvider, (Provider) vccStatisticsAggregatorProvider));
        // The transfer-requested stream must precede the transfer controller.
        this.provideInteractionTransferRequestedEventStreamProvider = DoubleCheck.provider(StreamsModule_ProvideInteractionTransferRequestedEventStreamFactory.create(builder.streamsModule, interactionEventAggregatorProvider));
        // The begin-transfer stream is also a transfer controller input.
        this.provideInteractionBeginTransferEventStreamProvider = DoubleCheck.provider(StreamsModule_ProvideInteractionBeginTransferEventStreamFactory.create(builder.streamsModule, interactionEventAggregatorProvider));
        // This assigns a field declared among initialize3's fields. It must happen here, because
        // the interaction initializer a few lines below captures it.
        this.livebankTransferControllerProvider = DoubleCheck.provider(LivebankTransferController_Factory.create(provideInteractionOperationsServiceProvider, vccMediaServicesControllerProvider, provideInteractionTransferRequestedEventStreamProvider, (Provider) provideInteractionBeginTransferEventStreamProvider, provideInteractionInitializedEventStreamProvider, (Provider) interactionObjectProvider, (Provider) livebankInteractionStateProvider, (Provider) livebankInteractionTypeProvider, (Provider) livebankInteractionMediaAvailabilityComponentProvider, (Provider) applicationNavigatorProvider));
        // The presentation controller combines the presentation stream, annotation provider, media
        // availability and media controller.
        this.livebankPresentationControllerProvider = DoubleCheck.provider(LivebankPresentationController_Factory.create(providePresentationEventStreamProvider, (Provider) annotationPresenterProvider, (Provider) livebankInteractionMediaAvailabilityComponentProvider, vccMediaServicesControllerProvider));
        // Both legitimation streams must precede the OLP component.
        this.provideOnlineLegitimationEventStreamProvider = DoubleCheck.provider(StreamsModule_ProvideOnlineLegitimationEventStreamFactory.create(builder.streamsModule, interactionEventAggregatorProvider));
        this.provideOnlineLegitimationStartRequestEventStreamProvider = DoubleCheck.provider(StreamsModule_ProvideOnlineLegitimationStartRequestEventStreamFactory.create(builder.streamsModule, interactionEventAggregatorProvider));
        // The OLP component combines both legitimation streams, the navigator, client operations
        // and the media provider.
        this.livebankOLPComponentProvider = DoubleCheck.provider(LivebankOLPComponent_Factory.create(provideOnlineLegitimationEventStreamProvider, (Provider) provideOnlineLegitimationStartRequestEventStreamProvider, (Provider) livebankInteractionNavigatorProvider, provideClientOperationServiceProvider, provideVccMediaProvider));
        // The interaction initializer gathers twenty providers, which is why it comes after the
        // hold, transfer, presentation, conference, working-hours and OLP parts.
        this.livebankInteractionInitializerProvider = DoubleCheck.provider(LivebankInteractionInitializer_Factory.create(provideInitializationState$libcore_demoProdReleaseProvider, (Provider) livebankInteractionStateProvider, (Provider) livebankInteractionTypeProvider, (Provider) livebankTechnicalVerificationComponentProvider, (Provider) livebankInteractionMediaAvailabilityComponentProvider, (Provider) livebankInteractionMediaInitializerProvider, (Provider) clientApplicationConfigurationProvider, (Provider) livebankInteractionCallsProvider, provideInteractionStateChangedEventStreamProvider, (Provider) livebankUserInteractorProvider, (Provider) interactionObjectProvider, provideClientOperationServiceProvider, (Provider) livebankHoldControllerProvider, (Provider) livebankUpgradeControllerProvider, (Provider) livebankTransferControllerProvider, (Provider) livebankPresentationControllerProvider, (Provider) livebankConferenceComponentProvider, (Provider) livebankOutOfWorkingHoursStateProvider, (Provider) livebankOLPComponentProvider, (Provider) applicationNavigatorProvider));
        // The error component needs text resources, resources, context and working-hours state.
        this.livebankInitializingErrorComponentProvider = DoubleCheck.provider(LivebankInitializingErrorComponent_Factory.create(provideTextResourcesProvider, provideResources$libcore_demoProdReleaseProvider, provideContext$libcore_demoProdReleaseProvider, (Provider) livebankOutOfWorkingHoursStateProvider));
        // The multisession flag stays uncached. The flow controller on the next line takes it.
        this.provideIsMultisessionCheckedInChat$libcore_demoProdReleaseProvider = BaseCoreModule_ProvideIsMultisessionCheckedInChat$libcore_demoProdReleaseFactory.create(builder.coreModule, provideCoreFactory$libcore_demoProdReleaseProvider);
        // The flow controller needs the session and interaction initializers, calls provider,
        // error component, session provider and chat history, all built above.
        this.livebankInitializingFlowControllerProvider = DoubleCheck.provider(LivebankInitializingFlowController_Factory.create(provideInitializationState$libcore_demoProdReleaseProvider, (Provider) livebankSessionInitializerProvider, (Provider) livebankInteractionInitializerProvider, (Provider) livebankInteractionCallsProvider, (Provider) livebankInitializingErrorComponentProvider, (Provider) livebankInteractionTypeProvider, (Provider) livebankUserInteractorProvider, (Provider) applicationNavigatorProvider, (Provider) livebankSessionProvider, (Provider) livebankChatHistoryProvider, provideIsMultisessionCheckedInChat$libcore_demoProdReleaseProvider));
        // The streaming aggregator has no dependencies and feeds only the media terminator.
        this.mediaStreamingAggregatorProvider = DoubleCheck.provider(MediaStreamingAggregator_Factory.create());
        // The audio focus needs the audio manager from initialize and the interaction object.
        this.liveBankAudioFocusProvider = DoubleCheck.provider(LiveBankAudioFocus_Factory.create(provideAudioManager$libcore_demoProdReleaseProvider, (Provider) interactionObjectProvider));
        // The audio sink needs only the audio manager.
        this.liveBankAudioSinkProvider = DoubleCheck.provider(LiveBankAudioSink_Factory.create(provideAudioManager$libcore_demoProdReleaseProvider));
        // The audio component combines the media controller, focus and sink.
        this.liveBankAudioComponentProvider = DoubleCheck.provider(LiveBankAudioComponent_Factory.create(vccMediaServicesControllerProvider, (Provider) liveBankAudioFocusProvider, (Provider) liveBankAudioSinkProvider));
        // The media terminator needs the audio component and debug manager, so it follows both.
        this.livebankInteractionMediaTerminatorProvider = DoubleCheck.provider(LivebankInteractionMediaTerminator_Factory.create((Provider) interactionCallbackEventsProvider, vccMediaServicesControllerProvider, (Provider) mediaStreamingAggregatorProvider, (Provider) livebankMediaChannelsAggregatorProvider, (Provider) interactionChannelsMonitoringProvider, (Provider) livebankWebRtcControllerProvider, (Provider) liveBankAudioComponentProvider, (Provider) livebankScreenDebugManagerProvider));
        // The customer-party stream feeds the initializing component next.
        this.provideCustomerPartyInitializedEventStreamProvider = DoubleCheck.provider(StreamsModule_ProvideCustomerPartyInitializedEventStreamFactory.create(builder.streamsModule, interactionEventAggregatorProvider));
        // The initializing component takes eleven providers, including the flow controller and
        // error component.
        this.livebankInitializingComponentProvider = DoubleCheck.provider(LivebankInitializingComponent_Factory.create((Provider) livebankInitializingFlowControllerProvider, provideInitializationState$libcore_demoProdReleaseProvider, (Provider) livebankInteractionStateProvider, provideInteractionClosingEventStreamProvider, (Provider) provideCustomerPartyInitializedEventStreamProvider, (Provider) interactionEventAggregatorProvider, provideNotifyRoutingResultEventStreamProvider, provideInteractionInitializedEventStreamProvider, (Provider) livebankInteractionMediaAvailabilityComponentProvider, (Provider) livebankInitializingErrorComponentProvider, (Provider) interactionObjectProvider));
        // The Bzwbk flag stays uncached and is used only by the chat component.
        this.provideIsBzwbkFeaturesEnabled$libcore_demoProdReleaseProvider = BaseCoreModule_ProvideIsBzwbkFeaturesEnabled$libcore_demoProdReleaseFactory.create(builder.coreModule, provideCoreFactory$libcore_demoProdReleaseProvider);
        // Chat receiving gathers sixteen providers, including history, survey, previews, links,
        // conference and window state.
        this.livebankChatReceivingComponentProvider = DoubleCheck.provider(LivebankChatReceivingComponent_Factory.create((Provider) livebankChatMessagesListProvider, (Provider) livebankChatMessageMapperProvider, (Provider) liveBankFilesReceivingComponentProvider, (Provider) livebankChatPreviewFileRepositoryProvider, (Provider) liveBankChatSurveyComponentProvider, (Provider) interactionEventAggregatorProvider, provideTextResourcesProvider, (Provider) interactionObjectProvider, provideCustomerChatServiceProvider, provideChatLinkPreviewRepositoryProvider, linkFinderProvider, (Provider) clientApplicationConfigurationProvider, (Provider) livebankConferenceComponentProvider, (Provider) liveBankFilesManagerProvider, (Provider) livebankChatHistoryProvider, (Provider) livebankClientWindowStateControllerProvider));
        // The content resolver feeds only the customer file manager.
        this.provideContentResolverProvider = DoubleCheck.provider(BaseCoreModule_ProvideContentResolverFactory.create(builder.coreModule, provideContext$libcore_demoProdReleaseProvider));
        // The consultant file stream is another customer file manager input.
        this.provideConsultantFileEventStreamProvider = DoubleCheck.provider(StreamsModule_ProvideConsultantFileEventStreamFactory.create(builder.streamsModule, interactionEventAggregatorProvider));
        // The customer file manager must precede chat sending, which captures it.
        this.livebankCustomerFileManagerProvider = DoubleCheck.provider(LivebankCustomerFileManager_Factory.create(provideContentResolverProvider, (Provider) provideConsultantFileEventStreamProvider, (Provider) interactionEventAggregatorProvider, (Provider) interactionEventAggregatorProvider, (Provider) interactionObjectProvider, vccCobrowsingFileUploadManagerProvider, (Provider) clientApplicationConfigurationProvider));
        // Connectivity is needed by chat sending on the next line and by the logging manager and
        // send-message enabler in initialize3.
        this.provideConnectivityProvider$libcore_demoProdReleaseProvider = DoubleCheck.provider(BaseCoreModule_ProvideConnectivityProvider$libcore_demoProdReleaseFactory.create(builder.coreModule));
        // Chat sending takes twelve providers, including the initializing component and customer
        // file manager.
        this.livebankChatSendingComponentProvider = DoubleCheck.provider(LivebankChatSendingComponent_Factory.create((Provider) interactionEventAggregatorProvider, (Provider) livebankChatMessagesListProvider, (Provider) livebankChatMessageMapperProvider, (Provider) liveBankFilesSendingComponentProvider, provideChatServiceProvider, provideTextResourcesProvider, (Provider) livebankCustomerFileManagerProvider, (Provider) interactionObjectProvider, (Provider) livebankInitializingComponentProvider, (Provider) liveBankChatSurveyComponentProvider, timeProvider, (Provider) provideConnectivityProvider$libcore_demoProdReleaseProvider));
        // The chat component is last in initialize2 because it takes both chat receiving and chat
        // sending.
        this.livebankChatComponentProvider = DoubleCheck.provider(LivebankChatComponent_Factory.create((Provider) livebankChatMessagesListProvider, (Provider) livebankChatHistoryProvider, (Provider) interactionObjectProvider, (Provider) livebankOutOfWorkingHoursStateProvider, provideIsDateSeparatorEnabled$libcore_demoProdReleaseProvider, provideIsBzwbkFeaturesEnabled$libcore_demoProdReleaseProvider, provideCustomerChatServiceProvider, (Provider) livebankChatReceivingComponentProvider, (Provider) livebankChatSendingComponentProvider, (Provider) livebankConferenceComponentProvider, provideTextResourcesProvider));
    }

    /**
     * Cached manager built from the client operation service, the aggregator three times and the
     * interaction object. authenticationManager() returns it.
     */
    public Provider<AuthenticationManager> authenticationManagerProvider;

    /**
     * Cached manager built from the client operation service and the aggregator twice.
     * authorizationManager() returns it.
     */
    public Provider<AuthorizationManager> authorizationManagerProvider;

    /**
     * Cached banner ad provider over the aggregator, client operations, configuration and session
     * object. bannerAdProvider() returns it.
     */
    public Provider<BlankBannerAdProvider> blankBannerAdProvider;

    /**
     * Cached video ad provider over the routing-result stream, the aggregator, configuration and
     * session object. videoAdProvider() returns it.
     */
    public Provider<BzwbkVideoAdProvider> bzwbkVideoAdProvider;

    /**
     * Cached inactivity monitor built from nine providers. The interaction terminator and chat
     * messages interactor take it, and inactivityMonitor() returns it.
     */
    public Provider<ChatInactivityMonitor> chatInactivityMonitorProvider;

    /**
     * Cached cleanup manager over NioClientProvider, the aggregator, statistics, media controller
     * and callback events. cleanupManager() returns it.
     */
    public Provider<CleanupManager> cleanupManagerProvider;

    /**
     * Cached messages interactor built from eight providers. The chat interactor takes it.
     */
    public Provider<DemoChatMessagesInteractor> demoChatMessagesInteractorProvider;

    /**
     * Cached presenter over the chat interactor. chatPresenter() returns this one object on each
     * call.
     */
    public Provider<DemoChatPresenter> demoChatPresenterProvider;

    /**
     * Cached wrapper over the upload service factory. LivebankFileUploader takes it.
     */
    public Provider<FileUploadServiceWrapper> fileUploadServiceWrapperProvider;

    /**
     * Cached test built over the websocket factory. kawasakiWebSocketDataReceiveTest() returns it.
     */
    public Provider<KawasakiWebSocketDataReceiveTest> kawasakiWebSocketDataReceiveTestProvider;

    /**
     * Plain factory over the context, not cached. The external API factory below wraps it.
     */
    public LivebankAndroidBroadcastManagerWrapper_Factory livebankAndroidBroadcastManagerWrapperProvider;

    /**
     * Cached chat interactor built from thirteen providers. The chat presenter wraps it.
     */
    public Provider<LivebankChatInteractor> livebankChatInteractorProvider;

    /**
     * Cached presenter over the chat survey component. chatSurveyPresenter() returns it.
     */
    public Provider<LivebankChatSurveyPresenter> livebankChatSurveyPresenterProvider;

    /**
     * Plain factory, not cached, over the broadcast wrapper factory. Only the inactivity
     * broadcaster receives it.
     */
    public LivebankDefaultExternalAppCommunicationApi_Factory livebankDefaultExternalAppCommunicationApiProvider;

    /**
     * Cached uploader combining the file transmission config and the upload service wrapper. The
     * OLP interactor takes it.
     */
    public Provider<LivebankFileUploader> livebankFileUploaderProvider;

    /**
     * Cached files interactor built from the navigator, files manager, download manager and
     * aggregator.
     */
    public Provider<LivebankFilesInteractor> livebankFilesInteractorProvider;

    /**
     * Cached presenter over the files interactor. filesPresenter() returns it.
     */
    public Provider<LivebankFilesPresenter> livebankFilesPresenterProvider;

    /**
     * Cached checker with no dependencies. flavorChecker() returns it.
     */
    public Provider<LivebankFlavorChecker> livebankFlavorCheckerProvider;

    /**
     * Cached component combining the initializing component, user interactor and notification
     * logic. interactionComponent() returns it.
     */
    public Provider<LivebankInteractionComponent> livebankInteractionComponentProvider;

    /**
     * Cached terminator built from twenty-six providers. The exit actions navigator receives it.
     */
    public Provider<LivebankInteractionTerminator> livebankInteractionTerminatorProvider;

    /**
     * Cached logic built from configuration, state, type and session providers. Only the
     * interaction component receives it.
     */
    public Provider<LivebankNotificationDisplayingLogic> livebankNotificationDisplayingLogicProvider;

    /**
     * Cached OLP interactor. olpInteractor() returns it.
     */
    public Provider<LivebankOLPInteractor> livebankOLPInteractorProvider;

    /**
     * Plain factory, not cached. The chat interactor receives it.
     */
    public LivebankSendMessageEnabler_Factory livebankSendMessageEnablerProvider;

    /**
     * Plain factory, not cached. The interaction terminator and the exit actions navigator each
     * hold this factory, not one shared terminator.
     */
    public LivebankSessionTerminator_Factory livebankSessionTerminatorProvider;

    /**
     * Cached transfer controller. It is declared here but assigned in initialize2, because the
     * interaction initializer there needs it.
     */
    public Provider<LivebankTransferController> livebankTransferControllerProvider;

    /**
     * Wires the chat, file, ad, inactivity, presenter and event-stream providers that depend on
     * parts made in initialize and initialize2, and assigns the remaining StreamsModule streams.
     * Its local variables hold the same objects as the fields assigned next to them, and the next
     * factory receives them.
     */
    private void initialize3(Builder builder) {
        // The state-stream factory is plain; its local copy goes straight into the inactivity
        // monitor below.
        BaseCoreModule_ProvideInteractionStateStream$libcore_demoProdReleaseFactory interactionStateStreamFactory = BaseCoreModule_ProvideInteractionStateStream$libcore_demoProdReleaseFactory.create(builder.coreModule, (Provider) this.livebankInteractionStateProvider);
        this.provideInteractionStateStream$libcore_demoProdReleaseProvider = interactionStateStreamFactory;
        // The inactivity monitor needs the chat component from initialize2, so it cannot move into
        // an earlier initialize method.
        this.chatInactivityMonitorProvider = DoubleCheck.provider(ChatInactivityMonitor_Factory.create((Provider) this.interactionObjectProvider, (Provider) this.clientApplicationConfigurationProvider, (Provider) this.livebankChatComponentProvider, this.provideClientOperationServiceProvider, interactionStateStreamFactory, (Provider) this.timeProvider, (Provider) this.livebankSessionProvider, (Provider) this.livebankLifecycleAppStateComponentProvider, this.provideChatServiceProvider));
        // The session terminator stays an uncached factory. The interaction terminator and exit
        // actions navigator each receive this factory.
        LivebankSessionTerminator_Factory sessionTerminatorFactory = LivebankSessionTerminator_Factory.create(this.provideVccClientSessionServiceProvider, this.sessionObjectProvider, this.provideInitializationState$libcore_demoProdReleaseProvider, (Provider) this.livebankChatMessagesListProvider, (Provider) this.liveBankSurveyManagementComponentProvider);
        this.livebankSessionTerminatorProvider = sessionTerminatorFactory;
        // The interaction terminator gathers twenty-six providers from all three initialize
        // methods, including the inactivity monitor and session terminator created just above.
        this.livebankInteractionTerminatorProvider = DoubleCheck.provider(LivebankInteractionTerminator_Factory.create((Provider) this.livebankInteractionCallsProvider, (Provider) this.interactionObjectProvider, this.provideSafeThreadFactoryProvider, (Provider) this.interactionEventAggregatorProvider, this.provideExternalSessionTerminatedEventStreamProvider, this.provideInteractionClosingEventStreamProvider, this.provideChannelErrorEventStreamProvider, this.provideInitializationState$libcore_demoProdReleaseProvider, (Provider) this.livebankInteractionStateProvider, (Provider) this.livebankInteractionTypeProvider, (Provider) this.livebankInitializingFlowControllerProvider, (Provider) this.livebankInteractionMediaTerminatorProvider, (Provider) this.sessionObjectProvider, (Provider) this.applicationNavigatorProvider, (Provider) this.clientApplicationConfigurationProvider, (Provider) this.livebankHoldControllerProvider, (Provider) this.livebankUpgradeControllerProvider, (Provider) this.livebankTransferControllerProvider, (Provider) this.livebankPresentationControllerProvider, (Provider) this.livebankConferenceComponentProvider, (Provider) this.livebankInitializingComponentProvider, this.previewCacheManagerProvider, (Provider) this.chatInactivityMonitorProvider, (Provider) this.livebankOLPComponentProvider, (Provider) this.livebankSessionProvider, (Provider) sessionTerminatorFactory));
        // The exit actions navigator needs the interaction terminator from the previous line.
        this.provideUserExitActionsController$libcore_demoProdReleaseProvider = DoubleCheck.provider(BaseCoreModule_ProvideUserExitActionsController$libcore_demoProdReleaseFactory.create(builder.coreModule, (Provider) this.clientApplicationConfigurationProvider, (Provider) this.livebankInteractionNavigatorProvider, (Provider) this.applicationNavigatorProvider, (Provider) this.livebankSessionProvider, (Provider) this.livebankInteractionTerminatorProvider, (Provider) this.livebankInteractionStateProvider, this.interactionObjectProvider, (Provider) this.livebankSessionTerminatorProvider));
        // The Vibrator needs only the context and is read by vibrator().
        this.provideVibrator$libcore_demoProdReleaseProvider = DoubleCheck.provider(BaseCoreModule_ProvideVibrator$libcore_demoProdReleaseFactory.create(builder.coreModule, this.provideContext$libcore_demoProdReleaseProvider));
        // The logging manager combines context, configuration, log service, connectivity,
        // interaction config, aggregator and worker Handler.
        this.logbackLoggingManagerProvider = DoubleCheck.provider(LogbackLoggingManager_Factory.create(this.provideContext$libcore_demoProdReleaseProvider, (Provider) this.clientApplicationConfigurationProvider, this.provideLogServiceProvider, this.provideConnectivityProvider$libcore_demoProdReleaseProvider, this.provideInteractionConfigProvider, this.interactionEventAggregatorProvider, this.androidWorkerHandlerProvider));
        // The cleanup manager needs the callback events provider from initialize2.
        this.cleanupManagerProvider = DoubleCheck.provider(CleanupManager_Factory.create(this.nioClientProvider2, (Provider) this.interactionEventAggregatorProvider, (Provider) this.vccStatisticsAggregatorProvider, this.vccMediaServicesControllerProvider, (Provider) this.interactionCallbackEventsProvider));
        // The broadcast manager comes from the module with the context.
        this.provideLocalBroadcastManagerProvider = DoubleCheck.provider(BaseCoreModule_ProvideLocalBroadcastManagerFactory.create(builder.coreModule, this.provideContext$libcore_demoProdReleaseProvider));
        // The aggregator fills three parameters here; all three resolve to the same cached object.
        this.authenticationManagerProvider = DoubleCheck.provider(AuthenticationManager_Factory.create(this.provideClientOperationServiceProvider, (Provider) this.interactionEventAggregatorProvider, (Provider) this.interactionEventAggregatorProvider, (Provider) this.interactionEventAggregatorProvider, (Provider) this.interactionObjectProvider));
        // The aggregator fills two parameters, both the same cached object.
        this.authorizationManagerProvider = DoubleCheck.provider(AuthorizationManager_Factory.create(this.provideClientOperationServiceProvider, (Provider) this.interactionEventAggregatorProvider, (Provider) this.interactionEventAggregatorProvider));
        // The send-file-started stream is an input of the download manager below.
        this.provideSendFileStartedDTOStreamProvider = DoubleCheck.provider(StreamsModule_ProvideSendFileStartedDTOStreamFactory.create(builder.streamsModule, this.interactionEventAggregatorProvider));
        // The local variable and the field hold the same cached stream; the download manager
        // receives the local.
        Provider uploadFileFinishedEventStream = DoubleCheck.provider(StreamsModule_ProvideUploadFileFinishedEventStreamFactory.create(builder.streamsModule, this.interactionEventAggregatorProvider));
        this.provideUploadFileFinishedEventStreamProvider = uploadFileFinishedEventStream;
        // The download manager gathers eleven providers, including the chat component and files
        // manager from initialize2.
        this.vccFileDownloadManagerProvider = DoubleCheck.provider(VccFileDownloadManager_Factory.create(this.provideContext$libcore_demoProdReleaseProvider, (Provider) this.interactionEventAggregatorProvider, (Provider) this.clientApplicationConfigurationProvider, this.provideClientOperationServiceProvider, (Provider) this.livebankChatComponentProvider, this.provideInteractionConfigProvider, this.provideSendFileStartedDTOStreamProvider, uploadFileFinishedEventStream, (Provider) this.interactionEventAggregatorProvider, (Provider) this.liveBankFilesManagerProvider, this.provideCustomerFileDownloadServiceProvider));
        // The notification event factory needs only the aggregator.
        this.waitForNotificationEventFactoryProvider = DoubleCheck.provider(WaitForNotificationEventFactory_Factory.create((Provider) this.interactionEventAggregatorProvider));
        // The static and banner ad providers take the same four providers but are separate cached
        // objects.
        this.staticAdProvider = DoubleCheck.provider(StaticAdProvider_Factory.create((Provider) this.interactionEventAggregatorProvider, this.provideClientOperationServiceProvider, (Provider) this.clientApplicationConfigurationProvider, (Provider) this.sessionObjectProvider));
        this.blankBannerAdProvider = DoubleCheck.provider(BlankBannerAdProvider_Factory.create((Provider) this.interactionEventAggregatorProvider, this.provideClientOperationServiceProvider, (Provider) this.clientApplicationConfigurationProvider, (Provider) this.sessionObjectProvider));
        // The local and the field hold the same cached renderer. The video component receives the
        // local.
        Provider vccVideoRenderer = DoubleCheck.provider(VccVideoRenderer_Factory.create());
        this.vccVideoRendererProvider = vccVideoRenderer;
        // The video component combines WebRTC parts, both renderers and the media controller.
        this.livebankVideoComponentProvider = DoubleCheck.provider(LivebankVideoComponent_Factory.create((Provider) this.livebankWebRtcControllerProvider, vccVideoRenderer, (Provider) this.videoPreviewRendererProvider, this.vccMediaServicesControllerProvider, (Provider) this.livebankWebRtcPresenterProvider, (Provider) this.livebankWebRtcObjectProvider));
        // The video ad provider combines the routing-result stream, aggregator, configuration and
        // session object.
        this.bzwbkVideoAdProvider = DoubleCheck.provider(BzwbkVideoAdProvider_Factory.create(this.provideNotifyRoutingResultEventStreamProvider, (Provider) this.interactionEventAggregatorProvider, (Provider) this.clientApplicationConfigurationProvider, (Provider) this.sessionObjectProvider));
        // The arrow translator needs only the module.
        this.providePresentationArrowTranslator$libcore_demoProdReleaseProvider = DoubleCheck.provider(BaseCoreModule_ProvidePresentationArrowTranslator$libcore_demoProdReleaseFactory.create(builder.coreModule));
        // The notification logic is passed on through a local to the interaction component.
        Provider notificationDisplayingLogic = DoubleCheck.provider(LivebankNotificationDisplayingLogic_Factory.create((Provider) this.clientApplicationConfigurationProvider, (Provider) this.livebankInteractionStateProvider, (Provider) this.livebankInteractionTypeProvider, (Provider) this.livebankSessionProvider));
        this.livebankNotificationDisplayingLogicProvider = notificationDisplayingLogic;
        // The interaction component combines the initializing component, user interactor and
        // notification logic.
        this.livebankInteractionComponentProvider = DoubleCheck.provider(LivebankInteractionComponent_Factory.create((Provider) this.livebankInitializingComponentProvider, (Provider) this.livebankUserInteractorProvider, notificationDisplayingLogic));
        // The data receive test wraps the websocket factory.
        this.kawasakiWebSocketDataReceiveTestProvider = DoubleCheck.provider(KawasakiWebSocketDataReceiveTest_Factory.create((Provider) this.livebankKawasakiWebSocketFactoryProvider));
        // The upload listener provider must be assigned before the chat interactor below captures
        // it.
        this.livebankUploadListenerProvider = DoubleCheck.provider(LivebankUploadListenerProvider_Factory.create());
        // The messages interactor needs the inactivity monitor created earlier in this method.
        this.demoChatMessagesInteractorProvider = DoubleCheck.provider(DemoChatMessagesInteractor_Factory.create(this.provideTextResourcesProvider, (Provider) this.livebankChatComponentProvider, (Provider) this.liveBankChatSurveyComponentProvider, (Provider) this.clientApplicationConfigurationProvider, (Provider) this.interactionObjectProvider, (Provider) this.livebankSessionProvider, (Provider) this.chatInactivityMonitorProvider, (Provider) this.livebankOutOfWorkingHoursStateProvider));
        // The enabler factory stays uncached; the chat interactor receives it through the local
        // variable.
        LivebankSendMessageEnabler_Factory sendMessageEnablerFactory = LivebankSendMessageEnabler_Factory.create((Provider) this.livebankChatComponentProvider, (Provider) this.interactionEventAggregatorProvider, this.provideConnectivityProvider$libcore_demoProdReleaseProvider, (Provider) this.livebankSessionProvider, (Provider) this.clientApplicationConfigurationProvider);
        this.livebankSendMessageEnablerProvider = sendMessageEnablerFactory;
        // The chat interactor takes thirteen providers, including the download manager, messages
        // interactor and enabler built above.
        this.livebankChatInteractorProvider = DoubleCheck.provider(LivebankChatInteractor_Factory.create((Provider) this.livebankInteractionNavigatorProvider, (Provider) this.vccFileDownloadManagerProvider, (Provider) this.liveBankFilesManagerProvider, (Provider) this.livebankUploadListenerProvider, (Provider) this.demoChatMessagesInteractorProvider, (Provider) this.livebankConferenceComponentProvider, (Provider) this.livebankSessionProvider, (Provider) this.livebankAvatarProvider, (Provider) this.interactionObjectProvider, this.provideTextResourcesProvider, (Provider) this.liveBankChatSurveyComponentProvider, this.provideUserExitActionsController$libcore_demoProdReleaseProvider, (Provider) sendMessageEnablerFactory));
        // The chat presenter wraps the cached chat interactor.
        this.demoChatPresenterProvider = DoubleCheck.provider(DemoChatPresenter_Factory.create(this.livebankChatInteractorProvider));
        // The audio interactor gathers eleven providers, the files manager last.
        this.demoAudioInteractorProvider = DoubleCheck.provider(DemoAudioInteractor_Factory.create((Provider) this.livebankInteractionNavigatorProvider, (Provider) this.livebankUserInteractorProvider, (Provider) this.liveBankAudioComponentProvider, (Provider) this.interactionEventAggregatorProvider, (Provider) this.livebankAvatarProvider, (Provider) this.livebankChatComponentProvider, (Provider) this.livebankConferenceComponentProvider, (Provider) this.interactionObjectProvider, this.provideTextResourcesProvider, this.provideUserExitActionsController$libcore_demoProdReleaseProvider, (Provider) this.liveBankFilesManagerProvider));
        // The presentation interactor takes eight providers, including the exit actions navigator.
        this.demoPresentationInteractorProvider = DoubleCheck.provider(DemoPresentationInteractor_Factory.create((Provider) this.livebankInteractionNavigatorProvider, (Provider) this.livebankChatComponentProvider, (Provider) this.liveBankAudioComponentProvider, (Provider) this.interactionEventAggregatorProvider, (Provider) this.interactionObjectProvider, this.provideTextResourcesProvider, this.provideUserExitActionsController$libcore_demoProdReleaseProvider, (Provider) this.liveBankFilesManagerProvider));
        // The upgrade interactor combines the navigator and upgrade controller.
        this.livebankUpgradeInteractorProvider = DoubleCheck.provider(LivebankUpgradeInteractor_Factory.create((Provider) this.livebankInteractionNavigatorProvider, (Provider) this.livebankUpgradeControllerProvider));
        // The files interactor needs the download manager from earlier in this method.
        this.livebankFilesInteractorProvider = DoubleCheck.provider(LivebankFilesInteractor_Factory.create((Provider) this.livebankInteractionNavigatorProvider, (Provider) this.liveBankFilesManagerProvider, (Provider) this.vccFileDownloadManagerProvider, (Provider) this.interactionEventAggregatorProvider));
        // The files presenter wraps the files interactor.
        this.livebankFilesPresenterProvider = DoubleCheck.provider(LivebankFilesPresenter_Factory.create((Provider) this.livebankFilesInteractorProvider));
        // The chat survey presenter wraps the chat survey component.
        this.livebankChatSurveyPresenterProvider = DoubleCheck.provider(LivebankChatSurveyPresenter_Factory.create((Provider) this.liveBankChatSurveyComponentProvider));
        // The terms service factory must precede the OLP interactor.
        this.provideTermsServiceProvider = BaseServicesCoreModule_ProvideTermsServiceFactory.create(builder.coreModule, (Provider) this.ionWrapperProvider, this.provideInteractionConfigProvider, (Provider) this.currentSessionRestMessageInspectorProvider, this.provideSafeThreadFactoryProvider);
        // The file transmission config is derived from the configuration and feeds the uploader.
        this.provideIFileTransmissionConfiguration$libcore_demoProdReleaseProvider = DoubleCheck.provider(BaseCoreModule_ProvideIFileTransmissionConfiguration$libcore_demoProdReleaseFactory.create(builder.coreModule, (Provider) this.clientApplicationConfigurationProvider));
        // The upload wrapper is passed on through a local to the uploader.
        Provider fileUploadServiceWrapper = DoubleCheck.provider(FileUploadServiceWrapper_Factory.create(this.provideFileUploadServiceProvider));
        this.fileUploadServiceWrapperProvider = fileUploadServiceWrapper;
        // The uploader combines the transmission config and the upload wrapper.
        Provider fileUploader = DoubleCheck.provider(LivebankFileUploader_Factory.create(this.provideIFileTransmissionConfiguration$libcore_demoProdReleaseProvider, fileUploadServiceWrapper));
        this.livebankFileUploaderProvider = fileUploader;
        // The image processor factory is created inline and not stored, so only the OLP interactor
        // holds it.
        this.livebankOLPInteractorProvider = DoubleCheck.provider(LivebankOLPInteractor_Factory.create((Provider) this.livebankInteractionNavigatorProvider, this.provideOnlineLegitimationServiceProvider, this.provideTermsServiceProvider, fileUploader, (Provider) LivebankImageProcessor_Factory.create(), this.provideClientOperationServiceProvider, (Provider) this.livebankOLPComponentProvider, (Provider) this.livebankVideoComponentProvider));
        // Both external-API factories stay uncached; the broadcaster below receives the outer one.
        this.livebankAndroidBroadcastManagerWrapperProvider = LivebankAndroidBroadcastManagerWrapper_Factory.create(this.provideContext$libcore_demoProdReleaseProvider);
        this.livebankDefaultExternalAppCommunicationApiProvider = LivebankDefaultExternalAppCommunicationApi_Factory.create((Provider) this.livebankAndroidBroadcastManagerWrapperProvider);
        // The inactivity broadcaster combines the external API factory and the lifecycle
        // component.
        this.userGlobalInactivityBroadcasterProvider = DoubleCheck.provider(UserGlobalInactivityBroadcaster_Factory.create((Provider) this.livebankDefaultExternalAppCommunicationApiProvider, (Provider) this.livebankLifecycleAppStateComponentProvider));
        // The flavor checker has no dependencies.
        this.livebankFlavorCheckerProvider = DoubleCheck.provider(LivebankFlavorChecker_Factory.create());
        // The remaining streams are all taken from StreamsModule with the aggregator. None of them
        // feeds a factory here; accessors hand them out.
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

  @Override
  public FilesManager FilesManager() {
    return liveBankFilesManagerProvider.get();
  }

  @Override
  public IAdaptationStatisticsMonitor adaptationStatisticsMonitor() {
    return fileAdaptationStatisticsMonitorProvider.get();
  }

  @Override
  public IAgentInfoService agentInfoService() {
    return BaseServicesCoreModule_ProvideAgentInfoServiceFactory.proxyProvideAgentInfoService(
        coreModule,
        ionWrapperProvider.get(),
        BaseCoreModule_ProvideInteractionConfigFactory.proxyProvideInteractionConfig(coreModule),
        currentSessionRestMessageInspectorProvider.get(),
        provideSafeThreadFactoryProvider.get());
  }

  @Override
  public AllQuestionsSurveyPresenter allQuestionsEndingSurveyPresenter() {
    return getLivebankAllQuestionsEndingSurveyPresenter();
  }

  @Override
  public IAnnotationPresenterProvider annotationPresenterProvider() {
    return annotationPresenterProvider.get();
  }

  @Override
  public IAnnotationStreamHandler annotationStreamHandler() {
    return annotationStreamHandlerProvider.get();
  }

  @Override
  public AppLaunchFlow appLaunchFlow() {
    return getLivebankAppLaunchFlow();
  }

  @Override
  public Observable<ApplicationErrorEvent> applicationErrorEvent() {
    return provideApplicationErrorEventStreamProvider.get();
  }

  @Override
  public ApplicationNavigatorSetter applicationNavigatorSetter() {
    return applicationNavigatorProvider.get();
  }

  @Override
  public IAudioPlayer audioAgentGuestPlayer() {
    return provideAudioAgentGuestPlayer$libcore_demoProdReleaseProvider.get();
  }

  @Override
  public IAudioPlayer audioAgentHostPlayer() {
    return provideAudioAgentHostPlayer$libcore_demoProdReleaseProvider.get();
  }

  @Override
  public AudioComponent audioComponent() {
    return liveBankAudioComponentProvider.get();
  }

  @Override
  public IAudioDecoderFactory audioDecoderFactory() {
    return audioDecoderFactoryProvider.get();
  }

  @Override
  public IAudioEncodingSettingsFactory audioEncodingSettingsFactory() {
    return audioEncodingSettingsFactoryProvider.get();
  }

  @Override
  public AudioFocus audioFocus() {
    return liveBankAudioFocusProvider.get();
  }

  @Override
  public AudioManager audioManager() {
    return provideAudioManager$libcore_demoProdReleaseProvider.get();
  }

  @Override
  public Observable<AudioOutputChangedEvent> audioOutputChangedEventStream() {
    return provideAudioOutputChangedEventStreamProvider.get();
  }

  @Override
  public AudioPresenter audioPresenter() {
    return getDemoAudioPresenter();
  }

  @Override
  public AudioSink audioSink() {
    return liveBankAudioSinkProvider.get();
  }

  @Override
  public IAudioStreamControlFactory audioStreamControlFactory() {
    return audioStreamControlFactoryProvider.get();
  }

  @Override
  public AuthenticationEventsProvider authenticationEventsProvider() {
    return interactionEventAggregatorProvider.get();
  }

  @Override
  public AuthenticationManager authenticationManager() {
    return authenticationManagerProvider.get();
  }

  @Override
  public AuthorizationEventsProvider authorizationEventsProvider() {
    return interactionEventAggregatorProvider.get();
  }

  @Override
  public AuthorizationManager authorizationManager() {
    return authorizationManagerProvider.get();
  }

  @Override
  public AvatarProvider avatarProvider() {
    return livebankAvatarProvider.get();
  }

  @Override
  public IAvatarsService avatarsService() {
    return BaseServicesCoreModule_ProvideAvatarsServiceFactory.proxyProvideAvatarsService(
        coreModule,
        ionWrapperProvider.get(),
        BaseCoreModule_ProvideInteractionConfigFactory.proxyProvideInteractionConfig(coreModule),
        currentSessionRestMessageInspectorProvider.get(),
        provideSafeThreadFactoryProvider.get());
  }

  @Override
  public IBannerAdProvider bannerAdProvider() {
    return blankBannerAdProvider.get();
  }

  @Override
  public IBrandingService brandingService() {
    return BaseServicesCoreModule_ProvideBrandingServiceFactory.proxyProvideBrandingService(
        coreModule,
        ionWrapperProvider.get(),
        BaseCoreModule_ProvideInteractionConfigFactory.proxyProvideInteractionConfig(coreModule),
        currentSessionRestMessageInspectorProvider.get(),
        provideSafeThreadFactoryProvider.get());
  }

  private ChatHeadService injectChatHeadService(ChatHeadService instance) {
    ChatHeadService_MembersInjector.injectInteractionEventAggregator(
        instance, interactionEventAggregatorProvider.get());
    return instance;
  }

  private CpuAndMemoryAndGcStatusAsyncTask injectCpuAndMemoryAndGcStatusAsyncTask(
      CpuAndMemoryAndGcStatusAsyncTask instance) {
    CpuAndMemoryAndGcStatusAsyncTask_MembersInjector.injectSystemInfoProvider(
        instance, clientSystemInfoProvider.get());
    return instance;
  }

  private GlYuvRenderer injectGlYuvRenderer(GlYuvRenderer instance) {
    GlYuvRenderer_MembersInjector.injectVccStatisticsAggregator(
        instance, vccStatisticsAggregatorProvider.get());
    return instance;
  }

  private LivebankWebRtcConnectionStatsProvider injectLivebankWebRtcConnectionStatsProvider(
      LivebankWebRtcConnectionStatsProvider instance) {
    LivebankWebRtcConnectionStatsProvider_MembersInjector.injectLogService(instance, logService());
    return instance;
  }

  private LivebankWebRtcProvider injectLivebankWebRtcProvider(LivebankWebRtcProvider instance) {
    LivebankWebRtcProvider_MembersInjector.injectInjectedVccMediaServicesController(
        instance, vccMediaServicesControllerProvider.get());
    LivebankWebRtcProvider_MembersInjector.injectInjectedPeerConnectionFactory(
        instance, providePeerConnectionFactory$libcore_demoProdReleaseProvider.get());
    LivebankWebRtcProvider_MembersInjector.injectInjectedWebRtcReceiverMetrics(
        instance, livebankWebRtcReceiverMetricsProvider.get());
    LivebankWebRtcProvider_MembersInjector.injectInjectedWebRtcSenderMetrics(
        instance, livebankWebRtcSenderMetricsProvider.get());
    return instance;
  }

  private LivebankWebRtcSender injectLivebankWebRtcSender(LivebankWebRtcSender instance) {
    LivebankWebRtcSender_MembersInjector.injectWebRtcSenderMetrics(
        instance, livebankWebRtcSenderMetricsProvider.get());
    LivebankWebRtcSender_MembersInjector.injectPeerConnectionFactory(
        instance, providePeerConnectionFactory$libcore_demoProdReleaseProvider.get());
    return instance;
  }

  private NetworkConnectionTester injectNetworkConnectionTester(NetworkConnectionTester instance) {
    NetworkConnectionTester_MembersInjector.injectWebRtcTurnUrlManager(
        instance, livebankWebRtcTurnUrlManagerProvider.get());
    NetworkConnectionTester_MembersInjector.injectWebRtcController(
        instance, livebankWebRtcControllerProvider.get());
    NetworkConnectionTester_MembersInjector.injectPeerConnectionFactory(
        instance, providePeerConnectionFactory$libcore_demoProdReleaseProvider.get());
    NetworkConnectionTester_MembersInjector.injectWebSocketConnectivityTest(
        instance, webSocketConnectivityTestProvider.get());
    return instance;
  }

  private RestProxyBase injectRestProxyBase(RestProxyBase instance) {
    RestProxyBase_MembersInjector.injectInteractionEventAggregator(
        instance, interactionEventAggregatorProvider.get());
    return instance;
  }

  private TerminateBroadcastReceiver injectTerminateBroadcastReceiver(
      TerminateBroadcastReceiver instance) {
    TerminateBroadcastReceiver_MembersInjector.injectExitActionsNavigator(
        instance, provideUserExitActionsController$libcore_demoProdReleaseProvider.get());
    return instance;
  }

  private VccMediaProvider injectVccMediaProvider(VccMediaProvider instance) {
    VccMediaProvider_MembersInjector.injectInjectAudioAgentHostPlayer(
        instance, provideAudioAgentHostPlayer$libcore_demoProdReleaseProvider.get());
    VccMediaProvider_MembersInjector.injectInjectAudioAgentGuestPlayer(
        instance, provideAudioAgentGuestPlayer$libcore_demoProdReleaseProvider.get());
    VccMediaProvider_MembersInjector.injectInjectVideoAgentHostPlayer(
        instance, provideVideoAgentHostPlayerProvider.get());
    VccMediaProvider_MembersInjector.injectInjectVideoAgentGuestPlayer(
        instance, provideVideoAgentGuestPlayerProvider.get());
    VccMediaProvider_MembersInjector.injectInjectAudioStreamer(
        instance, provideAudioStreamer$libcore_demoProdReleaseProvider.get());
    VccMediaProvider_MembersInjector.injectInjectVideoStreamer(
        instance, provideVideoStreamer$libcore_demoProdReleaseProvider.get());
    return instance;
  }

  @Override
  public ICleanupManager cleanupManager() {
    return cleanupManagerProvider.get();
  }

  @Override
  public IClientSystemInfoProvider clientSystemInfoProvider() {
    return clientSystemInfoProvider.get();
  }

  @Override
  public IChannelFactory channelFactory() {
    return clientChannelFactoryProvider.get();
  }

  @Override
  public ClientUpgradeService clientUpgradeService() {
    return clientUpgradeServiceProvider.get();
  }

  @Override
  public ClientWindowStateController clientWindowStateController() {
    return livebankClientWindowStateControllerProvider.get();
  }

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

  @Override
  public ChatSurveyPresenter chatSurveyPresenter() {
    return livebankChatSurveyPresenterProvider.get();
  }

  @Override
  public ChatSurveyComponent chatSurveyComponent() {
    return liveBankChatSurveyComponentProvider.get();
  }

  @Override
  public Context context() {
    return BaseCoreModule_ProvideContext$libcore_demoProdReleaseFactory.proxyProvideContext$libcore_demoProdRelease(
        coreModule);
  }

  @Override
  public ICameraProvider cameraProvider() {
    return cameraProvider.get();
  }

  @Override
  public CameraAppManager cameraAppManager() {
    return new CameraAppManager(cameraProvider.get());
  }

  @Override
  public ConnectivityProvider connectivityProvider() {
    return provideConnectivityProvider$libcore_demoProdReleaseProvider.get();
  }

  @Override
  public ConnectionInfo connectionInfo() {
    return new ConnectionInfo(BaseCoreModule_ProvideContext$libcore_demoProdReleaseFactory.proxyProvideContext$libcore_demoProdRelease(
        coreModule));
  }

  @Override
  public IColorProvider colorProvider() {
    return livebankColorProvider.get();
  }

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

  @Override
  public ChannelsReconnectEventsProvider channelsReconnectEventsProvider() {
    return interactionEventAggregatorProvider.get();
  }

  @Override
  public DataContractSerializer dataContractSerializer() {
    return provideDataContractSerializerProvider.get();
  }

  @Override
  public FileDownloadManager fileDownloadManager() {
    return vccFileDownloadManagerProvider.get();
  }

  @Override
  public IConferenceService conferenceService() {
    return BaseServicesCoreModule_ProvideConferenceServiceFactory.proxyProvideConferenceService(
        coreModule, ionWrapperProvider.get(), BaseCoreModule_ProvideInteractionConfigFactory
            .proxyProvideInteractionConfig(coreModule),
        currentSessionRestMessageInspectorProvider.get(),
        provideSafeThreadFactoryProvider.get());
  }

  @Override
  public ICustomerChatService customerChatService() {
    return BaseServicesCoreModule_ProvideCustomerChatServiceFactory.proxyProvideCustomerChatService(
        coreModule, ionWrapperProvider.get(), BaseCoreModule_ProvideInteractionConfigFactory
            .proxyProvideInteractionConfig(coreModule),
        currentSessionRestMessageInspectorProvider.get(),
        provideSafeThreadFactoryProvider.get());
  }

  @Override
  public IChatService chatService() {
    return BaseServicesCoreModule_ProvideChatServiceFactory.proxyProvideChatService(coreModule,
        ionWrapperProvider.get(), BaseCoreModule_ProvideInteractionConfigFactory
            .proxyProvideInteractionConfig(coreModule),
        currentSessionRestMessageInspectorProvider.get(),
        provideSafeThreadFactoryProvider.get());
  }

  @Override
  public IClientOperationService clientOperationService() {
    return BaseServicesCoreModule_ProvideClientOperationServiceFactory.proxyProvideClientOperationService(
        coreModule, ionWrapperProvider.get(), BaseCoreModule_ProvideInteractionConfigFactory
            .proxyProvideInteractionConfig(coreModule),
        currentSessionRestMessageInspectorProvider.get(),
        provideSafeThreadFactoryProvider.get());
  }

  @Override
  public IClientBanService clientBanService() {
    return BaseServicesCoreModule_ProvideClientBanServiceFactory.proxyProvideClientBanService(
        coreModule, ionWrapperProvider.get(), BaseCoreModule_ProvideInteractionConfigFactory
            .proxyProvideInteractionConfig(coreModule),
        currentSessionRestMessageInspectorProvider.get(),
        provideSafeThreadFactoryProvider.get());
  }

  @Override
  public ICryptoKeysService cryptoKeysService() {
    return BaseServicesCoreModule_ProvideCryptoKeysServiceFactory.proxyProvideCryptoKeysService(
        coreModule, ionWrapperProvider.get(), BaseCoreModule_ProvideInteractionConfigFactory
            .proxyProvideInteractionConfig(coreModule),
        currentSessionRestMessageInspectorProvider.get(),
        provideSafeThreadFactoryProvider.get());
  }

  @Override
  public IFileStreamUploadService fileStreamUploadService() {
    return BaseServicesCoreModule_ProvideFileStreamUploadServiceFactory.proxyProvideFileStreamUploadService(
        coreModule, ionWrapperProvider.get(), BaseCoreModule_ProvideInteractionConfigFactory
            .proxyProvideInteractionConfig(coreModule),
        currentSessionRestMessageInspectorProvider.get(),
        provideSafeThreadFactoryProvider.get());
  }

  @Override
  public ICustomerAvatarsService customerAvatarsService() {
    return BaseServicesCoreModule_ProvideCustomerAvatarsServiceFactory.proxyProvideCustomerAvatarsService(
        coreModule, ionWrapperProvider.get(), BaseCoreModule_ProvideInteractionConfigFactory
            .proxyProvideInteractionConfig(coreModule),
        currentSessionRestMessageInspectorProvider.get(),
        provideSafeThreadFactoryProvider.get());
  }

  @Override
  public ICustomerFileDownloadService customerFileDownloadService() {
    return BaseServicesCoreModule_ProvideCustomerFileDownloadServiceFactory.proxyProvideCustomerFileDownloadService(
        coreModule, ionWrapperProvider.get(), BaseCoreModule_ProvideInteractionConfigFactory
            .proxyProvideInteractionConfig(coreModule),
        currentSessionRestMessageInspectorProvider.get(),
        provideSafeThreadFactoryProvider.get());
  }

  @Override
  public Observable<ChannelErrorEvent> channelErrorEventStream() {
    return provideChannelErrorEventStreamProvider.get();
  }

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

  @Override
  public ChatPresenter chatPresenter() {
    return demoChatPresenterProvider.get();
  }

  @Override
  public ChatMessageMapper chatMessageMapper() {
    return getLivebankChatMessageMapper();
  }

  @Override
  public ChatMessagesList chatMessagesList() {
    return livebankChatMessagesListProvider.get();
  }

  @Override
  public ChatComponent chatComponent() {
    return livebankChatComponentProvider.get();
  }

  @Override
  public IConfigurationService configurationService() {
    return BaseServicesCoreModule_ProvideConfigurationServiceFactory.proxyProvideConfigurationService(
        coreModule, ionWrapperProvider.get(), BaseCoreModule_ProvideInteractionConfigFactory
            .proxyProvideInteractionConfig(coreModule),
        currentSessionRestMessageInspectorProvider.get(),
        provideSafeThreadFactoryProvider.get());
  }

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

  @Override
  public EndingSurveyComponent endingSurveyComponent() {
    return getDemoEndingSurveyComponent();
  }

  @Override
  public FileDownloadEventsProvider fileDownloadEventsProvider() {
    return interactionEventAggregatorProvider.get();
  }

  @Override
  public ExternalAppCommunicationApi externalAppCommunicationApi() {
    return getLivebankDefaultExternalAppCommunicationApi();
  }

  @Override
  public FileTransmissionEventsProvider fileTransmissionEventsProvider() {
    return interactionEventAggregatorProvider.get();
  }

  @Override
  public FileUploadEventsProvider fileUploadEventsProvider() {
    return interactionEventAggregatorProvider.get();
  }

  @Override
  public IFileUploadService fileUploadService() {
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

  @Override
  public HoldController holdController() {
    return livebankHoldControllerProvider.get();
  }

  @Override
  public IHyperLinkWithImageOperationService hyperLinkWithImageOperationService() {
    return BaseServicesCoreModule_ProvideHyperLinkWithImageOperationServiceFactory
        .proxyProvideHyperLinkWithImageOperationService(coreModule, ionWrapperProvider.get(), BaseCoreModule_ProvideInteractionConfigFactory.proxyProvideInteractionConfig(coreModule), currentSessionRestMessageInspectorProvider.get(), provideSafeThreadFactoryProvider.get());
  }

  @Override
  public IGlYuvRenderer iGlYuvRenderer() {
    return getGlYuvRenderer();
  }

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

  @Override
  public InteractionConfig interactionConfig() {
    return BaseCoreModule_ProvideInteractionConfigFactory
        .proxyProvideInteractionConfig(coreModule);
  }

  @Override
  public Observable<InteractionCreationFailedEvent> interactionCreationFailedEventStream() {
    return provideInteractionCreationFailedEventStreamProvider.get();
  }

  @Override
  public IInteractionEventAggregator interactionEventAggregator() {
    return interactionEventAggregatorProvider.get();
  }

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

  @Override
  public Observable<InteractionObjectState> interactionObjectStateStream() {
    return BaseCoreModule_ProvideInteractionStateStream$libcore_demoProdReleaseFactory
        .proxyProvideInteractionStateStream$libcore_demoProdRelease(coreModule, livebankInteractionStateProvider.get());
  }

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

  @Override
  public CustomerFileManager livebankCustomerFileManager() {
    return livebankCustomerFileManagerProvider.get();
  }

  @Override
  public LocalBroadcastManager localBroadcastManager() {
    return provideLocalBroadcastManagerProvider.get();
  }

  @Override
  public ILogService logService() {
    return BaseServicesCoreModule_ProvideLogServiceFactory
        .proxyProvideLogService(coreModule, ionWrapperProvider.get(), BaseCoreModule_ProvideInteractionConfigFactory.proxyProvideInteractionConfig(coreModule), currentSessionRestMessageInspectorProvider.get(), provideSafeThreadFactoryProvider.get());
  }

  @Override
  public ILoggingManager loggingManager() {
    return logbackLoggingManagerProvider.get();
  }

  @Override
  public IMediaBufferingConfiguration mediaBufferingConfiguration() {
    return clientApplicationConfigurationProvider.get();
  }

  @Override
  public MediaChannelsAggregator mediaChannelsAggregator() {
    return livebankMediaChannelsAggregatorProvider.get();
  }

  @Override
  public IMediaConfiguration mediaConfiguration() {
    return clientApplicationConfigurationProvider.get();
  }

  @Override
  public IMediaService mediaService() {
    return BaseServicesCoreModule_ProvideMediaServiceFactory.proxyProvideMediaService(coreModule, ionWrapperProvider.get(), BaseCoreModule_ProvideInteractionConfigFactory.proxyProvideInteractionConfig(coreModule), currentSessionRestMessageInspectorProvider.get(), provideSafeThreadFactoryProvider.get());
  }

  @Override
  public IMediaStateProvider mediaStateProvider() {
    return mediaStateProvider.get();
  }

  @Override
  public NioClientProvider nioClientProvider() {
    return nioClientProvider2.get();
  }

  @Override
  public Observable<NotifyRoutingResultEvent> notifyRoutingResultEventStream() {
    return provideNotifyRoutingResultEventStreamProvider.get();
  }

  @Override
  public OLPComponent olpComponent() {
    return livebankOLPComponentProvider.get();
  }

  @Override
  public OLPInteractor olpInteractor() {
    return livebankOLPInteractorProvider.get();
  }

  @Override
  public Observable<OnScreenDebugEvent> onScreenDebugEventStream() {
    return provideOnScreenDebugEventStreamProvider.get();
  }

  @Override
  public ScreenDebugManager onScreenDebugManager() {
    return livebankScreenDebugManagerProvider.get();
  }

  @Override
  public Observable<OnlineLegitimationEvent> onlineLegitimationEventStream() {
    return provideOnlineLegitimationEventStreamProvider.get();
  }

  @Override
  public IOnlineLegitimationService onlineLegitimationService() {
    return BaseServicesCoreModule_ProvideOnlineLegitimationServiceFactory.proxyProvideOnlineLegitimationService(coreModule, ionWrapperProvider.get(), BaseCoreModule_ProvideInteractionConfigFactory.proxyProvideInteractionConfig(coreModule), currentSessionRestMessageInspectorProvider.get(), provideSafeThreadFactoryProvider.get());
  }

  @Override
  public Observable<OnlineLegitimationStartRequestEvent> onlineLegitimationStartRequestEventStream() {
    return provideOnlineLegitimationStartRequestEventStreamProvider.get();
  }

  @Override
  public Observable<ParticipantInfoUpdatedEvent> participantInfoUpdatedEventStream() {
    return provideParticipantInfoUpdatedEventStreamProvider.get();
  }

  @Override
  public IParticipantsInfoService participantsInfoService() {
    return BaseServicesCoreModule_ProvideParticipantsInfoServiceFactory.proxyProvideParticipantsInfoService(coreModule, ionWrapperProvider.get(), BaseCoreModule_ProvideInteractionConfigFactory.proxyProvideInteractionConfig(coreModule), currentSessionRestMessageInspectorProvider.get(), provideSafeThreadFactoryProvider.get());
  }

  @Override
  public PeerConnectionFactory peerConnectionFactory() {
    return providePeerConnectionFactory$libcore_demoProdReleaseProvider.get();
  }

  @Override
  public PermissionsComponent permissionsComponent() {
    return livebankPermissionsComponentProvider.get();
  }

  @Override
  public Observable<PhoneStateEvent> phoneStateEventStream() {
    return providePhoneStateEventStreamProvider.get();
  }

  @Override
  public PlaybackRateEventsProvider playbackRateEventsProvider() {
    return interactionEventAggregatorProvider.get();
  }

  @Override
  public PresentationArrowTranslator presentationArrowTranslator() {
    return providePresentationArrowTranslator$libcore_demoProdReleaseProvider.get();
  }

  @Override
  public PresentationController presentationController() {
    return livebankPresentationControllerProvider.get();
  }

  @Override
  public Observable<PresentationEvent> presentationEventStream() {
    return providePresentationEventStreamProvider.get();
  }

  @Override
  public PresentationPresenter presentationPresenter() {
    return getLivebankPresentationPresenter();
  }

  @Override
  public PreviewCacheManager previewCacheManager() {
    return new PreviewCacheManager(BaseCoreModule_ProvideContext$libcore_demoProdReleaseFactory.proxyProvideContext$libcore_demoProdRelease(coreModule));
  }

  @Override
  public IQueueInformationService queueInformationService() {
    return BaseServicesCoreModule_ProvideQueueInformationServiceFactory.proxyProvideQueueInformationService(coreModule, ionWrapperProvider.get(), BaseCoreModule_ProvideInteractionConfigFactory.proxyProvideInteractionConfig(coreModule), currentSessionRestMessageInspectorProvider.get(), provideSafeThreadFactoryProvider.get());
  }

  @Override
  public IRapidAdaptationStatistics rapidAdaptationStatistics() {
    return rapidAdaptationStatisticsProvider.get();
  }

  @Override
  public Observable<RemoteLoggerErrorActivityEvent> remoteLoggerErrorActivityEventStream() {
    return provideRemoteLoggerErrorActivityEventStreamProvider.get();
  }

  @Override
  public IRestMessageInspector restMessageInspector() {
    return currentSessionRestMessageInspectorProvider.get();
  }

  @Override
  public IResumeAnonymousInteractionService resumeAnonymousInteractionService() {
    return BaseServicesCoreModule_ProvideResumeAnonymousInteractionServiceFactory.proxyProvideResumeAnonymousInteractionService(coreModule, ionWrapperProvider.get(), BaseCoreModule_ProvideInteractionConfigFactory.proxyProvideInteractionConfig(coreModule), currentSessionRestMessageInspectorProvider.get(), provideSafeThreadFactoryProvider.get());
  }

  @Override
  public RichContentParser richContentParser() {
    return richContentParserProvider.get();
  }

  @Override
  public Observable<RoomActivePartiesCollectionChangedEvent> roomActivePartiesCollectionChangedEventStream(
      ) {
    return provideRoomActivePartiesCollectionChangedEventStreamProvider.get();
  }

  @Override
  public ISafeThreadFactory safeThreadFactory() {
    return provideSafeThreadFactoryProvider.get();
  }

  @Override
  public Observable<ScreenOrientationChangedEvent> screenOrientationChangedEventStream() {
    return provideScreenOrientationChangedEventStreamProvider.get();
  }

  @Override
  public IScreenSharingPlayer screenSharingPlayer() {
    return screenSharingPlayerProvider.get();
  }

  @Override
  public Observable<SendFileStartedDtoEvent> sendFileStartedDTOStream() {
    return provideSendFileStartedDTOStreamProvider.get();
  }

  @Override
  public Observable<SendWebRtcSignallingDataEvent> sendWebRtcSignallingDataEventStream() {
    return provideSendWebRtcSignallingDataEventStreamProvider.get();
  }

  @Override
  public Observable<SessionExpiredEvent> sessionExpiredEventStream() {
    return provideSessionExpiredEventStreamProvider.get();
  }

  @Override
  public SessionProvider sessionFlowProvider() {
    return livebankSessionProvider.get();
  }

  @Override
  public Observable<SessionInitializationFailedEvent> sessionInitializationFailedEventStream() {
    return provideSessionInitializationFailedEventStreamProvider.get();
  }

  @Override
  public ISessionObject sessionObject() {
    return sessionObjectProvider.get();
  }

  @Override
  public SingleQuestionSurveyPresenter singleQuestionEndingSurveyPresenter() {
    return getLivebankSingleQuestionEndingSurveyPresenter();
  }

  @Override
  public IStaticAdProvider staticAdProvider() {
    return staticAdProvider.get();
  }

  @Override
  public IStyleProvider styleProvider() {
    return styleProvider.get();
  }

  @Override
  public ChatSummaryDownloader summaryChatFileExecutor() {
    return getLivebankChatSummaryDownloader();
  }

  @Override
  public ISurveyOperationService surveyOperationService() {
    return BaseServicesCoreModule_ProvideSurveyOperationServiceFactory.proxyProvideSurveyOperationService(coreModule, ionWrapperProvider.get(), BaseCoreModule_ProvideInteractionConfigFactory.proxyProvideInteractionConfig(coreModule), currentSessionRestMessageInspectorProvider.get(), provideSafeThreadFactoryProvider.get());
  }

  @Override
  public ITcpChannelModifierFactory tcpChannelModifierFactory() {
    return tcpChannelModifierFactoryProvider.get();
  }

  @Override
  public ITermsService termsService() {
    return BaseServicesCoreModule_ProvideTermsServiceFactory.proxyProvideTermsService(coreModule, ionWrapperProvider.get(), BaseCoreModule_ProvideInteractionConfigFactory.proxyProvideInteractionConfig(coreModule), currentSessionRestMessageInspectorProvider.get(), provideSafeThreadFactoryProvider.get());
  }

  @Override
  public ITextResourcesProvider textResourcesProvider() {
    return provideTextResourcesProvider.get();
  }

  @Override
  public ThreadFactory threadFactory() {
    return provideThreadFactoryProvider.get();
  }

  @Override
  public ITimeSynchronizationService timeSynchronizationService() {
    return BaseServicesCoreModule_ProvideTimeSynchronizationServiceFactory.proxyProvideTimeSynchronizationService(coreModule, ionWrapperProvider.get(), BaseCoreModule_ProvideInteractionConfigFactory.proxyProvideInteractionConfig(coreModule), currentSessionRestMessageInspectorProvider.get(), provideSafeThreadFactoryProvider.get());
  }

  @Override
  public TransferController transferController() {
    return livebankTransferControllerProvider.get();
  }

  @Override
  public UpgradeController upgradeController() {
    return livebankUpgradeControllerProvider.get();
  }

    /**
     * The three initialize calls must keep this order: initialize2 reads fields assigned in
     * initialize, and initialize3 reads fields from both, because each factory captures a provider
     * reference when it is created.
     */
    private DaggerCoreComponent(Builder builder) {
        initialize(builder);
        initialize2(builder);
        initialize3(builder);
    }

    @Override
    public void inject(CpuAndMemoryAndGcStatusAsyncTask cpuAndMemoryAndGcStatusAsyncTask) {
        injectCpuAndMemoryAndGcStatusAsyncTask(cpuAndMemoryAndGcStatusAsyncTask);
    }

    @Override
    public void inject(NioClient client) {
    }

    @Override
    public void inject(HeadphoneReceiver headphoneReceiver) {
    }

    @Override
    public void inject(ICleanupManager iCleanupManager) {
    }

    @Override
    public void inject(InjectingBroadcastReceiver injectingBroadcastReceiver) {
    }

    @Override
    public void inject(LivebankWebRtcSender livebankWebRtcSender) {
        injectLivebankWebRtcSender(livebankWebRtcSender);
    }

    @Override
    public void inject(PhoneStateReceiver phoneStateReceiver) {
    }

    @Override
    public void inject(MediaStateProvider mediaStateProvider) {
    }

    @Override
    public void inject(LivebankWebRtcProvider livebankWebRtcProvider) {
        injectLivebankWebRtcProvider(livebankWebRtcProvider);
    }

    @Override
    public void inject(WebSocketConnectivityTest webSocketConnectivityTest) {
    }

    @Override
    public void inject(NetworkConnectionTester networkConnectionTester) {
        injectNetworkConnectionTester(networkConnectionTester);
    }

    @Override
    public void inject(LivebankWebRtcConnectionStatsProvider livebankWebRtcConnectionStatsProvider) {
        injectLivebankWebRtcConnectionStatsProvider(livebankWebRtcConnectionStatsProvider);
    }

    @Override
    public void inject(TerminateBroadcastReceiver terminateBroadcastReceiver) {
        injectTerminateBroadcastReceiver(terminateBroadcastReceiver);
    }

    @Override
    public void inject(VccMediaProvider vccMediaProvider) {
        injectVccMediaProvider(vccMediaProvider);
    }

    @Override
    public void inject(RestProxyBase restProxyBase) {
        injectRestProxyBase(restProxyBase);
    }

    @Override
    public void inject(LivebankWebRtcInitializer livebankWebRtcInitializer) {
    }

    @Override
    public void inject(LivebankWebRtcObject livebankWebRtcObject) {
    }

    @Override
    public void inject(LivebankWebRtcPresenter livebankWebRtcPresenter) {
    }

    @Override
    public void inject(LivebankWebRtcReceiverCreator livebankWebRtcReceiverCreator) {
    }

    @Override
    public void inject(LivebankWebRtcSenderCreator livebankWebRtcSenderCreator) {
    }

    @Override
    public void inject(LivebankWebRtcSignalling livebankWebRtcSignalling) {
    }

    @Override
    public void inject(LivebankWebRtcStreamReadinessHandler livebankWebRtcStreamReadinessHandler) {
    }

    @Override
    public void inject(LivebankWebRtcCompatibilityTest livebankWebRtcCompatibilityTest) {
    }

    @Override
    public void inject(IClientSystemInfoProvider clientSystemInfoProvider) {
    }

    @Override
    public void inject(ILoggingManager loggingManager) {
    }

    @Override
    public void inject(RapidAdaptationStatisticsProvider provider) {
    }

    @Override
    public void inject(IVccStatisticsAggregator aggregator) {
    }


    @Override
    public UpgradePresenter upgradePresenter() {
        return getLivebankUpgradePresenter();
    }

    @Override
    public VccCobrowsingFileUploadManager vccCobrowsingFileUploadManager() {
        return vccCobrowsingFileUploadManagerProvider.get();
    }


    @Override
    public VideoComponent videoComponent() {
        return livebankVideoComponentProvider.get();
    }

    @Override
    public VideoPresenter videoPresenter() {
        return getDemoVideoPresenter();
    }

    @Override
    public IVccClientSessionService vccClientSessionService() {
        return BaseServicesCoreModule_ProvideVccClientSessionServiceFactory.proxyProvideVccClientSessionService(coreModule,
                ionWrapperProvider.get(),
                BaseCoreModule_ProvideInteractionConfigFactory.proxyProvideInteractionConfig(coreModule),
                currentSessionRestMessageInspectorProvider.get(), provideSafeThreadFactoryProvider.get());
    }

    @Override
    public IVideoStreamingConfig videoStreamingConfig() {
        return videoStreamingConfigProvider.get();
    }

    @Override
    public IVideoSynchronizationLogic videoSynchronizationLogic() {
        return videoSynchronizationLogicProvider.get();
    }

    @Override
    public IVccStatisticsAggregator vccStatisticsAggregator() {
        return vccStatisticsAggregatorProvider.get();
    }

    @Override
    public IVp8ConfigurationProvider vp8ConfigurationProvider() {
        return vp8ConfigurationProvider.get();
    }

    @Override
    public Vibrator vibrator() {
        return provideVibrator$libcore_demoProdReleaseProvider.get();
    }

    @Override
    public IVideoPreviewRenderer videoPreviewRenderer() {
        return videoPreviewRendererProvider.get();
    }

    @Override
    public IVideoPreviewSurfaceRenderer videoPreviewSurfaceRenderer() {
        return videoPreviewRendererProvider.get();
    }

    @Override
    public OpenGlSurfaceRenderer videoSurfaceRenderer() {
        return vccVideoRendererProvider.get();
    }

    @Override
    public VccMediaServicesController vccMediaServicesController() {
        return vccMediaServicesControllerProvider.get();
    }

    @Override
    public UserInteractorProvider userInteractorProvider() {
        return livebankUserInteractorProvider.get();
    }

    @Override
    public UploadListenerProvider uploadListenerProvider() {
        return livebankUploadListenerProvider.get();
    }

    @Override
    public ExitActionsNavigator userActionsNavigator() {
        return provideUserExitActionsController$libcore_demoProdReleaseProvider.get();
    }

    @Override
    public UserGlobalInactivityMonitor userGlobalInactivityMonitor() {
        return userGlobalInactivityBroadcasterProvider.get();
    }

    @Override
    public IWaitForNotificationEventFactory waitForNotificationEventFactory() {
        return waitForNotificationEventFactoryProvider.get();
    }

    @Override
    public WebRtcVideoStateHelper webRtcVideoStateHelper() {
        return provideWebRtcVideoStateHelper$libcore_demoProdReleaseProvider.get();
    }

    @Override
    public WebRtcTurnAuthenticationProvider webRtcTurnAuthenticationProvider() {
        return webRtcTurnAuthenticationProvider.get();
    }

    @Override
    public WebRtcWaitForVideoDelayProvider webRtcWaitForVideoDelayProvider() {
        return webRtcWaitForVideoDelayProvider.get();
    }

    @Override
    public WebRtcSignalling webRtcSignalling() {
        return livebankWebRtcSignallingProvider.get();
    }

    @Override
    public WebRtcReceiverMetrics webRtcReceiverMetrics() {
        return livebankWebRtcReceiverMetricsProvider.get();
    }

    @Override
    public WebRtcSenderMetrics webRtcSenderMetrics() {
        return livebankWebRtcSenderMetricsProvider.get();
    }

    @Override
    public WebRtcTurnUrlManager webRtcTurnUrlManager() {
        return livebankWebRtcTurnUrlManagerProvider.get();
    }

    @Override
    public WebRtcReceiverCreator webRtcReceiverCreator() {
        return livebankWebRtcReceiverCreatorProvider.get();
    }

    @Override
    public WebRtcSenderCreator webRtcSenderCreator() {
        return livebankWebRtcSenderCreatorProvider.get();
    }

    @Override
    public WebRtcStreamReadinessHandler webRtcStreamReadinessHandler() {
        return livebankWebRtcStreamReadinessHandlerProvider.get();
    }

    @Override
    public WebRtcController webRtcController() {
        return livebankWebRtcControllerProvider.get();
    }

    @Override
    public WebRtcObject webRtcObject() {
        return livebankWebRtcObjectProvider.get();
    }

    @Override
    public WebRtcInitializer webRtcInitializer() {
        return livebankWebRtcInitializerProvider.get();
    }

    @Override
    public WebRtcCompatibilityTest webRtcCompatibilityTest() {
        return livebankWebRtcCompatibilityTestProvider.get();
    }

    @Override
    public WebRtcPresenter webRtcPresenter() {
        return livebankWebRtcPresenterProvider.get();
    }

    @Override
    public IVideoAdProvider videoAdProvider() {
        return bzwbkVideoAdProvider.get();
    }

    @Override
    public IVideoPlayer videoAgentHostPlayer() {
        return provideVideoAgentHostPlayerProvider.get();
    }

    @Override
    public IVideoPlayer videoAgentGuestPlayer() {
        return provideVideoAgentGuestPlayerProvider.get();
    }

    @Override
    public Observable<UploadFileFinishedEvent> uploadFileFinishedEventStream() {
        return provideUploadFileFinishedEventStreamProvider.get();
    }

    /**
     * Collects the modules for one component. build() can be called more than once, and each call
     * makes a new component with its own cached objects.
     */
    public static final class Builder {
        /**
         * Public field, so it can be set without coreModule(); build() checks it for null for that
         * reason.
         */
        public CoreModule coreModule;

        /**
         * Optional module; build() creates a default StreamsModule when this is still null.
         */
        public StreamsModule streamsModule;

        private Builder() {
        }

        /**
         * Rejects null through Preconditions.checkNotNull and returns this Builder for chaining.
         */
        public Builder coreModule(CoreModule coreModule) {
            this.coreModule = Preconditions.checkNotNull(coreModule);
            return this;
        }

        /**
         * Rejects null the same way. Leaving it unset is allowed.
         */
        public Builder streamsModule(StreamsModule streamsModule) {
            this.streamsModule = Preconditions.checkNotNull(streamsModule);
            return this;
        }

        /**
         * Checks the required module first, fills in the default stream module, then runs the
         * constructor.
         */
        public CoreComponent build() {
            // A missing CoreModule throws IllegalStateException with the class name and a message
            // from the string table.
            if (coreModule == null) {
                throw new IllegalStateException(CoreModule.class.getCanonicalName() + StringTable.getString(11193));
            }
            // A StreamsModule assigned here stays in this Builder, so a later build() reuses it.
            if (streamsModule == null) {
                this.streamsModule = new StreamsModule();
            }

            // Later changes to this Builder's fields do not reach the component, because the
            // factories captured the modules during construction.
            return new DaggerCoreComponent(this);
        }
    }
}
