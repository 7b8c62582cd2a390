package com.zennotor.vcc.shared.interaction;

/**
 * The video ad played while the customer waits for a consultant.
 */
public interface IVideoAdProvider {
    boolean isVideoAdAvailable();

    /**
     * Address of the ad stream, or null when there is none.
     */
    String getVideoAdUri();
}
