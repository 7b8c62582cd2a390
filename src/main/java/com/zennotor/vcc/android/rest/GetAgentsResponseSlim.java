/*
 * Holds an array of AgentQueueInformationSlim entries; the setter stores the caller's array
 * reference as is, so later changes to that array show through here.
 */
package com.zennotor.vcc.android.rest;

import java.util.Arrays;

import strings.StringTable;

import unnamed.TextBuilder;

public class GetAgentsResponseSlim
{
    public AgentQueueInformationSlim[] Agents;

    public AgentQueueInformationSlim[] getAgents() {return this.Agents;}

    public void setAgents(AgentQueueInformationSlim[] value) {this.Agents = value;}

    @Override
    public String toString()
    {
        return TextBuilder.start(StringTable.receive(19675)).append(Arrays.toString(this.Agents)).append(StringTable.receive(19676)).toString();
    }
}
