/*
 * Builds an IAudioPlayer by passing six dependencies to
 * BaseCoreModule.provideAudioAgentGuestPlayer$libcore_demoProdRelease. The constructor or create()
 * stores one Provider per dependency. get() then resolves all six at call time and hands them to
 * the module. The static proxy instead takes values that are already resolved, for callers that
 * hold them. Both paths refuse a null player.
 */
package com.zennotor.util.di.module;

import android.media.AudioManager;
import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.webrtc.WebRtcController;
import com.zennotor.vcc.shared.configuration.IMediaBufferingConfiguration;
import com.zennotor.vcc.shared.interaction.IInteractionObject;
import com.zennotor.vcc.shared.media.audio.IAudioDecoderFactory;
import com.zennotor.vcc.shared.media.audio.IAudioPlayer;
import com.zennotor.vcc.shared.media.video.IVideoSynchronizationLogic;

/**
 * Supplies IAudioPlayer through BaseCoreModule.provideAudioAgentGuestPlayer(), resolving 6
 * providers on each get().
 */
public final class BaseCoreModule_ProvideAudioAgentGuestPlayer$libcore_demoProdReleaseFactory implements Factory<IAudioPlayer> {
  public final BaseCoreModule module;

  /**
   * The Providers are kept unresolved, so every get() pulls its values at that moment; whether a
   * value is shared across calls depends on how each Provider is bound.
   */
  public final Provider<AudioManager> audioManagerProvider;

  public final Provider<IAudioDecoderFactory> audioDecoderFactoryProvider;

  public final Provider<IMediaBufferingConfiguration> mediaBufferingConfigurationProvider;

  public final Provider<IInteractionObject> interactionObjectProvider;

  public final Provider<IVideoSynchronizationLogic> videoSynchronizationLogicProvider;

  public final Provider<WebRtcController> webRtcControllerProvider;

  public BaseCoreModule_ProvideAudioAgentGuestPlayer$libcore_demoProdReleaseFactory(
      BaseCoreModule module, Provider<AudioManager> audioManagerProvider,
      Provider<IAudioDecoderFactory> audioDecoderFactoryProvider,
      Provider<IMediaBufferingConfiguration> mediaBufferingConfigurationProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<IVideoSynchronizationLogic> videoSynchronizationLogicProvider,
      Provider<WebRtcController> webRtcControllerProvider) {
    // The constructor only stores references and checks nothing, so a null Provider first surfaces
    // as a NullPointerException inside get().
    this.module = module;
    this.audioManagerProvider = audioManagerProvider;
    this.audioDecoderFactoryProvider = audioDecoderFactoryProvider;
    this.mediaBufferingConfigurationProvider = mediaBufferingConfigurationProvider;
    this.interactionObjectProvider = interactionObjectProvider;
    this.videoSynchronizationLogicProvider = videoSynchronizationLogicProvider;
    this.webRtcControllerProvider = webRtcControllerProvider;
  }

  @Override
  public IAudioPlayer get() {
    // Java evaluates the arguments left to right, so the Providers are called in this order:
    // AudioManager, decoder factory, buffering configuration, interaction object, video
    // synchronization logic, then WebRTC controller, all before the module method runs; a Provider
    // that throws stops the build before the module is reached.
    return Preconditions.checkNotNull(
        module.provideAudioAgentGuestPlayer$libcore_demoProdRelease(audioManagerProvider.get(),
            audioDecoderFactoryProvider.get(), mediaBufferingConfigurationProvider.get(),
            interactionObjectProvider.get(), videoSynchronizationLogicProvider.get(),
            webRtcControllerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor; it resolves nothing, so no dependency is touched until
   * get() is called.
   */
  public static BaseCoreModule_ProvideAudioAgentGuestPlayer$libcore_demoProdReleaseFactory create(
      BaseCoreModule module, Provider<AudioManager> audioManagerProvider,
      Provider<IAudioDecoderFactory> audioDecoderFactoryProvider,
      Provider<IMediaBufferingConfiguration> mediaBufferingConfigurationProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<IVideoSynchronizationLogic> videoSynchronizationLogicProvider,
      Provider<WebRtcController> webRtcControllerProvider) {
    return new BaseCoreModule_ProvideAudioAgentGuestPlayer$libcore_demoProdReleaseFactory(module,
        audioManagerProvider, audioDecoderFactoryProvider, mediaBufferingConfigurationProvider,
        interactionObjectProvider, videoSynchronizationLogicProvider, webRtcControllerProvider);
  }

  /**
   * Bypasses the Providers: the caller passes each value already resolved, so nothing is fetched
   * lazily here and only the module's result is checked for null.
   */
  public static IAudioPlayer proxyProvideAudioAgentGuestPlayer$libcore_demoProdRelease(
      BaseCoreModule instance, AudioManager audioManager, IAudioDecoderFactory audioDecoderFactory,
      IMediaBufferingConfiguration mediaBufferingConfiguration,
      IInteractionObject interactionObject, IVideoSynchronizationLogic videoSynchronizationLogic,
      WebRtcController webRtcController) {
    return Preconditions.checkNotNull(
        instance.provideAudioAgentGuestPlayer$libcore_demoProdRelease(audioManager,
            audioDecoderFactory, mediaBufferingConfiguration, interactionObject,
            videoSynchronizationLogic, webRtcController),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
