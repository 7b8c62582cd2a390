/*
 * Ready-state codes for a list of secure files, with the single constant Unknown, code 0, named
 * "0" in JSON.
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.ailleron.gson.annotations.SerializedName;

public enum SecureFilesListReadyState {
    @SerializedName("0")
    Unknown(0);

    public static SparseArrayCompat<SecureFilesListReadyState> map;
    public final int value;

    static {
        // A static map from code to constant, filled once so valueOf(int) can answer without
        // scanning; codes it lacks come back null.
        map = new SparseArrayCompat<>(values().length);
        for (SecureFilesListReadyState secureFilesListReadyState : values()) {
            map.put(secureFilesListReadyState.getValue(), secureFilesListReadyState);
        }
    }

    private SecureFilesListReadyState(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }

    public static SecureFilesListReadyState valueOf(int value) {
        return map.get(value);
    }
}
