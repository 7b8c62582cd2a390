/*
 * Wires ten collaborators into a DemoResourcesView: file and PDF handling, downloads, text and
 * style lookups, chat, interaction data, popups, chat summary downloads and application
 * configuration. The providers are fixed at construction or through create. Each injectMembers
 * call pulls one value from every provider and writes it straight onto the view's fields through
 * the matching static setter. The setters assign fields directly, so those fields must stay
 * visible to this package. No value is checked, so a provider that returns null leaves that field
 * null.
 */
package com.zennotor.vcc.android.view.summary;

import com.ailleron.dagger.MembersInjector;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.components.chat.ChatComponent;
import com.zennotor.vcc.android.components.popup.PopupRenderingComponent;
import com.zennotor.vcc.android.helpers.PdfHelper;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;
import com.zennotor.vcc.shared.business.file.FilesManager;
import com.zennotor.vcc.shared.business.file.contracts.FileDownloadManager;
import com.zennotor.vcc.shared.business.file.summary.ChatSummaryDownloader;
import com.zennotor.vcc.shared.configuration.IStyleProvider;
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider;
import com.zennotor.vcc.shared.interaction.IInteractionObject;

public final class DemoResourcesView_MembersInjector implements MembersInjector<DemoResourcesView> {
  /**
   * There is one provider per injected field; all are final and are read only inside
   * injectMembers.
   */
  public final Provider<FilesManager> filesManagerProvider;

  public final Provider<PdfHelper> pdfHelperProvider;

  public final Provider<FileDownloadManager> downloadManagerProvider;

  public final Provider<ITextResourcesProvider> textResourcesProvider;

  public final Provider<IStyleProvider> styleProvider;

  public final Provider<ChatComponent> chatComponentProvider;

  public final Provider<IInteractionObject> interactionObjectProvider;

  public final Provider<PopupRenderingComponent> popupRenderingComponentProvider;

  public final Provider<ChatSummaryDownloader> chatSummaryDownloaderProvider;

  public final Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider;

  /**
   * Stores the providers without calling get, so no dependency is resolved until injectMembers
   * runs.
   */
  public DemoResourcesView_MembersInjector(Provider<FilesManager> filesManagerProvider,
      Provider<PdfHelper> pdfHelperProvider, Provider<FileDownloadManager> downloadManagerProvider,
      Provider<ITextResourcesProvider> textResourcesProvider, Provider<IStyleProvider> styleProvider,
      Provider<ChatComponent> chatComponentProvider, Provider<IInteractionObject> interactionObjectProvider,
      Provider<PopupRenderingComponent> popupRenderingComponentProvider,
      Provider<ChatSummaryDownloader> chatSummaryDownloaderProvider,
      Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider) {
    this.filesManagerProvider = filesManagerProvider;
    this.pdfHelperProvider = pdfHelperProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.textResourcesProvider = textResourcesProvider;
    this.styleProvider = styleProvider;
    this.chatComponentProvider = chatComponentProvider;
    this.interactionObjectProvider = interactionObjectProvider;
    this.popupRenderingComponentProvider = popupRenderingComponentProvider;
    this.chatSummaryDownloaderProvider = chatSummaryDownloaderProvider;
    this.applicationConfigurationProvider = applicationConfigurationProvider;
  }

  /**
   * Static factory that passes the ten providers to the constructor in the same positional order;
   * each parameter has a distinct type argument, so a swapped argument fails to compile instead of
   * wiring the wrong dependency.
   */
  public static MembersInjector<DemoResourcesView> create(Provider<FilesManager> filesManagerProvider,
      Provider<PdfHelper> pdfHelperProvider, Provider<FileDownloadManager> downloadManagerProvider,
      Provider<ITextResourcesProvider> textResourcesProvider, Provider<IStyleProvider> styleProvider,
      Provider<ChatComponent> chatComponentProvider, Provider<IInteractionObject> interactionObjectProvider,
      Provider<PopupRenderingComponent> popupRenderingComponentProvider,
      Provider<ChatSummaryDownloader> chatSummaryDownloaderProvider,
      Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider) {
    return new DemoResourcesView_MembersInjector(filesManagerProvider, pdfHelperProvider, downloadManagerProvider, textResourcesProvider, styleProvider, chatComponentProvider, interactionObjectProvider, popupRenderingComponentProvider, chatSummaryDownloaderProvider, applicationConfigurationProvider);
  }

  @Override
  public void injectMembers(DemoResourcesView instance) {
    // Fields are set one at a time in declaration order; if a provider's get throws, the fields
    // before it are already assigned and those after it stay unset.
    injectFilesManager(instance, filesManagerProvider.get());
    injectPdfHelper(instance, pdfHelperProvider.get());
    injectDownloadManager(instance, downloadManagerProvider.get());
    // The text and style fields are set through this class's own setters, unlike
    // DemoNewQuestionsLayout, whose matching two fields go through SurveyView_MembersInjector.
    injectTextResourcesProvider(instance, textResourcesProvider.get());
    injectStyleProvider(instance, styleProvider.get());
    injectChatComponent(instance, chatComponentProvider.get());
    injectInteractionObject(instance, interactionObjectProvider.get());
    injectPopupRenderingComponent(instance, popupRenderingComponentProvider.get());
    injectChatSummaryDownloader(instance, chatSummaryDownloaderProvider.get());
    injectApplicationConfigurationProvider(instance, applicationConfigurationProvider.get());
  }

  /**
   * Each static setter writes a single field with no checks and needs no injector instance, so a
   * caller holding a ready value can set one dependency without a provider.
   */
  public static void injectFilesManager(DemoResourcesView instance, FilesManager filesManager) {
    instance.filesManager = filesManager;
  }

  public static void injectPdfHelper(DemoResourcesView instance, PdfHelper pdfHelper) {
    instance.pdfHelper = pdfHelper;
  }

  public static void injectDownloadManager(DemoResourcesView instance, FileDownloadManager downloadManager) {
    instance.downloadManager = downloadManager;
  }

  public static void injectTextResourcesProvider(DemoResourcesView instance,
      ITextResourcesProvider textResourcesProvider) {
    instance.textResourcesProvider = textResourcesProvider;
  }

  public static void injectStyleProvider(DemoResourcesView instance, IStyleProvider styleProvider) {
    instance.styleProvider = styleProvider;
  }

  /**
   * Like the other setters, this overwrites any earlier value, so calling injectMembers twice
   * replaces every field with fresh provider results.
   */
  public static void injectChatComponent(DemoResourcesView instance, ChatComponent chatComponent) {
    instance.chatComponent = chatComponent;
  }

  public static void injectInteractionObject(DemoResourcesView instance, IInteractionObject interactionObject) {
    instance.interactionObject = interactionObject;
  }

  public static void injectPopupRenderingComponent(DemoResourcesView instance,
      PopupRenderingComponent popupRenderingComponent) {
    instance.popupRenderingComponent = popupRenderingComponent;
  }

  public static void injectChatSummaryDownloader(DemoResourcesView instance,
      ChatSummaryDownloader chatSummaryDownloader) {
    instance.chatSummaryDownloader = chatSummaryDownloader;
  }

  public static void injectApplicationConfigurationProvider(DemoResourcesView instance,
      IClientApplicationConfigurationProvider applicationConfigurationProvider) {
    instance.applicationConfigurationProvider = applicationConfigurationProvider;
  }
}
