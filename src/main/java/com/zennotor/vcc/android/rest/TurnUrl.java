/*
 * Holds two strings, Url and Ip, with accessors and a toString.
 */
package com.zennotor.vcc.android.rest;

import strings.StringTable;

import unnamed.TextBuilder;

public class TurnUrl {
    public String Ip;

    public String Url;

    public String getIp() {
        return this.Ip;
    }

    public String getUrl() {
        return this.Url;
    }

    public void setIp(String value) {
        this.Ip = value;
    }

    public void setUrl(String value) {
        this.Url = value;
    }

    @Override
    public String toString() {
        // Url is printed before Ip even though Ip is declared first; Ip is the last value passed
        // to finishText.
        return TextBuilder.finishText(TextBuilder.startText(StringTable.get(46213)).append(this.Url).append(StringTable.get(46214)), this.Ip, StringTable.get(46215));
    }
}
