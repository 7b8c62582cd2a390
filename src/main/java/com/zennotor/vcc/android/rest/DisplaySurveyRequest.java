/*
 * Carries a survey id as a String, unlike the long SurveyId in CompletedSurveyDTO. toString prints
 * it between two StringTable labels through finishWithString.
 */
package com.zennotor.vcc.android.rest;

import strings.StringTable;

import unnamed.TextBuilder;

public class DisplaySurveyRequest
{
    public String SurveyId;

    public String getSurveyId(){return this.SurveyId;}

    public void setSurveyId(String value){this.SurveyId = value;}

    @Override
    public String toString() {
        return TextBuilder.finishWithString(TextBuilder.begin(StringTable.get(47361)), SurveyId,
                StringTable.get(47362));
    }
}
