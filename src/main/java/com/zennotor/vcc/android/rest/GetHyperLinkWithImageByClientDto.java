/*
 * Wraps an array of HyperLinkWithImageClientDto items; toString lists each item's own text via
 * Arrays.toString, and the setter keeps the caller's array reference rather than a copy.
 */
package com.zennotor.vcc.android.rest;

import java.util.Arrays;

import strings.StringTable;

import unnamed.TextBuilder;

public class GetHyperLinkWithImageByClientDto
{
    public HyperLinkWithImageClientDto[] Hyperlinks;

    public HyperLinkWithImageClientDto[] getHyperlinks() {return this.Hyperlinks;}

    public void setHyperlinks(HyperLinkWithImageClientDto[] value) {this.Hyperlinks = value;}

    @Override
    public String toString()
    {
        return TextBuilder.start(StringTable.receive(22034)).append(Arrays.toString(this.Hyperlinks)).append(StringTable.receive(22035)).toString();
    }
}
