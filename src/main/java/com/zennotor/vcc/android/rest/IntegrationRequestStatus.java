/*
 * Success and Error results of an integration request, with codes 0 and 1; map lets valueOf(int)
 * turn a received code back into its constant.
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.ailleron.gson.annotations.SerializedName;

public enum IntegrationRequestStatus {
    @SerializedName("0")
    Success(0),
    @SerializedName("1")
    Error(1);

    public static SparseArrayCompat<IntegrationRequestStatus> map;
    public final int value;

    static {
        map = new SparseArrayCompat<>(values().length);
        for (IntegrationRequestStatus integrationRequestStatus : values()) {
            map.put(integrationRequestStatus.getValue(), integrationRequestStatus);
        }
    }

    private IntegrationRequestStatus(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }

    /**
     * This int overload sits beside the built-in valueOf(String); a missing code gives null, not
     * an exception.
     */
    public static IntegrationRequestStatus valueOf(int value) {
        return map.get(value);
    }
}
