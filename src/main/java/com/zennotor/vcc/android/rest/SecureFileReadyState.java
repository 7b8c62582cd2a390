/*
 * Holds the codes for a secure file's ready state; only Unknown (0) is declared, with "0" as its
 * JSON name.
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.ailleron.gson.annotations.SerializedName;

public enum SecureFileReadyState {
    @SerializedName("0")
    Unknown(0);

    public static SparseArrayCompat<SecureFileReadyState> map;
    public final int value;

    static {
        map = new SparseArrayCompat<>(values().length);
        for (SecureFileReadyState secureFileReadyState : values()) {
            map.put(secureFileReadyState.getValue(), secureFileReadyState);
        }
    }

    private SecureFileReadyState(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }

    /**
     * Returns Unknown for 0 and null for every other code.
     */
    public static SecureFileReadyState valueOf(int value) {
        return map.get(value);
    }
}
