/*
 * Holds a source string and a destination string with getters and setters. toString prints Source
 * in the chain and hands Destination to finishWithString with the closing StringTable label, so
 * the source comes first.
 */
package com.zennotor.vcc.android.rest;

import strings.StringTable;

import unnamed.TextBuilder;

public class ConnectionDirectionInfo
{
    public String Destination;
    public String Source;

    public String getDestination(){return this.Destination;}
    public String getSource(){return this.Source;}


    public void setDestination(String value){this.Destination = value;}
    public void setSource(String value){this.Source = value;}

    @Override
    public String toString() {
        return TextBuilder.finishWithString(TextBuilder.begin(StringTable.get(37216))
                .append(Source)
                .append(StringTable.get(37217)), Destination,
                StringTable.get(37218));
    }
}
