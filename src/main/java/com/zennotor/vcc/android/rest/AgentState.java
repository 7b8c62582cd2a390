/*
 * Lists four agent states, each tied to an int code that its @SerializedName string also carries.
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.ailleron.gson.annotations.SerializedName;

public enum AgentState {
    @SerializedName("0")
    SignedOff(0),
    @SerializedName("1")
    Busy(1),
    @SerializedName("2")
    AutoIn(2),
    @SerializedName("3")
    Away(3);

    public static SparseArrayCompat<AgentState> map;
    public final int value;

    static {
        // The map is built once at class load and sized to the constant count, so valueOf(int) is
        // a single lookup. A code outside 0 to 3, such as 7, returns null.
        map = new SparseArrayCompat<>(values().length);
        for (AgentState agentState : values()) {
            map.put(agentState.getValue(), agentState);
        }
    }

    private AgentState(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }

    public static AgentState valueOf(int value) {
        return map.get(value);
    }
}
