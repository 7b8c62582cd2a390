/*
 * Declares a banner source: setup, the current banner, image display time in two units,
 * availability by interaction type, and a change callback.
 */
package com.zennotor.vcc.shared.interaction;

import com.zennotor.util.Action0;
import com.zennotor.vcc.android.rest.InteractionType;

/**
 * Banner ads of the marketing panel.
 */
public interface IBannerAdProvider {
    void initialize();

    BannerAdData getBannerAd();

    int getTimeForSingleImageInSeconds();

    int getTimeForSingleImageInMilliseconds();

    boolean isBannerAdAvailable(InteractionType interactionType);

    void registerForBannerAdChange(Action0 handler);
}
