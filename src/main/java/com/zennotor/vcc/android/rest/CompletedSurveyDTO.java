/*
 * Groups a survey id, a party id and an array of answered questions. The getters and setters store
 * and return the same references, and toString renders all three parts.
 */
package com.zennotor.vcc.android.rest;

import java.util.Arrays;

import strings.StringTable;

import unnamed.TextBuilder;

public class CompletedSurveyDTO
{
    public CompletedSurveyQuestionDTO[] AnsweredQuestions;
    public String PartyId;
    public long SurveyId;

    public CompletedSurveyQuestionDTO[] getAnsweredQuestions(){return this.AnsweredQuestions;}
    public String getPartyId(){return this.PartyId;}
    public long getSurveyId(){return this.SurveyId;}


    public void setAnsweredQuestions(CompletedSurveyQuestionDTO[] value){this.AnsweredQuestions = value;}
    public void setPartyId(String value){this.PartyId = value;}
    public void setSurveyId(long value){this.SurveyId = value;}


    @Override
    public String toString() {
        // Arrays.toString renders each CompletedSurveyQuestionDTO through its own toString. It
        // yields the text null when AnsweredQuestions is unset, so a missing array does not make
        // this call fail.
        return TextBuilder.begin(StringTable.get(40294))
                .append(SurveyId)
                .append(StringTable.get(40295))
                .append(PartyId)
                .append(StringTable.get(40296))
                .append(Arrays.toString(AnsweredQuestions))
                .append(StringTable.get(40297))
                .toString();
    }
}
