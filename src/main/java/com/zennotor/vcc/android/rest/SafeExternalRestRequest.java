/*
 * Adds a Secret string to ExternalRestRequest through a public field and an accessor pair.
 */
package com.zennotor.vcc.android.rest;

import strings.StringTable;

import unnamed.TextBuilder;

public class SafeExternalRestRequest extends ExternalRestRequest {
    public String Secret;

    public String getSecret() {
        return this.Secret;
    }

    public void setSecret(String value) {
        this.Secret = value;
    }

    @Override
    public String toString() {
        // Secret is written first, then the inherited request text from super.toString(), closed
        // by StringTable fragment 24846.
        return TextBuilder.finishText(TextBuilder.startText(StringTable.get(24844)).append(this.Secret).append(StringTable.get(24845)), super.toString(), StringTable.get(24846));
    }
}
