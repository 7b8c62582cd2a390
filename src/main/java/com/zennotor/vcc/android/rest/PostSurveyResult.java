/*
 * Success (0) or Error (1) outcome of posting a survey, readable both ways: getValue goes from
 * constant to int, and valueOf(int) goes from int to constant.
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.ailleron.gson.annotations.SerializedName;

public enum PostSurveyResult {
    @SerializedName("0")
    Success(0),
    @SerializedName("1")
    Error(1);

    public static SparseArrayCompat<PostSurveyResult> map;
    public final int value;

    static {
        map = new SparseArrayCompat<>(values().length);
        for (PostSurveyResult postSurveyResult : values()) {
            map.put(postSurveyResult.getValue(), postSurveyResult);
        }
    }

    private PostSurveyResult(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }

    /**
     * A code with no constant returns null.
     */
    public static PostSurveyResult valueOf(int value) {
        return map.get(value);
    }
}
