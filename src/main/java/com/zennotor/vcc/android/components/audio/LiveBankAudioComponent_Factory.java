/*
 * Builds LiveBankAudioComponent from one provider per constructor argument. The providers are
 * called again on every get(), so whether the dependencies are shared depends only on the
 * providers passed to the constructor or to create. create is a static shortcut for the
 * constructor.
 */
package com.zennotor.vcc.android.components.audio;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.business.VccMediaServicesController;
import com.zennotor.vcc.android.components.audio.stateobservers.AudioFocus;
import com.zennotor.vcc.android.components.audio.stateobservers.AudioSink;

/**
 * Creates LiveBankAudioComponent objects from 3 providers, resolved on every get().
 */
public final class LiveBankAudioComponent_Factory implements Factory<LiveBankAudioComponent> {
  public final Provider<VccMediaServicesController> mediaServicesControllerProvider;

  public final Provider<AudioFocus> audioFocusProvider;

  public final Provider<AudioSink> audioSinkProvider;

  public LiveBankAudioComponent_Factory(
      Provider<VccMediaServicesController> mediaServicesControllerProvider,
      Provider<AudioFocus> audioFocusProvider, Provider<AudioSink> audioSinkProvider) {
    this.mediaServicesControllerProvider = mediaServicesControllerProvider;
    this.audioFocusProvider = audioFocusProvider;
    this.audioSinkProvider = audioSinkProvider;
  }

  @Override
  public LiveBankAudioComponent get() {
    // Arguments are fetched in constructor order: controller, focus, then sink. The new component
    // registers itself with the controller and the focus object inside its constructor, so each
    // get() adds another set of registrations.
    return new LiveBankAudioComponent(mediaServicesControllerProvider.get(),
        audioFocusProvider.get(), audioSinkProvider.get());
  }

  public static LiveBankAudioComponent_Factory create(
      Provider<VccMediaServicesController> mediaServicesControllerProvider,
      Provider<AudioFocus> audioFocusProvider, Provider<AudioSink> audioSinkProvider) {
    return new LiveBankAudioComponent_Factory(mediaServicesControllerProvider, audioFocusProvider,
        audioSinkProvider);
  }
}
