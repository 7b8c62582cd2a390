package com.zennotor.vcc.shared.interaction;

import com.zennotor.util.Action1;
import com.zennotor.vcc.android.rest.ImageDownloadResponse;

/**
 * The static image ad shown while the customer waits for a consultant.
 */
public interface IStaticAdProvider {
    boolean isStaticAdAvailable();

    /**
     * Downloads the ad image; the callback gets null when there is no ad or the download fails.
     */
    void loadStaticAd(Action1<ImageDownloadResponse> callback);
}
