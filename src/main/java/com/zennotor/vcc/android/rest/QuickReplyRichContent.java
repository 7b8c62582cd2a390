/*
 * A RichContentBase subtype that holds a Text, a Style string and an array of RichContentElement
 * buttons. toString prints Text, Style and the buttons, then appends the base class description,
 * so the inherited Type appears last.
 */
package com.zennotor.vcc.android.rest;

import java.util.Arrays;

import strings.StringTable;

public class QuickReplyRichContent extends com.zennotor.vcc.android.rest.RichContentBase {
    /**
     * Each element is itself a RichContentBase subtype with a Title and Payload. Printing the
     * array therefore nests each element's toString, including its own Type.
     */
    public RichContentElement[] Buttons;

    public String Style;

    public String Text;

    public RichContentElement[] getButtons() {
        return Buttons;
    }

    public String getStyle() {
        return Style;
    }

    public String getText() {
        return Text;
    }

    public void setButtons(RichContentElement[] buttons) {
        Buttons = buttons;
    }

    public void setStyle(String style) {
        Style = style;
    }

    public void setText(String text) {
        Text = text;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder(StringTable.get(8302));
        sb.append(Text).append(StringTable.get(8303)).append(Style).append(StringTable.get(8304))
                .append(Arrays.toString(Buttons)).append(StringTable.get(8305));
        sb.append(super.toString())
                .append(StringTable.get(8306));
        return sb.toString();
    }
}
