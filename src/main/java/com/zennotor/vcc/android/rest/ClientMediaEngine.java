/*
 * Media engine codes with only Unknown, code 0, which Gson reads and writes as the string "0".
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.ailleron.gson.annotations.SerializedName;

public enum ClientMediaEngine {
    @SerializedName("0")
    Unknown(0);

    /**
     * Lookup from int code to constant. Being static, it is shared by all callers and filled once
     * at class load.
     */
    public static SparseArrayCompat<ClientMediaEngine> map;
    public final int value;

    static {
        map = new SparseArrayCompat<>(values().length);
        for (ClientMediaEngine clientMediaEngine : values()) {
            map.put(clientMediaEngine.getValue(), clientMediaEngine);
        }
    }

    private ClientMediaEngine(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }

    public static ClientMediaEngine valueOf(int value) {
        return map.get(value);
    }
}
