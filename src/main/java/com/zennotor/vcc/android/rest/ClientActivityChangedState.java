/*
 * Client activity states coded 0 to 2, from Active through InactivityWarning to Inactive. Gson
 * serializes each one as its code string.
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.ailleron.gson.annotations.SerializedName;

public enum ClientActivityChangedState {
    @SerializedName("0")
    Active(0),
    @SerializedName("1")
    InactivityWarning(1),
    @SerializedName("2")
    Inactive(2);

    public static SparseArrayCompat<ClientActivityChangedState> map;
    public final int value;

    static {
        // Capacity equals the constant count, three here. The loop keys each constant by
        // getValue(), so code 1 maps to InactivityWarning.
        map = new SparseArrayCompat<>(values().length);
        for (ClientActivityChangedState clientActivityChangedState : values()) {
            map.put(clientActivityChangedState.getValue(), clientActivityChangedState);
        }
    }

    private ClientActivityChangedState(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }

    public static ClientActivityChangedState valueOf(int value) {
        return map.get(value);
    }
}
