/*
 * Authorization type codes containing just Unknown (code 0), serialized by Gson under the name
 * "0".
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.ailleron.gson.annotations.SerializedName;

public enum AuthorizationType {
    @SerializedName("0")
    Unknown(0);

    public static SparseArrayCompat<AuthorizationType> map;
    public final int value;

    static {
        // Built in the static initializer, which runs after the enum constants are constructed, so
        // values() is already complete here.
        map = new SparseArrayCompat<>(values().length);
        for (AuthorizationType authorizationType : values()) {
            map.put(authorizationType.getValue(), authorizationType);
        }
    }

    private AuthorizationType(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }

    public static AuthorizationType valueOf(int value) {
        return map.get(value);
    }
}
