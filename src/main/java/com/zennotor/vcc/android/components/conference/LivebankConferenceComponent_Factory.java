/*
 * Builds a conference component on demand from four injected providers: the
 * interaction-initialized event stream, the room active-parties event stream, client configuration
 * and the participant info service. The factory only stores the providers and calls none of them
 * until get(). Then each provider is asked for its value, and the four results go to the component
 * constructor in that order. Every get() constructs a fresh component. Whether the streams and
 * services are shared between those components depends on how each provider is bound, not on this
 * class.
 */
package com.zennotor.vcc.android.components.conference;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.ailleron.reactivex.Observable;
import com.zennotor.vcc.android.events.interaction.initialization.InteractionInitializedEvent;
import com.zennotor.vcc.android.events.webrtc.RoomActivePartiesCollectionChangedEvent;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;
import com.zennotor.vcc.shared.communication.service.IParticipantsInfoService;

public final class LivebankConferenceComponent_Factory
    implements Factory<LivebankConferenceComponent> {
  public final Provider<Observable<InteractionInitializedEvent>> interactionInitializedEventStreamProvider;

  public final Provider<Observable<RoomActivePartiesCollectionChangedEvent>> roomActivePartiesEventStreamProvider;

  public final Provider<IClientApplicationConfigurationProvider> appSettingsProvider;

  public final Provider<IParticipantsInfoService> participantInfoServiceProvider;

  /**
   * Keeps the providers as given without calling or checking them, so a null provider only
   * surfaces as a NullPointerException on the first get().
   */
  public LivebankConferenceComponent_Factory(
      Provider<Observable<InteractionInitializedEvent>> interactionInitializedEventStreamProvider,
      Provider<Observable<RoomActivePartiesCollectionChangedEvent>> roomActivePartiesEventStreamProvider,
      Provider<IClientApplicationConfigurationProvider> appSettingsProvider,
      Provider<IParticipantsInfoService> participantInfoServiceProvider) {
    this.interactionInitializedEventStreamProvider = interactionInitializedEventStreamProvider;
    this.roomActivePartiesEventStreamProvider = roomActivePartiesEventStreamProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.participantInfoServiceProvider = participantInfoServiceProvider;
  }

  /**
   * Static equivalent of the constructor, taking the same parameters and returning a new factory
   * over them.
   */
  public static LivebankConferenceComponent_Factory create(
      Provider<Observable<InteractionInitializedEvent>> interactionInitializedEventStreamProvider,
      Provider<Observable<RoomActivePartiesCollectionChangedEvent>> roomActivePartiesEventStreamProvider,
      Provider<IClientApplicationConfigurationProvider> appSettingsProvider,
      Provider<IParticipantsInfoService> participantInfoServiceProvider) {
    return new LivebankConferenceComponent_Factory(interactionInitializedEventStreamProvider, roomActivePartiesEventStreamProvider, appSettingsProvider, participantInfoServiceProvider);
  }

  @Override
  public LivebankConferenceComponent get() {
    // Java evaluates arguments left to right, so the interaction stream provider is queried first
    // and the participant service provider last. If one throws, the later ones are not called.
    return new LivebankConferenceComponent(interactionInitializedEventStreamProvider.get(), roomActivePartiesEventStreamProvider.get(), appSettingsProvider.get(), participantInfoServiceProvider.get());
  }
}
