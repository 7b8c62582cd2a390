/*
 * Assembles the avatar provider for dependency injection from eight inputs. Four of them are event
 * streams: routing results, interaction state changes, interaction type changes and participant
 * info updates. The constructor and create only keep the providers. get resolves all eight and
 * passes them positionally to the avatar provider's constructor, so the argument order in get must
 * match that constructor's parameter list.
 */
package com.zennotor.vcc.shared.interaction.avatars;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.ailleron.reactivex.Observable;
import com.zennotor.vcc.android.components.conference.ConferenceComponent;
import com.zennotor.vcc.android.events.ParticipantInfoUpdatedEvent;
import com.zennotor.vcc.android.events.interaction.NotifyRoutingResultEvent;
import com.zennotor.vcc.android.events.interaction.type.ChangeInteractionTypeEvent;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.shared.interaction.IInteractionObject;
import com.zennotor.vcc.shared.interaction.InteractionStateChangedEvent;

/**
 * Creates LivebankAvatarProvider objects from 8 providers, resolved on every get().
 */
public final class LivebankAvatarProvider_Factory implements Factory<LivebankAvatarProvider> {
  /**
   * The factory keeps the provider, not the stream, so the binding behind it decides which stream
   * instance each new avatar provider gets.
   */
  public final Provider<Observable<NotifyRoutingResultEvent>> notifyRoutingResultEventStreamProvider;

  public final Provider<Observable<InteractionStateChangedEvent>> interactionStateChangedEventStreamProvider;

  public final Provider<Observable<ChangeInteractionTypeEvent>> changeInteractionTypeEventStreamProvider;

  /**
   * Resolved on every get like the others, so it must be obtainable whenever an avatar provider is
   * requested.
   */
  public final Provider<IInteractionObject> interactionObjectProvider;

  public final Provider<InteractionConfig> interactionConfigProvider;

  public final Provider<ConferenceComponent> conferenceComponentProvider;

  /**
   * Sits between the conference component and the service proxy in the argument list, not next to
   * the other three streams; get must keep that position.
   */
  public final Provider<Observable<ParticipantInfoUpdatedEvent>> participantInfoUpdatedEventStreamProvider;

  public final Provider<AvatarServiceProxy> avatarServiceProxyProvider;

  /**
   * Stores the eight providers without calling any of them, so building the factory touches no
   * stream or service.
   */
  public LivebankAvatarProvider_Factory(
      Provider<Observable<NotifyRoutingResultEvent>> notifyRoutingResultEventStreamProvider,
      Provider<Observable<InteractionStateChangedEvent>> interactionStateChangedEventStreamProvider,
      Provider<Observable<ChangeInteractionTypeEvent>> changeInteractionTypeEventStreamProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<InteractionConfig> interactionConfigProvider,
      Provider<ConferenceComponent> conferenceComponentProvider,
      Provider<Observable<ParticipantInfoUpdatedEvent>> participantInfoUpdatedEventStreamProvider,
      Provider<AvatarServiceProxy> avatarServiceProxyProvider) {
    this.notifyRoutingResultEventStreamProvider = notifyRoutingResultEventStreamProvider;
    this.interactionStateChangedEventStreamProvider = interactionStateChangedEventStreamProvider;
    this.changeInteractionTypeEventStreamProvider = changeInteractionTypeEventStreamProvider;
    this.interactionObjectProvider = interactionObjectProvider;
    this.interactionConfigProvider = interactionConfigProvider;
    this.conferenceComponentProvider = conferenceComponentProvider;
    this.participantInfoUpdatedEventStreamProvider = participantInfoUpdatedEventStreamProvider;
    this.avatarServiceProxyProvider = avatarServiceProxyProvider;
  }

  @Override
  public LivebankAvatarProvider get() {
    // Java evaluates these eight calls left to right, so the routing stream is resolved first and
    // the service proxy last; if one throws, the ones before it were already resolved and get
    // fails without building a provider.
    return new LivebankAvatarProvider(notifyRoutingResultEventStreamProvider.get(),
        interactionStateChangedEventStreamProvider.get(),
        changeInteractionTypeEventStreamProvider.get(), interactionObjectProvider.get(),
        interactionConfigProvider.get(), conferenceComponentProvider.get(),
        participantInfoUpdatedEventStreamProvider.get(), avatarServiceProxyProvider.get());
  }

  /**
   * Static counterpart of the constructor, with the same parameter order.
   */
  public static LivebankAvatarProvider_Factory create(
      Provider<Observable<NotifyRoutingResultEvent>> notifyRoutingResultEventStreamProvider,
      Provider<Observable<InteractionStateChangedEvent>> interactionStateChangedEventStreamProvider,
      Provider<Observable<ChangeInteractionTypeEvent>> changeInteractionTypeEventStreamProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<InteractionConfig> interactionConfigProvider,
      Provider<ConferenceComponent> conferenceComponentProvider,
      Provider<Observable<ParticipantInfoUpdatedEvent>> participantInfoUpdatedEventStreamProvider,
      Provider<AvatarServiceProxy> avatarServiceProxyProvider) {
    return new LivebankAvatarProvider_Factory(notifyRoutingResultEventStreamProvider,
        interactionStateChangedEventStreamProvider, changeInteractionTypeEventStreamProvider,
        interactionObjectProvider, interactionConfigProvider, conferenceComponentProvider,
        participantInfoUpdatedEventStreamProvider, avatarServiceProxyProvider);
  }
}
