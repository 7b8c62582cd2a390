/*
 * Groups a party id, a target PartyRole and a thematic group name into one request object, with a
 * getter and setter per field and a text form.
 */
package com.zennotor.vcc.android.rest;

import strings.StringTable;

import unnamed.TextBuilder;

public class GetCurrentSurveyRequestDTO {
    public String PartyId;
    public PartyRole TargetRole;
    public String ThematicGroupName;

    public String getPartyId() {
        return PartyId;
    }

    public void setPartyId(String value) {
        PartyId = value;
    }

    public PartyRole getTargetRole() {
        return TargetRole;
    }

    public void setTargetRole(PartyRole value) {
        TargetRole = value;
    }

    public String getThematicGroupName() {
        return ThematicGroupName;
    }

    public void setThematicGroupName(String value) {
        ThematicGroupName = value;
    }

    /**
     * @return info of this object
     */
    @Override
    public String toString()
    {
        // Group name and role are appended directly, so unset values show as null.
        StringBuilder sb = TextBuilder.start(StringTable.receive(23871)).append(ThematicGroupName)
                .append(StringTable.receive(23872)).append(TargetRole).append(StringTable.receive(23873));

        // PartyId is printed last, through TextBuilder.field rather than a plain append.
        return TextBuilder.field(sb, PartyId, StringTable.receive(23874));
    }
}
