package com.zennotor.util.serializationstream

/**
 * Sequential writer of binary data. Every put advances the write position by the size of the
 * value.
 */
interface WritableStream {
    fun getWritePosition(): Int

    fun putBoolean(value: Boolean)

    fun putInt(value: Int)

    fun putLong(value: Long)

    fun put(source: ByteArray, offset: Int, length: Int)

    /**
     * Number of bytes written since the given write position.
     */
    fun getCountFromMarkedPosition(position: Int): Int
}
