/*
 * Stand-in for the WebRTC media engine (org.webrtc, a native library: it can't be had and does not load
 * on the JVM). Camera1Enumerator: lists the cameras of android.hardware.Camera under
 * WebRTC's names ("Camera N, Facing front|back, Orientation D") and makes stand-in capturers.
 */
package org.webrtc;

import android.hardware.Camera;
import java.util.ArrayList;
import java.util.List;

public class Camera1Enumerator implements CameraEnumerator {
  /**
   * Kept but never read; in WebRTC this flag decides whether the capturer delivers texture frames
   * or byte-buffer frames.
   */
  private final boolean captureToTexture;

  public Camera1Enumerator() {
    this(true);
  }

  public Camera1Enumerator(boolean captureToTexture) {
    this.captureToTexture = captureToTexture;
  }

  @Override
  public String[] getDeviceNames() {
    List<String> names = new ArrayList<>();
    for (int i = 0; i < Camera.getNumberOfCameras(); ++i) {
      Camera.CameraInfo info = getCameraInfo(i);
      if (info != null) {
        names.add("Camera " + i + ", Facing " + (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT ? "front" : "back")
            + ", Orientation " + info.orientation);
      }
    }
    return names.toArray(new String[0]);
  }

  @Override
  public boolean isFrontFacing(String deviceName) {
    Camera.CameraInfo info = getCameraInfo(getCameraIndex(deviceName));
    return info != null && info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT;
  }

  @Override
  public boolean isBackFacing(String deviceName) {
    Camera.CameraInfo info = getCameraInfo(getCameraIndex(deviceName));
    return info != null && info.facing == Camera.CameraInfo.CAMERA_FACING_BACK;
  }

  @Override
  public CameraVideoCapturer createCapturer(String deviceName, CameraVideoCapturer.CameraEventsHandler eventsHandler) {
    return new CameraCapturer(deviceName, eventsHandler, this);
  }

  private static Camera.CameraInfo getCameraInfo(int index) {
    Camera.CameraInfo info = new Camera.CameraInfo();
    try {
      Camera.getCameraInfo(index, info);
    } catch (Exception e) {
      Logging.w("Camera1Enumerator", "getCameraInfo failed on index " + index + ": " + e);
      return null;
    }
    return info;
  }

  private int getCameraIndex(String deviceName) {
    String[] names = getDeviceNames();
    for (int i = 0; i < names.length; i++) {
      if (names[i].equals(deviceName)) return Integer.parseInt(names[i].substring(7, names[i].indexOf(',')));
    }
    throw new IllegalArgumentException("No such camera: " + deviceName);
  }
}
