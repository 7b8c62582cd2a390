/*
 * Wires WebRTC media into a room session: `initilize` copies the media controller, peer connection
 * factory and metrics from `IWebRtcProvider` into lateinit fields, so it must run before
 * `startWebRtc`. `startWebRtc` attaches local audio and video objects to the shared
 * `WebRtcObject`, registers offer handlers for two receiver connections plus a reconnect handler
 * on `WebRtcSignalling`, creates the local media stream, and subscribes to room-party changes.
 * When the party with role ordinal 4 joins or leaves, its players and sender are created or torn
 * down. `closeWebRtc` drops the subscriptions, cancels two sender timers and detaches the
 * interaction listener.
 */
package com.zennotor.vcc.android.webrtc

import android.content.Context
import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Singleton
import com.ailleron.reactivex.Observable
import com.ailleron.reactivex.disposables.CompositeDisposable
import com.ailleron.timber.log.Timber
import com.zennotor.util.extensions.subscribeWithDefaults
import com.zennotor.vcc.android.business.ServicesState
import com.zennotor.vcc.android.business.ServicesType
import com.zennotor.vcc.android.business.VccMediaServicesController
import com.zennotor.vcc.android.components.interaction.callbacks.InteractionChangedListener
import com.zennotor.vcc.android.events.webrtc.RoomActivePartiesCollectionChangedEvent
import com.zennotor.vcc.android.interaction.upgrade.UpgradeController
import com.zennotor.vcc.android.rest.InteractionType
import com.zennotor.vcc.android.rest.RoomActivePartiesCollectionChangeType
import com.zennotor.vcc.android.webrtc.connection.WebRtcSignalling
import com.zennotor.vcc.android.webrtc.connection.WebRtcStreamReadinessHandler
import com.zennotor.vcc.android.webrtc.turnurls.WebRtcTurnUrlManager
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.WebRtcReceiverMetrics
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.WebRtcSenderMetrics
import com.zennotor.vcc.shared.media.video.VideoStreamingConfig
import n.n_2
import org.json.JSONException
import org.json.JSONObject
import org.webrtc.PeerConnectionFactory

/**
 * As a singleton, the offer-id counters and the disposable container outlive each
 * `startWebRtc`/`closeWebRtc` cycle.
 */
@Singleton
internal class LivebankWebRtcInitializer @Inject constructor(
    private val webRtcProvider: IWebRtcProvider,
    private val webRtcSignalling: WebRtcSignalling,
    private val videoStateHelper: WebRtcVideoStateHelper,
    private val webRtcStreamReadinessHandler: WebRtcStreamReadinessHandler,
    private val webRtcObject: WebRtcObject,
    private val context: Context,
    private val videoStreamingConfig: VideoStreamingConfig,
    private val webRtcSenderCreator: WebRtcSenderCreator,
    private val webRtcReceiverCreator: WebRtcReceiverCreator,
    private val roomActivePartiesCollectionChangedEventStream: Observable<RoomActivePartiesCollectionChangedEvent>,
    private val webRtcTurnUrlManager: WebRtcTurnUrlManager,
    private val upgradeController: UpgradeController
) : WebRtcInitializer, InteractionChangedListener {
    /**
     * Assigned only in `initilize`; reading any of these four before that call throws
     * `UninitializedPropertyAccessException`.
     */
    private lateinit var vccMediaServicesController: VccMediaServicesController
    private lateinit var peerConnectionFactory: PeerConnectionFactory
    private lateinit var webRtcReceiverMetrics: WebRtcReceiverMetrics
    private lateinit var webRtcSenderMetrics: WebRtcSenderMetrics

    /**
     * Holds the room-party subscription; `clear()` disposes it but leaves the container usable, so
     * `startWebRtc` can subscribe again.
     */
    private val subscriptions = CompositeDisposable()

    /**
     * Highest accepted offer id per receiver connection. Starting at 0 means an offer whose id is
     * 0 or negative is never accepted. These are not reset in `closeWebRtc`.
     */
    private var lastRtcHostPeerConnectionId = 0L
    private var lastRtcGuestPeerConnectionId = 0L

    override fun initilize() {
        this.vccMediaServicesController = webRtcProvider.vccMediaServicesController
        this.peerConnectionFactory = webRtcProvider.peerConnectionFactory

        this.webRtcReceiverMetrics = webRtcProvider.webRtcReceiverMetrics
        this.webRtcSenderMetrics = webRtcProvider.webRtcSenderMetrics
    }

    /**
     * Uses `peerConnectionFactory`, so `initilize` must have been called first. Handlers are
     * stored by key in the signalling callback map, so calling this again replaces them rather
     * than adding duplicates.
     */
    override fun startWebRtc() {
        // attach all required connection related classes
        this.webRtcObject.localAudio = LivebankWebRtcLocalAudio(
            this.webRtcObject,
            this.webRtcStreamReadinessHandler,
            this.webRtcSignalling,
            this.context,
            this.webRtcProvider,
            this.videoStreamingConfig,
            this.peerConnectionFactory,
            this.webRtcSenderCreator
        )
        this.webRtcObject.localVideo = LivebankWebRtcLocalVideo(
            this.webRtcObject,
            this.webRtcStreamReadinessHandler,
            this.webRtcSignalling,
            this.context,
            this.webRtcProvider,
            this.videoStreamingConfig,
            this.peerConnectionFactory,
            this.webRtcSenderCreator
        )


        // Host offers are accepted only when the id after the last separator is strictly greater
        // than the last accepted one. With last = 3, an offer ending in 5 is handled and last
        // becomes 5; a repeat of 5 or a late 4 is ignored. A non-numeric suffix makes `toLong`
        // throw `NumberFormatException`.
        this.webRtcSignalling.offerReceivedCallbackMap[n_2.a(31256)] = { rtcSignalling ->
            Timber.d(n_2.a(36696))

            val rtcPeerConnectionId = rtcSignalling.rtcPeerConnectionId.split(n_2.a(36698)).last().toLong()

            if (rtcPeerConnectionId > this.lastRtcHostPeerConnectionId) {
                // The counter is advanced before the JSON is parsed, so an offer whose data fails
                // to parse still blocks later offers carrying the same id.
                this.lastRtcHostPeerConnectionId = rtcPeerConnectionId

                // Only the host path creates the local audio track before its receiver is built.
                webRtcObject.localAudio?.createLocalAudioTrack()

                this.webRtcObject.localWebRtcReceiverHost =
                        this.webRtcReceiverCreator.createReceiver(rtcSignalling, n_2.a(36699))

                // A malformed body, or a missing or non-boolean flag, makes `getBoolean` or the
                // constructor throw `JSONException`. It is only logged, and the receiver created
                // above stays in place without having seen the offer.
                try {
                    val jsonData = JSONObject(rtcSignalling.data)
                    this.videoStateHelper.status = jsonData.getBoolean(n_2.a(36700))
                    this.webRtcObject.localWebRtcReceiverHost?.offerReceived(jsonData)
                } catch (ex: JSONException) {
                    Timber.e(n_2.a(36701) + ex)
                }
            }
        }

        // Same id filtering as the host handler, but against its own counter, so host and guest
        // ids advance independently.
        this.webRtcSignalling.offerReceivedCallbackMap[n_2.a(31257)] = {  rtcSignalling ->
            Timber.d(n_2.a(21250))

            val rtcPeerConnectionId = rtcSignalling.rtcPeerConnectionId.split(n_2.a(21252)).last().toLong()
            if (rtcPeerConnectionId > this.lastRtcGuestPeerConnectionId) {
                this.lastRtcGuestPeerConnectionId = rtcPeerConnectionId
                this.webRtcObject.localWebRtcReceiverGuest =
                        this.webRtcReceiverCreator.createReceiver(rtcSignalling, n_2.a(21253))

                try {
                    val jsonData = JSONObject(rtcSignalling.data)
                    this.videoStateHelper.status = jsonData.getBoolean(n_2.a(21254))
                    this.webRtcObject.localWebRtcReceiverGuest?.offerReceived(jsonData)
                } catch (ex: JSONException) {
                    Timber.e(n_2.a(21255) + ex)
                }
            }
        }

        // A reconnect request restarts the sender timer under the id that `mapToReconnectId`
        // derives from the connection direction.
        this.webRtcSignalling.reconnectReceivedCallback = { rtcSignalling ->
            Timber.d(n_2.a(51007) + rtcSignalling)
            this.webRtcSenderCreator.startTimer(rtcSignalling.connectionDirectionId.mapToReconnectId())
        }


        // Built from the provider's factory directly rather than the cached field.
        webRtcObject.localMediaStream =
            webRtcProvider.peerConnectionFactory.createLocalMediaStream(n_2.a(31258))

        // react to parties joining or leaving the room
        subscriptions.add(roomActivePartiesCollectionChangedEventStream.subscribeWithDefaults {
            // Each room-party change is routed through the role check below.
            onActivePartiesChanged(it)
        })

        this.upgradeController.attachInteractionChangedListener(this)
    }

    override fun closeWebRtc() {
        // Only the two timers named here are cancelled; the local media objects set in
        // `startWebRtc` remain on `webRtcObject`.
        this.subscriptions.clear()
        this.webRtcSenderCreator.cancelTimer(n_2.a(31253))
        this.webRtcSenderCreator.cancelTimer(n_2.a(31254))
        this.upgradeController.detachInteractionChangedListener(this)
    }

    override fun onInteractionChanged() {}

    override fun askUserForInteractionTypeChange(interactionType: InteractionType) {}

    override fun clearAllNewChatMessageNotifications() {
    }

    /**
     * Only an Audio to Video upgrade while client audio is running starts the sender timer; every
     * other transition is just logged.
     */
    override fun updateInteractionType(interactionType: InteractionType, previousInteractionType: InteractionType) {
        Timber.d(n_2.a(31262), interactionType, previousInteractionType)
        if (interactionType == InteractionType.Video && previousInteractionType == InteractionType.Audio) {
            if (vccMediaServicesController.isClientAudioRunning())
                this.webRtcSenderCreator.startTimer(n_2.a(31264))
        }
    }

    private fun onActivePartiesChanged(e: RoomActivePartiesCollectionChangedEvent) {
        Timber.d(n_2.a(31245) + e.dto)
        val partyRole = e.dto.changedParty.partyRole
        // roles are matched by their declaration order
        when (partyRole?.ordinal) {
            // Roles are matched by their declaration order: ordinals 0 to 3 need no action, 4 is
            // handled, and a null role or a higher ordinal throws.
            0, 1, 2, 3 -> {
            }

            4 -> {
                onAgentGuestPartChanged(e.dto.changeType)
            }
            else -> throw IllegalArgumentException(n_2.a(31248) + partyRole)
        }
    }

    /**
     * The same media-type key is used for every player, sender and listener call, so add and
     * remove target the same resources.
     */
    private fun onAgentGuestPartChanged(changeType: RoomActivePartiesCollectionChangeType) {
        val rtcMediaType = n_2.a(31250)
        when (changeType) {
            // Players are created before the sender, and the client-ready signal is sent last,
            // carrying the current TURN URL; a null URL makes `!!` throw.
            RoomActivePartiesCollectionChangeType.Added -> {
                vccMediaServicesController.createAgentGuestPlayers()

                webRtcSenderCreator.createSender(rtcMediaType)
                webRtcSignalling.sendClientReady(webRtcTurnUrlManager.currentTurnUrl()!!)
            }

            // Players are stopped and their resolution reset before listeners are told that audio
            // and video stopped; only then are the players removed and the guest sender disposed.
            RoomActivePartiesCollectionChangeType.Removed -> {
                vccMediaServicesController.stopAgentAudioPlayer(rtcMediaType)
                vccMediaServicesController.stopAgentVideoPlayer(rtcMediaType)
                vccMediaServicesController.resetAgentVideoPlayerLastRequestedResolution(rtcMediaType)
                vccMediaServicesController.notifyConsultantMediaChangedListeners(
                    ServicesType.AUDIO,
                    ServicesState.STOPPED,
                    rtcMediaType
                )
                vccMediaServicesController.notifyConsultantMediaChangedListeners(
                    ServicesType.VIDEO,
                    ServicesState.STOPPED,
                    rtcMediaType
                )

                vccMediaServicesController.removeAgentGuestPlayers()

                //release the agent guest peer connection
                this.webRtcObject.localWebRtcSenderGuest?.dispose()
            }
            else -> throw IllegalArgumentException(n_2.a(31251) + changeType)
        }
    }

    companion object {
        init {
            n_2.a(LivebankWebRtcInitializer::class.java, 211)
        }

        @JvmField
        val LOCAL_MEDIA_STREAM_ID: String? = null
    }
}
