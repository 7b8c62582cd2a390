/*
 * Result codes for starting a conference; Unknown, with code 0, is the one constant and is
 * serialized as "0".
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.ailleron.gson.annotations.SerializedName;

public enum StartConferenceResult {
    @SerializedName("0")
    Unknown(0);

    public static SparseArrayCompat<StartConferenceResult> map;
    public final int value;

    static {
        map = new SparseArrayCompat<>(values().length);
        for (StartConferenceResult startConferenceResult : values()) {
            map.put(startConferenceResult.getValue(), startConferenceResult);
        }
    }

    private StartConferenceResult(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }

    /**
     * Uses the map built in the static block; a code other than 0 gives null instead of throwing,
     * unlike valueOf(String).
     */
    public static StartConferenceResult valueOf(int value) {
        return map.get(value);
    }
}
