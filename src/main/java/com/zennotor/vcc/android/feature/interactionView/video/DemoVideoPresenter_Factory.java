package com.zennotor.vcc.android.feature.interactionView.video;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.feature.interactionView.video.interactor.VideoInteractor;

public final class DemoVideoPresenter_Factory implements Factory<DemoVideoPresenter> {
  public final Provider<VideoInteractor> interactorProvider;

  public DemoVideoPresenter_Factory(Provider<VideoInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static DemoVideoPresenter_Factory create(Provider<VideoInteractor> interactorProvider) {
    return new DemoVideoPresenter_Factory(interactorProvider);
  }

  @Override
  public DemoVideoPresenter get() {
    // The presenter receives whatever VideoInteractor the provider yields, because this factory
    // does not choose the implementation. Each call builds a new presenter.
    return new DemoVideoPresenter(interactorProvider.get());
  }
}
