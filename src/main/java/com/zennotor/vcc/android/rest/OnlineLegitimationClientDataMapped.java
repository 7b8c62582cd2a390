/*
 * Wraps an array of OlpFormObject entries in one object. Its toString lists each entry through
 * Arrays.toString, which yields "null" when the array is unset.
 */
package com.zennotor.vcc.android.rest;

import java.util.Arrays;

import static StringResources.StringTable.get;

import static unnamed.TextBuilder.startBuilder;

public class OnlineLegitimationClientDataMapped
{
    /**
     * The getter and setter pass the array reference itself, so element changes made through it
     * show up here.
     */
    public OlpFormObject[] Data;

    public OlpFormObject[] getData()
    {
        return Data;
    }

    public void setData(OlpFormObject[] value)
    {
        this.Data = value;
    }

    @Override
    public String toString()
    {
        return startBuilder(get(28606)).append(Arrays.toString(Data)).append(get(28607)).toString();
    }
}
