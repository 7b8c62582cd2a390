/*
 * Session creation outcomes coded 0 to 2: Completed, ClientBanned and PrivateModeNotAllowed. Gson
 * reads the code strings, so "1" parses to ClientBanned.
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.ailleron.gson.annotations.SerializedName;

public enum CreateSessionResult {
    @SerializedName("0")
    Completed(0),
    @SerializedName("1")
    ClientBanned(1),
    @SerializedName("2")
    PrivateModeNotAllowed(2);

    public static SparseArrayCompat<CreateSessionResult> map;
    public final int value;

    static {
        map = new SparseArrayCompat<>(values().length);
        for (CreateSessionResult createSessionResult : values()) {
            map.put(createSessionResult.getValue(), createSessionResult);
        }
    }

    private CreateSessionResult(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }

    /**
     * Int lookup over the same codes: valueOf(0) is Completed, and a code not listed returns null
     * rather than throwing.
     */
    public static CreateSessionResult valueOf(int value) {
        return map.get(value);
    }
}
