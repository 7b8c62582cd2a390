package com.zennotor.vcc.android.webrtc.connection;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.webrtc.turnurls.LivebankWebRtcTurnUrlManager;
import com.zennotor.vcc.shared.interaction.InteractionObject;

/**
 * Creates LivebankWebRtcStreamReadinessHandler objects from 3 providers, resolved on every get().
 */
public final class LivebankWebRtcStreamReadinessHandler_Factory implements Factory<LivebankWebRtcStreamReadinessHandler> {
  public final Provider<LivebankWebRtcSignalling> livebankWebRtcSignallingProvider;

  public final Provider<LivebankWebRtcTurnUrlManager> livebankWebRtcTurnUrlManagerProvider;

  public final Provider<InteractionObject> interactionObjectProvider;

  public LivebankWebRtcStreamReadinessHandler_Factory(Provider<LivebankWebRtcSignalling> livebankWebRtcSignallingProvider, Provider<LivebankWebRtcTurnUrlManager> livebankWebRtcTurnUrlManagerProvider, Provider<InteractionObject> interactionObjectProvider) {
    this.livebankWebRtcSignallingProvider = livebankWebRtcSignallingProvider;
    this.livebankWebRtcTurnUrlManagerProvider = livebankWebRtcTurnUrlManagerProvider;
    this.interactionObjectProvider = interactionObjectProvider;
  }

  @Override
  public LivebankWebRtcStreamReadinessHandler get() {
    return new LivebankWebRtcStreamReadinessHandler(livebankWebRtcSignallingProvider.get(), livebankWebRtcTurnUrlManagerProvider.get(), interactionObjectProvider.get());
  }

  public static LivebankWebRtcStreamReadinessHandler_Factory create(Provider<LivebankWebRtcSignalling> livebankWebRtcSignallingProvider, Provider<LivebankWebRtcTurnUrlManager> livebankWebRtcTurnUrlManagerProvider, Provider<InteractionObject> interactionObjectProvider) {
    return new LivebankWebRtcStreamReadinessHandler_Factory(livebankWebRtcSignallingProvider, livebankWebRtcTurnUrlManagerProvider, interactionObjectProvider);
  }
}
