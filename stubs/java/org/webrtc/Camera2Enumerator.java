/*
 * Stand-in for the WebRTC media engine (org.webrtc, a native library: it can't be had and does not load
 * on the JVM). Camera2Enumerator: lists the camera ids of android.hardware.camera2's
 * CameraManager with their lens facing and makes stand-in capturers.
 */
package org.webrtc;

import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;

public class Camera2Enumerator implements CameraEnumerator {
  private final CameraManager cameraManager;

  public Camera2Enumerator(Context context) {
    this.cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
  }

  @Override
  public String[] getDeviceNames() {
    try {
      return cameraManager.getCameraIdList();
    } catch (Exception e) {
      Logging.w("Camera2Enumerator", "Camera access exception: " + e);
      return new String[0];
    }
  }

  @Override
  public boolean isFrontFacing(String deviceName) {
    Integer facing = lensFacing(deviceName);
    return facing != null && facing == CameraCharacteristics.LENS_FACING_FRONT;
  }

  @Override
  public boolean isBackFacing(String deviceName) {
    Integer facing = lensFacing(deviceName);
    return facing != null && facing == CameraCharacteristics.LENS_FACING_BACK;
  }

  @Override
  public CameraVideoCapturer createCapturer(String deviceName, CameraVideoCapturer.CameraEventsHandler eventsHandler) {
    return new CameraCapturer(deviceName, eventsHandler, this);
  }

  private Integer lensFacing(String deviceName) {
    try {
      return cameraManager.getCameraCharacteristics(deviceName).get(CameraCharacteristics.LENS_FACING);
    } catch (Exception e) {
      Logging.w("Camera2Enumerator", "Camera access exception: " + e);
      return null;
    }
  }
}
