/*
 * Wraps one PostSurveyResult as Result, with a getter and setter. toString appends it, or null
 * when unset, between two StringTable entries.
 */
package com.zennotor.vcc.android.rest;

import strings.StringTable;

public class PostSurveyByIdResponse {

    public PostSurveyResult Result;

    public PostSurveyResult getResult() {
        return Result;
    }

    public void setResult(PostSurveyResult result) {
        Result = result;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder(StringTable.get(13137));
        sb.append(Result).append(StringTable.get(13138));
        return sb.toString();
    }

}
