/*
 * Has no fields, and toString returns one fixed StringTable entry.
 */
package com.zennotor.vcc.android.rest;

import strings.StringTable;

public class EstimatedWaitingTimeRequest
{

    @Override
    public String toString() {
        return StringTable.get(34818);
    }


}
