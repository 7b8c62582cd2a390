/*
 * Builds LivebankWebRtcStreamReadinessHandler instances for the injection graph from providers of
 * its signalling, TURN url manager and interaction object. The constructor or create only stores
 * the providers. get resolves them and constructs a new handler on every call, so any sharing of
 * one handler comes from how the graph uses this factory.
 */
package com.zennotor.vcc.android.webrtc.connection;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.webrtc.turnurls.WebRtcTurnUrlManager;
import com.zennotor.vcc.shared.interaction.IInteractionObject;

/**
 * Creates LivebankWebRtcStreamReadinessHandler objects from 3 providers, resolved on every get().
 */
public final class LivebankWebRtcStreamReadinessHandler_Factory implements Factory<LivebankWebRtcStreamReadinessHandler> {
  public final Provider<LivebankWebRtcSignalling> webRtcSignallingProvider;

  public final Provider<WebRtcTurnUrlManager> webRtcTurnUrlManagerProvider;

  public final Provider<IInteractionObject> interactionObjectProvider;

  public LivebankWebRtcStreamReadinessHandler_Factory(
      Provider<LivebankWebRtcSignalling> webRtcSignallingProvider,
      Provider<WebRtcTurnUrlManager> webRtcTurnUrlManagerProvider,
      Provider<IInteractionObject> interactionObjectProvider) {
    this.webRtcSignallingProvider = webRtcSignallingProvider;
    this.webRtcTurnUrlManagerProvider = webRtcTurnUrlManagerProvider;
    this.interactionObjectProvider = interactionObjectProvider;
  }

  @Override
  public LivebankWebRtcStreamReadinessHandler get() {
    // The argument order follows the handler's constructor. Each new handler's init block sets the
    // client-ready callback of the signalling it receives, replacing whatever callback that
    // signalling held before.
    return new LivebankWebRtcStreamReadinessHandler(webRtcSignallingProvider.get(),
        webRtcTurnUrlManagerProvider.get(), interactionObjectProvider.get());
  }

  public static LivebankWebRtcStreamReadinessHandler_Factory create(
      Provider<LivebankWebRtcSignalling> webRtcSignallingProvider,
      Provider<WebRtcTurnUrlManager> webRtcTurnUrlManagerProvider,
      Provider<IInteractionObject> interactionObjectProvider) {
    return new LivebankWebRtcStreamReadinessHandler_Factory(webRtcSignallingProvider,
        webRtcTurnUrlManagerProvider, interactionObjectProvider);
  }
}
