/*
 * Describes a hyperlink by its URL string, name, extension, description and an image as raw bytes,
 * each readable as a public field or via accessors.
 */
package com.zennotor.vcc.android.rest;

import strings.StringTable;

import unnamed.TextBuilder;

public class GetHyperLinkMetadataResponse
{
    public String Description;
    public String Extension;
    public String HyperLink;
    /**
     * The setter stores the caller's array reference without copying it.
     */
    public byte[] ImageBytes;
    public String Name;

    public String getDescription() {return this.Description;}


    public String getExtension() {return this.Extension;}


    public String getHyperLink() {return this.HyperLink;}


    public byte[] getImageBytes() {return this.ImageBytes;}


    public String getName() {return this.Name;}


    public void setDescription(String value) {this.Description = value;}


    public void setExtension(String value) {this.Extension = value;}


    public void setHyperLink(String value) {this.HyperLink = value;}


    public void setImageBytes(byte[] value) {this.ImageBytes = value;}


    public void setName(String value) {this.Name = value;}


    @Override
    public String toString()
    {
        // The text order is image, name, extension, hyperlink, then description via
        // TextBuilder.field; the image byte array prints as its type and identity hash, not its
        // content.
        return TextBuilder.field(TextBuilder.start(StringTable.receive(34479)).append(this.ImageBytes).append(StringTable.receive(34480)).append(this.Name).append(StringTable.receive(34481)).append(this.Extension).append(StringTable.receive(34482)).append(this.HyperLink).append(StringTable.receive(34483)),this.Description,StringTable.receive(34484));
    }
}
