/*
 * Wraps a single UploadFileChunkResult. toString builds its text from the Result field, placed
 * between the n_2.a pieces 24430 and 24431.
 */
package com.zennotor.vcc.android.rest;

import n.n_2;

import unnamed.TextBuilder;

public class UploadFileChunkResponse
{
    public UploadFileChunkResult Result;

    public UploadFileChunkResult getResult()
    {
        return Result;
    }

    public void setResult(UploadFileChunkResult result)
    {
        Result = result;
    }

    @Override
    public String toString()
    {
        // Nothing here checks Result for null before it is appended.
        return TextBuilder
                .startBuilder(n_2.a(24430))
                .append(this.Result)
                .append(n_2.a(24431))
                .toString();
    }
}
