/*
 * App window states coded 0 to 2, where 0 is NotChanged, 1 is Foreground and 2 is Background. Gson
 * uses the code strings in JSON.
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.ailleron.gson.annotations.SerializedName;

public enum ClientWindowAppState {
    @SerializedName("0")
    NotChanged(0),
    @SerializedName("1")
    Foreground(1),
    @SerializedName("2")
    Background(2);

    public static SparseArrayCompat<ClientWindowAppState> map;
    public final int value;

    static {
        map = new SparseArrayCompat<>(values().length);
        for (ClientWindowAppState clientWindowAppState : values()) {
            map.put(clientWindowAppState.getValue(), clientWindowAppState);
        }
    }

    private ClientWindowAppState(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }

    /**
     * Looks up by code rather than by ordinal, though here the two coincide. Null comes back for
     * any code above 2 or below 0.
     */
    public static ClientWindowAppState valueOf(int value) {
        return map.get(value);
    }
}
