/*
 * Two message kinds, ChatMessage (0) and FileMessage (1), each with an int code and a matching
 * JSON name.
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.ailleron.gson.annotations.SerializedName;

public enum IsReadMessageType {
    @SerializedName("0")
    ChatMessage(0),
    @SerializedName("1")
    FileMessage(1);

    public static SparseArrayCompat<IsReadMessageType> map;
    public final int value;

    static {
        // Filled once at class load; if two constants ever shared a code, put would keep only the
        // later one.
        map = new SparseArrayCompat<>(values().length);
        for (IsReadMessageType isReadMessageType : values()) {
            map.put(isReadMessageType.getValue(), isReadMessageType);
        }
    }

    private IsReadMessageType(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }

    /**
     * Codes with no constant return null.
     */
    public static IsReadMessageType valueOf(int value) {
        return map.get(value);
    }
}
