/*
 * Execution mode codes with the single constant Unknown, code 0, carried in JSON as "0" through
 * @SerializedName.
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.ailleron.gson.annotations.SerializedName;

public enum ClientExecutionMode {
    @SerializedName("0")
    Unknown(0);

    public static SparseArrayCompat<ClientExecutionMode> map;
    public final int value;

    static {
        map = new SparseArrayCompat<>(values().length);
        for (ClientExecutionMode clientExecutionMode : values()) {
            map.put(clientExecutionMode.getValue(), clientExecutionMode);
        }
    }

    private ClientExecutionMode(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }

    /**
     * valueOf(0) returns Unknown. Any other code finds no entry in the map and yields null rather
     * than an exception, unlike valueOf(String).
     */
    public static ClientExecutionMode valueOf(int value) {
        return map.get(value);
    }
}
