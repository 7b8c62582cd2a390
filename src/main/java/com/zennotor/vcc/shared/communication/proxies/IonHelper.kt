package com.zennotor.vcc.shared.communication.proxies

import android.content.Context
import com.ailleron.async.http.AsyncHttpClientMiddleware
import com.ailleron.async.http.AsyncSSLEngineConfigurator
import com.ailleron.gson.Gson
import com.ailleron.ion.Ion
import com.zennotor.vcc.android.interaction.model.InteractionConfig
import java.security.cert.X509Certificate
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLEngine
import javax.net.ssl.TrustManager
import javax.net.ssl.X509TrustManager

/**
 * Builds the Ion instance used by the REST proxies.
 */
object IonHelper {
    private const val ION_INSTANCE_NAME = "vcc_rest"
    private const val TLS_PROTOCOL = "TLSv1.2"
    private const val TLS_PREFIX = "TLS"

    /**
     * Ion with the given Gson for JSON bodies, whose HTTPS connections accept only TLS protocols
     * (SSLv3 is switched off on every engine), only TLS 1.2 when the configuration forces it. When
     * the configuration allows trusting all certificates (test servers), certificates and host
     * names are not checked. The Conscrypt provider is not used, so the platform's TLS stack does
     * the work.
     */
    @JvmStatic
    fun getIonTlsOnly(context: Context, gson: Gson, config: InteractionConfig): Ion {
        val ion = Ion.getInstance(context, ION_INSTANCE_NAME)
        ion.configure().setGson(gson)
        ion.conscryptMiddleware.enable(false)

        val trustAll = config.isAllowTrustAllCerts
        val trustManagers: Array<TrustManager>? = if (trustAll) arrayOf(TrustAllManager) else null
        val sslContext = SSLContext.getInstance(TLS_PROTOCOL)
        sslContext.init(null, trustManagers, null)
        val sslMiddleware = ion.httpClient.sslSocketMiddleware
        sslMiddleware.setSSLContext(sslContext)
        if (trustAll) {
            sslMiddleware.setTrustManagers(trustManagers)
            sslMiddleware.setHostnameVerifier(HostnameVerifier { _, _ -> true })
        }
        val forceTls12 = config.isForceTls12 == true
        sslMiddleware.addEngineConfigurator(object : AsyncSSLEngineConfigurator {
            override fun createEngine(sslContext: SSLContext, peerHost: String?, peerPort: Int): SSLEngine? = null

            override fun configureEngine(engine: SSLEngine, data: AsyncHttpClientMiddleware.GetSocketData?, host: String?, port: Int) {
                engine.enabledProtocols = engine.supportedProtocols
                    .filter { if (forceTls12) it == TLS_PROTOCOL else it.startsWith(TLS_PREFIX) }
                    .toTypedArray()
            }
        })
        return ion
    }

    /**
     * Accepts every certificate; used only when the configuration allows it.
     */
    private object TrustAllManager : X509TrustManager {
        override fun checkClientTrusted(chain: Array<out X509Certificate>?, authType: String?) {}
        override fun checkServerTrusted(chain: Array<out X509Certificate>?, authType: String?) {}
        override fun getAcceptedIssuers(): Array<X509Certificate> = arrayOf()
    }
}
