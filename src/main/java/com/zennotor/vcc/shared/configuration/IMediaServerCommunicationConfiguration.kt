package com.zennotor.vcc.shared.configuration

/**
 * Where and how the interaction channels reach the media server.
 */
interface IMediaServerCommunicationConfiguration {
    val forceHttpTunelling: Boolean
    val mediaServerAddress: String?
    val mediaServerPort: Int
    val isSecureTransmission: Boolean
}
