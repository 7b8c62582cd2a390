/*
 * Carries one CodeValue string with a getter and setter; toString passes it to appendObject along
 * with an opening and a closing StringTable piece.
 */
package com.zennotor.vcc.android.rest;

import strings.StringTable;

import unnamed.TextBuilder;

public class AuthorizeOperationRequest {
    public String CodeValue;

    public String getCodeValue() {
        return this.CodeValue;
    }

    public void setCodeValue(String codeValue) {
        this.CodeValue = codeValue;
    }

    @Override
    public String toString() {
        return TextBuilder.appendObject(TextBuilder.builder(StringTable.get(15529)), this.CodeValue, StringTable.get(15530));
    }
}
