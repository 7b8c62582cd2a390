/*
 * Holds all participants as a Participant array and prints it via Arrays.toString, which gives
 * null for a null array and [] for an empty one.
 */
package com.zennotor.vcc.android.rest;

import java.util.Arrays;

import strings.StringTable;

import unnamed.TextBuilder;

public class GetAllParticipantsResponse
{
    public Participant[] AllParticipants;

    public Participant[] getAllParticipants() {return this.AllParticipants;}

    public void setAllParticipants(Participant[] value) {this.AllParticipants = value;}

    @Override
    public String toString()
    {
        return TextBuilder.start(StringTable.receive(41968)).append(Arrays.toString(this.AllParticipants)).append(StringTable.receive(41969)).toString();
    }
}
