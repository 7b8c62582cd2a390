/*
 * Client info codes for session creation, with one constant, Unknown, code 0, which Gson maps from
 * and to "0".
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.ailleron.gson.annotations.SerializedName;

public enum CreateSessionClientInfoCode {
    @SerializedName("0")
    Unknown(0);

    public static SparseArrayCompat<CreateSessionClientInfoCode> map;
    public final int value;

    static {
        map = new SparseArrayCompat<>(values().length);
        for (CreateSessionClientInfoCode createSessionClientInfoCode : values()) {
            map.put(createSessionClientInfoCode.getValue(), createSessionClientInfoCode);
        }
    }

    private CreateSessionClientInfoCode(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }

    /**
     * A single-entry map: 0 returns Unknown and every other code returns null, so a caller mapping
     * an int directly must check the result.
     */
    public static CreateSessionClientInfoCode valueOf(int value) {
        return map.get(value);
    }
}
