/*
 * Supplies VccCobrowsingFileUploadManager instances for dependency injection from six providers:
 * the external files directory, the interaction event aggregator, playback-rate events, the
 * interaction-closing stream, the file upload service and the online legitimation service. get()
 * resolves five of them right away and passes only the directory as a lazy handle. Each get()
 * builds a new manager.
 */
package com.zennotor.vcc.shared.business.file;

import com.ailleron.dagger.internal.DoubleCheck;
import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.ailleron.reactivex.Observable;
import com.zennotor.vcc.android.events.interaction.closing.InteractionClosingEvent;
import com.zennotor.vcc.shared.communication.service.IFileUploadService;
import com.zennotor.vcc.shared.communication.service.IOnlineLegitimationService;
import com.zennotor.vcc.shared.events.IInteractionEventAggregator;
import com.zennotor.vcc.shared.events.PlaybackRateEventsProvider;

import java.io.File;

public final class VccCobrowsingFileUploadManager_Factory implements Factory<VccCobrowsingFileUploadManager> {
  /**
   * A Provider of File rather than a File, so the directory can be handed over without being
   * resolved when the manager is created.
   */
  public final Provider<File> applicationExternalFilesDirectoryProvider;

  public final Provider<IInteractionEventAggregator> interactionEventAggregatorProvider;

  public final Provider<PlaybackRateEventsProvider> playbackRateEventsProvider;

  public final Provider<Observable<InteractionClosingEvent>> interactionClosingEventStreamProvider;

  public final Provider<IFileUploadService> fileUploadServiceProvider;

  public final Provider<IOnlineLegitimationService> onlineLegitimationServiceProvider;

  public VccCobrowsingFileUploadManager_Factory(Provider<File> applicationExternalFilesDirectoryProvider,
      Provider<IInteractionEventAggregator> interactionEventAggregatorProvider,
      Provider<PlaybackRateEventsProvider> playbackRateEventsProvider,
      Provider<Observable<InteractionClosingEvent>> interactionClosingEventStreamProvider,
      Provider<IFileUploadService> fileUploadServiceProvider,
      Provider<IOnlineLegitimationService> onlineLegitimationServiceProvider) {
    this.applicationExternalFilesDirectoryProvider = applicationExternalFilesDirectoryProvider;
    this.interactionEventAggregatorProvider = interactionEventAggregatorProvider;
    this.playbackRateEventsProvider = playbackRateEventsProvider;
    this.interactionClosingEventStreamProvider = interactionClosingEventStreamProvider;
    this.fileUploadServiceProvider = fileUploadServiceProvider;
    this.onlineLegitimationServiceProvider = onlineLegitimationServiceProvider;
  }

  @Override
  public VccCobrowsingFileUploadManager get() {
    // DoubleCheck.lazy wraps the directory provider in a Lazy that calls it on its first get(),
    // using double-checked locking, and returns the cached File on later calls. Within one wrapper
    // the directory is therefore looked up at most once, and not at all if the manager never asks
    // for it. The other five providers are called immediately, left to right.
    return new VccCobrowsingFileUploadManager(DoubleCheck.lazy(applicationExternalFilesDirectoryProvider), interactionEventAggregatorProvider.get(), playbackRateEventsProvider.get(), interactionClosingEventStreamProvider.get(), fileUploadServiceProvider.get(), onlineLegitimationServiceProvider.get());
  }

  public static VccCobrowsingFileUploadManager_Factory create(
      Provider<File> applicationExternalFilesDirectoryProvider,
      Provider<IInteractionEventAggregator> interactionEventAggregatorProvider,
      Provider<PlaybackRateEventsProvider> playbackRateEventsProvider,
      Provider<Observable<InteractionClosingEvent>> interactionClosingEventStreamProvider,
      Provider<IFileUploadService> fileUploadServiceProvider,
      Provider<IOnlineLegitimationService> onlineLegitimationServiceProvider) {
    // Forwards the six providers to the constructor in the same order.
    return new VccCobrowsingFileUploadManager_Factory(applicationExternalFilesDirectoryProvider,interactionEventAggregatorProvider, playbackRateEventsProvider, interactionClosingEventStreamProvider, fileUploadServiceProvider, onlineLegitimationServiceProvider);
  }
}
