/*
 * Runs one interaction channel over a single WebSocket and keeps it connected. startPublishing
 * opens the socket through connect(). The socket listener passes incoming frames to deliver() and
 * reports a lost or refused connection to connectionLost(), which clears the socket and calls
 * scheduleReconnect(). That method waits for the policy's delay on a new thread and connects
 * again, counting attempts until the policy's maximum closes the channel. The lock keeps the
 * webSocket field consistent between connect, loss and close, so events from an old socket and a
 * concurrent close cannot install or reopen a socket.
 */
package com.zennotor.vcc.business.communication

import com.ailleron.timber.log.Timber
import com.ailleron.ws.client.WebSocket
import com.ailleron.ws.client.WebSocketAdapter
import com.ailleron.ws.client.WebSocketException
import com.ailleron.ws.client.WebSocketFrame
import com.zennotor.util.nio.DataListener
import com.zennotor.util.serializationstream.ByteSerializable
import com.zennotor.util.serializationstream.SerializationStream
import com.zennotor.util.threading.ISafeThreadFactory
import com.zennotor.vcc.shared.communication.IChannel
import com.zennotor.vcc.shared.communication.IInteractionChannelsMonitoring
import com.zennotor.vcc.shared.communication.KawasakiWebSocketFactory
import com.zennotor.vcc.shared.communication.queueing.ITcpChannelModifierFactory
import com.zennotor.vcc.shared.statistics.IVccStatisticsAggregator
import com.zennotor.vcc.shared.transmission.TransmissionContentTypes
import java.nio.charset.StandardCharsets

/**
 * Interaction channel over a WebSocket. Text frames (the callback channel's JSON) and binary
 * frames (media) are both handed to the listener as bytes. A connection that drops while the
 * channel is open is reconnected with the policy's delays; after the last attempt the channel is
 * reported failed and closed.
 */
class WebSocketInteractionChannel(
    override val transmissionContentType: TransmissionContentTypes,
    private val uri: String,
    private val headers: Map<String, String>,
    private val webSocketFactory: KawasakiWebSocketFactory,
    private val channelPolicy: ITcpChannelModifierFactory,
    private val statisticsAggregator: IVccStatisticsAggregator,
    private val threadFactory: ISafeThreadFactory
) : IChannel {

    private val lock = Any()
    /**
     * Null between a loss and the next connect. A non-null value means a connect was already
     * started, so startPublishing and the reconnect thread skip connecting.
     */
    private var webSocket: WebSocket? = null
    private var dataListener: DataListener? = null
    private var monitoring: IInteractionChannelsMonitoring? = null

    /**
     * Only close sets this, and nothing sets it back to false, so a closed channel cannot be
     * started or reconnected again.
     */
    @Volatile
    private var closed = false

    /**
     * Frames that arrive while this is false, either before startPublishing or after close, are
     * counted in the statistics but not delivered.
     */
    @Volatile
    private var publishing = false

    /**
     * Counts attempts since the last successful connection. onConnected resets it and reports the
     * reconnect finished only when it was above zero, so the first connection reports nothing.
     */
    @Volatile
    private var reconnectAttempt = 0

    override val isOpen: Boolean
        get() = !closed && webSocket?.isOpen == true

    fun setMonitoring(interactionChannelsMonitoring: IInteractionChannelsMonitoring) {
        monitoring = interactionChannelsMonitoring
        interactionChannelsMonitoring.registerChannel(transmissionContentType)
    }

    /**
     * Both initializers write to this one field, so the channel has a single listener and the
     * later call replaces the earlier one.
     */
    override fun initializeCallbackDataReadyHandler(dataListener: DataListener) {
        this.dataListener = dataListener
    }

    override fun initializeMediaDataReadyHandler(dataListener: DataListener) {
        this.dataListener = dataListener
    }

    override fun startPublishing() {
        if (closed) {
            Timber.w("Channel %s is closed, not started", transmissionContentType)
            return
        }
        // publishing is set before connecting so frames from the new socket are delivered. The
        // null check keeps a repeated startPublishing from opening a second socket.
        publishing = true
        val started = synchronized(lock) {
            webSocket != null || connect()
        }
        // A socket that could not even be created goes straight into the reconnect attempts.
        if (!started) scheduleReconnect()
    }

    /**
     * Opens a new socket (called under lock); false when the socket cannot even be created, for
     * example with a malformed address.
     */
    private fun connect(): Boolean {
        return try {
            val socket = webSocketFactory.createSocket(uri, channelPolicy.connectionTimeoutMs)
            headers.forEach { (name, value) -> socket.addHeader(name, value) }
            socket.addListener(webSocketListener)
            // The field is set before connectAsynchronously, so that events from this socket match
            // webSocket in connectionLost and are not ignored as coming from a replaced socket.
            webSocket = socket
            Timber.d("Channel %s connecting to %s", transmissionContentType, uri)
            socket.connectAsynchronously()
            true
        } catch (e: Exception) {
            Timber.e(e, "Channel %s cannot connect to %s", transmissionContentType, uri)
            channelPolicy.reportChannelError(e, true)
            false
        }
    }

    /**
     * Receives the socket's events: frames are handed to the data listener, a lost or refused
     * connection starts the reconnect attempts.
     */
    val webSocketListener = object : WebSocketAdapter() {
        override fun onConnected(websocket: WebSocket, headers: MutableMap<String, MutableList<String>>?) {
            Timber.i("Channel %s connected", transmissionContentType)
            if (reconnectAttempt > 0) {
                reconnectAttempt = 0
                monitoring?.handleChannelReconnectFinished(transmissionContentType)
            }
        }

        override fun onTextMessage(websocket: WebSocket, text: String) {
            deliver(text.toByteArray(StandardCharsets.UTF_8))
        }

        override fun onBinaryMessage(websocket: WebSocket, binary: ByteArray) {
            deliver(binary)
        }

        override fun onConnectError(websocket: WebSocket, exception: WebSocketException) {
            Timber.w(exception, "Channel %s could not connect", transmissionContentType)
            connectionLost(websocket)
        }

        // onError only reports to the policy. It neither clears the socket nor schedules a
        // reconnect; only onConnectError and onDisconnected do that.
        override fun onError(websocket: WebSocket, cause: WebSocketException) {
            Timber.w(cause, "Channel %s error", transmissionContentType)
            channelPolicy.reportChannelError(cause, true)
        }

        override fun onDisconnected(
            websocket: WebSocket,
            serverCloseFrame: WebSocketFrame?,
            clientCloseFrame: WebSocketFrame?,
            closedByServer: Boolean
        ) {
            Timber.i("Channel %s disconnected (by server: %s)", transmissionContentType, closedByServer)
            connectionLost(websocket)
        }
    }

    private fun deliver(bytes: ByteArray) {
        // Bytes are counted before the checks, so dropped frames still show up in the received
        // statistics.
        statisticsAggregator.addReceivedBytes(transmissionContentType, bytes.size)
        val listener = dataListener
        if (!publishing || listener == null) {
            Timber.w("Channel %s dropped a frame of %d bytes: not publishing", transmissionContentType, bytes.size)
            return
        }
        listener.dataReceived(SerializationStream(bytes))
    }

    private fun connectionLost(websocket: WebSocket) {
        synchronized(lock) {
            // Only the current socket's loss counts; a replaced socket is ignored.
            if (closed || websocket !== webSocket) return
            // After the field is cleared, a later event from the same socket no longer matches,
            // and the reconnect thread sees that a new connect is needed.
            webSocket = null
        }
        scheduleReconnect()
    }

    private fun scheduleReconnect() {
        if (closed) return
        // Example: with maxReconnectTries 3, attempts 1 to 3 are scheduled, and the next failure
        // raises the count to 4, logs 3 failures and closes the channel.
        reconnectAttempt++
        if (reconnectAttempt > channelPolicy.maxReconnectTries) {
            Timber.e("Channel %s failed to reconnect %d times", transmissionContentType, reconnectAttempt - 1)
            monitoring?.handleChannelReconnectingFailedTooManyTimes(transmissionContentType)
            close()
            return
        }
        monitoring?.handleChannelReconnecting(transmissionContentType)
        val delay = channelPolicy.reconnectDelayMs(reconnectAttempt)
        // Each attempt sleeps on its own new thread, so the caller of scheduleReconnect is never
        // blocked by the delay.
        threadFactory.newThread {
            try {
                Thread.sleep(delay)
                val reconnecting = synchronized(lock) {
                    // A closed channel or an already installed socket also yields true, which ends
                    // this attempt without a new connect or another schedule. Only a socket that
                    // cannot be created reschedules from here; a socket that fails later comes
                    // back through onConnectError.
                    closed || webSocket != null || connect()
                }
                if (!reconnecting) scheduleReconnect()
            } catch (e: InterruptedException) {
                Timber.w("Channel %s reconnect interrupted", transmissionContentType)
            } catch (e: Exception) {
                Timber.w(e, "Channel %s reconnect failed", transmissionContentType)
                channelPolicy.reportChannelError(e, true)
            }
        }.start()
    }

    override fun send(data: ByteArray) {
        val socket = webSocket
        // Data is dropped rather than queued while no socket is open, and dropped data is not
        // counted as sent.
        if (closed || socket == null || !socket.isOpen) {
            Timber.w("Channel %s not open, %d bytes not sent", transmissionContentType, data.size)
            return
        }
        // The callback channel sends its bytes as a UTF-8 text frame. Every other content type
        // sends binary frames.
        if (transmissionContentType == TransmissionContentTypes.Callback) {
            socket.sendText(String(data, StandardCharsets.UTF_8))
        } else {
            socket.sendBinary(data)
        }
        statisticsAggregator.addSentBytes(transmissionContentType, data.size)
    }

    override fun send(data: ByteSerializable) {
        val stream = SerializationStream()
        data.serialize(stream)
        send(stream.toByteArray())
    }

    override fun close() {
        val socket: WebSocket?
        synchronized(lock) {
            // The check and the flag are done under the lock so close runs its effects once. The
            // socket is taken out of the field inside the lock and disconnected outside it, and
            // any later loss event sees closed and is ignored.
            if (closed) return
            closed = true
            publishing = false
            socket = webSocket
            webSocket = null
        }
        try {
            // A disconnect failure is reported to the policy and does not stop monitoring from
            // being told that the channel closed.
            socket?.disconnect()
        } catch (e: Exception) {
            channelPolicy.reportChannelError(e, false)
        }
        monitoring?.handleChannelClosed(transmissionContentType)
        Timber.i("Channel %s closed", transmissionContentType)
    }
}
