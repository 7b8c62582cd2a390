/*
 * Builds the shared object graph for the interaction and media layer: a dependency-injection
 * module that hands out Android system services, threading primitives, Gson instances, media
 * players and streamers, WebRTC helpers and navigation objects. Constructing the module first
 * pushes the TLS and certificate settings from InteractionConfig into SecurityHelper, then creates
 * one CoreFactory that most media and feature providers delegate to. The context, configs and
 * thread factory passed to the constructor are returned as-is by their providers, so every
 * consumer of those types gets those exact objects. Methods marked @Singleton are built once per
 * component; the others run again on every injection.
 */
package com.zennotor.util.di.module

import android.content.ContentResolver
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import android.media.AudioManager
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.Vibrator
import android.util.Base64

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.ailleron.dagger.Lazy
import com.ailleron.dagger.Module
import com.ailleron.dagger.Provides
import com.ailleron.gson.Gson
import com.ailleron.gson.GsonBuilder
import com.ailleron.gson.JsonDeserializationContext
import com.ailleron.gson.JsonDeserializer
import com.ailleron.gson.JsonElement
import com.ailleron.gson.JsonParseException
import com.ailleron.gson.JsonPrimitive
import com.ailleron.gson.JsonSerializationContext
import com.ailleron.gson.JsonSerializer
import com.ailleron.ion.Ion
import com.ailleron.javax.inject.Named
import com.ailleron.javax.inject.Singleton
import com.ailleron.reactivex.Observable
import com.ailleron.reactivex.Scheduler
import com.ailleron.reactivex.schedulers.Schedulers
import com.ailleron.ws.client.WebSocketFactory
import com.zennotor.util.di.AndroidMainHandler
import com.zennotor.util.di.AndroidWorkerHandler
import com.zennotor.util.di.factory.BaseCoreFactory
import com.zennotor.util.di.factory.CoreFactory
import com.zennotor.util.gsonadapters.registerGsonNetworkAdapters
import com.zennotor.util.gsonadapters.registerOutOfWorkingHoursStateResponseAdapter
import com.zennotor.util.gsonadapters.registerRichContentAdapters
import com.zennotor.util.threading.ISafeThreadFactory
import com.zennotor.util.threading.SafeThreadFactory
import com.zennotor.vcc.android.activities.fragments.chat.ChatConfig
import com.zennotor.vcc.android.business.IVccMediaProvider
import com.zennotor.vcc.android.business.VccMediaProvider
import com.zennotor.vcc.android.business.VccMediaServicesController
import com.zennotor.vcc.android.components.chat.ChatLinkPreviewRepository
import com.zennotor.vcc.android.components.chat.LivebankChatLinkPreview
import com.zennotor.vcc.android.components.chat.files.preview.PreviewCacheManager
import com.zennotor.vcc.android.components.initializing.flowcontrol.session.SessionTerminator
import com.zennotor.vcc.android.components.initializing.flowcontrol.sessionflow.SessionProvider
import com.zennotor.vcc.android.components.initializing.state.InitializationStateProvider
import com.zennotor.vcc.android.components.initializing.state.LivebankInitializationStateProvider
import com.zennotor.vcc.android.components.interaction.closing.InteractionTerminator
import com.zennotor.vcc.android.components.navigation.exitActions.ExitActionsNavigator
import com.zennotor.vcc.android.components.navigation.exitActions.LivebankExitActionsNavigator
import com.zennotor.vcc.android.components.permissions.PermissionsComponent
import com.zennotor.vcc.android.components.survey.ThematicGroup
import com.zennotor.vcc.android.encoding.video.encoder.IVp8ConfigurationProvider
import com.zennotor.vcc.android.events.av.MediaAvailabilityEvent
import com.zennotor.vcc.android.events.av.ScreenOrientationChangedEvent
import com.zennotor.vcc.android.events.device.CameraChangedEvent
import com.zennotor.vcc.android.feature.connectivity.ConnectivityProvider
import com.zennotor.vcc.android.feature.connectivity.LivebankConnectivityProvider
import com.zennotor.vcc.android.feature.interactionView.navigation.InteractionNavigatorProvider
import com.zennotor.vcc.android.feature.interactionView.navigation.application.ApplicationNavigatorGetter
import com.zennotor.vcc.android.helpers.PresentationArrowTranslator
import com.zennotor.vcc.android.helpers.SecurityHelper
import com.zennotor.vcc.android.interaction.model.FastCustomizationConfig
import com.zennotor.vcc.android.interaction.model.InteractionConfig
import com.zennotor.vcc.android.interaction.objectcontrol.interactionstate.InteractionStateProvider
import com.zennotor.vcc.android.webrtc.IWebRtcProvider
import com.zennotor.vcc.android.webrtc.LivebankWebRtcProvider
import com.zennotor.vcc.android.webrtc.WebRtcController
import com.zennotor.vcc.android.webrtc.WebRtcVideoStateHelper
import com.zennotor.vcc.android.webrtc.connection.LivebankPeerConnectionFactory
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider
import com.zennotor.vcc.shared.business.file.IFileTransmissionConfiguration
import com.zennotor.vcc.shared.communication.mediaChannels.MediaChannelsAggregator
import com.zennotor.vcc.shared.communication.proxies.IonHelper
import com.zennotor.vcc.shared.communication.service.IHyperLinkWithImageOperationService
import com.zennotor.vcc.shared.communication.service.IMediaService
import com.zennotor.vcc.shared.configuration.IMediaBufferingConfiguration
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider
import com.zennotor.vcc.shared.helpers.DataContractSerializer
import com.zennotor.vcc.shared.interaction.IInteractionObject
import com.zennotor.vcc.shared.interaction.InteractionObject
import com.zennotor.vcc.shared.interaction.InteractionObjectState
import com.zennotor.vcc.shared.media.audio.IAudioDecoderFactory
import com.zennotor.vcc.shared.media.audio.IAudioEncodingSettingsFactory
import com.zennotor.vcc.shared.media.audio.IAudioPlayer
import com.zennotor.vcc.shared.media.audio.IAudioStreamControlFactory
import com.zennotor.vcc.shared.media.audio.IAudioStreamer
import com.zennotor.vcc.shared.media.video.ICameraProvider
import com.zennotor.vcc.shared.media.video.IVideoPlayer
import com.zennotor.vcc.shared.media.video.IVideoPreviewRenderer
import com.zennotor.vcc.shared.media.video.IVideoStreamer
import com.zennotor.vcc.shared.media.video.IVideoStreamingConfig
import com.zennotor.vcc.shared.media.video.IVideoSynchronizationLogic
import com.zennotor.vcc.shared.statistics.IVccStatisticsAggregator

import java.io.File
import java.lang.reflect.Type
import java.util.concurrent.ThreadFactory

import strings.StringTable

import org.webrtc.PeerConnectionFactory

/**
 * Module instance owns the constructor arguments and the single coreFactory, so any value derived
 * from them stays consistent for the lifetime of the component that uses this module; it is open
 * so subclasses can override providers.
 */
@Module
open class BaseCoreModule(val context: Context,
                     val config: InteractionConfig,
                     val chatConfig: ChatConfig,
                     val threadFactory: SafeThreadFactory
) : BaseServicesCoreModule() {

    /**
     * Runs on both constructors, because the secondary one delegates to the primary, and before
     * coreFactory is initialised, since Kotlin runs init blocks and property initialisers in
     * declaration order.
     */
    init {
        SecurityHelper.setAllowTrustAllCerts(config.isAllowTrustAllCerts)
        // The !! makes construction fail with a NullPointerException when the config leaves
        // isForceTls12 null, so a config must set this flag before the module is built.
        SecurityHelper.setForceTls12(config.isForceTls12!!)
        SecurityHelper.setSslPinning(config.isSslPinningEnabled)
    }

    /**
     * Created once per module instance and typed as the base factory, so every provider below that
     * delegates to it, plus provideCoreFactory, shares the same factory object.
     */
    val coreFactory: BaseCoreFactory = CoreFactory()

    /**
     * Convenience constructor for callers without a chat config: it builds a default one with the
     * introduction message and inactivity warning on and typing-as-loading off, then delegates to
     * the primary constructor.
     */
    constructor(context: Context,
                config: InteractionConfig,
                threadFactory: SafeThreadFactory)

            : this(context,
        config,
        ChatConfig.Builder().introductionMessage(true).inactivityWarning(true).typingNotificationAsLoading(false).build(),
        threadFactory
    )

    @AndroidMainHandler
    @Provides
    @Singleton
    fun androidMainHandler(): Handler {
        // Bound to the main looper, so posted work runs on the UI thread.
        return Handler(Looper.getMainLooper())
    }

    @AndroidWorkerHandler
    @Provides
    @Singleton
    fun androidWorkerHandler(): Handler {
        // Starts a dedicated background thread whose looper backs the handler; the thread must be
        // started before .looper is read, since a HandlerThread only has a looper after it is
        // running.
        val handlerThread = HandlerThread(StringTable.get(51787))
        handlerThread.start()
        return Handler(handlerThread.looper)
    }

    @Named("audio_agent_guest_player")
    @Provides
    @Singleton
    internal fun provideAudioAgentGuestPlayer(
        audioManager: AudioManager,
        audioDecoderFactory: IAudioDecoderFactory,
        mediaBufferingConfiguration: IMediaBufferingConfiguration,
        interactionObject: IInteractionObject,
        videoSynchronizationLogic: IVideoSynchronizationLogic,
        webRtcController: WebRtcController): IAudioPlayer {

        // Guest and host players use the same factory call and differ only in the trailing
        // string-table label, so each @Named binding yields its own singleton instance; the time
        // provider comes from the interaction object rather than being injected on its own.
        return coreFactory.provideAudioPlayer(
            audioManager,
            audioDecoderFactory,
            mediaBufferingConfiguration,
            interactionObject.timeProvider,
            videoSynchronizationLogic,
            webRtcController,
            StringTable.get(51794))
    }

    @Named("audio_agent_host_player")
    @Provides
    @Singleton
    internal fun provideAudioAgentHostPlayer(audioManager: AudioManager,
                                             audioDecoderFactory: IAudioDecoderFactory,
                                             mediaBufferingConfiguration: IMediaBufferingConfiguration,
                                             interactionObject: IInteractionObject,
                                             videoSynchronizationLogic: IVideoSynchronizationLogic,
                                             webRtcController: WebRtcController): IAudioPlayer {

        // Same construction as the guest player above, with a different label, producing a second
        // independent singleton.
        return coreFactory.provideAudioPlayer(audioManager, audioDecoderFactory, mediaBufferingConfiguration, interactionObject.timeProvider, videoSynchronizationLogic, webRtcController, StringTable.get(51801))
    }

    @Provides
    @Singleton
    internal fun provideAudioManager(): AudioManager {
        // Looks up the system service named by the string-table entry and casts it; the cast
        // throws ClassCastException if the returned service is not an AudioManager.
        return context.getSystemService(StringTable.get(51802)) as AudioManager
    }

    @Provides
    @Singleton
    internal fun provideAudioStreamer(context: Context,
                                      mediaChannelsAggregator: MediaChannelsAggregator,
                                      threadFactory: ThreadFactory,
                                      audioEncodingSettingsFactory: IAudioEncodingSettingsFactory,
                                      audioStreamControlFactory: IAudioStreamControlFactory,
                                      dataContractSerializer: DataContractSerializer,
                                      interactionObject: IInteractionObject,
                                      webRtcController: WebRtcController,
                                      permissionsComponent: PermissionsComponent) : IAudioStreamer {

        // All dependencies are forwarded unchanged to the core factory; threadFactory here is the
        // graph's ThreadFactory binding, which this module resolves to the constructor's
        // SafeThreadFactory.
        return coreFactory.provideAudioStreamer(context, mediaChannelsAggregator, threadFactory, audioEncodingSettingsFactory, audioStreamControlFactory, dataContractSerializer, interactionObject, webRtcController, permissionsComponent)
    }

    @Provides
    internal fun provideChatConfig(): ChatConfig {
        // Not scoped, but it always returns the same instance held by the module, so the result is
        // effectively shared.
        return chatConfig
    }

    @Provides
    @Singleton
    fun provideChatLinkPreviewRepository(linkService: IHyperLinkWithImageOperationService, previewCacheManager: PreviewCacheManager): ChatLinkPreviewRepository {
        // Uses the module's own context field rather than an injected one; the repository is a
        // singleton, so link previews go through one shared cache manager.
        return LivebankChatLinkPreview(context, linkService, previewCacheManager)
    }

    @Provides
    @Singleton
    internal fun provideConnectivityProvider(): ConnectivityProvider {
        return LivebankConnectivityProvider()
    }

    @Provides
    @Singleton
    fun provideContentResolver(context: Context): ContentResolver {
        // The Context parameter resolves to the binding provided by provideContext below, so this
        // is the constructor context's resolver.
        return context.contentResolver
    }

    @Provides
    internal fun provideContext(): Context {
        return context
    }

    @Provides
    internal fun provideCoreFactory(): BaseCoreFactory {
        // Exposes the module-owned factory so other providers, such as the feature-flag ones, can
        // receive it as a parameter.
        return coreFactory
    }

    @Provides
    @Singleton
    fun provideDataContractSerializer(@Named("gson_default") gson: Lazy<Gson>): DataContractSerializer {
        // The Gson is wrapped in Lazy so building it is deferred to the first serialize or
        // deserialize call; Lazy returns the same instance on every later get(), so both methods
        // share one Gson.
        return object: DataContractSerializer {
            override fun <T> deserialize(json: String, typeOfT: Class<T>): T {
                // Parses with the default Gson, including its network, rich-content and byte-array
                // adapters; malformed JSON surfaces as Gson's parse exceptions to the caller.
                return gson.get().fromJson(json, typeOfT)
            }

            override fun <T> serialize(obj: T): String {
                return gson.get().toJson(obj)
            }
        }
    }

    @Provides
    @Singleton
    fun provideFastCustomizationConfig(): FastCustomizationConfig {
        return coreFactory.provideFastCustomizationConfig()
    }

    @Named("file_dir")
    @Provides
    fun provideFilesDir(context: Context): File {
        // Not scoped, so each injection reads filesDir again; the directory is app-private
        // internal storage.
        return context.filesDir
    }

    @Named("gson_default")
    @Provides
    @Singleton
    fun provideGson(): Gson {

        // Default Gson used for network traffic; disabling HTML escaping keeps characters such as
        // < and = literal instead of writing them as unicode escapes.
        val builder = GsonBuilder()
        builder.disableHtmlEscaping()
        builder.registerGsonNetworkAdapters()
        // Type-hierarchy registration makes every byte array serialize as a single Base64 string
        // instead of Gson's default JSON array of numbers.
        builder.registerTypeHierarchyAdapter(ByteArray::class.java, ByteArrayToBase64TypeAdapter())
        builder.registerRichContentAdapters()
        builder.registerOutOfWorkingHoursStateResponseAdapter()
        // Dates are written and parsed with the pattern from the string table, so both ends must
        // agree on that exact format.
        builder.setDateFormat(StringTable.get(51820))
        return builder.create()
    }

    @Named("gson_pretty")
    @Provides
    @Singleton
    fun provideGsonPretty(): Gson {

        // Human-readable variant: pretty printing is on, and unlike the default Gson it registers
        // neither the network adapters nor the out-of-working-hours adapter, so types that rely on
        // those adapters serialize differently here.
        val builder = GsonBuilder()
        builder.disableHtmlEscaping()
        builder.setPrettyPrinting()
        builder.registerTypeHierarchyAdapter(ByteArray::class.java, ByteArrayToBase64TypeAdapter())
        builder.registerRichContentAdapters()
        builder.setDateFormat(StringTable.get(51822))
        return builder.create()
    }

    @Provides
    @Singleton
    internal fun provideIFileTransmissionConfiguration(clientApplicationConfigurationProvider: IClientApplicationConfigurationProvider): IFileTransmissionConfiguration {
        // The !! throws a NullPointerException if the client configuration has no file
        // transmission settings yet, so this must only be injected after that configuration is
        // loaded.
        return clientApplicationConfigurationProvider.fileTransmissionConfiguration!!
    }

    @Named("incoming_media_availability_agent_guest_stream")
    @Provides
    @Singleton
    internal fun provideIncomingMediaAvailabilityAgentGuestStream(mediaServicesController: VccMediaServicesController): Observable<MediaAvailabilityEvent> {

        // Both availability streams come from the same controller; the @Named qualifier selects
        // the guest or the host stream.
        return mediaServicesController.incomingMediaAvailabilityAgentGuestStream
    }

    @Named("incoming_media_availability_agent_host_stream")
    @Provides
    @Singleton
    internal fun provideIncomingMediaAvailabilityAgentHostStream(mediaServicesController: VccMediaServicesController): Observable<MediaAvailabilityEvent> {

        return mediaServicesController.incomingMediaAvailabilityAgentHostStream
    }

    @Provides
    @Singleton
    internal fun provideInitializationState(): InitializationStateProvider {
        return LivebankInitializationStateProvider()
    }

    @Provides
    internal fun provideInitializationStepStream(initializationStateProvider: InitializationStateProvider)
            : Observable<InitializationStateProvider.InitializationStep> {
        // Unscoped, so each injection reads the stream property again from the single
        // initialization state provider.
        return initializationStateProvider.initializationStepStream
    }

    @Provides
    fun provideInteractionConfig(): InteractionConfig {
        return config
    }

    @Provides
    internal fun provideInteractionStateStream(interactionStateProvider: InteractionStateProvider)
            : Observable<InteractionObjectState> {
        // InteractionStateProvider is bound outside this module; this only exposes its stateStream
        // as a plain Observable for consumers.
        return interactionStateProvider.stateStream
    }

    @Provides
    @Singleton
    fun provideIon(@Named("gson_default") gson: Gson, config: InteractionConfig): Ion {
        // Ion is built from the module context, the default Gson and the interaction config, so
        // its JSON handling matches DataContractSerializer's.
        return IonHelper.getIonTlsOnly(context, gson, config)
    }

    @Named("isBzwbkFeaturesEnabled")
    @Provides
    internal fun provideIsBzwbkFeaturesEnabled(coreFactory: BaseCoreFactory): Boolean {
        // Feature flags are not scoped and are read from the core factory on every injection.
        return coreFactory.isBzwbkFeaturesEnabled()
    }

    @Named("isDateSeparatorEnabled")
    @Provides
    internal fun provideIsDateSeparatorEnabled(coreFactory: BaseCoreFactory): Boolean {
        return coreFactory.isDateSeparatorEnabled()
    }

    @Named("isMultisessionCheckedInChat")
    @Provides
    internal fun provideIsMultisessionCheckedInChat(coreFactory: BaseCoreFactory): Boolean {
        return coreFactory.isMultisessionCheckedInChat()
    }

    @Singleton
    @Provides
    fun provideLocalBroadcastManager(context: Context): LocalBroadcastManager {
        // One app-wide broadcast manager instance, used for in-process broadcasts only.
        return LocalBroadcastManager.getInstance(context)
    }

    @Named("model_id")
    @Provides
    internal fun provideModelId(): String {
        // Device model string from the OS build info; constant for the life of the process.
        return Build.MODEL
    }

    @Provides
    @Singleton
    internal fun providePeerConnectionFactory(clientApplicationConfigurationProvider: IClientApplicationConfigurationProvider)
            : PeerConnectionFactory {
        // Takes the module's context field, not an injected one, together with the client
        // configuration provider.
        return LivebankPeerConnectionFactory.getInstance(context, clientApplicationConfigurationProvider)
    }

    @Named("permissionsPreferences")
    @Singleton
    @Provides
    internal fun providePermissionsSharedPreferences(context: Context): SharedPreferences {
        // Private preferences file named by the string table, kept separate from other app
        // preferences and used for permission-related state.
        return context.getSharedPreferences(StringTable.get(51844), Context.MODE_PRIVATE)
    }

    @Provides
    @Singleton
    internal fun providePresentationArrowTranslator(): PresentationArrowTranslator {
        return coreFactory.providePresentationArrowTranslator()
    }

    @Provides
    @Singleton
    internal fun provideResources(context: Context): Resources {
        return context.resources
    }

    @Provides
    @Singleton
    fun provideSafeThreadFactory(): ISafeThreadFactory {
        // Returns the same constructor object that provideThreadFactory returns, so both the
        // ISafeThreadFactory and ThreadFactory bindings share one thread factory.
        return threadFactory
    }

    @Named("scheduler_io")
    @Provides
    @Singleton
    internal fun provideSchedulerIO(): Scheduler {
        // RxJava's shared I/O scheduler, which reuses a cached thread pool for blocking work.
        return Schedulers.io()
    }

    @Provides
    @Singleton
    fun provideTextResourcesProvider(context: Context): ITextResourcesProvider {
        return coreFactory.provideTextResourcesProvider(context)
    }

    @Provides
    @Singleton
    internal fun provideThematicGroup(interactionConfig: InteractionConfig): ThematicGroup {

        // The thematic group is derived from the interaction config injected through
        // provideInteractionConfig, which is the constructor's config.
        return coreFactory.provideThematicGroup(interactionConfig)
    }

    @Provides
    @Singleton
    fun provideThreadFactory(): ThreadFactory {
        return threadFactory
    }

    @Provides
    @Singleton
    internal fun provideUserExitActionsController(applicationConfigurationProvider: IClientApplicationConfigurationProvider,
                                                  navigatorProvider: InteractionNavigatorProvider,
                                                  applicationNavigatorGetter: ApplicationNavigatorGetter,
                                                  sessionProvider: SessionProvider,
                                                  interactionTerminator: InteractionTerminator,
                                                  interactionStateProvider: InteractionStateProvider,
                                                  interactionObject: InteractionObject,
                                                  sessionTerminator: SessionTerminator): ExitActionsNavigator {

        // Two-step construction: the core factory first builds the actions provider from the
        // navigation, termination and configuration objects; the navigator below then wraps it
        // with the session and state providers. This method takes the concrete InteractionObject,
        // not the IInteractionObject interface used elsewhere.
        val actionsProvider = coreFactory.provideUserExitActionsProvider(navigatorProvider, applicationNavigatorGetter, interactionTerminator, interactionObject, sessionTerminator, applicationConfigurationProvider)
        return LivebankExitActionsNavigator(applicationConfigurationProvider, navigatorProvider, sessionProvider, actionsProvider, interactionStateProvider, interactionObject)
    }

    @Provides
    @Singleton
    fun provideVccMediaProvider(): IVccMediaProvider {
        return VccMediaProvider()
    }

    @Provides
    @Singleton
    internal fun provideVibrator(context: Context): Vibrator {
        // Looks up the system service named by the string-table entry and casts it; the cast
        // throws ClassCastException if the service is not a Vibrator.
        return context.getSystemService(StringTable.get(51860)) as Vibrator
    }

    @Named("video_agent_guest_player")
    @Provides
    @Singleton
    fun provideVideoAgentGuestPlayer(
        statisticsAggregator: IVccStatisticsAggregator,
        videoSynchronizationLogic: IVideoSynchronizationLogic,
        threadFactory: ThreadFactory,
        screenOrientationChangedEventStream: Observable<ScreenOrientationChangedEvent>,
        mediaServiceProxy: IMediaService,
        interactionObject: IInteractionObject,
        webRtcController: WebRtcController
    ): IVideoPlayer {
        // Guest and host video players share one factory call and differ only in the trailing
        // string-table label, giving two separate singleton players.
        return coreFactory.provideVideoPlayer(statisticsAggregator, videoSynchronizationLogic, threadFactory, screenOrientationChangedEventStream, mediaServiceProxy, interactionObject, webRtcController, StringTable.get(51869))
    }

    @Named("video_agent_host_player")
    @Provides
    @Singleton
    fun provideVideoAgentHostPlayer(statisticsAggregator: IVccStatisticsAggregator,
                                    videoSynchronizationLogic: IVideoSynchronizationLogic,
                                    threadFactory: ThreadFactory,
                                    screenOrientationChangedEventStream: Observable<ScreenOrientationChangedEvent>,
                                    mediaServiceProxy: IMediaService,
                                    interactionObject: IInteractionObject,
                                    webRtcController: WebRtcController): IVideoPlayer {
        // Same construction as the guest video player with a different label.
        return coreFactory.provideVideoPlayer(statisticsAggregator, videoSynchronizationLogic, threadFactory, screenOrientationChangedEventStream, mediaServiceProxy, interactionObject, webRtcController, StringTable.get(51877))
    }

    @Provides
    @Singleton
    internal fun provideVideoStreamer(context: Context,
                                      mediaChannelsAggregator: MediaChannelsAggregator,
                                      videoStreamingConfig: IVideoStreamingConfig,
                                      dataContractSerializer: DataContractSerializer,
                                      statisticsAggregator: IVccStatisticsAggregator,
                                      cameraProvider: ICameraProvider,
                                      videoPreviewRenderer: IVideoPreviewRenderer,
                                      threadFactory: ThreadFactory,
                                      cameraChangedEventStream: Observable<CameraChangedEvent>,
                                      screenOrientationChangedEventStream: Observable<ScreenOrientationChangedEvent>,
                                      vp8ConfigurationProvider: IVp8ConfigurationProvider,
                                      interactionObject: IInteractionObject,
                                      webRtcController: WebRtcController,
                                      clientApplicationConfigurationProvider: IClientApplicationConfigurationProvider,
                                      permissionsComponent: PermissionsComponent) : IVideoStreamer {

        // Every dependency is passed straight to the core factory, which decides how the streamer
        // combines camera, preview, encoding and WebRTC.
        return coreFactory.provideVideoStreamer(context, mediaChannelsAggregator, videoStreamingConfig, dataContractSerializer, statisticsAggregator, cameraProvider, videoPreviewRenderer, threadFactory, cameraChangedEventStream, screenOrientationChangedEventStream, vp8ConfigurationProvider, interactionObject, webRtcController, clientApplicationConfigurationProvider, permissionsComponent)
    }

    @Provides
    @Singleton
    internal fun provideWebRtcProvider(): IWebRtcProvider {
        return LivebankWebRtcProvider()
    }

    @Provides
    @Singleton
    internal fun provideWebRtcVideoStateHelper(): WebRtcVideoStateHelper {
        return WebRtcVideoStateHelper()
    }

    @Provides
    internal fun provideWebSocketFactory(): WebSocketFactory {
        // Unscoped, so every injection gets a new WebSocketFactory.
        return WebSocketFactory()
    }

    @Provides
    @Named("summary_file_dir")
    fun providerSummaryDir(context: Context): File {
        // Subdirectory of the app files directory; the provider is unscoped, so the existence
        // check runs on every injection.
        val folder = File(context.filesDir, StringTable.get(51894))
        if (!folder.exists()) {
            // mkdirs also creates missing parents, so the folder exists before the caller writes
            // to it.
            folder.mkdirs()
        }
        return folder
    }


    /**
     * Converts byte arrays to and from single-line Base64 strings; for example the bytes 1, 2, 3
     * become "AQID".
     */
    class ByteArrayToBase64TypeAdapter : JsonSerializer<ByteArray>, JsonDeserializer<ByteArray> {
        @Throws(JsonParseException::class)
        override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): ByteArray {
            // Reading the value as a string fails if the JSON element is not a primitive, and
            // input that is not valid Base64 makes decode throw IllegalArgumentException.
            return Base64.decode(json.asString, Base64.NO_WRAP)
        }

        override fun serialize(src: ByteArray, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
            // NO_WRAP leaves out line breaks, so long arrays still produce one unbroken JSON
            // string.
            return JsonPrimitive(Base64.encodeToString(src, Base64.NO_WRAP))
        }
    }
}
