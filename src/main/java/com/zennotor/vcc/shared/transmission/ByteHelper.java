package com.zennotor.vcc.shared.transmission;

/**
 * Array helpers for chunked file transmission.
 */
public final class ByteHelper {
    private ByteHelper() {
    }

    /**
     * Copies at most chunkSize bytes of source starting at offset; the last chunk may be shorter.
     */
    public static byte[] getChunkOfArray(byte[] source, int offset, int chunkSize) {
        int length = Math.max(0, Math.min(chunkSize, source.length - offset));
        byte[] chunk = new byte[length];
        System.arraycopy(source, offset, chunk, 0, length);
        return chunk;
    }

    /**
     * Copies chunk into target starting at offset.
     */
    public static void appendBytes(int offset, byte[] target, byte[] chunk) {
        System.arraycopy(chunk, 0, target, offset, chunk.length);
    }
}
