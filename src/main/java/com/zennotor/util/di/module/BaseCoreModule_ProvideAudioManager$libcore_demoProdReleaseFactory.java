/*
 * Hands out the AudioManager built by the module's provideAudioManager$libcore_demoProdRelease
 * method. It calls that method anew on every get() and rejects a null result with a
 * NullPointerException.
 */
package com.zennotor.util.di.module;

import android.media.AudioManager;
import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;

/**
 * Supplies AudioManager through BaseCoreModule.provideAudioManager().
 */
public final class BaseCoreModule_ProvideAudioManager$libcore_demoProdReleaseFactory implements Factory<AudioManager> {
  public final BaseCoreModule module;

  public BaseCoreModule_ProvideAudioManager$libcore_demoProdReleaseFactory(BaseCoreModule module) {
    this.module = module;
  }

  /**
   * Nothing is resolved here. Whatever instance the module returns, new or shared, passes straight
   * through after the null check.
   */
  @Override
  public AudioManager get() {
    return Preconditions.checkNotNull(module.provideAudioManager$libcore_demoProdRelease(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BaseCoreModule_ProvideAudioManager$libcore_demoProdReleaseFactory create(
      BaseCoreModule module) {
    return new BaseCoreModule_ProvideAudioManager$libcore_demoProdReleaseFactory(module);
  }

  /**
   * Lets a caller that holds the module run the same null-checked call without constructing a
   * factory.
   */
  public static AudioManager proxyProvideAudioManager$libcore_demoProdRelease(
      BaseCoreModule instance) {
    return Preconditions.checkNotNull(instance.provideAudioManager$libcore_demoProdRelease(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
