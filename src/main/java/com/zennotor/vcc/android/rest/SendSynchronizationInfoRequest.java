/*
 * Carries one long TicksOffset value, which is 0 on a new object until set.
 */
package com.zennotor.vcc.android.rest;

import strings.StringTable;

import unnamed.TextBuilder;

public class SendSynchronizationInfoRequest {
    public long TicksOffset;

    public long getTicksOffset() {
        return this.TicksOffset;
    }

    public void setTicksOffset(long value) {
        this.TicksOffset = value;
    }

    @Override
    public String toString() {
        // The long goes through finishLong rather than append, framed by fragments 41590 and
        // 41591.
        return TextBuilder.finishLong(TextBuilder.startText(StringTable.get(41590)), this.TicksOffset, StringTable.get(41591));
    }
}
