/*
 * Supplies LivebankCustomerFileManager instances for dependency injection from seven providers:
 * content access, a stream of consultant file events, hold and file-transmission event sources,
 * the interaction object, the cobrowsing upload manager and the client configuration. The
 * constructor and create() only keep the providers, so building the factory touches none of these
 * dependencies. The manager is assembled in get(), which resolves every provider at that moment
 * and passes the results on by position.
 */
package com.zennotor.vcc.business.customerfile;

import android.content.ContentResolver;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.ailleron.reactivex.Observable;
import com.zennotor.vcc.android.events.files.ConsultantFileEvent;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;
import com.zennotor.vcc.shared.business.file.VccCobrowsingFileUploadManager;
import com.zennotor.vcc.shared.events.FileTransmissionEventsProvider;
import com.zennotor.vcc.shared.events.InteractionHoldEventsProvider;
import com.zennotor.vcc.shared.interaction.IInteractionObject;

public final class LivebankCustomerFileManager_Factory implements Factory<LivebankCustomerFileManager> {
  public final Provider<ContentResolver> contentResolverProvider;

  /**
   * Yields the consultant file event Observable itself as a value, and get() hands it to the
   * manager as returned.
   */
  public final Provider<Observable<ConsultantFileEvent>> consultantFileEventStreamProvider;

  public final Provider<InteractionHoldEventsProvider> interactionHoldEventsProvider;

  public final Provider<FileTransmissionEventsProvider> fileTransmissionEventsProvider;

  public final Provider<IInteractionObject> interactionObjectProvider;

  /**
   * Typed as the concrete VccCobrowsingFileUploadManager class, which
   * VccCobrowsingFileUploadManager_Factory in the shared file package builds, so this provider may
   * be backed by that factory or by any other binding of the same type.
   */
  public final Provider<VccCobrowsingFileUploadManager> cobrowsingFileUploadManagerProvider;

  public final Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider;

  public LivebankCustomerFileManager_Factory(
      Provider<ContentResolver> contentResolverProvider,
      Provider<Observable<ConsultantFileEvent>> consultantFileEventStreamProvider,
      Provider<InteractionHoldEventsProvider> interactionHoldEventsProvider,
      Provider<FileTransmissionEventsProvider> fileTransmissionEventsProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<VccCobrowsingFileUploadManager> cobrowsingFileUploadManagerProvider,
      Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider) {
    this.contentResolverProvider = contentResolverProvider;
    this.consultantFileEventStreamProvider = consultantFileEventStreamProvider;
    this.interactionHoldEventsProvider = interactionHoldEventsProvider;
    this.fileTransmissionEventsProvider = fileTransmissionEventsProvider;
    this.interactionObjectProvider = interactionObjectProvider;
    this.cobrowsingFileUploadManagerProvider = cobrowsingFileUploadManagerProvider;
    this.applicationConfigurationProvider = applicationConfigurationProvider;
  }

  @Override
  public LivebankCustomerFileManager get() {
    // The arguments follow the constructor parameters position by position, and Java resolves them
    // left to right, so the content resolver is fetched first and the configuration last. Adding
    // or reordering a dependency means changing this call, the constructor, the fields and
    // create() together. A null provider fails here with a NullPointerException rather than when
    // the factory is built.
    return new LivebankCustomerFileManager(contentResolverProvider.get(), consultantFileEventStreamProvider.get(), interactionHoldEventsProvider.get(), fileTransmissionEventsProvider.get(), interactionObjectProvider.get(), cobrowsingFileUploadManagerProvider.get(), applicationConfigurationProvider.get());
  }

  public static LivebankCustomerFileManager_Factory create(
      Provider<ContentResolver> contentResolverProvider,
      Provider<Observable<ConsultantFileEvent>> consultantFileEventStreamProvider,
      Provider<InteractionHoldEventsProvider> interactionHoldEventsProvider,
      Provider<FileTransmissionEventsProvider> fileTransmissionEventsProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<VccCobrowsingFileUploadManager> cobrowsingFileUploadManagerProvider,
      Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider) {
    // Equivalent to calling the constructor, with all seven providers forwarded in the same order.
    return new LivebankCustomerFileManager_Factory(contentResolverProvider, consultantFileEventStreamProvider, interactionHoldEventsProvider, fileTransmissionEventsProvider, interactionObjectProvider, cobrowsingFileUploadManagerProvider, applicationConfigurationProvider);
  }
}
