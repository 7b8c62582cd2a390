package com.zennotor.util.di.component;

import android.os.Vibrator;
import com.ailleron.javax.inject.Provider;
import com.ailleron.reactivex.Observable;
import com.zennotor.util.di.module.BaseCoreModule_ProvideContext$libcore_demoProdReleaseFactory;
import com.zennotor.util.di.module.BaseCoreModule_ProvideInteractionConfigFactory;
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
import com.zennotor.vcc.android.components.initializing.state.InitializationStateProvider;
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

/**
 * Dependency container for the core library. Each private getter builds a new object on every call
 * and resolves its dependencies from the provider fields at that moment, so nothing returned by
 * these getters is cached here.
 */
public final class DaggerCoreComponent implements CoreComponent {

  // region Fields
  public CoreModule coreModule;
  /**
   * These fields are public and not final, so they are assigned after construction. Every one a
   * getter reads, along with coreModule, must be set before that getter runs.
   */
  public Provider<WebSocketConnectivityTest> webSocketConnectivityTestProvider;
  public BaseCoreModule_ProvideWebSocketFactory$libcore_demoProdReleaseFactory provideWebSocketFactory$libcore_demoProdReleaseProvider;
  public Provider<IWebRtcProvider> provideWebRtcProvider$libcore_demoProdReleaseProvider;
  public Provider<IVideoStreamer> provideVideoStreamer$libcore_demoProdReleaseProvider;
  public Provider<WebRtcWaitForVideoDelayProvider> webRtcWaitForVideoDelayProvider;
  public Provider<StaticAdProvider> staticAdProvider;
  public Provider<RapidAdaptationStatisticsProvider> rapidAdaptationStatisticsProvider;
  public Provider<RichContentParser> richContentParserProvider;
  public Provider<UserGlobalInactivityBroadcaster> userGlobalInactivityBroadcasterProvider;
  public Provider<TimeProvider> timeProvider;
  public Provider<LivebankAvatarProvider> livebankAvatarProvider;
  public Provider<VccVideoRenderer> vccVideoRendererProvider;
  public Provider<LivebankInteractionNavigatorProvider> livebankInteractionNavigatorProvider;
  public Provider<LivebankUserInteractorProvider> livebankUserInteractorProvider;
  public Provider<LivebankChatComponent> livebankChatComponentProvider;
  public Provider<LiveBankAudioComponent> liveBankAudioComponentProvider;
  public Provider<LivebankVideoComponent> livebankVideoComponentProvider;
  public Provider<LivebankConferenceComponent> livebankConferenceComponentProvider;
  public Provider<LivebankUploadListenerProvider> livebankUploadListenerProvider;
  public BaseServicesCoreModule_ProvideVccClientSessionServiceFactory provideVccClientSessionServiceProvider;
  public BaseServicesCoreModule_ProvideTimeSynchronizationServiceFactory provideTimeSynchronizationServiceProvider;
  public Provider<VccCobrowsingFileUploadManager> vccCobrowsingFileUploadManagerProvider;
  public BaseServicesCoreModule_ProvideSurveyOperationServiceFactory provideSurveyOperationServiceProvider;
  public Provider<LiveBankFilesManager> liveBankFilesManagerProvider;
  public Provider<ITextResourcesProvider> provideTextResourcesProvider;
  public Provider<LivebankSessionProvider> livebankSessionProvider;
  public Provider<VccFileDownloadManager> vccFileDownloadManagerProvider;
  public Provider<InteractionObject> interactionObjectProvider;
  public Provider<VccStatisticsAggregator> vccStatisticsAggregatorProvider;
  public Provider<LivebankUpgradeInteractor> livebankUpgradeInteractorProvider;
  public Provider<VideoPreviewRenderer> videoPreviewRendererProvider;
  public Provider<Vibrator> provideVibrator$libcore_demoProdReleaseProvider;
  public BaseServicesCoreModule_ProvideTermsServiceFactory provideTermsServiceProvider;
  public Provider<WebRtcVideoStateHelper> provideWebRtcVideoStateHelper$libcore_demoProdReleaseProvider;
  /**
   * Host and guest players share the IVideoPlayer type, so swapping these two fields still
   * compiles but wires the wrong player. The same holds for any other pair of fields with matching
   * types.
   */
  public Provider<IVideoPlayer> provideVideoAgentHostPlayerProvider;
  public Provider<IVideoPlayer> provideVideoAgentGuestPlayerProvider;
  public Provider<ScreenSharingPlayer> screenSharingPlayerProvider;
  public Provider<VideoStreamingConfig> videoStreamingConfigProvider;
  public Provider<VccMediaServicesController> vccMediaServicesControllerProvider;
  public Provider<LiveBankSurveyManagementComponent> liveBankSurveyManagementComponentProvider;
  public Provider<LivebankOLPComponent> livebankOLPComponentProvider;
  public Provider<IVccMediaProvider> provideVccMediaProvider;
  public Provider<VideoSynchronizationLogic> videoSynchronizationLogicProvider;
  public Provider<WebRtcTurnAuthenticationProvider> webRtcTurnAuthenticationProvider;
  public Provider<ThreadFactory> provideThreadFactoryProvider;
  public Provider<StyleProvider> styleProvider;
  public Provider<WaitForNotificationEventFactory> waitForNotificationEventFactoryProvider;
  public Provider<SessionObject> sessionObjectProvider;
  public Provider<ClientApplicationConfigurationProvider> clientApplicationConfigurationProvider;
  public Provider<DemoAudioInteractor> demoAudioInteractorProvider;
  public Provider<InitializationStateProvider> provideInitializationState$libcore_demoProdReleaseProvider;
  public Provider<DemoPresentationInteractor> demoPresentationInteractorProvider;
  public Provider<ExitActionsNavigator> provideUserExitActionsController$libcore_demoProdReleaseProvider;
  /**
   * Event streams are exposed as Observables through providers, so each consumer fetches its
   * stream by calling get().
   */
  public Provider<Observable<UploadFileFinishedEvent>> provideUploadFileFinishedEventStreamProvider;
  public Provider<Observable<SessionExpiredEvent>> provideSessionExpiredEventStreamProvider;
  public Provider<Observable<SendWebRtcSignallingDataEvent>> provideSendWebRtcSignallingDataEventStreamProvider;
  public Provider<Observable<SessionInitializationFailedEvent>> provideSessionInitializationFailedEventStreamProvider;
  public Provider<TcpChannelModifierFactory> tcpChannelModifierFactoryProvider;
  public Provider<Vp8ConfigurationProvider> vp8ConfigurationProvider;
  // endregion

  public static DaggerCoreComponent.Builder builder() {
    // Each call returns a separate Builder, so components built from different builders share no
    // state held in these fields.
    return new Builder();
  }

  /**
   * The interactor comes from the provider at construction time, so a presenter keeps whatever
   * instance get() returned then.
   */
  private DemoAudioPresenter getDemoAudioPresenter() {
    return new DemoAudioPresenter(demoAudioInteractorProvider.get());
  }

  /**
   * The interaction config is read straight from coreModule on each call rather than through a
   * stored provider.
   */
  private DemoEndingSurveyComponent getDemoEndingSurveyComponent() {
    return new DemoEndingSurveyComponent(surveyOperationService(),
        clientApplicationConfigurationProvider.get(),
        BaseCoreModule_ProvideInteractionConfigFactory.proxyProvideInteractionConfig(coreModule),
        interactionObjectProvider.get());
  }

  /**
   * Thirteen dependencies are passed by position and must stay in the constructor's parameter
   * order. Every get() runs when the interactor is built, not later.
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
   * Each presenter gets its own new interactor, because getDemoVideoInteractor builds a fresh one
   * on every call.
   */
  private DemoVideoPresenter getDemoVideoPresenter() {
    return new DemoVideoPresenter(getDemoVideoInteractor());
  }

  /**
   * The renderer is created with the context first and only then handed to injectGlYuvRenderer.
   * Returning the factory result directly would leave out whatever that step sets.
   */
  private GlYuvRenderer getGlYuvRenderer() {
    return injectGlYuvRenderer(
        GlYuvRenderer_Factory.newGlYuvRenderer(
            BaseCoreModule_ProvideContext$libcore_demoProdReleaseFactory.proxyProvideContext$libcore_demoProdRelease(coreModule)
            )
        );
  }

  /**
   * This presenter and the single-question one draw from the same survey management provider.
   * Whether they share one instance depends on what that provider returns.
   */
  private LivebankAllQuestionsEndingSurveyPresenter getLivebankAllQuestionsEndingSurveyPresenter() {
    return new LivebankAllQuestionsEndingSurveyPresenter(
        liveBankSurveyManagementComponentProvider.get());
  }

  /**
   * The context is taken from coreModule on every call, so a new wrapper is built each time.
   */
  private LivebankAndroidBroadcastManagerWrapper getLivebankAndroidBroadcastManagerWrapper() {
    return new LivebankAndroidBroadcastManagerWrapper(
        BaseCoreModule_ProvideContext$libcore_demoProdReleaseFactory.proxyProvideContext$libcore_demoProdRelease(coreModule));
  }

  /**
   * The initialization state is passed before the session provider, matching the constructor's
   * parameter order.
   */
  private LivebankAppLaunchFlow getLivebankAppLaunchFlow() {
    return new LivebankAppLaunchFlow(provideInitializationState$libcore_demoProdReleaseProvider.get(), livebankSessionProvider.get());
  }

  private LivebankChatMessageMapper getLivebankChatMessageMapper() {
    return new LivebankChatMessageMapper(richContentParserProvider.get());
  }

  /**
   * Arguments run as summary service, interaction object, files manager and summary directory. The
   * directory is recomputed by getNamedFile on each call.
   */
  private LivebankChatSummaryDownloader getLivebankChatSummaryDownloader() {
    return new LivebankChatSummaryDownloader(interactionSummaryService(), interactionObjectProvider.get(), liveBankFilesManagerProvider.get(), getNamedFile());
  }

  /**
   * Each API instance gets its own broadcast manager wrapper, since
   * getLivebankAndroidBroadcastManagerWrapper makes a new one per call.
   */
  private LivebankDefaultExternalAppCommunicationApi getLivebankDefaultExternalAppCommunicationApi() {
    return new LivebankDefaultExternalAppCommunicationApi(getLivebankAndroidBroadcastManagerWrapper());
  }

  private LivebankPresentationPresenter getLivebankPresentationPresenter() {
    return new LivebankPresentationPresenter(demoPresentationInteractorProvider.get());
  }

  /**
   * This presenter uses the same provider as the all-questions presenter. Only the presenter class
   * differs.
   */
  private LivebankSingleQuestionEndingSurveyPresenter getLivebankSingleQuestionEndingSurveyPresenter() {
    return new LivebankSingleQuestionEndingSurveyPresenter(liveBankSurveyManagementComponentProvider.get());
  }

  private LivebankUpgradePresenter getLivebankUpgradePresenter() {
    return new LivebankUpgradePresenter(livebankUpgradeInteractorProvider.get());
  }

  /**
   * The summary directory is derived from coreModule and a context that is also fetched from
   * coreModule, so both calls depend on coreModule being set.
   */
  private File getNamedFile() {
    return BaseCoreModule_ProviderSummaryDirFactory.proxyProviderSummaryDir(coreModule,
        BaseCoreModule_ProvideContext$libcore_demoProdReleaseFactory.proxyProvideContext$libcore_demoProdRelease(coreModule));
  }
}
