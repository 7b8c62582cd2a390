/*
 * Maps marketing agreement codes to constants; the only one is Unknown, with code 0, serialized as
 * "0".
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.ailleron.gson.annotations.SerializedName;

public enum MarketingAgreementType {
    @SerializedName("0")
    Unknown(0);

    public static SparseArrayCompat<MarketingAgreementType> map;
    public final int value;

    static {
        // Built when the enum class initializes, with one entry per constant, so valueOf(int) is a
        // single keyed read that returns null for unknown codes.
        map = new SparseArrayCompat<>(values().length);
        for (MarketingAgreementType marketingAgreementType : values()) {
            map.put(marketingAgreementType.getValue(), marketingAgreementType);
        }
    }

    private MarketingAgreementType(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }

    public static MarketingAgreementType valueOf(int value) {
        return map.get(value);
    }
}
