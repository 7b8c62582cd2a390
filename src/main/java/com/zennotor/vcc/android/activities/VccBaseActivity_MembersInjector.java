/*
 * Supplies VccBaseActivity with its shared services, event streams and helpers. Building the
 * injector, directly or through create(), only keeps one provider per field, and nothing is
 * resolved until injectMembers is called with an activity. That call walks the providers in a
 * fixed order, calls get() once on each and passes the result to the matching static setter, which
 * assigns the activity's field. The setters are public and static, so a single field can also be
 * set with any value without a provider. One injector can serve any number of activities, and it
 * asks the providers again each time.
 */
package com.zennotor.vcc.android.activities;

import android.hardware.SensorManager;
import com.ailleron.dagger.MembersInjector;
import com.ailleron.javax.inject.Provider;
import com.ailleron.reactivex.Observable;
import com.zennotor.vcc.android.communication.ExternalAppCommunicationApi;
import com.zennotor.vcc.android.components.inactivity.UserGlobalInactivityMonitor;
import com.zennotor.vcc.android.components.inactivity.UserInactivityMonitor;
import com.zennotor.vcc.android.components.lifecycle.LifecycleAppStateComponent;
import com.zennotor.vcc.android.components.navigation.exitActions.ExitActionsNavigator;
import com.zennotor.vcc.android.components.video.VideoComponent;
import com.zennotor.vcc.android.events.ApplicationErrorEvent;
import com.zennotor.vcc.android.events.RemoteLoggerErrorActivityEvent;
import com.zennotor.vcc.android.feature.interactionView.navigation.InteractionNavigatorProvider;
import com.zennotor.vcc.android.feature.interactionView.navigation.application.ApplicationNavigatorSetter;
import com.zennotor.vcc.android.helpers.FlavorChecker;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;
import com.zennotor.vcc.shared.configuration.IStyleProvider;
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider;
import com.zennotor.vcc.shared.events.IInteractionEventAggregator;
import com.zennotor.vcc.shared.interaction.IInteractionObject;
import com.zennotor.vcc.shared.interaction.clientWindowState.ClientWindowStateController;
import com.zennotor.vcc.shared.statistics.IVccStatisticsAggregator;

/**
 * Injects the 19 members of VccBaseActivity that it marks with @Inject.
 */
public final class VccBaseActivity_MembersInjector implements MembersInjector<VccBaseActivity> {
  /**
   * The providers are final, so an injector keeps the same 19 for its whole life; being public,
   * they can be read but not replaced.
   */
  public final Provider<IInteractionObject> interactionObjectProvider;

  public final Provider<IInteractionEventAggregator> interactionEventAggregatorProvider;

  /**
   * Both event-stream providers yield an Observable, not events: what lands in the activity is the
   * stream object, and this injector never subscribes to it.
   */
  public final Provider<Observable<ApplicationErrorEvent>> applicationErrorEventStreamProvider;

  public final Provider<Observable<RemoteLoggerErrorActivityEvent>> remoteLoggerErrorActivityEventStreamProvider;

  public final Provider<IVccStatisticsAggregator> vccStatisticsAggregatorProvider;

  /**
   * The provided value is itself a provider of the client application configuration; this field is
   * the outer Provider, whose get() returns that object.
   */
  public final Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider;

  public final Provider<ITextResourcesProvider> textResourcesProvider;

  public final Provider<UserInactivityMonitor> userInactivityMonitorProvider;

  public final Provider<UserGlobalInactivityMonitor> globalInactivityMonitorProvider;

  /**
   * Named like the activity field it fills, but this is the Provider wrapping an IStyleProvider,
   * not the style provider itself.
   */
  public final Provider<IStyleProvider> styleProvider;

  public final Provider<LifecycleAppStateComponent> lifecycleAppStateComponentProvider;

  public final Provider<ClientWindowStateController> clientWindowStateControllerProvider;

  /**
   * The SensorManager arrives through a provider like any other dependency; this class never looks
   * up a system service from a Context.
   */
  public final Provider<SensorManager> sensorManagerProvider;

  public final Provider<ExternalAppCommunicationApi> externalAppCommunicationApiProvider;

  /**
   * Holds a Provider of an InteractionNavigatorProvider; get() yields the navigator provider
   * object, which is stored as is and not asked for a navigator here.
   */
  public final Provider<InteractionNavigatorProvider> navigatorProvider;

  public final Provider<ApplicationNavigatorSetter> applicationNavigatorSetterProvider;

  public final Provider<ExitActionsNavigator> exitActionsNavigatorProvider;

  public final Provider<FlavorChecker> flavorCheckerProvider;

  public final Provider<VideoComponent> videoComponentProvider;

  /**
   * Parameter order must match the field list and create(). Because every parameter has its own
   * type argument, passing two of them swapped in a typed call does not compile. Providers are not
   * checked for null here, so a null one only fails, with a NullPointerException, when
   * injectMembers calls its get().
   */
  public VccBaseActivity_MembersInjector(Provider<IInteractionObject> interactionObjectProvider,
      Provider<IInteractionEventAggregator> interactionEventAggregatorProvider,
      Provider<Observable<ApplicationErrorEvent>> applicationErrorEventStreamProvider,
      Provider<Observable<RemoteLoggerErrorActivityEvent>> remoteLoggerErrorActivityEventStreamProvider,
      Provider<IVccStatisticsAggregator> vccStatisticsAggregatorProvider,
      Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider,
      Provider<ITextResourcesProvider> textResourcesProvider,
      Provider<UserInactivityMonitor> userInactivityMonitorProvider,
      Provider<UserGlobalInactivityMonitor> globalInactivityMonitorProvider,
      Provider<IStyleProvider> styleProvider,
      Provider<LifecycleAppStateComponent> lifecycleAppStateComponentProvider,
      Provider<ClientWindowStateController> clientWindowStateControllerProvider,
      Provider<SensorManager> sensorManagerProvider,
      Provider<ExternalAppCommunicationApi> externalAppCommunicationApiProvider,
      Provider<InteractionNavigatorProvider> navigatorProvider,
      Provider<ApplicationNavigatorSetter> applicationNavigatorSetterProvider,
      Provider<ExitActionsNavigator> exitActionsNavigatorProvider,
      Provider<FlavorChecker> flavorCheckerProvider,
      Provider<VideoComponent> videoComponentProvider) {
    // Only references are kept and no provider is called during construction, so building the
    // injector cannot fail because a dependency is not yet available.
    this.interactionObjectProvider = interactionObjectProvider;
    this.interactionEventAggregatorProvider = interactionEventAggregatorProvider;
    this.applicationErrorEventStreamProvider = applicationErrorEventStreamProvider;
    this.remoteLoggerErrorActivityEventStreamProvider = remoteLoggerErrorActivityEventStreamProvider;
    this.vccStatisticsAggregatorProvider = vccStatisticsAggregatorProvider;
    this.applicationConfigurationProvider = applicationConfigurationProvider;
    this.textResourcesProvider = textResourcesProvider;
    this.userInactivityMonitorProvider = userInactivityMonitorProvider;
    this.globalInactivityMonitorProvider = globalInactivityMonitorProvider;
    this.styleProvider = styleProvider;
    this.lifecycleAppStateComponentProvider = lifecycleAppStateComponentProvider;
    this.clientWindowStateControllerProvider = clientWindowStateControllerProvider;
    this.sensorManagerProvider = sensorManagerProvider;
    this.externalAppCommunicationApiProvider = externalAppCommunicationApiProvider;
    this.navigatorProvider = navigatorProvider;
    this.applicationNavigatorSetterProvider = applicationNavigatorSetterProvider;
    this.exitActionsNavigatorProvider = exitActionsNavigatorProvider;
    this.flavorCheckerProvider = flavorCheckerProvider;
    this.videoComponentProvider = videoComponentProvider;
  }

  /**
   * Same as the constructor but typed as the MembersInjector interface, so callers need not depend
   * on this class.
   */
  public static MembersInjector<VccBaseActivity> create(
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<IInteractionEventAggregator> interactionEventAggregatorProvider,
      Provider<Observable<ApplicationErrorEvent>> applicationErrorEventStreamProvider,
      Provider<Observable<RemoteLoggerErrorActivityEvent>> remoteLoggerErrorActivityEventStreamProvider,
      Provider<IVccStatisticsAggregator> vccStatisticsAggregatorProvider,
      Provider<IClientApplicationConfigurationProvider> applicationConfigurationProvider,
      Provider<ITextResourcesProvider> textResourcesProvider,
      Provider<UserInactivityMonitor> userInactivityMonitorProvider,
      Provider<UserGlobalInactivityMonitor> globalInactivityMonitorProvider,
      Provider<IStyleProvider> styleProvider,
      Provider<LifecycleAppStateComponent> lifecycleAppStateComponentProvider,
      Provider<ClientWindowStateController> clientWindowStateControllerProvider,
      Provider<SensorManager> sensorManagerProvider,
      Provider<ExternalAppCommunicationApi> externalAppCommunicationApiProvider,
      Provider<InteractionNavigatorProvider> navigatorProvider,
      Provider<ApplicationNavigatorSetter> applicationNavigatorSetterProvider,
      Provider<ExitActionsNavigator> exitActionsNavigatorProvider,
      Provider<FlavorChecker> flavorCheckerProvider,
      Provider<VideoComponent> videoComponentProvider) {
    // Arguments are forwarded in constructor order; create() adds no check or caching.
    return new VccBaseActivity_MembersInjector(interactionObjectProvider,
        interactionEventAggregatorProvider, applicationErrorEventStreamProvider,
        remoteLoggerErrorActivityEventStreamProvider, vccStatisticsAggregatorProvider,
        applicationConfigurationProvider, textResourcesProvider, userInactivityMonitorProvider,
        globalInactivityMonitorProvider, styleProvider, lifecycleAppStateComponentProvider,
        clientWindowStateControllerProvider, sensorManagerProvider,
        externalAppCommunicationApiProvider, navigatorProvider, applicationNavigatorSetterProvider,
        exitActionsNavigatorProvider, flavorCheckerProvider, videoComponentProvider);
  }

  /**
   * Runs 19 get() calls and 19 assignments in declaration order. If a get() throws, the fields
   * before it are already set on the activity and the later ones keep whatever they held. With a
   * null activity, the first provider's get() still runs, and then the first setter throws a
   * NullPointerException while assigning.
   */
  @Override
  public void injectMembers(VccBaseActivity instance) {
    // Interaction object first; nothing in this method makes a later dependency wait on an earlier
    // one, and the order only decides which fields are set when a provider fails.
    injectInteractionObject(instance, interactionObjectProvider.get());
    injectInteractionEventAggregator(instance, interactionEventAggregatorProvider.get());
    // Each get() result goes straight into the setter and is not cached in the injector, so a
    // second activity gets whatever the provider returns on its next call.
    injectApplicationErrorEventStream(instance, applicationErrorEventStreamProvider.get());
    injectRemoteLoggerErrorActivityEventStream(instance,
        remoteLoggerErrorActivityEventStreamProvider.get());
    injectVccStatisticsAggregator(instance, vccStatisticsAggregatorProvider.get());
    injectApplicationConfigurationProvider(instance, applicationConfigurationProvider.get());
    injectTextResourcesProvider(instance, textResourcesProvider.get());
    injectUserInactivityMonitor(instance, userInactivityMonitorProvider.get());
    injectGlobalInactivityMonitor(instance, globalInactivityMonitorProvider.get());
    injectStyleProvider(instance, styleProvider.get());
    injectLifecycleAppStateComponent(instance, lifecycleAppStateComponentProvider.get());
    injectClientWindowStateController(instance, clientWindowStateControllerProvider.get());
    injectSensorManager(instance, sensorManagerProvider.get());
    injectExternalAppCommunicationApi(instance, externalAppCommunicationApiProvider.get());
    injectNavigatorProvider(instance, navigatorProvider.get());
    injectApplicationNavigatorSetter(instance, applicationNavigatorSetterProvider.get());
    injectExitActionsNavigator(instance, exitActionsNavigatorProvider.get());
    injectFlavorChecker(instance, flavorCheckerProvider.get());
    // Video component last: once this returns, all 19 fields are assigned, though any of them may
    // be null if a provider returned null.
    injectVideoComponent(instance, videoComponentProvider.get());
  }

  /**
   * The setters write the field directly, which works because VccBaseActivity is in this same
   * package and keeps these fields visible to it; no setter validates its value.
   */
  public static void injectInteractionObject(VccBaseActivity instance,
      IInteractionObject interactionObject) {
    instance.interactionObject = interactionObject;
  }

  public static void injectInteractionEventAggregator(VccBaseActivity instance,
      IInteractionEventAggregator interactionEventAggregator) {
    instance.interactionEventAggregator = interactionEventAggregator;
  }

  /**
   * Stores the error stream object; no subscription is made and no event is read.
   */
  public static void injectApplicationErrorEventStream(VccBaseActivity instance,
      Observable<ApplicationErrorEvent> applicationErrorEventStream) {
    instance.applicationErrorEventStream = applicationErrorEventStream;
  }

  public static void injectRemoteLoggerErrorActivityEventStream(VccBaseActivity instance,
      Observable<RemoteLoggerErrorActivityEvent> remoteLoggerErrorActivityEventStream) {
    instance.remoteLoggerErrorActivityEventStream = remoteLoggerErrorActivityEventStream;
  }

  public static void injectVccStatisticsAggregator(VccBaseActivity instance,
      IVccStatisticsAggregator vccStatisticsAggregator) {
    instance.vccStatisticsAggregator = vccStatisticsAggregator;
  }

  public static void injectApplicationConfigurationProvider(VccBaseActivity instance,
      IClientApplicationConfigurationProvider applicationConfigurationProvider) {
    instance.applicationConfigurationProvider = applicationConfigurationProvider;
  }

  public static void injectTextResourcesProvider(VccBaseActivity instance,
      ITextResourcesProvider textResourcesProvider) {
    instance.textResourcesProvider = textResourcesProvider;
  }

  public static void injectUserInactivityMonitor(VccBaseActivity instance,
      UserInactivityMonitor userInactivityMonitor) {
    instance.userInactivityMonitor = userInactivityMonitor;
  }

  /**
   * The per-screen and global inactivity monitors come from separate providers and go into
   * separate fields; this setter fills only the global one.
   */
  public static void injectGlobalInactivityMonitor(VccBaseActivity instance,
      UserGlobalInactivityMonitor globalInactivityMonitor) {
    instance.globalInactivityMonitor = globalInactivityMonitor;
  }

  public static void injectStyleProvider(VccBaseActivity instance, IStyleProvider styleProvider) {
    instance.styleProvider = styleProvider;
  }

  public static void injectLifecycleAppStateComponent(VccBaseActivity instance,
      LifecycleAppStateComponent lifecycleAppStateComponent) {
    instance.lifecycleAppStateComponent = lifecycleAppStateComponent;
  }

  public static void injectClientWindowStateController(VccBaseActivity instance,
      ClientWindowStateController clientWindowStateController) {
    instance.clientWindowStateController = clientWindowStateController;
  }

  /**
   * Stores the manager it is given; no sensor is registered or queried here.
   */
  public static void injectSensorManager(VccBaseActivity instance, SensorManager sensorManager) {
    instance.sensorManager = sensorManager;
  }

  public static void injectExternalAppCommunicationApi(VccBaseActivity instance,
      ExternalAppCommunicationApi externalAppCommunicationApi) {
    instance.externalAppCommunicationApi = externalAppCommunicationApi;
  }

  /**
   * Stores the navigator provider object; no navigator is chosen or created at injection.
   */
  public static void injectNavigatorProvider(VccBaseActivity instance,
      InteractionNavigatorProvider navigatorProvider) {
    instance.navigatorProvider = navigatorProvider;
  }

  public static void injectApplicationNavigatorSetter(VccBaseActivity instance,
      ApplicationNavigatorSetter applicationNavigatorSetter) {
    instance.applicationNavigatorSetter = applicationNavigatorSetter;
  }

  public static void injectExitActionsNavigator(VccBaseActivity instance,
      ExitActionsNavigator exitActionsNavigator) {
    // Stores the exit-actions navigator as given; no navigation happens at injection.
    instance.exitActionsNavigator = exitActionsNavigator;
  }

  public static void injectFlavorChecker(VccBaseActivity instance, FlavorChecker flavorChecker) {
    instance.flavorChecker = flavorChecker;
  }

  /**
   * Last setter, called from injectMembers after the other 18; called alone, it changes only this
   * field.
   */
  public static void injectVideoComponent(VccBaseActivity instance, VideoComponent videoComponent) {
    instance.videoComponent = videoComponent;
  }
}
