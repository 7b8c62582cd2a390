/*
 * Four stream states by code: NotStarted 0, Streaming 1, Paused 2, Stopped 3. Each constant uses
 * the same digit as its JSON name.
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.ailleron.gson.annotations.SerializedName;

public enum StreamState {
    @SerializedName("0")
    NotStarted(0),
    @SerializedName("1")
    Streaming(1),
    @SerializedName("2")
    Paused(2),
    @SerializedName("3")
    Stopped(3);

    public static SparseArrayCompat<StreamState> map;
    public final int value;

    static {
        map = new SparseArrayCompat<>(values().length);
        for (StreamState streamState : values()) {
            map.put(streamState.getValue(), streamState);
        }
    }

    private StreamState(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }

    /**
     * For example, valueOf(2) gives Paused; codes outside 0 to 3 give null.
     */
    public static StreamState valueOf(int value) {
        return map.get(value);
    }
}
