package com.zennotor.util.nio

import com.zennotor.util.serializationstream.SerializationStream

import java.nio.channels.SocketChannel

/**
 * One asynchronous operation (connect, send or receive) on a channel: the data to send, or the
 * stream that receives the read bytes, and the listener told when the operation completed.
 */
class SocketAsyncArgs(
    val socketChannel: SocketChannel,
    val serializationStream: SerializationStream,
    val completedListener: CompletedListener
) {

    fun interface CompletedListener {
        fun completed(args: SocketAsyncArgs)
    }
}
