/*
 * Supplies LivebankInteractionTerminator instances to a dependency-injection graph. It holds
 * twenty-six providers, one for each value the terminator is built from, and resolves them only
 * when an instance is requested. Construction, through either the public constructor or the static
 * create method, just stores the providers and calls none of them. Each call to get asks every
 * provider for its value in a fixed order and passes the results straight into a new terminator.
 * The factory adds no caching of its own, so whether two terminators share a dependency depends
 * entirely on what that provider returns.
 */
package com.zennotor.vcc.android.components.interaction.closing;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.ailleron.reactivex.Observable;
import com.zennotor.util.threading.ISafeThreadFactory;
import com.zennotor.vcc.android.components.chat.files.preview.PreviewCacheManager;
import com.zennotor.vcc.android.components.conference.ConferenceComponent;
import com.zennotor.vcc.android.components.inactivity.UserInactivityMonitor;
import com.zennotor.vcc.android.components.initializing.InitializingComponent;
import com.zennotor.vcc.android.components.initializing.flowcontrol.InitializingFlowController;
import com.zennotor.vcc.android.components.initializing.flowcontrol.session.SessionTerminator;
import com.zennotor.vcc.android.components.initializing.flowcontrol.sessionflow.SessionProvider;
import com.zennotor.vcc.android.components.initializing.state.InitializationStateProvider;
import com.zennotor.vcc.android.components.interaction.networking.InteractionCallsProvider;
import com.zennotor.vcc.android.events.interaction.closing.ExternalSessionTerminatedEvent;
import com.zennotor.vcc.android.events.interaction.closing.InteractionClosingEvent;
import com.zennotor.vcc.android.events.niochannel.ChannelErrorEvent;
import com.zennotor.vcc.android.feature.interactionView.navigation.application.ApplicationNavigatorGetter;
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.OLPComponent;
import com.zennotor.vcc.android.interaction.hold.HoldController;
import com.zennotor.vcc.android.interaction.mediacontrol.InteractionMediaTerminator;
import com.zennotor.vcc.android.interaction.objectcontrol.interactionstate.InteractionStateProvider;
import com.zennotor.vcc.android.interaction.objectcontrol.interactiontype.InteractionTypeProvider;
import com.zennotor.vcc.android.interaction.presentation.PresentationController;
import com.zennotor.vcc.android.interaction.transfer.TransferController;
import com.zennotor.vcc.android.interaction.upgrade.UpgradeController;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;
import com.zennotor.vcc.shared.events.ChannelsReconnectEventsProvider;
import com.zennotor.vcc.shared.interaction.IInteractionObject;
import com.zennotor.vcc.shared.interaction.ISessionObject;

/**
 * Implements the injection library's Factory contract, in which get is the single way to obtain an
 * instance. Every field is public and final, written once by the constructor and never reassigned,
 * so the factory's own state does not change after construction.
 */
public final class LivebankInteractionTerminator_Factory implements Factory<LivebankInteractionTerminator> {
  /**
   * The twenty-six provider fields are declared in the same order as the constructor parameters,
   * the create parameters and the arguments that get passes on. This keeps the four lists easy to
   * compare line by line when a dependency is added or removed.
   */
  public final Provider<InteractionCallsProvider> interactionCallsProvider;

  public final Provider<IInteractionObject> interactionObjectProvider;

  public final Provider<ISafeThreadFactory> safeThreadFactoryProvider;

  public final Provider<ChannelsReconnectEventsProvider> channelsReconnectEventsProvider;

  /**
   * This field and the next two provide event streams rather than single events. The terminator
   * receives the Observable objects themselves, and their distinct type arguments keep the three
   * streams from being swapped at compile time.
   */
  public final Provider<Observable<ExternalSessionTerminatedEvent>> externalSessionTerminatedEventStreamProvider;

  public final Provider<Observable<InteractionClosingEvent>> interactionClosingEventStreamProvider;

  public final Provider<Observable<ChannelErrorEvent>> channelErrorEventStreamProvider;

  public final Provider<InitializationStateProvider> initializationStateProvider;

  public final Provider<InteractionStateProvider> interactionStateProvider;

  public final Provider<InteractionTypeProvider> interactionTypeProvider;

  public final Provider<InitializingFlowController> initializationFlowControllerProvider;

  public final Provider<InteractionMediaTerminator> interactionMediaTerminatorProvider;

  /**
   * Provides the session object itself, while the sessionProvider field further down provides a
   * SessionProvider; the two are separate dependencies.
   */
  public final Provider<ISessionObject> sessionObjectProvider;

  public final Provider<ApplicationNavigatorGetter> applicationNavigatorGetterProvider;

  public final Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider;

  public final Provider<HoldController> holdControllerProvider;

  public final Provider<UpgradeController> upgradeControllerProvider;

  public final Provider<TransferController> transferControllerProvider;

  public final Provider<PresentationController> presentationControllerProvider;

  public final Provider<ConferenceComponent> conferenceComponentProvider;

  public final Provider<InitializingComponent> initializingComponentProvider;

  public final Provider<PreviewCacheManager> previewCacheManagerProvider;

  public final Provider<UserInactivityMonitor> userInactivityMonitorProvider;

  public final Provider<OLPComponent> olpComponentProvider;

  /**
   * The field name drops the usual Provider suffix, so sessionProvider.get() returns a
   * SessionProvider rather than a session.
   */
  public final Provider<SessionProvider> sessionProvider;

  public final Provider<SessionTerminator> sessionTerminatorProvider;

  /**
   * Only stores the providers and asks none of them for a value, so building the factory never
   * creates any of the terminator's dependencies. No null checks are made, so a null provider
   * surfaces only when get dereferences it and throws a NullPointerException.
   */
  public LivebankInteractionTerminator_Factory(
      Provider<InteractionCallsProvider> interactionCallsProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<ISafeThreadFactory> safeThreadFactoryProvider,
      Provider<ChannelsReconnectEventsProvider> channelsReconnectEventsProvider,
      Provider<Observable<ExternalSessionTerminatedEvent>> externalSessionTerminatedEventStreamProvider,
      Provider<Observable<InteractionClosingEvent>> interactionClosingEventStreamProvider,
      Provider<Observable<ChannelErrorEvent>> channelErrorEventStreamProvider,
      Provider<InitializationStateProvider> initializationStateProvider,
      Provider<InteractionStateProvider> interactionStateProvider,
      Provider<InteractionTypeProvider> interactionTypeProvider,
      Provider<InitializingFlowController> initializationFlowControllerProvider,
      Provider<InteractionMediaTerminator> interactionMediaTerminatorProvider,
      Provider<ISessionObject> sessionObjectProvider,
      Provider<ApplicationNavigatorGetter> applicationNavigatorGetterProvider,
      Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider,
      Provider<HoldController> holdControllerProvider,
      Provider<UpgradeController> upgradeControllerProvider,
      Provider<TransferController> transferControllerProvider,
      Provider<PresentationController> presentationControllerProvider,
      Provider<ConferenceComponent> conferenceComponentProvider,
      Provider<InitializingComponent> initializingComponentProvider,
      Provider<PreviewCacheManager> previewCacheManagerProvider,
      Provider<UserInactivityMonitor> userInactivityMonitorProvider,
      Provider<OLPComponent> olpComponentProvider,
      Provider<SessionProvider> sessionProvider,
      Provider<SessionTerminator> sessionTerminatorProvider) {
    // Each assignment pairs a field with the parameter of the same name. All twenty-six provider
    // types are distinct, so assigning a parameter to the wrong field would not compile.
    this.interactionCallsProvider = interactionCallsProvider;
    this.interactionObjectProvider = interactionObjectProvider;
    this.safeThreadFactoryProvider = safeThreadFactoryProvider;
    this.channelsReconnectEventsProvider = channelsReconnectEventsProvider;
    this.externalSessionTerminatedEventStreamProvider = externalSessionTerminatedEventStreamProvider;
    this.interactionClosingEventStreamProvider = interactionClosingEventStreamProvider;
    this.channelErrorEventStreamProvider = channelErrorEventStreamProvider;
    this.initializationStateProvider = initializationStateProvider;
    this.interactionStateProvider = interactionStateProvider;
    this.interactionTypeProvider = interactionTypeProvider;
    this.initializationFlowControllerProvider = initializationFlowControllerProvider;
    this.interactionMediaTerminatorProvider = interactionMediaTerminatorProvider;
    this.sessionObjectProvider = sessionObjectProvider;
    this.applicationNavigatorGetterProvider = applicationNavigatorGetterProvider;
    this.applicationConfigurationProvider = applicationConfigurationProvider;
    this.holdControllerProvider = holdControllerProvider;
    this.upgradeControllerProvider = upgradeControllerProvider;
    this.transferControllerProvider = transferControllerProvider;
    this.presentationControllerProvider = presentationControllerProvider;
    this.conferenceComponentProvider = conferenceComponentProvider;
    this.initializingComponentProvider = initializingComponentProvider;
    this.previewCacheManagerProvider = previewCacheManagerProvider;
    this.userInactivityMonitorProvider = userInactivityMonitorProvider;
    this.olpComponentProvider = olpComponentProvider;
    this.sessionProvider = sessionProvider;
    this.sessionTerminatorProvider = sessionTerminatorProvider;
  }

  /**
   * Static entry point that takes the same twenty-six providers, in the same order, as the
   * constructor. It returns a new factory on every call and keeps no record of factories it built
   * before, so two calls with the same providers yield two separate but equivalent factories.
   */
  public static LivebankInteractionTerminator_Factory create(
      Provider<InteractionCallsProvider> interactionCallsProvider,
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<ISafeThreadFactory> safeThreadFactoryProvider,
      Provider<ChannelsReconnectEventsProvider> channelsReconnectEventsProvider,
      Provider<Observable<ExternalSessionTerminatedEvent>> externalSessionTerminatedEventStreamProvider,
      Provider<Observable<InteractionClosingEvent>> interactionClosingEventStreamProvider,
      Provider<Observable<ChannelErrorEvent>> channelErrorEventStreamProvider,
      Provider<InitializationStateProvider> initializationStateProvider,
      Provider<InteractionStateProvider> interactionStateProvider,
      Provider<InteractionTypeProvider> interactionTypeProvider,
      Provider<InitializingFlowController> initializationFlowControllerProvider,
      Provider<InteractionMediaTerminator> interactionMediaTerminatorProvider,
      Provider<ISessionObject> sessionObjectProvider,
      Provider<ApplicationNavigatorGetter> applicationNavigatorGetterProvider,
      Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider,
      Provider<HoldController> holdControllerProvider,
      Provider<UpgradeController> upgradeControllerProvider,
      Provider<TransferController> transferControllerProvider,
      Provider<PresentationController> presentationControllerProvider,
      Provider<ConferenceComponent> conferenceComponentProvider,
      Provider<InitializingComponent> initializingComponentProvider,
      Provider<PreviewCacheManager> previewCacheManagerProvider,
      Provider<UserInactivityMonitor> userInactivityMonitorProvider,
      Provider<OLPComponent> olpComponentProvider,
      Provider<SessionProvider> sessionProvider,
      Provider<SessionTerminator> sessionTerminatorProvider) {
    // Forwards every argument unchanged and in the same position. A new dependency therefore has
    // to be added to the field list, both parameter lists, this call and the call in get together.
    return new LivebankInteractionTerminator_Factory(interactionCallsProvider, interactionObjectProvider, safeThreadFactoryProvider, channelsReconnectEventsProvider, externalSessionTerminatedEventStreamProvider, interactionClosingEventStreamProvider, channelErrorEventStreamProvider, initializationStateProvider, interactionStateProvider, interactionTypeProvider, initializationFlowControllerProvider, interactionMediaTerminatorProvider, sessionObjectProvider, applicationNavigatorGetterProvider, applicationConfigurationProvider, holdControllerProvider, upgradeControllerProvider, transferControllerProvider, presentationControllerProvider, conferenceComponentProvider, initializingComponentProvider, previewCacheManagerProvider, userInactivityMonitorProvider, olpComponentProvider, sessionProvider, sessionTerminatorProvider);
  }

  /**
   * Builds a new terminator on every call and keeps no reference to it. Repeated calls give
   * distinct terminators even when every provider returns the same instances.
   */
  @Override
  public LivebankInteractionTerminator get() {
    // Java evaluates these arguments left to right, so interactionCallsProvider is asked first and
    // sessionTerminatorProvider last. If any provider throws, the providers after it are not
    // called and no terminator is created, although values already obtained from earlier providers
    // stay wherever those providers keep them. Providers that hand back one shared instance give
    // every terminator the same dependency, while providers that build a fresh value give each
    // terminator its own.
    return new LivebankInteractionTerminator(interactionCallsProvider.get(), interactionObjectProvider.get(), safeThreadFactoryProvider.get(), channelsReconnectEventsProvider.get(), externalSessionTerminatedEventStreamProvider.get(), interactionClosingEventStreamProvider.get(), channelErrorEventStreamProvider.get(), initializationStateProvider.get(), interactionStateProvider.get(), interactionTypeProvider.get(), initializationFlowControllerProvider.get(), interactionMediaTerminatorProvider.get(), sessionObjectProvider.get(), applicationNavigatorGetterProvider.get(), applicationConfigurationProvider.get(), holdControllerProvider.get(), upgradeControllerProvider.get(), transferControllerProvider.get(), presentationControllerProvider.get(), conferenceComponentProvider.get(), initializingComponentProvider.get(), previewCacheManagerProvider.get(), userInactivityMonitorProvider.get(), olpComponentProvider.get(), sessionProvider.get(), sessionTerminatorProvider.get());
  }
}
