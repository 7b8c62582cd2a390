/*
 * Question type codes; only Unknown, code 0, is defined, and its JSON name is "0".
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.ailleron.gson.annotations.SerializedName;

public enum QuestionType {
    @SerializedName("0")
    Unknown(0);

    public static SparseArrayCompat<QuestionType> map;
    public final int value;

    static {
        map = new SparseArrayCompat<>(values().length);
        for (QuestionType questionType : values()) {
            map.put(questionType.getValue(), questionType);
        }
    }

    private QuestionType(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }

    /**
     * Every code except 0 maps to null here, since map holds a single entry.
     */
    public static QuestionType valueOf(int value) {
        return map.get(value);
    }
}
