/*
 * Answer kinds keyed by int codes 0 to 3. Gson serializes them as the code strings, not the
 * constant names.
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.ailleron.gson.annotations.SerializedName;

public enum AnswerType {
    @SerializedName("0")
    Open(0),
    @SerializedName("1")
    SingleChoice(1),
    @SerializedName("2")
    MultipleChoice(2),
    @SerializedName("3")
    Rating(3);

    public static SparseArrayCompat<AnswerType> map;
    public final int value;

    static {
        // Filled once at class load. Since put overwrites a repeated key, codes must stay unique
        // for valueOf to return the right constant.
        map = new SparseArrayCompat<>(values().length);
        for (AnswerType answerType : values()) {
            map.put(answerType.getValue(), answerType);
        }
    }

    private AnswerType(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }

    public static AnswerType valueOf(int value) {
        return map.get(value);
    }
}
