/*
 * Abstracts how the interaction channels obtain WebSocket objects, so code depending on it can be
 * handed another implementation. A socket can be requested by URL, URI or string, with or without
 * an explicit timeout. The factory also exposes its proxy settings and lets the plain and TLS
 * socket factories be replaced.
 */
package com.zennotor.vcc.shared.communication

import com.ailleron.ws.client.ProxySettings
import com.ailleron.ws.client.WebSocket
import java.io.IOException
import java.net.URI
import java.net.URL
import javax.net.SocketFactory
import javax.net.ssl.SSLSocketFactory

/**
 * Creates the WebSockets (nv-websocket-client) that carry the interaction channels.
 */
interface KawasakiWebSocketFactory {
    @Throws(IOException::class)
    fun createSocket(url: URL, timeout: Int): WebSocket

    @Throws(IOException::class)
    fun createSocket(url: URL): WebSocket

    fun getProxySettings(): ProxySettings

    /**
     * Returns the factory itself, so the timeout can be set and a socket created in one chained
     * call.
     */
    fun setConnectionTimeout(timeout: Int): KawasakiWebSocketFactory

    @Throws(IOException::class)
    fun createSocket(uri: URI, timeout: Int): WebSocket

    @Throws(IOException::class)
    fun createSocket(uri: URI): WebSocket

    fun setSocketFactory(factory: SocketFactory)

    fun setSSLSocketFactory(socketFactory: SSLSocketFactory)

    @Throws(IOException::class)
    fun createSocket(uri: String, timeout: Int): WebSocket

    @Throws(IOException::class)
    fun createSocket(uri: String): WebSocket
}
