/*
 * Holds client data as an open HashMap keyed by String, with values of any type, instead of fixed
 * fields.
 */
package com.zennotor.vcc.android.rest;

import java.util.HashMap;

import static StringResources.StringTable.get;

import static unnamed.TextBuilder.startBuilder;

public class OnlineLegitimationGenericClientData
{
    public HashMap<String, Object> Fields;

    /**
     * getFields returns the stored HashMap itself, so entries added or removed through it change
     * this object.
     */
    public HashMap<String, Object> getFields()
    {
        return Fields;
    }

    public void setFields(HashMap<String, Object> value)
    {
        this.Fields = value;
    }


    @Override
    public String toString()
    {
        return startBuilder(get(6998)).append(Fields).append(get(6999)).toString();
    }
}
