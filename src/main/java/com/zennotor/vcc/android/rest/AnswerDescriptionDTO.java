/*
 * Holds an answer's numeric Id, its Content and its Description, each with a getter and setter.
 */
package com.zennotor.vcc.android.rest;

import strings.StringTable;

import unnamed.TextBuilder;

public class AnswerDescriptionDTO {
    public String Content;
    public String Description;
    /**
     * This is a primitive long, so an unset Id reads as 0 rather than null.
     */
    public long Id;

    public String getContent() {
        return this.Content;
    }

    public String getDescription() {
        return this.Description;
    }

    public long getId() {
        return this.Id;
    }

    public void setContent(String content) {
        this.Content = content;
    }

    public void setDescription(String description) {
        this.Description = description;
    }

    public void setId(long id) {
        this.Id = id;
    }

    @Override
    public String toString() {
        // Writes Id, then Content, each followed by a StringTable piece; Description goes last,
        // passed with the closing piece to appendObject.
        return TextBuilder.appendObject(TextBuilder.builder(StringTable.get(54711))
                .append(this.Id).append(StringTable.get(54712))
                .append(this.Content).append(StringTable.get(54713)),
                this.Description, StringTable.get(54714));
    }
}
