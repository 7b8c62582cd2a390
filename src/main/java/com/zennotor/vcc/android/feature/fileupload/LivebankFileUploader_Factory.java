/*
 * Dependency-injection factory that builds a new LivebankFileUploader on each get, from a
 * transmission configuration and a FileUploadServiceWrapper fetched from their providers at that
 * moment.
 */
package com.zennotor.vcc.android.feature.fileupload;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.shared.business.file.IFileTransmissionConfiguration;

public final class LivebankFileUploader_Factory implements Factory<LivebankFileUploader> {
  public final Provider<IFileTransmissionConfiguration> configProvider;

  public final Provider<FileUploadServiceWrapper> fileUploadServiceProvider;

  public LivebankFileUploader_Factory(
      Provider<IFileTransmissionConfiguration> configProvider,
      Provider<FileUploadServiceWrapper> fileUploadServiceProvider) {
    this.configProvider = configProvider;
    this.fileUploadServiceProvider = fileUploadServiceProvider;
  }

  @Override
  public LivebankFileUploader get() {
    // Configuration is fetched first and the wrapper second, matching the uploader constructor's
    // parameter order.
    return new LivebankFileUploader(configProvider.get(), fileUploadServiceProvider.get());
  }

  /**
   * Takes the same two providers in the same order as the constructor and only forwards them.
   */
  public static LivebankFileUploader_Factory create(
      Provider<IFileTransmissionConfiguration> configProvider,
      Provider<FileUploadServiceWrapper> fileUploadServiceProvider) {
    return new LivebankFileUploader_Factory(configProvider, fileUploadServiceProvider);
  }
}
