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

/**
 * The class is final and every field is public, non-final and has no initializer, so each starts
 * as null and any code can reassign it; calling get() on a field that was never set throws
 * NullPointerException.
 */
public final class DaggerCoreComponent implements CoreComponent {

    public Provider<Resources> provideResources$libcore_demoProdReleaseProvider;

    /**
     * This and provideGsonProvider both yield Gson, so a consumer gets one or the other only by
     * field name; swapping the two changes which Gson instance or configuration a caller receives
     * without any type error.
     */
    public Provider<Gson> provideGsonPrettyProvider;

    public Provider<PresentationArrowTranslator> providePresentationArrowTranslator$libcore_demoProdReleaseProvider;

    public Provider<SharedPreferences> providePermissionsSharedPreferences$libcore_demoProdReleaseProvider;

    /**
     * This and the AgentGuest field below share the type Provider<IAudioPlayer>, so only the field
     * chosen separates the two players; wiring one in place of the other still compiles.
     */
    public Provider<IAudioPlayer> provideAudioAgentHostPlayer$libcore_demoProdReleaseProvider;

    public Provider<IAudioPlayer> provideAudioAgentGuestPlayer$libcore_demoProdReleaseProvider;

    public Provider<IFileTransmissionConfiguration> provideIFileTransmissionConfiguration$libcore_demoProdReleaseProvider;

    public Provider<AudioManager> provideAudioManager$libcore_demoProdReleaseProvider;

    public Provider<ConnectivityProvider> provideConnectivityProvider$libcore_demoProdReleaseProvider;

    public Provider<IAudioStreamer> provideAudioStreamer$libcore_demoProdReleaseProvider;

    public Provider<LocalBroadcastManager> provideLocalBroadcastManagerProvider;

    /**
     * This field is declared with its concrete factory class rather than Provider, so any value
     * assigned must be that class or a subtype of it; the same holds for every field typed as a
     * *Factory class.
     */
    public BaseCoreModule_ProvideInteractionStateStream$libcore_demoProdReleaseFactory provideInteractionStateStream$libcore_demoProdReleaseProvider;

    /**
     * From here on, each field yields an Observable of one event class; the generic type fixes
     * which events a subscriber can receive, and a new event kind needs a field of its own type.
     */
    public Provider<Observable<InteractionStateChangedEvent>>
            provideInteractionStateChangedEventStreamProvider;

    public Provider<Observable<InitializationLogicEvent>>
            provideInitializationLogicEventStreamProvider;

    /**
     * This and provideIncomingMediaAvailabilityAgentGuestStream$libcore_demoProdReleaseProvider
     * both carry Observable<MediaAvailabilityEvent>, so a subscriber hears the AgentHost or the
     * AgentGuest stream only according to the field it reads.
     */
    public Provider<Observable<MediaAvailabilityEvent>>
            provideIncomingMediaAvailabilityAgentHostStream$libcore_demoProdReleaseProvider;

    public Provider<Observable<OnScreenDebugEvent>> provideOnScreenDebugEventStreamProvider;

    public BaseCoreModule_ProvideCoreFactory$libcore_demoProdReleaseFactory provideCoreFactory$libcore_demoProdReleaseProvider;

    public Provider<Observable<PresentationEvent>> providePresentationEventStreamProvider;

    public Provider<Observable<ApplicationErrorEvent>>
            provideApplicationErrorEventStreamProvider;

    public Provider<Observable<ClientAppSettingsEvent>>
            provideClientAppSettingsEventStreamProvider;

    public Provider<Observable<ChangeInteractionTypeEvent>>
            provideChangeInteractionTypeEventStreamProvider;

    public Provider<Observable<InteractionTypeChangedEvent>>
            provideInteractionTypeChangedEventStreamProvider;

    /**
     * This has the same type as the AgentHost stream field, so exchanging the two compiles and
     * routes events to the wrong subscribers.
     */
    public Provider<Observable<MediaAvailabilityEvent>>
            provideIncomingMediaAvailabilityAgentGuestStream$libcore_demoProdReleaseProvider;

    public Provider<Observable<AudioOutputChangedEvent>>
            provideAudioOutputChangedEventStreamProvider;

    public Provider<Observable<ExtendSessionEvent>> provideExtendSessionEventStreamProvider;

    public Provider<Observable<ExtendKeepAliveEvent>>
            provideExtendKeepAliveEventStreamProvider;

    public Provider<Observable<DisplaySurveyEvent>> provideDisplaySurveyEventStreamProvider;

    public Provider<Observable<InteractionClosingEvent>>
            provideInteractionClosingEventStreamProvider;

    public Provider<Observable<InteractionTransferRequestedEvent>>
            provideInteractionTransferRequestedEventStreamProvider;

    public Provider<Observable<InteractionCreationFailedEvent>>
            provideInteractionCreationFailedEventStreamProvider;

    public Provider<Observable<InteractionBeginTransferEvent>>
            provideInteractionBeginTransferEventStreamProvider;

    public Provider<Observable<InteractionInitializedEvent>>
            provideInteractionInitializedEventStreamProvider;

    public Provider<Observable<CustomerPartyInitializedEvent>>
            provideCustomerPartyInitializedEventStreamProvider;

    public Provider<Observable<RoomActivePartiesCollectionChangedEvent>>
            provideRoomActivePartiesCollectionChangedEventStreamProvider;

    public Provider<Observable<OnlineLegitimationEvent>>
            provideOnlineLegitimationEventStreamProvider;

    public Provider<Observable<OnlineLegitimationStartRequestEvent>>
            provideOnlineLegitimationStartRequestEventStreamProvider;

    public Provider<Observable<PhoneStateEvent>> providePhoneStateEventStreamProvider;

    public Provider<Observable<ScreenOrientationChangedEvent>>
            provideScreenOrientationChangedEventStreamProvider;

    public Provider<Observable<CancelInitializationEvent>>
            provideCancelInitializationEventStreamProvider;

    public Provider<Observable<ChangeInteractionTypePermissionRequestedEvent>>
            provideChangeInteractionTypePermissionRequestedEventStreamProvider;

    public Provider<Observable<CameraChangedEvent>> provideCameraChangedEventStreamProvider;

    public Provider<Observable<ConsultantFileEvent>> provideConsultantFileEventStreamProvider;

    public Provider<Observable<SendFileStartedDtoEvent>>
            provideSendFileStartedDTOStreamProvider;

    public Provider<Observable<ExternalSessionTerminatedEvent>>
            provideExternalSessionTerminatedEventStreamProvider;

    public Provider<Observable<NotifyRoutingResultEvent>>
            provideNotifyRoutingResultEventStreamProvider;

    public Provider<Observable<CustomerBanEvent>> provideCustomerBanEventStreamProvider;

    public Provider<Observable<RemoteLoggerErrorActivityEvent>>
            provideRemoteLoggerErrorActivityEventStreamProvider;

    public Provider<Observable<ParticipantInfoUpdatedEvent>>
            provideParticipantInfoUpdatedEventStreamProvider;

    public Provider<Observable<ChannelErrorEvent>> provideChannelErrorEventStreamProvider;

    /**
     * This is typed as the concrete context factory rather than Provider, so only that class or a
     * subtype of it can be assigned here.
     */
    public BaseCoreModule_ProvideContext$libcore_demoProdReleaseFactory provideContext$libcore_demoProdReleaseProvider;


    public Provider<LivebankWebRtcReceiverMetrics> livebankWebRtcReceiverMetricsProvider;

    public Provider<LivebankWebRtcSenderMetrics> livebankWebRtcSenderMetricsProvider;

    /**
     * This shares its type with provideGsonPrettyProvider, so the compiler cannot catch a mix-up
     * between the two.
     */
    public Provider<Gson> provideGsonProvider;

    public Provider<LivebankWebRtcStreamReadinessHandler>
            livebankWebRtcStreamReadinessHandlerProvider;

    public Provider<LivebankWebRtcSignalling> livebankWebRtcSignallingProvider;

    /**
     * This is held as the concrete factory class, unlike the Provider-typed fields around it, so
     * it accepts only that class or a subtype of it.
     */
    public BaseCoreModule_ProvideInteractionConfigFactory provideInteractionConfigProvider;

    public Provider<PeerConnectionFactory> providePeerConnectionFactory$libcore_demoProdReleaseProvider;

    public Provider<ContentResolver> provideContentResolverProvider;

    /**
     * This is declared as the concrete NioClient_Factory, while nioClientProvider2 is a
     * Provider<NioClientProvider>; the two differ in type and cannot stand in for each other.
     */
    public NioClient_Factory nioClientProvider;

    public Provider<Scheduler> provideSchedulerIO$libcore_demoProdReleaseProvider;

    /**
     * The trailing 2 only keeps this name apart from nioClientProvider; the two fields hold values
     * of different types.
     */
    public Provider<NioClientProvider> nioClientProvider2;

    public Provider<ChatLinkPreviewRepository> provideChatLinkPreviewRepositoryProvider;

    /**
     * Like provideInteractionConfigProvider, this is typed as a concrete factory class rather than
     * Provider.
     */
    public BaseCoreModule_ProvideFilesDirFactory provideFilesDirProvider;

    public Provider<ISafeThreadFactory> provideSafeThreadFactoryProvider;

    public Provider<LivebankWebRtcReceiverCreator> livebankWebRtcReceiverCreatorProvider;

    public Provider<LivebankWebRtcPresenter> livebankWebRtcPresenterProvider;

    public Provider<LivebankWebRtcTurnUrlManager> livebankWebRtcTurnUrlManagerProvider;

    public Provider<FastCustomizationConfig> provideFastCustomizationConfigProvider;

    public BaseCoreModule_ProvideIsDateSeparatorEnabled$libcore_demoProdReleaseFactory
            provideIsDateSeparatorEnabled$libcore_demoProdReleaseProvider;

    public BaseCoreModule_ProvideModelId$libcore_demoProdReleaseFactory provideModelId$libcore_demoProdReleaseProvider;

    public Provider<LivebankWebRtcObject> livebankWebRtcObjectProvider;

    public Provider<LivebankWebRtcInitializer> livebankWebRtcInitializerProvider;

    public Provider<LivebankWebRtcSenderCreator> livebankWebRtcSenderCreatorProvider;

    public Provider<MediaStateProvider> mediaStateProvider;

    public Provider<MediaServicesNotifier> mediaServicesNotifierProvider;

    public Provider<MediaStreamingAggregator> mediaStreamingAggregatorProvider;

    public Provider<InitializationStateProvider> provideInitializationState$libcore_demoProdReleaseProvider;

    public BaseCoreModule_ProvideIsBzwbkFeaturesEnabled$libcore_demoProdReleaseFactory
            provideIsBzwbkFeaturesEnabled$libcore_demoProdReleaseProvider;

    public Provider<Ion> provideIonProvider;

    /**
     * The service fields from here on are typed as their concrete factory classes, so replacing
     * one needs an instance of that exact factory class or a subtype of it, not just any Provider.
     */
    public BaseServicesCoreModule_ProvideChatServiceFactory provideChatServiceProvider;

    public BaseServicesCoreModule_ProvideCustomerChatServiceFactory
            provideCustomerChatServiceProvider;

    public BaseServicesCoreModule_ProvideMediaServiceFactory provideMediaServiceProvider;

    public BaseServicesCoreModule_ProvideCustomerFileDownloadServiceFactory
            provideCustomerFileDownloadServiceProvider;

    public BaseServicesCoreModule_ProvideFileUploadServiceFactory
            provideFileUploadServiceProvider;

    public BaseServicesCoreModule_ProvideBrandingServiceFactory provideBrandingServiceProvider;

    public BaseServicesCoreModule_ProvideAvatarsServiceFactory provideAvatarsServiceProvider;

    /**
     * This uses the concrete factory class for its type, so it accepts nothing but that factory or
     * a subtype of it.
     */
    public NoWaitingChatSessionFlow_Factory noWaitingChatSessionFlowProvider;

    public BaseServicesCoreModule_ProvideClientBanServiceFactory provideClientBanServiceProvider;

    public BaseServicesCoreModule_ProvideCustomerAvatarsServiceFactory
            provideCustomerAvatarsServiceProvider;

    public BaseServicesCoreModule_ProvideConfigurationServiceFactory
            provideConfigurationServiceProvider;

    public BaseServicesCoreModule_ProvideLogServiceFactory provideLogServiceProvider;

    public BaseServicesCoreModule_ProvideCryptoKeysServiceFactory
            provideCryptoKeysServiceProvider;

    public BaseServicesCoreModule_ProvideHyperLinkWithImageOperationServiceFactory
            provideHyperLinkWithImageOperationServiceProvider;

    public BaseServicesCoreModule_ProvideInteractionOperationsServiceFactory
            provideInteractionOperationsServiceProvider;

    public BaseServicesCoreModule_ProvideInteractionServiceFactory provideInteractionServiceProvider;

    public BaseServicesCoreModule_ProvideOnlineLegitimationServiceFactory
            provideOnlineLegitimationServiceProvider;

    /**
     * This is typed as the concrete factory class, not Provider, so a plain Provider cannot be
     * assigned here.
     */
    public PreviewCacheManager_Factory previewCacheManagerProvider;

    public Provider<LogbackLoggingManager> logbackLoggingManagerProvider;

    public BaseCoreModule_ProvideIsMultisessionCheckedInChat$libcore_demoProdReleaseFactory
            provideIsMultisessionCheckedInChat$libcore_demoProdReleaseProvider;

    public Provider<DataContractSerializer> provideDataContractSerializerProvider;

    public BaseServicesCoreModule_ProvideParticipantsInfoServiceFactory
            provideParticipantsInfoServiceProvider;

    public BaseServicesCoreModule_ProvideClientOperationServiceFactory provideClientOperationServiceProvider;
}
