package com.zennotor.vcc.shared.configuration

/**
 * Buffering of the played media streams (HTTP and TCP transports).
 */
interface IMediaBufferingConfiguration {
    val additionalBufferingTimeMilliseconds: Int
    val httpAudioPlayerBuffersCount: Int
    val tcpAudioPlayerBuffersCount: Int
    val mediaBuffersLengthHttpMilliseconds: Int
    val mediaBuffersLengthTcpMilliseconds: Int
    val isAvSynchronizationDisabled: Boolean
}
