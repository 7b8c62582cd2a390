/*
 * Fills the six injectable fields of an existing VccMediaProvider: injectMembers asks each
 * provider once and hands the result to a static setter that writes one field directly. The
 * setters can also be called on their own to set a single field. Fields are written in a fixed
 * order, host and guest audio players, host and guest video players, then the audio and video
 * streamers. Nothing is checked or cached, so calling injectMembers again replaces every field
 * with whatever the providers return then.
 */
package com.zennotor.vcc.android.business;

import com.ailleron.dagger.MembersInjector;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.shared.media.audio.IAudioPlayer;
import com.zennotor.vcc.shared.media.audio.IAudioStreamer;
import com.zennotor.vcc.shared.media.video.IVideoPlayer;
import com.zennotor.vcc.shared.media.video.IVideoStreamer;

/**
 * Injects the 6 members of VccMediaProvider that it marks with @Inject.
 */
public final class VccMediaProvider_MembersInjector implements MembersInjector<VccMediaProvider> {
  /**
   * Two providers share the IAudioPlayer type and two share IVideoPlayer, so host and guest are
   * told apart only by position; swapping those arguments compiles but crosses the players.
   */
  public final Provider<IAudioPlayer> injectAudioAgentHostPlayerProvider;

  public final Provider<IAudioPlayer> injectAudioAgentGuestPlayerProvider;

  public final Provider<IVideoPlayer> injectVideoAgentHostPlayerProvider;

  public final Provider<IVideoPlayer> injectVideoAgentGuestPlayerProvider;

  public final Provider<IAudioStreamer> injectAudioStreamerProvider;

  public final Provider<IVideoStreamer> injectVideoStreamerProvider;

  /**
   * Keeps the providers without resolving them; none is called until injectMembers.
   */
  public VccMediaProvider_MembersInjector(Provider<IAudioPlayer> injectAudioAgentHostPlayerProvider,
      Provider<IAudioPlayer> injectAudioAgentGuestPlayerProvider,
      Provider<IVideoPlayer> injectVideoAgentHostPlayerProvider,
      Provider<IVideoPlayer> injectVideoAgentGuestPlayerProvider,
      Provider<IAudioStreamer> injectAudioStreamerProvider,
      Provider<IVideoStreamer> injectVideoStreamerProvider) {
    this.injectAudioAgentHostPlayerProvider = injectAudioAgentHostPlayerProvider;
    this.injectAudioAgentGuestPlayerProvider = injectAudioAgentGuestPlayerProvider;
    this.injectVideoAgentHostPlayerProvider = injectVideoAgentHostPlayerProvider;
    this.injectVideoAgentGuestPlayerProvider = injectVideoAgentGuestPlayerProvider;
    this.injectAudioStreamerProvider = injectAudioStreamerProvider;
    this.injectVideoStreamerProvider = injectVideoStreamerProvider;
  }

  /**
   * Returns the injector typed as MembersInjector, with parameters in the same order as the
   * constructor.
   */
  public static MembersInjector<VccMediaProvider> create(
      Provider<IAudioPlayer> injectAudioAgentHostPlayerProvider,
      Provider<IAudioPlayer> injectAudioAgentGuestPlayerProvider,
      Provider<IVideoPlayer> injectVideoAgentHostPlayerProvider,
      Provider<IVideoPlayer> injectVideoAgentGuestPlayerProvider,
      Provider<IAudioStreamer> injectAudioStreamerProvider,
      Provider<IVideoStreamer> injectVideoStreamerProvider) {
    return new VccMediaProvider_MembersInjector(injectAudioAgentHostPlayerProvider,
        injectAudioAgentGuestPlayerProvider, injectVideoAgentHostPlayerProvider,
        injectVideoAgentGuestPlayerProvider, injectAudioStreamerProvider,
        injectVideoStreamerProvider);
  }

  /**
   * Writes the fields in place on the given instance, which must already be constructed; it
   * creates nothing itself.
   */
  @Override
  public void injectMembers(VccMediaProvider instance) {
    injectInjectAudioAgentHostPlayer(instance, injectAudioAgentHostPlayerProvider.get());
    injectInjectAudioAgentGuestPlayer(instance, injectAudioAgentGuestPlayerProvider.get());
    injectInjectVideoAgentHostPlayer(instance, injectVideoAgentHostPlayerProvider.get());
    injectInjectVideoAgentGuestPlayer(instance, injectVideoAgentGuestPlayerProvider.get());
    injectInjectAudioStreamer(instance, injectAudioStreamerProvider.get());
    injectInjectVideoStreamer(instance, injectVideoStreamerProvider.get());
  }

  /**
   * Each setter assigns the field named after it directly, which the language allows only because
   * VccMediaProvider does not declare these fields private.
   */
  public static void injectInjectAudioAgentHostPlayer(VccMediaProvider instance,
      IAudioPlayer injectAudioAgentHostPlayer) {
    instance.injectAudioAgentHostPlayer = injectAudioAgentHostPlayer;
  }

  public static void injectInjectAudioAgentGuestPlayer(VccMediaProvider instance,
      IAudioPlayer injectAudioAgentGuestPlayer) {
    instance.injectAudioAgentGuestPlayer = injectAudioAgentGuestPlayer;
  }

  public static void injectInjectVideoAgentHostPlayer(VccMediaProvider instance,
      IVideoPlayer injectVideoAgentHostPlayer) {
    instance.injectVideoAgentHostPlayer = injectVideoAgentHostPlayer;
  }

  public static void injectInjectVideoAgentGuestPlayer(VccMediaProvider instance,
      IVideoPlayer injectVideoAgentGuestPlayer) {
    instance.injectVideoAgentGuestPlayer = injectVideoAgentGuestPlayer;
  }

  public static void injectInjectAudioStreamer(VccMediaProvider instance,
      IAudioStreamer injectAudioStreamer) {
    instance.injectAudioStreamer = injectAudioStreamer;
  }

  public static void injectInjectVideoStreamer(VccMediaProvider instance,
      IVideoStreamer injectVideoStreamer) {
    instance.injectVideoStreamer = injectVideoStreamer;
  }
}
