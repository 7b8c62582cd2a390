package com.zennotor.vcc.shared.communication.proxies

import com.ailleron.ion.builder.Builders
import com.zennotor.vcc.android.rest.RestRequest

/**
 * Looks at every outgoing REST request before it is sent: stamps the request identifiers, adds
 * headers, and tells whether the interaction values needed by some methods are still missing.
 */
interface IRestMessageInspector {
    fun checkInteractionObjectValuesIsNull(): Boolean

    fun addIonHeaders(builder: Builders.Any.B)

    fun inspectRequest(request: RestRequest)
}
