/*
 * Two change kinds for a collection, Added (0) and Removed (1), each usable as an int code or as
 * its JSON digit string.
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.ailleron.gson.annotations.SerializedName;

public enum RoomActivePartiesCollectionChangeType {
    @SerializedName("0")
    Added(0),
    @SerializedName("1")
    Removed(1);

    public static SparseArrayCompat<RoomActivePartiesCollectionChangeType> map;
    public final int value;

    static {
        // Creates one entry per constant, keyed by value, when the class loads, so map is ready
        // before the first valueOf call.
        map = new SparseArrayCompat<>(values().length);
        for (RoomActivePartiesCollectionChangeType roomActivePartiesCollectionChangeType : values()) {
            map.put(roomActivePartiesCollectionChangeType.getValue(), roomActivePartiesCollectionChangeType);
        }
    }

    private RoomActivePartiesCollectionChangeType(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }

    /**
     * Returns null when the code matches neither constant.
     */
    public static RoomActivePartiesCollectionChangeType valueOf(int value) {
        return map.get(value);
    }
}
