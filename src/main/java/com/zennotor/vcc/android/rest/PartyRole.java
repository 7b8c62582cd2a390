/*
 * Party roles by code: Customer 0, Agent 1, AgentGuest 2. Their JSON names equal the digits.
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.ailleron.gson.annotations.SerializedName;

public enum PartyRole {
    @SerializedName("0")
    Customer(0),
    @SerializedName("1")
    Agent(1),
    @SerializedName("2")
    AgentGuest(2);

    public static SparseArrayCompat<PartyRole> map;
    public final int value;

    static {
        map = new SparseArrayCompat<>(values().length);
        for (PartyRole partyRole : values()) {
            map.put(partyRole.getValue(), partyRole);
        }
    }

    private PartyRole(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }

    /**
     * Reverse lookup through map, which is built once in the static block; codes above 2 or below
     * 0 return null.
     */
    public static PartyRole valueOf(int value) {
        return map.get(value);
    }
}
