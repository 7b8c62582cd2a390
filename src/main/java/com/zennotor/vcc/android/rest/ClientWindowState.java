/*
 * Window states coded 0 to 2 (NotChanged, Maximized, Minimized), each serialized by Gson as its
 * code string instead of its name.
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.ailleron.gson.annotations.SerializedName;

public enum ClientWindowState {
    @SerializedName("0")
    NotChanged(0),
    @SerializedName("1")
    Maximized(1),
    @SerializedName("2")
    Minimized(2);

    public static SparseArrayCompat<ClientWindowState> map;
    public final int value;

    static {
        // Filled at class load from values(). Renumbering a constant means changing both its int
        // and its SerializedName, or JSON and valueOf will disagree.
        map = new SparseArrayCompat<>(values().length);
        for (ClientWindowState clientWindowState : values()) {
            map.put(clientWindowState.getValue(), clientWindowState);
        }
    }

    private ClientWindowState(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }

    public static ClientWindowState valueOf(int value) {
        return map.get(value);
    }
}
