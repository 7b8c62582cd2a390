/*
 * A RichContentBase subtype with Title and Payload strings, used as the element type of
 * QuickReplyRichContent.Buttons. toString prints Title, then Payload, then the inherited Type
 * through super.toString().
 */
package com.zennotor.vcc.android.rest;

import strings.StringTable;

public class RichContentElement extends com.zennotor.vcc.android.rest.RichContentBase {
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
        final StringBuilder sb = new StringBuilder(StringTable.get(11345));
        // Title is printed before Payload here, the reverse of the order in
        // RichContentAnswerPostback, which has the same two fields.
        sb.append(Title).append(StringTable.get(11346)).append(Payload).append(StringTable.get(11347));
        sb.append(super.toString())
                .append(StringTable.get(11348));
        return sb.toString();
    }
}
