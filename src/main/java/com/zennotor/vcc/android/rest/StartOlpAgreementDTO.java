/*
 * Carries one boolean OlpAgreement flag, which is false on a new object.
 */
package com.zennotor.vcc.android.rest;

import strings.StringTable;

import unnamed.TextBuilder;

public class StartOlpAgreementDTO {
    public boolean OlpAgreement;

    public boolean getOlpAgreement() {
        return this.OlpAgreement;
    }

    public void setOlpAgreement(boolean value) {
        this.OlpAgreement = value;
    }

    @Override
    public String toString() {
        // The flag is rendered through finishBool between fragments 21850 and 21851.
        return TextBuilder.finishBool(TextBuilder.startText(StringTable.get(21850)), this.OlpAgreement, StringTable.get(21851));
    }
}
