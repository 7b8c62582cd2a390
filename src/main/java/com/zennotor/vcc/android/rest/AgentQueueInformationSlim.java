/*
 * Adds an AgentState to the base queue record; toString writes the state first, then passes the
 * entire base toString text to appendObject with a closing StringTable piece.
 */
package com.zennotor.vcc.android.rest;

import strings.StringTable;

import unnamed.TextBuilder;

public class AgentQueueInformationSlim extends AgentQueueInformationBase {
    public AgentState State;

    public AgentState getState() {
        return this.State;
    }

    public void setState(AgentState state) {
        this.State = state;
    }

    @Override
    public String toString() {
        return TextBuilder.appendObject(TextBuilder.builder(StringTable.get(27662)).append(this.State).append(StringTable.get(27663)), super.toString(), StringTable.get(27664));
    }
}
