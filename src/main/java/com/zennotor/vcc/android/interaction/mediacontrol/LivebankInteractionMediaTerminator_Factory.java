/*
 * Builds a LivebankInteractionMediaTerminator on demand from eight dependency providers, handed in
 * once through the constructor or the static create method. Construction only stores the
 * providers. Nothing is resolved until get(), which asks each provider for its instance in
 * declaration order and passes the results straight into the terminator's constructor. The factory
 * keeps no instances of its own, so whether two terminators share a dependency depends only on how
 * each provider is bound.
 */
package com.zennotor.vcc.android.interaction.mediacontrol;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.business.VccMediaServicesController;
import com.zennotor.vcc.android.components.audio.AudioComponent;
import com.zennotor.vcc.android.webrtc.WebRtcController;
import com.zennotor.vcc.business.onscreendebug.ScreenDebugManager;
import com.zennotor.vcc.shared.communication.ICallbackEventsProvider;
import com.zennotor.vcc.shared.communication.IInteractionChannelsMonitoring;
import com.zennotor.vcc.shared.communication.mediaChannels.MediaChannelsAggregator;
import com.zennotor.vcc.shared.media.IMediaStreamingAggregator;

/**
 * Creates LivebankInteractionMediaTerminator objects from 8 providers, resolved on every get().
 */
public final class LivebankInteractionMediaTerminator_Factory implements Factory<LivebankInteractionMediaTerminator> {
  /**
   * Held as a provider rather than an instance, so it is asked again for every terminator that
   * get() builds.
   */
  public final Provider<ICallbackEventsProvider> interactionCallbackEventsProvider;

  public final Provider<VccMediaServicesController> mediaServicesControllerProvider;

  public final Provider<IMediaStreamingAggregator> mediaStreamingAggregatorProvider;

  public final Provider<MediaChannelsAggregator> mediaChannelsAggregatorProvider;

  public final Provider<IInteractionChannelsMonitoring> interactionChannelsMonitoringProvider;

  public final Provider<WebRtcController> webRtcControllerProvider;

  public final Provider<AudioComponent> audioComponentProvider;

  public final Provider<ScreenDebugManager> screenDebugManagerProvider;

  /**
   * Stores the providers without calling any of them, so creating the factory never triggers the
   * creation of a dependency.
   */
  public LivebankInteractionMediaTerminator_Factory(
      Provider<ICallbackEventsProvider> interactionCallbackEventsProvider,
      Provider<VccMediaServicesController> mediaServicesControllerProvider,
      Provider<IMediaStreamingAggregator> mediaStreamingAggregatorProvider,
      Provider<MediaChannelsAggregator> mediaChannelsAggregatorProvider,
      Provider<IInteractionChannelsMonitoring> interactionChannelsMonitoringProvider,
      Provider<WebRtcController> webRtcControllerProvider,
      Provider<AudioComponent> audioComponentProvider,
      Provider<ScreenDebugManager> screenDebugManagerProvider) {
    // These are plain assignments, and a null provider is accepted here. It surfaces only later,
    // as a NullPointerException inside get().
    this.interactionCallbackEventsProvider = interactionCallbackEventsProvider;
    this.mediaServicesControllerProvider = mediaServicesControllerProvider;
    this.mediaStreamingAggregatorProvider = mediaStreamingAggregatorProvider;
    this.mediaChannelsAggregatorProvider = mediaChannelsAggregatorProvider;
    this.interactionChannelsMonitoringProvider = interactionChannelsMonitoringProvider;
    this.webRtcControllerProvider = webRtcControllerProvider;
    this.audioComponentProvider = audioComponentProvider;
    this.screenDebugManagerProvider = screenDebugManagerProvider;
  }

  @Override
  public LivebankInteractionMediaTerminator get() {
    // Java evaluates these arguments left to right, so the providers are resolved in the order
    // listed. If one throws, the later ones are never called and no terminator is built.
    return new LivebankInteractionMediaTerminator(interactionCallbackEventsProvider.get(),
        mediaServicesControllerProvider.get(), mediaStreamingAggregatorProvider.get(),
        mediaChannelsAggregatorProvider.get(), interactionChannelsMonitoringProvider.get(),
        webRtcControllerProvider.get(), audioComponentProvider.get(),
        screenDebugManagerProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same eight providers in the same order. Each
   * call returns a distinct factory.
   */
  public static LivebankInteractionMediaTerminator_Factory create(
      Provider<ICallbackEventsProvider> interactionCallbackEventsProvider,
      Provider<VccMediaServicesController> mediaServicesControllerProvider,
      Provider<IMediaStreamingAggregator> mediaStreamingAggregatorProvider,
      Provider<MediaChannelsAggregator> mediaChannelsAggregatorProvider,
      Provider<IInteractionChannelsMonitoring> interactionChannelsMonitoringProvider,
      Provider<WebRtcController> webRtcControllerProvider,
      Provider<AudioComponent> audioComponentProvider,
      Provider<ScreenDebugManager> screenDebugManagerProvider) {
    return new LivebankInteractionMediaTerminator_Factory(interactionCallbackEventsProvider,
        mediaServicesControllerProvider, mediaStreamingAggregatorProvider,
        mediaChannelsAggregatorProvider, interactionChannelsMonitoringProvider,
        webRtcControllerProvider, audioComponentProvider, screenDebugManagerProvider);
  }
}
