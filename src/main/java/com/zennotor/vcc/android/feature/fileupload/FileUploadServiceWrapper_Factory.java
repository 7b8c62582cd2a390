/*
 * Dependency-injection factory that builds a new FileUploadServiceWrapper on each get call from
 * the upload service its provider returns at that moment.
 */
package com.zennotor.vcc.android.feature.fileupload;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.shared.communication.service.IFileUploadService;

public final class FileUploadServiceWrapper_Factory implements Factory<FileUploadServiceWrapper> {
  public final Provider<IFileUploadService> fileUploadServiceProvider;

  public FileUploadServiceWrapper_Factory(Provider<IFileUploadService> fileUploadServiceProvider) {
    this.fileUploadServiceProvider = fileUploadServiceProvider;
  }

  @Override
  public FileUploadServiceWrapper get() {
    // The provider is asked on each call, so whether the service instance is shared depends on the
    // provider's scope.
    return new FileUploadServiceWrapper(fileUploadServiceProvider.get());
  }

  /**
   * Static entry point equal to the constructor, letting generated wiring code create the factory
   * without calling new.
   */
  public static FileUploadServiceWrapper_Factory create(
      Provider<IFileUploadService> fileUploadServiceProvider) {
    return new FileUploadServiceWrapper_Factory(fileUploadServiceProvider);
  }
}
