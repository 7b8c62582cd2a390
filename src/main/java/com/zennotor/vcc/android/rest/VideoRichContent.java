/*
 * Extends RichContentBase with a title and a video URL, held as public fields with plain
 * accessors. toString appends Title and VideoUrl, then passes the base class's toString to
 * wrapString, so the inherited data appears after this class's own fields.
 */
package com.zennotor.vcc.android.rest;

import n.n_2;

import unnamed.TextBuilder;

public class VideoRichContent
        extends RichContentBase
{
    public String Title;
    public String VideoUrl;

    public String getTitle() {
        return this.Title;
    }
    public String getVideoUrl() {
        return this.VideoUrl;
    }
    public void setTitle(String val) {
        this.Title = val;
    }
    public void setVideoUrl(String val) {
        this.VideoUrl = val;
    }

    @Override
    public String toString() {
        return TextBuilder.wrapString(TextBuilder.startBuilder(n_2.a(980))
                .append(this.Title)
                .append(n_2.a(981))
                .append(this.VideoUrl)
                .append(n_2.a(982)),
                super.toString(), n_2.a(983));
    }
}
