/*
 * Holds one party's PartyId, CommunicationId, CommunicationToken and PartyRole as public fields,
 * each with a getter and setter. toString builds a single line from these values and StringTable
 * text, printing PartyId first, then CommunicationId, CommunicationToken and PartyRole.
 */
package com.zennotor.vcc.android.rest;

import strings.StringTable;

public class PartyDTO {
    public String CommunicationId;

    public String CommunicationToken;

    public String PartyId;

    public PartyRole PartyRole;

    public String getCommunicationId() {
        return CommunicationId;
    }

    public String getCommunicationToken() {
        return CommunicationToken;
    }

    public String getPartyId() {
        return PartyId;
    }

    public com.zennotor.vcc.android.rest.PartyRole getPartyRole() {
        return PartyRole;
    }

    public void setCommunicationId(String communicationId) {
        CommunicationId = communicationId;
    }

    public void setCommunicationToken(String communicationToken) {
        CommunicationToken = communicationToken;
    }

    public void setPartyId(String partyId) {
        PartyId = partyId;
    }

    public void setPartyRole(com.zennotor.vcc.android.rest.PartyRole partyRole) {
        PartyRole = partyRole;
    }

    @Override
    public String toString() {
        // StringTable.get supplies the text pieces by fixed numeric keys. StringBuilder.append
        // writes a null field as null, so an unset object still prints without throwing.
        final StringBuilder sb = new StringBuilder(StringTable.get(15774));
        sb.append(PartyId).append(StringTable.get(15775)).append(CommunicationId).append(StringTable.get(15776))
                .append(CommunicationToken).append(StringTable.get(15777)).append(PartyRole).append(StringTable.get(15778));
        return sb.toString();
    }
}
