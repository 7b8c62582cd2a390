/*
 * Wraps one AgentInfo under a field of the same name; toString appends that nested object between
 * two StringTable pieces.
 */
package com.zennotor.vcc.android.rest;

import strings.StringTable;

import unnamed.TextBuilder;

public class AgentInfoResponse {
    public AgentInfo AgentInfo;

    public AgentInfo getAgentInfo() {
        return this.AgentInfo;
    }

    public void setAgentInfo(AgentInfo agentInfo) {
        this.AgentInfo = agentInfo;
    }

    @Override
    public String toString() {
        return TextBuilder.builder(StringTable.get(25442)).append(this.AgentInfo).append(StringTable.get(25443)).toString();
    }
}
