/*
 * Describes one term by its text, its index, and obligatory and accepted flags.
 */
package com.zennotor.vcc.android.rest;

import strings.StringTable;

import unnamed.TextBuilder;

public class SingleTermDto {
    /**
     * The int and boolean fields default to 0 and false, so an unset term has index 0 and is
     * neither obligatory nor accepted; nothing here stops IsObligatory being true while IsAccepted
     * is false.
     */
    public int Index;

    public boolean IsAccepted;

    public boolean IsObligatory;

    public String Term;

    public int getIndex() {
        return this.Index;
    }

    public boolean getIsAccepted() {
        return this.IsAccepted;
    }

    public boolean getIsObligatory() {
        return this.IsObligatory;
    }

    public String getTerm() {
        return this.Term;
    }

    public void setIndex(int value) {
        this.Index = value;
    }

    public void setIsAccepted(boolean value) {
        this.IsAccepted = value;
    }

    public void setIsObligatory(boolean value) {
        this.IsObligatory = value;
    }

    public void setTerm(String value) {
        this.Term = value;
    }

    @Override
    public String toString() {
        // Printed as Term, IsObligatory, IsAccepted, then Index through finishInt, exactly the
        // reverse of declaration order.
        return TextBuilder.finishInt(TextBuilder.startText(StringTable.get(40154)).append(this.Term).append(StringTable.get(40155)).append(this.IsObligatory).append(StringTable.get(40156)).append(this.IsAccepted).append(StringTable.get(40157)), this.Index, StringTable.get(40158));
    }
}
