package com.zennotor.vcc.android.rest;

import strings.StringTable;

import unnamed.TextBuilder;

public class GetFileChunkRequest
{
    public String FileId;
    public String InteractionId;
    /**
     * Offset and Size are int, so neither can go past 2,147,483,647. For example, Offset 65536
     * with Size 65536 covers bytes 65536 to 131071.
     */
    public int Offset;
    public int Size;

    /**
     * identifier of file, for which data was required.
     */
    public String getFileId() {return this.FileId;}

    /**
     * ucs id of interaction in which file was send.
     */
    public String getInteractionId() {return this.InteractionId;}

    /**
     * offset of requested data
     */
    public int getOffset() {return this.Offset;}

    /**
     * size of requested chunk
     */
    public int getSize() {return this.Size;}

    /**
     * identifier of file, for which data was required.
     */
    public void setFileId(String value) {this.FileId = value;}

    /**
     * ucs id of interaction in which file was send.
     */
    public void setInteractionId(String value) {this.InteractionId = value;}

    /**
     * offset of requested data
     */
    public void setOffset(int value) {this.Offset = value;}

    /**
     * size of requested chunk
     */
    public void setSize(int value) {this.Size = value;}

    @Override
    public String toString()
    {
        // InteractionId prints last through TextBuilder.field, after FileId, Offset and Size.
        return TextBuilder.field(TextBuilder.start(StringTable.receive(16113)).append(this.FileId).append(StringTable.receive(16114)).append(this.Offset).append(StringTable.receive(16115)).append(this.Size).append(StringTable.receive(16116)),this.InteractionId,StringTable.receive(16117));
    }
}
