package com.zennotor.vcc.shared.interaction

import com.zennotor.vcc.android.rest.ClientMediaEngine

/**
 * Results of the technical verification before an interaction: media engine, whether raw TCP
 * reaches the media server, and the measured download speed.
 */
data class NetworkDiagnosticResults(
    var clientMediaEngine: ClientMediaEngine = ClientMediaEngine.Unknown,
    var isRawTCPConnectionAvailable: Boolean = false,
    var kiloBytesPerSec: Int = 0
)
