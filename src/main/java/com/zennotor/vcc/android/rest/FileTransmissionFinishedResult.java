/*
 * Links each outcome of a finished file transmission to an integer code (Success 0, Error 1,
 * Cancelled 2), and uses the same digit as the constant's JSON name.
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.ailleron.gson.annotations.SerializedName;

public enum FileTransmissionFinishedResult {
    @SerializedName("0")
    Success(0),
    @SerializedName("1")
    Error(1),
    @SerializedName("2")
    Cancelled(2);

    public static SparseArrayCompat<FileTransmissionFinishedResult> map;
    public final int value;

    static {
        // Runs once when the enum class loads and keys each constant by its value, so valueOf(int)
        // needs no scan; if two constants shared a code, the later put would win.
        map = new SparseArrayCompat<>(values().length);
        for (FileTransmissionFinishedResult fileTransmissionFinishedResult : values()) {
            map.put(fileTransmissionFinishedResult.getValue(), fileTransmissionFinishedResult);
        }
    }

    private FileTransmissionFinishedResult(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }

    /**
     * A code with no constant, such as 3, returns null.
     */
    public static FileTransmissionFinishedResult valueOf(int value) {
        return map.get(value);
    }
}
