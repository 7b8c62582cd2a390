/*
 * Audio (0) and Video (1) media codes, usable as ints through getValue and as "0" or "1" in JSON.
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.ailleron.gson.annotations.SerializedName;

public enum MediaType {
    @SerializedName("0")
    Audio(0),
    @SerializedName("1")
    Video(1);

    public static SparseArrayCompat<MediaType> map;
    public final int value;

    static {
        map = new SparseArrayCompat<>(values().length);
        for (MediaType mediaType : values()) {
            map.put(mediaType.getValue(), mediaType);
        }
    }

    private MediaType(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }

    /**
     * Gives the constant for a code, or null when the code is neither 0 nor 1.
     */
    public static MediaType valueOf(int value) {
        return map.get(value);
    }
}
