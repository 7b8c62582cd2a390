/*
 * Builds LivebankWebRtcController instances from stored providers. They cover three event streams,
 * stream readiness, compatibility testing, TURN URL management, configuration, adaptation
 * statistics, the shared WebRTC objects, signalling, presentation, and session and interaction
 * state. The constructor and create() only store the providers. get() asks every provider once, in
 * the constructor's parameter order, and passes the values to a new controller. Each call
 * therefore yields a separate controller, even if some of its dependencies are shared. If any
 * provider throws, no controller is built.
 */
package com.zennotor.vcc.android.webrtc;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.ailleron.reactivex.Observable;
import com.zennotor.vcc.android.events.interaction.initialization.InteractionInitializedEvent;
import com.zennotor.vcc.android.events.interaction.type.InteractionTypeChangedEvent;
import com.zennotor.vcc.android.events.webrtc.SendWebRtcSignallingDataEvent;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.android.webrtc.connection.WebRtcSignalling;
import com.zennotor.vcc.android.webrtc.connection.WebRtcStreamReadinessHandler;
import com.zennotor.vcc.android.webrtc.turnurls.WebRtcCompatibilityTest;
import com.zennotor.vcc.android.webrtc.turnurls.WebRtcTurnUrlManager;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;
import com.zennotor.vcc.shared.interaction.ISessionObject;
import com.zennotor.vcc.shared.interaction.InteractionObject;
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.IRapidAdaptationStatistics;

/**
 * Creates LivebankWebRtcController objects from 16 providers, resolved on every get().
 */
public final class LivebankWebRtcController_Factory implements Factory<LivebankWebRtcController> {
  /**
   * Supplies the Observable of SendWebRtcSignallingDataEvent itself, not a single event, so the
   * controller receives a stream it can subscribe to.
   */
  public final Provider<Observable<SendWebRtcSignallingDataEvent>> sendWebRtcSignallingDataEventStreamProvider;

  /**
   * Like the field above, this resolves to an Observable, so the controller receives the event
   * stream rather than one event.
   */
  public final Provider<Observable<InteractionInitializedEvent>> interactionInitializedEventStreamProvider;

  public final Provider<Observable<InteractionTypeChangedEvent>> interactionTypeChangedEventStreamProvider;

  public final Provider<WebRtcStreamReadinessHandler> webRtcStreamReadinessHandlerProvider;

  public final Provider<WebRtcCompatibilityTest> webRtcCompatibilityTestProvider;

  public final Provider<WebRtcTurnUrlManager> webRtcTurnUrlManagerProvider;

  public final Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProvider;

  /**
   * Resolved on each get() like the others, so a controller sees whatever configuration the
   * provider returns when the controller is built.
   */
  public final Provider<InteractionConfig> interactionConfigProvider;

  public final Provider<IRapidAdaptationStatistics> rapidAdaptationStatisticsProvider;

  /**
   * Gives the controller the IWebRtcProvider whose peer connection factory, metrics and media
   * services controller the WebRTC classes share.
   */
  public final Provider<IWebRtcProvider> webRtcProvider;

  public final Provider<LivebankWebRtcInitializer> webrtcInitializerProvider;

  public final Provider<WebRtcSignalling> webRtcSignallingProvider;

  public final Provider<WebRtcObject> webRtcObjectProvider;

  public final Provider<WebRtcPresenter> webRtcPresenterProvider;

  /**
   * The session object is supplied on each get(). Whether controllers share one session depends on
   * how the provider was bound.
   */
  public final Provider<ISessionObject> sessionObjectProvider;

  public final Provider<InteractionObject> interactionObjectProvider;

  /**
   * Parameter order is the order in which get() passes values to the controller's constructor.
   * Every type differs, including the three Observable streams through their event type, so a
   * swapped argument fails to compile.
   */
  public LivebankWebRtcController_Factory(
      Provider<Observable<SendWebRtcSignallingDataEvent>> sendWebRtcSignallingDataEventStreamProvider,
      Provider<Observable<InteractionInitializedEvent>> interactionInitializedEventStreamProvider,
      Provider<Observable<InteractionTypeChangedEvent>> interactionTypeChangedEventStreamProvider,
      Provider<WebRtcStreamReadinessHandler> webRtcStreamReadinessHandlerProvider,
      Provider<WebRtcCompatibilityTest> webRtcCompatibilityTestProvider,
      Provider<WebRtcTurnUrlManager> webRtcTurnUrlManagerProvider,
      Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProvider,
      Provider<InteractionConfig> interactionConfigProvider,
      Provider<IRapidAdaptationStatistics> rapidAdaptationStatisticsProvider,
      Provider<IWebRtcProvider> webRtcProvider,
      Provider<LivebankWebRtcInitializer> webrtcInitializerProvider,
      Provider<WebRtcSignalling> webRtcSignallingProvider,
      Provider<WebRtcObject> webRtcObjectProvider,
      Provider<WebRtcPresenter> webRtcPresenterProvider,
      Provider<ISessionObject> sessionObjectProvider,
      Provider<InteractionObject> interactionObjectProvider) {
    // Only assigns fields. No get() is called here, so building the factory does not require any
    // dependency to be resolvable yet.
    this.sendWebRtcSignallingDataEventStreamProvider = sendWebRtcSignallingDataEventStreamProvider;
    this.interactionInitializedEventStreamProvider = interactionInitializedEventStreamProvider;
    this.interactionTypeChangedEventStreamProvider = interactionTypeChangedEventStreamProvider;
    this.webRtcStreamReadinessHandlerProvider = webRtcStreamReadinessHandlerProvider;
    this.webRtcCompatibilityTestProvider = webRtcCompatibilityTestProvider;
    this.webRtcTurnUrlManagerProvider = webRtcTurnUrlManagerProvider;
    this.clientApplicationConfigurationProvider = clientApplicationConfigurationProvider;
    this.interactionConfigProvider = interactionConfigProvider;
    this.rapidAdaptationStatisticsProvider = rapidAdaptationStatisticsProvider;
    this.webRtcProvider = webRtcProvider;
    this.webrtcInitializerProvider = webrtcInitializerProvider;
    this.webRtcSignallingProvider = webRtcSignallingProvider;
    this.webRtcObjectProvider = webRtcObjectProvider;
    this.webRtcPresenterProvider = webRtcPresenterProvider;
    this.sessionObjectProvider = sessionObjectProvider;
    this.interactionObjectProvider = interactionObjectProvider;
  }

  /**
   * Each call resolves all sixteen providers again and builds a new controller. Any reuse of
   * dependencies comes from how each provider was bound, not from this factory.
   */
  @Override
  public LivebankWebRtcController get() {
    // Arguments follow the field declaration order. For example, the tenth value is the
    // IWebRtcProvider and the last is the InteractionObject. If a get() fails partway, the values
    // already fetched are dropped and no controller is created.
    return new LivebankWebRtcController(sendWebRtcSignallingDataEventStreamProvider.get(),
        interactionInitializedEventStreamProvider.get(),
        interactionTypeChangedEventStreamProvider.get(), webRtcStreamReadinessHandlerProvider.get(),
        webRtcCompatibilityTestProvider.get(), webRtcTurnUrlManagerProvider.get(),
        clientApplicationConfigurationProvider.get(), interactionConfigProvider.get(),
        rapidAdaptationStatisticsProvider.get(), webRtcProvider.get(),
        webrtcInitializerProvider.get(), webRtcSignallingProvider.get(), webRtcObjectProvider.get(),
        webRtcPresenterProvider.get(), sessionObjectProvider.get(),
        interactionObjectProvider.get());
  }

  /**
   * A static shortcut to the constructor that returns the concrete factory type. It resolves
   * nothing.
   */
  public static LivebankWebRtcController_Factory create(
      Provider<Observable<SendWebRtcSignallingDataEvent>> sendWebRtcSignallingDataEventStreamProvider,
      Provider<Observable<InteractionInitializedEvent>> interactionInitializedEventStreamProvider,
      Provider<Observable<InteractionTypeChangedEvent>> interactionTypeChangedEventStreamProvider,
      Provider<WebRtcStreamReadinessHandler> webRtcStreamReadinessHandlerProvider,
      Provider<WebRtcCompatibilityTest> webRtcCompatibilityTestProvider,
      Provider<WebRtcTurnUrlManager> webRtcTurnUrlManagerProvider,
      Provider<IClientApplicationConfigurationProvider> clientApplicationConfigurationProvider,
      Provider<InteractionConfig> interactionConfigProvider,
      Provider<IRapidAdaptationStatistics> rapidAdaptationStatisticsProvider,
      Provider<IWebRtcProvider> webRtcProvider,
      Provider<LivebankWebRtcInitializer> webrtcInitializerProvider,
      Provider<WebRtcSignalling> webRtcSignallingProvider,
      Provider<WebRtcObject> webRtcObjectProvider,
      Provider<WebRtcPresenter> webRtcPresenterProvider,
      Provider<ISessionObject> sessionObjectProvider,
      Provider<InteractionObject> interactionObjectProvider) {
    // Passes the providers through in the order the constructor expects.
    return new LivebankWebRtcController_Factory(sendWebRtcSignallingDataEventStreamProvider,
        interactionInitializedEventStreamProvider, interactionTypeChangedEventStreamProvider,
        webRtcStreamReadinessHandlerProvider, webRtcCompatibilityTestProvider,
        webRtcTurnUrlManagerProvider, clientApplicationConfigurationProvider,
        interactionConfigProvider, rapidAdaptationStatisticsProvider, webRtcProvider,
        webrtcInitializerProvider, webRtcSignallingProvider, webRtcObjectProvider,
        webRtcPresenterProvider, sessionObjectProvider, interactionObjectProvider);
  }
}
