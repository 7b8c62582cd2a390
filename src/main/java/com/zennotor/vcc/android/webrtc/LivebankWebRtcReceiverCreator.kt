/*
 * Builds a fresh WebRTC receiver for one direction and returns it to the caller. It first makes a
 * TURN credential from the signalling ids, then disposes the receiver webRtcObject already holds
 * for that direction. It then constructs a LivebankWebRtcReceiver with the current TURN URL and
 * shared services, and attaches callbacks that update videoStateHelper from state messages. The
 * new receiver is not stored on webRtcObject here.
 */
package com.zennotor.vcc.android.webrtc

import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Singleton
import com.ailleron.timber.log.Timber
import com.zennotor.vcc.android.rest.WebRtcSignallingDto
import com.zennotor.vcc.android.webrtc.connection.LivebankWebRtcReceiver
import com.zennotor.vcc.android.webrtc.connection.WebRtcReceiver
import com.zennotor.vcc.android.webrtc.connection.WebRtcSignalling
import com.zennotor.vcc.android.webrtc.providers.WebRtcTurnAuthenticationProvider
import com.zennotor.vcc.android.webrtc.providers.WebRtcWaitForVideoDelayProvider
import com.zennotor.vcc.android.webrtc.turnurls.WebRtcTurnUrlManager
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider
import com.zennotor.vcc.shared.events.IInteractionEventAggregator
import com.zennotor.vcc.shared.interaction.IInteractionObject

import n.n_2

import org.json.JSONException
import org.json.JSONObject
import org.webrtc.PeerConnection

@Singleton
class LivebankWebRtcReceiverCreator
@Inject constructor(
    val webRtcProvider: IWebRtcProvider,
    val webRtcSignalling: WebRtcSignalling,
    val videoStateHelper: WebRtcVideoStateHelper,
    val webRtcObject: WebRtcObject,
    val interactionObject: IInteractionObject,
    val webRtcTurnUrlManager: WebRtcTurnUrlManager,
    val webRtcPresenter: WebRtcPresenter,
    val clientApplicationConfigurationProvider: IClientApplicationConfigurationProvider,
    val waitForVideoDelayProvider: WebRtcWaitForVideoDelayProvider,
    val interactionEventAggregator: IInteractionEventAggregator,
    private val webRtcTurnAuthenticationProvider: WebRtcTurnAuthenticationProvider
) :
    WebRtcReceiverCreator {
    override fun createReceiver(webRtcSignallingDto: WebRtcSignallingDto, directionId: String): WebRtcReceiver {

        // the second and fourth credential parts keep their defaults
        val webRtcTurnAuthenticationCredentialDto =
            webRtcTurnAuthenticationProvider.buildCredential(
                webRtcSignallingDto.connectionDirectionId,
                rtcPeerConnectionId = webRtcSignallingDto.rtcPeerConnectionId
            )

        // The state callback is cleared before dispose, so the old receiver cannot update
        // videoStateHelper while it is torn down. An unmatched direction disposes nothing.
        when (directionId) {
            n_2.a(17598) -> webRtcObject.localWebRtcReceiverHost?.apply {
                this.setChangeStateReceivedCallback(null)
                dispose()
            }

            n_2.a(17597) -> webRtcObject.localWebRtcReceiverGuest?.apply {
                setChangeStateReceivedCallback(null)
                dispose()
            }
        }

        Timber.d("${n_2.a(17599)}$directionId${n_2.a(17600)}${webRtcTurnAuthenticationCredentialDto}")
        // This variable holds the receiver for either direction, despite its name. The TURN URL is
        // read once here, so later changes in the manager do not reach this receiver, and
        // MAXBUNDLE puts all media on one transport.
        val localWebRtcReceiverGuest = LivebankWebRtcReceiver(
            webRtcTurnUrlManager.currentTurnUrl(),
            webRtcTurnAuthenticationCredentialDto,
            webRtcSignalling,
            bundlePolicy = PeerConnection.BundlePolicy.MAXBUNDLE,
            clientApplicationConfigurationProvider = clientApplicationConfigurationProvider,
            waitForVideoDelayProvider = waitForVideoDelayProvider,
            webRtcReceiverMetrics = webRtcProvider.webRtcReceiverMetrics,
            peerConnectionFactory = webRtcProvider.peerConnectionFactory,
            interactionEventAggregator = interactionEventAggregator,
            vccMediaServicesController = webRtcProvider.vccMediaServicesController,
            interactionObject = interactionObject,
            directionId = directionId,
            webRtcObject = webRtcObject,
            webRtcPresenter = webRtcPresenter
        )


        // Clears the callback on the receiver webRtcObject currently holds for this direction.
        // That makes the callback one-shot only when the stored receiver is this one.
        localWebRtcReceiverGuest.setGotRemoteStreamCallback {
            Timber.d("${n_2.a(31842)}$directionId")
            when (directionId) {
                n_2.a(31844) -> webRtcObject.localWebRtcReceiverHost?.setGotRemoteStreamCallback(
                    null
                )
                n_2.a(31843) -> webRtcObject.localWebRtcReceiverGuest?.setGotRemoteStreamCallback(
                    null
                )
            }
        }

        // it.data is parsed as JSON, and the boolean is read before the type string. For example,
        // a flag of true with the first type sets status to true, and the second type changes
        // nothing. A missing field or bad JSON throws JSONException, which is logged rather than
        // propagated.
        localWebRtcReceiverGuest.setChangeStateReceivedCallback {
            Timber.d("${n_2.a(31788)}$directionId${n_2.a(31789)}$it")
            try {
                val stateJson = JSONObject(it.data)
                val isPaused = stateJson.getBoolean(n_2.a(31790))
                when (stateJson.getString(n_2.a(31791))) {
                    n_2.a(31792) -> {
                        videoStateHelper.status = isPaused
                    }
                    n_2.a(31793) -> {
                    }
                }
            } catch (e: JSONException) {
                Timber.e("${n_2.a(31794)}${e}")
            }
        }

        Timber.d("${StringBuilder().append(n_2.a(17601))}$directionId")
        // The caller receives the receiver and must keep it if it is to be disposed later.
        return localWebRtcReceiverGuest
    }
}
