/*
 * Fills in the dependencies of a DemoMainActivity. It keeps one Provider for each dependency and
 * hands what each provider yields to a static inject method on one of three other injector
 * classes. The static create factory and the constructor only store the 52 providers and never
 * call them, so nothing is fetched before injectMembers runs. Any provider failure therefore shows
 * up during injection, not during construction. injectMembers goes through the VccBaseActivity
 * injector calls first, then the BaseInteractionVccActivity ones, then the LiveBankMainActivity
 * ones, and one configuration provider feeds two different inject calls.
 */
package com.zennotor.vcc.android.activities.main;

import android.hardware.SensorManager;

import com.ailleron.dagger.MembersInjector;
import com.ailleron.javax.inject.Provider;
import com.ailleron.reactivex.Observable;
import com.zennotor.vcc.android.ICleanupManager;
import com.zennotor.vcc.android.activities.BaseInteractionVccActivity_MembersInjector;
import com.zennotor.vcc.android.activities.LiveBankMainActivity_MembersInjector;
import com.zennotor.vcc.android.activities.VccBaseActivity_MembersInjector;
import com.zennotor.vcc.android.business.IMediaStateProvider;
import com.zennotor.vcc.android.business.VccMediaServicesController;
import com.zennotor.vcc.android.communication.ExternalAppCommunicationApi;
import com.zennotor.vcc.android.components.audio.AudioComponent;
import com.zennotor.vcc.android.components.chat.ChatComponent;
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
import com.zennotor.vcc.android.events.ParticipantInfoUpdatedEvent;
import com.zennotor.vcc.android.events.RemoteLoggerErrorActivityEvent;
import com.zennotor.vcc.android.events.device.AudioOutputChangedEvent;
import com.zennotor.vcc.android.events.device.PhoneStateEvent;
import com.zennotor.vcc.android.events.initialization.SessionInitializationFailedEvent;
import com.zennotor.vcc.android.events.interaction.SessionExpiredEvent;
import com.zennotor.vcc.android.feature.connectivity.ConnectivityProvider;
import com.zennotor.vcc.android.feature.interactionView.UploadListenerProvider;
import com.zennotor.vcc.android.feature.interactionView.navigation.InteractionNavigatorProvider;
import com.zennotor.vcc.android.feature.interactionView.navigation.application.ApplicationNavigatorSetter;
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.OLPComponent;
import com.zennotor.vcc.android.helpers.FlavorChecker;
import com.zennotor.vcc.android.helpers.PdfHelper;
import com.zennotor.vcc.android.helpers.ProximityWakelockHelper;
import com.zennotor.vcc.android.helpers.photo.PhotoTaker;
import com.zennotor.vcc.android.interaction.hold.HoldController;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.android.interaction.presentation.PresentationController;
import com.zennotor.vcc.android.interaction.transfer.TransferController;
import com.zennotor.vcc.android.interaction.upgrade.UpgradeController;
import com.zennotor.vcc.business.authentication.AuthenticationManager;
import com.zennotor.vcc.business.authentication.AuthorizationManager;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;
import com.zennotor.vcc.business.customerfile.CustomerFileManager;
import com.zennotor.vcc.shared.business.file.FilesManager;
import com.zennotor.vcc.shared.business.file.VccCobrowsingFileUploadManager;
import com.zennotor.vcc.shared.business.file.contracts.FileDownloadManager;
import com.zennotor.vcc.shared.configuration.IStyleProvider;
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider;
import com.zennotor.vcc.shared.events.ChannelsReconnectEventsProvider;
import com.zennotor.vcc.shared.events.IInteractionEventAggregator;
import com.zennotor.vcc.shared.interaction.IInteractionObject;
import com.zennotor.vcc.shared.interaction.clientWindowState.ClientWindowStateController;
import com.zennotor.vcc.shared.statistics.IVccStatisticsAggregator;

/**
 * Implements the MembersInjector contract for DemoMainActivity. An instance holds nothing but its
 * provider fields, so the same injector can be run against several activity instances. Each run
 * asks every provider again through get rather than reusing values from an earlier run.
 */
public final class DemoMainActivity_MembersInjector implements MembersInjector<DemoMainActivity> {
  /**
   * Feeds VccBaseActivity_MembersInjector.injectInteractionObject. Like every provider field here
   * it is public and final, is set once by the constructor and is only read through get inside
   * injectMembers.
   */
  public final Provider<IInteractionObject> interactionObjectProvider;

  /**
   * Supplies the interaction event aggregator for the second VccBaseActivity injection. It is read
   * at injection time and not when the injector is built.
   */
  public final Provider<IInteractionEventAggregator> interactionEventAggregatorProvider;

  /**
   * Supplies an Observable of ApplicationErrorEvent. Only the stream object is fetched and passed
   * on; this class never subscribes to it.
   */
  public final Provider<Observable<ApplicationErrorEvent>> applicationErrorEventStreamProvider;

  /**
   * Supplies the stream of RemoteLoggerErrorActivityEvent. As with the other Observable providers,
   * only the stream object is handed over.
   */
  public final Provider<Observable<RemoteLoggerErrorActivityEvent>> remoteLoggerErrorActivityEventStreamProvider;

  public final Provider<IVccStatisticsAggregator> vccStatisticsAggregatorProvider;

  /**
   * Serves two inject calls: injectApplicationConfigurationProvider in the VccBaseActivity group
   * and injectClientAppConfig in the BaseInteractionVccActivity group. get is therefore called
   * twice per injectMembers run, and whether both targets get the same object depends only on what
   * this provider returns on repeated calls.
   */
  public final Provider<IClientApplicationConfigurationProvider> applicationConfigurationProviderAndClientAppConfigProvider;

  public final Provider<ITextResourcesProvider> textResourcesProvider;

  /**
   * Provides the per-screen inactivity monitor. It is a separate provider from the global monitor
   * that follows, so the two are fetched independently.
   */
  public final Provider<UserInactivityMonitor> userInactivityMonitorProvider;

  public final Provider<UserGlobalInactivityMonitor> globalInactivityMonitorProvider;

  public final Provider<IStyleProvider> styleProvider;

  public final Provider<LifecycleAppStateComponent> lifecycleAppStateComponentProvider;

  public final Provider<ClientWindowStateController> clientWindowStateControllerProvider;

  /**
   * Supplies the platform SensorManager. It is fetched and injected like any other dependency,
   * with no special handling here.
   */
  public final Provider<SensorManager> sensorManagerProvider;

  public final Provider<ExternalAppCommunicationApi> externalAppCommunicationApiProvider;

  /**
   * The field is named navigatorProvider but holds a Provider of InteractionNavigatorProvider. Its
   * get therefore yields that navigator-provider object, which is what injectNavigatorProvider
   * receives.
   */
  public final Provider<InteractionNavigatorProvider> navigatorProvider;

  public final Provider<ApplicationNavigatorSetter> applicationNavigatorSetterProvider;

  public final Provider<ExitActionsNavigator> exitActionsNavigatorProvider;

  public final Provider<FlavorChecker> flavorCheckerProvider;

  /**
   * The last field whose value goes only to VccBaseActivity_MembersInjector. Every field declared
   * after it is consumed by the other two injector classes.
   */
  public final Provider<VideoComponent> videoComponentProvider;

  /**
   * The first provider consumed by BaseInteractionVccActivity_MembersInjector. That group runs
   * through fileDownloadManagerProvider and also reuses the shared configuration provider declared
   * earlier.
   */
  public final Provider<InteractionComponent> interactionComponentProvider;

  /**
   * Supplies the InteractionConfig object. It is used once, in the BaseInteractionVccActivity
   * group, right after the client app config.
   */
  public final Provider<InteractionConfig> interactionConfigProvider;

  public final Provider<PopupRenderingComponent> popupRenderingComponentProvider;

  public final Provider<DialogsManager> dialogsManagerProvider;

  /**
   * Holds a Provider of SessionProvider. get returns the SessionProvider object itself, which is
   * injected as is, without being unwrapped.
   */
  public final Provider<SessionProvider> sessionProvider;

  public final Provider<ChannelsReconnectEventsProvider> channelsReconnectEventsProvider;

  public final Provider<PermissionsComponent> permissionsComponentProvider;

  /**
   * The media services controller and the media state provider below are fetched by two separate
   * get calls. Any link between them lies outside this class.
   */
  public final Provider<VccMediaServicesController> mediaServicesControllerProvider;

  public final Provider<IMediaStateProvider> mediaStateProvider;

  /**
   * The last provider of the BaseInteractionVccActivity group.
   */
  public final Provider<FileDownloadManager> fileDownloadManagerProvider;

  /**
   * The first provider consumed by LiveBankMainActivity_MembersInjector. Every field from here to
   * the end of the list feeds that injector exactly once.
   */
  public final Provider<ChatComponent> chatComponentProvider;

  public final Provider<FilesManager> filesManagerProvider;

  public final Provider<VccCobrowsingFileUploadManager> cobrowsingFileUploadManagerProvider;

  public final Provider<CustomerFileManager> customerfileManagerProvider;

  public final Provider<PhotoTaker> photoTakerProvider;

  public final Provider<PdfHelper> pdfHelperProvider;

  public final Provider<AudioComponent> audioComponentProvider;

  public final Provider<PresentationController> presentationControllerProvider;

  public final Provider<HoldController> holdControllerProvider;

  public final Provider<UpgradeController> upgradeControllerProvider;

  public final Provider<TransferController> transferControllerProvider;

  public final Provider<OLPComponent> olpComponentProvider;

  public final Provider<ICleanupManager> cleanupManagerProvider;

  public final Provider<AuthorizationManager> authorizationManagerProvider;

  public final Provider<AuthenticationManager> authenticationManagerProvider;

  public final Provider<ProximityWakelockHelper> proximityWakelockHelperProvider;

  /**
   * Holds a Provider of UploadListenerProvider. Its value is passed to injectUploadProvider.
   */
  public final Provider<UploadListenerProvider> uploadProvider;

  public final Provider<ConnectivityProvider> connectivityProvider;

  /**
   * Starts the run of five Observable providers that ends the field list. They feed the final five
   * LiveBankMainActivity stream injections in declaration order.
   */
  public final Provider<Observable<AudioOutputChangedEvent>> audioOutputChangedEventStreamProvider;

  public final Provider<Observable<ParticipantInfoUpdatedEvent>> participantInfoUpdatedEventStreamProvider;

  public final Provider<Observable<PhoneStateEvent>> phoneStateEventStreamProvider;

  public final Provider<Observable<SessionInitializationFailedEvent>> sessionInitializationFailedEventStreamProvider;

  /**
   * The last provider field and the last dependency injected. A new dependency added after it also
   * needs a matching constructor parameter, create parameter and create argument, plus a call at
   * the end of injectMembers.
   */
  public final Provider<Observable<SessionExpiredEvent>> sessionExpiredEventStreamProvider;

  /**
   * Stores each of the 52 providers in the field of the same name without checking or calling it.
   * A null provider is accepted here and only fails with a NullPointerException when injectMembers
   * calls get on it. No two parameters share the same generic Provider type, so passing two of
   * them in the wrong order would not compile. A new dependency whose type matches an existing one
   * would lose that protection.
   */
  public DemoMainActivity_MembersInjector(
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
      Provider<FlavorChecker> flavorCheckerProvider,
      Provider<VideoComponent> videoComponentProvider,
      Provider<InteractionComponent> interactionComponentProvider,
      Provider<InteractionConfig> interactionConfigProvider,
      Provider<PopupRenderingComponent> popupRenderingComponentProvider,
      Provider<DialogsManager> dialogsManagerProvider,
      Provider<SessionProvider> sessionProvider,
      Provider<ChannelsReconnectEventsProvider> channelsReconnectEventsProvider,
      Provider<PermissionsComponent> permissionsComponentProvider,
      Provider<VccMediaServicesController> mediaServicesControllerProvider,
      Provider<IMediaStateProvider> mediaStateProvider,
      Provider<FileDownloadManager> fileDownloadManagerProvider,
      Provider<ChatComponent> chatComponentProvider,
      Provider<FilesManager> filesManagerProvider,
      Provider<VccCobrowsingFileUploadManager> cobrowsingFileUploadManagerProvider,
      Provider<CustomerFileManager> customerfileManagerProvider,
      Provider<PhotoTaker> photoTakerProvider,
      Provider<PdfHelper> pdfHelperProvider,
      Provider<AudioComponent> audioComponentProvider,
      Provider<PresentationController> presentationControllerProvider,
      Provider<HoldController> holdControllerProvider,
      Provider<UpgradeController> upgradeControllerProvider,
      Provider<TransferController> transferControllerProvider,
      Provider<OLPComponent> olpComponentProvider,
      Provider<ICleanupManager> cleanupManagerProvider,
      Provider<AuthorizationManager> authorizationManagerProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<ProximityWakelockHelper> proximityWakelockHelperProvider,
      Provider<UploadListenerProvider> uploadProvider,
      Provider<ConnectivityProvider> connectivityProvider,
      Provider<Observable<AudioOutputChangedEvent>> audioOutputChangedEventStreamProvider,
      Provider<Observable<ParticipantInfoUpdatedEvent>> participantInfoUpdatedEventStreamProvider,
      Provider<Observable<PhoneStateEvent>> phoneStateEventStreamProvider,
      Provider<Observable<SessionInitializationFailedEvent>> sessionInitializationFailedEventStreamProvider,
      Provider<Observable<SessionExpiredEvent>> sessionExpiredEventStreamProvider) {
    // Plain assignments that only copy references. No provider is invoked, so building the
    // injector triggers no provider work.
    this.interactionObjectProvider = interactionObjectProvider;
    this.interactionEventAggregatorProvider = interactionEventAggregatorProvider;
    this.applicationErrorEventStreamProvider = applicationErrorEventStreamProvider;
    this.remoteLoggerErrorActivityEventStreamProvider = remoteLoggerErrorActivityEventStreamProvider;
    this.vccStatisticsAggregatorProvider = vccStatisticsAggregatorProvider;
    // The shared configuration provider is stored once, even though injectMembers draws from it
    // for two targets.
    this.applicationConfigurationProviderAndClientAppConfigProvider =
        applicationConfigurationProviderAndClientAppConfigProvider;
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
    this.chatComponentProvider = chatComponentProvider;
    this.filesManagerProvider = filesManagerProvider;
    this.cobrowsingFileUploadManagerProvider = cobrowsingFileUploadManagerProvider;
    this.customerfileManagerProvider = customerfileManagerProvider;
    this.photoTakerProvider = photoTakerProvider;
    this.pdfHelperProvider = pdfHelperProvider;
    this.audioComponentProvider = audioComponentProvider;
    this.presentationControllerProvider = presentationControllerProvider;
    this.holdControllerProvider = holdControllerProvider;
    this.upgradeControllerProvider = upgradeControllerProvider;
    this.transferControllerProvider = transferControllerProvider;
    this.olpComponentProvider = olpComponentProvider;
    this.cleanupManagerProvider = cleanupManagerProvider;
    this.authorizationManagerProvider = authorizationManagerProvider;
    this.authenticationManagerProvider = authenticationManagerProvider;
    this.proximityWakelockHelperProvider = proximityWakelockHelperProvider;
    this.uploadProvider = uploadProvider;
    this.connectivityProvider = connectivityProvider;
    this.audioOutputChangedEventStreamProvider = audioOutputChangedEventStreamProvider;
    this.participantInfoUpdatedEventStreamProvider = participantInfoUpdatedEventStreamProvider;
    this.phoneStateEventStreamProvider = phoneStateEventStreamProvider;
    this.sessionInitializationFailedEventStreamProvider = sessionInitializationFailedEventStreamProvider;
    this.sessionExpiredEventStreamProvider = sessionExpiredEventStreamProvider;
  }

  /**
   * Static factory that passes all 52 providers unchanged to the constructor. It returns the
   * result typed as MembersInjector<DemoMainActivity>, so callers depend only on that interface.
   * Each call builds a new injector instance.
   */
  public static MembersInjector<DemoMainActivity> create(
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
      Provider<FlavorChecker> flavorCheckerProvider,
      Provider<VideoComponent> videoComponentProvider,
      Provider<InteractionComponent> interactionComponentProvider,
      Provider<InteractionConfig> interactionConfigProvider,
      Provider<PopupRenderingComponent> popupRenderingComponentProvider,
      Provider<DialogsManager> dialogsManagerProvider,
      Provider<SessionProvider> sessionProvider,
      Provider<ChannelsReconnectEventsProvider> channelsReconnectEventsProvider,
      Provider<PermissionsComponent> permissionsComponentProvider,
      Provider<VccMediaServicesController> mediaServicesControllerProvider,
      Provider<IMediaStateProvider> mediaStateProvider,
      Provider<FileDownloadManager> fileDownloadManagerProvider,
      Provider<ChatComponent> chatComponentProvider,
      Provider<FilesManager> filesManagerProvider,
      Provider<VccCobrowsingFileUploadManager> cobrowsingFileUploadManagerProvider,
      Provider<CustomerFileManager> customerfileManagerProvider,
      Provider<PhotoTaker> photoTakerProvider,
      Provider<PdfHelper> pdfHelperProvider,
      Provider<AudioComponent> audioComponentProvider,
      Provider<PresentationController> presentationControllerProvider,
      Provider<HoldController> holdControllerProvider,
      Provider<UpgradeController> upgradeControllerProvider,
      Provider<TransferController> transferControllerProvider,
      Provider<OLPComponent> olpComponentProvider,
      Provider<ICleanupManager> cleanupManagerProvider,
      Provider<AuthorizationManager> authorizationManagerProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<ProximityWakelockHelper> proximityWakelockHelperProvider,
      Provider<UploadListenerProvider> uploadProvider,
      Provider<ConnectivityProvider> connectivityProvider,
      Provider<Observable<AudioOutputChangedEvent>> audioOutputChangedEventStreamProvider,
      Provider<Observable<ParticipantInfoUpdatedEvent>> participantInfoUpdatedEventStreamProvider,
      Provider<Observable<PhoneStateEvent>> phoneStateEventStreamProvider,
      Provider<Observable<SessionInitializationFailedEvent>> sessionInitializationFailedEventStreamProvider,
      Provider<Observable<SessionExpiredEvent>> sessionExpiredEventStreamProvider) {
    // Arguments go to the constructor by position, in the same order as the parameters. A new
    // provider must be inserted at matching positions in both parameter lists and in this argument
    // list.
    return new DemoMainActivity_MembersInjector(
        interactionObjectProvider,
        interactionEventAggregatorProvider,
        applicationErrorEventStreamProvider,
        remoteLoggerErrorActivityEventStreamProvider,
        vccStatisticsAggregatorProvider,
        applicationConfigurationProviderAndClientAppConfigProvider,
        textResourcesProvider,
        userInactivityMonitorProvider,
        globalInactivityMonitorProvider,
        styleProvider,
        lifecycleAppStateComponentProvider,
        clientWindowStateControllerProvider,
        sensorManagerProvider,
        externalAppCommunicationApiProvider,
        navigatorProvider,
        applicationNavigatorSetterProvider,
        exitActionsNavigatorProvider,
        flavorCheckerProvider,
        videoComponentProvider,
        interactionComponentProvider,
        interactionConfigProvider,
        popupRenderingComponentProvider,
        dialogsManagerProvider,
        sessionProvider,
        channelsReconnectEventsProvider,
        permissionsComponentProvider,
        mediaServicesControllerProvider,
        mediaStateProvider,
        fileDownloadManagerProvider,
        chatComponentProvider,
        filesManagerProvider,
        cobrowsingFileUploadManagerProvider,
        customerfileManagerProvider,
        photoTakerProvider,
        pdfHelperProvider,
        audioComponentProvider,
        presentationControllerProvider,
        holdControllerProvider,
        upgradeControllerProvider,
        transferControllerProvider,
        olpComponentProvider,
        cleanupManagerProvider,
        authorizationManagerProvider,
        authenticationManagerProvider,
        proximityWakelockHelperProvider,
        uploadProvider,
        connectivityProvider,
        audioOutputChangedEventStreamProvider,
        participantInfoUpdatedEventStreamProvider,
        phoneStateEventStreamProvider,
        sessionInitializationFailedEventStreamProvider,
        sessionExpiredEventStreamProvider);
  }

  /**
   * Fills the activity by calling get on a provider and passing the result to a static inject
   * method, one call after another. That is 53 calls for 52 providers, because the configuration
   * provider serves two targets. If a get or an inject method throws, the exception propagates:
   * every earlier call has already taken effect and the rest are skipped, leaving the instance
   * partly injected. The instance argument is passed straight through and is not checked here.
   */
  @Override
  public void injectMembers(DemoMainActivity instance) {
    // The VccBaseActivity_MembersInjector group: 19 calls, from the interaction object through the
    // video component.
    VccBaseActivity_MembersInjector.injectInteractionObject(instance, interactionObjectProvider.get());
    VccBaseActivity_MembersInjector.injectInteractionEventAggregator(instance, interactionEventAggregatorProvider.get());
    VccBaseActivity_MembersInjector.injectApplicationErrorEventStream(instance, applicationErrorEventStreamProvider.get());
    VccBaseActivity_MembersInjector.injectRemoteLoggerErrorActivityEventStream(instance, remoteLoggerErrorActivityEventStreamProvider.get());
    VccBaseActivity_MembersInjector.injectVccStatisticsAggregator(instance, vccStatisticsAggregatorProvider.get());
    // The first of two get calls on the shared configuration provider. If that provider returns a
    // new object on every call, this field and the client app config injected later will hold
    // different instances.
    VccBaseActivity_MembersInjector.injectApplicationConfigurationProvider(instance, applicationConfigurationProviderAndClientAppConfigProvider.get());
    VccBaseActivity_MembersInjector.injectTextResourcesProvider(instance, textResourcesProvider.get());
    VccBaseActivity_MembersInjector.injectUserInactivityMonitor(instance, userInactivityMonitorProvider.get());
    VccBaseActivity_MembersInjector.injectGlobalInactivityMonitor(instance, globalInactivityMonitorProvider.get());
    VccBaseActivity_MembersInjector.injectStyleProvider(instance, styleProvider.get());
    VccBaseActivity_MembersInjector.injectLifecycleAppStateComponent(instance, lifecycleAppStateComponentProvider.get());
    VccBaseActivity_MembersInjector.injectClientWindowStateController(instance, clientWindowStateControllerProvider.get());
    // The SensorManager is fetched and injected at this point in the sequence, so a failure in its
    // provider would leave every later dependency unset.
    VccBaseActivity_MembersInjector.injectSensorManager(instance, sensorManagerProvider.get());
    VccBaseActivity_MembersInjector.injectExternalAppCommunicationApi(instance, externalAppCommunicationApiProvider.get());
    // The object from navigatorProvider goes to injectNavigatorProvider. The method name follows
    // the field, while the value's type is InteractionNavigatorProvider.
    VccBaseActivity_MembersInjector.injectNavigatorProvider(instance, navigatorProvider.get());
    VccBaseActivity_MembersInjector.injectApplicationNavigatorSetter(instance, applicationNavigatorSetterProvider.get());
    VccBaseActivity_MembersInjector.injectExitActionsNavigator(instance, exitActionsNavigatorProvider.get());
    VccBaseActivity_MembersInjector.injectFlavorChecker(instance, flavorCheckerProvider.get());
    VccBaseActivity_MembersInjector.injectVideoComponent(instance, videoComponentProvider.get());
    // The BaseInteractionVccActivity_MembersInjector group: 11 calls, from the interaction
    // component through the file download manager.
    BaseInteractionVccActivity_MembersInjector.injectInteractionComponent(instance, interactionComponentProvider.get());
    // The second get on the shared configuration provider, this time for the client app config
    // target. It is an independent call, not a reuse of the value fetched in the VccBaseActivity
    // group.
    BaseInteractionVccActivity_MembersInjector.injectClientAppConfig(instance, applicationConfigurationProviderAndClientAppConfigProvider.get());
    BaseInteractionVccActivity_MembersInjector.injectInteractionConfig(instance, interactionConfigProvider.get());
    BaseInteractionVccActivity_MembersInjector.injectPopupRenderingComponent(instance, popupRenderingComponentProvider.get());
    BaseInteractionVccActivity_MembersInjector.injectDialogsManager(instance, dialogsManagerProvider.get());
    // Injects the SessionProvider object returned by sessionProvider.get.
    BaseInteractionVccActivity_MembersInjector.injectSessionProvider(instance, sessionProvider.get());
    BaseInteractionVccActivity_MembersInjector.injectChannelsReconnectEventsProvider(instance, channelsReconnectEventsProvider.get());
    BaseInteractionVccActivity_MembersInjector.injectPermissionsComponent(instance, permissionsComponentProvider.get());
    BaseInteractionVccActivity_MembersInjector.injectMediaServicesController(instance, mediaServicesControllerProvider.get());
    BaseInteractionVccActivity_MembersInjector.injectMediaStateProvider(instance, mediaStateProvider.get());
    BaseInteractionVccActivity_MembersInjector.injectFileDownloadManager(instance, fileDownloadManagerProvider.get());
    // The LiveBankMainActivity_MembersInjector group: the remaining 23 calls, from the chat
    // component through the session-expired stream. Each provider in this group is used exactly
    // once.
    LiveBankMainActivity_MembersInjector.injectChatComponent(instance, chatComponentProvider.get());
    LiveBankMainActivity_MembersInjector.injectFilesManager(instance, filesManagerProvider.get());
    LiveBankMainActivity_MembersInjector.injectCobrowsingFileUploadManager(instance, cobrowsingFileUploadManagerProvider.get());
    LiveBankMainActivity_MembersInjector.injectCustomerfileManager(instance, customerfileManagerProvider.get());
    LiveBankMainActivity_MembersInjector.injectPhotoTaker(instance, photoTakerProvider.get());
    LiveBankMainActivity_MembersInjector.injectPdfHelper(instance, pdfHelperProvider.get());
    LiveBankMainActivity_MembersInjector.injectAudioComponent(instance, audioComponentProvider.get());
    LiveBankMainActivity_MembersInjector.injectPresentationController(instance, presentationControllerProvider.get());
    LiveBankMainActivity_MembersInjector.injectHoldController(instance, holdControllerProvider.get());
    LiveBankMainActivity_MembersInjector.injectUpgradeController(instance, upgradeControllerProvider.get());
    LiveBankMainActivity_MembersInjector.injectTransferController(instance, transferControllerProvider.get());
    LiveBankMainActivity_MembersInjector.injectOlpComponent(instance, olpComponentProvider.get());
    // The cleanup manager is injected partway through the LiveBankMainActivity group. A failure in
    // an earlier provider in this group would leave it unset.
    LiveBankMainActivity_MembersInjector.injectCleanupManager(instance, cleanupManagerProvider.get());
    LiveBankMainActivity_MembersInjector.injectAuthorizationManager(instance, authorizationManagerProvider.get());
    LiveBankMainActivity_MembersInjector.injectAuthenticationManager(instance, authenticationManagerProvider.get());
    LiveBankMainActivity_MembersInjector.injectProximityWakelockHelper(instance, proximityWakelockHelperProvider.get());
    // Passes the UploadListenerProvider object from uploadProvider to injectUploadProvider.
    LiveBankMainActivity_MembersInjector.injectUploadProvider(instance, uploadProvider.get());
    LiveBankMainActivity_MembersInjector.injectConnectivityProvider(instance, connectivityProvider.get());
    // The five event streams are injected last. Only the Observable objects are handed over; this
    // method does not subscribe to them or emit anything on them.
    LiveBankMainActivity_MembersInjector.injectAudioOutputChangedEventStream(instance, audioOutputChangedEventStreamProvider.get());
    LiveBankMainActivity_MembersInjector.injectParticipantInfoUpdatedEventStream(instance, participantInfoUpdatedEventStreamProvider.get());
    LiveBankMainActivity_MembersInjector.injectPhoneStateEventStream(instance, phoneStateEventStreamProvider.get());
    LiveBankMainActivity_MembersInjector.injectSessionInitializationFailedEventStream(instance, sessionInitializationFailedEventStreamProvider.get());
    // The final call. Once it returns without an exception, all 53 injections have been applied to
    // the instance.
    LiveBankMainActivity_MembersInjector.injectSessionExpiredEventStream(instance, sessionExpiredEventStreamProvider.get());
  }
}
