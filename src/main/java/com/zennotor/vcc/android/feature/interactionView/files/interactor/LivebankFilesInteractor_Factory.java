/*
 * Supplies LivebankFilesInteractor instances from four providers covering navigation, file
 * management, downloads and file-transmission events. The providers are captured once, through the
 * constructor or create. Each get() resolves all four and hands them to the interactor's
 * constructor in a fixed order. Nothing is memoized, so every get() produces a distinct
 * interactor.
 */
package com.zennotor.vcc.android.feature.interactionView.files.interactor;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.feature.interactionView.navigation.InteractionNavigatorProvider;
import com.zennotor.vcc.shared.business.file.FilesManager;
import com.zennotor.vcc.shared.business.file.contracts.FileDownloadManager;
import com.zennotor.vcc.shared.events.FileTransmissionEventsProvider;

public final class LivebankFilesInteractor_Factory implements Factory<LivebankFilesInteractor> {
  public final Provider<InteractionNavigatorProvider> interactionNavigatorProvider;

  public final Provider<FilesManager> filesManagerProvider;

  public final Provider<FileDownloadManager> downloadManagerProvider;

  public final Provider<FileTransmissionEventsProvider> fileTransmissionEventsProvider;

  public LivebankFilesInteractor_Factory(
      Provider<InteractionNavigatorProvider> interactionNavigatorProvider,
      Provider<FilesManager> filesManagerProvider,
      Provider<FileDownloadManager> downloadManagerProvider,
      Provider<FileTransmissionEventsProvider> fileTransmissionEventsProvider) {
    this.interactionNavigatorProvider = interactionNavigatorProvider;
    this.filesManagerProvider = filesManagerProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.fileTransmissionEventsProvider = fileTransmissionEventsProvider;
  }

  /**
   * Each provider's get() is called exactly once per invocation, in the listed order; if any one
   * throws, the exception propagates and no interactor is returned.
   */
  @Override
  public LivebankFilesInteractor get() {
    return new LivebankFilesInteractor(
        interactionNavigatorProvider.get(),
        filesManagerProvider.get(),
        downloadManagerProvider.get(),
        fileTransmissionEventsProvider.get());
  }

  /**
   * Static counterpart of the constructor that allocates a new factory wrapping the same four
   * providers on each call.
   */
  public static LivebankFilesInteractor_Factory create(
      Provider<InteractionNavigatorProvider> interactionNavigatorProvider,
      Provider<FilesManager> filesManagerProvider,
      Provider<FileDownloadManager> downloadManagerProvider,
      Provider<FileTransmissionEventsProvider> fileTransmissionEventsProvider) {
    return new LivebankFilesInteractor_Factory(
        interactionNavigatorProvider,
        filesManagerProvider,
        downloadManagerProvider,
        fileTransmissionEventsProvider);
  }
}
