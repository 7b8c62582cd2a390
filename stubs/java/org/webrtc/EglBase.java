/*
 * Stand-in for the WebRTC media engine (org.webrtc, a native library: it can't be had and does not load
 * on the JVM). EglBase: an EGL context holder; the stand-in has no GL, its context is a
 * plain object that tells whether it was released.
 */
package org.webrtc;

public interface EglBase {
  interface Context {
    long getNativeEglContext();
  }

  static EglBase create() {
    return new StandInEglBase(null);
  }

  static EglBase create(Context sharedContext) {
    return new StandInEglBase(sharedContext);
  }

  Context getEglBaseContext();

  void release();

  final class StandInEglBase implements EglBase {
    private static long nextHandle = 1;
    private final Context context;
    private volatile boolean released;

    StandInEglBase(Context shared) {
      final long handle;
      synchronized (StandInEglBase.class) {
        handle = shared != null ? shared.getNativeEglContext() : nextHandle++;
      }
      context = () -> released ? 0 : handle;
    }

    @Override
    public Context getEglBaseContext() { return context; }

    @Override
    public void release() { released = true; }
  }
}
