/*
 * Supplies a DemoChatPresenter by asking its single provider for a LivebankChatInteractor and
 * building a new presenter around it on every get call.
 */
package com.zennotor.vcc.android.feature.interactionView.chat;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.feature.interactionView.chat.interactor.LivebankChatInteractor;

public final class DemoChatPresenter_Factory implements Factory<DemoChatPresenter> {
  public final Provider<LivebankChatInteractor> interactorProvider;

  public DemoChatPresenter_Factory(Provider<LivebankChatInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public DemoChatPresenter get() {
    // The provider is consulted per call, not once at construction.
    return new DemoChatPresenter(interactorProvider.get());
  }

  public static DemoChatPresenter_Factory create(
      Provider<LivebankChatInteractor> interactorProvider) {
    return new DemoChatPresenter_Factory(interactorProvider);
  }
}
