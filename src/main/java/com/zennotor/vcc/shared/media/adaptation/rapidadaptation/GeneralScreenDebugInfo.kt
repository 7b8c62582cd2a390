/*
 * Describes debug info that yields display lines. By default, connectionType reports the client
 * media engine from the network diagnostic results.
 */
package com.zennotor.vcc.shared.media.adaptation.rapidadaptation

import com.zennotor.vcc.android.helpers.DeviceInfoHelper

interface GeneralScreenDebugInfo {

    fun messages(): List<String>
    fun connectionType(): String = DeviceInfoHelper.getNetworkDiagnosticResults().getClientMediaEngine().toString()
    val lastDownlinkChangeType: LastDownlinkChangeType
    val directionId: String
}
