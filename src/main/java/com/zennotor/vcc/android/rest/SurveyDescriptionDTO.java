/*
 * Combines a long id with an array of QuestionDescriptionDTO entries.
 */
package com.zennotor.vcc.android.rest;

import java.util.Arrays;

import strings.StringTable;

import unnamed.TextBuilder;

public class SurveyDescriptionDTO {
    public long Id;

    public QuestionDescriptionDTO[] Questions;

    public long getId() {
        return this.Id;
    }

    public QuestionDescriptionDTO[] getQuestions() {
        return this.Questions;
    }

    public void setId(long value) {
        this.Id = value;
    }

    /**
     * Keeps the caller's array reference rather than a copy.
     */
    public void setQuestions(QuestionDescriptionDTO[] value) {
        this.Questions = value;
    }

    @Override
    public String toString() {
        // Id first, then Arrays.toString, which renders each QuestionDescriptionDTO and prints
        // "null" for a missing array.
        return TextBuilder.startText(StringTable.get(36056)).append(this.Id).append(StringTable.get(36057)).append(Arrays.toString(this.Questions)).append(StringTable.get(36058)).toString();
    }
}
