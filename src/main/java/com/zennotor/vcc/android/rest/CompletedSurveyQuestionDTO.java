/*
 * Describes one answered survey question: its id, its type, the ids of the chosen answers and a
 * free comment. It is the element type that CompletedSurveyDTO keeps in AnsweredQuestions and
 * prints through this toString.
 */
package com.zennotor.vcc.android.rest;

import java.util.Arrays;

import strings.StringTable;

import unnamed.TextBuilder;

public class CompletedSurveyQuestionDTO
{
    public long[] AnswerIdList;
    public String Comment;
    public long QuestionId;
    public QuestionType QuestionType;

    public long[] getAnswerIdList(){return this.AnswerIdList;}
    public String getComment(){return this.Comment;}
    public long getQuestionId(){return this.QuestionId;}
    public QuestionType getQuestionType(){return this.QuestionType;}


    public void setAnswerIdList(long[] value){this.AnswerIdList = value;}
    public void setComment(String value){this.Comment = value;}
    public void setQuestionId(long value){this.QuestionId = value;}
    public void setQuestionType(QuestionType value){this.QuestionType = value;}

    @Override
    public String toString() {
        // Arrays.toString lists the answer ids by value, so ids 3 and 9 print as [3, 9]. The
        // fields print in a different order from their declaration.
        return TextBuilder.begin(StringTable.get(21002))
                .append(Arrays.toString(AnswerIdList))
                .append(StringTable.get(21003))
                .append(QuestionId)
                .append(StringTable.get(21004))
                .append(Comment)
                .append(StringTable.get(21005))
                .append(QuestionType)
                .append(StringTable.get(21006))
                .toString();
    }
}
