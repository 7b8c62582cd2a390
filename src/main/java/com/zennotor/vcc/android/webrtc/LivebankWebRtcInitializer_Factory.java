/*
 * Builds a LivebankWebRtcInitializer by pulling one value out of each stored Provider and passing
 * them, in a fixed order, to its constructor. The constructor and create() only store the twelve
 * providers, and no value is fetched until get() runs. Each get() therefore yields a new
 * initializer, and its arguments are fresh or shared objects depending on how each provider is
 * bound. The fields are public and final, so they are set once and can be read but never replaced.
 */
package com.zennotor.vcc.android.webrtc;

import android.content.Context;
import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.ailleron.reactivex.Observable;
import com.zennotor.vcc.android.events.webrtc.RoomActivePartiesCollectionChangedEvent;
import com.zennotor.vcc.android.interaction.upgrade.LivebankUpgradeController;
import com.zennotor.vcc.android.interaction.upgrade.UpgradeController;
import com.zennotor.vcc.android.webrtc.connection.WebRtcSignalling;
import com.zennotor.vcc.android.webrtc.connection.WebRtcStreamReadinessHandler;
import com.zennotor.vcc.android.webrtc.turnurls.WebRtcTurnUrlManager;
import com.zennotor.vcc.shared.media.video.VideoStreamingConfig;

/**
 * Creates LivebankWebRtcInitializer objects from 12 providers, resolved on every get().
 */
public final class LivebankWebRtcInitializer_Factory implements Factory<LivebankWebRtcInitializer> {
  /**
   * Each provider must be non-null. Nothing here checks this, so a null one only shows up as a
   * NullPointerException when get() reaches it.
   */
  public final Provider<IWebRtcProvider> webRtcProvider;

  public final Provider<WebRtcSignalling> webRtcSignallingProvider;

  public final Provider<WebRtcVideoStateHelper> videoStateHelperProvider;

  public final Provider<WebRtcStreamReadinessHandler> webRtcStreamReadinessHandlerProvider;

  public final Provider<WebRtcObject> webRtcObjectProvider;

  /**
   * The Context is resolved on each get(), so the initializer receives whatever this provider
   * returns at that moment, not one captured at construction.
   */
  public final Provider<Context> contextProvider;

  public final Provider<VideoStreamingConfig> videoStreamingConfigProvider;

  public final Provider<WebRtcSenderCreator> webRtcSenderCreatorProvider;

  public final Provider<WebRtcReceiverCreator> webRtcReceiverCreatorProvider;

  /**
   * get() hands over the Observable stream object itself; nothing here subscribes to it or reads
   * its events.
   */
  public final Provider<Observable<RoomActivePartiesCollectionChangedEvent>> roomActivePartiesCollectionChangedEventStreamProvider;

  public final Provider<WebRtcTurnUrlManager> webRtcTurnUrlManagerProvider;

  /**
   * The type is the concrete LivebankUpgradeController, so only a provider of that exact type can
   * be passed here.
   */
  public final Provider<LivebankUpgradeController> upgradeControllerProvider;

  /**
   * Stores the providers as given, with no copying or validation, so the factory can be built
   * before any dependency exists.
   */
  public LivebankWebRtcInitializer_Factory(Provider<IWebRtcProvider> webRtcProvider,
      Provider<WebRtcSignalling> webRtcSignallingProvider,
      Provider<WebRtcVideoStateHelper> videoStateHelperProvider,
      Provider<WebRtcStreamReadinessHandler> webRtcStreamReadinessHandlerProvider,
      Provider<WebRtcObject> webRtcObjectProvider, Provider<Context> contextProvider,
      Provider<VideoStreamingConfig> videoStreamingConfigProvider,
      Provider<WebRtcSenderCreator> webRtcSenderCreatorProvider,
      Provider<WebRtcReceiverCreator> webRtcReceiverCreatorProvider,
      Provider<Observable<RoomActivePartiesCollectionChangedEvent>> roomActivePartiesCollectionChangedEventStreamProvider,
      Provider<WebRtcTurnUrlManager> webRtcTurnUrlManagerProvider,
      Provider<LivebankUpgradeController> upgradeControllerProvider) {
    this.webRtcProvider = webRtcProvider;
    this.webRtcSignallingProvider = webRtcSignallingProvider;
    this.videoStateHelperProvider = videoStateHelperProvider;
    this.webRtcStreamReadinessHandlerProvider = webRtcStreamReadinessHandlerProvider;
    this.webRtcObjectProvider = webRtcObjectProvider;
    this.contextProvider = contextProvider;
    this.videoStreamingConfigProvider = videoStreamingConfigProvider;
    this.webRtcSenderCreatorProvider = webRtcSenderCreatorProvider;
    this.webRtcReceiverCreatorProvider = webRtcReceiverCreatorProvider;
    this.roomActivePartiesCollectionChangedEventStreamProvider = roomActivePartiesCollectionChangedEventStreamProvider;
    this.webRtcTurnUrlManagerProvider = webRtcTurnUrlManagerProvider;
    this.upgradeControllerProvider = upgradeControllerProvider;
  }

  @Override
  public LivebankWebRtcInitializer get() {
    // Arguments are evaluated left to right and must match the order of
    // LivebankWebRtcInitializer's constructor parameters. If, say, the fifth provider throws, the
    // first four values are already resolved, but no initializer is made and the exception reaches
    // the caller.
    return new LivebankWebRtcInitializer(webRtcProvider.get(), webRtcSignallingProvider.get(),
        videoStateHelperProvider.get(), webRtcStreamReadinessHandlerProvider.get(),
        webRtcObjectProvider.get(), contextProvider.get(), videoStreamingConfigProvider.get(),
        webRtcSenderCreatorProvider.get(), webRtcReceiverCreatorProvider.get(),
        roomActivePartiesCollectionChangedEventStreamProvider.get(),
        webRtcTurnUrlManagerProvider.get(), upgradeControllerProvider.get());
  }

  /**
   * Gives the same result as the constructor with the same arguments, as a static entry point
   * taking the providers in the constructor's order.
   */
  public static LivebankWebRtcInitializer_Factory create(Provider<IWebRtcProvider> webRtcProvider,
      Provider<WebRtcSignalling> webRtcSignallingProvider,
      Provider<WebRtcVideoStateHelper> videoStateHelperProvider,
      Provider<WebRtcStreamReadinessHandler> webRtcStreamReadinessHandlerProvider,
      Provider<WebRtcObject> webRtcObjectProvider, Provider<Context> contextProvider,
      Provider<VideoStreamingConfig> videoStreamingConfigProvider,
      Provider<WebRtcSenderCreator> webRtcSenderCreatorProvider,
      Provider<WebRtcReceiverCreator> webRtcReceiverCreatorProvider,
      Provider<Observable<RoomActivePartiesCollectionChangedEvent>> roomActivePartiesCollectionChangedEventStreamProvider,
      Provider<WebRtcTurnUrlManager> webRtcTurnUrlManagerProvider,
      Provider<LivebankUpgradeController> upgradeControllerProvider) {
    return new LivebankWebRtcInitializer_Factory(webRtcProvider, webRtcSignallingProvider,
        videoStateHelperProvider, webRtcStreamReadinessHandlerProvider, webRtcObjectProvider,
        contextProvider, videoStreamingConfigProvider, webRtcSenderCreatorProvider,
        webRtcReceiverCreatorProvider, roomActivePartiesCollectionChangedEventStreamProvider,
        webRtcTurnUrlManagerProvider, upgradeControllerProvider);
  }
}
