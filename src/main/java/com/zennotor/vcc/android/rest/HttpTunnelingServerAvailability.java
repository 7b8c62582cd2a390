/*
 * Turns a numeric availability code into an enum constant; the only constant is Unknown, code 0,
 * written to JSON as "0".
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.ailleron.gson.annotations.SerializedName;

public enum HttpTunnelingServerAvailability {
    @SerializedName("0")
    Unknown(0);

    public static SparseArrayCompat<HttpTunnelingServerAvailability> map;
    public final int value;

    static {
        // Sized to the number of constants and filled once at class load, so a lookup by code
        // needs no pass over values().
        map = new SparseArrayCompat<>(values().length);
        for (HttpTunnelingServerAvailability httpTunnelingServerAvailability : values()) {
            map.put(httpTunnelingServerAvailability.getValue(), httpTunnelingServerAvailability);
        }
    }

    private HttpTunnelingServerAvailability(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }

    public static HttpTunnelingServerAvailability valueOf(int value) {
        return map.get(value);
    }
}
