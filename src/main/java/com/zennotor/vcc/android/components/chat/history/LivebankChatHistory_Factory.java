/*
 * Builds LivebankChatHistory instances from thirteen providers: chat services, the shared message
 * list, message mapping, files, file and link previews, link finding, configuration, text
 * resources, a date-separator flag, time and avatars. The constructor and the static create method
 * only store the providers. get() resolves every one in field order and passes the results by
 * position to the LivebankChatHistory constructor. Nothing is kept between calls, so each get()
 * builds a new history object and calls get() on all thirteen providers again.
 */
package com.zennotor.vcc.android.components.chat.history;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.components.chat.ChatLinkPreviewRepository;
import com.zennotor.vcc.android.components.chat.list.ChatMessagesList;
import com.zennotor.vcc.android.components.chat.mappers.ChatMessageMapper;
import com.zennotor.vcc.android.components.chat.receiving.ChatPreviewFileRepository;
import com.zennotor.vcc.android.helpers.LinkFinder;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;
import com.zennotor.vcc.shared.business.file.FilesManager;
import com.zennotor.vcc.shared.communication.service.IChatService;
import com.zennotor.vcc.shared.communication.service.ICustomerChatService;
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider;
import com.zennotor.vcc.shared.interaction.ITimeProvider;
import com.zennotor.vcc.shared.interaction.avatars.AvatarProvider;

public final class LivebankChatHistory_Factory implements Factory<LivebankChatHistory> {
  /**
   * This provides an IChatService and is a different provider from customerChatServicesProvider,
   * which supplies an ICustomerChatService. The history receives both, as its first and tenth
   * arguments.
   */
  public final Provider<IChatService> chatServiceProvider;

  public final Provider<ChatMessagesList> chatMessagesProvider;

  public final Provider<ChatMessageMapper> chatMessageMapperProvider;

  public final Provider<FilesManager> filesManagerProvider;

  public final Provider<ChatPreviewFileRepository> chatPreviewFileRepositoryProvider;

  public final Provider<ChatLinkPreviewRepository> linkPreviewRepositoryProvider;

  public final Provider<LinkFinder> linkFinderProvider;

  public final Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProvider;

  public final Provider<ITextResourcesProvider> textResourcesProvider;

  public final Provider<ICustomerChatService> customerChatServicesProvider;

  /**
   * This is the only Provider<Boolean> in this factory. Its value is fetched on each get(), so a
   * provider that changes its answer gives later history objects a different setting.
   */
  public final Provider<Boolean> dateSeparatorsEnabledProvider;

  /**
   * This field holds a Provider<ITimeProvider>, and get() passes on the resolved ITimeProvider,
   * not this provider.
   */
  public final Provider<ITimeProvider> timeProvider;

  public final Provider<AvatarProvider> avatarProvider;

  /**
   * Provider types are invariant and all thirteen type arguments differ, so passing these in the
   * wrong order from create will not compile. The get() call has no such guarantee if the history
   * constructor's parameter types are related to each other.
   */
  public LivebankChatHistory_Factory(Provider<IChatService> chatServiceProvider,
      Provider<ChatMessagesList> chatMessagesProvider,
      Provider<ChatMessageMapper> chatMessageMapperProvider,
      Provider<FilesManager> filesManagerProvider,
      Provider<ChatPreviewFileRepository> chatPreviewFileRepositoryProvider,
      Provider<ChatLinkPreviewRepository> linkPreviewRepositoryProvider,
      Provider<LinkFinder> linkFinderProvider,
      Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProvider,
      Provider<ITextResourcesProvider> textResourcesProvider,
      Provider<ICustomerChatService> customerChatServicesProvider,
      Provider<Boolean> dateSeparatorsEnabledProvider, Provider<ITimeProvider> timeProvider,
      Provider<AvatarProvider> avatarProvider) {
    // These are plain assignments: no provider is called until get(), so a null provider is only
    // noticed there.
    this.chatServiceProvider = chatServiceProvider;
    this.chatMessagesProvider = chatMessagesProvider;
    this.chatMessageMapperProvider = chatMessageMapperProvider;
    this.filesManagerProvider = filesManagerProvider;
    this.chatPreviewFileRepositoryProvider = chatPreviewFileRepositoryProvider;
    this.linkPreviewRepositoryProvider = linkPreviewRepositoryProvider;
    this.linkFinderProvider = linkFinderProvider;
    this.clientApplicationConfigurationProvider = clientApplicationConfigurationProvider;
    this.textResourcesProvider = textResourcesProvider;
    this.customerChatServicesProvider = customerChatServicesProvider;
    this.dateSeparatorsEnabledProvider = dateSeparatorsEnabledProvider;
    this.timeProvider = timeProvider;
    this.avatarProvider = avatarProvider;
  }

  @Override
  public LivebankChatHistory get() {
    // Java evaluates the arguments left to right, so chatServiceProvider is resolved first and
    // avatarProvider last. A provider that throws stops construction before the later providers
    // are asked.
    return new LivebankChatHistory(chatServiceProvider.get(), chatMessagesProvider.get(), chatMessageMapperProvider.get(), filesManagerProvider.get(), chatPreviewFileRepositoryProvider.get(), linkPreviewRepositoryProvider.get(), linkFinderProvider.get(), clientApplicationConfigurationProvider.get(), textResourcesProvider.get(), customerChatServicesProvider.get(), dateSeparatorsEnabledProvider.get(), timeProvider.get(), avatarProvider.get());
  }

  public static LivebankChatHistory_Factory create(Provider<IChatService> chatServiceProvider,
      Provider<ChatMessagesList> chatMessagesProvider,
      Provider<ChatMessageMapper> chatMessageMapperProvider,
      Provider<FilesManager> filesManagerProvider,
      Provider<ChatPreviewFileRepository> chatPreviewFileRepositoryProvider,
      Provider<ChatLinkPreviewRepository> linkPreviewRepositoryProvider,
      Provider<LinkFinder> linkFinderProvider,
      Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProvider,
      Provider<ITextResourcesProvider> textResourcesProvider,
      Provider<ICustomerChatService> customerChatServicesProvider,
      Provider<Boolean> dateSeparatorsEnabledProvider, Provider<ITimeProvider> timeProvider,
      Provider<AvatarProvider> avatarProvider) {
    // This matches calling the constructor and adds no caching, so code holding the factory should
    // call get() once for each history object it needs.
    return new LivebankChatHistory_Factory(chatServiceProvider, chatMessagesProvider, chatMessageMapperProvider, filesManagerProvider, chatPreviewFileRepositoryProvider, linkPreviewRepositoryProvider, linkFinderProvider, clientApplicationConfigurationProvider, textResourcesProvider, customerChatServicesProvider, dateSeparatorsEnabledProvider, timeProvider, avatarProvider);
  }
}
