/*
 * Builds a LiveBankFilesSendingComponent on each get() from the upload events provider and the
 * VccCobrowsingFileUploadManager provider. The constructor and create() store both providers
 * without resolving them. get() resolves each once per call, so two calls give two components that
 * may share whatever instances the providers return.
 */
package com.zennotor.vcc.android.components.chat.sending;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.shared.business.file.VccCobrowsingFileUploadManager;
import com.zennotor.vcc.shared.events.FileUploadEventsProvider;

/**
 * Creates LiveBankFilesSendingComponent objects from 2 providers, resolved on every get().
 */
public final class LiveBankFilesSendingComponent_Factory implements Factory<LiveBankFilesSendingComponent> {
  public final Provider<FileUploadEventsProvider> fileUploadEventsProvider;

  public final Provider<VccCobrowsingFileUploadManager> uploadManagerProvider;

  public LiveBankFilesSendingComponent_Factory(
      Provider<FileUploadEventsProvider> fileUploadEventsProvider,
      Provider<VccCobrowsingFileUploadManager> uploadManagerProvider) {
    this.fileUploadEventsProvider = fileUploadEventsProvider;
    this.uploadManagerProvider = uploadManagerProvider;
  }

  @Override
  public LiveBankFilesSendingComponent get() {
    // The upload events provider is resolved before the upload manager, matching the order of the
    // component's constructor parameters.
    return new LiveBankFilesSendingComponent(fileUploadEventsProvider.get(),
        uploadManagerProvider.get());
  }

  public static LiveBankFilesSendingComponent_Factory create(
      Provider<FileUploadEventsProvider> fileUploadEventsProvider,
      Provider<VccCobrowsingFileUploadManager> uploadManagerProvider) {
    return new LiveBankFilesSendingComponent_Factory(fileUploadEventsProvider,
        uploadManagerProvider);
  }
}
