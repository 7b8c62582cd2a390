package com.zennotor.vcc.shared.transmission;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Reads primitives in order from a little-endian byte array, starting at the given offset; the
 * counterpart of ByteBuilder.
 */
public class ByteDeserializer {
    private final ByteBuffer buffer;

    public ByteDeserializer(byte[] bytes, int offset) {
        buffer = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
        buffer.position(offset);
    }

    public byte GetByte() {
        return buffer.get();
    }

    public short GetShort() {
        return buffer.getShort();
    }

    public int GetInt() {
        return buffer.getInt();
    }

    public long GetLong() {
        return buffer.getLong();
    }

    public int getPosition() {
        return buffer.position();
    }
}
