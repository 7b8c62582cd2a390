/*
 * Fills the presenter field of an already built BaseAudioView from a Provider of AudioPresenter,
 * following the injection library's MembersInjector contract.
 */
package com.zennotor.vcc.android.view.audio;

import com.ailleron.dagger.MembersInjector;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.feature.interactionView.audio.presenter.AudioPresenter;

public final class BaseAudioView_MembersInjector implements MembersInjector<BaseAudioView> {
  public final Provider<AudioPresenter> presenterProvider;

  public BaseAudioView_MembersInjector(Provider<AudioPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BaseAudioView> create(Provider<AudioPresenter> presenterProvider) {
    return new BaseAudioView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BaseAudioView instance) {
    // The provider is asked again on each injection, so injecting the same view a second time
    // replaces its presenter with whatever get() returns then.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(BaseAudioView instance, AudioPresenter presenter) {
    instance.presenter = presenter;
  }
}
