/*
 * Carries client data as a single String together with a ShowData flag, in public fields with
 * plain accessors.
 */
package com.zennotor.vcc.android.rest;

import static StringResources.StringTable.get;

import static unnamed.TextBuilder.finishWith;
import static unnamed.TextBuilder.startBuilder;

public class OnlineLegitimationConfirmDataDto
{
    public String ClientData;
    /**
     * ShowData is a primitive boolean, so an object whose flag is never set holds false rather
     * than null.
     */
    public boolean ShowData;

    public String getClientData()
    {
        return ClientData;
    }

    public boolean getShowData()
    {
        return ShowData;
    }

    public void setClientData(String value)
    {
        this.ClientData = value;
    }

    public void setShowData(boolean value)
    {
        this.ShowData = value;
    }

    /**
     * Labels 39516 and 39517 precede ShowData and ClientData, and ClientData is handed to
     * finishWith with entry 39518.
     */
    @Override
    public String toString()
    {
        return finishWith(startBuilder(get(39516)).append(ShowData).append(get(39517)),
                ClientData, get(39518));
    }
}
