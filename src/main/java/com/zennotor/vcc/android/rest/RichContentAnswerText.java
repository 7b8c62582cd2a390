/*
 * A RichContentBase subtype with only a Payload string. toString prints the payload and then the
 * inherited Type through super.toString(), each followed by StringTable text.
 */
package com.zennotor.vcc.android.rest;

import strings.StringTable;

public class RichContentAnswerText extends RichContentBase {
    public String Payload;

    public String getPayload() {
        return Payload;
    }

    public void setPayload(String payload) {
        Payload = payload;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder(StringTable.get(14944));
        sb.append(Payload).append(StringTable.get(14945));
        sb.append(super.toString())
                .append(StringTable.get(14946));
        return sb.toString();
    }
}
