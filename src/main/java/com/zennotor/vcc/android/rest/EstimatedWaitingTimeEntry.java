/*
 * Pairs a subject id with a waiting time held as an int in seconds, where zero is also the default
 * when unset. toString prints SubjectId first and hands WaitingTimeInSeconds to finishWithInt with
 * the closing label.
 */
package com.zennotor.vcc.android.rest;

import strings.StringTable;

import unnamed.TextBuilder;

public class EstimatedWaitingTimeEntry
{
    public String SubjectId;
    public int WaitingTimeInSeconds;

    public String getSubjectId(){return this.SubjectId;}
    public int getWaitingTimeInSeconds(){return this.WaitingTimeInSeconds;}


    public void setSubjectId(String value){this.SubjectId = value;}
    public void setWaitingTimeInSeconds(int value){this.WaitingTimeInSeconds = value;}

    @Override
    public String toString() {
        return TextBuilder.finishWithInt(TextBuilder.begin(StringTable.get(2359))
                .append(SubjectId)
                .append(StringTable.get(2360)), WaitingTimeInSeconds,
                StringTable.get(2361));
    }
}
