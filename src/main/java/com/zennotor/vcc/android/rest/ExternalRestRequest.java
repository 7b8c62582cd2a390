/*
 * Request base type with no fields; its text is one fixed table string.
 */
package com.zennotor.vcc.android.rest;

import strings.StringTable;

public class ExternalRestRequest
{

    public ExternalRestRequest()
    {
    }


    @Override
    public String toString()
    {
        return StringTable.receive(2860);
    }
}
