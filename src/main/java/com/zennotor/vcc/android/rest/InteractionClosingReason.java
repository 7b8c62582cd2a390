/*
 * Enumerates closing reasons, each tied to an int from 0 to 12 that also serves as its serialized
 * name. A static SparseArrayCompat indexes the constants by that int, so valueOf(int) can turn a
 * numeric code back into a constant.
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.ailleron.gson.annotations.SerializedName;

public enum InteractionClosingReason {
    @SerializedName("0")
    ClientForced(0),
    @SerializedName("1")
    ClientInactivity(1),
    @SerializedName("2")
    Consultant(2),
    @SerializedName("3")
    Technical(3),
    @SerializedName("4")
    Timeout(4),
    @SerializedName("5")
    InitializationFailed(5),
    @SerializedName("6")
    SourceInteractionDisconnected(6),
    @SerializedName("7")
    ConsultantInactivity(7),
    @SerializedName("8")
    VideoInactivity(8),
    @SerializedName("9")
    SessionManagementTimeout(9),
    @SerializedName("10")
    SecondInteraction(10),
    @SerializedName("11")
    SessionExpiration(11),
    @SerializedName("12")
    SwitchToSecureBankChannel(12);

    public final int value;
    /**
     * Declared and created before the static block that fills it, since static initializers run in
     * textual order.
     */
    public static SparseArrayCompat<InteractionClosingReason> map = new SparseArrayCompat<>(InteractionClosingReason.values().length);

    static {
        for (InteractionClosingReason direction : InteractionClosingReason.values()) {
            map.put(direction.getValue(), direction);
        }
    }

    InteractionClosingReason(int statusValue) {
        this.value = statusValue;
    }

    public int getValue() {
        return value;
    }

    /**
     * Returns null for an int with no constant, such as 13 or -1, because SparseArrayCompat.get
     * gives null for a missing key.
     */
    public static InteractionClosingReason valueOf(int point) {
        return map.get(point);
    }
}
