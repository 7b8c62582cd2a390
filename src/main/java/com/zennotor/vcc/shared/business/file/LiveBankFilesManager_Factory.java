/*
 * Supplies LiveBankFilesManager instances for dependency injection from five providers: components
 * for receiving and sending files, the interaction-closing event stream, the customer file
 * download service and a time source. The factory stores the providers without resolving them.
 * Each get() call resolves all five and constructs a new manager.
 */
package com.zennotor.vcc.shared.business.file;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.ailleron.reactivex.Observable;
import com.zennotor.vcc.android.components.chat.receiving.FilesReceivingComponent;
import com.zennotor.vcc.android.components.chat.sending.FilesSendingComponent;
import com.zennotor.vcc.android.events.interaction.closing.InteractionClosingEvent;
import com.zennotor.vcc.shared.communication.service.ICustomerFileDownloadService;
import com.zennotor.vcc.shared.interaction.ITimeProvider;

public final class LiveBankFilesManager_Factory implements Factory<LiveBankFilesManager> {
  public final Provider<FilesReceivingComponent> filesReceivingComponentProvider;

  public final Provider<FilesSendingComponent> filesSendingComponentProvider;

  /**
   * Holds a provider of the closing-event Observable; get() fetches the Observable on each call
   * and passes it straight to the manager.
   */
  public final Provider<Observable<InteractionClosingEvent>> interactionClosingEventStreamProvider;

  public final Provider<ICustomerFileDownloadService> customerFileDownloadServiceProvider;

  /**
   * A Provider of ITimeProvider, and get() unwraps one level, so the manager receives the
   * ITimeProvider itself.
   */
  public final Provider<ITimeProvider> timeProvider;

  public LiveBankFilesManager_Factory(Provider<FilesReceivingComponent> filesReceivingComponentProvider,
      Provider<FilesSendingComponent> filesSendingComponentProvider,
      Provider<Observable<InteractionClosingEvent>> interactionClosingEventStreamProvider,
      Provider<ICustomerFileDownloadService> customerFileDownloadServiceProvider,
      Provider<ITimeProvider> timeProvider) {
    this.filesReceivingComponentProvider = filesReceivingComponentProvider;
    this.filesSendingComponentProvider = filesSendingComponentProvider;
    this.interactionClosingEventStreamProvider = interactionClosingEventStreamProvider;
    this.customerFileDownloadServiceProvider = customerFileDownloadServiceProvider;
    this.timeProvider = timeProvider;
  }

  @Override
  public LiveBankFilesManager get() {
    // The arguments follow the constructor's parameter order and are resolved left to right, so
    // the receiving component is obtained first and the time provider last. A null provider throws
    // a NullPointerException here rather than when the factory is constructed.
    return new LiveBankFilesManager(filesReceivingComponentProvider.get(), filesSendingComponentProvider.get(),
        interactionClosingEventStreamProvider.get(), customerFileDownloadServiceProvider.get(), timeProvider.get());
  }

  public static LiveBankFilesManager_Factory create(
      Provider<FilesReceivingComponent> filesReceivingComponentProvider,
      Provider<FilesSendingComponent> filesSendingComponentProvider,
      Provider<Observable<InteractionClosingEvent>> interactionClosingEventStreamProvider,
      Provider<ICustomerFileDownloadService> customerFileDownloadServiceProvider,
      Provider<ITimeProvider> timeProvider) {
    return new LiveBankFilesManager_Factory(filesReceivingComponentProvider, filesSendingComponentProvider,
        interactionClosingEventStreamProvider, customerFileDownloadServiceProvider, timeProvider);
  }
}
