/*
 * Describes one participant by a display name, a PartyRole and three String identifiers, held in
 * public fields with plain accessors.
 */
package com.zennotor.vcc.android.rest;

import static StringResources.StringTable.get;

import static unnamed.TextBuilder.finishWith;
import static unnamed.TextBuilder.startBuilder;

public class Participant
{

    /**
     * The identifiers are opaque Strings here. Nothing checks their format or that they are
     * present, so any of them may be null.
     */
    public String CustomerExternalCommunicatorId;
    public String CustomerPictureId;
    public String DisplayName;
    public String PartyPublicId;
    /**
     * Role is the only field that is not a String, and it stays null until setRole is called.
     */
    public PartyRole Role;

    public String getCustomerExternalCommunicatorId()
    {
        return CustomerExternalCommunicatorId;
    }

    public String getCustomerPictureId()
    {
        return CustomerPictureId;
    }

    public String getDisplayName()
    {
        return DisplayName;
    }

    public String getPartyPublicId()
    {
        return PartyPublicId;
    }

    public PartyRole getRole()
    {
        return Role;
    }

    public void setCustomerExternalCommunicatorId(String value)
    {
        this.CustomerExternalCommunicatorId = value;
    }

    public void setCustomerPictureId(String value)
    {
        this.CustomerPictureId = value;
    }

    public void setDisplayName(String value)
    {
        this.DisplayName = value;
    }

    public void setPartyPublicId(String value)
    {
        this.PartyPublicId = value;
    }

    public void setRole(PartyRole value)
    {
        this.Role = value;
    }

    /**
     * Labels 30421 to 30425 precede DisplayName, Role, PartyPublicId, CustomerPictureId and
     * CustomerExternalCommunicatorId, and CustomerExternalCommunicatorId is handed to finishWith
     * with entry 30426. The order differs from declaration order, so a new field must be added
     * here explicitly to appear.
     */
    @Override
    public String toString()
    {
        return finishWith(startBuilder(get(30421))
                .append(DisplayName).append(get(30422))
                .append(Role).append(get(30423))
                .append(PartyPublicId).append(get(30424))
                .append(CustomerPictureId).append(get(30425)),
                CustomerExternalCommunicatorId, get(30426));

    }
}
