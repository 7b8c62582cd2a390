/*
 * Hands a DemoChatView nine collaborators, each through its own Provider: the chat component, text
 * and style providers, application configuration, file and download managers, link finder, survey
 * presenter and footer state. The injector only stores providers until injectMembers runs, then
 * calls get() on each and writes the result through the matching static method. Unlike the
 * DemoChatView2 injector, it sets no presenter, typing watcher or popup renderer, and its order
 * begins with the chat component.
 */
package com.zennotor.vcc.android.view.chat;

import com.ailleron.dagger.MembersInjector;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.components.chat.ChatComponent;
import com.zennotor.vcc.android.components.survey.chat.ChatSurveyPresenter;
import com.zennotor.vcc.android.helpers.LinkFinder;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;
import com.zennotor.vcc.shared.business.file.FilesManager;
import com.zennotor.vcc.shared.business.file.contracts.FileDownloadManager;
import com.zennotor.vcc.shared.configuration.IStyleProvider;
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider;

public final class DemoChatView_MembersInjector implements MembersInjector<DemoChatView> {
  /**
   * Field order here differs from DemoChatView2_MembersInjector, with the chat component first.
   * The constructor and create follow this same order, so callers must not reuse the other
   * injector's argument sequence.
   */
  public final Provider<ChatComponent> chatComponentProvider;
  public final Provider<ITextResourcesProvider> textResourcesProvider;
  public final Provider<IStyleProvider> styleProvider;
  public final Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider;
  public final Provider<FilesManager> filesManagerProvider;
  public final Provider<FileDownloadManager> downloadManagerProvider;
  public final Provider<LinkFinder> linkFinderProvider;
  public final Provider<ChatSurveyPresenter> chatSurveyPresenterProvider;
  public final Provider<FooterStateProvider> footerStateProvider;

  public DemoChatView_MembersInjector(
      Provider<ChatComponent> chatComponentProvider,
      Provider<ITextResourcesProvider> textResourcesProvider,
      Provider<IStyleProvider> styleProvider,
      Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider,
      Provider<FilesManager> filesManagerProvider,
      Provider<FileDownloadManager> downloadManagerProvider,
      Provider<LinkFinder> linkFinderProvider,
      Provider<ChatSurveyPresenter> chatSurveyPresenterProvider,
      Provider<FooterStateProvider> footerStateProvider) {
    // Stores providers without calling them, so a provider that is null or fails is noticed only
    // on the first injectMembers call.
    this.chatComponentProvider = chatComponentProvider;
    this.textResourcesProvider = textResourcesProvider;
    this.styleProvider = styleProvider;
    this.applicationConfigurationProvider = applicationConfigurationProvider;
    this.filesManagerProvider = filesManagerProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.linkFinderProvider = linkFinderProvider;
    this.chatSurveyPresenterProvider = chatSurveyPresenterProvider;
    this.footerStateProvider = footerStateProvider;
  }

  public static MembersInjector<DemoChatView> create(
      Provider<ChatComponent> chatComponentProvider,
      Provider<ITextResourcesProvider> textResourcesProvider,
      Provider<IStyleProvider> styleProvider,
      Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider,
      Provider<FilesManager> filesManagerProvider,
      Provider<FileDownloadManager> downloadManagerProvider,
      Provider<LinkFinder> linkFinderProvider,
      Provider<ChatSurveyPresenter> chatSurveyPresenterProvider,
      Provider<FooterStateProvider> footerStateProvider) {
    // create only forwards to the constructor, giving callers a factory method that returns the
    // MembersInjector interface rather than this concrete class.
    return new DemoChatView_MembersInjector(
        chatComponentProvider,
        textResourcesProvider,
        styleProvider,
        applicationConfigurationProvider,
        filesManagerProvider,
        downloadManagerProvider,
        linkFinderProvider,
        chatSurveyPresenterProvider,
        footerStateProvider);
  }

  @Override
  public void injectMembers(DemoChatView instance) {
    // Each write follows its own get(), in the field order above. An exception from any provider
    // stops the sequence, leaving earlier fields set and later ones unchanged. Calling
    // injectMembers again overwrites all nine fields with whatever the providers yield at that
    // point.
    injectChatComponent(instance, chatComponentProvider.get());
    injectTextResourcesProvider(instance, textResourcesProvider.get());
    injectStyleProvider(instance, styleProvider.get());
    injectApplicationConfigurationProvider(instance, applicationConfigurationProvider.get());
    injectFilesManager(instance, filesManagerProvider.get());
    injectDownloadManager(instance, downloadManagerProvider.get());
    injectLinkFinder(instance, linkFinderProvider.get());
    injectChatSurveyPresenter(instance, chatSurveyPresenterProvider.get());
    injectFooterStateProvider(instance, footerStateProvider.get());
  }

  /**
   * Each static method assigns one field directly with no null check. This requires the field to
   * be assignable from this package, and the method can be used alone to set a single dependency.
   */
  public static void injectChatComponent(DemoChatView instance, ChatComponent chatComponent) {
    instance.chatComponent = chatComponent;
  }

  public static void injectTextResourcesProvider(
      DemoChatView instance, ITextResourcesProvider textResourcesProvider) {
    instance.textResourcesProvider = textResourcesProvider;
  }

  public static void injectStyleProvider(DemoChatView instance, IStyleProvider styleProvider) {
    instance.styleProvider = styleProvider;
  }

  public static void injectApplicationConfigurationProvider(
      DemoChatView instance,
      IClientApplicationConfigurationProvider applicationConfigurationProvider) {
    instance.applicationConfigurationProvider = applicationConfigurationProvider;
  }

  public static void injectFilesManager(DemoChatView instance, FilesManager filesManager) {
    instance.filesManager = filesManager;
  }

  public static void injectDownloadManager(
      DemoChatView instance, FileDownloadManager downloadManager) {
    instance.downloadManager = downloadManager;
  }

  public static void injectLinkFinder(DemoChatView instance, LinkFinder linkFinder) {
    instance.linkFinder = linkFinder;
  }

  public static void injectChatSurveyPresenter(
      DemoChatView instance, ChatSurveyPresenter chatSurveyPresenter) {
    instance.chatSurveyPresenter = chatSurveyPresenter;
  }

  public static void injectFooterStateProvider(
      DemoChatView instance, FooterStateProvider footerStateProvider) {
    // This uses the same footer state binding as the DemoChatView2 injector. Whether the two views
    // share one FooterStateProvider depends on what each provider's get() returns.
    instance.footerStateProvider = footerStateProvider;
  }
}
