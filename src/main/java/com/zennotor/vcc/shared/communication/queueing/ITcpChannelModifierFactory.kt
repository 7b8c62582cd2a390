package com.zennotor.vcc.shared.communication.queueing

/**
 * Connection policy of the interaction channels: timeouts, how often and how fast a dropped
 * channel reconnects, and where channel errors are reported.
 */
interface ITcpChannelModifierFactory {
    /**
     * Time allowed for one connect, in milliseconds.
     */
    val connectionTimeoutMs: Int

    /**
     * Reconnect attempts after which a channel gives up.
     */
    val maxReconnectTries: Int

    /**
     * Wait before the given reconnect attempt (1 for the first), in milliseconds.
     */
    fun reconnectDelayMs(attempt: Int): Long

    /**
     * True when the channels must go through HTTP tunnelling (no raw TCP).
     */
    val isHttpTunnellingForced: Boolean

    /**
     * Publishes the error of a channel; read is true for a receive error, false for a close error.
     */
    fun reportChannelError(exception: Exception, read: Boolean)
}
