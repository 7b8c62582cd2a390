/*
 * Holds three strings for a room guest: AgentPublicId, DisplayName and PartyPublicId, each with a
 * getter and setter. toString prints PartyPublicId, DisplayName and then AgentPublicId, each
 * followed by StringTable text. Unset values print as null.
 */
package com.zennotor.vcc.android.rest;

import strings.StringTable;

public class RoomActiveGuest {
    public String AgentPublicId;
    public String DisplayName;
    public String PartyPublicId;

    public String getAgentPublicId() {
        return AgentPublicId;
    }

    public String getDisplayName() {
        return DisplayName;
    }

    public String getPartyPublicId() {
        return PartyPublicId;
    }

    public void setAgentPublicId(String value) {
        AgentPublicId = value;
    }

    public void setDisplayName(String value) {
        DisplayName = value;
    }

    public void setPartyPublicId(String value) {
        PartyPublicId = value;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder(StringTable.get(35516));
        sb.append(PartyPublicId).append(StringTable.get(35517)).append(DisplayName)
                .append(StringTable.get(35518));
        sb.append(AgentPublicId).append(StringTable.get(35519));
        return sb.toString();
    }
}
