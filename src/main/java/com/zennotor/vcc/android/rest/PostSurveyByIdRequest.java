/*
 * Pairs a SurveyId string with an array of CompletedSurveyQuestionDTO answers. toString prints
 * SurveyId and then the answers, each followed by StringTable text.
 */
package com.zennotor.vcc.android.rest;

import java.util.Arrays;

import strings.StringTable;

public class PostSurveyByIdRequest {
    public CompletedSurveyQuestionDTO[] AnsweredQuestions;

    public String SurveyId;

    /**
     * Returns the stored array itself, so changing its elements changes this request.
     */
    public CompletedSurveyQuestionDTO[] getAnsweredQuestions() {
        return AnsweredQuestions;
    }

    public String getSurveyId() {
        return SurveyId;
    }

    public void setAnsweredQuestions(CompletedSurveyQuestionDTO[] answeredQuestions) {
        AnsweredQuestions = answeredQuestions;
    }

    public void setSurveyId(String surveyId) {
        SurveyId = surveyId;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder(StringTable.get(9704));
        // Arrays.toString prints each element's own toString inside brackets, or null when
        // AnsweredQuestions is unset.
        sb.append(SurveyId).append(StringTable.get(9705)).append(Arrays.toString(AnsweredQuestions)).append(StringTable.get(9706));
        return sb.toString();
    }
}
