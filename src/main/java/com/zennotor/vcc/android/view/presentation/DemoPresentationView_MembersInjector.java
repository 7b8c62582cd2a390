/*
 * Fills the dependency fields of a DemoPresentationView from eleven Provider objects, covering
 * text resources, screen-sharing playback and rendering, media channels, annotations, application
 * configuration, files, chat, audio and video components, and the arrow translator. Unlike the
 * DemoPresentationView2 injector, it does not delegate to BasePresentationView_MembersInjector:
 * each field is written by a static method of this class, and no PresentationPresenter is among
 * its providers. A caller builds the injector once through create or the constructor and then
 * calls injectMembers on each view, which asks every provider for one value and assigns the
 * results in a fixed order.
 */
package com.zennotor.vcc.android.view.presentation;

import com.ailleron.dagger.MembersInjector;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.components.audio.AudioComponent;
import com.zennotor.vcc.android.components.chat.ChatComponent;
import com.zennotor.vcc.android.components.video.VideoComponent;
import com.zennotor.vcc.android.helpers.PresentationArrowTranslator;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;
import com.zennotor.vcc.shared.business.file.FilesManager;
import com.zennotor.vcc.shared.communication.mediaChannels.MediaChannelsAggregator;
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider;
import com.zennotor.vcc.shared.media.screen.IScreenImageRenderer;
import com.zennotor.vcc.shared.media.screen.IScreenSharingPlayer;
import com.zennotor.vcc.shared.media.screen.annotations.IAnnotationPresenterProvider;

/**
 * This class writes the annotation, configuration, media, renderer, player and translator fields
 * through its own methods typed on DemoPresentationView, so it relies on no relation between that
 * view and BasePresentationView.
 */
public final class DemoPresentationView_MembersInjector implements MembersInjector<DemoPresentationView> {
  /**
   * Text resources come first here, in both the constructor parameters and the injection order,
   * whereas the base injector starts with the presenter.
   */
  public final Provider<ITextResourcesProvider> textResourcesProvider;

  public final Provider<IScreenSharingPlayer> screenSharingPlayerProvider;

  public final Provider<IScreenImageRenderer> screenRendererProvider;

  public final Provider<MediaChannelsAggregator> mediaChannelsAggregatorProvider;

  public final Provider<IAnnotationPresenterProvider> annotationPresenterProvider;

  public final Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider;

  /**
   * The files manager and the chat, audio and video components are supplied by this injector alone
   * among the three shown.
   */
  public final Provider<FilesManager> filesManagerProvider;

  public final Provider<ChatComponent> chatComponentProvider;

  public final Provider<AudioComponent> audioComponentProvider;

  public final Provider<VideoComponent> videoComponentProvider;

  public final Provider<PresentationArrowTranslator> presentationArrowTranslatorProvider;

  /**
   * Stores all eleven providers as passed; nothing is validated, so a null provider surfaces as a
   * NullPointerException only when injectMembers reaches it.
   */
  public DemoPresentationView_MembersInjector(
      Provider<ITextResourcesProvider> textResourcesProvider,
      Provider<IScreenSharingPlayer> screenSharingPlayerProvider,
      Provider<IScreenImageRenderer> screenRendererProvider,
      Provider<MediaChannelsAggregator> mediaChannelsAggregatorProvider,
      Provider<IAnnotationPresenterProvider> annotationPresenterProvider,
      Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider,
      Provider<FilesManager> filesManagerProvider,
      Provider<ChatComponent> chatComponentProvider,
      Provider<AudioComponent> audioComponentProvider,
      Provider<VideoComponent> videoComponentProvider,
      Provider<PresentationArrowTranslator> presentationArrowTranslatorProvider) {
    this.textResourcesProvider = textResourcesProvider;
    this.screenSharingPlayerProvider = screenSharingPlayerProvider;
    this.screenRendererProvider = screenRendererProvider;
    this.mediaChannelsAggregatorProvider = mediaChannelsAggregatorProvider;
    this.annotationPresenterProvider = annotationPresenterProvider;
    this.applicationConfigurationProvider = applicationConfigurationProvider;
    this.filesManagerProvider = filesManagerProvider;
    this.chatComponentProvider = chatComponentProvider;
    this.audioComponentProvider = audioComponentProvider;
    this.videoComponentProvider = videoComponentProvider;
    this.presentationArrowTranslatorProvider = presentationArrowTranslatorProvider;
  }

  /**
   * Returns a new injector built from the same eleven providers in constructor order; this
   * argument list has to stay aligned with the constructor's whenever either one changes.
   */
  public static MembersInjector<DemoPresentationView> create(
      Provider<ITextResourcesProvider> textResourcesProvider,
      Provider<IScreenSharingPlayer> screenSharingPlayerProvider,
      Provider<IScreenImageRenderer> screenRendererProvider,
      Provider<MediaChannelsAggregator> mediaChannelsAggregatorProvider,
      Provider<IAnnotationPresenterProvider> annotationPresenterProvider,
      Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider,
      Provider<FilesManager> filesManagerProvider,
      Provider<ChatComponent> chatComponentProvider,
      Provider<AudioComponent> audioComponentProvider,
      Provider<VideoComponent> videoComponentProvider,
      Provider<PresentationArrowTranslator> presentationArrowTranslatorProvider) {
    return new DemoPresentationView_MembersInjector(
        textResourcesProvider, 
        screenSharingPlayerProvider, 
        screenRendererProvider, 
        mediaChannelsAggregatorProvider, 
        annotationPresenterProvider, 
        applicationConfigurationProvider, 
        filesManagerProvider, 
        chatComponentProvider, 
        audioComponentProvider, 
        videoComponentProvider, 
        presentationArrowTranslatorProvider);
  }

  /**
   * Each static method assigns one field directly, which requires that field to be visible from
   * this package, and accepts null without complaint.
   */
  public static void injectAnnotationPresenterProvider(DemoPresentationView instance, IAnnotationPresenterProvider annotationPresenterProvider) {
    instance.annotationPresenterProvider = annotationPresenterProvider;
  }

  public static void injectApplicationConfigurationProvider(DemoPresentationView instance, IClientApplicationConfigurationProvider applicationConfigurationProvider) {
    instance.applicationConfigurationProvider = applicationConfigurationProvider;
  }

  /**
   * The audio, chat and video components each go to their own field; injectMembers sets chat
   * before audio and audio before video.
   */
  public static void injectAudioComponent(DemoPresentationView instance, AudioComponent audioComponent) {
    instance.audioComponent = audioComponent;
  }

  public static void injectChatComponent(DemoPresentationView instance, ChatComponent chatComponent) {
    instance.chatComponent = chatComponent;
  }

  public static void injectFilesManager(DemoPresentationView instance, FilesManager filesManager) {
    instance.filesManager = filesManager;
  }

  public static void injectMediaChannelsAggregator(DemoPresentationView instance, MediaChannelsAggregator mediaChannelsAggregator) {
    instance.mediaChannelsAggregator = mediaChannelsAggregator;
  }

  public static void injectPresentationArrowTranslator(DemoPresentationView instance, PresentationArrowTranslator presentationArrowTranslator) {
    instance.presentationArrowTranslator = presentationArrowTranslator;
  }

  public static void injectScreenRenderer(DemoPresentationView instance, IScreenImageRenderer screenRenderer) {
    instance.screenRenderer = screenRenderer;
  }

  public static void injectScreenSharingPlayer(DemoPresentationView instance, IScreenSharingPlayer screenSharingPlayer) {
    instance.screenSharingPlayer = screenSharingPlayer;
  }

  public static void injectTextResourcesProvider(DemoPresentationView instance,
      ITextResourcesProvider textResourcesProvider) {
    instance.textResourcesProvider = textResourcesProvider;
  }

  public static void injectVideoComponent(DemoPresentationView instance, VideoComponent videoComponent) {
    instance.videoComponent = videoComponent;
  }

  /**
   * Runs eleven assignments in constructor order; if the seventh call, filesManagerProvider.get(),
   * throws, the first six fields are already set and the last four keep whatever they held before,
   * so a view whose injection failed is left partly filled.
   */
  @Override
  public void injectMembers(final DemoPresentationView instance) {
    // Each injectMembers call runs get once on every provider, so injecting two views makes
    // twenty-two get calls; whether the views share the returned objects is up to the providers.
    injectTextResourcesProvider(instance, textResourcesProvider.get());
    injectScreenSharingPlayer(instance, screenSharingPlayerProvider.get());
    injectScreenRenderer(instance, screenRendererProvider.get());
    injectMediaChannelsAggregator(instance, mediaChannelsAggregatorProvider.get());
    injectAnnotationPresenterProvider(instance, annotationPresenterProvider.get());
    injectApplicationConfigurationProvider(instance, applicationConfigurationProvider.get());
    injectFilesManager(instance, filesManagerProvider.get());
    injectChatComponent(instance, chatComponentProvider.get());
    injectAudioComponent(instance, audioComponentProvider.get());
    injectVideoComponent(instance, videoComponentProvider.get());
    // The arrow translator is written last, so a failure in any earlier provider leaves this field
    // unset.
    injectPresentationArrowTranslator(instance, presentationArrowTranslatorProvider.get());
  }
}
