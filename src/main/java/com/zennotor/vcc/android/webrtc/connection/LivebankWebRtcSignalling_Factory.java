/*
 * Builds a LivebankWebRtcSignalling from four providers: the signalling data event stream, the
 * interaction object, the media service and the TURN authentication provider. create only stores
 * the providers. Each get() resolves all four again and calls the constructor, so every call
 * yields a new signalling object. Whether those objects share dependencies depends on what the
 * providers return.
 */
package com.zennotor.vcc.android.webrtc.connection;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.ailleron.reactivex.Observable;
import com.zennotor.vcc.android.events.webrtc.SendWebRtcSignallingDataEvent;
import com.zennotor.vcc.android.webrtc.providers.WebRtcTurnAuthenticationProvider;
import com.zennotor.vcc.shared.communication.service.IMediaService;
import com.zennotor.vcc.shared.interaction.IInteractionObject;

/**
 * Creates LivebankWebRtcSignalling objects from 4 providers, resolved on every get().
 */
public final class LivebankWebRtcSignalling_Factory implements Factory<LivebankWebRtcSignalling> {
  public final Provider<Observable<SendWebRtcSignallingDataEvent>> sendWebRtcSignallingDataEventStreamProvider;

  public final Provider<IInteractionObject> interactionObjectProvider;

  public final Provider<IMediaService> mediaServiceProvider;

  public final Provider<WebRtcTurnAuthenticationProvider> webRtcTurnAuthenticationProvider;

  public LivebankWebRtcSignalling_Factory(
      Provider<Observable<SendWebRtcSignallingDataEvent>> sendWebRtcSignallingDataEventStreamProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<IMediaService> mediaServiceProvider,
      Provider<WebRtcTurnAuthenticationProvider> webRtcTurnAuthenticationProvider) {
    this.sendWebRtcSignallingDataEventStreamProvider = sendWebRtcSignallingDataEventStreamProvider;
    this.interactionObjectProvider = interactionObjectProvider;
    this.mediaServiceProvider = mediaServiceProvider;
    this.webRtcTurnAuthenticationProvider = webRtcTurnAuthenticationProvider;
  }

  @Override
  public LivebankWebRtcSignalling get() {
    // Arguments go in the constructor's order: event stream, interaction object, media service,
    // then TURN authentication provider.
    return new LivebankWebRtcSignalling(sendWebRtcSignallingDataEventStreamProvider.get(),
        interactionObjectProvider.get(), mediaServiceProvider.get(),
        webRtcTurnAuthenticationProvider.get());
  }

  /**
   * Static shortcut for the constructor, taking the providers in the same order.
   */
  public static LivebankWebRtcSignalling_Factory create(
      Provider<Observable<SendWebRtcSignallingDataEvent>> sendWebRtcSignallingDataEventStreamProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<IMediaService> mediaServiceProvider,
      Provider<WebRtcTurnAuthenticationProvider> webRtcTurnAuthenticationProvider) {
    return new LivebankWebRtcSignalling_Factory(sendWebRtcSignallingDataEventStreamProvider,
        interactionObjectProvider, mediaServiceProvider, webRtcTurnAuthenticationProvider);
  }
}
