/*
 * Sets seven dependencies of a DemoVideoView from seven stored Provider objects. injectMembers
 * hands the first three values, from interactionNavigatorProvider, userInteractorProvider and
 * olpComponentProvider, to static methods of BaseVideoView_MembersInjector, and writes the other
 * four, chat, audio, video and files manager, straight into the view's fields through this class's
 * own static inject methods. Nothing is kept between calls beyond the providers, and each call
 * runs get() on every provider again.
 */
package com.zennotor.vcc.android.view.video;

import com.ailleron.dagger.MembersInjector;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.activities.video.contract.BaseVideoView_MembersInjector;
import com.zennotor.vcc.android.components.audio.AudioComponent;
import com.zennotor.vcc.android.components.chat.ChatComponent;
import com.zennotor.vcc.android.components.navigation.UserInteractorProvider;
import com.zennotor.vcc.android.components.video.VideoComponent;
import com.zennotor.vcc.android.feature.interactionView.navigation.InteractionNavigatorProvider;
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.OLPComponent;
import com.zennotor.vcc.shared.business.file.FilesManager;

public final class DemoVideoView_MembersInjector implements MembersInjector<DemoVideoView> {
  /**
   * Final public fields, read within this class only by injectMembers; their values are the same
   * providers passed to the constructor or create.
   */
  public final Provider<InteractionNavigatorProvider> interactionNavigatorProvider;

  public final Provider<UserInteractorProvider> userInteractorProvider;

  public final Provider<OLPComponent> olpComponentProvider;

  public final Provider<ChatComponent> chatComponentProvider;

  public final Provider<AudioComponent> audioComponentProvider;

  public final Provider<VideoComponent> videoComponentProvider;

  public final Provider<FilesManager> filesManagerProvider;

  /**
   * Stores the seven providers unchecked; create builds the same object and returns it as the
   * MembersInjector interface.
   */
  public DemoVideoView_MembersInjector(
      Provider<InteractionNavigatorProvider> interactionNavigatorProvider,
      Provider<UserInteractorProvider> userInteractorProvider,
      Provider<OLPComponent> olpComponentProvider,
      Provider<ChatComponent> chatComponentProvider,
      Provider<AudioComponent> audioComponentProvider,
      Provider<VideoComponent> videoComponentProvider,
      Provider<FilesManager> filesManagerProvider) {
    this.interactionNavigatorProvider = interactionNavigatorProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.olpComponentProvider = olpComponentProvider;
    this.chatComponentProvider = chatComponentProvider;
    this.audioComponentProvider = audioComponentProvider;
    this.videoComponentProvider = videoComponentProvider;
    this.filesManagerProvider = filesManagerProvider;
  }

  public static MembersInjector<DemoVideoView> create(
      Provider<InteractionNavigatorProvider> interactionNavigatorProvider,
      Provider<UserInteractorProvider> userInteractorProvider,
      Provider<OLPComponent> olpComponentProvider,
      Provider<ChatComponent> chatComponentProvider,
      Provider<AudioComponent> audioComponentProvider,
      Provider<VideoComponent> videoComponentProvider,
      Provider<FilesManager> filesManagerProvider) {
    return new DemoVideoView_MembersInjector(interactionNavigatorProvider, userInteractorProvider, olpComponentProvider, chatComponentProvider, audioComponentProvider, videoComponentProvider, filesManagerProvider);
  }

  @Override
  public void injectMembers(DemoVideoView instance) {
    // The three values handled by BaseVideoView_MembersInjector are set first, so if one of the
    // four later get() calls throws, those three are already in place on the view.
    BaseVideoView_MembersInjector.injectInteractionNavigatorProvider(instance, interactionNavigatorProvider.get());
    BaseVideoView_MembersInjector.injectUserInteractorProvider(instance, userInteractorProvider.get());
    BaseVideoView_MembersInjector.injectOlpComponent(instance, olpComponentProvider.get());
    // From here on the fields are written by this class; with a null instance,
    // chatComponentProvider.get() still runs before injectChatComponent fails with
    // NullPointerException.
    injectChatComponent(instance, chatComponentProvider.get());
    injectAudioComponent(instance, audioComponentProvider.get());
    injectVideoComponent(instance, videoComponentProvider.get());
    injectFilesManager(instance, filesManagerProvider.get());
  }

  /**
   * Each of the four setters is a single field assignment with no check, usable alone to replace
   * one field without running the full injection.
   */
  public static void injectChatComponent(DemoVideoView instance, ChatComponent chatComponent) {
    instance.chatComponent = chatComponent;
  }

  public static void injectAudioComponent(DemoVideoView instance, AudioComponent audioComponent) {
    instance.audioComponent = audioComponent;
  }

  public static void injectVideoComponent(DemoVideoView instance, VideoComponent videoComponent) {
    instance.videoComponent = videoComponent;
  }

  public static void injectFilesManager(DemoVideoView instance, FilesManager filesManager) {
    instance.filesManager = filesManager;
  }
}
