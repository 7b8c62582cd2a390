/*
 * Builds a LivebankChatPreviewFileRepository on each get() from a preview cache manager, a
 * customer file download service and a client operation service. The three providers are stored at
 * construction and resolved only inside get(), each exactly once per call. create() is an
 * equivalent static entry point to the constructor.
 */
package com.zennotor.vcc.android.components.chat.receiving;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.components.chat.files.preview.PreviewCacheManager;
import com.zennotor.vcc.shared.communication.service.IClientOperationService;
import com.zennotor.vcc.shared.communication.service.ICustomerFileDownloadService;

/**
 * Creates LivebankChatPreviewFileRepository objects from 3 providers, resolved on every get().
 */
public final class LivebankChatPreviewFileRepository_Factory implements Factory<LivebankChatPreviewFileRepository> {
  public final Provider<PreviewCacheManager> previewCacheManagerProvider;

  public final Provider<ICustomerFileDownloadService> customerFileDownloadServiceProvider;

  public final Provider<IClientOperationService> clientOperationServiceProvider;

  public LivebankChatPreviewFileRepository_Factory(
      Provider<PreviewCacheManager> previewCacheManagerProvider,
      Provider<ICustomerFileDownloadService> customerFileDownloadServiceProvider,
      Provider<IClientOperationService> clientOperationServiceProvider) {
    // Only stores the providers and resolves none of them, so constructing the factory has no side
    // effects on the services.
    this.previewCacheManagerProvider = previewCacheManagerProvider;
    this.customerFileDownloadServiceProvider = customerFileDownloadServiceProvider;
    this.clientOperationServiceProvider = clientOperationServiceProvider;
  }

  @Override
  public LivebankChatPreviewFileRepository get() {
    // Java evaluates arguments left to right, so the cache manager is resolved first, then the
    // download service, then the operation service. A provider that throws stops the later ones
    // from being called, and no repository is returned.
    return new LivebankChatPreviewFileRepository(previewCacheManagerProvider.get(),
        customerFileDownloadServiceProvider.get(), clientOperationServiceProvider.get());
  }

  public static LivebankChatPreviewFileRepository_Factory create(
      Provider<PreviewCacheManager> previewCacheManagerProvider,
      Provider<ICustomerFileDownloadService> customerFileDownloadServiceProvider,
      Provider<IClientOperationService> clientOperationServiceProvider) {
    return new LivebankChatPreviewFileRepository_Factory(previewCacheManagerProvider,
        customerFileDownloadServiceProvider, clientOperationServiceProvider);
  }
}
