/*
 * Describes an agent by display name, a direct-call flag and an AgentState, each a public field
 * with a getter and setter.
 */
package com.zennotor.vcc.android.rest;

import strings.StringTable;

import unnamed.TextBuilder;

public class AgentInfo {
    public String DisplayName;
    public boolean IsDirectCall;
    public AgentState State;

    public String getDisplayName() {
        return this.DisplayName;
    }

    public boolean getIsDirectCall() {
        return this.IsDirectCall;
    }

    public AgentState getState() {
        return this.State;
    }

    public void setDisplayName(String displayName) {
        this.DisplayName = displayName;
    }

    public void setIsDirectCall(boolean isDirectCall) {
        this.IsDirectCall = isDirectCall;
    }

    public void setState(AgentState state) {
        this.State = state;
    }

    @Override
    public String toString() {
        // Fields are written as IsDirectCall, DisplayName, then State, which is not declaration
        // order. An opening StringTable piece comes first, and each field is followed by its own
        // piece.
        return TextBuilder.builder(StringTable.get(25787))
                .append(this.IsDirectCall).append(StringTable.get(25788))
                .append(this.DisplayName).append(StringTable.get(25789))
                .append(this.State).append(StringTable.get(25790))
                .toString();
    }
}
