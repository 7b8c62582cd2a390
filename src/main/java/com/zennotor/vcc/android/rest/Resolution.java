/*
 * Stores a size as int Width and Height, both 0 until set. toString prints width before height,
 * each followed by StringTable text. ResolutionChangeRequestDto carries one of these.
 */
package com.zennotor.vcc.android.rest;

import strings.StringTable;

public class Resolution {

    public int Height;

    public int Width;

    public int getHeight() {
        return Height;
    }

    public int getWidth() {
        return Width;
    }

    public void setHeight(int value) {
        Height = value;
    }

    public void setWidth(int value) {
        Width = value;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder(StringTable.get(14325));
        sb.append(Width).append(StringTable.get(14326)).append(Height).append(StringTable.get(14327));
        return sb.toString();
    }
}
