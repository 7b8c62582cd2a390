package com.zennotor.vcc.android.components.video;

import com.zennotor.vcc.android.components.video.callbacks.ClientVideoListener;
import com.zennotor.vcc.android.components.video.callbacks.ConsultantVideoListener;
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.SenderMode;

import android.view.SurfaceView;

/**
 * Video of the interaction: the client's camera (start, pause, camera swap, local preview view)
 * and the state of the consultants' video.
 * Java interface so Kotlin callers may read isClientVideoRunning/isUsingFrontCamera both as
 * properties and as calls.
 */
public interface VideoComponent {

    void attachClientVideoListener(ClientVideoListener listener);

    void detachClientVideoListener(ClientVideoListener listener);

    void attachConsultantVideoListener(ConsultantVideoListener listener);

    void detachConsultantVideoListener(ConsultantVideoListener listener);

    /**
     * Shows the client's local camera video in the given view (a WebRTC renderer, or a plain
     * surface for the non-WebRTC preview).
     */
    void attachClientView(SurfaceView view);

    void detachClientView(SurfaceView view);

    boolean isClientVideoRunning();

    boolean isUsingFrontCamera();

    void startClientVideo();

    void startClientVideo(SenderMode senderMode);

    /**
     * @param canStartLocalVideo passed to the streamer as a pause made by the user
     */
    void pauseClientVideo(boolean canStartLocalVideo);

    /**
     * Stops the video streams (e.g. while the camera is used to take a photo) without closing the
     * media channel.
     */
    void pauseVideoStreams();

    void resumeVideoStreams(boolean retryIfStreamError);

    void swapCamera();

    /**
     * Whether the client's video is to be started again when the interaction view comes back.
     */
    boolean getShouldResumeClientVideo();

    void setShouldResumeClientVideo(boolean shouldResumeClientVideo);
}
