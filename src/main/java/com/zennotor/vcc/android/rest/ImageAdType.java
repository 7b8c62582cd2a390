/*
 * Holds codes for two image ad layouts, Horizontal 0 and FullScreen 1, as ints through getValue
 * and as the JSON strings "0" and "1".
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.ailleron.gson.annotations.SerializedName;

public enum ImageAdType {
    @SerializedName("0")
    Horizontal(0),
    @SerializedName("1")
    FullScreen(1);

    public static SparseArrayCompat<ImageAdType> map;
    public final int value;

    static {
        map = new SparseArrayCompat<>(values().length);
        for (ImageAdType imageAdType : values()) {
            map.put(imageAdType.getValue(), imageAdType);
        }
    }

    private ImageAdType(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }

    /**
     * Returns null for any code other than 0 or 1.
     */
    public static ImageAdType valueOf(int value) {
        return map.get(value);
    }
}
