/*
 * Stand-in for the WebRTC media engine (org.webrtc, a native library: it can't be had and does not load
 * on the JVM). SurfaceTextureHelper: the capture thread helper a capturer is initialised
 * with; the stand-in keeps its name and whether it was disposed.
 */
package org.webrtc;

public class SurfaceTextureHelper {
  private final String threadName;
  private final EglBase.Context sharedContext;
  private volatile boolean disposed;

  private SurfaceTextureHelper(String threadName, EglBase.Context sharedContext) {
    this.threadName = threadName;
    this.sharedContext = sharedContext;
  }

  public static SurfaceTextureHelper create(String threadName, EglBase.Context sharedContext) {
    return new SurfaceTextureHelper(threadName, sharedContext);
  }

  public void dispose() { disposed = true; }

  boolean isDisposed() { return disposed; }

  @Override
  public String toString() { return "SurfaceTextureHelper[" + threadName + "]"; }
}
