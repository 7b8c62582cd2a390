/*
 * Two constants each carry an integer code. SerializedName makes their JSON forms the strings "0"
 * and "1", and a static SparseArrayCompat maps codes back to constants for valueOf(int).
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.ailleron.gson.annotations.SerializedName;

public enum SendTemplateMessageToClientType {
    @SerializedName("0")
    Unknown(0),
    @SerializedName("1")
    Over24Hours(1);
    /**
     * Sized to values().length, the constant count, which is two here.
     */
    public static SparseArrayCompat<SendTemplateMessageToClientType> map = new SparseArrayCompat<>(values().length);
    static {
        // Runs after every constant exists, since enum constants are initialized before static
        // blocks; each code maps to its constant, for example 1 to Over24Hours.
        for (SendTemplateMessageToClientType sendTemplateMessageToClientType : values())
            map.put(sendTemplateMessageToClientType.getValue(), sendTemplateMessageToClientType);
    }
    public final int value;
    SendTemplateMessageToClientType(int value) {
        this.value = value;
    }
    public int getValue() {
        return this.value;
    }
    /**
     * Overloads the built-in valueOf(String); SparseArrayCompat.get returns null for an unmapped
     * code such as 5 instead of throwing.
     */
    public static SendTemplateMessageToClientType valueOf(int intEnum) {
        return map.get(intEnum);
    }
}
