/*
 * Describes one question with a numeric Id, a text Content, a QuestionType, an AnswerType, an
 * AnswerOrientation and an array of AnswerDescriptionDTO answers. All fields have getters and
 * setters. toString prints Id, Content, Type, AnswerType, AnswerOrientation and then the answers,
 * each followed by StringTable text.
 */
package com.zennotor.vcc.android.rest;

import java.util.Arrays;

import strings.StringTable;

public class QuestionDescriptionDTO {
    public AnswerOrientation AnswerOrientation;

    public AnswerType AnswerType;

    public AnswerDescriptionDTO[] Answers;

    public String Content;

    /**
     * This is a primitive long, 0 until set, so this class alone cannot tell an unset id from a
     * real id of 0.
     */
    public long Id;

    public QuestionType Type;

    public AnswerOrientation getAnswerOrientation() {
        return AnswerOrientation;
    }

    public AnswerType getAnswerType() {
        return AnswerType;
    }

    /**
     * Returns the stored array itself rather than a copy, so edits to its elements show up in this
     * object.
     */
    public AnswerDescriptionDTO[] getAnswers() {
        return Answers;
    }

    public String getContent() {
        return Content;
    }

    public long getId() {
        return Id;
    }

    public QuestionType getType() {
        return Type;
    }

    public void setAnswerOrientation(AnswerOrientation answerOrientation) {
        AnswerOrientation = answerOrientation;
    }

    public void setAnswerType(AnswerType answerType) {
        AnswerType = answerType;
    }

    public void setAnswers(AnswerDescriptionDTO[] answers) {
        Answers = answers;
    }

    public void setContent(String content) {
        Content = content;
    }

    public void setId(long value) {
        Id = value;
    }

    public void setType(QuestionType type) {
        Type = type;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder(StringTable.get(50194));
        // Arrays.toString renders Answers as bracketed, comma-separated element strings, or as
        // null when the array is unset.
        sb.append(Id).append(StringTable.get(50195)).append(Content).append(StringTable.get(50196)).append(Type)
                .append(StringTable.get(50197)).append(AnswerType).append(StringTable.get(50198)).append(AnswerOrientation)
                .append(StringTable.get(50199)).append(Arrays.toString(Answers)).append(StringTable.get(50200));
        return sb.toString();
    }
}
