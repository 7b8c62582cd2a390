/*
 * Supplies VccFileDownloadManager instances for dependency injection from eleven providers: the
 * Android context, the interaction event aggregator, client configuration, the client operation
 * service, the chat component, the interaction config, two event streams, playback-rate events, a
 * files manager and the customer file download service. The constructor and create() only store
 * the providers. get() resolves all eleven and constructs a new manager on each call.
 */
package com.zennotor.vcc.shared.business.file;

import android.content.Context;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.ailleron.reactivex.Observable;
import com.zennotor.vcc.android.components.chat.ChatComponent;
import com.zennotor.vcc.android.events.files.SendFileStartedDtoEvent;
import com.zennotor.vcc.android.events.files.UploadFileFinishedEvent;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;
import com.zennotor.vcc.shared.communication.service.IClientOperationService;
import com.zennotor.vcc.shared.communication.service.ICustomerFileDownloadService;
import com.zennotor.vcc.shared.events.IInteractionEventAggregator;
import com.zennotor.vcc.shared.events.PlaybackRateEventsProvider;

public final class VccFileDownloadManager_Factory implements Factory<VccFileDownloadManager> {
  public final Provider<Context> contextProvider;

  public final Provider<IInteractionEventAggregator> interactionEventAggregatorProvider;

  /**
   * The manager receives two configuration inputs: this client application configuration provider
   * and, at a later position, the raw InteractionConfig. Their types differ, so the compiler
   * rejects them in swapped positions.
   */
  public final Provider<IClientApplicationConfigurationProvider> clientConfigurationProvider;

  public final Provider<IClientOperationService> clientOperationServiceProvider;

  public final Provider<ChatComponent> chatComponentProvider;

  public final Provider<InteractionConfig> interactionConfigProvider;

  /**
   * Both download-queue streams are Observables of different event types: one for
   * send-file-started DTO events and one for upload-finished events. Each is fetched per get() and
   * handed to the manager as returned.
   */
  public final Provider<Observable<SendFileStartedDtoEvent>> addToDownloadQueueSendFileStartedDTOStreamProvider;

  public final Provider<Observable<UploadFileFinishedEvent>> addToDownloadQueueUploadFileFinishedEventStreamProvider;

  public final Provider<PlaybackRateEventsProvider> playbackRateEventsProvider;

  public final Provider<FilesManager> filesManagerProvider;

  /**
   * The customer file download service type is also injected into LiveBankFilesManager, so whether
   * both managers share one instance depends on how the provider behind it is scoped.
   */
  public final Provider<ICustomerFileDownloadService> customerFileDownloadServiceProvider;

  /**
   * The constructor performs no null checks, so a null provider is only noticed when get()
   * dereferences it. The parameter order fixes which field each argument lands in, and create()
   * relies on the same order.
   */
  public VccFileDownloadManager_Factory(Provider<Context> contextProvider,
      Provider<IInteractionEventAggregator> interactionEventAggregatorProvider,
      Provider<IClientApplicationConfigurationProvider> clientConfigurationProvider,
      Provider<IClientOperationService> clientOperationServiceProvider,
      Provider<ChatComponent> chatComponentProvider, Provider<InteractionConfig> interactionConfigProvider,
      Provider<Observable<SendFileStartedDtoEvent>> addToDownloadQueueSendFileStartedDTOStreamProvider,
      Provider<Observable<UploadFileFinishedEvent>> addToDownloadQueueUploadFileFinishedEventStreamProvider,
      Provider<PlaybackRateEventsProvider> playbackRateEventsProvider,
      Provider<FilesManager> filesManagerProvider,
      Provider<ICustomerFileDownloadService> customerFileDownloadServiceProvider) {
    this.contextProvider = contextProvider;
    this.interactionEventAggregatorProvider = interactionEventAggregatorProvider;
    this.clientConfigurationProvider = clientConfigurationProvider;
    this.clientOperationServiceProvider = clientOperationServiceProvider;
    this.chatComponentProvider = chatComponentProvider;
    this.interactionConfigProvider = interactionConfigProvider;
    this.addToDownloadQueueSendFileStartedDTOStreamProvider = addToDownloadQueueSendFileStartedDTOStreamProvider;
    this.addToDownloadQueueUploadFileFinishedEventStreamProvider = addToDownloadQueueUploadFileFinishedEventStreamProvider;
    this.playbackRateEventsProvider = playbackRateEventsProvider;
    this.filesManagerProvider = filesManagerProvider;
    this.customerFileDownloadServiceProvider = customerFileDownloadServiceProvider;
  }

  @Override
  public VccFileDownloadManager get() {
    // The eleven arguments must stay in the constructor's parameter order. The two Observable
    // arguments differ in element type, so swapping them would not compile, but two providers of
    // the same type would give no such protection. Java resolves the arguments left to right,
    // context first and download service last, so a provider that throws stops the build before
    // later providers are called.
    return new VccFileDownloadManager(contextProvider.get(), interactionEventAggregatorProvider.get(), clientConfigurationProvider.get(), clientOperationServiceProvider.get(), chatComponentProvider.get(), interactionConfigProvider.get(), addToDownloadQueueSendFileStartedDTOStreamProvider.get(), addToDownloadQueueUploadFileFinishedEventStreamProvider.get(), playbackRateEventsProvider.get(), filesManagerProvider.get(), customerFileDownloadServiceProvider.get());
  }

  public static VccFileDownloadManager_Factory create(Provider<Context> contextProvider,
      Provider<IInteractionEventAggregator> interactionEventAggregatorProvider,
      Provider<IClientApplicationConfigurationProvider> clientConfigurationProvider,
      Provider<IClientOperationService> clientOperationServiceProvider,
      Provider<ChatComponent> chatComponentProvider, Provider<InteractionConfig> interactionConfigProvider,
      Provider<Observable<SendFileStartedDtoEvent>> addToDownloadQueueSendFileStartedDTOStreamProvider,
      Provider<Observable<UploadFileFinishedEvent>> addToDownloadQueueUploadFileFinishedEventStreamProvider,
      Provider<PlaybackRateEventsProvider> playbackRateEventsProvider,
      Provider<FilesManager> filesManagerProvider,
      Provider<ICustomerFileDownloadService> customerFileDownloadServiceProvider) {
    // Forwards all eleven providers to the constructor unchanged and in the same order.
    return new VccFileDownloadManager_Factory(contextProvider, interactionEventAggregatorProvider,clientConfigurationProvider, clientOperationServiceProvider, chatComponentProvider, interactionConfigProvider, addToDownloadQueueSendFileStartedDTOStreamProvider, addToDownloadQueueUploadFileFinishedEventStreamProvider, playbackRateEventsProvider, filesManagerProvider, customerFileDownloadServiceProvider);
  }
}
