/*
 * Stand-in for the WebRTC media engine (org.webrtc, a native library: it can't be had and does not load
 * on the JVM). AudioTrack: an audio track that keeps its volume; it plays nothing.
 */
package org.webrtc;

public class AudioTrack extends MediaStreamTrack {
  private volatile double volume = 1.0;

  AudioTrack(String id) {
    super(id, AUDIO_TRACK_KIND);
  }

  public void setVolume(double volume) {
    checkTrackExists();
    this.volume = volume;
  }

  double getVolume() { return volume; }
}
