package com.zennotor.util.di.component;
import android.os.Vibrator;
import com.ailleron.dagger.internal.Preconditions;
import com.ailleron.javax.inject.Provider;
import com.ailleron.reactivex.Observable;
import com.zennotor.util.di.module.BaseCoreModule_ProvideInteractionConfigFactory;
import com.zennotor.util.di.module.BaseServicesCoreModule_ProvideVccClientSessionServiceFactory;
import com.zennotor.util.di.module.CoreModule;
import com.zennotor.util.di.module.StreamsModule;
import com.zennotor.util.nio.NioClient;
import com.zennotor.util.threading.ISafeThreadFactory;
import com.zennotor.vcc.android.HeadphoneReceiver;
import com.zennotor.vcc.android.ICleanupManager;
import com.zennotor.vcc.android.IVideoPreviewSurfaceRenderer;
import com.zennotor.vcc.android.InjectingBroadcastReceiver;
import com.zennotor.vcc.android.OpenGlSurfaceRenderer;
import com.zennotor.vcc.android.PhoneStateReceiver;
import com.zennotor.vcc.android.VccVideoRenderer;
import com.zennotor.vcc.android.VideoPreviewRenderer;
import com.zennotor.vcc.android.business.MediaStateProvider;
import com.zennotor.vcc.android.business.VccMediaProvider;
import com.zennotor.vcc.android.business.VccMediaServicesController;
import com.zennotor.vcc.android.components.inactivity.UserGlobalInactivityBroadcaster;
import com.zennotor.vcc.android.components.inactivity.UserGlobalInactivityMonitor;
import com.zennotor.vcc.android.components.navigation.LivebankUserInteractorProvider;
import com.zennotor.vcc.android.components.navigation.UserInteractorProvider;
import com.zennotor.vcc.android.components.navigation.exitActions.ExitActionsNavigator;
import com.zennotor.vcc.android.components.video.LivebankVideoComponent;
import com.zennotor.vcc.android.components.video.VideoComponent;
import com.zennotor.vcc.android.encoding.video.encoder.IVp8ConfigurationProvider;
import com.zennotor.vcc.android.encoding.video.encoder.Vp8ConfigurationProvider;
import com.zennotor.vcc.android.events.files.UploadFileFinishedEvent;
import com.zennotor.vcc.android.feature.interactionView.LivebankUploadListenerProvider;
import com.zennotor.vcc.android.feature.interactionView.UploadListenerProvider;
import com.zennotor.vcc.android.feature.interactionView.upgrade.presenter.UpgradePresenter;
import com.zennotor.vcc.android.feature.interactionView.video.presenter.VideoPresenter;
import com.zennotor.vcc.android.helpers.CpuAndMemoryAndGcStatusAsyncTask;
import com.zennotor.vcc.android.helpers.NetworkConnectionTester;
import com.zennotor.vcc.android.helpers.WebSocketConnectivityTest;
import com.zennotor.vcc.android.receivers.TerminateBroadcastReceiver;
import com.zennotor.vcc.android.webrtc.LivebankWebRtcController;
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
import com.zennotor.vcc.android.webrtc.turnurls.LivebankWebRtcTurnUrlManager;
import com.zennotor.vcc.android.webrtc.turnurls.WebRtcCompatibilityTest;
import com.zennotor.vcc.android.webrtc.turnurls.WebRtcTurnUrlManager;
import com.zennotor.vcc.shared.business.IWaitForNotificationEventFactory;
import com.zennotor.vcc.shared.business.WaitForNotificationEventFactory;
import com.zennotor.vcc.shared.business.file.VccCobrowsingFileUploadManager;
import com.zennotor.vcc.shared.communication.proxies.CurrentSessionRestMessageInspector;
import com.zennotor.vcc.shared.communication.proxies.IonWrapper;
import com.zennotor.vcc.shared.communication.proxies.RestProxyBase;
import com.zennotor.vcc.shared.communication.service.IVccClientSessionService;
import com.zennotor.vcc.shared.configuration.IClientSystemInfoProvider;
import com.zennotor.vcc.shared.interaction.BzwbkVideoAdProvider;
import com.zennotor.vcc.shared.interaction.IVideoAdProvider;
import com.zennotor.vcc.shared.logging.ILoggingManager;
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.LivebankWebRtcReceiverMetrics;
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.LivebankWebRtcSenderMetrics;
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.RapidAdaptationStatisticsProvider;
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.WebRtcReceiverMetrics;
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.WebRtcSenderMetrics;
import com.zennotor.vcc.shared.media.video.IVideoPlayer;
import com.zennotor.vcc.shared.media.video.IVideoPreviewRenderer;
import com.zennotor.vcc.shared.media.video.IVideoStreamingConfig;
import com.zennotor.vcc.shared.media.video.IVideoSynchronizationLogic;
import com.zennotor.vcc.shared.media.video.VideoStreamingConfig;
import com.zennotor.vcc.shared.media.video.VideoSynchronizationLogic;
import com.zennotor.vcc.shared.statistics.IVccStatisticsAggregator;
import com.zennotor.vcc.shared.statistics.VccStatisticsAggregator;

import StringResources.StringTable;

/**
 * Dagger component behind CoreComponent: every accessor hands out whatever its provider field
 * yields, and several interfaces (WebRtcSignalling, WebRtcController, UserInteractorProvider,
 * IVideoAdProvider and others) are served by Livebank or Bzwbk implementations. Whether a get()
 * returns a shared or a fresh instance is decided by the provider, not by the accessor.
 */
public final class DaggerCoreComponent implements CoreComponent {
    public CoreModule coreModule;
    public Provider<VccCobrowsingFileUploadManager> vccCobrowsingFileUploadManagerProvider;
    public Provider<LivebankVideoComponent> livebankVideoComponentProvider;
    public Provider<IonWrapper> ionWrapperProvider;
    public Provider<CurrentSessionRestMessageInspector> currentSessionRestMessageInspectorProvider;
    public Provider<ISafeThreadFactory> provideSafeThreadFactoryProvider;
    public Provider<VideoStreamingConfig> videoStreamingConfigProvider;
    public Provider<VideoSynchronizationLogic> videoSynchronizationLogicProvider;
    public Provider<VccStatisticsAggregator> vccStatisticsAggregatorProvider;
    public Provider<Vp8ConfigurationProvider> vp8ConfigurationProvider;
    public Provider<Vibrator> provideVibrator$libcore_demoProdReleaseProvider;
    public Provider<VideoPreviewRenderer> videoPreviewRendererProvider;
    public Provider<VccVideoRenderer> vccVideoRendererProvider;
    public Provider<VccMediaServicesController> vccMediaServicesControllerProvider;
    public Provider<LivebankUserInteractorProvider> livebankUserInteractorProvider;
    public Provider<LivebankUploadListenerProvider> livebankUploadListenerProvider;
    public Provider<ExitActionsNavigator> provideUserExitActionsController$libcore_demoProdReleaseProvider;
    public Provider<UserGlobalInactivityBroadcaster> userGlobalInactivityBroadcasterProvider;
    public Provider<WaitForNotificationEventFactory> waitForNotificationEventFactoryProvider;
    public Provider<WebRtcVideoStateHelper> provideWebRtcVideoStateHelper$libcore_demoProdReleaseProvider;
    public Provider<WebRtcTurnAuthenticationProvider> webRtcTurnAuthenticationProvider;
    public Provider<WebRtcWaitForVideoDelayProvider> webRtcWaitForVideoDelayProvider;
    public Provider<LivebankWebRtcSignalling> livebankWebRtcSignallingProvider;
    public Provider<LivebankWebRtcReceiverMetrics> livebankWebRtcReceiverMetricsProvider;
    public Provider<LivebankWebRtcSenderMetrics> livebankWebRtcSenderMetricsProvider;
    public Provider<LivebankWebRtcTurnUrlManager> livebankWebRtcTurnUrlManagerProvider;
    public Provider<LivebankWebRtcReceiverCreator> livebankWebRtcReceiverCreatorProvider;
    public Provider<LivebankWebRtcSenderCreator> livebankWebRtcSenderCreatorProvider;
    public Provider<LivebankWebRtcStreamReadinessHandler> livebankWebRtcStreamReadinessHandlerProvider;
    public Provider<LivebankWebRtcController> livebankWebRtcControllerProvider;
    public Provider<LivebankWebRtcObject> livebankWebRtcObjectProvider;
    public Provider<LivebankWebRtcInitializer> livebankWebRtcInitializerProvider;
    public Provider<LivebankWebRtcCompatibilityTest> livebankWebRtcCompatibilityTestProvider;
    public Provider<LivebankWebRtcPresenter> livebankWebRtcPresenterProvider;
    public Provider<BzwbkVideoAdProvider> bzwbkVideoAdProvider;
    public Provider<IVideoPlayer> provideVideoAgentHostPlayerProvider;
    public Provider<IVideoPlayer> provideVideoAgentGuestPlayerProvider;
    public Provider<Observable<UploadFileFinishedEvent>> provideUploadFileFinishedEventStreamProvider;

    /**
     * Only reachable through Builder.build(), which guarantees coreModule is non-null and
     * streamsModule is set. All three setup steps run before any accessor or inject method can be
     * called. A provider field left unassigned by them makes its accessor throw
     * NullPointerException, so they must stay in the constructor and in this order.
     */
    private DaggerCoreComponent(Builder builder) {
        initialize(builder);
        initialize2(builder);
        initialize3(builder);
    }

    /**
     * Delegates to a member-injection helper. The inject overloads with empty bodies accept their
     * target and return without touching it, so there is nothing to inject for those types.
     */
    @Override
    public void inject(CpuAndMemoryAndGcStatusAsyncTask cpuAndMemoryAndGcStatusAsyncTask) {
        injectCpuAndMemoryAndGcStatusAsyncTask(cpuAndMemoryAndGcStatusAsyncTask);
    }

    /**
     * Intentionally does nothing. The overload must exist to satisfy CoreComponent, and callers
     * can invoke it on any instance, including null, without effect.
     */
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

    /**
     * Members are filled from this component's providers, so the sender must not be used for work
     * that needs them before this call returns.
     */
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

    /**
     * Empty even though this type is also handed out by webRtcInitializer(). Instances from that
     * provider are set up there, not here.
     */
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


    /**
     * Built on each call by a private helper rather than read from a provider field.
     */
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

    /**
     * Same pattern as upgradePresenter(): a helper builds the presenter, so no provider field
     * backs it.
     */
    @Override
    public VideoPresenter videoPresenter() {
        return getDemoVideoPresenter();
    }

    /**
     * Not cached. Every call asks the module for a new client session service and reads the
     * interaction config from coreModule again. Callers that need one shared session must hold on
     * to the result rather than calling this repeatedly.
     */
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

    /**
     * Served by the same provider as videoPreviewRenderer(), so a change to that binding changes
     * both interfaces at once.
     */
    @Override
    public IVideoPreviewSurfaceRenderer videoPreviewSurfaceRenderer() {
        return videoPreviewRendererProvider.get();
    }

    /**
     * The OpenGL surface renderer here is the VccVideoRenderer binding, separate from the preview
     * renderer above.
     */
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

    /**
     * The monitor is the broadcaster binding. Code that monitors inactivity and code that
     * broadcasts it go through the same provider.
     */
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

    /**
     * Host and guest players share the IVideoPlayer type but come from two distinct providers.
     * Swapping the fields would swap the players with no type error.
     */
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
     * Collects the modules this component needs. coreModule is mandatory, and streamsModule is
     * optional.
     */
    public static final class Builder {
        public CoreModule coreModule;

        public StreamsModule streamsModule;

        /**
         * Not constructible from outside this component, so every instance is created inside
         * DaggerCoreComponent.
         */
        private Builder() {
        }

        /**
         * Rejects null at once, with a NullPointerException from Preconditions, so a missing
         * module is reported at the call site rather than later inside build().
         */
        public Builder coreModule(CoreModule coreModule) {
            this.coreModule = Preconditions.checkNotNull(coreModule);
            return this;
        }

        /**
         * Same null rule as coreModule(). Skipping this setter entirely is allowed, because
         * build() supplies a default.
         */
        public Builder streamsModule(StreamsModule streamsModule) {
            this.streamsModule = Preconditions.checkNotNull(streamsModule);
            return this;
        }

        /**
         * Calling build() twice produces two independent components with separate provider graphs,
         * and both use the same module instances.
         */
        public CoreComponent build() {
            // CoreModule has no default, since it cannot be created here, so building without it
            // fails fast with IllegalStateException. The message begins with the module's
            // canonical class name.
            if (coreModule == null) {
                throw new IllegalStateException(CoreModule.class.getCanonicalName() + StringTable.getString(11193));
            }
            // StreamsModule can be created with its no-argument constructor, so an omitted one is
            // replaced by a new instance. That default is stored back into the builder and reused
            // by later build() calls.
            if (streamsModule == null) {
                this.streamsModule = new StreamsModule();
            }

            return new DaggerCoreComponent(this);
        }
    }
}
