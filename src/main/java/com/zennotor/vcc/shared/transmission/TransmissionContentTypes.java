package com.zennotor.vcc.shared.transmission;

import java.util.ArrayList;
import java.util.List;

/**
 * Kinds of content that travel on their own interaction channel. The id is sent to the server
 * when a channel is opened, so it can attach the channel to the right stream.
 */
public enum TransmissionContentTypes {
    Callback(0),
    Audio(1),
    Video(2),
    Screen(3);

    public final int id;

    TransmissionContentTypes(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    /**
     * True for the content types that WebRTC carries when it is available.
     */
    public boolean isCarriedByWebRtc() {
        return this == Audio || this == Video;
    }

    /**
     * Content types that use interaction channels: all of them without WebRTC, and only the
     * callback and screen channels when WebRTC carries audio and video.
     */
    public static List<TransmissionContentTypes> values(boolean isWebRtcAvailable) {
        List<TransmissionContentTypes> result = new ArrayList<>();
        for (TransmissionContentTypes type : values()) {
            if (!isWebRtcAvailable || !type.isCarriedByWebRtc()) {
                result.add(type);
            }
        }
        return result;
    }
}
