/*
 * Pairs two flags, whether an interaction exists and whether it can be joined, each reachable as a
 * public field or through accessors.
 */
package com.zennotor.vcc.android.rest;

import strings.StringTable;

import unnamed.TextBuilder;

public class ExistingInteractionInfoDTO
{
    public boolean CanJoinInteraction;
    public boolean InteractionExists;

    public boolean getCanJoinInteraction() {return this.CanJoinInteraction;}

    public boolean getInteractionExists() {return this.InteractionExists;}

    public void setCanJoinInteraction(boolean value) {this.CanJoinInteraction = value;}

    public void setInteractionExists(boolean value) {this.InteractionExists = value;}

    @Override
    public String toString()
    {
        // Unset flags print as false, the Java default, and InteractionExists is passed last to
        // TextBuilder.flag.
        return TextBuilder.flag(TextBuilder.start(StringTable.receive(28313)).append(this.CanJoinInteraction).append(StringTable.receive(28314)),this.InteractionExists,StringTable.receive(28315));
    }
}
