package com.zennotor.util.serializationstream

/**
 * An object that writes itself to a binary stream.
 */
interface ByteSerializable {
    /**
     * @return count of written bytes
     */
    fun serialize(stream: WritableStream): Int
}
