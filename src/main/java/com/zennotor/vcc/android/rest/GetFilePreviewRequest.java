/*
 * Holds an external file id plus a maximum preview width and height as ints, which stay zero until
 * set, with accessors and a text form.
 */
package com.zennotor.vcc.android.rest;

import strings.StringTable;

import unnamed.TextBuilder;

public class GetFilePreviewRequest
{
    public String ExternalFileId;
    public int MaxPreviewHeight;
    public int MaxPreviewWidth;

    public String getExternalFileId() {return this.ExternalFileId;}

    public int getMaxPreviewHeight() {return this.MaxPreviewHeight;}

    public int getMaxPreviewWidth() {return this.MaxPreviewWidth;}

    public void setExternalFileId(String value) {this.ExternalFileId = value;}

    public void setMaxPreviewHeight(int value) {this.MaxPreviewHeight = value;}

    public void setMaxPreviewWidth(int value) {this.MaxPreviewWidth = value;}

    @Override
    public String toString()
    {
        // Width is appended directly while height goes last through TextBuilder.number, so the
        // text reads id, width, then height.
        return TextBuilder.number(TextBuilder.start(StringTable.receive(22687)).append(this.ExternalFileId).append(StringTable.receive(22688)).append(this.MaxPreviewWidth).append(StringTable.receive(22689)),this.MaxPreviewHeight,StringTable.receive(22690));
    }
}
