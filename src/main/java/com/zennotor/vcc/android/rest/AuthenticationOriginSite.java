/*
 * Origin site codes holding only Unknown with code 0. Gson writes it as "0" rather than as the
 * name Unknown.
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.ailleron.gson.annotations.SerializedName;

public enum AuthenticationOriginSite {
    @SerializedName("0")
    Unknown(0);

    public static SparseArrayCompat<AuthenticationOriginSite> map;
    public final int value;

    static {
        // Sized by values().length, here one entry, and filled in this static block before any
        // valueOf call can run.
        map = new SparseArrayCompat<>(values().length);
        for (AuthenticationOriginSite authenticationOriginSite : values()) {
            map.put(authenticationOriginSite.getValue(), authenticationOriginSite);
        }
    }

    private AuthenticationOriginSite(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }

    public static AuthenticationOriginSite valueOf(int value) {
        return map.get(value);
    }
}
