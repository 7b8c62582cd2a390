/*
 * Builds a LivebankUpgradeController from eight injected Providers. The factory keeps the
 * providers, and each get() queries every one of them and passes the values to the controller's
 * constructor in a fixed order. Three inputs are event streams about changing the interaction
 * type: permission requested, change requested and type changed. The others are the interaction
 * type provider, an interaction event aggregator, a user interactor provider, the interaction
 * object and a client upgrade service. Providers are consulted only inside get(), never when the
 * factory is made.
 */
package com.zennotor.vcc.android.interaction.upgrade;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.ailleron.reactivex.Observable;
import com.zennotor.vcc.android.components.navigation.UserInteractorProvider;
import com.zennotor.vcc.android.events.interaction.type.ChangeInteractionTypeEvent;
import com.zennotor.vcc.android.events.interaction.type.ChangeInteractionTypePermissionRequestedEvent;
import com.zennotor.vcc.android.events.interaction.type.InteractionTypeChangedEvent;
import com.zennotor.vcc.android.interaction.objectcontrol.interactiontype.InteractionTypeProvider;
import com.zennotor.vcc.shared.events.IInteractionEventAggregator;
import com.zennotor.vcc.shared.interaction.ClientUpgradeService;
import com.zennotor.vcc.shared.interaction.IInteractionObject;

public final class LivebankUpgradeController_Factory implements Factory<LivebankUpgradeController> {
  /**
   * The Observable providers yield whole event streams, which the factory hands on without
   * subscribing. The fields are final, so the inputs cannot be swapped after construction.
   */
  public final Provider<Observable<ChangeInteractionTypePermissionRequestedEvent>> changeInteractionTypePermissionRequestedEventStreamProvider;

  public final Provider<Observable<ChangeInteractionTypeEvent>> changeInteractionTypeEventStreamProvider;

  public final Provider<InteractionTypeProvider> interactionTypeProvider;

  public final Provider<IInteractionEventAggregator> interactionEventAggregatorProvider;

  public final Provider<Observable<InteractionTypeChangedEvent>> interactionTypeChangedEventStreamProvider;

  public final Provider<UserInteractorProvider> userInteractorProvider;

  public final Provider<IInteractionObject> interactionObjectProvider;

  public final Provider<ClientUpgradeService> clientUpgradeServiceProvider;

  /**
   * Stores the eight providers without calling any of them; building the factory therefore has no
   * effect on its dependencies.
   */
  public LivebankUpgradeController_Factory(
      Provider<Observable<ChangeInteractionTypePermissionRequestedEvent>> changeInteractionTypePermissionRequestedEventStreamProvider,
      Provider<Observable<ChangeInteractionTypeEvent>> changeInteractionTypeEventStreamProvider,
      Provider<InteractionTypeProvider> interactionTypeProvider,
      Provider<IInteractionEventAggregator> interactionEventAggregatorProvider,
      Provider<Observable<InteractionTypeChangedEvent>> interactionTypeChangedEventStreamProvider,
      Provider<UserInteractorProvider> userInteractorProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<ClientUpgradeService> clientUpgradeServiceProvider) {
    this.changeInteractionTypePermissionRequestedEventStreamProvider = changeInteractionTypePermissionRequestedEventStreamProvider;
    this.changeInteractionTypeEventStreamProvider = changeInteractionTypeEventStreamProvider;
    this.interactionTypeProvider = interactionTypeProvider;
    this.interactionEventAggregatorProvider = interactionEventAggregatorProvider;
    this.interactionTypeChangedEventStreamProvider = interactionTypeChangedEventStreamProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.interactionObjectProvider = interactionObjectProvider;
    this.clientUpgradeServiceProvider = clientUpgradeServiceProvider;
  }

  /**
   * Resolves each provider once per call, in field order, and builds a new
   * LivebankUpgradeController from the results by position. An exception from any provider escapes
   * here before a controller exists.
   */
  @Override
  public LivebankUpgradeController get() {
    return new LivebankUpgradeController(
        changeInteractionTypePermissionRequestedEventStreamProvider.get(),
        changeInteractionTypeEventStreamProvider.get(),
        interactionTypeProvider.get(),
        interactionEventAggregatorProvider.get(),
        interactionTypeChangedEventStreamProvider.get(),
        userInteractorProvider.get(),
        interactionObjectProvider.get(),
        clientUpgradeServiceProvider.get());
  }

  /**
   * Same as the constructor, with the same eight providers in the same order; nothing is cached or
   * validated.
   */
  public static LivebankUpgradeController_Factory create(
      Provider<Observable<ChangeInteractionTypePermissionRequestedEvent>> changeInteractionTypePermissionRequestedEventStreamProvider,
      Provider<Observable<ChangeInteractionTypeEvent>> changeInteractionTypeEventStreamProvider,
      Provider<InteractionTypeProvider> interactionTypeProvider,
      Provider<IInteractionEventAggregator> interactionEventAggregatorProvider,
      Provider<Observable<InteractionTypeChangedEvent>> interactionTypeChangedEventStreamProvider,
      Provider<UserInteractorProvider> userInteractorProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<ClientUpgradeService> clientUpgradeServiceProvider) {
    return new LivebankUpgradeController_Factory(changeInteractionTypePermissionRequestedEventStreamProvider, changeInteractionTypeEventStreamProvider, interactionTypeProvider, interactionEventAggregatorProvider, interactionTypeChangedEventStreamProvider, userInteractorProvider, interactionObjectProvider, clientUpgradeServiceProvider);
  }
}
