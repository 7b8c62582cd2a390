/*
 * Two upload kinds, OwnConsultantFile (0) and OnlineLegitimation (1), each with an int code and
 * the matching JSON digit string.
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.ailleron.gson.annotations.SerializedName;

public enum UploadFileType {
    @SerializedName("0")
    OwnConsultantFile(0),
    @SerializedName("1")
    OnlineLegitimation(1);

    public static SparseArrayCompat<UploadFileType> map;
    public final int value;

    static {
        map = new SparseArrayCompat<>(values().length);
        for (UploadFileType uploadFileType : values()) {
            map.put(uploadFileType.getValue(), uploadFileType);
        }
    }

    private UploadFileType(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }

    /**
     * Resolves a code through map; any code other than 0 or 1 returns null.
     */
    public static UploadFileType valueOf(int value) {
        return map.get(value);
    }
}
