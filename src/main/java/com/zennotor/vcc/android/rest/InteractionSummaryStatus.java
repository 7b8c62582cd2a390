/*
 * Enum of interaction summary states with one member, Unknown, whose code is 0 and whose JSON name
 * is "0".
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.ailleron.gson.annotations.SerializedName;

public enum InteractionSummaryStatus {
    @SerializedName("0")
    Unknown(0);

    public static SparseArrayCompat<InteractionSummaryStatus> map;
    public final int value;

    static {
        map = new SparseArrayCompat<>(values().length);
        for (InteractionSummaryStatus interactionSummaryStatus : values()) {
            map.put(interactionSummaryStatus.getValue(), interactionSummaryStatus);
        }
    }

    private InteractionSummaryStatus(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }

    /**
     * Reads from map, built in the static block; every code except 0 gives null, so callers must
     * handle a null result.
     */
    public static InteractionSummaryStatus valueOf(int value) {
        return map.get(value);
    }
}
