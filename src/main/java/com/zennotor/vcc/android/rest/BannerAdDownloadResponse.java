/*
 * Wraps an array of ImageDownloadResponse under Images. toString uses Arrays.toString, so a null
 * array prints as "null" and each element prints through its own toString.
 */
package com.zennotor.vcc.android.rest;

import java.util.Arrays;

import strings.StringTable;

import unnamed.TextBuilder;

public class BannerAdDownloadResponse {
    public ImageDownloadResponse[] Images;

    public ImageDownloadResponse[] getImages() {
        return this.Images;
    }

    public void setImages(ImageDownloadResponse[] imageDownloadResponses) {
        this.Images = imageDownloadResponses;
    }

    @Override
    public String toString() {
        return TextBuilder.builder(StringTable.get(29797)).append(Arrays.toString(this.Images)).append(StringTable.get(29798)).toString();
    }
}
