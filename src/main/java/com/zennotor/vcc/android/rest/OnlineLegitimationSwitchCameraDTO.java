/*
 * Carries one boolean, StartOlp, with plain accessors. toString hands it to finishWithFlag after
 * label 54049, together with entry 54050.
 */
package com.zennotor.vcc.android.rest;

import static StringResources.StringTable.get;

import static unnamed.TextBuilder.finishWithFlag;
import static unnamed.TextBuilder.startBuilder;

public class OnlineLegitimationSwitchCameraDTO
{

    /**
     * As a primitive, StartOlp is false unless it is set explicitly.
     */
    public boolean StartOlp;

    public boolean getStartOlp()
    {
        return StartOlp;
    }

    public void setStartOlp(boolean value)
    {
        this.StartOlp = value;
    }


    @Override
    public String toString()
    {
        return finishWithFlag(startBuilder(get(54049)),
                StartOlp, get(54050));
    }
}
