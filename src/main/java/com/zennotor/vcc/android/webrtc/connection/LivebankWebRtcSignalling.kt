/*
 * Carries WebRTC signalling between local peer connections and the remote side in both directions.
 * Outgoing offer, answer, ICE, state-change, reconnect, ping and client-ready messages are built
 * as WebRtcSignallingDto objects and handed to the media service on the io scheduler. Incoming
 * DTOs arrive on the injected event stream once initialize() has subscribed, are filtered by
 * isSignalToClient and are dispatched by type to the callbacks held here. Answer, ICE and
 * state-change callbacks are registered per credential, under the same "direction|peerId" key that
 * incoming DTOs produce. Offer callbacks are looked up by connectionDirectionAgentId() instead.
 */
package com.zennotor.vcc.android.webrtc.connection

import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Singleton
import com.ailleron.reactivex.Completable
import com.ailleron.reactivex.Observable
import com.ailleron.reactivex.schedulers.Schedulers
import com.ailleron.timber.log.Timber
import com.zennotor.util.extensions.subscribeWithDefaults
import com.zennotor.vcc.android.events.webrtc.SendWebRtcSignallingDataEvent
import com.zennotor.vcc.android.rest.InteractionType
import com.zennotor.vcc.android.rest.TurnUrl
import com.zennotor.vcc.android.rest.WebRtcSignallingDto
import com.zennotor.vcc.android.webrtc.connectionDirectionAgentId
import com.zennotor.vcc.android.webrtc.providers.WebRtcTurnAuthenticationProvider
import com.zennotor.vcc.shared.communication.service.IMediaService
import com.zennotor.vcc.shared.interaction.IInteractionObject
import strings.StringTable
import org.json.JSONObject

/**
 * Being a singleton, one instance and its callback maps are shared by every peer connection that
 * injects it.
 */
@Singleton
internal class LivebankWebRtcSignalling @Inject constructor(
    private val sendWebRtcSignallingDataEventStream: Observable<SendWebRtcSignallingDataEvent>,
    private val interactionObject: IInteractionObject,
    private val mediaService: IMediaService,
    private val webRtcTurnAuthenticationProvider: WebRtcTurnAuthenticationProvider
) : WebRtcSignalling {

    @Suppress("MemberVisibilityCanPrivate")
    companion object {
        @JvmField
        val ICE_TYPE_WAITING: String? = null

        @JvmField
        val ICE_TYPE_PING: String? = null

        @JvmField
        val ICE_TYPE_PONG: String? = null

        @JvmField
        val ICE_TYPE_RECONNECT: String? = null

        @JvmField
        val ICE_TYPE_OFFER: String? = null

        @JvmField
        val ICE_TYPE_ANSWER: String? = null

        @JvmField
        val ICE_TYPE_ICE: String? = null

        @JvmField
        val ICE_TYPE_CHANGE_STATE: String? = null

        init {
            StringTable.register(LivebankWebRtcSignalling::class.java, 745)
        }
    }

    /**
     * Set once the event stream has been subscribed, so repeated initialize() calls add no second
     * subscription.
     */
    private var initialized = false

    /**
     * Each single-slot callback below is invoked only if non-null. Otherwise the matching incoming
     * message is logged as a warning and dropped.
     */
    override var clientReadyCallback: (() -> Unit)? = null
    override var reconnectReceivedCallback: ((WebRtcSignallingDto) -> Unit)? = null
    /**
     * Keyed by msg.connectionDirectionAgentId(), unlike the three private maps, which use the
     * createKeyFromDto form.
     */
    override var offerReceivedCallbackMap: MutableMap<String, (WebRtcSignallingDto) -> Unit> = mutableMapOf()
    /**
     * Holds at most one callback per key: registering again replaces the old one, and null removes
     * it.
     */
    private val answerReceivedCallbacks: MutableMap<String, (WebRtcSignallingDto) -> Unit> = mutableMapOf()
    private val changeStateReceivedCallbacks: MutableMap<String, (WebRtcSignallingDto) -> Unit> = mutableMapOf()
    override var pongReceivedCallback: ((WebRtcSignallingDto) -> Unit)? = null
    private val iceReceivedCallbacks: MutableMap<String, (WebRtcSignallingDto) -> Unit> = mutableMapOf()

    private val separator = '|'
    /**
     * Builds the same key that createKeyFromDto gives for DTOs this class sends with that
     * credential. For direction "d" and peer id "p", both give "d|p", so a reply carrying those
     * ids finds the callback.
     */
    private fun createKeyFromCredential(credentials: String) =
        webRtcTurnAuthenticationProvider.getConnectionDirectionFromCredential(credentials) +
                separator +
                webRtcTurnAuthenticationProvider.getRtcPeerConnectionIdFromCredential(credentials)

    private fun createKeyFromDto(dto: WebRtcSignallingDto) =
        (dto.connectionDirectionId + separator + dto.rtcPeerConnectionId)

    /**
     * Each DTO built here is logged at debug level before it is returned.
     */
    private fun createWebRtcSignallingDto(
        connectionDirectionId: String,
        type: String,
        data: String,
        rtcPeerConnectionId: String
    ) =
        WebRtcSignallingDto().apply {
            this.connectionDirectionId = connectionDirectionId
            this.type = type
            this.data = data
            this.rtcPeerConnectionId = rtcPeerConnectionId
        }.also { Timber.d(StringTable.lookup(24684), it) }

    /**
     * Two message types always pass. Every other type needs connectionDirectionId to split into
     * exactly two parts, one of which equals a fixed value. A null id becomes an empty list, and a
     * three-part id is rejected. Both are logged as errors and return false.
     */
    private fun isSignalToClient(msg: WebRtcSignallingDto): Boolean {
        return when (msg.type) {
            StringTable.lookup(24685) -> true
            StringTable.lookup(24686) -> true
            else -> (msg.connectionDirectionId?.split(StringTable.lookup(24687))
                ?: emptyList()).let {
                    if (it.size == 2) return it.contains(StringTable.lookup(24688))
                    Timber.e(StringTable.lookup(24689) + msg.connectionDirectionId)
                    return false
                }
        }
    }

    /**
     * Highest leading peer-connection number accepted so far, per agent key, so that offers older
     * than the latest one can be discarded.
     */
    private val lastOfferRtcPeerIds = mutableMapOf<String, Int>()

    /**
     * Runs on an io thread from the subscription made in initialize(). Messages that fail
     * isSignalToClient are only logged at verbose level.
     */
    private fun receiveRemoteSignallingData(msg: WebRtcSignallingDto) {
        Timber.d(StringTable.lookup(24690) + msg)
        if (isSignalToClient(msg)) {
            when (msg.type) {
                StringTable.lookup(24692) -> {
                    Timber.d(StringTable.lookup(24693) + msg)
                    if (clientReadyCallback == null) Timber.w(StringTable.lookup(24694))
                    else try {
                        // Exceptions thrown by a callback are caught and logged, so they don't
                        // reach the subscription.
                        clientReadyCallback!!.invoke()
                    } catch (e: Exception) {
                        Timber.e(StringTable.lookup(24695) + e)
                    }
                }
                StringTable.lookup(24696) -> {
                    Timber.d(StringTable.lookup(24697) + msg)
                    if (reconnectReceivedCallback != null)
                        try {
                            reconnectReceivedCallback!!.invoke(msg)
                        } catch (ex: Exception) {
                            Timber.e(StringTable.lookup(24699) + ex.localizedMessage + StringTable.lookup(24700) + ex)
                        }
                    else
                        Timber.w(StringTable.lookup(24698))
                }
                StringTable.lookup(24709) -> {
                    Timber.d(StringTable.lookup(24710) + msg)
                    // The property is copied to a local before the null check. Unlike the other
                    // branches, this call has no try/catch around it.
                    val callback = pongReceivedCallback
                    if (callback != null)
                        callback.invoke(msg)
                    else
                        Timber.w(StringTable.lookup(24711))
                }
                StringTable.lookup(24701) -> {
                    Timber.d(StringTable.lookup(24702) + msg)
                    // Only the part of rtcPeerConnectionId before the separator is used, and it
                    // must parse as an Int.
                    val newRtcPeerId = msg.rtcPeerConnectionId.split(StringTable.lookup(24704)).first().toInt()
                    val key = msg.connectionDirectionAgentId()
                    val lastRtcPeerId = lastOfferRtcPeerIds[key] ?: 0
                    // Equal ids are accepted. With nothing stored the baseline is 0. After an
                    // offer with 5, an offer with 4 is dropped, while 5 or 6 is passed on and
                    // stored.
                    if (newRtcPeerId < lastRtcPeerId)
                        Timber.w(StringTable.lookup(24705) + newRtcPeerId + StringTable.lookup(24706) + lastRtcPeerId)
                    else {
                        // The id is stored before the callback is looked up, so it counts even
                        // when no callback is registered.
                        lastOfferRtcPeerIds[key] = newRtcPeerId
                        offerReceivedCallbackMap[key].let {
                            if (it == null) Timber.w(StringTable.lookup(24708))
                            else try {
                                it.invoke(msg)
                            } catch (e: Exception) {
                                Timber.e(StringTable.lookup(24707) + e)
                            }
                        }
                    }
                }
                StringTable.lookup(24716) -> {
                    Timber.d(StringTable.lookup(24717) + msg)
                    // Rebuilt from the DTO's own fields, so it matches only a callback registered
                    // with a credential giving the same direction and peer id.
                    val key = createKeyFromDto(msg)
                    if (answerReceivedCallbacks[key] == null)
                        // The warning includes the current map size, which shows whether any
                        // answer callbacks are registered.
                        Timber.w(StringTable.lookup(24718) + key + StringTable.lookup(24719) + answerReceivedCallbacks.size)
                    else try {
                        answerReceivedCallbacks[key]!!.invoke(msg)
                    } catch (e: Exception) {
                        Timber.e(StringTable.lookup(24720) + e)
                    }
                }
                StringTable.lookup(24712) -> {
                    Timber.d(StringTable.lookup(24713) + msg)
                    val key = createKeyFromDto(msg)
                    // containsKey is checked first, which makes the following !! safe for this
                    // single-threaded path.
                    if (!iceReceivedCallbacks.containsKey(key)) Timber.w(StringTable.lookup(24714) + key)
                    else try {
                        iceReceivedCallbacks[key]!!.invoke(msg)
                    } catch (e: Exception) {
                        Timber.e(StringTable.lookup(24715) + e)
                    }
                }
                StringTable.lookup(24721) -> {
                    Timber.d(StringTable.lookup(24722) + msg)
                    // Same lookup pattern as ICE: a key miss logs a warning, and a callback
                    // failure logs an error.
                    val key = createKeyFromDto(msg)
                    if (!changeStateReceivedCallbacks.containsKey(key)) Timber.w(StringTable.lookup(24723) + key)
                    else try {
                        changeStateReceivedCallbacks[key]!!.invoke(msg)
                    } catch (e: Exception) {
                        Timber.e(StringTable.lookup(24724) + e)
                    }
                }
                else -> Timber.e(StringTable.lookup(24725) + msg.type)
            }
        } else Timber.v(StringTable.lookup(24691) + msg)
    }

    /**
     * Fire-and-forget: returns before delivery. A failure reported by the media service only
     * reaches the error logger passed to subscribeWithDefaults.
     */
    private fun send(dto: WebRtcSignallingDto) {
        Timber.d(StringTable.lookup(24726) + dto.type + StringTable.lookup(24727) + dto.data + StringTable.lookup(24728) + createKeyFromDto(dto))

        // Once the interaction is finishing, outgoing messages are dropped with a warning and
        // never reach the media service.
        if (interactionObject.isInteractionAboutFinishing()) {
            Timber.w(StringTable.lookup(24729) + dto.type + StringTable.lookup(24730) + dto.rtcPeerConnectionId + dto.connectionDirectionId + StringTable.lookup(24731))
            return
        }

        // Adapts the media service's success/error callbacks to a Completable, so the send can be
        // moved onto Schedulers.io().
        Completable.create { emitter ->
            Timber.d(StringTable.lookup(34228))
            mediaService.sendWebRtcSignallingData(dto, {
                emitter.onComplete()
                Timber.d(StringTable.lookup(23803))
            }, {
                emitter.onError(it)
                Timber.d(StringTable.lookup(23731) + it)
            })
        }
            .subscribeOn(Schedulers.io())
            .subscribeWithDefaults({ e ->
                Timber.e(StringTable.lookup(34224) + e)
            })
    }

    override fun initialize() {
        if (initialized) return

        // The subscription is not kept, so it lasts for the life of the stream. observeOn moves
        // each message's handling onto an io thread.
        sendWebRtcSignallingDataEventStream
            .observeOn(Schedulers.io())
            .subscribeWithDefaults(onNext = { x ->
                Timber.d(StringTable.lookup(45798) + x)
                receiveRemoteSignallingData(x.webRtcSignallingDto)
            })

        initialized = true
    }

    override fun sendClientReady(turnUrl: TurnUrl) {

        Timber.d(StringTable.lookup(24743))
        // Clearing the offer history lets a new session's offers start again from the 0 baseline
        // instead of being compared with ids from an earlier connection.
        lastOfferRtcPeerIds.clear()
        // The same fixed value fills both the direction and the peer-id fields. The TURN server's
        // ip is the payload.
        val msg = createWebRtcSignallingDto(
            StringTable.lookup(24745),
            StringTable.lookup(24746),
            turnUrl.ip,
            StringTable.lookup(24745)
        )
        send(msg)
    }

    override fun sendOffer(credentials: String, offerData: JSONObject) {
        // Direction and peer id come from the credential, so replies can be routed back through
        // the keys made by createKeyFromCredential.
        val msg = createWebRtcSignallingDto(
            webRtcTurnAuthenticationProvider.getConnectionDirectionFromCredential(credentials),
            StringTable.lookup(24754),
            offerData.toString(),
            webRtcTurnAuthenticationProvider.getRtcPeerConnectionIdFromCredential(credentials)
        )
        send(msg)
    }

    override fun sendAnswer(credentials: String, answerData: JSONObject) {
        // Built the same way as an offer, so the remote side receives the same direction and peer
        // id.
        val msg = createWebRtcSignallingDto(
            webRtcTurnAuthenticationProvider.getConnectionDirectionFromCredential(credentials),
            StringTable.lookup(24737),
            answerData.toString(),
            webRtcTurnAuthenticationProvider.getRtcPeerConnectionIdFromCredential(credentials)
        )
        send(msg)
    }

    override fun sendIce(credential: String, iceData: JSONObject) {
        // Each ICE JSON object is sent as its own message, serialised with toString().
        val msg = createWebRtcSignallingDto(
            webRtcTurnAuthenticationProvider.getConnectionDirectionFromCredential(credential),
            StringTable.lookup(24750),
            iceData.toString(),
            webRtcTurnAuthenticationProvider.getRtcPeerConnectionIdFromCredential(credential)
        )
        send(msg)
    }

    override fun sendPing(interactionType: InteractionType) {
        Timber.d(StringTable.lookup(24756))
        // Like client-ready, this uses one fixed value for both routing fields. The payload is the
        // interaction type's numeric value as text.
        val msg = createWebRtcSignallingDto(
            StringTable.lookup(24757),
            StringTable.lookup(24758),
            interactionType.value.toString(),
            StringTable.lookup(24757)
        )
        send(msg)
    }

    override fun sendChangeState(credential: String, state: JSONObject) {
        // The state JSON is sent as-is. The remote side replies through the state-change callback
        // registered for this credential.
        val msg = createWebRtcSignallingDto(
            webRtcTurnAuthenticationProvider.getConnectionDirectionFromCredential(credential),
            StringTable.lookup(24741),
            state.toString(),
            webRtcTurnAuthenticationProvider.getRtcPeerConnectionIdFromCredential(credential)
        )
        send(msg)
    }

    override fun sendReconnectRequest(credential: String) {
        // The payload is a fixed string, not JSON. Only the routing fields come from the
        // credential.
        val msg = createWebRtcSignallingDto(
            webRtcTurnAuthenticationProvider.getConnectionDirectionFromCredential(credential),
            StringTable.lookup(24760),
            StringTable.lookup(24761),
            webRtcTurnAuthenticationProvider.getRtcPeerConnectionIdFromCredential(credential)
        )
        send(msg)
    }

    /**
     * Passing null unregisters the callback. The debug log records whether the call was a removal.
     */
    override fun setAnswerReceivedCallback(credential: String, callback: ((WebRtcSignallingDto) -> Unit)?) {
        val key = createKeyFromCredential(credential)
        Timber.d(StringTable.lookup(24763) + key + StringTable.lookup(24764) + (callback == null))
        if (callback != null)
            answerReceivedCallbacks[key] = callback
        else
            answerReceivedCallbacks.remove(key)
    }

    /**
     * Same register-or-remove rule as the answer callbacks, for the state-change map.
     */
    override fun setChangeStateReceivedCallback(credential: String, callback: ((WebRtcSignallingDto) -> Unit)?) {
        val key = createKeyFromCredential(credential)
        Timber.d(StringTable.lookup(24766) + key + StringTable.lookup(24767) + (callback == null))
        if (callback != null)
            changeStateReceivedCallbacks[key] = callback
        else
            changeStateReceivedCallbacks.remove(key)
    }

    /**
     * Same register-or-remove rule, for the map read by the ICE branch of
     * receiveRemoteSignallingData.
     */
    override fun setIceReceivedCallback(credential: String, callback: ((WebRtcSignallingDto) -> Unit)?) {
        val key = createKeyFromCredential(credential)
        Timber.d(StringTable.lookup(24769) + key + StringTable.lookup(24770) + (callback == null))
        if (callback != null)
            iceReceivedCallbacks[key] = callback
        else
            iceReceivedCallbacks.remove(key)
    }
}
