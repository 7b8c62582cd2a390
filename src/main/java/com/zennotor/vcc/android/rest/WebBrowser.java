/*
 * Browser codes; only Unknown (0) is declared, and it is serialized as "0".
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.ailleron.gson.annotations.SerializedName;

public enum WebBrowser {
    @SerializedName("0")
    Unknown(0);

    public static SparseArrayCompat<WebBrowser> map;
    public final int value;

    static {
        map = new SparseArrayCompat<>(values().length);
        for (WebBrowser webBrowser : values()) {
            map.put(webBrowser.getValue(), webBrowser);
        }
    }

    private WebBrowser(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }

    /**
     * Returns Unknown for 0 and null for anything else.
     */
    public static WebBrowser valueOf(int value) {
        return map.get(value);
    }
}
