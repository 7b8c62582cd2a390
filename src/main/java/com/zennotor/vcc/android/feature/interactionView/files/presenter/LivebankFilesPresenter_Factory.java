/*
 * Creates a LivebankFilesPresenter from a single FilesInteractor provider, resolving the
 * interactor again and building a new presenter on every get().
 */
package com.zennotor.vcc.android.feature.interactionView.files.presenter;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.feature.interactionView.files.interactor.FilesInteractor;

public final class LivebankFilesPresenter_Factory implements Factory<LivebankFilesPresenter> {
  public final Provider<FilesInteractor> interactorProvider;

  public LivebankFilesPresenter_Factory(Provider<FilesInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  /**
   * The presenter receives the FilesInteractor abstraction, so whatever implementation is bound to
   * that provider is the one used.
   */
  @Override
  public LivebankFilesPresenter get() {
    return new LivebankFilesPresenter(interactorProvider.get());
  }

  public static LivebankFilesPresenter_Factory create(Provider<FilesInteractor> interactorProvider) {
    return new LivebankFilesPresenter_Factory(interactorProvider);
  }
}
