/*
 * Interaction kinds by code: Chat 0, Audio 1, Video 2. The SerializedName strings equal the codes,
 * so JSON carries the digits.
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.ailleron.gson.annotations.SerializedName;

public enum InteractionType {
    @SerializedName("0")
    Chat(0),
    @SerializedName("1")
    Audio(1),
    @SerializedName("2")
    Video(2);

    public static SparseArrayCompat<InteractionType> map;
    public final int value;

    static {
        map = new SparseArrayCompat<>(values().length);
        for (InteractionType interactionType : values()) {
            map.put(interactionType.getValue(), interactionType);
        }
    }

    private InteractionType(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }

    /**
     * Looks the code up in map; an out-of-range code such as 3 or -1 gives null.
     */
    public static InteractionType valueOf(int value) {
        return map.get(value);
    }
}
