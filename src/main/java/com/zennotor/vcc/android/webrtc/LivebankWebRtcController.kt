/*
 * Coordinates the WebRTC session of an interaction in a fixed order: initialize takes the factory,
 * metrics and media controller from the injected provider, performTest runs the compatibility test
 * and subscribes to events if it succeeds, and close pushes metrics, tears everything down and may
 * send statistics. Whether WebRTC may be used is rebuilt on every read from remote configuration
 * and a manual switch, and that set gates performTest, the disabled message and teardown. Tracks,
 * senders, receivers and local audio and video live in the shared webRtcObject, which this class
 * starts, stops, mutes and disposes but never creates.
 */
package com.zennotor.vcc.android.webrtc

import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Singleton
import com.ailleron.reactivex.Observable
import com.ailleron.reactivex.Single
import com.ailleron.reactivex.disposables.CompositeDisposable
import com.ailleron.reactivex.schedulers.Schedulers
import com.ailleron.timber.log.Timber
import com.zennotor.util.Action2
import com.zennotor.util.extensions.subscribeWithDefaults
import com.zennotor.vcc.android.business.ServicesState
import com.zennotor.vcc.android.business.VccMediaServicesController
import com.zennotor.vcc.android.events.interaction.initialization.InteractionInitializedEvent
import com.zennotor.vcc.android.events.interaction.type.InteractionTypeChangedEvent
import com.zennotor.vcc.android.events.webrtc.SendWebRtcSignallingDataEvent
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.SenderMode
import com.zennotor.vcc.android.interaction.model.InteractionConfig
import com.zennotor.vcc.android.rest.InteractionStatusCode
import com.zennotor.vcc.android.rest.InteractionType
import com.zennotor.vcc.android.webrtc.connection.WebRtcSignalling
import com.zennotor.vcc.android.webrtc.connection.WebRtcStreamReadinessHandler
import com.zennotor.vcc.android.webrtc.turnurls.WebRtcAvailability
import com.zennotor.vcc.android.webrtc.turnurls.WebRtcCompatibilityTest
import com.zennotor.vcc.android.webrtc.turnurls.WebRtcTurnUrlManager
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider
import com.zennotor.vcc.shared.interaction.ISessionObject
import com.zennotor.vcc.shared.interaction.InteractionObject
import com.zennotor.vcc.shared.logging.LogbackLoggingManager
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.IRapidAdaptationStatistics
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.WebRtcReceiverMetrics
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.WebRtcSenderMetrics
import n.n_2
import org.webrtc.Logging
import org.webrtc.MediaStream
import org.webrtc.PeerConnectionFactory
import org.webrtc.SurfaceTextureHelper
import org.webrtc.SurfaceViewRenderer

/**
 * Manages the WebRTC functionality of an interaction: availability checks, the compatibility test,
 * local media, remote audio and the release of all WebRTC resources.
 *
 * @param clientApplicationConfigurationProvider The client configuration provider.
 * @param sendWebRtcSignallingDataEventStream The event stream of [SendWebRtcSignallingDataEvent].
 * @param interactionInitializedEventStream The event stream of [InteractionInitializedEvent].
 * @param interactionTypeChangedEventStream The event stream of [InteractionTypeChangedEvent].
 * @param interactionConfig The interaction configuration.
 * @param sessionObject The session object containing session information (like [ISessionObject.getSessionId]).
 * @param interactionObject The interaction object containing interaction information.
 */
@Singleton
class LivebankWebRtcController @Inject constructor(
    private val sendWebRtcSignallingDataEventStream: Observable<SendWebRtcSignallingDataEvent>,
    private val interactionInitializedEventStream: Observable<InteractionInitializedEvent>,
    private val interactionTypeChangedEventStream: Observable<InteractionTypeChangedEvent>,
    private val webRtcStreamReadinessHandler: WebRtcStreamReadinessHandler,
    private val webRtcCompatibilityTest: WebRtcCompatibilityTest,
    private val webRtcTurnUrlManager: WebRtcTurnUrlManager,
    private val clientApplicationConfigurationProvider: IClientApplicationConfigurationProvider,
    private val interactionConfig: InteractionConfig,
    private val rapidAdaptationStatistics: IRapidAdaptationStatistics,
    private val webRtcProvider: IWebRtcProvider,
    private val webrtcInitializer: WebRtcInitializer,
    private val webRtcSignalling: WebRtcSignalling,
    private val webRtcObject: WebRtcObject,
    private val webRtcPresenter: WebRtcPresenter,
    private val sessionObject: ISessionObject,
    private val interactionObject: InteractionObject,
) : WebRtcController {
    /**
     * Holds the event subscriptions made by subscribeToEvents; both that method and disposeAll
     * clear it, so each subscription is disposed at most once.
     */
    private val subscriptions = CompositeDisposable()

    /**
     * Becomes true only in performTest's result callback, whether the test found WebRTC available
     * or not; the early error returns leave it false.
     */
    private var didPerformWebRtcTest: Boolean = false

    /**
     * Taken from webRtcProvider in initialize and pushed to rapidAdaptationStatistics in close
     * only when not null.
     */
    private var webRtcReceiverMetrics: WebRtcReceiverMetrics? = null

    private var webRtcSenderMetrics: WebRtcSenderMetrics? = null

    private var surfaceTextureHelper: SurfaceTextureHelper? = null

    /**
     * Assigned only in initialize, and only if every earlier step there succeeded; performTest
     * checks isInitialized before using it.
     */
    private lateinit var peerConnectionFactory: PeerConnectionFactory

    /**
     * Taken from webRtcProvider in initialize and stays null if an earlier step there throws.
     */
    private var vccMediaServicesController: VccMediaServicesController? = null

    /**
     * Disposes all resources acquired by the [LivebankWebRtcController].
     */
    private fun disposeAll() {
        // Any exception ends teardown at that step, and later resources are not released; the
        // catch only logs it.
        try {
            // Both values are read before any disposal, so the host and guest senders below
            // receive the same two arguments.
            val firstTrackToDispose = n_2.a(14401)
            val secondTrackToDispose = n_2.a(14402)

            // Clearing the subscriptions first stops event handlers from calling the readiness
            // handler while resources are being released.
            subscriptions.clear()

            // The state is only what setClientAudioState last recorded, so local audio is stopped
            // only if it was reported as RUNNING.
            if (webRtcObject.localAudioState == ServicesState.RUNNING)
                stopLocalAudio()

            if (webRtcObject.localVideoState == ServicesState.RUNNING)
                stopLocalVideo()

            webRtcObject.localVideoCapturer?.dispose()

            // The surface is cast to SurfaceViewRenderer and released before the reference is
            // cleared; a null surface skips the release.
            webRtcObject.localVideo?.let {
                (it.localSurface as SurfaceViewRenderer?)?.release()
            }

            webRtcObject.localVideo?.localSurface = null

            surfaceTextureHelper?.dispose()
            surfaceTextureHelper = null

            webRtcPresenter.disposeAll()

            // Tracks are removed from the media stream here before the senders and receivers below
            // are disposed.
            disposeMediaStream()

            webRtcObject.localWebRtcSenderHost?.disposeTrack(firstTrackToDispose)
            webRtcObject.localWebRtcSenderHost?.disposeTrack(secondTrackToDispose)

            webRtcObject.localWebRtcSenderGuest?.disposeTrack(firstTrackToDispose)
            webRtcObject.localWebRtcSenderGuest?.disposeTrack(secondTrackToDispose)

            // Each receiver and sender is set to null after its dispose call, so a second
            // disposeAll skips objects that were already released.
            webRtcObject.localWebRtcReceiverHost?.let {
                it.dispose()
                webRtcObject.localWebRtcReceiverHost = null
            }

            webRtcObject.localWebRtcReceiverGuest?.let {
                it.dispose()
                webRtcObject.localWebRtcReceiverGuest = null
            }

            webRtcObject.localWebRtcSenderHost?.let {
                it.dispose()
                webRtcObject.localWebRtcSenderHost = null
            }

            webRtcObject.localWebRtcSenderGuest?.let {
                it.dispose()
                webRtcObject.localWebRtcSenderGuest = null
            }
        } catch (e: Exception) {
            Timber.e(n_2.a(14403) + e)
        }
    }

    /**
     * Disposes previously configured [MediaStream].
     */
    private fun disposeMediaStream() {
        // Does nothing when no local media stream exists.
        webRtcObject.localMediaStream?.apply {
            // The contains checks mean a track is removed only if the stream still holds it, so a
            // track removed earlier is not removed again.
            if (videoTracks.contains(webRtcObject.localVideoTrack))
                removeTrack(webRtcObject.localVideoTrack)
            if (audioTracks.contains(webRtcObject.localAudioTrack))
                removeTrack(webRtcObject.localAudioTrack)

            // Only the host sender is asked to dispose the stream's tracks; if it is null, this
            // step is skipped.
            webRtcObject.localWebRtcSenderHost?.disposeStreamTracks(this)
        }
    }

    /**
     * Enables the native WebRTC [Logging] to the debug output.
     */
    private fun enableWebrtcNativeLogging() {
        Logging.enableLogToDebugOutput(LogbackLoggingManager.getJingleWebrtcLoggerLevelByVccLoggerLevel())
    }

    /**
     * Needs a session id that is neither null nor empty, and a status other than
     * Disconnected_SessionExpiration; for example, an empty id gives false whatever the status is.
     */
    private fun isSendingStatsAvailable(): Boolean {
        return (sessionObject.sessionId.isNullOrEmpty()).not()
                && interactionObject.interactionStatusCode != InteractionStatusCode.Disconnected_SessionExpiration
    }

    /**
     * Subscribe on events that are required by the [LivebankWebRtcController].
     *
     * Subscribes to:
     * - [sendWebRtcSignallingDataEventStream]: marks the stream as available for a matching signalling type.
     *
     * - [interactionInitializedEventStream]: if the connection type is different than [InteractionType.Chat]
     * and the hold is not finished, tries to send the client ready state.
     *
     * - [interactionTypeChangedEventStream]: if the new interaction type is different than
     * [InteractionType.Chat], tries to send the client ready state.
     *
     * @see [WebRtcStreamReadinessHandler.tryToSendClientReady]
     */
    private fun subscribeToEvents() {
        // Clearing first means a second successful test replaces the subscriptions rather than
        // adding duplicate handlers.
        subscriptions.clear()
        subscriptions.add(
            sendWebRtcSignallingDataEventStream
                .observeOn(Schedulers.io())
                .subscribeWithDefaults { args ->
                    when (args.webRtcSignallingDto.type) {
                        // Only this one signalling type marks the stream as available; any other
                        // type falls through the when and is ignored.
                        n_2.a(17229) -> webRtcStreamReadinessHandler.setAvailable()
                    }
                }
        )

        subscriptions.add(
            interactionInitializedEventStream
                .observeOn(Schedulers.io())
                .subscribeWithDefaults { args ->
                    val interactionInitDto = args.interactionInitializedDTO

                    // Both conditions must hold: a Chat connection, or one whose hold has
                    // finished, does not trigger the client ready state.
                    if (interactionInitDto.connectionType != InteractionType.Chat
                        && !interactionInitDto.holdFinished
                    ) {
                        webRtcStreamReadinessHandler.tryToSendClientReady()
                    }
                }
        )

        subscriptions.add(
            interactionTypeChangedEventStream
                .observeOn(Schedulers.io())
                .subscribeWithDefaults { args ->
                    if (args.changeInteractionTypeEvent.newInteractionType != InteractionType.Chat)
                        webRtcStreamReadinessHandler.tryToSendClientReady()
                }
        )
    }

    override fun close(): Single<Boolean> {
        // Evaluated before closeWebRtc and disposal run, so the decision uses the session and
        // status as they were when close was called.
        val isStatisticalDataSending = isSendingStatsAvailable()

        Timber.d(n_2.a(14407) + isStatisticalDataSending)

        webrtcInitializer.closeWebRtc()

        webRtcSenderMetrics?.let { rapidAdaptationStatistics.pushWebrtcSenderMetrics(it) }
        webRtcReceiverMetrics?.let { rapidAdaptationStatistics.pushWebrtcReceiverMetrics(it) }

        // Teardown runs only when WebRTC is enabled and the compatibility test reported it
        // available; otherwise resources in webRtcObject are left as they are.
        if (isWebRtcAvailable)
            disposeAll()

        // When statistics cannot be sent, an already completed Single with true is returned, so
        // callers can handle both paths the same way.
        return if (isStatisticalDataSending)
            rapidAdaptationStatistics.sendStatistics()
        else
            Single.just(true)
    }

    override fun didPerformWebRtcTest(): Boolean = didPerformWebRtcTest

    override val webRtcAvailability: Set<WebRtcAvailability>
        get() {
            val result = mutableSetOf<WebRtcAvailability>()

            // Only an explicit false adds DISABLED_REMOTELY; because the check uses == false, a
            // null value would add nothing.
            val tryToUseWebRtc = clientApplicationConfigurationProvider.tryToUseWebRtc

            if (tryToUseWebRtc == false) {
                result.add(WebRtcAvailability.DISABLED_REMOTELY)
            }

            if (interactionConfig.webRtcDisabledManually)
                result.add(WebRtcAvailability.DISABLED_MANUALLY)

            return result
        }

    override fun initialize() {
        try {
            Timber.d(n_2.a(14410))

            // Fields are read from webRtcProvider only after its initialize(). An exception at any
            // step leaves later fields unset. With peerConnectionFactory unset, performTest reports
            // an error instead of testing.
            webRtcObject.createEgl()

            webRtcProvider.initialize()
            webRtcSignalling.initialize()
            vccMediaServicesController = webRtcProvider.vccMediaServicesController
            peerConnectionFactory = webRtcProvider.peerConnectionFactory
            webRtcReceiverMetrics = webRtcProvider.webRtcReceiverMetrics
            webRtcSenderMetrics = webRtcProvider.webRtcSenderMetrics
            webrtcInitializer.initilize()
        } catch (e: Exception) {
            // The failure is only logged and not rethrown, so callers of initialize cannot tell
            // from it that setup failed.
            Timber.e(n_2.a(14411) + e)
        }
    }

    override fun isSecuredTransport(): Boolean = webRtcTurnUrlManager.isSecuredTransport()

    override fun isUdpAvailable(): Boolean = webRtcTurnUrlManager.isUdpAvailable()

    /**
     * Requires both an empty availability set and a positive compatibility test, so it stays false
     * until performTest has succeeded.
     */
    override val isWebRtcAvailable: Boolean get() = isWebRtcEnabled && webRtcCompatibilityTest.isWebRtcAvailable

    /**
     * Rebuilt from configuration on every read, so a change to the manual or remote switch takes
     * effect at the next check.
     */
    override val isWebRtcEnabled: Boolean get() = webRtcAvailability.isEmpty()

    override fun messageForWebRtcDisabled(): String? {
        val availability = webRtcAvailability

        // The manual reason wins when both are present: a set holding DISABLED_MANUALLY and
        // DISABLED_REMOTELY returns the manual message.
        return when {
            availability.isEmpty() -> null
            availability.contains(WebRtcAvailability.DISABLED_MANUALLY) -> n_2.a(14412)
            availability.contains(WebRtcAvailability.DISABLED_REMOTELY) -> n_2.a(14413)
            else -> null
        }
    }

    override fun muteRemoteAudio() {
        // Mutes whichever of the host and guest receivers exist; absent receivers are skipped.
        webRtcObject.localWebRtcReceiverHost?.muteAudio()
        webRtcObject.localWebRtcReceiverGuest?.muteAudio()
    }

    override fun performTest(
        callback: (Boolean) -> Unit,
        errorHandler: ((Error) -> Unit)?,
        onFinished: (() -> Unit)?
    ) {

        // Because the set is not empty here, messageForWebRtcDisabled returns a message for the
        // Error; onFinished still runs on this early return.
        if (!isWebRtcEnabled) {
            errorHandler?.invoke(Error(messageForWebRtcDisabled()))
            onFinished?.invoke()
            return
        }

        // This catches an initialize that failed or was never called, and reports an error instead
        // of handing the test an unset factory.
        if (!::peerConnectionFactory.isInitialized) {
            errorHandler?.invoke(Error("WebRTC is not initialized"))
            onFinished?.invoke()
            return
        }

        webrtcInitializer.startWebRtc()
        enableWebrtcNativeLogging()
        // Clears any disabled protocols before every run, so an earlier setting does not limit
        // this test.
        webRtcCompatibilityTest.disabledProtocols = setOf()

        webRtcCompatibilityTest
            .perform(
                peerConnectionFactory,
                { available ->
                    didPerformWebRtcTest = true

                    // Event subscriptions are made only after a successful test, so no readiness
                    // events are handled while WebRTC is unavailable.
                    if (available)
                        subscribeToEvents()

                    callback(available)

                },
                { errorHandler?.invoke(it) },
                onFinished
            )
    }

    override fun setClientAudioState(state: ServicesState) {
        // Only records the state; disposeAll reads it later to decide whether local audio must be
        // stopped.
        Timber.d(n_2.a(14417) + webRtcObject.localAudioState + n_2.a(14418) + state)
        webRtcObject.localAudioState = state
    }

    override fun setClientVideoState(state: ServicesState) {
        Timber.d(n_2.a(14420) + webRtcObject.localVideoState + n_2.a(14421) + state)
        webRtcObject.localVideoState = state
    }

    @Throws(InterruptedException::class)
    override fun startLocalAudio() {
        // Always passes false and SenderMode.DEFAULT; nothing happens when localAudio is null.
        webRtcObject.localAudio?.start(false, SenderMode.DEFAULT)
    }

    @Throws(InterruptedException::class)
    override fun startLocalVideo(usingFrontCamera: Boolean, senderMode: SenderMode) {
        Timber.d(n_2.a(14423) + usingFrontCamera + n_2.a(14424) + senderMode)
        // When localVideo is null the call is skipped, and no capture starts.
        webRtcObject.localVideo?.start(usingFrontCamera, senderMode)
    }

    @Throws(InterruptedException::class)
    override fun stopLocalAudio() {
        webRtcObject.localAudio?.stop()
    }

    @Throws(InterruptedException::class)
    override fun stopLocalVideo() {
        Timber.d(n_2.a(14425))
        webRtcObject.localVideo?.stop()
    }

    override fun switchCamera(frontCamera: Boolean?, callback: Action2<Boolean, String>) {
        // When localVideo is null, the call is skipped and the callback is never invoked.
        webRtcObject.localVideo?.switchCamera(frontCamera, callback)
    }

    override fun unmuteRemoteAudio() {
        // Unmutes whichever of the host and guest receivers exist, matching muteRemoteAudio.
        webRtcObject.localWebRtcReceiverHost?.unmuteAudio()
        webRtcObject.localWebRtcReceiverGuest?.unmuteAudio()
    }
}
