package com.zennotor.util.serializationstream

import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * Growable byte buffer read and written at two separate positions: bytes are written at the write
 * position and read back from the read position, so remaining() is the count written but not read
 * yet. Values are little-endian, the byte order of the server side.
 */
class SerializationStream private constructor(
    private var buffer: ByteBuffer,
    private var readPosition: Int,
    private var writePosition: Int
) : ReadableStream, WritableStream {

    @JvmOverloads
    constructor(initialCapacity: Int = DEFAULT_CAPACITY) : this(allocate(initialCapacity), 0, 0)

    /**
     * A stream holding a copy of the given bytes, ready to be read.
     */
    constructor(data: ByteArray) : this(allocate(data.size), 0, 0) {
        put(data, 0, data.size)
    }

    override fun getByte(): Byte {
        checkReadable(1)
        return buffer.get(readPosition++)
    }

    override fun getInt(): Int {
        checkReadable(4)
        val value = buffer.getInt(readPosition)
        readPosition += 4
        return value
    }

    override fun getLong(): Long {
        checkReadable(8)
        val value = buffer.getLong(readPosition)
        readPosition += 8
        return value
    }

    override fun remaining(): Int = writePosition - readPosition

    override fun slice(): ReadableStream {
        val view = buffer.duplicate()
        view.limit(writePosition)
        view.position(readPosition)
        val sliced = view.slice().order(ORDER)
        return SerializationStream(sliced, 0, sliced.capacity())
    }

    override fun getWritePosition(): Int = writePosition

    override fun putBoolean(value: Boolean) {
        ensureCapacity(1)
        buffer.put(writePosition++, if (value) 1 else 0)
    }

    override fun putInt(value: Int) {
        ensureCapacity(4)
        buffer.putInt(writePosition, value)
        writePosition += 4
    }

    override fun putLong(value: Long) {
        ensureCapacity(8)
        buffer.putLong(writePosition, value)
        writePosition += 8
    }

    override fun put(source: ByteArray, offset: Int, length: Int) {
        ensureCapacity(length)
        val view = buffer.duplicate()
        view.position(writePosition)
        view.put(source, offset, length)
        writePosition += length
    }

    override fun getCountFromMarkedPosition(position: Int): Int = writePosition - position

    /**
     * Hands the action a buffer positioned at the write position, with room for at least
     * minimumSpace bytes (and whatever free space the stream already has), for example for a
     * channel read. The bytes the action puts in it (its position change) count as written.
     */
    fun onInternalByteBufferForWriting(action: (ByteBuffer) -> Unit, minimumSpace: Int) {
        ensureCapacity(if (minimumSpace > 0) minimumSpace else MINIMUM_READ_SPACE)
        val view = buffer.duplicate().order(ORDER)
        view.limit(view.capacity())
        view.position(writePosition)
        try {
            action(view)
        } finally {
            writePosition = view.position()
        }
    }

    /**
     * Hands the action a buffer over the next length unread bytes, for example for a channel
     * write. The bytes the action takes from it (its position change) count as read.
     */
    fun onInternalByteBufferForReading(action: (ByteBuffer) -> Unit, length: Int) {
        checkReadable(length)
        val view = buffer.duplicate().order(ORDER)
        view.limit(readPosition + length)
        view.position(readPosition)
        try {
            action(view)
        } finally {
            readPosition = view.position()
        }
    }

    /**
     * Copy of the bytes not read yet; the read position does not move.
     */
    fun toByteArray(): ByteArray {
        val result = ByteArray(remaining())
        val view = buffer.duplicate()
        view.position(readPosition)
        view.get(result)
        return result
    }

    private fun checkReadable(count: Int) {
        if (count > remaining()) {
            throw IndexOutOfBoundsException("read of $count bytes with ${remaining()} left")
        }
    }

    private fun ensureCapacity(count: Int) {
        val required = writePosition + count
        if (required <= buffer.capacity()) {
            return
        }
        var newCapacity = Math.max(buffer.capacity() * 2, DEFAULT_CAPACITY)
        while (newCapacity < required) {
            newCapacity *= 2
        }
        val grown = allocate(newCapacity)
        val view = buffer.duplicate()
        view.position(0)
        view.limit(writePosition)
        grown.put(view)
        grown.clear()
        buffer = grown
    }

    private companion object {
        const val DEFAULT_CAPACITY = 256
        const val MINIMUM_READ_SPACE = 8192
        val ORDER: ByteOrder = ByteOrder.LITTLE_ENDIAN

        fun allocate(capacity: Int): ByteBuffer = ByteBuffer.allocate(capacity).order(ORDER)
    }
}
