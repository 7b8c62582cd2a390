/*
 * Bundles an array of TermsItem entries, a rejection reason text and a boolean IsTermsDisabled
 * flag.
 */
package com.zennotor.vcc.android.rest;

import java.util.Arrays;

import strings.StringTable;

import unnamed.TextBuilder;

public class ShowTermsDto {
    /**
     * Defaults to false, so getIsTermsDisabled() reads false on a new object until set.
     */
    public boolean IsTermsDisabled;

    public String ReasonOfRejection;

    /**
     * Stored by reference; a null array is allowed and later printed as "null".
     */
    public TermsItem[] Terms;

    public boolean getIsTermsDisabled() {
        return this.IsTermsDisabled;
    }

    public String getReasonOfRejection() {
        return this.ReasonOfRejection;
    }

    public TermsItem[] getTerms() {
        return this.Terms;
    }

    public void setIsTermsDisabled(boolean value) {
        this.IsTermsDisabled = value;
    }

    public void setReasonOfRejection(String value) {
        this.ReasonOfRejection = value;
    }

    public void setTerms(TermsItem[] value) {
        this.Terms = value;
    }

    @Override
    public String toString() {
        // Terms come first through Arrays.toString, which calls each TermsItem's toString;
        // ReasonOfRejection follows, and the boolean goes last through finishBool with fragment
        // 45797.
        return TextBuilder.finishBool(TextBuilder.startText(StringTable.get(45794)).append(Arrays.toString(this.Terms)).append(StringTable.get(45795)).append(this.ReasonOfRejection).append(StringTable.get(45796)), this.IsTermsDisabled, StringTable.get(45797));
    }
}
