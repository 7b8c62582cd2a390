/*
 * Stand-in for the WebRTC media engine (org.webrtc, a native library: it can't be had and does not load
 * on the JVM). VideoSource: a video source whose capturer observer passes captured frames
 * on to the tracks made from it.
 */
package org.webrtc;

import java.util.concurrent.CopyOnWriteArrayList;

public class VideoSource extends MediaSource {
  private final boolean isScreencast;
  private final CopyOnWriteArrayList<VideoTrack> tracks = new CopyOnWriteArrayList<>();
  private volatile boolean capturerRunning;

  private final CapturerObserver capturerObserver = new CapturerObserver() {
    @Override
    public void onCapturerStarted(boolean success) {
      capturerRunning = success;
    }

    @Override
    public void onCapturerStopped() {
      capturerRunning = false;
    }

    @Override
    public void onFrameCaptured(VideoFrame frame) {
      for (VideoTrack track : tracks) track.deliver(frame);
    }
  };

  VideoSource(boolean isScreencast) {
    this.isScreencast = isScreencast;
  }

  public CapturerObserver getCapturerObserver() { return capturerObserver; }

  boolean isScreencast() { return isScreencast; }

  boolean isCapturerRunning() { return capturerRunning; }

  void attach(VideoTrack track) { tracks.add(track); }

  @Override
  public void dispose() {
    tracks.clear();
    super.dispose();
  }
}
