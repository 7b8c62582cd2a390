package com.zennotor.util.di.component;
import com.ailleron.javax.inject.Provider;
import com.ailleron.reactivex.Observable;
import com.zennotor.util.di.module.BaseCoreModule_ProvideContext$libcore_demoProdReleaseFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideInteractionConfigFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideMediaServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideOnlineLegitimationServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideParticipantsInfoServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideQueueInformationServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideResumeAnonymousInteractionServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideSurveyOperationServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideTermsServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideTimeSynchronizationServiceFactory;
import com.zennotor.util.di.module.CoreModule;
import com.zennotor.util.nio.NioClientProvider;
import com.zennotor.util.nio.NioClient_Factory;
import com.zennotor.util.threading.ISafeThreadFactory;
import com.zennotor.vcc.android.business.IMediaStateProvider;
import com.zennotor.vcc.android.business.MediaStateProvider;
import com.zennotor.vcc.android.components.chat.files.preview.PreviewCacheManager;
import com.zennotor.vcc.android.components.initializing.flowcontrol.sessionflow.LivebankSessionProvider;
import com.zennotor.vcc.android.components.initializing.flowcontrol.sessionflow.SessionProvider;
import com.zennotor.vcc.android.components.permissions.LivebankPermissionsComponent;
import com.zennotor.vcc.android.components.permissions.PermissionsComponent;
import com.zennotor.vcc.android.components.survey.ending.SingleQuestionSurveyPresenter;
import com.zennotor.vcc.android.events.ParticipantInfoUpdatedEvent;
import com.zennotor.vcc.android.events.RemoteLoggerErrorActivityEvent;
import com.zennotor.vcc.android.events.av.OnScreenDebugEvent;
import com.zennotor.vcc.android.events.av.ScreenOrientationChangedEvent;
import com.zennotor.vcc.android.events.device.PhoneStateEvent;
import com.zennotor.vcc.android.events.files.SendFileStartedDtoEvent;
import com.zennotor.vcc.android.events.initialization.SessionInitializationFailedEvent;
import com.zennotor.vcc.android.events.interaction.NotifyRoutingResultEvent;
import com.zennotor.vcc.android.events.interaction.SessionExpiredEvent;
import com.zennotor.vcc.android.events.onlinelegitimation.OnlineLegitimationEvent;
import com.zennotor.vcc.android.events.onlinelegitimation.OnlineLegitimationStartRequestEvent;
import com.zennotor.vcc.android.events.presentation.PresentationEvent;
import com.zennotor.vcc.android.events.webrtc.RoomActivePartiesCollectionChangedEvent;
import com.zennotor.vcc.android.events.webrtc.SendWebRtcSignallingDataEvent;
import com.zennotor.vcc.android.feature.interactionView.presentation.presenter.PresentationPresenter;
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.LivebankOLPComponent;
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.OLPComponent;
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.LivebankOLPInteractor;
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.OLPInteractor;
import com.zennotor.vcc.android.feature.richContent.RichContentParser;
import com.zennotor.vcc.android.helpers.PresentationArrowTranslator;
import com.zennotor.vcc.android.interaction.presentation.LivebankPresentationController;
import com.zennotor.vcc.android.interaction.presentation.PresentationController;
import com.zennotor.vcc.android.interaction.transfer.LivebankTransferController;
import com.zennotor.vcc.android.interaction.transfer.TransferController;
import com.zennotor.vcc.android.interaction.upgrade.LivebankUpgradeController;
import com.zennotor.vcc.android.interaction.upgrade.UpgradeController;
import com.zennotor.vcc.business.onscreendebug.LivebankScreenDebugManager;
import com.zennotor.vcc.business.onscreendebug.ScreenDebugManager;
import com.zennotor.vcc.shared.business.file.summary.ChatSummaryDownloader;
import com.zennotor.vcc.shared.communication.TcpChannelModifierFactory;
import com.zennotor.vcc.shared.communication.proxies.CurrentSessionRestMessageInspector;
import com.zennotor.vcc.shared.communication.proxies.IRestMessageInspector;
import com.zennotor.vcc.shared.communication.proxies.IonWrapper;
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
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider;
import com.zennotor.vcc.shared.configuration.StyleProvider;
import com.zennotor.vcc.shared.events.InteractionEventAggregator;
import com.zennotor.vcc.shared.events.PlaybackRateEventsProvider;
import com.zennotor.vcc.shared.interaction.ISessionObject;
import com.zennotor.vcc.shared.interaction.IStaticAdProvider;
import com.zennotor.vcc.shared.interaction.SessionObject;
import com.zennotor.vcc.shared.interaction.StaticAdProvider;
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.IRapidAdaptationStatistics;
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.RapidAdaptationStatisticsProvider;
import com.zennotor.vcc.shared.media.screen.IScreenSharingPlayer;
import com.zennotor.vcc.shared.media.screen.ScreenSharingPlayer;
import java.util.concurrent.ThreadFactory;

import org.webrtc.PeerConnectionFactory;

/**
 * Implements CoreComponent by handing out objects from Provider fields and from module factory
 * methods. All fields are public and none is assigned in this class, so each must be set before
 * its accessor runs; a null field surfaces as a NullPointerException on the first call that
 * reaches it, not when the component is created.
 */
public final class DaggerCoreComponent implements CoreComponent {
  /**
   * Passed straight to every service factory and to the context lookup, so a null module breaks
   * those accessors but not the ones backed only by providers.
   */
  public CoreModule coreModule;

  public Provider<SessionObject> sessionObjectProvider;

  public Provider<MediaStateProvider> mediaStateProvider;

  public NioClient_Factory nioClientProvider;

  public Provider<NioClientProvider> nioClientProvider2;

  public Provider<ISafeThreadFactory> provideSafeThreadFactoryProvider;

  public Provider<CurrentSessionRestMessageInspector> currentSessionRestMessageInspectorProvider;

  public Provider<IonWrapper> ionWrapperProvider;

  public Provider<Observable<NotifyRoutingResultEvent>> provideNotifyRoutingResultEventStreamProvider;

  public Provider<LivebankOLPComponent> livebankOLPComponentProvider;

  public Provider<LivebankOLPInteractor> livebankOLPInteractorProvider;

  public Provider<Observable<OnScreenDebugEvent>> provideOnScreenDebugEventStreamProvider;

  public Provider<Observable<OnlineLegitimationEvent>> provideOnlineLegitimationEventStreamProvider;

  public Provider<Observable<OnlineLegitimationStartRequestEvent>> provideOnlineLegitimationStartRequestEventStreamProvider;

  public Provider<Observable<ParticipantInfoUpdatedEvent>> provideParticipantInfoUpdatedEventStreamProvider;

  public Provider<PeerConnectionFactory> providePeerConnectionFactory$libcore_demoProdReleaseProvider;

  public Provider<LivebankPermissionsComponent> livebankPermissionsComponentProvider;

  public Provider<Observable<PhoneStateEvent>> providePhoneStateEventStreamProvider;

  public Provider<InteractionEventAggregator> interactionEventAggregatorProvider;

  public Provider<PresentationArrowTranslator> providePresentationArrowTranslator$libcore_demoProdReleaseProvider;

  public Provider<LivebankPresentationController> livebankPresentationControllerProvider;

  public Provider<Observable<PresentationEvent>> providePresentationEventStreamProvider;

  public Provider<RapidAdaptationStatisticsProvider> rapidAdaptationStatisticsProvider;

  public Provider<Observable<RemoteLoggerErrorActivityEvent>> provideRemoteLoggerErrorActivityEventStreamProvider;

  public Provider<RichContentParser> richContentParserProvider;

  public Provider<Observable<RoomActivePartiesCollectionChangedEvent>> provideRoomActivePartiesCollectionChangedEventStreamProvider;

  public Provider<ThreadFactory> provideThreadFactoryProvider;

  public Provider<Observable<ScreenOrientationChangedEvent>> provideScreenOrientationChangedEventStreamProvider;

  public Provider<ScreenSharingPlayer> screenSharingPlayerProvider;

  public Provider<Observable<SendFileStartedDtoEvent>> provideSendFileStartedDTOStreamProvider;

  public Provider<Observable<SendWebRtcSignallingDataEvent>> provideSendWebRtcSignallingDataEventStreamProvider;

  public Provider<Observable<SessionExpiredEvent>> provideSessionExpiredEventStreamProvider;

  public Provider<LivebankSessionProvider> livebankSessionProvider;

  public Provider<Observable<SessionInitializationFailedEvent>> provideSessionInitializationFailedEventStreamProvider;

  public Provider<StaticAdProvider> staticAdProvider;

  public Provider<StyleProvider> styleProvider;

  public Provider<ITextResourcesProvider> provideTextResourcesProvider;

  public Provider<TcpChannelModifierFactory> tcpChannelModifierFactoryProvider;

  public Provider<LivebankTransferController> livebankTransferControllerProvider;

  public Provider<LivebankUpgradeController> livebankUpgradeControllerProvider;

  public Provider<LivebankScreenDebugManager> livebankScreenDebugManagerProvider;

  @Override
  public IMediaService mediaService() {
    // Builds the service through the module's static method with five arguments in a fixed order:
    // the module, the ion wrapper, the interaction config, the rest message inspector and the safe
    // thread factory. Java evaluates them left to right, so the three provider lookups and the
    // config call happen in that order on every call. The component keeps no reference to the
    // result, so whether two callers share one service depends only on the module method.
    return BaseServicesCoreModule_ProvideMediaServiceFactory.proxyProvideMediaService(coreModule, ionWrapperProvider.get(), BaseCoreModule_ProvideInteractionConfigFactory.proxyProvideInteractionConfig(coreModule), currentSessionRestMessageInspectorProvider.get(), provideSafeThreadFactoryProvider.get());
  }

  @Override
  public IMediaStateProvider mediaStateProvider() {
    return mediaStateProvider.get();
  }

  @Override
  public NioClientProvider nioClientProvider() {
    // Reads nioClientProvider2. The field named nioClientProvider has the NioClient_Factory type
    // and is not what this accessor returns.
    return nioClientProvider2.get();
  }

  @Override
  public Observable<NotifyRoutingResultEvent> notifyRoutingResultEventStream() {
    // Passes the Observable on exactly as the provider supplies it. Nothing here subscribes, so
    // events reach only callers that subscribe themselves; every stream accessor below behaves the
    // same way.
    return provideNotifyRoutingResultEventStreamProvider.get();
  }

  @Override
  public OLPComponent olpComponent() {
    // Returns the interface backed by a Livebank implementation. permissionsComponent,
    // presentationController, onScreenDebugManager, sessionFlowProvider, transferController and
    // upgradeController follow the same pattern. Swapping the implementation means changing which
    // provider field the method reads; callers only see the interface.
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
    // Uses the same five-argument order as mediaService. The interaction config is requested from
    // the module again on each call rather than held in a field.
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
    // Uses the same five-argument order as mediaService, with a fresh interaction config lookup on
    // each call.
    return BaseServicesCoreModule_ProvideParticipantsInfoServiceFactory.proxyProvideParticipantsInfoService(coreModule, ionWrapperProvider.get(), BaseCoreModule_ProvideInteractionConfigFactory.proxyProvideInteractionConfig(coreModule), currentSessionRestMessageInspectorProvider.get(), provideSafeThreadFactoryProvider.get());
  }

  @Override
  public PeerConnectionFactory peerConnectionFactory() {
    // The field keeps the $libcore_demoProdRelease suffix of the module method. Rename it only
    // together with every place that assigns it.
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
    // Callers asking for the playback rate events provider receive the interaction event
    // aggregator. This return only compiles while InteractionEventAggregator stays assignable to
    // PlaybackRateEventsProvider.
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
    // Creates a new PreviewCacheManager on every call, built from the module's context, so two
    // callers never get the same instance from this method.
    return new PreviewCacheManager(BaseCoreModule_ProvideContext$libcore_demoProdReleaseFactory.proxyProvideContext$libcore_demoProdRelease(coreModule));
  }

  @Override
  public IQueueInformationService queueInformationService() {
    // Uses the same five-argument order as mediaService, with a fresh interaction config lookup on
    // each call.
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
    // Reads the same provider that feeds the inspector into every service built here. Whether the
    // object returned here is the one a service holds depends on how that provider is scoped.
    return currentSessionRestMessageInspectorProvider.get();
  }

  @Override
  public IResumeAnonymousInteractionService resumeAnonymousInteractionService() {
    // Uses the same five-argument order as mediaService, with a fresh interaction config lookup on
    // each call.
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
    // This is the same provider that supplies the thread factory argument to each service built in
    // this class.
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
    // Uses the same five-argument order as mediaService, with a fresh interaction config lookup on
    // each call.
    return BaseServicesCoreModule_ProvideSurveyOperationServiceFactory.proxyProvideSurveyOperationService(coreModule, ionWrapperProvider.get(), BaseCoreModule_ProvideInteractionConfigFactory.proxyProvideInteractionConfig(coreModule), currentSessionRestMessageInspectorProvider.get(), provideSafeThreadFactoryProvider.get());
  }

  @Override
  public ITcpChannelModifierFactory tcpChannelModifierFactory() {
    return tcpChannelModifierFactoryProvider.get();
  }

  @Override
  public ITermsService termsService() {
    // Uses the same five-argument order as mediaService, with a fresh interaction config lookup on
    // each call.
    return BaseServicesCoreModule_ProvideTermsServiceFactory.proxyProvideTermsService(coreModule, ionWrapperProvider.get(), BaseCoreModule_ProvideInteractionConfigFactory.proxyProvideInteractionConfig(coreModule), currentSessionRestMessageInspectorProvider.get(), provideSafeThreadFactoryProvider.get());
  }

  @Override
  public ITextResourcesProvider textResourcesProvider() {
    return provideTextResourcesProvider.get();
  }

  @Override
  public ThreadFactory threadFactory() {
    // This provider is separate from the safe thread factory provider. Callers that need an
    // ISafeThreadFactory must use safeThreadFactory().
    return provideThreadFactoryProvider.get();
  }

  @Override
  public ITimeSynchronizationService timeSynchronizationService() {
    // Uses the same five-argument order as mediaService, with a fresh interaction config lookup on
    // each call.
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
}
