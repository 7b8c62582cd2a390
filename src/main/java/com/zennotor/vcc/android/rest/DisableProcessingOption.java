/*
 * Maps integer codes of a processing option to enum constants and back; Unknown, with code 0 and
 * JSON name "0", is the only constant.
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.ailleron.gson.annotations.SerializedName;

public enum DisableProcessingOption {
    @SerializedName("0")
    Unknown(0);

    public static SparseArrayCompat<DisableProcessingOption> map;
    public final int value;

    static {
        map = new SparseArrayCompat<>(values().length);
        for (DisableProcessingOption disableProcessingOption : values()) {
            map.put(disableProcessingOption.getValue(), disableProcessingOption);
        }
    }

    private DisableProcessingOption(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }

    /**
     * Reads map, which the static block fills once, so any code other than 0 returns null rather
     * than throwing.
     */
    public static DisableProcessingOption valueOf(int value) {
        return map.get(value);
    }
}
