/*
 * Seven logging levels, from None 0 up to Fatal 6, with codes that rise in declaration order; map
 * provides the lookup from code to level.
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.ailleron.gson.annotations.SerializedName;

public enum LoggerLevel {
    @SerializedName("0")
    None(0),
    @SerializedName("1")
    Verbose(1),
    @SerializedName("2")
    Debug(2),
    @SerializedName("3")
    Info(3),
    @SerializedName("4")
    Warning(4),
    @SerializedName("5")
    Error(5),
    @SerializedName("6")
    Fatal(6);

    public static SparseArrayCompat<LoggerLevel> map;
    public final int value;

    static {
        map = new SparseArrayCompat<>(values().length);
        for (LoggerLevel loggerLevel : values()) {
            map.put(loggerLevel.getValue(), loggerLevel);
        }
    }

    private LoggerLevel(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }

    /**
     * For example, valueOf(4) gives Warning; any code outside 0 to 6 gives null.
     */
    public static LoggerLevel valueOf(int value) {
        return map.get(value);
    }
}
