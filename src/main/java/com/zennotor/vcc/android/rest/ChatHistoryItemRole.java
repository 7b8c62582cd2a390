/*
 * Roles of chat history entries, coded 0 to 3 in declaration order. Gson uses the code strings, so
 * a JSON role of "2" becomes AgentGuest.
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.ailleron.gson.annotations.SerializedName;

public enum ChatHistoryItemRole {
    @SerializedName("0")
    Customer(0),
    @SerializedName("1")
    Agent(1),
    @SerializedName("2")
    AgentGuest(2),
    @SerializedName("3")
    System(3);

    public static SparseArrayCompat<ChatHistoryItemRole> map;
    public final int value;

    static {
        map = new SparseArrayCompat<>(values().length);
        for (ChatHistoryItemRole chatHistoryItemRole : values()) {
            map.put(chatHistoryItemRole.getValue(), chatHistoryItemRole);
        }
    }

    private ChatHistoryItemRole(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }

    /**
     * The same mapping for ints: valueOf(3) returns System, while 4 or a negative code returns
     * null.
     */
    public static ChatHistoryItemRole valueOf(int value) {
        return map.get(value);
    }
}
