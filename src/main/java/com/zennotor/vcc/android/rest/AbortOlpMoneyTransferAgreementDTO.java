/*
 * Carries a single Agreement flag with a getter and setter; toString places the flag between two
 * StringTable text pieces.
 */
package com.zennotor.vcc.android.rest;

import strings.StringTable;

import unnamed.TextBuilder;

public class AbortOlpMoneyTransferAgreementDTO {
    public boolean Agreement;

    public boolean getAgreement() {
        return this.Agreement;
    }

    public void setAgreement(boolean agreement) {
        this.Agreement = agreement;
    }

    @Override
    public String toString() {
        return TextBuilder.appendBoolean(TextBuilder.builder(StringTable.get(1980)), this.Agreement, StringTable.get(1981));
    }
}
