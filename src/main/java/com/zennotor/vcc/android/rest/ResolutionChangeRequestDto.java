/*
 * Pairs a Resolution with a ConnectionDirectionInfo. toString prints the resolution through its
 * own toString and then the direction info, each followed by StringTable text.
 */
package com.zennotor.vcc.android.rest;

import strings.StringTable;

public class ResolutionChangeRequestDto {

    public ConnectionDirectionInfo DirectionInfo;

    /**
     * The field has the same name as its type, Resolution. Inside this class, that name in an
     * expression or a qualified name refers to the field.
     */
    public Resolution Resolution;

    public ConnectionDirectionInfo getDirectionInfo() {
        return DirectionInfo;
    }

    public Resolution getResolution() {
        return Resolution;
    }

    public void setDirectionInfo(ConnectionDirectionInfo value) {
        DirectionInfo = value;
    }

    public void setResolution(Resolution value) {
        Resolution = value;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder(StringTable.get(30486));
        sb.append(Resolution).append(StringTable.get(30487)).append(DirectionInfo).append(StringTable.get(30488));
        return sb.toString();
    }
}
