/*
 * Fills the injectable members of a LiveBankMainActivity instance with objects taken from
 * fifty-two Provider fields. The providers are passed in once, through create or the constructor,
 * and only stored; nothing is obtained from them until injectMembers runs. injectMembers then
 * calls get() on each provider in a fixed order and routes each result to a static setter. The
 * first nineteen results go to VccBaseActivity_MembersInjector, the next eleven to
 * BaseInteractionVccActivity_MembersInjector, and the last twenty-three to this class's own
 * setters, which write straight into the activity's fields. One provider is read twice, so
 * fifty-two providers yield fifty-three assignments.
 */
package com.zennotor.vcc.android.activities;

import android.hardware.SensorManager;

import com.ailleron.dagger.MembersInjector;
import com.ailleron.javax.inject.Provider;
import com.ailleron.reactivex.Observable;
import com.zennotor.vcc.android.ICleanupManager;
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
 * Every field is final and set once in the constructor, so an injector keeps no per-activity state
 * and the same object can run injectMembers on any number of activity instances; the only per-call
 * work is the get() calls inside injectMembers.
 */
public final class LiveBankMainActivity_MembersInjector implements MembersInjector<LiveBankMainActivity> {
  /**
   * This field and the eighteen after it, through videoComponentProvider, feed members that
   * injectMembers sets through VccBaseActivity_MembersInjector rather than through the setters
   * declared at the end of this class.
   */
  public final Provider<IInteractionObject> interactionObjectProvider;

  public final Provider<IInteractionEventAggregator> interactionEventAggregatorProvider;

  /**
   * Seven providers in this class, this one included, yield an Observable rather than a single
   * event. injectMembers only stores that stream on the activity and subscribes to nothing, so no
   * event is received during injection.
   */
  public final Provider<Observable<ApplicationErrorEvent>> applicationErrorEventStreamProvider;

  public final Provider<Observable<RemoteLoggerErrorActivityEvent>> remoteLoggerErrorActivityEventStreamProvider;

  public final Provider<IVccStatisticsAggregator> vccStatisticsAggregatorProvider;

  /**
   * The only provider read twice: injectMembers calls get() on it for the base layer's application
   * configuration provider and again for the interaction layer's client app config. Under the
   * Provider contract, whether both calls return the same object depends on how the binding is
   * scoped, so the two members are not guaranteed to share one instance.
   */
  public final Provider<IClientApplicationConfigurationProvider> applicationConfigurationProviderAndClientAppConfigProvider;

  /**
   * Here and in fields such as styleProvider, navigatorProvider, sessionProvider,
   * mediaStateProvider, uploadProvider and connectivityProvider, the field is a Provider wrapper
   * around a type whose own name ends in Provider. get() returns that inner object, for example an
   * ITextResourcesProvider, and not the text resources themselves.
   */
  public final Provider<ITextResourcesProvider> textResourcesProvider;

  public final Provider<UserInactivityMonitor> userInactivityMonitorProvider;

  public final Provider<UserGlobalInactivityMonitor> globalInactivityMonitorProvider;

  public final Provider<IStyleProvider> styleProvider;

  public final Provider<LifecycleAppStateComponent> lifecycleAppStateComponentProvider;

  public final Provider<ClientWindowStateController> clientWindowStateControllerProvider;

  /**
   * The SensorManager is an Android system service; this injector does not look it up itself but
   * passes on whatever the provider returns.
   */
  public final Provider<SensorManager> sensorManagerProvider;

  public final Provider<ExternalAppCommunicationApi> externalAppCommunicationApiProvider;

  public final Provider<InteractionNavigatorProvider> navigatorProvider;

  public final Provider<ApplicationNavigatorSetter> applicationNavigatorSetterProvider;

  public final Provider<ExitActionsNavigator> exitActionsNavigatorProvider;

  public final Provider<FlavorChecker> flavorCheckerProvider;

  public final Provider<VideoComponent> videoComponentProvider;

  /**
   * This field and the nine after it, through fileDownloadManagerProvider, feed members set
   * through BaseInteractionVccActivity_MembersInjector. That group makes eleven calls because it
   * also reads the shared configuration provider a second time.
   */
  public final Provider<InteractionComponent> interactionComponentProvider;

  public final Provider<InteractionConfig> interactionConfigProvider;

  public final Provider<PopupRenderingComponent> popupRenderingComponentProvider;

  public final Provider<DialogsManager> dialogsManagerProvider;

  public final Provider<SessionProvider> sessionProvider;

  public final Provider<ChannelsReconnectEventsProvider> channelsReconnectEventsProvider;

  public final Provider<PermissionsComponent> permissionsComponentProvider;

  public final Provider<VccMediaServicesController> mediaServicesControllerProvider;

  public final Provider<IMediaStateProvider> mediaStateProvider;

  public final Provider<FileDownloadManager> fileDownloadManagerProvider;

  /**
   * From here to sessionExpiredEventStreamProvider, twenty-three providers feed fields declared on
   * LiveBankMainActivity itself. Each is written by one of the static setters below, called in the
   * same order as these fields.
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

  public final Provider<UploadListenerProvider> uploadProvider;

  public final Provider<ConnectivityProvider> connectivityProvider;

  /**
   * The last five fields are event-stream providers; injectMembers assigns their values last,
   * after every component, controller and manager member is already set.
   */
  public final Provider<Observable<AudioOutputChangedEvent>> audioOutputChangedEventStreamProvider;

  public final Provider<Observable<ParticipantInfoUpdatedEvent>> participantInfoUpdatedEventStreamProvider;

  public final Provider<Observable<PhoneStateEvent>> phoneStateEventStreamProvider;

  public final Provider<Observable<SessionInitializationFailedEvent>> sessionInitializationFailedEventStreamProvider;

  public final Provider<Observable<SessionExpiredEvent>> sessionExpiredEventStreamProvider;

  /**
   * Stores the providers without calling get() on any of them, so building the injector creates no
   * dependency objects and cannot fail because a dependency is unavailable. No argument is checked
   * for null; a null provider is kept and only surfaces as a NullPointerException when
   * injectMembers calls get() on it. Every parameter has a distinct type, so passing two arguments
   * in swapped order fails to compile instead of wiring the wrong object.
   */
  public LiveBankMainActivity_MembersInjector(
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
    // Adding or removing a dependency means changing several places in step: the field, this
    // parameter list and assignment block, the parameter and argument lists of create, and the
    // matching call in injectMembers, plus a static setter when the field belongs to
    // LiveBankMainActivity.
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
   * Static factory taking the same fifty-two parameters as the constructor. It returns the
   * MembersInjector interface type, so callers depend only on injectMembers and not on the public
   * provider fields.
   */
  public static MembersInjector<LiveBankMainActivity> create(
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
    // Arguments are forwarded by position in exactly the constructor's parameter order; no
    // provider is wrapped or invoked here.
    return new LiveBankMainActivity_MembersInjector(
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
   * Sets every injectable member of the given activity in one pass, making fifty-three get() calls
   * in source order, so any side effects of the providers, such as creating a new object, happen
   * in that order. instance is not checked for null here. Values are not validated either, so a
   * provider that returns null leaves the matching field null. Calling this method again on the
   * same activity calls every provider and setter again and replaces the stored values.
   */
  @Override
  public void injectMembers(LiveBankMainActivity instance) {
    // Base layer first: these nineteen calls hand values to VccBaseActivity_MembersInjector's
    // static setters, so those members are set before any interaction-layer or activity-specific
    // field.
    VccBaseActivity_MembersInjector.injectInteractionObject(instance, interactionObjectProvider.get());
    VccBaseActivity_MembersInjector.injectInteractionEventAggregator(instance, interactionEventAggregatorProvider.get());
    VccBaseActivity_MembersInjector.injectApplicationErrorEventStream(instance, applicationErrorEventStreamProvider.get());
    VccBaseActivity_MembersInjector.injectRemoteLoggerErrorActivityEventStream(instance, remoteLoggerErrorActivityEventStreamProvider.get());
    VccBaseActivity_MembersInjector.injectVccStatisticsAggregator(instance, vccStatisticsAggregatorProvider.get());
    // First of the two reads of the shared configuration provider; the second read is in the
    // interaction group below.
    VccBaseActivity_MembersInjector.injectApplicationConfigurationProvider(instance, applicationConfigurationProviderAndClientAppConfigProvider.get());
    VccBaseActivity_MembersInjector.injectTextResourcesProvider(instance, textResourcesProvider.get());
    VccBaseActivity_MembersInjector.injectUserInactivityMonitor(instance, userInactivityMonitorProvider.get());
    VccBaseActivity_MembersInjector.injectGlobalInactivityMonitor(instance, globalInactivityMonitorProvider.get());
    VccBaseActivity_MembersInjector.injectStyleProvider(instance, styleProvider.get());
    VccBaseActivity_MembersInjector.injectLifecycleAppStateComponent(instance, lifecycleAppStateComponentProvider.get());
    VccBaseActivity_MembersInjector.injectClientWindowStateController(instance, clientWindowStateControllerProvider.get());
    // The SensorManager is taken from its provider at injection time, like every other dependency
    // here, not looked up by the activity.
    VccBaseActivity_MembersInjector.injectSensorManager(instance, sensorManagerProvider.get());
    VccBaseActivity_MembersInjector.injectExternalAppCommunicationApi(instance, externalAppCommunicationApiProvider.get());
    VccBaseActivity_MembersInjector.injectNavigatorProvider(instance, navigatorProvider.get());
    VccBaseActivity_MembersInjector.injectApplicationNavigatorSetter(instance, applicationNavigatorSetterProvider.get());
    VccBaseActivity_MembersInjector.injectExitActionsNavigator(instance, exitActionsNavigatorProvider.get());
    VccBaseActivity_MembersInjector.injectFlavorChecker(instance, flavorCheckerProvider.get());
    VccBaseActivity_MembersInjector.injectVideoComponent(instance, videoComponentProvider.get());
    // Second layer: eleven calls routed through BaseInteractionVccActivity_MembersInjector,
    // starting with the interaction component.
    BaseInteractionVccActivity_MembersInjector.injectInteractionComponent(instance, interactionComponentProvider.get());
    // Same provider as the base layer's application configuration call, but get() is called again
    // here. Under an unscoped binding, clientAppConfig may therefore hold a different object from
    // applicationConfigurationProvider, and code that compares the two by identity depends on the
    // binding returning a single instance.
    BaseInteractionVccActivity_MembersInjector.injectClientAppConfig(instance, applicationConfigurationProviderAndClientAppConfigProvider.get());
    BaseInteractionVccActivity_MembersInjector.injectInteractionConfig(instance, interactionConfigProvider.get());
    BaseInteractionVccActivity_MembersInjector.injectPopupRenderingComponent(instance, popupRenderingComponentProvider.get());
    BaseInteractionVccActivity_MembersInjector.injectDialogsManager(instance, dialogsManagerProvider.get());
    // sessionProvider.get() yields the SessionProvider object itself; no session is opened or
    // looked up by this call.
    BaseInteractionVccActivity_MembersInjector.injectSessionProvider(instance, sessionProvider.get());
    BaseInteractionVccActivity_MembersInjector.injectChannelsReconnectEventsProvider(instance, channelsReconnectEventsProvider.get());
    BaseInteractionVccActivity_MembersInjector.injectPermissionsComponent(instance, permissionsComponentProvider.get());
    BaseInteractionVccActivity_MembersInjector.injectMediaServicesController(instance, mediaServicesControllerProvider.get());
    BaseInteractionVccActivity_MembersInjector.injectMediaStateProvider(instance, mediaStateProvider.get());
    BaseInteractionVccActivity_MembersInjector.injectFileDownloadManager(instance, fileDownloadManagerProvider.get());
    // Activity-specific members last: these twenty-three calls use this class's own setters, each
    // of which writes one field of LiveBankMainActivity directly.
    injectChatComponent(instance, chatComponentProvider.get());
    injectFilesManager(instance, filesManagerProvider.get());
    injectCobrowsingFileUploadManager(instance, cobrowsingFileUploadManagerProvider.get());
    injectCustomerfileManager(instance, customerfileManagerProvider.get());
    injectPhotoTaker(instance, photoTakerProvider.get());
    injectPdfHelper(instance, pdfHelperProvider.get());
    injectAudioComponent(instance, audioComponentProvider.get());
    injectPresentationController(instance, presentationControllerProvider.get());
    injectHoldController(instance, holdControllerProvider.get());
    injectUpgradeController(instance, upgradeControllerProvider.get());
    injectTransferController(instance, transferControllerProvider.get());
    injectOlpComponent(instance, olpComponentProvider.get());
    injectCleanupManager(instance, cleanupManagerProvider.get());
    injectAuthorizationManager(instance, authorizationManagerProvider.get());
    injectAuthenticationManager(instance, authenticationManagerProvider.get());
    injectProximityWakelockHelper(instance, proximityWakelockHelperProvider.get());
    injectUploadProvider(instance, uploadProvider.get());
    injectConnectivityProvider(instance, connectivityProvider.get());
    // The five event streams are stored after all other members, so when they are assigned every
    // other field set by this method already holds its value; nothing here subscribes to them.
    injectAudioOutputChangedEventStream(instance, audioOutputChangedEventStreamProvider.get());
    injectParticipantInfoUpdatedEventStream(instance, participantInfoUpdatedEventStreamProvider.get());
    injectPhoneStateEventStream(instance, phoneStateEventStreamProvider.get());
    injectSessionInitializationFailedEventStream(instance, sessionInitializationFailedEventStreamProvider.get());
    injectSessionExpiredEventStream(instance, sessionExpiredEventStreamProvider.get());
  }

  /**
   * Writes one field of the activity and nothing else. Because it is public and static, it needs
   * no injector instance, just as injectMembers calls the VccBaseActivity_MembersInjector and
   * BaseInteractionVccActivity_MembersInjector setters. A direct assignment needs the target field
   * to be visible from this package, so the field cannot be private.
   */
  public static void injectChatComponent(LiveBankMainActivity instance,
      ChatComponent chatComponent) {
    // There is no null check and no guard against a value that is already set; a second call
    // simply replaces the previous chatComponent.
    instance.chatComponent = chatComponent;
  }

  /**
   * For example, calling injectFilesManager(activity, manager) outside injectMembers sets only
   * activity.filesManager to manager and leaves every other member as it was.
   */
  public static void injectFilesManager(LiveBankMainActivity instance, FilesManager filesManager) {
    instance.filesManager = filesManager;
  }

  /**
   * Stores the upload manager reference exactly as given; nothing here creates one, so whether it
   * is shared depends only on what the caller passes in.
   */
  public static void injectCobrowsingFileUploadManager(LiveBankMainActivity instance,
      VccCobrowsingFileUploadManager cobrowsingFileUploadManager) {
    instance.cobrowsingFileUploadManager = cobrowsingFileUploadManager;
  }

  /**
   * The field, parameter and setter all use the spelling customerfileManager, so renaming the
   * field means renaming this method and its call in injectMembers as well.
   */
  public static void injectCustomerfileManager(LiveBankMainActivity instance,
      CustomerFileManager customerfileManager) {
    instance.customerfileManager = customerfileManager;
  }

  /**
   * Like every setter here, a null photoTaker is stored as null without complaint.
   */
  public static void injectPhotoTaker(LiveBankMainActivity instance, PhotoTaker photoTaker) {
    instance.photoTaker = photoTaker;
  }

  /**
   * Assignment only; the helper is not configured or started here.
   */
  public static void injectPdfHelper(LiveBankMainActivity instance, PdfHelper pdfHelper) {
    instance.pdfHelper = pdfHelper;
  }

  /**
   * The audio component arrives already built from its provider, and this method adds no setup of
   * its own.
   */
  public static void injectAudioComponent(LiveBankMainActivity instance,
      AudioComponent audioComponent) {
    instance.audioComponent = audioComponent;
  }

  /**
   * The four controller setters that follow (presentation, hold, upgrade, transfer) are called in
   * this order by injectMembers. Each one writes only its own field, so their relative order does
   * not change the result.
   */
  public static void injectPresentationController(LiveBankMainActivity instance,
      PresentationController presentationController) {
    instance.presentationController = presentationController;
  }

  public static void injectHoldController(LiveBankMainActivity instance,
      HoldController holdController) {
    instance.holdController = holdController;
  }

  public static void injectUpgradeController(LiveBankMainActivity instance,
      UpgradeController upgradeController) {
    instance.upgradeController = upgradeController;
  }

  public static void injectTransferController(LiveBankMainActivity instance,
      TransferController transferController) {
    instance.transferController = transferController;
  }

  /**
   * The same single assignment as the other setters: nothing is returned and nothing is validated.
   */
  public static void injectOlpComponent(LiveBankMainActivity instance, OLPComponent olpComponent) {
    instance.olpComponent = olpComponent;
  }

  /**
   * The parameter is typed by the ICleanupManager interface, so any implementation the provider
   * returns can be stored here.
   */
  public static void injectCleanupManager(LiveBankMainActivity instance,
      ICleanupManager cleanupManager) {
    instance.cleanupManager = cleanupManager;
  }

  /**
   * The authorization and authentication managers have separate fields and separate providers.
   * injectMembers sets authorization first, but neither setter reads the other's field.
   */
  public static void injectAuthorizationManager(LiveBankMainActivity instance,
      AuthorizationManager authorizationManager) {
    instance.authorizationManager = authorizationManager;
  }

  public static void injectAuthenticationManager(LiveBankMainActivity instance,
      AuthenticationManager authenticationManager) {
    instance.authenticationManager = authenticationManager;
  }

  /**
   * The wakelock helper is only stored; this setter does not acquire or release anything.
   */
  public static void injectProximityWakelockHelper(LiveBankMainActivity instance,
      ProximityWakelockHelper proximityWakelockHelper) {
    instance.proximityWakelockHelper = proximityWakelockHelper;
  }

  /**
   * The parameter is an UploadListenerProvider, stored under the field name uploadProvider, the
   * same name as the Provider field that supplies it in this class.
   */
  public static void injectUploadProvider(LiveBankMainActivity instance,
      UploadListenerProvider uploadProvider) {
    instance.uploadProvider = uploadProvider;
  }

  /**
   * One field write; connectivity is not queried here.
   */
  public static void injectConnectivityProvider(LiveBankMainActivity instance,
      ConnectivityProvider connectivityProvider) {
    instance.connectivityProvider = connectivityProvider;
  }

  /**
   * Stores the stream reference itself. If the provider hands out a shared Observable, every
   * activity injected with it holds the same stream object.
   */
  public static void injectAudioOutputChangedEventStream(LiveBankMainActivity instance,
      Observable<AudioOutputChangedEvent> audioOutputChangedEventStream) {
    instance.audioOutputChangedEventStream = audioOutputChangedEventStream;
  }

  public static void injectParticipantInfoUpdatedEventStream(LiveBankMainActivity instance,
      Observable<ParticipantInfoUpdatedEvent> participantInfoUpdatedEventStream) {
    instance.participantInfoUpdatedEventStream = participantInfoUpdatedEventStream;
  }

  /**
   * Only the reference is replaced; any object already obtained from the previous stream is not
   * touched by this call.
   */
  public static void injectPhoneStateEventStream(LiveBankMainActivity instance,
      Observable<PhoneStateEvent> phoneStateEventStream) {
    instance.phoneStateEventStream = phoneStateEventStream;
  }

  /**
   * Takes the stream of session-initialization failure events; the body is the same single field
   * write as every other setter.
   */
  public static void injectSessionInitializationFailedEventStream(
      LiveBankMainActivity instance,
      Observable<SessionInitializationFailedEvent> sessionInitializationFailedEventStream) {
    instance.sessionInitializationFailedEventStream = sessionInitializationFailedEventStream;
  }

  /**
   * This is the last setter called by injectMembers. Once it returns, all twenty-three fields
   * owned by LiveBankMainActivity have been written.
   */
  public static void injectSessionExpiredEventStream(LiveBankMainActivity instance,
      Observable<SessionExpiredEvent> sessionExpiredEventStream) {
    instance.sessionExpiredEventStream = sessionExpiredEventStream;
  }
}
