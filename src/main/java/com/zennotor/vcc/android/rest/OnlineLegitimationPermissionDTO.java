/*
 * Carries one boolean, IsPermissionGranted, with plain accessors. toString hands the flag to
 * finishWithFlag after label 54251, together with entry 54252.
 */
package com.zennotor.vcc.android.rest;

import static StringResources.StringTable.get;

import static unnamed.TextBuilder.finishWithFlag;
import static unnamed.TextBuilder.startBuilder;

public class OnlineLegitimationPermissionDTO
{

    /**
     * As a primitive, the flag defaults to false when it is never set.
     */
    public boolean IsPermissionGranted;

    public boolean getIsPermissionGranted()
    {
        return IsPermissionGranted;
    }

    public void setIsPermissionGranted(boolean value)
    {
        this.IsPermissionGranted = value;
    }

    @Override
    public String toString()
    {
        return finishWithFlag(startBuilder(get(54251)),
                IsPermissionGranted, get(54252));
    }
}
