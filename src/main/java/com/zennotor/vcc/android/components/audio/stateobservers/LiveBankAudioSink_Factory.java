/*
 * Builds LiveBankAudioSink from a single AudioManager provider. Each get() queries the provider
 * again and constructs a new sink, and the static create only wraps the constructor.
 */
package com.zennotor.vcc.android.components.audio.stateobservers;

import android.media.AudioManager;
import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;

/**
 * Creates LiveBankAudioSink objects from 1 provider, resolved on every get().
 */
public final class LiveBankAudioSink_Factory implements Factory<LiveBankAudioSink> {
  public final Provider<AudioManager> audioManagerProvider;

  public LiveBankAudioSink_Factory(Provider<AudioManager> audioManagerProvider) {
    this.audioManagerProvider = audioManagerProvider;
  }

  @Override
  public LiveBankAudioSink get() {
    // The sink's AudioManager is whatever the provider returns at this call.
    return new LiveBankAudioSink(audioManagerProvider.get());
  }

  public static LiveBankAudioSink_Factory create(Provider<AudioManager> audioManagerProvider) {
    return new LiveBankAudioSink_Factory(audioManagerProvider);
  }
}
