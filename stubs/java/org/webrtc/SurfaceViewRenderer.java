/*
 * Stand-in for the WebRTC media engine (org.webrtc, a native library: it can't be had and does not load
 * on the JVM). SurfaceViewRenderer: a SurfaceView that takes frames as a VideoSink. It
 * draws nothing; it keeps its settings and reports the first frame and frame size changes to its
 * RendererEvents while initialised.
 */
package org.webrtc;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

public class SurfaceViewRenderer extends SurfaceView implements VideoSink {
  private final Object lock = new Object();
  private EglBase.Context sharedContext;
  private RendererCommon.RendererEvents rendererEvents;
  private boolean initialized;
  private boolean firstFrameRendered;
  private int frameWidth;
  private int frameHeight;
  private int frameRotation;
  private RendererCommon.ScalingType scalingType = RendererCommon.ScalingType.SCALE_ASPECT_BALANCED;
  private boolean hardwareScaler;
  private boolean mirror;

  public SurfaceViewRenderer(Context context) {
    super(context);
  }

  public SurfaceViewRenderer(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void init(EglBase.Context sharedContext, RendererCommon.RendererEvents rendererEvents) {
    synchronized (lock) {
      if (initialized) {
        throw new IllegalStateException(getResourceName() + "Already initialized");
      }
      this.sharedContext = sharedContext;
      this.rendererEvents = rendererEvents;
      firstFrameRendered = false;
      frameWidth = 0;
      frameHeight = 0;
      frameRotation = 0;
      initialized = true;
    }
  }

  public void release() {
    synchronized (lock) {
      initialized = false;
      rendererEvents = null;
      sharedContext = null;
    }
  }

  /**
   * Only stores the scaling type for the getter and lays out again; the library also uses it when
   * measuring the view.
   */
  public void setScalingType(RendererCommon.ScalingType scalingType) {
    this.scalingType = scalingType;
    requestLayout();
  }

  /**
   * Only stores the flag; the library also resizes the surface to the frame size when it is set.
   */
  public void setEnableHardwareScaler(boolean enabled) {
    hardwareScaler = enabled;
  }

  public void setMirror(boolean mirror) {
    this.mirror = mirror;
  }

  @Override
  public void onFrame(VideoFrame frame) {
    RendererCommon.RendererEvents events;
    boolean first;
    boolean resized;
    synchronized (lock) {
      if (!initialized) return;
      events = rendererEvents;
      first = !firstFrameRendered;
      firstFrameRendered = true;
      resized = frame.getRotatedWidth() != frameWidth || frame.getRotatedHeight() != frameHeight
          || frame.getRotation() != frameRotation;
      frameWidth = frame.getRotatedWidth();
      frameHeight = frame.getRotatedHeight();
      frameRotation = frame.getRotation();
    }
    if (events == null) return;
    if (first) events.onFirstFrameRendered();
    if (resized) events.onFrameResolutionChanged(frame.getBuffer().getWidth(), frame.getBuffer().getHeight(), frame.getRotation());
  }

  boolean isInitialized() { synchronized (lock) { return initialized; } }

  boolean isMirrored() { return mirror; }

  RendererCommon.ScalingType getScalingType() { return scalingType; }

  private String getResourceName() {
    try {
      return getResources().getResourceEntryName(getId()) + ": ";
    } catch (Exception e) {
      return "";
    }
  }
}
