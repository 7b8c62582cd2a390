/*
 * Stand-in for the WebRTC media engine (org.webrtc, a native library: it can't be had and does not load
 * on the JVM). AudioSource: a microphone source made with its constraints; records nothing.
 */
package org.webrtc;

public class AudioSource extends MediaSource {
  final MediaConstraints constraints;

  AudioSource(MediaConstraints constraints) {
    this.constraints = constraints;
  }
}
