/*
 * Request naming a workgroup, built on SafeExternalRestRequest; its text places the workgroup
 * first and then passes the parent's toString to TextBuilder.field.
 */
package com.zennotor.vcc.android.rest;

import strings.StringTable;

import unnamed.TextBuilder;

public class GetAgentsRequest
    extends SafeExternalRestRequest
{

    public String Workgroup;

    public String getWorkgroup() {return this.Workgroup;}

    public void setWorkgroup(String value) {this.Workgroup = value;}

    @Override
    public String toString()
    {
        return TextBuilder.field(TextBuilder.start(StringTable.receive(30411)).append(this.Workgroup).append(StringTable.receive(30412)),super.toString(),StringTable.receive(30413));
    }
}
