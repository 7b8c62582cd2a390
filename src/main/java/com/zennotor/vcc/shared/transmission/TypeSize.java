package com.zennotor.vcc.shared.transmission;

/**
 * Sizes in bytes of the primitive types written to and read from binary frames.
 */
public enum TypeSize {
    BYTE(1),
    SHORT(2),
    INT(4),
    LONG(8),
    FLOAT(4),
    DOUBLE(8);

    public final int size;

    TypeSize(int size) {
        this.size = size;
    }
}
