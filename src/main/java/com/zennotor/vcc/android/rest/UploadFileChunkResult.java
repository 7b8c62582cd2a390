/*
 * Success (0) or Error (1) result for an uploaded file chunk; getValue and valueOf(int) convert
 * between the int code and the constant.
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.ailleron.gson.annotations.SerializedName;

public enum UploadFileChunkResult {
    @SerializedName("0")
    Success(0),
    @SerializedName("1")
    Error(1);

    public static SparseArrayCompat<UploadFileChunkResult> map;
    public final int value;

    static {
        map = new SparseArrayCompat<>(values().length);
        for (UploadFileChunkResult uploadFileChunkResult : values()) {
            map.put(uploadFileChunkResult.getValue(), uploadFileChunkResult);
        }
    }

    private UploadFileChunkResult(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }

    /**
     * Unknown codes give null, so a caller that uses the result must check it first.
     */
    public static UploadFileChunkResult valueOf(int value) {
        return map.get(value);
    }
}
