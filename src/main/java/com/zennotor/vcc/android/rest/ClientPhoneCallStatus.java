/*
 * Phone call status codes 0 to 2, with 0 taken by Unknown. Gson writes each constant as its code
 * string.
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.ailleron.gson.annotations.SerializedName;

public enum ClientPhoneCallStatus {
    @SerializedName("0")
    Unknown(0),
    @SerializedName("1")
    PhoneCallStarted(1),
    @SerializedName("2")
    PhoneCallEnded(2);

    public static SparseArrayCompat<ClientPhoneCallStatus> map;
    public final int value;

    static {
        map = new SparseArrayCompat<>(values().length);
        for (ClientPhoneCallStatus clientPhoneCallStatus : values()) {
            map.put(clientPhoneCallStatus.getValue(), clientPhoneCallStatus);
        }
    }

    private ClientPhoneCallStatus(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }

    /**
     * Example: valueOf(2) finds PhoneCallEnded in the map. A code outside 0 to 2 returns null, not
     * Unknown.
     */
    public static ClientPhoneCallStatus valueOf(int value) {
        return map.get(value);
    }
}
