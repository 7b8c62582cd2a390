/*
 * Holds a party's public identifier and its PartyRole in two public fields with matching
 * accessors, and turns both into one descriptive string.
 */
package com.zennotor.vcc.android.rest;

import strings.StringTable;

import unnamed.TextBuilder;

public class RoomPartyInfo {
    public String PartyPublicId;

    public PartyRole PartyRole;

    public String getPartyPublicId() {
        return this.PartyPublicId;
    }

    public PartyRole getPartyRole() {
        return this.PartyRole;
    }

    public void setPartyPublicId(String value) {
        this.PartyPublicId = value;
    }

    public void setPartyRole(PartyRole value) {
        this.PartyRole = value;
    }

    @Override
    public String toString() {
        // The id is written before the role, each framed by StringTable fragments 29317 through
        // 29319; both fields are appended exactly as stored, even when unset.
        return TextBuilder.startText(StringTable.get(29317)).append(this.PartyPublicId).append(StringTable.get(29318)).append(this.PartyRole).append(StringTable.get(29319)).toString();
    }
}
