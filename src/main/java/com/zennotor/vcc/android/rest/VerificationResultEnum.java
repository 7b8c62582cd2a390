/*
 * Lists six verification outcomes with int codes 0 to 5, and indexes them in a static
 * SparseArrayCompat so that valueOf(int) turns a code back into a constant. The SerializedName
 * strings match the codes, so Gson writes Positive as "1".
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.ailleron.gson.annotations.SerializedName;

public enum VerificationResultEnum
{
    @SerializedName("0")
    NotRun(0),
    @SerializedName("1")
    Positive(1),
    @SerializedName("2")
    Negative(2),
    @SerializedName("3")
    Neutral(3),
    @SerializedName("4")
    Error(4),
    @SerializedName("5")
    Doubtful(5);

    public final int value;
    private VerificationResultEnum(int value) {
        this.value = value;
    }
    public int getValue() { return value; }

    public static SparseArrayCompat<VerificationResultEnum> map
            = new SparseArrayCompat<>(VerificationResultEnum.values().length);
    static {
        for (VerificationResultEnum pageType : VerificationResultEnum.values()) {
            map.put(pageType.getValue(), pageType);
        }
    }
    /**
     * This overload takes an int code: valueOf(2) gives Negative, and an unknown code such as 9
     * gives null.
     */
    public static VerificationResultEnum valueOf(int pageType) {
        return map.get(pageType);
    }
}
