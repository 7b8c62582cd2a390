/*
 * Pairs an integer index with an acceptance flag; TermsResponseListDto holds arrays of these.
 */
package com.zennotor.vcc.android.rest;

import strings.StringTable;

import unnamed.TextBuilder;

public class SimpleTermItem {
    public int Index;

    public boolean IsAccepted;

    public int getIndex() {
        return this.Index;
    }

    public boolean getIsAccepted() {
        return this.IsAccepted;
    }

    public void setIndex(int value) {
        this.Index = value;
    }

    public void setIsAccepted(boolean value) {
        this.IsAccepted = value;
    }

    @Override
    public String toString() {
        // Index is appended first and IsAccepted goes through finishBool with fragment 27676; a
        // new object prints 0 and false.
        return TextBuilder.finishBool(TextBuilder.startText(StringTable.get(27674)).append(this.Index).append(StringTable.get(27675)), this.IsAccepted, StringTable.get(27676));
    }
}
