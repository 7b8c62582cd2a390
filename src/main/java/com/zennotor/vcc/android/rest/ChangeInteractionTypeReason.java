/*
 * Reasons for changing the interaction type, with the single constant Upgrade at code 0, which
 * Gson writes as "0".
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.ailleron.gson.annotations.SerializedName;

public enum ChangeInteractionTypeReason {
    @SerializedName("0")
    Upgrade(0);

    public static SparseArrayCompat<ChangeInteractionTypeReason> map;
    public final int value;

    static {
        map = new SparseArrayCompat<>(values().length);
        for (ChangeInteractionTypeReason changeInteractionTypeReason : values()) {
            map.put(changeInteractionTypeReason.getValue(), changeInteractionTypeReason);
        }
    }

    private ChangeInteractionTypeReason(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }

    /**
     * Returns Upgrade for 0 and null for any other code, because SparseArrayCompat.get yields null
     * for a missing key.
     */
    public static ChangeInteractionTypeReason valueOf(int value) {
        return map.get(value);
    }
}
