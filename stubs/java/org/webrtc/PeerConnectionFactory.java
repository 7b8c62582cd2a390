/*
 * Stand-in for the WebRTC media engine (org.webrtc, a native library: it can't be had and does not load
 * on the JVM). PeerConnectionFactory: must be initialised once, then makes peer connections,
 * local streams, sources and tracks. All peer connections of one factory report their callbacks on
 * that factory's single signalling thread, as the engine does.
 */
package org.webrtc;

import android.content.Context;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class PeerConnectionFactory {
  private static final String TAG = "PeerConnectionFactory";
  private static volatile InitializationOptions initializationOptions;

  public static class InitializationOptions {
    final Context applicationContext;
    final String fieldTrials;
    final boolean enableInternalTracer;

    private InitializationOptions(Context applicationContext, String fieldTrials, boolean enableInternalTracer) {
      this.applicationContext = applicationContext;
      this.fieldTrials = fieldTrials;
      this.enableInternalTracer = enableInternalTracer;
    }

    public static Builder builder(Context applicationContext) {
      return new Builder(applicationContext);
    }

    public static class Builder {
      private final Context applicationContext;
      private String fieldTrials = "";
      private boolean enableInternalTracer;

      Builder(Context applicationContext) {
        this.applicationContext = applicationContext;
      }

      public Builder setFieldTrials(String fieldTrials) {
        this.fieldTrials = fieldTrials;
        return this;
      }

      public Builder setEnableInternalTracer(boolean enableInternalTracer) {
        this.enableInternalTracer = enableInternalTracer;
        return this;
      }

      public InitializationOptions createInitializationOptions() {
        return new InitializationOptions(applicationContext, fieldTrials, enableInternalTracer);
      }
    }
  }

  public static class Options {
    public int networkIgnoreMask;
    public boolean disableEncryption;
    public boolean disableNetworkMonitor;
  }

  public static class Builder {
    private Options options;

    private Builder() {}

    public Builder setOptions(Options options) {
      this.options = options;
      return this;
    }

    public PeerConnectionFactory createPeerConnectionFactory() {
      if (initializationOptions == null) {
        throw new IllegalStateException(
            "PeerConnectionFactory.initialize was not called before creating a PeerConnectionFactory.");
      }
      return new PeerConnectionFactory(options);
    }
  }

  /**
   * Only stores the options and logs the field trials, while the library also loads its native
   * code here and applies the field trials and the tracer setting.
   */
  public static void initialize(InitializationOptions options) {
    initializationOptions = options;
    Logging.d(TAG, "initialize, field trials: " + options.fieldTrials);
  }

  public static Builder builder() {
    return new Builder();
  }

  private final Options options;
  private final ExecutorService signalingThread = Executors.newSingleThreadExecutor(runnable -> {
    Thread thread = new Thread(runnable, "signaling_thread");
    thread.setDaemon(true);
    return thread;
  });
  private volatile Thread signalingThreadInstance;
  private volatile boolean disposed;

  /**
   * The options are kept but nothing reads them, unlike the library, which hands them to the
   * native factory.
   */
  private PeerConnectionFactory(Options options) {
    this.options = options;
  }

  public PeerConnection createPeerConnection(PeerConnection.RTCConfiguration rtcConfig, PeerConnection.Observer observer) {
    checkFactoryExists();
    if (observer == null) return null;
    return new PeerConnection(this, rtcConfig, observer);
  }

  public MediaStream createLocalMediaStream(String label) {
    checkFactoryExists();
    return new MediaStream(label);
  }

  public VideoSource createVideoSource(boolean isScreencast) {
    checkFactoryExists();
    return new VideoSource(isScreencast);
  }

  public VideoTrack createVideoTrack(String id, VideoSource source) {
    checkFactoryExists();
    VideoTrack track = new VideoTrack(id);
    if (source != null) source.attach(track);
    return track;
  }

  public AudioSource createAudioSource(MediaConstraints constraints) {
    checkFactoryExists();
    return new AudioSource(constraints);
  }

  /**
   * The source argument is ignored in this stub, whereas the library builds the track from that
   * source's native audio source.
   */
  public AudioTrack createAudioTrack(String id, AudioSource source) {
    checkFactoryExists();
    return new AudioTrack(id);
  }

  /**
   * A second call does not throw in this stub, unlike the library, which checks the factory still
   * exists and frees its native factory.
   */
  public void dispose() {
    disposed = true;
    signalingThread.shutdown();
  }

  /** Runs the task on the signalling thread, after the tasks posted before it. */
  void post(Runnable task) {
    if (disposed) return;
    signalingThread.execute(() -> {
      signalingThreadInstance = Thread.currentThread();
      task.run();
    });
  }

  /** Runs the task on the signalling thread and waits for it; inline when already there. */
  void invoke(Runnable task) {
    if (disposed || Thread.currentThread() == signalingThreadInstance) {
      task.run();
      return;
    }
    try {
      signalingThread.submit(() -> {
        signalingThreadInstance = Thread.currentThread();
        task.run();
      }).get();
    } catch (InterruptedException e) {
      Thread.currentThread().interrupt();
    } catch (java.util.concurrent.ExecutionException e) {
      throw new RuntimeException(e.getCause());
    }
  }

  private void checkFactoryExists() {
    if (disposed) {
      throw new IllegalStateException("PeerConnectionFactory has been disposed.");
    }
  }
}
