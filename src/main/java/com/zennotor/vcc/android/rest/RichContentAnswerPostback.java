/*
 * A RichContentBase subtype that carries a Payload and a Title. toString prints Payload, then
 * Title, then the base class description that holds Type, each followed by StringTable text.
 */
package com.zennotor.vcc.android.rest;

import strings.StringTable;

public class RichContentAnswerPostback extends RichContentBase {

    public String Payload;

    public String Title;

    public String getPayload() {
        return Payload;
    }

    public String getTitle() {
        return Title;
    }

    public void setPayload(String payload) {
        Payload = payload;
    }

    public void setTitle(String title) {
        Title = title;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder(StringTable.get(4907));
        sb.append(Payload).append(StringTable.get(4908)).append(Title).append(StringTable.get(4909));
        sb.append(super.toString())
                .append(StringTable.get(4910));
        return sb.toString();
    }
}
