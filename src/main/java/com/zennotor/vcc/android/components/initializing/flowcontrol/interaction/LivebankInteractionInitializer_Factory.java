/*
 * Supplies LivebankInteractionInitializer instances to the dependency-injection graph from twenty
 * stored providers, one per constructor argument of the initializer. The constructor or create
 * only records the providers; nothing is resolved until get() is called. On each get() call,
 * nineteen providers are resolved at that moment, left to right in the initializer's argument
 * order. The media initializer provider is passed as a lazy handle instead. The factory keeps no
 * instance, so every get() call builds a new initializer with whatever its providers return then.
 */
package com.zennotor.vcc.android.components.initializing.flowcontrol.interaction;

import com.ailleron.dagger.internal.DoubleCheck;
import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.ailleron.reactivex.Observable;
import com.zennotor.vcc.android.components.conference.ConferenceComponent;
import com.zennotor.vcc.android.components.initializing.interactionmediaavailability.InteractionMediaAvailabilityComponent;
import com.zennotor.vcc.android.components.initializing.outofworkinghours.OutOfWorkingHoursStateProvider;
import com.zennotor.vcc.android.components.initializing.state.InitializationStateProvider;
import com.zennotor.vcc.android.components.initializing.technicalverification.TechnicalVerificationComponent;
import com.zennotor.vcc.android.components.interaction.networking.InteractionCallsProvider;
import com.zennotor.vcc.android.components.navigation.UserInteractorProvider;
import com.zennotor.vcc.android.feature.interactionView.navigation.application.ApplicationNavigatorGetter;
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.OLPComponent;
import com.zennotor.vcc.android.interaction.hold.HoldController;
import com.zennotor.vcc.android.interaction.mediacontrol.InteractionMediaInitializer;
import com.zennotor.vcc.android.interaction.objectcontrol.interactionstate.InteractionStateProvider;
import com.zennotor.vcc.android.interaction.objectcontrol.interactiontype.InteractionTypeProvider;
import com.zennotor.vcc.android.interaction.presentation.PresentationController;
import com.zennotor.vcc.android.interaction.transfer.TransferController;
import com.zennotor.vcc.android.interaction.upgrade.UpgradeController;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;
import com.zennotor.vcc.shared.communication.service.IClientOperationService;
import com.zennotor.vcc.shared.interaction.IInteractionObject;
import com.zennotor.vcc.shared.interaction.InteractionStateChangedEvent;

/**
 * As a Factory it is also a Provider, so the graph can hand it to any consumer that asks for a
 * provider of the initializer.
 */
public final class LivebankInteractionInitializer_Factory implements Factory<LivebankInteractionInitializer> {
  /**
   * Each field is final and set only in the constructor, so a factory's wiring stays fixed for its
   * lifetime; the fields are public, so other code can reach the individual providers.
   */
  public final Provider<InitializationStateProvider> initializationStateProvider;

  public final Provider<InteractionStateProvider> interactionStateProvider;

  public final Provider<InteractionTypeProvider> interactionTypeProvider;

  public final Provider<TechnicalVerificationComponent> technicalVerificationComponentProvider;

  public final Provider<InteractionMediaAvailabilityComponent> mediaAvailabilityComponentProvider;

  /**
   * Unlike every other field, this provider is not called inside get(); it is wrapped by
   * DoubleCheck.lazy so the media initializer is created only when the initializer first asks for
   * it.
   */
  public final Provider<InteractionMediaInitializer> mediaInitializerProvider;

  public final Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider;

  public final Provider<InteractionCallsProvider> interactionCallsProvider;

  /**
   * The value supplied here is the event stream itself, fetched once per get() call and passed
   * into the initializer, which can then subscribe to state-change events as it sees fit.
   */
  public final Provider<Observable<InteractionStateChangedEvent>> interactionStateChangedEventStreamProvider;

  public final Provider<UserInteractorProvider> userInteractorProvider;

  /**
   * Resolved eagerly like the rest, so the interaction object must already be obtainable from the
   * graph when get() runs.
   */
  public final Provider<IInteractionObject> interactionObjectProvider;

  public final Provider<IClientOperationService> clientOperationServiceProvider;

  public final Provider<HoldController> holdControllerProvider;

  public final Provider<UpgradeController> upgradeControllerProvider;

  public final Provider<TransferController> transferControllerProvider;

  public final Provider<PresentationController> presentationControllerProvider;

  public final Provider<ConferenceComponent> conferenceComponentProvider;

  public final Provider<OutOfWorkingHoursStateProvider> outOfWorkingHoursStateProvider;

  public final Provider<OLPComponent> olpComponentProvider;

  public final Provider<ApplicationNavigatorGetter> applicationNavigatorGetterProvider;

  /**
   * Stores the providers without checking them; a null provider goes unnoticed here and only
   * surfaces as a NullPointerException the first time get() calls it, or for the media
   * initializer, when the lazy handle is first read.
   */
  public LivebankInteractionInitializer_Factory(
      Provider<InitializationStateProvider> initializationStateProvider,
      Provider<InteractionStateProvider> interactionStateProvider,
      Provider<InteractionTypeProvider> interactionTypeProvider,
      Provider<TechnicalVerificationComponent> technicalVerificationComponentProvider,
      Provider<InteractionMediaAvailabilityComponent> mediaAvailabilityComponentProvider,
      Provider<InteractionMediaInitializer> mediaInitializerProvider,
      Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider,
      Provider<InteractionCallsProvider> interactionCallsProvider,
      Provider<Observable<InteractionStateChangedEvent>> interactionStateChangedEventStreamProvider,
      Provider<UserInteractorProvider> userInteractorProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<IClientOperationService> clientOperationServiceProvider,
      Provider<HoldController> holdControllerProvider,
      Provider<UpgradeController> upgradeControllerProvider,
      Provider<TransferController> transferControllerProvider,
      Provider<PresentationController> presentationControllerProvider,
      Provider<ConferenceComponent> conferenceComponentProvider,
      Provider<OutOfWorkingHoursStateProvider> outOfWorkingHoursStateProvider,
      Provider<OLPComponent> olpComponentProvider,
      Provider<ApplicationNavigatorGetter> applicationNavigatorGetterProvider) {
    this.initializationStateProvider = initializationStateProvider;
    this.interactionStateProvider = interactionStateProvider;
    this.interactionTypeProvider = interactionTypeProvider;
    this.technicalVerificationComponentProvider = technicalVerificationComponentProvider;
    this.mediaAvailabilityComponentProvider = mediaAvailabilityComponentProvider;
    this.mediaInitializerProvider = mediaInitializerProvider;
    this.applicationConfigurationProvider = applicationConfigurationProvider;
    this.interactionCallsProvider = interactionCallsProvider;
    this.interactionStateChangedEventStreamProvider = interactionStateChangedEventStreamProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.interactionObjectProvider = interactionObjectProvider;
    this.clientOperationServiceProvider = clientOperationServiceProvider;
    this.holdControllerProvider = holdControllerProvider;
    this.upgradeControllerProvider = upgradeControllerProvider;
    this.transferControllerProvider = transferControllerProvider;
    this.presentationControllerProvider = presentationControllerProvider;
    this.conferenceComponentProvider = conferenceComponentProvider;
    this.outOfWorkingHoursStateProvider = outOfWorkingHoursStateProvider;
    this.olpComponentProvider = olpComponentProvider;
    this.applicationNavigatorGetterProvider = applicationNavigatorGetterProvider;
  }

  /**
   * Static entry point that does exactly what the constructor does, so callers can obtain a
   * factory without naming the constructor.
   */
  public static LivebankInteractionInitializer_Factory create(
      Provider<InitializationStateProvider> initializationStateProvider,
      Provider<InteractionStateProvider> interactionStateProvider,
      Provider<InteractionTypeProvider> interactionTypeProvider,
      Provider<TechnicalVerificationComponent> technicalVerificationComponentProvider,
      Provider<InteractionMediaAvailabilityComponent> mediaAvailabilityComponentProvider,
      Provider<InteractionMediaInitializer> mediaInitializerProvider,
      Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider,
      Provider<InteractionCallsProvider> interactionCallsProvider,
      Provider<Observable<InteractionStateChangedEvent>> interactionStateChangedEventStreamProvider,
      Provider<UserInteractorProvider> userInteractorProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<IClientOperationService> clientOperationServiceProvider,
      Provider<HoldController> holdControllerProvider,
      Provider<UpgradeController> upgradeControllerProvider,
      Provider<TransferController> transferControllerProvider,
      Provider<PresentationController> presentationControllerProvider,
      Provider<ConferenceComponent> conferenceComponentProvider,
      Provider<OutOfWorkingHoursStateProvider> outOfWorkingHoursStateProvider,
      Provider<OLPComponent> olpComponentProvider,
      Provider<ApplicationNavigatorGetter> applicationNavigatorGetterProvider) {
    // Arguments are positional and must stay in the same order as the constructor's parameters;
    // here every provider has a distinct type, so a misordering fails at compile time rather than
    // miswiring silently.
    return new LivebankInteractionInitializer_Factory(initializationStateProvider, interactionStateProvider, interactionTypeProvider, technicalVerificationComponentProvider, mediaAvailabilityComponentProvider, mediaInitializerProvider, applicationConfigurationProvider, interactionCallsProvider, interactionStateChangedEventStreamProvider, userInteractorProvider, interactionObjectProvider, clientOperationServiceProvider, holdControllerProvider, upgradeControllerProvider, transferControllerProvider, presentationControllerProvider, conferenceComponentProvider, outOfWorkingHoursStateProvider, olpComponentProvider, applicationNavigatorGetterProvider);
  }

  /**
   * Each call returns a new LivebankInteractionInitializer, so two calls give two separate
   * initializers with separately resolved dependencies unless the providers themselves return
   * shared objects.
   */
  @Override
  public LivebankInteractionInitializer get() {
    // Apart from the sixth argument, all dependencies are fetched now, in argument order, and an
    // exception from any provider aborts construction. The sixth argument,
    // DoubleCheck.lazy(mediaInitializerProvider), gives a handle that calls the provider once on
    // first access and returns that same instance on later accesses.
    return new LivebankInteractionInitializer(initializationStateProvider.get(), interactionStateProvider.get(), interactionTypeProvider.get(), technicalVerificationComponentProvider.get(), mediaAvailabilityComponentProvider.get(), DoubleCheck.lazy(mediaInitializerProvider), applicationConfigurationProvider.get(), interactionCallsProvider.get(), interactionStateChangedEventStreamProvider.get(), userInteractorProvider.get(), interactionObjectProvider.get(), clientOperationServiceProvider.get(), holdControllerProvider.get(), upgradeControllerProvider.get(), transferControllerProvider.get(), presentationControllerProvider.get(), conferenceComponentProvider.get(), outOfWorkingHoursStateProvider.get(), olpComponentProvider.get(), applicationNavigatorGetterProvider.get());
  }
}
