/*
 * Fills the dependency fields of a BaseInteractionVccActivity after the activity has been
 * constructed. The constructor, or the static create factory, stores one Provider per dependency.
 * injectMembers asks each provider for a value and writes it into the activity in two groups:
 * first through the static helpers of VccBaseActivity_MembersInjector, then through this class's
 * own static helpers, each of which is a single field assignment. No values are cached between
 * calls, so every injectMembers call fetches values again. Whether the activities end up sharing
 * objects depends only on what the supplied providers return.
 */
package com.zennotor.vcc.android.activities;

import android.hardware.SensorManager;

import com.ailleron.dagger.MembersInjector;
import com.ailleron.javax.inject.Provider;
import com.ailleron.reactivex.Observable;
import com.zennotor.vcc.android.business.IMediaStateProvider;
import com.zennotor.vcc.android.business.VccMediaServicesController;
import com.zennotor.vcc.android.communication.ExternalAppCommunicationApi;
import com.zennotor.vcc.android.components.inactivity.UserGlobalInactivityMonitor;
import com.zennotor.vcc.android.components.inactivity.UserInactivityMonitor;
import com.zennotor.vcc.android.components.initializing.flowcontrol.sessionflow.SessionProvider;
import com.zennotor.vcc.android.components.interaction.InteractionComponent;
import com.zennotor.vcc.android.components.lifecycle.LifecycleAppStateComponent;
import com.zennotor.vcc.android.components.navigation.exitActions.ExitActionsNavigator;
import com.zennotor.vcc.android.components.permissions.PermissionsComponent;
import com.zennotor.vcc.android.components.popup.PopupRenderingComponent;
import com.zennotor.vcc.android.components.video.VideoComponent;
import com.zennotor.vcc.android.dialogs.DialogsManager;
import com.zennotor.vcc.android.events.ApplicationErrorEvent;
import com.zennotor.vcc.android.events.RemoteLoggerErrorActivityEvent;
import com.zennotor.vcc.android.feature.interactionView.navigation.InteractionNavigatorProvider;
import com.zennotor.vcc.android.feature.interactionView.navigation.application.ApplicationNavigatorSetter;
import com.zennotor.vcc.android.helpers.FlavorChecker;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;
import com.zennotor.vcc.shared.business.file.contracts.FileDownloadManager;
import com.zennotor.vcc.shared.configuration.IStyleProvider;
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider;
import com.zennotor.vcc.shared.events.ChannelsReconnectEventsProvider;
import com.zennotor.vcc.shared.events.IInteractionEventAggregator;
import com.zennotor.vcc.shared.interaction.IInteractionObject;
import com.zennotor.vcc.shared.interaction.clientWindowState.ClientWindowStateController;
import com.zennotor.vcc.shared.statistics.IVccStatisticsAggregator;

/**
 * Holds 29 providers in final public fields that are set once in the constructor. It keeps no
 * reference to any activity it injects, so one injector instance can fill any number of
 * activities.
 */
public final class BaseInteractionVccActivity_MembersInjector implements MembersInjector<BaseInteractionVccActivity> {
  public final Provider<IInteractionObject> interactionObjectProvider;

  public final Provider<IInteractionEventAggregator> interactionEventAggregatorProvider;

  /**
   * Supplies the error event stream itself rather than a subscription. The injector never
   * subscribes; it only hands the Observable to the activity.
   */
  public final Provider<Observable<ApplicationErrorEvent>> applicationErrorEventStreamProvider;

  public final Provider<Observable<RemoteLoggerErrorActivityEvent>> remoteLoggerErrorActivityEventStreamProvider;

  public final Provider<IVccStatisticsAggregator> vccStatisticsAggregatorProvider;

  /**
   * Read twice per injectMembers call. One read fills the applicationConfigurationProvider field
   * through VccBaseActivity_MembersInjector, and the other fills this class's clientAppConfig
   * field. The two fields therefore hold one shared instance only if this provider returns the
   * same object on repeated get() calls.
   */
  public final Provider<IClientApplicationConfigurationProvider> applicationConfigurationProviderAndClientAppConfigProvider;

  public final Provider<ITextResourcesProvider> textResourcesProvider;

  public final Provider<UserInactivityMonitor> userInactivityMonitorProvider;

  public final Provider<UserGlobalInactivityMonitor> globalInactivityMonitorProvider;

  public final Provider<IStyleProvider> styleProvider;

  public final Provider<LifecycleAppStateComponent> lifecycleAppStateComponentProvider;

  public final Provider<ClientWindowStateController> clientWindowStateControllerProvider;

  public final Provider<SensorManager> sensorManagerProvider;

  public final Provider<ExternalAppCommunicationApi> externalAppCommunicationApiProvider;

  /**
   * The value this Provider yields is itself an InteractionNavigatorProvider. The activity
   * receives that inner object, never this Provider.
   */
  public final Provider<InteractionNavigatorProvider> navigatorProvider;

  public final Provider<ApplicationNavigatorSetter> applicationNavigatorSetterProvider;

  public final Provider<ExitActionsNavigator> exitActionsNavigatorProvider;

  public final Provider<FlavorChecker> flavorCheckerProvider;

  public final Provider<VideoComponent> videoComponentProvider;

  public final Provider<InteractionComponent> interactionComponentProvider;

  public final Provider<InteractionConfig> interactionConfigProvider;

  public final Provider<PopupRenderingComponent> popupRenderingComponentProvider;

  public final Provider<DialogsManager> dialogsManagerProvider;

  /**
   * Here the field name carries no Provider suffix: this is a Provider<SessionProvider>. The
   * activity field of the same name receives the SessionProvider it yields, not this wrapper. The
   * same double meaning applies to channelsReconnectEventsProvider and mediaStateProvider.
   */
  public final Provider<SessionProvider> sessionProvider;

  public final Provider<ChannelsReconnectEventsProvider> channelsReconnectEventsProvider;

  public final Provider<PermissionsComponent> permissionsComponentProvider;

  public final Provider<VccMediaServicesController> mediaServicesControllerProvider;

  public final Provider<IMediaStateProvider> mediaStateProvider;

  public final Provider<FileDownloadManager> fileDownloadManagerProvider;

  /**
   * Stores the providers without calling get() and without null checks. A null provider therefore
   * shows up only later, as a NullPointerException inside injectMembers, and not here.
   */
  public BaseInteractionVccActivity_MembersInjector(Provider<IInteractionObject> interactionObjectProvider,
      Provider<IInteractionEventAggregator> interactionEventAggregatorProvider,
      Provider<Observable<ApplicationErrorEvent>> applicationErrorEventStreamProvider,
      Provider<Observable<RemoteLoggerErrorActivityEvent>> remoteLoggerErrorActivityEventStreamProvider,
      Provider<IVccStatisticsAggregator> vccStatisticsAggregatorProvider,
      Provider<IClientApplicationConfigurationProvider> applicationConfigurationProviderAndClientAppConfigProvider,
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
      Provider<FlavorChecker> flavorCheckerProvider, Provider<VideoComponent> videoComponentProvider,
      Provider<InteractionComponent> interactionComponentProvider,
      Provider<InteractionConfig> interactionConfigProvider,
      Provider<PopupRenderingComponent> popupRenderingComponentProvider,
      Provider<DialogsManager> dialogsManagerProvider, Provider<SessionProvider> sessionProvider,
      Provider<ChannelsReconnectEventsProvider> channelsReconnectEventsProvider,
      Provider<PermissionsComponent> permissionsComponentProvider,
      Provider<VccMediaServicesController> mediaServicesControllerProvider,
      Provider<IMediaStateProvider> mediaStateProvider,
      Provider<FileDownloadManager> fileDownloadManagerProvider) {
    // Each parameter goes to the field of the same name, one to one. Because every field is final,
    // a provider cannot be replaced after construction; a different dependency set needs a new
    // injector.
    this.interactionObjectProvider = interactionObjectProvider;
    this.interactionEventAggregatorProvider = interactionEventAggregatorProvider;
    this.applicationErrorEventStreamProvider = applicationErrorEventStreamProvider;
    this.remoteLoggerErrorActivityEventStreamProvider = remoteLoggerErrorActivityEventStreamProvider;
    this.vccStatisticsAggregatorProvider = vccStatisticsAggregatorProvider;
    this.applicationConfigurationProviderAndClientAppConfigProvider = applicationConfigurationProviderAndClientAppConfigProvider;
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
    this.interactionComponentProvider = interactionComponentProvider;
    this.interactionConfigProvider = interactionConfigProvider;
    this.popupRenderingComponentProvider = popupRenderingComponentProvider;
    this.dialogsManagerProvider = dialogsManagerProvider;
    this.sessionProvider = sessionProvider;
    this.channelsReconnectEventsProvider = channelsReconnectEventsProvider;
    this.permissionsComponentProvider = permissionsComponentProvider;
    this.mediaServicesControllerProvider = mediaServicesControllerProvider;
    this.mediaStateProvider = mediaStateProvider;
    this.fileDownloadManagerProvider = fileDownloadManagerProvider;
  }

  /**
   * Equivalent to calling the constructor, but returns the MembersInjector interface type. Callers
   * written against create therefore rely only on injectMembers and not on this class's public
   * fields.
   */
  public static MembersInjector<BaseInteractionVccActivity> create(
      Provider<IInteractionObject> interactionObjectProvider,
      Provider<IInteractionEventAggregator> interactionEventAggregatorProvider,
      Provider<Observable<ApplicationErrorEvent>> applicationErrorEventStreamProvider,
      Provider<Observable<RemoteLoggerErrorActivityEvent>> remoteLoggerErrorActivityEventStreamProvider,
      Provider<IVccStatisticsAggregator> vccStatisticsAggregatorProvider,
      Provider<IClientApplicationConfigurationProvider> applicationConfigurationProviderAndClientAppConfigProvider,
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
      Provider<FlavorChecker> flavorCheckerProvider, Provider<VideoComponent> videoComponentProvider,
      Provider<InteractionComponent> interactionComponentProvider,
      Provider<InteractionConfig> interactionConfigProvider,
      Provider<PopupRenderingComponent> popupRenderingComponentProvider,
      Provider<DialogsManager> dialogsManagerProvider, Provider<SessionProvider> sessionProvider,
      Provider<ChannelsReconnectEventsProvider> channelsReconnectEventsProvider,
      Provider<PermissionsComponent> permissionsComponentProvider,
      Provider<VccMediaServicesController> mediaServicesControllerProvider,
      Provider<IMediaStateProvider> mediaStateProvider,
      Provider<FileDownloadManager> fileDownloadManagerProvider) {
    // Passes the arguments through in unchanged order, so the constructor's parameter order and
    // this method's must stay aligned whenever a dependency is added or removed.
    return new BaseInteractionVccActivity_MembersInjector(interactionObjectProvider, interactionEventAggregatorProvider, applicationErrorEventStreamProvider, remoteLoggerErrorActivityEventStreamProvider, vccStatisticsAggregatorProvider, applicationConfigurationProviderAndClientAppConfigProvider, textResourcesProvider, userInactivityMonitorProvider, globalInactivityMonitorProvider, styleProvider, lifecycleAppStateComponentProvider, clientWindowStateControllerProvider, sensorManagerProvider, externalAppCommunicationApiProvider, navigatorProvider, applicationNavigatorSetterProvider, exitActionsNavigatorProvider, flavorCheckerProvider, videoComponentProvider, interactionComponentProvider, interactionConfigProvider, popupRenderingComponentProvider, dialogsManagerProvider, sessionProvider, channelsReconnectEventsProvider, permissionsComponentProvider, mediaServicesControllerProvider, mediaStateProvider, fileDownloadManagerProvider);
  }

  /**
   * The steps run strictly in sequence, and none of them reads a field set by an earlier step. If
   * a provider throws, the activity is left partly injected: every field before the failing step
   * is set, and every field after it keeps its previous value.
   */
  @Override
  public void injectMembers(BaseInteractionVccActivity instance) {
    // The first nineteen steps write fields through VccBaseActivity_MembersInjector's public
    // static helpers. This class does not touch those fields directly.
    VccBaseActivity_MembersInjector.injectInteractionObject(instance, interactionObjectProvider.get());
    VccBaseActivity_MembersInjector.injectInteractionEventAggregator(instance, interactionEventAggregatorProvider.get());
    VccBaseActivity_MembersInjector.injectApplicationErrorEventStream(instance, applicationErrorEventStreamProvider.get());
    VccBaseActivity_MembersInjector.injectRemoteLoggerErrorActivityEventStream(instance, remoteLoggerErrorActivityEventStreamProvider.get());
    VccBaseActivity_MembersInjector.injectVccStatisticsAggregator(instance, vccStatisticsAggregatorProvider.get());
    // This is the first of two get() calls on this provider in the method; the second fills
    // clientAppConfig further down.
    VccBaseActivity_MembersInjector.injectApplicationConfigurationProvider(instance, applicationConfigurationProviderAndClientAppConfigProvider.get());
    VccBaseActivity_MembersInjector.injectTextResourcesProvider(instance, textResourcesProvider.get());
    VccBaseActivity_MembersInjector.injectUserInactivityMonitor(instance, userInactivityMonitorProvider.get());
    VccBaseActivity_MembersInjector.injectGlobalInactivityMonitor(instance, globalInactivityMonitorProvider.get());
    VccBaseActivity_MembersInjector.injectStyleProvider(instance, styleProvider.get());
    VccBaseActivity_MembersInjector.injectLifecycleAppStateComponent(instance, lifecycleAppStateComponentProvider.get());
    VccBaseActivity_MembersInjector.injectClientWindowStateController(instance, clientWindowStateControllerProvider.get());
    VccBaseActivity_MembersInjector.injectSensorManager(instance, sensorManagerProvider.get());
    VccBaseActivity_MembersInjector.injectExternalAppCommunicationApi(instance, externalAppCommunicationApiProvider.get());
    // Passes the InteractionNavigatorProvider object obtained from navigatorProvider. The name
    // refers to the activity's dependency, not to this injector's Provider wrapper.
    VccBaseActivity_MembersInjector.injectNavigatorProvider(instance, navigatorProvider.get());
    VccBaseActivity_MembersInjector.injectApplicationNavigatorSetter(instance, applicationNavigatorSetterProvider.get());
    VccBaseActivity_MembersInjector.injectExitActionsNavigator(instance, exitActionsNavigatorProvider.get());
    VccBaseActivity_MembersInjector.injectFlavorChecker(instance, flavorCheckerProvider.get());
    VccBaseActivity_MembersInjector.injectVideoComponent(instance, videoComponentProvider.get());
    // The remaining eleven steps write fields declared on BaseInteractionVccActivity itself, using
    // the helpers below.
    injectInteractionComponent(instance, interactionComponentProvider.get());
    // A second, independent get() on the provider already read for
    // applicationConfigurationProvider above. With an unscoped provider, the two fields can
    // receive different objects.
    injectClientAppConfig(instance, applicationConfigurationProviderAndClientAppConfigProvider.get());
    injectInteractionConfig(instance, interactionConfigProvider.get());
    injectPopupRenderingComponent(instance, popupRenderingComponentProvider.get());
    injectDialogsManager(instance, dialogsManagerProvider.get());
    // The activity's sessionProvider field receives the SessionProvider value, while this
    // injector's field of the same name is the Provider that produced it.
    injectSessionProvider(instance, sessionProvider.get());
    injectChannelsReconnectEventsProvider(instance, channelsReconnectEventsProvider.get());
    injectPermissionsComponent(instance, permissionsComponentProvider.get());
    injectMediaServicesController(instance, mediaServicesControllerProvider.get());
    injectMediaStateProvider(instance, mediaStateProvider.get());
    // The final step; once it returns without throwing, all thirty injection steps have run for
    // this instance.
    injectFileDownloadManager(instance, fileDownloadManagerProvider.get());
  }

  /**
   * Each helper below is a direct assignment with no null check, so the target field must be
   * accessible from this package. Because the helpers are public and static, another injector or a
   * test can set a single field without building the whole provider set, just as injectMembers
   * does with VccBaseActivity_MembersInjector.
   */
  public static void injectInteractionComponent(BaseInteractionVccActivity instance,
      InteractionComponent interactionComponent) {
    instance.interactionComponent = interactionComponent;
  }

  /**
   * Fills clientAppConfig with the same kind of value the VccBaseActivity helper stores as
   * applicationConfigurationProvider, under a separate field name.
   */
  public static void injectClientAppConfig(BaseInteractionVccActivity instance,
      IClientApplicationConfigurationProvider clientAppConfig) {
    instance.clientAppConfig = clientAppConfig;
  }

  public static void injectInteractionConfig(BaseInteractionVccActivity instance,
      InteractionConfig interactionConfig) {
    instance.interactionConfig = interactionConfig;
  }

  public static void injectPopupRenderingComponent(BaseInteractionVccActivity instance,
      PopupRenderingComponent popupRenderingComponent) {
    instance.popupRenderingComponent = popupRenderingComponent;
  }

  public static void injectDialogsManager(BaseInteractionVccActivity instance,
      DialogsManager dialogsManager) {
    instance.dialogsManager = dialogsManager;
  }

  /**
   * The argument is the resolved SessionProvider object, not a Provider. Passing this injector's
   * Provider field here would not compile.
   */
  public static void injectSessionProvider(BaseInteractionVccActivity instance,
      SessionProvider sessionProvider) {
    instance.sessionProvider = sessionProvider;
  }

  public static void injectChannelsReconnectEventsProvider(BaseInteractionVccActivity instance,
      ChannelsReconnectEventsProvider channelsReconnectEventsProvider) {
    instance.channelsReconnectEventsProvider = channelsReconnectEventsProvider;
  }

  public static void injectPermissionsComponent(BaseInteractionVccActivity instance,
      PermissionsComponent permissionsComponent) {
    instance.permissionsComponent = permissionsComponent;
  }

  public static void injectMediaServicesController(BaseInteractionVccActivity instance,
      VccMediaServicesController mediaServicesController) {
    instance.mediaServicesController = mediaServicesController;
  }

  /**
   * Like injectSessionProvider, this takes the resolved IMediaStateProvider value, despite sharing
   * its name with the Provider field above.
   */
  public static void injectMediaStateProvider(BaseInteractionVccActivity instance,
      IMediaStateProvider mediaStateProvider) {
    instance.mediaStateProvider = mediaStateProvider;
  }

  public static void injectFileDownloadManager(BaseInteractionVccActivity instance,
      FileDownloadManager fileDownloadManager) {
    instance.fileDownloadManager = fileDownloadManager;
  }
}
