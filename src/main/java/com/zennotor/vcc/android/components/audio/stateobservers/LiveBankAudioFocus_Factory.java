/*
 * Builds LiveBankAudioFocus from an AudioManager provider and an IInteractionObject provider.
 * get() asks both providers afresh each time and passes their results to the constructor in that
 * order. create is a static shortcut for the constructor.
 */
package com.zennotor.vcc.android.components.audio.stateobservers;

import android.media.AudioManager;
import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.shared.interaction.IInteractionObject;

/**
 * Creates LiveBankAudioFocus objects from 2 providers, resolved on every get().
 */
public final class LiveBankAudioFocus_Factory implements Factory<LiveBankAudioFocus> {
  public final Provider<AudioManager> audioManagerProvider;

  public final Provider<IInteractionObject> interactionObjectProvider;

  public LiveBankAudioFocus_Factory(Provider<AudioManager> audioManagerProvider,
      Provider<IInteractionObject> interactionObjectProvider) {
    this.audioManagerProvider = audioManagerProvider;
    this.interactionObjectProvider = interactionObjectProvider;
  }

  @Override
  public LiveBankAudioFocus get() {
    // Each call constructs a new LiveBankAudioFocus, so any sharing of the focus object must come
    // from outside this factory.
    return new LiveBankAudioFocus(audioManagerProvider.get(), interactionObjectProvider.get());
  }

  public static LiveBankAudioFocus_Factory create(Provider<AudioManager> audioManagerProvider,
      Provider<IInteractionObject> interactionObjectProvider) {
    return new LiveBankAudioFocus_Factory(audioManagerProvider, interactionObjectProvider);
  }
}
