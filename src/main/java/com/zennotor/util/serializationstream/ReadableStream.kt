package com.zennotor.util.serializationstream

/**
 * Sequential reader of binary data. Every get advances the read position by the size of the value.
 */
interface ReadableStream {
    fun getByte(): Byte

    fun getInt(): Int

    fun getLong(): Long

    /**
     * Number of bytes left to read.
     */
    fun remaining(): Int

    /**
     * A stream over the bytes not read yet. It shares the data with this stream, and reading it
     * does not move the read position of this one.
     */
    fun slice(): ReadableStream
}
