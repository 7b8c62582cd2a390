package com.zennotor.util.nio

import com.zennotor.util.serializationstream.ReadableStream

/**
 * Told each time a channel has received a complete block of data.
 */
fun interface DataListener {
    fun dataReceived(data: ReadableStream)
}
