/*
 * Reports a change to a room's active parties as a ChangeType, the RoomPartyInfo that changed, and
 * a Parties array. toString prints them in that order, rendering the array through
 * Arrays.toString, with StringTable text after each.
 */
package com.zennotor.vcc.android.rest;

import java.util.Arrays;

import strings.StringTable;

public class RoomActivePartiesCollectionChangedDto {

    public RoomActivePartiesCollectionChangeType ChangeType;

    public RoomPartyInfo ChangedParty;

    public RoomPartyInfo[] Parties;

    public RoomActivePartiesCollectionChangeType getChangeType() {
        return ChangeType;
    }

    public RoomPartyInfo getChangedParty() {
        return ChangedParty;
    }

    /**
     * Returns the stored array itself, so callers see and can alter the same elements this object
     * holds.
     */
    public RoomPartyInfo[] getParties() {
        return Parties;
    }

    public void setChangeType(RoomActivePartiesCollectionChangeType value) {
        ChangeType = value;
    }

    public void setChangedParty(RoomPartyInfo value) {
        ChangedParty = value;
    }

    public void setParties(RoomPartyInfo[] value) {
        Parties = value;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder(StringTable.get(50975));
        sb.append(ChangeType).append(StringTable.get(50976)).append(ChangedParty).append(StringTable.get(50977))
                .append(Arrays.toString(Parties)).append(StringTable.get(50978));
        return sb.toString();
    }
}
