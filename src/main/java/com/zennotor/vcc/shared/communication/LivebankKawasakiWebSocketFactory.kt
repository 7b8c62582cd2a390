/*
 * Adapts an injected WebSocketFactory to the KawasakiWebSocketFactory interface by forwarding each
 * call unchanged. As a singleton, any timeout, socket factory or SSL socket factory set through it
 * lands on that one wrapped factory, which every later createSocket call also uses.
 */
package com.zennotor.vcc.shared.communication

import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Singleton
import com.ailleron.ws.client.ProxySettings
import com.ailleron.ws.client.WebSocket
import com.ailleron.ws.client.WebSocketFactory
import java.io.IOException
import java.net.URI
import java.net.URL
import javax.net.SocketFactory
import javax.net.ssl.SSLSocketFactory

@Singleton
class LivebankKawasakiWebSocketFactory @Inject constructor(
		private val kawasakiWebSocketFactory: WebSocketFactory) : KawasakiWebSocketFactory {
	/**
	 * Each createSocket overload passes the URL, URI or string, plus an optional timeout, straight
	 * through, and an IOException from the wrapped factory reaches the caller.
	 */
	@Throws(IOException::class)
	override fun createSocket(url: URL, timeout: Int): WebSocket =
			kawasakiWebSocketFactory.createSocket(url, timeout)

	@Throws(IOException::class)
	override fun createSocket(url: URL): WebSocket =
			kawasakiWebSocketFactory.createSocket(url)

	override fun getProxySettings(): ProxySettings =
			kawasakiWebSocketFactory.proxySettings

	/**
	 * Returns this wrapper rather than the wrapped factory's own result, so chained calls stay on
	 * the KawasakiWebSocketFactory interface.
	 */
	override fun setConnectionTimeout(timeout: Int): KawasakiWebSocketFactory {
		kawasakiWebSocketFactory.setConnectionTimeout(timeout)
		return this
	}

	@Throws(IOException::class)
	override fun createSocket(uri: URI, timeout: Int): WebSocket =
			kawasakiWebSocketFactory.createSocket(uri, timeout)

	@Throws(IOException::class)
	override fun createSocket(uri: URI): WebSocket =
			kawasakiWebSocketFactory.createSocket(uri)

	override fun setSocketFactory(factory: SocketFactory) {
		kawasakiWebSocketFactory.setSocketFactory(factory)
	}

	override fun setSSLSocketFactory(socketFactory: SSLSocketFactory) {
		kawasakiWebSocketFactory.setSSLSocketFactory(socketFactory)
	}

	@Throws(IOException::class)
	override fun createSocket(uri: String, timeout: Int): WebSocket =
			kawasakiWebSocketFactory.createSocket(uri, timeout)

	@Throws(IOException::class)
	override fun createSocket(uri: String): WebSocket =
			kawasakiWebSocketFactory.createSocket(uri)
}
