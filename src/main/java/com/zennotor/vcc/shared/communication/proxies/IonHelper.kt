package com.zennotor.vcc.shared.communication.proxies

import android.content.Context
import com.ailleron.async.http.AsyncHttpClientMiddleware
import com.ailleron.async.http.AsyncSSLEngineConfigurator
import com.ailleron.gson.Gson
import com.ailleron.ion.Ion
import com.zennotor.vcc.android.interaction.model.InteractionConfig
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLEngine

/**
 * Builds the Ion instance used by the REST proxies.
 */
object IonHelper {
    private const val ION_INSTANCE_NAME = "vcc_rest"
    private const val TLS_PROTOCOL = "TLSv1.2"
    private const val TLS_PREFIX = "TLS"

    /**
     * Ion with the given Gson for JSON bodies, whose HTTPS connections accept only TLS protocols
     * (SSLv3 is switched off on every engine). The Conscrypt provider is not used, so the
     * platform's TLS stack does the work.
     */
    @JvmStatic
    fun getIonTlsOnly(context: Context, gson: Gson, config: InteractionConfig): Ion {
        val ion = Ion.getInstance(context, ION_INSTANCE_NAME)
        ion.configure().setGson(gson)
        ion.conscryptMiddleware.enable(false)

        val sslContext = SSLContext.getInstance(TLS_PROTOCOL)
        sslContext.init(null, null, null)
        val sslMiddleware = ion.httpClient.sslSocketMiddleware
        sslMiddleware.setSSLContext(sslContext)
        sslMiddleware.addEngineConfigurator(object : AsyncSSLEngineConfigurator {
            override fun createEngine(sslContext: SSLContext, peerHost: String?, peerPort: Int): SSLEngine? = null

            override fun configureEngine(engine: SSLEngine, data: AsyncHttpClientMiddleware.GetSocketData?, host: String?, port: Int) {
                engine.enabledProtocols = engine.supportedProtocols
                    .filter { it.startsWith(TLS_PREFIX) }
                    .toTypedArray()
            }
        })
        return ion
    }
}
