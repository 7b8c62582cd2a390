/*
 * Runs the pre-interaction checks on an io scheduler thread and returns the technical problems
 * found together with the network diagnostic results. A WebRTC test runs first on every call and
 * is waited for. Unless server settings skip diagnostics, it then checks the device model, the
 * connection type, the download speed needed by the interaction type and a raw TCP connection to
 * the service address. Both exits publish the diagnostics through DeviceInfoHelper.
 */
package com.zennotor.vcc.android.components.initializing.technicalverification

import android.content.res.Resources
import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Named
import com.ailleron.reactivex.Single
import com.ailleron.reactivex.schedulers.Schedulers
import com.ailleron.timber.log.Timber
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.components.connectivity.ConnectionInfo
import com.zennotor.vcc.android.helpers.DeviceInfoHelper
import com.zennotor.vcc.android.interaction.model.InteractionConfig
import com.zennotor.vcc.android.rest.ClientMediaEngine
import com.zennotor.vcc.android.rest.InteractionType
import com.zennotor.vcc.android.webrtc.LivebankWebRtcController
import com.zennotor.vcc.business.configuration.ClientApplicationConfigurationProvider
import com.zennotor.vcc.shared.interaction.NetworkDiagnosticResults
import com.zennotor.vcc.shared.interaction.TechnicalProblem
import java.io.IOException
import java.net.HttpURLConnection
import java.net.InetSocketAddress
import java.net.Socket
import java.net.URL
import java.util.concurrent.CountDownLatch

/**
 * Checks before an interaction: a device known as low-end, a mobile data connection, a network
 * slower than the interaction type needs (download test against the configured URL) and whether a
 * raw TCP connection to the server can be opened. Chat needs none of them, so nothing is checked
 * when the technical diagnostics are switched off by the server settings.
 */
class LivebankTechnicalVerificationComponent @Inject constructor(
    @Named("model_id") private val modelId: String,
    private val connectionInfo: ConnectionInfo,
    private val webRtcController: LivebankWebRtcController,
    private val clientApplicationConfigurationProvider: ClientApplicationConfigurationProvider,
    private val interactionConfig: InteractionConfig,
    private val resources: Resources
) : TechnicalVerificationComponent {

    /**
     * Nothing runs until subscription, and each subscription repeats the whole check. subscribeOn
     * keeps the latch wait and the network I/O of verify() off the subscriber's thread.
     */
    override fun startTechnicalVerification(): Single<TechnicalVerificationResults> =
        Single.fromCallable { verify() }
            .subscribeOn(Schedulers.io())

    private fun verify(): TechnicalVerificationResults {
        val technicalProblems = mutableListOf<TechnicalProblem>()
        val diagnosticResults = NetworkDiagnosticResults()
        diagnosticResults.clientMediaEngine = ClientMediaEngine.Unknown

        // The WebRTC compatibility test picks the TURN url of the calls and tells whether UDP works.
        val webRtcTested = CountDownLatch(1)
        // The first two callbacks only log. The third releases the latch, and await() has no
        // timeout, so verification waits until that callback is called.
        webRtcController.performTest({ Timber.d("WebRTC available: $it") }, { Timber.w(it) }, { webRtcTested.countDown() })
        webRtcTested.await()

        // Skipping still reports raw TCP as available with an empty problem list, and the WebRTC
        // test has already run by this point.
        if (clientApplicationConfigurationProvider.omitTechnicalSetupDiag()) {
            Timber.d("Technical diagnostics omitted")
            diagnosticResults.isRawTCPConnectionAvailable = true
            DeviceInfoHelper.setNetworkDiagnosticResults(diagnosticResults)
            return TechnicalVerificationResults(diagnosticResults, technicalProblems)
        }

        val interactionType = interactionConfig.interactionType

        if (isLowEndDevice()) {
            technicalProblems.add(TechnicalProblem.LOW_END_DEVICE)
        }

        if (connectionInfo.isConnectedMobile) {
            technicalProblems.add(TechnicalProblem.MOBILE_DATA_CONNECTION)
        }

        // Only Video uses the audio-video URL and threshold; any other type takes the audio-only
        // pair.
        val isVideo = interactionType == InteractionType.Video
        val speedTestUrl = if (isVideo) clientApplicationConfigurationProvider.networkSpeedURLAudioVideo
            else clientApplicationConfigurationProvider.networkSpeedURLAudioOnly
        val requiredSpeedKbps = if (isVideo) clientApplicationConfigurationProvider.networkSpeedRequiredAudioVideoKbps
            else clientApplicationConfigurationProvider.networkSpeedRequiredAudioOnlyKbps

        // A null or empty URL skips the speed test, so SLOW_NETWORK cannot be added.
        if (!speedTestUrl.isNullOrEmpty()) {
            val speedKbps = measureDownloadSpeedKbps(speedTestUrl, clientApplicationConfigurationProvider.networkSpeedDurationMilis)
            diagnosticResults.kiloBitsPerSec = speedKbps
            // A null threshold records the speed without judging it. A failed download measures 0,
            // so with a threshold of, say, 512 the check becomes 0 < 512 and adds SLOW_NETWORK.
            if (requiredSpeedKbps != null && speedKbps < requiredSpeedKbps) {
                technicalProblems.add(TechnicalProblem.SLOW_NETWORK)
            }
        }

        // Short-circuit: when settings omit the TCP test, no connection is attempted and raw TCP
        // counts as available.
        val rawTcpAvailable = clientApplicationConfigurationProvider.omitTcpConnectivityTest() ||
            isRawTcpConnectionAvailable(clientApplicationConfigurationProvider.tcpConnectivityTestMaxDurationMilis)
        diagnosticResults.isRawTCPConnectionAvailable = rawTcpAvailable
        // Added only when raw TCP fails and the WebRTC test also found UDP unavailable, so working
        // UDP alone avoids this problem.
        if (!rawTcpAvailable && !webRtcController.isUdpAvailable()) {
            technicalProblems.add(TechnicalProblem.NO_TCP_CONNECTION)
        }

        Timber.d("Technical verification of $modelId: $technicalProblems, $diagnosticResults")
        DeviceInfoHelper.setNetworkDiagnosticResults(diagnosticResults)
        return TechnicalVerificationResults(diagnosticResults, technicalProblems)
    }

    /**
     * Case-insensitive exact match against each entry of the string-array resource; models not in
     * the list are never flagged.
     */
    private fun isLowEndDevice(): Boolean =
        resources.getStringArray(R.array.vcc_low_end_device_models).any { it.equals(modelId, ignoreCase = true) }

    /**
     * Downloads from the URL for at most durationMillis and returns the speed in kilobits per second
     * (0 when nothing could be read).
     */
    private fun measureDownloadSpeedKbps(url: String, durationMillis: Long): Int {
        var connection: HttpURLConnection? = null
        return try {
            connection = URL(url).openConnection() as HttpURLConnection
            connection.connectTimeout = durationMillis.toInt()
            connection.readTimeout = durationMillis.toInt()
            val start = System.currentTimeMillis()
            var bytesRead = 0L
            connection.inputStream.use { input ->
                val buffer = ByteArray(8 * 1024)
                // The time budget is checked only between reads, so a blocked read can overrun it
                // by up to the read timeout. Reaching the end of the stream ends the loop early.
                while (System.currentTimeMillis() - start < durationMillis) {
                    val read = input.read(buffer)
                    if (read < 0) break
                    bytesRead += read
                }
            }
            // Bits per millisecond equal kilobits per second: 250000 bytes in 2000 ms gives 250000
            // * 8 / 2000 = 1000. Elapsed time is floored at 1 ms so a zero-length interval cannot
            // divide by zero.
            val elapsedMillis = (System.currentTimeMillis() - start).coerceAtLeast(1)
            (bytesRead * 8 / elapsedMillis).toInt()
        } catch (e: IOException) {
            // Any I/O failure, a timeout included, yields 0 kbps.
            Timber.w(e, "Network speed test failed")
            0
        } finally {
            connection?.disconnect()
        }
    }

    /**
     * Opens a plain TCP connection to the REST server within the given time.
     */
    private fun isRawTcpConnectionAvailable(timeoutMillis: Long): Boolean {
        return try {
            val serverUrl = URL(interactionConfig.getServiceBaseAddress())
            // URL.getPort() is -1 when the address names no port, so the scheme's default is used,
            // e.g. 443 for https.
            val port = if (serverUrl.port > 0) serverUrl.port else serverUrl.defaultPort
            Socket().use { it.connect(InetSocketAddress(serverUrl.host, port), timeoutMillis.toInt()) }
            true
        } catch (e: Exception) {
            Timber.w(e, "TCP connectivity test failed")
            false
        }
    }
}
