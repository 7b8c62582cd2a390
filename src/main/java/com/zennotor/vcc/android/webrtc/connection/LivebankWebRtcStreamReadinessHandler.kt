/*
 * Holds one streaming start-up block until the remote side is marked available, then runs it. The
 * shared state is the available flag and the single pending block, both guarded by lock.
 * setAvailable is reached directly or through the signalling's client-ready callback, which the
 * init block sets; it raises the flag and takes whatever block is waiting.
 * startStreamingBlockWhenReady runs, stores or clears a block, and every block is invoked only
 * after the lock is released. tryToSendClientReady sends the ready message only while the
 * interaction is not finishing and a TURN url has been chosen.
 */
package com.zennotor.vcc.android.webrtc.connection

import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Singleton
import com.ailleron.timber.log.Timber
import com.zennotor.vcc.android.webrtc.turnurls.WebRtcTurnUrlManager
import com.zennotor.vcc.shared.interaction.IInteractionObject

@Singleton
internal class LivebankWebRtcStreamReadinessHandler @Inject constructor(
    private val webRtcSignalling: LivebankWebRtcSignalling,
    private val webRtcTurnUrlManager: WebRtcTurnUrlManager,
    private val interactionObject: IInteractionObject
) : WebRtcStreamReadinessHandler {

    private val lock = Any()
    private var available = false
    private var pendingBlock: (() -> Unit)? = null

    init {
        // The agent's own ready message makes the stream available as well.
        webRtcSignalling.clientReadyCallback = { setAvailable() }
    }

    override fun setAvailable() {
        val block = synchronized(lock) {
            available = true
            // Reads the pending block and empties the slot in one locked step, so a stored block
            // runs once here and a later call finds nothing.
            pendingBlock.also { pendingBlock = null }
        }
        Timber.d("WebRTC stream available, pending block: ${block != null}")
        // Invoked outside the lock, so the block's own work never runs while the lock is held.
        block?.invoke()
    }

    override fun tryToSendClientReady() {
        if (interactionObject.isInteractionAboutFinishing()) {
            Timber.w("client ready not sent: interaction is finishing")
            return
        }
        val turnUrl = webRtcTurnUrlManager.currentTurnUrl()
        if (turnUrl == null) {
            Timber.w("client ready not sent: no TURN url chosen")
            return
        }
        webRtcSignalling.sendClientReady(turnUrl)
    }

    override fun startStreamingBlockWhenReady(block: (() -> Unit)?) {
        val runNow = synchronized(lock) {
            when {
                // A null block cancels a stored block, whether or not the remote side is already
                // available.
                block == null -> {
                    pendingBlock = null
                    null
                }
                available -> block
                else -> {
                    pendingBlock = block
                    null
                }
            }
        }
        runNow?.invoke()
    }
}
