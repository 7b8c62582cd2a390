/*
 * Stand-in for the WebRTC media engine (org.webrtc, a native library: it can't be had and does not load
 * on the JVM). StatsObserver: takes the reports of PeerConnection.getStats.
 */
package org.webrtc;

public interface StatsObserver {
  void onComplete(StatsReport[] reports);
}
