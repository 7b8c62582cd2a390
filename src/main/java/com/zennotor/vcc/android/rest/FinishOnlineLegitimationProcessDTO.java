package com.zennotor.vcc.android.rest;

import java.util.Arrays;

import strings.StringTable;

import unnamed.TextBuilder;

public class FinishOnlineLegitimationProcessDTO
{
    public String[] FileIds;
    public String Message;
    public OnlineLegitimationResult Result;

    /// ids of files attached to the process
    public String[] getFileIds() {return this.FileIds;}

    /// content of result message
    public String getMessage() {return this.Message;}


    public OnlineLegitimationResult getResult() {return this.Result;}

    /// ids of files attached to the process
    public void setFileIds(String[] value) {this.FileIds = value;}

    /// content of result message
    public void setMessage(String value) {this.Message = value;}


    public void setResult(OnlineLegitimationResult value) {this.Result = value;}


    @Override
    public String toString()
    {
        // Result comes first, then the file ids through Arrays.toString, which prints null for an
        // unset array, and Message goes last through TextBuilder.field.
        return TextBuilder.field(TextBuilder.start(StringTable.receive(39865)).append(this.Result).append(StringTable.receive(39866)).append(Arrays.toString(this.FileIds)).append(StringTable.receive(39867)),this.Message,StringTable.receive(39868));
    }
}
