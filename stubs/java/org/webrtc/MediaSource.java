/*
 * Stand-in for the WebRTC media engine (org.webrtc, a native library: it can't be had and does not load
 * on the JVM). MediaSource: the state of an audio or video source.
 */
package org.webrtc;

public class MediaSource {
  public enum State { INITIALIZING, LIVE, ENDED, MUTED }

  private volatile State state = State.LIVE;

  public State state() { return state; }

  public void dispose() { state = State.ENDED; }
}
