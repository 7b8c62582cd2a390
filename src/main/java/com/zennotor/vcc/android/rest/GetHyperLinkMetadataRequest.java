/*
 * Carries one hyperlink string, exposed as a public field and through accessors, and formatted
 * through TextBuilder.field.
 */
package com.zennotor.vcc.android.rest;

import strings.StringTable;

import unnamed.TextBuilder;

public class GetHyperLinkMetadataRequest
{
    public String HyperLink;

    public String getHyperLink() {return this.HyperLink;}

    public void setHyperLink(String value) {this.HyperLink = value;}

    @Override
    public String toString()
    {
        return TextBuilder.field(TextBuilder.start(StringTable.receive(21022)),this.HyperLink,StringTable.receive(21023));
    }
}
