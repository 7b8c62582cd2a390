package com.zennotor.vcc.shared.communication

import com.zennotor.util.nio.DataListener
import com.zennotor.util.serializationstream.ByteSerializable
import com.zennotor.vcc.shared.transmission.TransmissionContentTypes

/**
 * One interaction channel to the server, carrying one kind of content: the server's callbacks or
 * a media stream.
 */
interface IChannel {
    val transmissionContentType: TransmissionContentTypes

    /**
     * True between a successful connect and close().
     */
    val isOpen: Boolean

    /**
     * Sets the listener that gets each callback frame received on this channel.
     */
    fun initializeCallbackDataReadyHandler(dataListener: DataListener)

    /**
     * Sets the listener that gets each media frame received on this channel.
     */
    fun initializeMediaDataReadyHandler(dataListener: DataListener)

    /**
     * Connects (when not connected yet) and starts handing the received frames to the listener.
     */
    fun startPublishing()

    /**
     * Sends one frame.
     */
    fun send(data: ByteArray)

    /**
     * Sends one frame holding the serialized object.
     */
    fun send(data: ByteSerializable)

    /**
     * Closes the channel for good; no frame is received or sent afterwards.
     */
    fun close()
}
