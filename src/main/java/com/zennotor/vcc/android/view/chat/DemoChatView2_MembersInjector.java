/*
 * Hands a DemoChatView2 its twelve collaborators, each drawn from its own Provider: the chat
 * presenter, style and text providers, file handling, link finding, the survey presenter, popup
 * rendering and footer state. Construction and create() only store the providers. Nothing is
 * resolved until injectMembers runs, which calls get() on every provider and passes each result to
 * the matching static inject method. Each static method writes one field directly on the view, so
 * those fields must stay visible to this package and must not be final.
 */
package com.zennotor.vcc.android.view.chat;

import com.ailleron.dagger.MembersInjector;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.components.chat.ChatComponent;
import com.zennotor.vcc.android.components.popup.PopupRenderingComponent;
import com.zennotor.vcc.android.components.survey.chat.ChatSurveyPresenter;
import com.zennotor.vcc.android.feature.interactionView.chat.presenter.ChatPresenter;
import com.zennotor.vcc.android.helpers.LinkFinder;
import com.zennotor.vcc.android.widget.chat.input.typing.TypingTextWatcher;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;
import com.zennotor.vcc.shared.business.file.FilesManager;
import com.zennotor.vcc.shared.business.file.contracts.FileDownloadManager;
import com.zennotor.vcc.shared.configuration.IStyleProvider;
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider;

public final class DemoChatView2_MembersInjector implements MembersInjector<DemoChatView2> {
  /**
   * The injector holds providers rather than the objects they yield, so every injectMembers call
   * draws values anew through get() instead of reusing values captured at construction.
   */
  public final Provider<ChatPresenter> presenterProvider;
  public final Provider<ITextResourcesProvider> textResourcesProvider;
  public final Provider<IStyleProvider> styleProvider;
  /**
   * This holds a Provider of the configuration provider. Its get() yields the
   * IClientApplicationConfigurationProvider that is stored on the view, not a configuration value
   * itself.
   */
  public final Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider;
  public final Provider<TypingTextWatcher> typingTextWatcherProvider;
  public final Provider<ChatComponent> chatComponentProvider;
  public final Provider<FilesManager> filesManagerProvider;
  public final Provider<FileDownloadManager> downloadManagerProvider;
  public final Provider<LinkFinder> linkFinderProvider;
  public final Provider<ChatSurveyPresenter> chatSurveyPresenterProvider;
  public final Provider<PopupRenderingComponent> popupRenderingComponentProvider;
  public final Provider<FooterStateProvider> footerStateProvider;

  public DemoChatView2_MembersInjector(
      Provider<ChatPresenter> presenterProvider,
      Provider<ITextResourcesProvider> textResourcesProvider,
      Provider<IStyleProvider> styleProvider,
      Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider,
      Provider<TypingTextWatcher> typingTextWatcherProvider,
      Provider<ChatComponent> chatComponentProvider,
      Provider<FilesManager> filesManagerProvider,
      Provider<FileDownloadManager> downloadManagerProvider,
      Provider<LinkFinder> linkFinderProvider,
      Provider<ChatSurveyPresenter> chatSurveyPresenterProvider,
      Provider<PopupRenderingComponent> popupRenderingComponentProvider,
      Provider<FooterStateProvider> footerStateProvider) {
    // The constructor does no null checks, so a null provider only shows up as a
    // NullPointerException when injectMembers calls get() on it.
    this.presenterProvider = presenterProvider;
    this.textResourcesProvider = textResourcesProvider;
    this.styleProvider = styleProvider;
    this.applicationConfigurationProvider = applicationConfigurationProvider;
    this.typingTextWatcherProvider = typingTextWatcherProvider;
    this.chatComponentProvider = chatComponentProvider;
    this.filesManagerProvider = filesManagerProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.linkFinderProvider = linkFinderProvider;
    this.chatSurveyPresenterProvider = chatSurveyPresenterProvider;
    this.popupRenderingComponentProvider = popupRenderingComponentProvider;
    this.footerStateProvider = footerStateProvider;
  }

  public static MembersInjector<DemoChatView2> create(
      Provider<ChatPresenter> presenterProvider,
      Provider<ITextResourcesProvider> textResourcesProvider,
      Provider<IStyleProvider> styleProvider,
      Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider,
      Provider<TypingTextWatcher> typingTextWatcherProvider,
      Provider<ChatComponent> chatComponentProvider,
      Provider<FilesManager> filesManagerProvider,
      Provider<FileDownloadManager> downloadManagerProvider,
      Provider<LinkFinder> linkFinderProvider,
      Provider<ChatSurveyPresenter> chatSurveyPresenterProvider,
      Provider<PopupRenderingComponent> popupRenderingComponentProvider,
      Provider<FooterStateProvider> footerStateProvider) {
    // Arguments must follow the constructor's order exactly. All twelve are Provider types with
    // distinct type arguments, so swapping two of them fails to compile instead of silently
    // routing a dependency to the wrong field.
    return new DemoChatView2_MembersInjector(
        presenterProvider,
        textResourcesProvider,
        styleProvider,
        applicationConfigurationProvider,
        typingTextWatcherProvider,
        chatComponentProvider,
        filesManagerProvider,
        downloadManagerProvider,
        linkFinderProvider,
        chatSurveyPresenterProvider,
        popupRenderingComponentProvider,
        footerStateProvider);
  }

  @Override
  public void injectMembers(DemoChatView2 instance) {
    // Fields are set in declaration order, presenter first and footer state last, with each get()
    // running just before its write. If any provider throws, the fields before it are already set
    // and the rest keep whatever they held, so the view can be left partly injected.
    injectPresenter(instance, presenterProvider.get());
    injectTextResourcesProvider(instance, textResourcesProvider.get());
    injectStyleProvider(instance, styleProvider.get());
    injectApplicationConfigurationProvider(instance, applicationConfigurationProvider.get());
    injectTypingTextWatcher(instance, typingTextWatcherProvider.get());
    injectChatComponent(instance, chatComponentProvider.get());
    injectFilesManager(instance, filesManagerProvider.get());
    injectDownloadManager(instance, downloadManagerProvider.get());
    injectLinkFinder(instance, linkFinderProvider.get());
    injectChatSurveyPresenter(instance, chatSurveyPresenterProvider.get());
    injectPopupRenderingComponent(instance, popupRenderingComponentProvider.get());
    injectFooterStateProvider(instance, footerStateProvider.get());
  }

  /**
   * Each static inject method writes one field with no checks, so passing null clears that field.
   * Any of them can be called alone to set one dependency without a provider.
   */
  public static void injectPresenter(DemoChatView2 instance, ChatPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectTextResourcesProvider(
      DemoChatView2 instance, ITextResourcesProvider textResourcesProvider) {
    instance.textResourcesProvider = textResourcesProvider;
  }

  public static void injectStyleProvider(DemoChatView2 instance, IStyleProvider styleProvider) {
    instance.styleProvider = styleProvider;
  }

  public static void injectApplicationConfigurationProvider(
      DemoChatView2 instance,
      IClientApplicationConfigurationProvider applicationConfigurationProvider) {
    instance.applicationConfigurationProvider = applicationConfigurationProvider;
  }

  public static void injectTypingTextWatcher(
      DemoChatView2 instance, TypingTextWatcher typingTextWatcher) {
    instance.typingTextWatcher = typingTextWatcher;
  }

  public static void injectChatComponent(DemoChatView2 instance, ChatComponent chatComponent) {
    instance.chatComponent = chatComponent;
  }

  public static void injectFilesManager(DemoChatView2 instance, FilesManager filesManager) {
    instance.filesManager = filesManager;
  }

  public static void injectDownloadManager(
      DemoChatView2 instance, FileDownloadManager downloadManager) {
    instance.downloadManager = downloadManager;
  }

  public static void injectLinkFinder(DemoChatView2 instance, LinkFinder linkFinder) {
    instance.linkFinder = linkFinder;
  }

  public static void injectChatSurveyPresenter(
      DemoChatView2 instance, ChatSurveyPresenter chatSurveyPresenter) {
    instance.chatSurveyPresenter = chatSurveyPresenter;
  }

  public static void injectPopupRenderingComponent(
      DemoChatView2 instance, PopupRenderingComponent popupRenderingComponent) {
    instance.popupRenderingComponent = popupRenderingComponent;
  }

  public static void injectFooterStateProvider(
      DemoChatView2 instance, FooterStateProvider footerStateProvider) {
    // Footer state comes from a Provider of FooterStateProvider. When FooterStateProvider_Factory
    // is that provider, every get() builds a new instance, so two views share footer state only if
    // the binding caches it.
    instance.footerStateProvider = footerStateProvider;
  }
}
