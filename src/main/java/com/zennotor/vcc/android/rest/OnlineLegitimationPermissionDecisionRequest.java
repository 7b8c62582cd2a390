/*
 * Carries one boolean, Allow, with plain accessors. toString hands it to finishWithFlag after
 * label 11165, together with entry 11166.
 */
package com.zennotor.vcc.android.rest;

import static StringResources.StringTable.get;

import static unnamed.TextBuilder.finishWithFlag;
import static unnamed.TextBuilder.startBuilder;

public class OnlineLegitimationPermissionDecisionRequest
{

    /**
     * As a primitive, Allow is false until setAllow(true) is called.
     */
    public boolean Allow;

    public boolean getAllow()
    {
        return Allow;
    }

    public void setAllow(boolean value)
    {
        this.Allow = value;
    }


    @Override
    public String toString()
    {
        return finishWithFlag(startBuilder(get(11165)),
                Allow, get(11166));
    }
}
