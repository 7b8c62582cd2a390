/*
 * Sets three fields on an already built DemoAudioView2: the presenter it inherits from
 * BaseAudioView, a text resources provider and a style provider, each taken from its own Provider.
 * The static inject methods let a caller set one field directly, while injectMembers pulls from
 * all three providers in a fixed order.
 */
package com.zennotor.vcc.android.view.audio;

import com.ailleron.dagger.MembersInjector;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.feature.interactionView.audio.presenter.AudioPresenter;
import com.zennotor.vcc.shared.configuration.IStyleProvider;
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider;

public final class DemoAudioView2_MembersInjector implements MembersInjector<DemoAudioView2> {
  public final Provider<AudioPresenter> presenterProvider;
  public final Provider<ITextResourcesProvider> textResourcesProvider;
  public final Provider<IStyleProvider> styleProvider;

  public DemoAudioView2_MembersInjector(
      Provider<AudioPresenter> presenterProvider,
      Provider<ITextResourcesProvider> textResourcesProvider,
      Provider<IStyleProvider> styleProvider) {
    this.presenterProvider = presenterProvider;
    this.textResourcesProvider = textResourcesProvider;
    this.styleProvider = styleProvider;
  }

  public static MembersInjector<DemoAudioView2> create(
      Provider<AudioPresenter> presenterProvider,
      Provider<ITextResourcesProvider> textResourcesProvider,
      Provider<IStyleProvider> styleProvider) {
    return new DemoAudioView2_MembersInjector(
        presenterProvider, textResourcesProvider, styleProvider);
  }

  @Override
  public void injectMembers(DemoAudioView2 instance) {
    // Reuses the base injector for the presenter, which compiles because a DemoAudioView2 is a
    // BaseAudioView. Fields are set one at a time, so if a later get() throws, the presenter stays
    // set and the remaining fields keep their earlier values.
    BaseAudioView_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectTextResourcesProvider(instance, textResourcesProvider.get());
    injectStyleProvider(instance, styleProvider.get());
  }

  public static void injectTextResourcesProvider(
      DemoAudioView2 instance, ITextResourcesProvider textResourcesProvider) {
    instance.textResourcesProvider = textResourcesProvider;
  }

  public static void injectStyleProvider(DemoAudioView2 instance, IStyleProvider styleProvider) {
    instance.styleProvider = styleProvider;
  }
}
