/*
 * Orientation codes for answers, each constant tied to an int. Gson writes each constant as its
 * code string from @SerializedName, and valueOf(int) turns a code back into a constant.
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.ailleron.gson.annotations.SerializedName;

public enum AnswerOrientation {
    @SerializedName("0")
    Vertical(0),
    @SerializedName("1")
    Horizontal(1);

    public static SparseArrayCompat<AnswerOrientation> map;
    public final int value;

    static {
        map = new SparseArrayCompat<>(values().length);
        for (AnswerOrientation answerOrientation : values()) {
            map.put(answerOrientation.getValue(), answerOrientation);
        }
    }

    private AnswerOrientation(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }

    /**
     * Looks the code up in map: 1 gives Horizontal, and any code not listed gives null.
     */
    public static AnswerOrientation valueOf(int value) {
        return map.get(value);
    }
}
