/*
 * Stand-in for the WebRTC media engine (org.webrtc, a native library: it can't be had and does not load
 * on the JVM). IceCandidate: one candidate line with its media id and index; the stand-in
 * peer connection makes host and relay candidates and takes the remote side's ones.
 */
package org.webrtc;

public class IceCandidate {
  public final String sdpMid;
  public final int sdpMLineIndex;
  public final String sdp;
  public final String serverUrl;

  public IceCandidate(String sdpMid, int sdpMLineIndex, String sdp) {
    this(sdpMid, sdpMLineIndex, sdp, "");
  }

  IceCandidate(String sdpMid, int sdpMLineIndex, String sdp, String serverUrl) {
    this.sdpMid = sdpMid;
    this.sdpMLineIndex = sdpMLineIndex;
    this.sdp = sdp;
    this.serverUrl = serverUrl;
  }

  @Override
  public String toString() { return sdpMid + ":" + sdpMLineIndex + ":" + sdp + ":" + serverUrl; }
}
