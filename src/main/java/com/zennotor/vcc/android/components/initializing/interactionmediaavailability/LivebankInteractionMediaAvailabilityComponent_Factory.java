/*
 * Builds a LivebankInteractionMediaAvailabilityComponent from four event streams: agent host media
 * availability, agent guest media availability, room active parties changes and presentation
 * events. The providers are kept as given, and each is resolved once per get(), yielding a new
 * component each time.
 */
package com.zennotor.vcc.android.components.initializing.interactionmediaavailability;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.ailleron.reactivex.Observable;
import com.zennotor.vcc.android.events.av.MediaAvailabilityEvent;
import com.zennotor.vcc.android.events.presentation.PresentationEvent;
import com.zennotor.vcc.android.events.webrtc.RoomActivePartiesCollectionChangedEvent;

/**
 * Creates LivebankInteractionMediaAvailabilityComponent objects from 4 providers, resolved on every
 * get().
 */
public final class LivebankInteractionMediaAvailabilityComponent_Factory implements Factory<LivebankInteractionMediaAvailabilityComponent> {
  /**
   * The host and guest fields share the type Provider<Observable<MediaAvailabilityEvent>>, so only
   * their position tells them apart. Swapping them in the constructor, create() or get() still
   * type-checks, but it would feed host availability into the guest slot and the reverse.
   */
  public final Provider<Observable<MediaAvailabilityEvent>> incomingMediaAvailabilityAgentHostStreamProvider;

  public final Provider<Observable<MediaAvailabilityEvent>> incomingMediaAvailabilityAgentGuestStreamProvider;

  public final Provider<Observable<RoomActivePartiesCollectionChangedEvent>> roomActivePartiesCollectionChangedEventStreamProvider;

  public final Provider<Observable<PresentationEvent>> presentationEventStreamProvider;

  /**
   * Parameter order is host, guest, room parties, presentation, and create() and get() keep that
   * same order.
   */
  public LivebankInteractionMediaAvailabilityComponent_Factory(
      Provider<Observable<MediaAvailabilityEvent>> incomingMediaAvailabilityAgentHostStreamProvider,
      Provider<Observable<MediaAvailabilityEvent>> incomingMediaAvailabilityAgentGuestStreamProvider,
      Provider<Observable<RoomActivePartiesCollectionChangedEvent>> roomActivePartiesCollectionChangedEventStreamProvider,
      Provider<Observable<PresentationEvent>> presentationEventStreamProvider) {
    this.incomingMediaAvailabilityAgentHostStreamProvider = incomingMediaAvailabilityAgentHostStreamProvider;
    this.incomingMediaAvailabilityAgentGuestStreamProvider = incomingMediaAvailabilityAgentGuestStreamProvider;
    this.roomActivePartiesCollectionChangedEventStreamProvider = roomActivePartiesCollectionChangedEventStreamProvider;
    this.presentationEventStreamProvider = presentationEventStreamProvider;
  }

  @Override
  public LivebankInteractionMediaAvailabilityComponent get() {
    // Resolves the four streams in that order. Obtaining an Observable from a provider does not
    // subscribe to it.
    return new LivebankInteractionMediaAvailabilityComponent(
        incomingMediaAvailabilityAgentHostStreamProvider.get(),
        incomingMediaAvailabilityAgentGuestStreamProvider.get(),
        roomActivePartiesCollectionChangedEventStreamProvider.get(),
        presentationEventStreamProvider.get());
  }

  public static LivebankInteractionMediaAvailabilityComponent_Factory create(
      Provider<Observable<MediaAvailabilityEvent>> incomingMediaAvailabilityAgentHostStreamProvider,
      Provider<Observable<MediaAvailabilityEvent>> incomingMediaAvailabilityAgentGuestStreamProvider,
      Provider<Observable<RoomActivePartiesCollectionChangedEvent>> roomActivePartiesCollectionChangedEventStreamProvider,
      Provider<Observable<PresentationEvent>> presentationEventStreamProvider) {
    // Forwards the arguments to the constructor in the same order. Keeping the two same-typed host
    // and guest arguments aligned here matters as much as in get().
    return new LivebankInteractionMediaAvailabilityComponent_Factory(
        incomingMediaAvailabilityAgentHostStreamProvider,
        incomingMediaAvailabilityAgentGuestStreamProvider,
        roomActivePartiesCollectionChangedEventStreamProvider, presentationEventStreamProvider);
  }
}
