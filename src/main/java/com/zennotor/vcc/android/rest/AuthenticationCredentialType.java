/*
 * Credential type codes with a single constant, Unknown, carrying code 0. Gson maps it to and from
 * the string "0".
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.ailleron.gson.annotations.SerializedName;

public enum AuthenticationCredentialType {
    @SerializedName("0")
    Unknown(0);

    public static SparseArrayCompat<AuthenticationCredentialType> map;
    public final int value;

    static {
        map = new SparseArrayCompat<>(values().length);
        for (AuthenticationCredentialType authenticationCredentialType : values()) {
            map.put(authenticationCredentialType.getValue(), authenticationCredentialType);
        }
    }

    private AuthenticationCredentialType(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }

    /**
     * Only 0 resolves, to Unknown. Every other int returns null, so callers must handle a null
     * result.
     */
    public static AuthenticationCredentialType valueOf(int value) {
        return map.get(value);
    }
}
