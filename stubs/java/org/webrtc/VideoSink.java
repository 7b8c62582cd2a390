/*
 * Stand-in for the WebRTC media engine (org.webrtc, a native library: it can't be had and does not load
 * on the JVM). VideoSink: takes video frames.
 */
package org.webrtc;

public interface VideoSink {
  void onFrame(VideoFrame frame);
}
