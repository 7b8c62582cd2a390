package com.zennotor.util.di.component;

import android.media.AudioManager;

import com.ailleron.javax.inject.Provider;
import com.ailleron.reactivex.Observable;
import com.zennotor.util.di.module.BaseCoreModule_ProvideInteractionConfigFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideAgentInfoServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideAvatarsServiceFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideBrandingServiceFactory;
import com.zennotor.util.di.module.CoreModule;
import com.zennotor.util.threading.ISafeThreadFactory;
import com.zennotor.vcc.android.ChatHeadService;
import com.zennotor.vcc.android.ChatHeadService_MembersInjector;
import com.zennotor.vcc.android.activities.opengl.GlYuvRenderer;
import com.zennotor.vcc.android.activities.opengl.GlYuvRenderer_MembersInjector;
import com.zennotor.vcc.android.business.VccMediaProvider;
import com.zennotor.vcc.android.business.VccMediaProvider_MembersInjector;
import com.zennotor.vcc.android.business.VccMediaServicesController;
import com.zennotor.vcc.android.components.audio.AudioComponent;
import com.zennotor.vcc.android.components.audio.LiveBankAudioComponent;
import com.zennotor.vcc.android.components.audio.stateobservers.AudioFocus;
import com.zennotor.vcc.android.components.audio.stateobservers.AudioSink;
import com.zennotor.vcc.android.components.audio.stateobservers.LiveBankAudioFocus;
import com.zennotor.vcc.android.components.audio.stateobservers.LiveBankAudioSink;
import com.zennotor.vcc.android.components.initializing.applaunchflow.AppLaunchFlow;
import com.zennotor.vcc.android.components.navigation.exitActions.ExitActionsNavigator;
import com.zennotor.vcc.android.components.survey.ending.AllQuestionsSurveyPresenter;
import com.zennotor.vcc.android.events.ApplicationErrorEvent;
import com.zennotor.vcc.android.events.device.AudioOutputChangedEvent;
import com.zennotor.vcc.android.feature.interactionView.audio.presenter.AudioPresenter;
import com.zennotor.vcc.android.feature.interactionView.navigation.application.ApplicationNavigatorProvider;
import com.zennotor.vcc.android.feature.interactionView.navigation.application.ApplicationNavigatorSetter;
import com.zennotor.vcc.android.helpers.CpuAndMemoryAndGcStatusAsyncTask;
import com.zennotor.vcc.android.helpers.CpuAndMemoryAndGcStatusAsyncTask_MembersInjector;
import com.zennotor.vcc.android.helpers.NetworkConnectionTester;
import com.zennotor.vcc.android.helpers.NetworkConnectionTester_MembersInjector;
import com.zennotor.vcc.android.helpers.WebSocketConnectivityTest;
import com.zennotor.vcc.android.receivers.TerminateBroadcastReceiver;
import com.zennotor.vcc.android.receivers.TerminateBroadcastReceiver_MembersInjector;
import com.zennotor.vcc.android.webrtc.LivebankWebRtcController;
import com.zennotor.vcc.android.webrtc.LivebankWebRtcProvider;
import com.zennotor.vcc.android.webrtc.LivebankWebRtcProvider_MembersInjector;
import com.zennotor.vcc.android.webrtc.connection.LivebankWebRtcConnectionStatsProvider;
import com.zennotor.vcc.android.webrtc.connection.LivebankWebRtcConnectionStatsProvider_MembersInjector;
import com.zennotor.vcc.android.webrtc.connection.LivebankWebRtcSender;
import com.zennotor.vcc.android.webrtc.connection.LivebankWebRtcSender_MembersInjector;
import com.zennotor.vcc.android.webrtc.turnurls.LivebankWebRtcTurnUrlManager;
import com.zennotor.vcc.business.authentication.AuthenticationManager;
import com.zennotor.vcc.business.authentication.AuthorizationManager;
import com.zennotor.vcc.shared.business.file.FilesManager;
import com.zennotor.vcc.shared.business.file.LiveBankFilesManager;
import com.zennotor.vcc.shared.communication.proxies.CurrentSessionRestMessageInspector;
import com.zennotor.vcc.shared.communication.proxies.IonWrapper;
import com.zennotor.vcc.shared.communication.proxies.RestProxyBase;
import com.zennotor.vcc.shared.communication.proxies.RestProxyBase_MembersInjector;
import com.zennotor.vcc.shared.communication.service.IAgentInfoService;
import com.zennotor.vcc.shared.communication.service.IAvatarsService;
import com.zennotor.vcc.shared.communication.service.IBrandingService;
import com.zennotor.vcc.shared.configuration.ClientSystemInfoProvider;
import com.zennotor.vcc.shared.events.AuthenticationEventsProvider;
import com.zennotor.vcc.shared.events.AuthorizationEventsProvider;
import com.zennotor.vcc.shared.events.InteractionEventAggregator;
import com.zennotor.vcc.shared.interaction.BlankBannerAdProvider;
import com.zennotor.vcc.shared.interaction.IBannerAdProvider;
import com.zennotor.vcc.shared.interaction.avatars.AvatarProvider;
import com.zennotor.vcc.shared.interaction.avatars.LivebankAvatarProvider;
import com.zennotor.vcc.shared.media.adaptation.IAdaptationStatisticsMonitor;
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.LivebankWebRtcReceiverMetrics;
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.LivebankWebRtcSenderMetrics;
import com.zennotor.vcc.shared.media.audio.AudioDecoderFactory;
import com.zennotor.vcc.shared.media.audio.AudioEncodingSettingsFactory;
import com.zennotor.vcc.shared.media.audio.AudioStreamControlFactory;
import com.zennotor.vcc.shared.media.audio.IAudioDecoderFactory;
import com.zennotor.vcc.shared.media.audio.IAudioEncodingSettingsFactory;
import com.zennotor.vcc.shared.media.audio.IAudioPlayer;
import com.zennotor.vcc.shared.media.audio.IAudioStreamControlFactory;
import com.zennotor.vcc.shared.media.audio.IAudioStreamer;
import com.zennotor.vcc.shared.media.screen.annotations.AnnotationPresenterProvider;
import com.zennotor.vcc.shared.media.screen.annotations.AnnotationStreamHandler;
import com.zennotor.vcc.shared.media.screen.annotations.IAnnotationPresenterProvider;
import com.zennotor.vcc.shared.media.screen.annotations.IAnnotationStreamHandler;
import com.zennotor.vcc.shared.media.video.IVideoPlayer;
import com.zennotor.vcc.shared.media.video.IVideoStreamer;
import com.zennotor.vcc.shared.media.video.incoming.FileAdaptationStatisticsMonitor;
import com.zennotor.vcc.shared.statistics.VccStatisticsAggregator;

import org.webrtc.PeerConnectionFactory;

/**
 * Dependency graph for the core library. Each accessor hands out an object from a Provider field
 * or a module factory call, and the private inject methods fill fields of objects created
 * elsewhere. Every field is public and mutable and is read on each call, so all of them must be
 * assigned before the first accessor or inject method runs. A null field throws
 * NullPointerException on use. Whether two calls return the same instance is decided by each
 * Provider, not here.
 */
public final class DaggerCoreComponent implements CoreComponent {
  /**
   * Passed straight into the module factory calls for the agent info, avatars and branding
   * services and for the interaction config, so it must be set even when every Provider field is.
   */
  public CoreModule coreModule;

  public Provider<ClientSystemInfoProvider> clientSystemInfoProvider;

  public Provider<CurrentSessionRestMessageInspector> currentSessionRestMessageInspectorProvider;

  public Provider<IonWrapper> ionWrapperProvider;

  public Provider<LivebankAvatarProvider> livebankAvatarProvider;

  public Provider<BlankBannerAdProvider> blankBannerAdProvider;

  public Provider<LiveBankFilesManager> liveBankFilesManagerProvider;

  public Provider<AnnotationPresenterProvider> annotationPresenterProvider;

  public Provider<IAudioStreamer> provideAudioStreamer$libcore_demoProdReleaseProvider;

  public Provider<IAudioPlayer> provideAudioAgentHostPlayer$libcore_demoProdReleaseProvider;

  public Provider<IAudioPlayer> provideAudioAgentGuestPlayer$libcore_demoProdReleaseProvider;

  public Provider<AudioStreamControlFactory> audioStreamControlFactoryProvider;

  public Provider<IVideoPlayer> provideVideoAgentHostPlayerProvider;

  public Provider<IVideoPlayer> provideVideoAgentGuestPlayerProvider;

  public Provider<IVideoStreamer> provideVideoStreamer$libcore_demoProdReleaseProvider;

  public Provider<Observable<ApplicationErrorEvent>> provideApplicationErrorEventStreamProvider;

  public Provider<InteractionEventAggregator> interactionEventAggregatorProvider;

  public Provider<ApplicationNavigatorProvider> applicationNavigatorProvider;

  public Provider<AudioDecoderFactory> audioDecoderFactoryProvider;

  public Provider<AuthenticationManager> authenticationManagerProvider;

  public Provider<AuthorizationManager> authorizationManagerProvider;

  public Provider<AudioManager> provideAudioManager$libcore_demoProdReleaseProvider;

  public Provider<AudioEncodingSettingsFactory> audioEncodingSettingsFactoryProvider;

  public Provider<LiveBankAudioSink> liveBankAudioSinkProvider;

  public Provider<LiveBankAudioFocus> liveBankAudioFocusProvider;

  public Provider<LiveBankAudioComponent> liveBankAudioComponentProvider;

  public Provider<Observable<AudioOutputChangedEvent>> provideAudioOutputChangedEventStreamProvider;

  public Provider<ISafeThreadFactory> provideSafeThreadFactoryProvider;

  public Provider<AnnotationStreamHandler> annotationStreamHandlerProvider;

  public Provider<ExitActionsNavigator> provideUserExitActionsController$libcore_demoProdReleaseProvider;

  public Provider<VccStatisticsAggregator> vccStatisticsAggregatorProvider;

  public Provider<PeerConnectionFactory> providePeerConnectionFactory$libcore_demoProdReleaseProvider;

  public Provider<WebSocketConnectivityTest> webSocketConnectivityTestProvider;

  public Provider<VccMediaServicesController> vccMediaServicesControllerProvider;

  public Provider<FileAdaptationStatisticsMonitor> fileAdaptationStatisticsMonitorProvider;

  public Provider<LivebankWebRtcSenderMetrics> livebankWebRtcSenderMetricsProvider;

  public Provider<LivebankWebRtcReceiverMetrics> livebankWebRtcReceiverMetricsProvider;

  public Provider<LivebankWebRtcTurnUrlManager> livebankWebRtcTurnUrlManagerProvider;

  public Provider<LivebankWebRtcController> livebankWebRtcControllerProvider;

  @Override
  public FilesManager FilesManager() {
    // The public name starts with a capital letter and overrides CoreComponent, so renaming it
    // means changing the interface too.
    return liveBankFilesManagerProvider.get();
  }

  @Override
  public IAdaptationStatisticsMonitor adaptationStatisticsMonitor() {
    return fileAdaptationStatisticsMonitorProvider.get();
  }

  @Override
  public IAgentInfoService agentInfoService() {
    // No Provider caches this service. Every call builds a new one and pulls a fresh interaction
    // config from coreModule, so callers that need one shared instance must keep the result. The
    // argument order (ion wrapper, config, inspector, thread factory) must match the factory
    // signature, and the three service accessors share it.
    return BaseServicesCoreModule_ProvideAgentInfoServiceFactory.proxyProvideAgentInfoService(
        coreModule,
        ionWrapperProvider.get(),
        BaseCoreModule_ProvideInteractionConfigFactory.proxyProvideInteractionConfig(coreModule),
        currentSessionRestMessageInspectorProvider.get(),
        provideSafeThreadFactoryProvider.get());
  }

  @Override
  public AllQuestionsSurveyPresenter allQuestionsEndingSurveyPresenter() {
    // Built through a method call instead of a Provider field, and the same holds for
    // appLaunchFlow and audioPresenter.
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
    // The setter interface is served by the ApplicationNavigatorProvider class. When that provider
    // returns one shared instance, whatever is set through it is visible to readers of the
    // provider.
    return applicationNavigatorProvider.get();
  }

  @Override
  public IAudioPlayer audioAgentGuestPlayer() {
    // Guest and host audio players have the same type, so only the provider name tells them apart.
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
    // Authentication and authorization events both come from the one aggregator provider, so
    // listeners on either interface observe the same source. Splitting them needs a separate
    // provider field.
    return interactionEventAggregatorProvider.get();
  }

  @Override
  public AuthenticationManager authenticationManager() {
    return authenticationManagerProvider.get();
  }

  @Override
  public AuthorizationEventsProvider authorizationEventsProvider() {
    // Must stay on the same provider as authenticationEventsProvider.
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
    // Same construction as agentInfoService, including a new service on every call.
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
    // Same construction as agentInfoService, including a new service on every call.
    return BaseServicesCoreModule_ProvideBrandingServiceFactory.proxyProvideBrandingService(
        coreModule,
        ionWrapperProvider.get(),
        BaseCoreModule_ProvideInteractionConfigFactory.proxyProvideInteractionConfig(coreModule),
        currentSessionRestMessageInspectorProvider.get(),
        provideSafeThreadFactoryProvider.get());
  }

  /**
   * Field-injects an instance created outside the graph and returns that same instance so the call
   * can be chained. The other inject methods follow the same pattern.
   */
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
    // Unlike the other inject methods, this one takes its value from the logService() accessor
    // instead of a Provider field.
    LivebankWebRtcConnectionStatsProvider_MembersInjector.injectLogService(instance, logService());
    return instance;
  }

  private LivebankWebRtcProvider injectLivebankWebRtcProvider(LivebankWebRtcProvider instance) {
    LivebankWebRtcProvider_MembersInjector.injectInjectedVccMediaServicesController(
        instance, vccMediaServicesControllerProvider.get());
    // The sender and the network connection tester read the same PeerConnectionFactory provider,
    // so WebRTC objects built through this component draw on one factory source.
    LivebankWebRtcProvider_MembersInjector.injectInjectedPeerConnectionFactory(
        instance, providePeerConnectionFactory$libcore_demoProdReleaseProvider.get());
    LivebankWebRtcProvider_MembersInjector.injectInjectedWebRtcReceiverMetrics(
        instance, livebankWebRtcReceiverMetricsProvider.get());
    LivebankWebRtcProvider_MembersInjector.injectInjectedWebRtcSenderMetrics(
        instance, livebankWebRtcSenderMetricsProvider.get());
    return instance;
  }

  private LivebankWebRtcSender injectLivebankWebRtcSender(LivebankWebRtcSender instance) {
    // Sender metrics come from the same provider as in injectLivebankWebRtcProvider.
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
    // Host and guest players share the IAudioPlayer type, so the compiler cannot catch a swap of
    // these two providers. Each must stay paired with its own inject method, and the same holds
    // for the two video players below.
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
}
