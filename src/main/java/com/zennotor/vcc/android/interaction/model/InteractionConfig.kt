package com.zennotor.vcc.android.interaction.model

import com.zennotor.vcc.android.launcher.LivebankConfiguration
import com.zennotor.vcc.android.rest.InteractionType

/**
 * The start settings of the SDK (from the launcher's configuration) as the rest of the SDK reads
 * them. Only the websocket address can change afterwards, once the server's settings name one.
 */
class InteractionConfig(private val configuration: LivebankConfiguration) {

    private var webSocketAddress: String = configuration.serverWebSocketAddress

    val version: String
        get() = configuration.libVersion

    val interactionType: InteractionType
        get() = configuration.interactionType

    val entryType: String
        get() = configuration.entryType

    val subjectId: String
        get() = configuration.subjectId

    val initParams: String?
        get() = configuration.initParams

    val enableNoWaitingChat: Boolean
        get() = configuration.enableNoWaitingChat

    val enableContinuousChat: Boolean
        get() = configuration.enableContinuousChat

    val externalInteractionToken: String?
        get() = configuration.externalInteractionToken

    val isAllowTrustAllCerts: Boolean
        get() = configuration.isAllowTrustAllCerts

    val isForceTls12: Boolean?
        get() = configuration.isForceTls12

    val isSslPinningEnabled: Boolean
        get() = configuration.isSslPinningEnabled

    val webRtcDisabledManually: Boolean
        get() = configuration.webRtcDisabledManually

    val overrideServerLogFlag: Boolean
        get() = configuration.overrideServerLogFlag

    val logTraceEnabledFlag: Boolean
        get() = configuration.logTraceEnabledFlag

    /**
     * The websocket address given at start.
     */
    val serverWssAddress: String
        get() = configuration.serverWebSocketAddress

    /**
     * The websocket address the callback channel connects to.
     */
    fun getWebSocketAddress(): String = webSocketAddress

    fun setWebSocketAddress(address: String) {
        webSocketAddress = address
    }

    /**
     * The address the REST service names and methods are appended to.
     */
    fun getServiceBaseAddress(): String = configuration.serverAddress

    fun getUserHash(): String? = configuration.userHash

    override fun toString(): String = "InteractionConfig(configuration=$configuration, webSocketAddress=$webSocketAddress)"
}
