/*
 * Maps each interface the client code asks for to the concrete class handed out for it. The
 * bindings cover logging, WebRTC, audio and video media, chat, files, surveys, session and
 * interaction setup, and interaction events. Every member is an abstract method marked Binds: its
 * one parameter type is the implementation and its return type is the type being requested, and
 * none has a body or state. A request for a return type is met by obtaining the parameter type,
 * which may itself be another bound interface, as in the configuration and video preview chains.
 * Method order and method or parameter names play no part in resolution.
 */
package com.zennotor.util.di.module

import com.ailleron.dagger.Binds
import com.ailleron.dagger.Module
import com.zennotor.vcc.android.CleanupManager
import com.zennotor.vcc.android.ICleanupManager
import com.zennotor.vcc.android.IVideoPreviewSurfaceRenderer
import com.zennotor.vcc.android.OpenGlSurfaceRenderer
import com.zennotor.vcc.android.VccVideoRenderer
import com.zennotor.vcc.android.VideoPreviewRenderer
import com.zennotor.vcc.android.business.IMediaStateProvider
import com.zennotor.vcc.android.business.MediaStateProvider
import com.zennotor.vcc.android.communication.AndroidBroadcastManager
import com.zennotor.vcc.android.communication.ExternalAppCommunicationApi
import com.zennotor.vcc.android.communication.LivebankAndroidBroadcastManagerWrapper
import com.zennotor.vcc.android.communication.LivebankDefaultExternalAppCommunicationApi
import com.zennotor.vcc.android.components.audio.AudioComponent
import com.zennotor.vcc.android.components.audio.LiveBankAudioComponent
import com.zennotor.vcc.android.components.audio.stateobservers.AudioFocus
import com.zennotor.vcc.android.components.audio.stateobservers.AudioSink
import com.zennotor.vcc.android.components.audio.stateobservers.LiveBankAudioFocus
import com.zennotor.vcc.android.components.audio.stateobservers.LiveBankAudioSink
import com.zennotor.vcc.android.components.chat.ChatComponent
import com.zennotor.vcc.android.components.chat.LivebankChatComponent
import com.zennotor.vcc.android.components.chat.history.ChatHistoryRepository
import com.zennotor.vcc.android.components.chat.history.LivebankChatHistory
import com.zennotor.vcc.android.components.chat.list.ChatMessagesList
import com.zennotor.vcc.android.components.chat.list.LivebankChatMessagesList
import com.zennotor.vcc.android.components.chat.mappers.ChatMessageMapper
import com.zennotor.vcc.android.components.chat.mappers.LivebankChatMessageMapper
import com.zennotor.vcc.android.components.chat.receiving.ChatPreviewFileRepository
import com.zennotor.vcc.android.components.chat.receiving.ChatReceivingComponent
import com.zennotor.vcc.android.components.chat.receiving.FilesReceivingComponent
import com.zennotor.vcc.android.components.chat.receiving.LiveBankFilesReceivingComponent
import com.zennotor.vcc.android.components.chat.receiving.LivebankChatPreviewFileRepository
import com.zennotor.vcc.android.components.chat.receiving.LivebankChatReceivingComponent
import com.zennotor.vcc.android.components.chat.sending.FilesSendingComponent
import com.zennotor.vcc.android.components.chat.sending.LiveBankFilesSendingComponent
import com.zennotor.vcc.android.components.conference.ConferenceComponent
import com.zennotor.vcc.android.components.conference.LivebankConferenceComponent
import com.zennotor.vcc.android.components.inactivity.UserGlobalInactivityBroadcaster
import com.zennotor.vcc.android.components.inactivity.UserGlobalInactivityMonitor
import com.zennotor.vcc.android.components.initializing.InitializingComponent
import com.zennotor.vcc.android.components.initializing.LivebankInitializingComponent
import com.zennotor.vcc.android.components.initializing.applaunchflow.AppLaunchFlow
import com.zennotor.vcc.android.components.initializing.applaunchflow.LivebankAppLaunchFlow
import com.zennotor.vcc.android.components.initializing.error.InitializingErrorComponent
import com.zennotor.vcc.android.components.initializing.error.LivebankInitializingErrorComponent
import com.zennotor.vcc.android.components.initializing.flowcontrol.InitializingFlowController
import com.zennotor.vcc.android.components.initializing.flowcontrol.LivebankInitializingFlowController
import com.zennotor.vcc.android.components.initializing.flowcontrol.interaction.InteractionInitializer
import com.zennotor.vcc.android.components.initializing.flowcontrol.interaction.LivebankInteractionInitializer
import com.zennotor.vcc.android.components.initializing.flowcontrol.session.LivebankSessionInitializer
import com.zennotor.vcc.android.components.initializing.flowcontrol.session.LivebankSessionTerminator
import com.zennotor.vcc.android.components.initializing.flowcontrol.session.SessionInitializer
import com.zennotor.vcc.android.components.initializing.flowcontrol.session.SessionTerminator
import com.zennotor.vcc.android.components.initializing.flowcontrol.sessionflow.LivebankSessionFlowProvider
import com.zennotor.vcc.android.components.initializing.flowcontrol.sessionflow.LivebankSessionProvider
import com.zennotor.vcc.android.components.initializing.flowcontrol.sessionflow.SessionFlowProvider
import com.zennotor.vcc.android.components.initializing.flowcontrol.sessionflow.SessionProvider
import com.zennotor.vcc.android.components.initializing.interactionmediaavailability.InteractionMediaAvailabilityComponent
import com.zennotor.vcc.android.components.initializing.interactionmediaavailability.LivebankInteractionMediaAvailabilityComponent
import com.zennotor.vcc.android.components.initializing.networking.LivebankSessionInitializationNetworking
import com.zennotor.vcc.android.components.initializing.networking.LivebankSupplementarySessionResourcesProvider
import com.zennotor.vcc.android.components.initializing.networking.SessionInitializationNetworking
import com.zennotor.vcc.android.components.initializing.networking.SupplementarySessionResourcesProvider
import com.zennotor.vcc.android.components.initializing.outofworkinghours.LivebankOutOfWorkingHoursStateProvider
import com.zennotor.vcc.android.components.initializing.outofworkinghours.OutOfWorkingHoursStateProvider
import com.zennotor.vcc.android.components.initializing.technicalverification.LivebankTechnicalVerificationComponent
import com.zennotor.vcc.android.components.initializing.technicalverification.TechnicalVerificationComponent
import com.zennotor.vcc.android.components.interaction.InteractionComponent
import com.zennotor.vcc.android.components.interaction.LivebankInteractionComponent
import com.zennotor.vcc.android.components.interaction.closing.InteractionTerminator
import com.zennotor.vcc.android.components.interaction.closing.LivebankInteractionTerminator
import com.zennotor.vcc.android.components.interaction.customerban.CustomerBan
import com.zennotor.vcc.android.components.interaction.customerban.LivebankCustomerBan
import com.zennotor.vcc.android.components.interaction.networking.InteractionCallsProvider
import com.zennotor.vcc.android.components.interaction.networking.InteractionNetworking
import com.zennotor.vcc.android.components.interaction.networking.LivebankInteractionCallsProvider
import com.zennotor.vcc.android.components.interaction.networking.LivebankInteractionNetworking
import com.zennotor.vcc.android.components.interaction.notificationstate.LivebankNotificationDisplayingLogic
import com.zennotor.vcc.android.components.interaction.notificationstate.NotificationDisplayingLogic
import com.zennotor.vcc.android.components.lifecycle.LifecycleAppStateComponent
import com.zennotor.vcc.android.components.lifecycle.LivebankLifecycleAppStateComponent
import com.zennotor.vcc.android.components.navigation.LivebankUserInteractorProvider
import com.zennotor.vcc.android.components.navigation.UserInteractorProvider
import com.zennotor.vcc.android.components.permissions.LivebankPermissionsComponent
import com.zennotor.vcc.android.components.permissions.PermissionsComponent
import com.zennotor.vcc.android.components.survey.chat.ChatSurveyComponent
import com.zennotor.vcc.android.components.survey.chat.LiveBankChatSurveyComponent
import com.zennotor.vcc.android.components.survey.ending.AllQuestionsSurveyPresenter
import com.zennotor.vcc.android.components.survey.ending.LiveBankSurveyManagementComponent
import com.zennotor.vcc.android.components.survey.ending.LivebankAllQuestionsEndingSurveyPresenter
import com.zennotor.vcc.android.components.survey.ending.LivebankSingleQuestionEndingSurveyPresenter
import com.zennotor.vcc.android.components.survey.ending.SingleQuestionSurveyPresenter
import com.zennotor.vcc.android.components.survey.ending.SurveyManagementComponent
import com.zennotor.vcc.android.components.video.LivebankVideoComponent
import com.zennotor.vcc.android.components.video.VideoComponent
import com.zennotor.vcc.android.encoding.video.encoder.IVp8ConfigurationProvider
import com.zennotor.vcc.android.encoding.video.encoder.Vp8ConfigurationProvider
import com.zennotor.vcc.android.feature.fileupload.FileUploader
import com.zennotor.vcc.android.feature.fileupload.LivebankFileUploader
import com.zennotor.vcc.android.feature.interactionView.LivebankUploadListenerProvider
import com.zennotor.vcc.android.feature.interactionView.UploadListenerProvider
import com.zennotor.vcc.android.feature.interactionView.chat.sendIcon.LivebankSendMessageEnabler
import com.zennotor.vcc.android.feature.interactionView.chat.sendIcon.SendMessageEnabler
import com.zennotor.vcc.android.feature.interactionView.files.interactor.FilesInteractor
import com.zennotor.vcc.android.feature.interactionView.files.interactor.LivebankFilesInteractor
import com.zennotor.vcc.android.feature.interactionView.files.presenter.FilesPresenter
import com.zennotor.vcc.android.feature.interactionView.files.presenter.LivebankFilesPresenter
import com.zennotor.vcc.android.feature.interactionView.navigation.InteractionNavigatorProvider
import com.zennotor.vcc.android.feature.interactionView.navigation.LivebankInteractionNavigatorProvider
import com.zennotor.vcc.android.feature.interactionView.navigation.application.ApplicationNavigatorGetter
import com.zennotor.vcc.android.feature.interactionView.navigation.application.ApplicationNavigatorProvider
import com.zennotor.vcc.android.feature.interactionView.navigation.application.ApplicationNavigatorSetter
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.ImageProcessor
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.LivebankImageProcessor
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.LivebankOLPComponent
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.OLPComponent
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.LivebankOLPInteractor
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.OLPInteractor
import com.zennotor.vcc.android.feature.richContent.IRichContentParser
import com.zennotor.vcc.android.feature.richContent.RichContentParser
import com.zennotor.vcc.android.helpers.FlavorChecker
import com.zennotor.vcc.android.helpers.LivebankFlavorChecker
import com.zennotor.vcc.android.helpers.sharedpref.LivebankSharedPrefsProvider
import com.zennotor.vcc.android.helpers.sharedpref.SharedPrefsProvider
import com.zennotor.vcc.android.interaction.hold.HoldController
import com.zennotor.vcc.android.interaction.hold.LivebankHoldController
import com.zennotor.vcc.android.interaction.mediacontrol.InteractionMediaInitializer
import com.zennotor.vcc.android.interaction.mediacontrol.InteractionMediaTerminator
import com.zennotor.vcc.android.interaction.mediacontrol.LivebankInteractionMediaInitializer
import com.zennotor.vcc.android.interaction.mediacontrol.LivebankInteractionMediaTerminator
import com.zennotor.vcc.android.interaction.objectcontrol.interactionstate.InteractionStateProvider
import com.zennotor.vcc.android.interaction.objectcontrol.interactionstate.LivebankInteractionStateProvider
import com.zennotor.vcc.android.interaction.objectcontrol.interactiontype.InteractionTypeProvider
import com.zennotor.vcc.android.interaction.objectcontrol.interactiontype.LivebankInteractionTypeProvider
import com.zennotor.vcc.android.interaction.presentation.LivebankPresentationController
import com.zennotor.vcc.android.interaction.presentation.PresentationController
import com.zennotor.vcc.android.interaction.transfer.LivebankTransferController
import com.zennotor.vcc.android.interaction.transfer.TransferController
import com.zennotor.vcc.android.interaction.upgrade.LivebankUpgradeController
import com.zennotor.vcc.android.interaction.upgrade.UpgradeController
import com.zennotor.vcc.android.webrtc.LivebankWebRtcController
import com.zennotor.vcc.android.webrtc.LivebankWebRtcInitializer
import com.zennotor.vcc.android.webrtc.LivebankWebRtcObject
import com.zennotor.vcc.android.webrtc.LivebankWebRtcPresenter
import com.zennotor.vcc.android.webrtc.LivebankWebRtcReceiverCreator
import com.zennotor.vcc.android.webrtc.LivebankWebRtcSenderCreator
import com.zennotor.vcc.android.webrtc.WebRtcController
import com.zennotor.vcc.android.webrtc.WebRtcInitializer
import com.zennotor.vcc.android.webrtc.WebRtcObject
import com.zennotor.vcc.android.webrtc.WebRtcPresenter
import com.zennotor.vcc.android.webrtc.WebRtcReceiverCreator
import com.zennotor.vcc.android.webrtc.WebRtcSenderCreator
import com.zennotor.vcc.android.webrtc.connection.LivebankWebRtcSignalling
import com.zennotor.vcc.android.webrtc.connection.LivebankWebRtcStreamReadinessHandler
import com.zennotor.vcc.android.webrtc.connection.WebRtcSignalling
import com.zennotor.vcc.android.webrtc.connection.WebRtcStreamReadinessHandler
import com.zennotor.vcc.android.webrtc.turnurls.LivebankWebRtcCompatibilityTest
import com.zennotor.vcc.android.webrtc.turnurls.LivebankWebRtcTurnUrlManager
import com.zennotor.vcc.android.webrtc.turnurls.WebRtcCompatibilityTest
import com.zennotor.vcc.android.webrtc.turnurls.WebRtcTurnUrlManager
import com.zennotor.vcc.business.communication.ClientChannelFactory
import com.zennotor.vcc.business.configuration.ClientApplicationConfigurationProvider
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider
import com.zennotor.vcc.business.customerfile.CustomerFileManager
import com.zennotor.vcc.business.customerfile.LivebankCustomerFileManager
import com.zennotor.vcc.business.onscreendebug.LivebankScreenDebugManager
import com.zennotor.vcc.business.onscreendebug.ScreenDebugManager
import com.zennotor.vcc.shared.business.IWaitForNotificationEventFactory
import com.zennotor.vcc.shared.business.WaitForNotificationEventFactory
import com.zennotor.vcc.shared.business.file.FilesManager
import com.zennotor.vcc.shared.business.file.LiveBankFilesManager
import com.zennotor.vcc.shared.business.file.VccFileDownloadManager
import com.zennotor.vcc.shared.business.file.contracts.FileDownloadManager
import com.zennotor.vcc.shared.business.file.summary.ChatSummaryDownloader
import com.zennotor.vcc.shared.business.file.summary.LivebankChatSummaryDownloader
import com.zennotor.vcc.shared.communication.ICallbackEventsProvider
import com.zennotor.vcc.shared.communication.IChannelFactory
import com.zennotor.vcc.shared.communication.IInteractionChannelsMonitoring
import com.zennotor.vcc.shared.communication.InteractionChannelsMonitoring
import com.zennotor.vcc.shared.communication.KawasakiWebSocketFactory
import com.zennotor.vcc.shared.communication.LivebankKawasakiWebSocketFactory
import com.zennotor.vcc.shared.communication.TcpChannelModifierFactory
import com.zennotor.vcc.shared.communication.cryptoKey.CryptoKeyProvider
import com.zennotor.vcc.shared.communication.cryptoKey.LivebankCryptoKeyProvider
import com.zennotor.vcc.shared.communication.mediaChannels.LivebankMediaChannelsAggregator
import com.zennotor.vcc.shared.communication.mediaChannels.MediaChannelsAggregator
import com.zennotor.vcc.shared.communication.proxies.CurrentSessionRestMessageInspector
import com.zennotor.vcc.shared.communication.proxies.IIonWrapper
import com.zennotor.vcc.shared.communication.proxies.IRestMessageInspector
import com.zennotor.vcc.shared.communication.proxies.IonWrapper
import com.zennotor.vcc.shared.communication.queueing.ITcpChannelModifierFactory
import com.zennotor.vcc.shared.communication.timeSynchronization.LivebankTimeSynchronizer
import com.zennotor.vcc.shared.communication.timeSynchronization.TimeSynchronizer
import com.zennotor.vcc.shared.configuration.ClientSystemInfoProvider
import com.zennotor.vcc.shared.configuration.IAdaptationConfiguration
import com.zennotor.vcc.shared.configuration.IClientSystemInfoProvider
import com.zennotor.vcc.shared.configuration.IMediaBufferingConfiguration
import com.zennotor.vcc.shared.configuration.IMediaConfiguration
import com.zennotor.vcc.shared.configuration.IStyleProvider
import com.zennotor.vcc.shared.configuration.StyleProvider
import com.zennotor.vcc.shared.events.AuthenticationEventsProvider
import com.zennotor.vcc.shared.events.AuthorizationEventsProvider
import com.zennotor.vcc.shared.events.ChannelsReconnectEventsProvider
import com.zennotor.vcc.shared.events.ChatMessagesEventProvider
import com.zennotor.vcc.shared.events.CustomerBanEventProvider
import com.zennotor.vcc.shared.events.FileDownloadEventsProvider
import com.zennotor.vcc.shared.events.FileTransmissionEventsProvider
import com.zennotor.vcc.shared.events.FileUploadEventsProvider
import com.zennotor.vcc.shared.events.IInteractionEventAggregator
import com.zennotor.vcc.shared.events.InteractionEventAggregator
import com.zennotor.vcc.shared.events.InteractionHoldEventsProvider
import com.zennotor.vcc.shared.events.PlaybackRateEventsProvider
import com.zennotor.vcc.shared.interaction.BlankBannerAdProvider
import com.zennotor.vcc.shared.interaction.BzwbkVideoAdProvider
import com.zennotor.vcc.shared.interaction.IBannerAdProvider
import com.zennotor.vcc.shared.interaction.IInteractionObject
import com.zennotor.vcc.shared.interaction.ISessionObject
import com.zennotor.vcc.shared.interaction.IStaticAdProvider
import com.zennotor.vcc.shared.interaction.ITimeProvider
import com.zennotor.vcc.shared.interaction.IVideoAdProvider
import com.zennotor.vcc.shared.interaction.InteractionCallbackEventsProvider
import com.zennotor.vcc.shared.interaction.InteractionObject
import com.zennotor.vcc.shared.interaction.SessionObject
import com.zennotor.vcc.shared.interaction.StaticAdProvider
import com.zennotor.vcc.shared.interaction.TimeProvider
import com.zennotor.vcc.shared.interaction.avatars.AvatarProvider
import com.zennotor.vcc.shared.interaction.avatars.AvatarServiceProxy
import com.zennotor.vcc.shared.interaction.avatars.LivebankAvatarProvider
import com.zennotor.vcc.shared.interaction.avatars.LivebankAvatarServiceProxy
import com.zennotor.vcc.shared.interaction.clientWindowState.ClientWindowStateController
import com.zennotor.vcc.shared.interaction.clientWindowState.LivebankClientWindowStateController
import com.zennotor.vcc.shared.logging.ILoggingManager
import com.zennotor.vcc.shared.logging.LogbackLoggingManager
import com.zennotor.vcc.shared.media.IMediaStreamingAggregator
import com.zennotor.vcc.shared.media.MediaStreamingAggregator
import com.zennotor.vcc.shared.media.adaptation.IAdaptationStatisticsMonitor
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.IRapidAdaptationStatistics
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.LivebankWebRtcReceiverMetrics
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.LivebankWebRtcSenderMetrics
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.RapidAdaptationStatisticsProvider
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.WebRtcReceiverMetrics
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.WebRtcSenderMetrics
import com.zennotor.vcc.shared.media.audio.AudioDecoderFactory
import com.zennotor.vcc.shared.media.audio.AudioEncodingSettingsFactory
import com.zennotor.vcc.shared.media.audio.AudioStreamControlFactory
import com.zennotor.vcc.shared.media.audio.IAudioDecoderFactory
import com.zennotor.vcc.shared.media.audio.IAudioEncodingSettingsFactory
import com.zennotor.vcc.shared.media.audio.IAudioStreamControlFactory
import com.zennotor.vcc.shared.media.screen.IScreenSharingPlayer
import com.zennotor.vcc.shared.media.screen.ScreenSharingPlayer
import com.zennotor.vcc.shared.media.screen.annotations.AnnotationPresenterProvider
import com.zennotor.vcc.shared.media.screen.annotations.AnnotationStreamHandler
import com.zennotor.vcc.shared.media.screen.annotations.IAnnotationPresenterProvider
import com.zennotor.vcc.shared.media.screen.annotations.IAnnotationStreamHandler
import com.zennotor.vcc.shared.media.video.CameraProvider
import com.zennotor.vcc.shared.media.video.ICameraProvider
import com.zennotor.vcc.shared.media.video.IVideoPreviewRenderer
import com.zennotor.vcc.shared.media.video.IVideoStreamingConfig
import com.zennotor.vcc.shared.media.video.IVideoSynchronizationLogic
import com.zennotor.vcc.shared.media.video.VideoStreamingConfig
import com.zennotor.vcc.shared.media.video.VideoSynchronizationLogic
import com.zennotor.vcc.shared.media.video.incoming.FileAdaptationStatisticsMonitor
import com.zennotor.vcc.shared.media.video.incoming.IncomingVideoBandwidthMonitor
import com.zennotor.vcc.shared.media.video.incoming.LivebankIncomingVideoBandwidthMonitor
import com.zennotor.vcc.shared.statistics.IVccStatisticsAggregator
import com.zennotor.vcc.shared.statistics.VccStatisticsAggregator

/**
 * Abstract and made only of abstract methods, so it cannot be instantiated; it is read through the
 * Module annotation as a list of bindings. To add one, declare another abstract method that takes
 * the implementation and returns the interface. A Binds method can only be satisfied when the
 * parameter type is assignable to the return type, and the parameter type must itself be
 * obtainable by the graph. No method here carries a scope annotation, so sharing of instances
 * depends on the implementation types themselves.
 */
@Module
abstract class BaseBindsCoreModule {

    /**
     * Any class that requests ILoggingManager receives a LogbackLoggingManager; switching the
     * logging backend for the whole graph means changing only this parameter type.
     */
    @Binds
    internal abstract fun bindsLoggingManager(loggingManager: LogbackLoggingManager): ILoggingManager

    @Binds
    internal abstract fun bindsFlavorChecker(flavorChecker: LivebankFlavorChecker): FlavorChecker

    /**
     * The method name speaks of a main view provider, but the binding is UserInteractorProvider to
     * LivebankUserInteractorProvider. Callers must request UserInteractorProvider, since lookup
     * uses types, not method names.
     */
    @Binds
    internal abstract fun bindsMainViewProvider(mainViewProvider: LivebankUserInteractorProvider): UserInteractorProvider

    /**
     * Comes from the same package as WebRtcTurnUrlManager, which is bound further down; the two
     * are independent bindings, so replacing one implementation leaves the other untouched.
     */
    @Binds
    internal abstract fun bindsWebRtcCompatibilityTest(webRtcCompatibilityTest: LivebankWebRtcCompatibilityTest): WebRtcCompatibilityTest

    @Binds
    internal abstract fun bindsWebRtcController(webRtcController: LivebankWebRtcController): WebRtcController

    /**
     * AndroidBroadcastManager requests get a wrapper class rather than a direct implementation;
     * anything depending on broadcasts goes through LivebankAndroidBroadcastManagerWrapper.
     */
    @Binds
    internal abstract fun bindsAndroidBroadcastManager(androidBroadcastManager: LivebankAndroidBroadcastManagerWrapper): AndroidBroadcastManager

    @Binds
    internal abstract fun bindsClientWindowStateController(clientWindowStateController: LivebankClientWindowStateController): ClientWindowStateController

    /**
     * ApplicationNavigatorProvider serves both this getter interface and the setter bound next, so
     * code that stores the navigator and code that reads it resolve to the same implementation
     * type. They see the same object only if ApplicationNavigatorProvider is scoped; if it were
     * unscoped, each request would build a separate instance and a navigator set through one would
     * not be visible through the other.
     */
    @Binds
    internal abstract fun applicationNavigatorGetter(navigatorGetter: ApplicationNavigatorProvider): ApplicationNavigatorGetter

    /**
     * Counterpart of the getter binding above; keep both pointing at the same class, or values
     * written through the setter could land in a different object from the one read back.
     */
    @Binds
    internal abstract fun applicationNavigatorSetter(navigatorSetter: ApplicationNavigatorProvider): ApplicationNavigatorSetter

    /**
     * Binds ImageProcessor, not a bitmap compressor type, and the parameter is named olpInteractor
     * although its type is LivebankImageProcessor; only the two types decide what is injected.
     */
    @Binds
    abstract fun bindsBitmapCompressor(olpInteractor: LivebankImageProcessor): ImageProcessor

    /**
     * CryptoKeyProvider requests are met by LivebankCryptoKeyProvider; this module supplies no key
     * material, only the mapping of types.
     */
    @Binds
    internal abstract fun bindsCryptoKeyProvider(cryptoKeyProvider: LivebankCryptoKeyProvider): CryptoKeyProvider

    /**
     * The parameter name olpInteractor does not match its type; the binding is FileUploader to
     * LivebankFileUploader, and the name has no effect.
     */
    @Binds
    abstract fun bindsFileUploader(olpInteractor: LivebankFileUploader): FileUploader

    /**
     * KawasakiWebSocketFactory is bound to its Livebank-prefixed subclass or implementation, so
     * socket creation for code requesting this type follows LivebankKawasakiWebSocketFactory.
     */
    @Binds
    internal abstract fun bindsKawasakiWebSocketFactory(kawasakiWebSocketFactory: LivebankKawasakiWebSocketFactory): KawasakiWebSocketFactory

    /**
     * The OLP component and the OLP interactor bound next are separate bindings with separate
     * implementation classes; changing one does not change the other. This one is internal while
     * the interactor binding is public.
     */
    @Binds
    internal abstract fun bindsOLPComponent(olpComponent: LivebankOLPComponent): OLPComponent

    @Binds
    abstract fun bindsOLPInteractor(olpInteractor: LivebankOLPInteractor): OLPInteractor

    /**
     * The interface is ScreenDebugManager and the implementation LivebankScreenDebugManager,
     * despite the on-screen wording in the method and parameter names.
     */
    @Binds
    internal abstract fun bindsOnScreenDebugManager(livebankOnScreenDebugManager: LivebankScreenDebugManager): ScreenDebugManager

    @Binds
    internal abstract fun bindsPermissionsComponent(permissionsComponent: LivebankPermissionsComponent): PermissionsComponent

    /**
     * The screen-sharing annotation bindings here and next map I-prefixed shared interfaces to
     * their same-named shared classes rather than to Livebank-prefixed ones.
     */
    @Binds
    abstract fun bindsAnnotationPresenterProvider(annotationPresenterProvider: AnnotationPresenterProvider): IAnnotationPresenterProvider

    @Binds
    abstract fun bindsAnnotationStreamHandler(annotationStreamHandler: AnnotationStreamHandler): IAnnotationStreamHandler

    @Binds
    internal abstract fun bindsOutOfWorkingHoursStateProvider(outOfWorkingHoursStateProvider: LivebankOutOfWorkingHoursStateProvider): OutOfWorkingHoursStateProvider

    @Binds
    abstract fun bindsCameraProvider(cameraProvider: CameraProvider): ICameraProvider

    /**
     * IChannelFactory does not map to a class named ChannelFactory; it gets ClientChannelFactory
     * from the business communication package.
     */
    @Binds
    abstract fun bindsClientChannelFactory(clientChannelFactory: ClientChannelFactory): IChannelFactory

    /**
     * Anchor of a chain: IAdaptationConfiguration, IMediaConfiguration and
     * IMediaBufferingConfiguration are each bound to IClientApplicationConfigurationProvider
     * further down, so all four requests end at ClientApplicationConfigurationProvider. Replacing
     * the class here changes what those configuration interfaces supply as well.
     */
    @Binds
    abstract fun bindsClientApplicationConfigurationProvider(configurationProvider: ClientApplicationConfigurationProvider): IClientApplicationConfigurationProvider

    @Binds
    abstract fun bindsStyleProvider(styleProvider: StyleProvider): IStyleProvider

    @Binds
    abstract fun bindsAudioStreamControlFactory(audioStreamControlFactory: AudioStreamControlFactory): IAudioStreamControlFactory

    @Binds
    abstract fun bindsAudioDecoderFactory(audioDecoderFactory: AudioDecoderFactory): IAudioDecoderFactory

    /**
     * VP8 encoder settings for IVp8ConfigurationProvider come from Vp8ConfigurationProvider, which
     * sits in the android encoding package while the interface sits beside it.
     */
    @Binds
    abstract fun bindsVp8ConfigurationProvider(vp8ConfigurationProvider: Vp8ConfigurationProvider): IVp8ConfigurationProvider

    @Binds
    abstract fun bindsAudioEncodingSettingsFactory(audioEncodingSettingsFactory: AudioEncodingSettingsFactory): IAudioEncodingSettingsFactory

    /**
     * Media streaming aggregation is resolved to MediaStreamingAggregator; the separate
     * LivebankMediaChannelsAggregator below serves a different interface, MediaChannelsAggregator,
     * and the two do not substitute for each other.
     */
    @Binds
    abstract fun bindsMediaStreamingAggregator(mediaStreamingAggregator: MediaStreamingAggregator): IMediaStreamingAggregator

    @Binds
    abstract fun bindsScreenSharingPlayer(screenSharingPlayer: ScreenSharingPlayer): IScreenSharingPlayer

    @Binds
    abstract fun bindsVideoStreamingConfig(videoStreamingConfig: VideoStreamingConfig): IVideoStreamingConfig

    @Binds
    abstract fun bindsVideoSynchronizationLogic(videoSynchronizationLogic: VideoSynchronizationLogic): IVideoSynchronizationLogic

    /**
     * IIonWrapper and the REST inspector bound next come from the shared proxies package; this one
     * maps to a same-named class.
     */
    @Binds
    abstract fun bindsIonWrapper(ionWrapper: IonWrapper): IIonWrapper

    /**
     * IRestMessageInspector is resolved to CurrentSessionRestMessageInspector, a class whose name
     * does not follow the interface name, so searching for a RestMessageInspector class will not
     * find it.
     */
    @Binds
    abstract fun bindsRestMessageInspector(restInspector: CurrentSessionRestMessageInspector): IRestMessageInspector

    /**
     * The WebRTC object, presenter and the receiver and sender creators bound in the next few
     * methods each map to a Livebank-prefixed class; they are independent bindings and can be
     * replaced one at a time.
     */
    @Binds
    internal abstract fun bindsWebRtcObject(webRtcObject: LivebankWebRtcObject): WebRtcObject

    @Binds
    internal abstract fun bindsWebRtcPresenter(webRtcPresenter: LivebankWebRtcPresenter): WebRtcPresenter

    @Binds
    internal abstract fun bindsWebRtcReceiverCreator(webRtcReceiverCreator: LivebankWebRtcReceiverCreator): WebRtcReceiverCreator

    @Binds
    internal abstract fun bindsWebRtcSenderCreator(webRtcSenderCreator: LivebankWebRtcSenderCreator): WebRtcSenderCreator

    /**
     * Incoming video bandwidth monitoring uses LivebankIncomingVideoBandwidthMonitor, while the
     * adaptation statistics monitor further down uses FileAdaptationStatisticsMonitor from the
     * same incoming package.
     */
    @Binds
    internal abstract fun bindsIncomingVideoBandwidthMonitor(bandwidthMonitor: LivebankIncomingVideoBandwidthMonitor): IncomingVideoBandwidthMonitor

    /**
     * Audio and video components are bound here and next; the audio sink and audio focus observers
     * used around audio are bound separately further down.
     */
    @Binds
    internal abstract fun bindsAudioComponent(audioComponent: LiveBankAudioComponent): AudioComponent

    @Binds
    internal abstract fun bindsVideoComponent(videoComponent: LivebankVideoComponent): VideoComponent

    /**
     * The parameter name liveBankMediaAgregator is only a label; the binding is
     * MediaChannelsAggregator to LivebankMediaChannelsAggregator.
     */
    @Binds
    internal abstract fun bindsMediaChannelsAggregator(liveBankMediaAgregator: LivebankMediaChannelsAggregator): MediaChannelsAggregator

    /**
     * Interaction networking and the calls provider bound next are separate interfaces from the
     * same package, each with its own Livebank-prefixed class.
     */
    @Binds
    internal abstract fun bindsInteractionNetworking(interactionNetworking: LivebankInteractionNetworking): InteractionNetworking

    @Binds
    internal abstract fun bindsInteractionCallsProvider(interactionCallsProvider: LivebankInteractionCallsProvider): InteractionCallsProvider

    /**
     * The upgrade, transfer, hold and presentation controllers bound in this group are each
     * resolved independently to a Livebank-prefixed controller class.
     */
    @Binds
    internal abstract fun bindsUpgradeController(upgradeController: LivebankUpgradeController): UpgradeController

    @Binds
    internal abstract fun bindsTransferController(transferController: LivebankTransferController): TransferController

    /**
     * HoldController is distinct from InteractionHoldEventsProvider, which is resolved through
     * InteractionEventAggregator further down; requesting one does not give the other.
     */
    @Binds
    internal abstract fun bindsHoldController(holdController: LivebankHoldController): HoldController

    @Binds
    internal abstract fun bindsPresentationController(presentationController: LivebankPresentationController): PresentationController

    /**
     * Interaction type and interaction state are provided by separate classes, so a change to one
     * provider's class leaves the other's untouched.
     */
    @Binds
    internal abstract fun bindsInteractionTypeProvider(interactionTypeProvider: LivebankInteractionTypeProvider): InteractionTypeProvider

    @Binds
    internal abstract fun bindsInteractionStateProvider(interactionStateProvider: LivebankInteractionStateProvider): InteractionStateProvider

    /**
     * Files sending and receiving components are bound one after the other; the class names use
     * LiveBank with a capital B, unlike most Livebank-prefixed classes here, so they must be
     * spelled exactly.
     */
    @Binds
    internal abstract fun bindsFilesSendingComponent(filesSendingComponent: LiveBankFilesSendingComponent): FilesSendingComponent

    @Binds
    internal abstract fun bindsFilesReceivingComponent(filesReceivingComponent: LiveBankFilesReceivingComponent): FilesReceivingComponent

    /**
     * Chat receiving, the chat messages list, chat history, the chat message mapper and the chat
     * component are bound in separate methods spread through the class, each to its own
     * implementation.
     */
    @Binds
    internal abstract fun bindsChatReceivingComponent(chatReceivingComponent: LivebankChatReceivingComponent): ChatReceivingComponent

    @Binds
    internal abstract fun bindsChatMessagesList(chatMessagesList: LivebankChatMessagesList): ChatMessagesList

    @Binds
    internal abstract fun bindsNotificationDisplayingLogic(notificationDisplayingLogic: LivebankNotificationDisplayingLogic): NotificationDisplayingLogic

    /**
     * WebRTC signalling is bound here and stream readiness handling far below; both come from the
     * same connection package.
     */
    @Binds
    internal abstract fun bindsWebRtcSignalling(webRtcSignalling: LivebankWebRtcSignalling): WebRtcSignalling

    /**
     * The receiver and sender metrics interfaces belong to the shared rapid adaptation package
     * while their implementations are Livebank-prefixed; IRapidAdaptationStatistics, from the same
     * package, is bound separately to RapidAdaptationStatisticsProvider.
     */
    @Binds
    internal abstract fun bindsWebRtcReceiverMetrics(webRtcReceiverMetrics: LivebankWebRtcReceiverMetrics): WebRtcReceiverMetrics

    @Binds
    internal abstract fun bindsWebRtcSenderMetrics(webRtcSenderMetrics: LivebankWebRtcSenderMetrics): WebRtcSenderMetrics

    /**
     * TURN URL management is bound alongside the compatibility test bound near the top; both map
     * to classes from the turnurls package.
     */
    @Binds
    internal abstract fun bindsWebRtcTurnUrlManager(webRtcTurnUrlManager: LivebankWebRtcTurnUrlManager): WebRtcTurnUrlManager

    /**
     * The initializing flow controller and the interaction initializer, session initializer,
     * session terminator and technical verification bindings around it are separate types; each
     * can be replaced without touching the others.
     */
    @Binds
    internal abstract fun bindsInitializingFlowController(initializingFlowController: LivebankInitializingFlowController): InitializingFlowController

    @Binds
    internal abstract fun bindsInteractionInitializer(interactionInitializer: LivebankInteractionInitializer): InteractionInitializer

    /**
     * The method name mentions a session initialization call provider, but what is bound is
     * SupplementarySessionResourcesProvider; SessionInitializationNetworking, bound further down,
     * is a different interface with its own class.
     */
    @Binds
    internal abstract fun bindsSessionInitializationCallProvider(provider: LivebankSupplementarySessionResourcesProvider): SupplementarySessionResourcesProvider

    @Binds
    internal abstract fun bindsInteractionTerminator(interactionTerminator: LivebankInteractionTerminator): InteractionTerminator

    @Binds
    internal abstract fun bindsInitializingErrorComponent(initializingErrorComponent: LivebankInitializingErrorComponent): InitializingErrorComponent

    /**
     * TimeSynchronizer is separate from ITimeProvider, bound near the end to TimeProvider; a class
     * needing both must request both types.
     */
    @Binds
    internal abstract fun bindsTimeSynchronizer(timeSynchronizer: LivebankTimeSynchronizer): TimeSynchronizer

    /**
     * Uses the bind prefix instead of binds; the prefix has no effect on resolution.
     */
    @Binds
    abstract fun bindRichContentParser(richContentParser: RichContentParser): IRichContentParser

    @Binds
    internal abstract fun bindsChatHistoryRepository(chatHistoryRepository: LivebankChatHistory): ChatHistoryRepository

    @Binds
    internal abstract fun bindsChatMessageMapper(chatMessageMapper: LivebankChatMessageMapper): ChatMessageMapper

    /**
     * CustomerBanEventProvider resolves through InteractionEventAggregator, the same
     * implementation type that also serves IInteractionEventAggregator and the authorization,
     * authentication, reconnect, chat, file, playback rate and hold event provider interfaces
     * below. That holds only while InteractionEventAggregator implements each of those interfaces.
     * CustomerBan itself, bound further down, is a different interface with its own class.
     */
    @Binds
    internal abstract fun bindsCustomerBanEventsProvider(interactionEventAggregator: InteractionEventAggregator): CustomerBanEventProvider

    @Binds
    internal abstract fun bindsSessionInitializer(sessionInitializer: LivebankSessionInitializer): SessionInitializer

    /**
     * Named without the binds prefix, but it is a binding like the rest: SessionTerminator
     * requests get LivebankSessionTerminator.
     */
    @Binds
    internal abstract fun sessionTerminator(sessionTerminator: LivebankSessionTerminator): SessionTerminator

    @Binds
    internal abstract fun bindsTechnicalVerificationComponent(technicalVerificationComponent: LivebankTechnicalVerificationComponent): TechnicalVerificationComponent

    /**
     * Media initialization and termination for interactions are bound as a pair to matching
     * Livebank-prefixed classes; keeping them on the same implementation family is up to whoever
     * edits these two lines.
     */
    @Binds
    internal abstract fun bindsInteractionMediaInitializer(interactionMediaInitializer: LivebankInteractionMediaInitializer): InteractionMediaInitializer

    @Binds
    internal abstract fun bindsInteractionMediaTerminator(interactionMediaTerminator: LivebankInteractionMediaTerminator): InteractionMediaTerminator

    @Binds
    internal abstract fun bindsInteractionMediaAvailabilityComponent(interactionMediaAvailabilityComponent: LivebankInteractionMediaAvailabilityComponent): InteractionMediaAvailabilityComponent

    /**
     * Rapid adaptation statistics come from RapidAdaptationStatisticsProvider, which is not
     * Livebank-prefixed, unlike the sender and receiver metrics bound above.
     */
    @Binds
    internal abstract fun bindsRapidAdaptationStatistics(rapidAdaptationStatistics: RapidAdaptationStatisticsProvider): IRapidAdaptationStatistics

    /**
     * Avatars are split across two bindings: AvatarProvider here and AvatarServiceProxy further
     * down, each with its own Livebank-prefixed class.
     */
    @Binds
    abstract fun bindsAvatarProvider(avatarProvider: LivebankAvatarProvider): AvatarProvider

    /**
     * The banner, static and video ad interfaces bound here and in the next two methods are
     * independent; banner requests get BlankBannerAdProvider, static ones StaticAdProvider and
     * video ones BzwbkVideoAdProvider.
     */
    @Binds
    abstract fun bindsBannerAdProvider(bannerAdProvider: BlankBannerAdProvider): IBannerAdProvider

    @Binds
    abstract fun bindsStaticAdProvider(staticAdProvider: StaticAdProvider): IStaticAdProvider

    @Binds
    abstract fun bindsVideoAdProvider(videoAdProvider: BzwbkVideoAdProvider): IVideoAdProvider

    /**
     * IWaitForNotificationEventFactory requests get WaitForNotificationEventFactory from the
     * shared business package.
     */
    @Binds
    abstract fun bindsWaitForNotificationEventFactory(waitForNotificationFactory: WaitForNotificationEventFactory): IWaitForNotificationEventFactory

    @Binds
    abstract fun bindsChatPreviewFileRepository(chatPreviewFileRepository: LivebankChatPreviewFileRepository): ChatPreviewFileRepository

    /**
     * SessionFlowProvider and SessionProvider, bound further down, are separate interfaces from
     * the same package; their parameters share the name livebankSession, but the types differ.
     */
    @Binds
    abstract fun bindsSessionFlowProvider(livebankSession: LivebankSessionFlowProvider): SessionFlowProvider

    /**
     * First step of a two-step chain: the next method binds IVideoPreviewRenderer to
     * IVideoPreviewSurfaceRenderer, which this one binds to VideoPreviewRenderer, so both
     * interfaces end at VideoPreviewRenderer.
     */
    @Binds
    abstract fun bindsVideoPreviewSurfaceRenderer(videoPreviewSurfaceRenderer: VideoPreviewRenderer): IVideoPreviewSurfaceRenderer

    /**
     * The parameter is an interface, not a class, so it must be bound elsewhere in the graph; the
     * previous method provides that. Removing it would leave IVideoPreviewRenderer requests
     * unsatisfiable, and the chain requires IVideoPreviewSurfaceRenderer to be a subtype of
     * IVideoPreviewRenderer.
     */
    @Binds
    abstract fun bindsVideoPreviewRenderer(videoPreviewRenderer: IVideoPreviewSurfaceRenderer): IVideoPreviewRenderer

    /**
     * The audio sink and audio focus observers come from the stateobservers package and are bound
     * as separate types.
     */
    @Binds
    internal abstract fun bindsAudioSink(audioSink: LiveBankAudioSink): AudioSink

    @Binds
    internal abstract fun bindsAudioFocus(audioFocus: LiveBankAudioFocus): AudioFocus

    @Binds
    abstract fun bindsSessionProvider(livebankSession: LivebankSessionProvider): SessionProvider

    /**
     * The interface here is UserGlobalInactivityMonitor and the class
     * UserGlobalInactivityBroadcaster; code that needs inactivity information must request the
     * monitor type.
     */
    @Binds
    internal abstract fun bindsUserGlobalInactivityBroadcaster(globalInactivityBroadcaster: UserGlobalInactivityBroadcaster): UserGlobalInactivityMonitor

    /**
     * The interface comes from the queueing package, while TcpChannelModifierFactory sits in the
     * shared communication package.
     */
    @Binds
    abstract fun bindsTcpChannelModifierFactory(tcpChannelModifier: TcpChannelModifierFactory): ITcpChannelModifierFactory

    /**
     * SharedPrefsProvider requests get LivebankSharedPrefsProvider; the method again uses the bind
     * prefix, with no effect.
     */
    @Binds
    abstract fun bindSharedPrefsProvider(provider: LivebankSharedPrefsProvider): SharedPrefsProvider

    @Binds
    abstract fun bindsAppLaunchFlow(livebankAppLaunchFlow: LivebankAppLaunchFlow): AppLaunchFlow

    /**
     * Session initialization networking is separate from the supplementary session resources
     * provider bound earlier, though both classes come from the same networking package.
     */
    @Binds
    abstract fun bindsSessionInitializationNetworking(sessionInitializationNetworking: LivebankSessionInitializationNetworking): SessionInitializationNetworking

    /**
     * The lifecycle app state component and the WebRTC initializer bound next each resolve to a
     * Livebank-prefixed class in their own package.
     */
    @Binds
    internal abstract fun bindsLifecycleAppStateComponent(lifecycleAppStateComponent: LivebankLifecycleAppStateComponent): LifecycleAppStateComponent

    @Binds
    internal abstract fun bindsWebRtcInitializer(webRtcInitializer: LivebankWebRtcInitializer): WebRtcInitializer

    @Binds
    internal abstract fun bindsChatComponent(chatComponent: LivebankChatComponent): ChatComponent

    @Binds
    internal abstract fun bindsFilesInteractor(filesInteractor: LivebankFilesInteractor): FilesInteractor

    /**
     * The files manager, file download manager, customer file manager and chat summary downloader
     * are bound one after another. Only the download manager maps to a Vcc-prefixed class,
     * VccFileDownloadManager.
     */
    @Binds
    abstract fun bindsFileManager(livebankFilesManager: LiveBankFilesManager): FilesManager

    @Binds
    internal abstract fun bindsFileDownloadManager(fileDownloadManager: VccFileDownloadManager): FileDownloadManager

    @Binds
    internal abstract fun bindsCustomerFileManager(customerFileManager: LivebankCustomerFileManager): CustomerFileManager

    /**
     * The method name speaks of a summary chat executor, but the binding is ChatSummaryDownloader
     * to LivebankChatSummaryDownloader.
     */
    @Binds
    abstract fun bindsSummaryChatExecutor(summaryDownloader: LivebankChatSummaryDownloader): ChatSummaryDownloader

    /**
     * Channel monitoring and the statistics aggregator bound next map shared interfaces to shared,
     * same-named classes.
     */
    @Binds
    abstract fun bindsInteractionChannelsMonitoring(interactionChannelsMonitoring: InteractionChannelsMonitoring): IInteractionChannelsMonitoring

    @Binds
    abstract fun bindsVccStatisticsAggregator(vccStatisticsAggregator: VccStatisticsAggregator): IVccStatisticsAggregator

    /**
     * SendMessageEnabler requests get LivebankSendMessageEnabler from the chat send icon package.
     */
    @Binds
    abstract fun bindSendMessageEnabler(enabler: LivebankSendMessageEnabler): SendMessageEnabler

    /**
     * The single-question and all-questions ending survey presenters are separate interfaces with
     * separate classes; the survey management component bound next is a third, independent
     * binding.
     */
    @Binds
    internal abstract fun bindsSingleQuestionEndingSurveyPresenter(endingSurveyPresenter: LivebankSingleQuestionEndingSurveyPresenter): SingleQuestionSurveyPresenter

    @Binds
    internal abstract fun bindsAllQuestionsEndingSurveyPresenter(endingSurveyPresenter: LivebankAllQuestionsEndingSurveyPresenter): AllQuestionsSurveyPresenter

    @Binds
    abstract fun bindSurveyManagementComponent(surveyManager: LiveBankSurveyManagementComponent): SurveyManagementComponent

    /**
     * Pairs with the avatar provider bound earlier; the proxy and the provider can be switched
     * independently.
     */
    @Binds
    internal abstract fun bindsAvatarServiceProxy(livebankAvatarServiceProxy: LivebankAvatarServiceProxy): AvatarServiceProxy

    @Binds
    internal abstract fun bindsConferenceComponent(livebankConferenceComponent: LivebankConferenceComponent): ConferenceComponent

    /**
     * Requests for IAdaptationConfiguration go through IClientApplicationConfigurationProvider and
     * so end at ClientApplicationConfigurationProvider. This only works while that interface
     * extends IAdaptationConfiguration; the media and buffering configuration bindings below
     * follow the same route.
     */
    @Binds
    abstract fun bindsAdaptationConfiguration(configurationProvider: IClientApplicationConfigurationProvider): IAdaptationConfiguration

    /**
     * IAdaptationStatisticsMonitor is resolved to FileAdaptationStatisticsMonitor from the
     * incoming video package, not to the rapid adaptation statistics provider.
     */
    @Binds
    abstract fun bindsAdaptationStatisticsMonitor(fileAdaptionMonitor: FileAdaptationStatisticsMonitor): IAdaptationStatisticsMonitor

    /**
     * Second configuration interface routed through IClientApplicationConfigurationProvider, so
     * media settings and adaptation settings come from the same implementation type.
     */
    @Binds
    abstract fun bindsMediaConfiguration(configurationProvider: IClientApplicationConfigurationProvider): IMediaConfiguration

    /**
     * Third route through IClientApplicationConfigurationProvider; buffering settings share their
     * source with the adaptation and media configuration.
     */
    @Binds
    abstract fun bindsMediaBufferingConfiguration(clientApplicationConfigurationProvider: IClientApplicationConfigurationProvider): IMediaBufferingConfiguration

    /**
     * The initializing component and the interaction component bound below are separate top-level
     * components, each mapped to its own Livebank-prefixed class.
     */
    @Binds
    internal abstract fun bindsInitializingComponent(initializingComponent: LivebankInitializingComponent): InitializingComponent

    @Binds
    abstract fun bindsFilesPresenter(filesPresenter: LivebankFilesPresenter): FilesPresenter

    @Binds
    internal abstract fun bindsInteractionComponent(interactionComponent: LivebankInteractionComponent): InteractionComponent

    @Binds
    abstract fun bindUploadListenerProvider(uploadListenerProvider: LivebankUploadListenerProvider): UploadListenerProvider

    /**
     * CustomerBan is bound to LivebankCustomerBan and is a different type from
     * CustomerBanEventProvider, which is resolved through InteractionEventAggregator.
     */
    @Binds
    abstract fun bindCustomerBan(customerBan: LivebankCustomerBan): CustomerBan

    @Binds
    abstract fun bindInteractionNavigatorProvider(interactionNavigatorProvider: LivebankInteractionNavigatorProvider): InteractionNavigatorProvider

    /**
     * ExternalAppCommunicationApi requests get LivebankDefaultExternalAppCommunicationApi.
     */
    @Binds
    internal abstract fun bindsExternalAppCommunicationApi(externalAppCommunicationApi: LivebankDefaultExternalAppCommunicationApi): ExternalAppCommunicationApi

    @Binds
    internal abstract fun bindsWebRtcStreamReadinessHandler(webRtcStreamReadinessHandler: LivebankWebRtcStreamReadinessHandler): WebRtcStreamReadinessHandler

    /**
     * From here to the hold events binding, the aggregator itself and several event provider
     * interfaces all resolve to InteractionEventAggregator. Events published through the
     * aggregator reach subscribers of the narrower interfaces only when the same instance is
     * shared, which depends on how InteractionEventAggregator is scoped.
     */
    @Binds
    abstract fun bindsInteractionEventAggregator(eventAgregator: InteractionEventAggregator): IInteractionEventAggregator

    @Binds
    internal abstract fun bindsAuthorizationEventsProvider(interactionEventAggregator: InteractionEventAggregator): AuthorizationEventsProvider

    @Binds
    internal abstract fun bindsAuthenticationEventsProvider(interactionEventAggregator: InteractionEventAggregator): AuthenticationEventsProvider

    @Binds
    internal abstract fun bindsChannelsReconnectEventsProvider(interactionEventAggregator: InteractionEventAggregator): ChannelsReconnectEventsProvider

    @Binds
    internal abstract fun bindsChatMessagesEventProvider(interactionEventAggregator: InteractionEventAggregator): ChatMessagesEventProvider

    @Binds
    internal abstract fun bindsFileDownloadEventsProvider(interactionEventAggregator: InteractionEventAggregator): FileDownloadEventsProvider

    @Binds
    internal abstract fun bindsFileTransmissionEventsProvider(interactionEventAggregator: InteractionEventAggregator): FileTransmissionEventsProvider

    @Binds
    internal abstract fun bindsFileUploadEventsProvider(interactionEventAggregator: InteractionEventAggregator): FileUploadEventsProvider

    @Binds
    internal abstract fun bindsPlaybackRateEventsProvider(interactionEventAggregator: InteractionEventAggregator): PlaybackRateEventsProvider

    @Binds
    internal abstract fun bindsInteractionHoldEventsProvider(interactionEventAggregator: InteractionEventAggregator): InteractionHoldEventsProvider

    /**
     * Callback events use their own class, InteractionCallbackEventsProvider, not
     * InteractionEventAggregator, so they do not share that aggregator's instance.
     */
    @Binds
    internal abstract fun bindsCallbackEventsProvider(interactionCallbackEventProvider: InteractionCallbackEventsProvider): ICallbackEventsProvider

    @Binds
    abstract fun bindsMediaStateProvider(mediaStateProvider: MediaStateProvider): IMediaStateProvider

    /**
     * ICleanupManager requests get CleanupManager from the android package, which is not
     * Livebank-prefixed.
     */
    @Binds
    internal abstract fun bindsCleanupManager(cleanupManager: CleanupManager): ICleanupManager

    /**
     * Session and interaction objects are bound here and next to shared same-named classes.
     */
    @Binds
    abstract fun bindsSessionObject(sessionObject: SessionObject): ISessionObject

    @Binds
    abstract fun bindsInteractionObject(interactionObject: InteractionObject): IInteractionObject

    /**
     * The method name says timer, but the binding is ITimeProvider to TimeProvider.
     */
    @Binds
    abstract fun bindsTimerProvider(timerProvider: TimeProvider): ITimeProvider

    /**
     * Here the interface is OpenGlSurfaceRenderer and the class VccVideoRenderer, both from the
     * android package; the method name describes the type being returned, not the class supplied.
     */
    @Binds
    abstract fun bindsOpenGlSurfaceRenderer(openGlSurfaceRenderer: VccVideoRenderer): OpenGlSurfaceRenderer

    @Binds
    abstract fun bindsClientSystemInfoProvider(clientSystemInfoProvider: ClientSystemInfoProvider): IClientSystemInfoProvider

    /**
     * Last binding: ChatSurveyComponent requests get LiveBankChatSurveyComponent, which is
     * separate from the ending survey presenters and survey management component bound above.
     */
    @Binds
    internal abstract fun bindsChatSurveyComponent(survey: LiveBankChatSurveyComponent): ChatSurveyComponent
}
