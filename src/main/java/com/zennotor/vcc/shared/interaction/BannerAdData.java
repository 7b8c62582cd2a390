package com.zennotor.vcc.shared.interaction;

import com.zennotor.vcc.android.rest.ImageDownloadResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The banner images downloaded for the marketing panel, shown one after another.
 */
public class BannerAdData {
    private final List<ImageDownloadResponse> images;

    public BannerAdData(ImageDownloadResponse[] images) {
        List<ImageDownloadResponse> list = new ArrayList<>();
        if (images != null) {
            for (ImageDownloadResponse image : images) {
                if (image != null && image.getImage() != null) {
                    list.add(image);
                }
            }
        }
        this.images = Collections.unmodifiableList(list);
    }

    public List<ImageDownloadResponse> getImages() {
        return images;
    }

    public int getImageCount() {
        return images.size();
    }

    public boolean isEmpty() {
        return images.isEmpty();
    }

    /**
     * The image to show at the given step; steps wrap around the list.
     */
    public ImageDownloadResponse getImage(int step) {
        if (images.isEmpty()) {
            return null;
        }
        return images.get(Math.abs(step) % images.size());
    }
}
