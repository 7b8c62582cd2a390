/*
 * Authentication step codes with one constant, Unknown, whose code 0 Gson writes as "0".
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.ailleron.gson.annotations.SerializedName;

public enum AuthenticationStep {
    @SerializedName("0")
    Unknown(0);

    public static SparseArrayCompat<AuthenticationStep> map;
    public final int value;

    static {
        map = new SparseArrayCompat<>(values().length);
        for (AuthenticationStep authenticationStep : values()) {
            map.put(authenticationStep.getValue(), authenticationStep);
        }
    }

    private AuthenticationStep(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }

    /**
     * Overloads the String valueOf the compiler generates. This one looks up the int code, so
     * valueOf(0) gives Unknown and valueOf(5) gives null.
     */
    public static AuthenticationStep valueOf(int value) {
        return map.get(value);
    }
}
