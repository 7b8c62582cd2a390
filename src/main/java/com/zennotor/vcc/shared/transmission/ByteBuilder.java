/*
 * Accumulates bytes in a little-endian ByteBuffer. Each Append first makes room, then writes at
 * the current position and returns the builder so that calls can be chained. GetBytes copies out
 * what has been written without resetting anything, so appending can go on afterwards.
 */
package com.zennotor.vcc.shared.transmission;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Writes primitives into a growing little-endian buffer (the byte order of the server side).
 */
public class ByteBuilder {
    private ByteBuffer buffer;

    public ByteBuilder(int initialCapacity) {
        // A zero or negative capacity becomes 1; otherwise the buffer would start empty, or
        // allocate would throw.
        buffer = ByteBuffer.allocate(Math.max(initialCapacity, 1)).order(ByteOrder.LITTLE_ENDIAN);
    }

    private void ensureCapacity(int additional) {
        if (buffer.remaining() >= additional) {
            return;
        }
        // Doubles the capacity, or takes exactly what is needed if that is more: capacity 8 at
        // position 6 appending a long gives max(16, 14) = 16.
        int newCapacity = Math.max(buffer.capacity() * 2, buffer.position() + additional);
        ByteBuffer grown = ByteBuffer.allocate(newCapacity).order(ByteOrder.LITTLE_ENDIAN);
        // flip limits the old buffer to the written bytes and rewinds it, so put copies only those
        // bytes and leaves grown positioned just after them.
        buffer.flip();
        grown.put(buffer);
        buffer = grown;
    }

    public ByteBuilder Append(byte value) {
        ensureCapacity(TypeSize.BYTE.size);
        buffer.put(value);
        return this;
    }

    public ByteBuilder Append(short value) {
        ensureCapacity(TypeSize.SHORT.size);
        buffer.putShort(value);
        return this;
    }

    public ByteBuilder Append(int value) {
        ensureCapacity(TypeSize.INT.size);
        buffer.putInt(value);
        return this;
    }

    public ByteBuilder Append(long value) {
        ensureCapacity(TypeSize.LONG.size);
        buffer.putLong(value);
        return this;
    }

    public ByteBuilder Append(byte[] value) {
        ensureCapacity(value.length);
        buffer.put(value);
        return this;
    }

    /**
     * Returns a copy of the bytes written so far.
     */
    public byte[] GetBytes() {
        byte[] result = new byte[buffer.position()];
        // array() is valid because every buffer here comes from allocate and so is heap-backed;
        // position is the count of bytes written.
        System.arraycopy(buffer.array(), 0, result, 0, result.length);
        return result;
    }
}
