/*
 * Stand-in for the WebRTC media engine (org.webrtc, a native library: it can't be had and does not load
 * on the JVM). CameraCapturer: the capturer that Camera1Enumerator and Camera2Enumerator
 * make. It opens no camera and delivers no frames; it follows the capture session's states
 * (opening, started, stopped, closed), reports them to the events handler and the capturer observer,
 * and switches between the enumerator's cameras in device order.
 */
package org.webrtc;

import android.content.Context;

class CameraCapturer implements CameraVideoCapturer {
  private static final String TAG = "CameraCapturer";
  private final CameraEnumerator enumerator;
  private final CameraEventsHandler eventsHandler;
  private final Object stateLock = new Object();
  private String cameraName;
  private CapturerObserver capturerObserver;
  private boolean initialized;
  private boolean capturing;
  private boolean switching;
  private int width;
  private int height;
  private int framerate;

  CameraCapturer(String cameraName, CameraEventsHandler eventsHandler, CameraEnumerator enumerator) {
    this.cameraName = cameraName;
    this.eventsHandler = eventsHandler;
    this.enumerator = enumerator;
    boolean known = false;
    for (String name : enumerator.getDeviceNames()) known |= name.equals(cameraName);
    if (!known) {
      throw new IllegalArgumentException("Camera name " + cameraName + " does not match any known camera device.");
    }
  }

  @Override
  public void initialize(SurfaceTextureHelper surfaceTextureHelper, Context applicationContext, CapturerObserver capturerObserver) {
    synchronized (stateLock) {
      this.capturerObserver = capturerObserver;
      initialized = true;
    }
  }

  /**
   * No camera opens, and both callbacks run at once on the caller's thread, where WebRTC calls
   * onCapturerStarted from its camera thread once a session is up.
   */
  @Override
  public void startCapture(int width, int height, int framerate) {
    CapturerObserver observer;
    synchronized (stateLock) {
      if (!initialized) throw new IllegalStateException("CameraCapturer must be initialized before startCapture");
      if (capturing) {
        Logging.w(TAG, "Session already open");
        return;
      }
      this.width = width;
      this.height = height;
      this.framerate = framerate;
      capturing = true;
      observer = capturerObserver;
    }
    Logging.d(TAG, "startCapture: " + width + "x" + height + "@" + framerate);
    if (eventsHandler != null) eventsHandler.onCameraOpening(cameraName);
    if (observer != null) observer.onCapturerStarted(true);
  }

  @Override
  public void stopCapture() throws InterruptedException {
    CapturerObserver observer;
    synchronized (stateLock) {
      if (!capturing) return;
      capturing = false;
      observer = capturerObserver;
    }
    if (observer != null) observer.onCapturerStopped();
    if (eventsHandler != null) eventsHandler.onCameraClosed();
  }

  /**
   * Only the values are stored and capture goes on unchanged, where WebRTC's changeCaptureFormat
   * stops capture and starts it again with the new format.
   */
  @Override
  public void changeCaptureFormat(int width, int height, int framerate) {
    synchronized (stateLock) {
      this.width = width;
      this.height = height;
      this.framerate = framerate;
    }
  }

  @Override
  public void dispose() {
    try {
      stopCapture();
    } catch (InterruptedException e) {
      Thread.currentThread().interrupt();
    }
  }

  @Override
  public boolean isScreencast() { return false; }

  /**
   * The name just changes, with no session reopened, where WebRTC closes the old camera and opens
   * the next before reporting the switch done.
   */
  @Override
  public void switchCamera(CameraSwitchHandler switchEventsHandler) {
    String[] names = enumerator.getDeviceNames();
    String next;
    synchronized (stateLock) {
      if (names.length < 2) {
        report(switchEventsHandler, "No camera to switch to.");
        return;
      }
      if (switching) {
        report(switchEventsHandler, "Camera switch already in progress.");
        return;
      }
      if (!capturing) {
        report(switchEventsHandler, "Camera switch: camera is not running.");
        return;
      }
      int index = 0;
      for (int i = 0; i < names.length; i++) if (names[i].equals(cameraName)) index = i;
      next = names[(index + 1) % names.length];
      switching = true;
      cameraName = next;
      switching = false;
    }
    if (eventsHandler != null) eventsHandler.onCameraOpening(next);
    if (switchEventsHandler != null) switchEventsHandler.onCameraSwitchDone(enumerator.isFrontFacing(next));
  }

  private static void report(CameraSwitchHandler handler, String error) {
    Logging.w(TAG, error);
    if (handler != null) handler.onCameraSwitchError(error);
  }

  String getCameraName() { synchronized (stateLock) { return cameraName; } }

  boolean isCapturing() { synchronized (stateLock) { return capturing; } }
}
