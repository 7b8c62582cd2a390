package com.zennotor.vcc.android.rest;

import java.util.Date;

import strings.StringTable;

import unnamed.TextBuilder;

public class GetHistoryFileListRequest
{
    /**
     * Amount stays 0 and From stays null when they are never set.
     */
    public int Amount;
    public Date From;

    /**
     * maximum amount of elements to return
     */
    public int getAmount() {return this.Amount;}

    /**
     * offset from which elements are returned
     */
    public Date getFrom() {return this.From;}

    /**
     * maximum amount of elements to return
     */
    public void setAmount(int value) {this.Amount = value;}

    /**
     * offset from which elements are returned
     */
    public void setFrom(Date value) {this.From = value;}

    @Override
    public String toString()
    {
        // From prints through Date.toString in the default time zone, and Amount goes last through
        // TextBuilder.number.
        return TextBuilder.number(TextBuilder.start(StringTable.receive(14212)).append(this.From).append(StringTable.receive(14213)),this.Amount,StringTable.receive(14214));
    }

}
