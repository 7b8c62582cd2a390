/*
 * Supplies LiveBankFilesReceivingComponent instances. The constructor and create() only store the
 * FileDownloadEventsProvider provider, and each get() resolves it once and hands the result to a
 * new component. Every call therefore gives a distinct component, even when the provider returns a
 * shared events source.
 */
package com.zennotor.vcc.android.components.chat.receiving;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.shared.events.FileDownloadEventsProvider;

/**
 * Creates LiveBankFilesReceivingComponent objects from 1 provider, resolved on every get().
 */
public final class LiveBankFilesReceivingComponent_Factory implements Factory<LiveBankFilesReceivingComponent> {
  public final Provider<FileDownloadEventsProvider> fileDownloadEventsProvider;

  public LiveBankFilesReceivingComponent_Factory(
      Provider<FileDownloadEventsProvider> fileDownloadEventsProvider) {
    this.fileDownloadEventsProvider = fileDownloadEventsProvider;
  }

  @Override
  public LiveBankFilesReceivingComponent get() {
    return new LiveBankFilesReceivingComponent(fileDownloadEventsProvider.get());
  }

  public static LiveBankFilesReceivingComponent_Factory create(
      Provider<FileDownloadEventsProvider> fileDownloadEventsProvider) {
    // Static equivalent of the constructor, so wiring code can build the factory without calling
    // new.
    return new LiveBankFilesReceivingComponent_Factory(fileDownloadEventsProvider);
  }
}
