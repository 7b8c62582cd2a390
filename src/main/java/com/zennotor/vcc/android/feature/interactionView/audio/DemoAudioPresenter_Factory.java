/*
 * Dependency-injection factory that builds a new DemoAudioPresenter on each get, from the
 * AudioInteractor its provider returns at that moment.
 */
package com.zennotor.vcc.android.feature.interactionView.audio;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;

public final class DemoAudioPresenter_Factory implements Factory<DemoAudioPresenter> {
  public final Provider<AudioInteractor> interactorProvider;

  public DemoAudioPresenter_Factory(Provider<AudioInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public DemoAudioPresenter get() {
    // The presenter's constructor takes an AudioInteractor, so the provider's scope decides which
    // interactor implementation each presenter gets.
    return new DemoAudioPresenter(interactorProvider.get());
  }

  public static DemoAudioPresenter_Factory create(Provider<AudioInteractor> interactorProvider) {
    return new DemoAudioPresenter_Factory(interactorProvider);
  }
}
