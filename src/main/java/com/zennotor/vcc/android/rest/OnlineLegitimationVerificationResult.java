/*
 * Describes one verification outcome as a name, a VerificationResultEnum status and a separate
 * status text, held in public fields with plain accessors.
 */
package com.zennotor.vcc.android.rest;

import static StringResources.StringTable.get;

import static unnamed.TextBuilder.finishWith;
import static unnamed.TextBuilder.startBuilder;

public class OnlineLegitimationVerificationResult
{
    public String Name;
    /**
     * Status and StatusText are set independently; nothing here derives the text from the enum or
     * checks that they match. Either may be null.
     */
    public VerificationResultEnum Status;
    public String StatusText;

    public String getName()
    {
        return Name;
    }

    public VerificationResultEnum getStatus()
    {
        return Status;
    }

    public String getStatusText()
    {
        return StatusText;
    }

    public void setName(String value)
    {
        this.Name = value;
    }

    public void setStatus(VerificationResultEnum value)
    {
        this.Status = value;
    }

    public void setStatusText(String value)
    {
        this.StatusText = value;
    }

    /**
     * Labels 21765 to 21767 precede Name, Status and StatusText, and StatusText is handed to
     * finishWith with entry 21768.
     */
    @Override
    public String toString()
    {
        return finishWith(startBuilder(get(21765))
                .append(Name).append(get(21766))
                .append(Status).append(get(21767)),
                StatusText, get(21768));
    }

}
