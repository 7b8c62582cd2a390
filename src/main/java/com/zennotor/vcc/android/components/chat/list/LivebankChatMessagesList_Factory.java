/*
 * Holds one Boolean provider and, on each get(), reads it once and passes the value to a new
 * LivebankChatMessagesList. A changed flag therefore affects only lists built after the change.
 */
package com.zennotor.vcc.android.components.chat.list;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;

/**
 * Creates LivebankChatMessagesList objects from 1 provider, resolved on every get().
 */
public final class LivebankChatMessagesList_Factory implements Factory<LivebankChatMessagesList> {
  public final Provider<Boolean> dateSeparatorsEnabledProvider;

  public LivebankChatMessagesList_Factory(Provider<Boolean> dateSeparatorsEnabledProvider) {
    this.dateSeparatorsEnabledProvider = dateSeparatorsEnabledProvider;
  }

  @Override
  public LivebankChatMessagesList get() {
    // The provider is read only here and never in the constructor, so building the factory calls
    // no provider.
    return new LivebankChatMessagesList(dateSeparatorsEnabledProvider.get());
  }

  public static LivebankChatMessagesList_Factory create(
      Provider<Boolean> dateSeparatorsEnabledProvider) {
    return new LivebankChatMessagesList_Factory(dateSeparatorsEnabledProvider);
  }
}
