/*
 * Assembles the dependency graph for UI classes (activities, views, dialogs and services) from two
 * inputs: a CoreComponent, which supplies most shared objects, and a UiModule, which builds the
 * UI-specific helpers. Callers get a Builder from builder(), set both inputs and call build(); the
 * private constructor then runs initialize(), which assigns each provider field once, in
 * dependency order. Each public inject overload forwards to a private helper that pushes values
 * into the target through the matching MembersInjector static methods, base-class fields first,
 * and hands the same instance back. UiModule-backed values are wrapped in DoubleCheck, so one
 * instance is shared by all injections through this component. CoreComponent values are fetched
 * again on each injection and null-checked, and a null one throws a NullPointerException whose
 * message comes from StringTable.
 */
package com.di.component;

import android.content.Context;
import android.hardware.SensorManager;

import com.ailleron.dagger.internal.DoubleCheck;
import com.ailleron.dagger.internal.Preconditions;
import com.ailleron.javax.inject.Provider;
import com.di.module.ActivityScopeModule;
import com.di.module.FragmentScopeModule;
import com.di.module.UiModule;
import com.di.module.UiModule_ProvideDialogThemeFactory;
import com.di.module.UiModule_ProvideLocalModelToLocalViewStateMapperFactory;
import com.di.module.UiModule_ProvideLocalViewStateToLocalModelMapperFactory;
import com.di.module.UiModule_ProvideOnlineLegitimationProcessPresenterFactory;
import com.di.module.UiModule_ProvideOnlineLegitimationProcessTermsAndConditionsParametrizationContentFactory;
import com.di.module.UiModule_ProvidePdfHelperFactory;
import com.di.module.UiModule_ProvidePhotoTakerFactory;
import com.di.module.UiModule_ProvidePopupRenderingComponentFactory;
import com.di.module.UiModule_ProvideProximityWakelockHelperFactory;
import com.di.module.UiModule_ProvideScreenImageRendererFactory;
import com.di.module.UiModule_ProvideSensorManagerFactory;
import com.di.module.UiModule_ProvideTypingTextWatcherFactory;
import com.zennotor.util.di.component.CoreComponent;
import com.zennotor.vcc.android.DemoVccService;
import com.zennotor.vcc.android.DemoVccService_MembersInjector;
import com.zennotor.vcc.android.ICleanupManager;
import com.zennotor.vcc.android.VccInitializationService;
import com.zennotor.vcc.android.VccInitializationService_MembersInjector;
import com.zennotor.vcc.android.VccService;
import com.zennotor.vcc.android.VccService_MembersInjector;
import com.zennotor.vcc.android.VideoSurfaceController;
import com.zennotor.vcc.android.VideoSurfaceController_MembersInjector;
import com.zennotor.vcc.android.activities.BaseInteractionVccActivity;
import com.zennotor.vcc.android.activities.BaseInteractionVccActivity_MembersInjector;
import com.zennotor.vcc.android.activities.BaseLauncherActivity;
import com.zennotor.vcc.android.activities.BaseLauncherActivity_MembersInjector;
import com.zennotor.vcc.android.activities.ErrorActivity;
import com.zennotor.vcc.android.activities.LiveBankMainActivity;
import com.zennotor.vcc.android.activities.LiveBankMainActivity_MembersInjector;
import com.zennotor.vcc.android.activities.LiveBankSummaryActivity;
import com.zennotor.vcc.android.activities.LiveBankSummaryActivity_MembersInjector;
import com.zennotor.vcc.android.activities.VccBaseActivity;
import com.zennotor.vcc.android.activities.VccBaseActivity_MembersInjector;
import com.zennotor.vcc.android.activities.initializing.DemoInitializationErrorView;
import com.zennotor.vcc.android.activities.initializing.DemoInitializationErrorView_MembersInjector;
import com.zennotor.vcc.android.activities.initializing.DemoSessionInitializationView;
import com.zennotor.vcc.android.activities.initializing.DemoSessionInitializationView_MembersInjector;
import com.zennotor.vcc.android.activities.initializing.DemoTechnicalVerificationView;
import com.zennotor.vcc.android.activities.initializing.DemoTechnicalVerificationView_MembersInjector;
import com.zennotor.vcc.android.activities.initializing.VccInitializingActivity;
import com.zennotor.vcc.android.activities.main.DemoMainActivity;
import com.zennotor.vcc.android.activities.onlinelegitimation.BaseOLPView_MembersInjector;
import com.zennotor.vcc.android.activities.onlinelegitimation.DemoOLPCameraSurfacesView;
import com.zennotor.vcc.android.activities.onlinelegitimation.DemoOLPCameraSurfacesView_MembersInjector;
import com.zennotor.vcc.android.activities.onlinelegitimation.WebRtcOLPCameraView;
import com.zennotor.vcc.android.activities.onlinelegitimation.WebRtcOLPCameraView_MembersInjector;
import com.zennotor.vcc.android.activities.summary.BaseSurveyView;
import com.zennotor.vcc.android.activities.summary.BaseSurveyView_MembersInjector;
import com.zennotor.vcc.android.activities.summary.DemoNewSummaryActivity;
import com.zennotor.vcc.android.activities.summary.DemoNewSummaryActivity_MembersInjector;
import com.zennotor.vcc.android.activities.transfer.LiveBankTransferActivity;
import com.zennotor.vcc.android.activities.video.VideoClientSurfacesView;
import com.zennotor.vcc.android.activities.video.VideoClientSurfacesView_MembersInjector;
import com.zennotor.vcc.android.activities.video.VideoConsultantSurfacesView;
import com.zennotor.vcc.android.activities.video.VideoConsultantSurfacesView_MembersInjector;
import com.zennotor.vcc.android.activities.video.contract.BaseVideoView_MembersInjector;
import com.zennotor.vcc.android.activities.widgets.dialogs.LogFilesDialog;
import com.zennotor.vcc.android.activities.widgets.dialogs.LogFilesDialog_MembersInjector;
import com.zennotor.vcc.android.components.chat.ChatComponent;
import com.zennotor.vcc.android.components.inactivity.UserInactivityMonitor;
import com.zennotor.vcc.android.components.navigation.exitActions.ExitActionsNavigator;
import com.zennotor.vcc.android.components.popup.DemoNewPopupRenderingComponent;
import com.zennotor.vcc.android.components.popup.DemoNewPopupRenderingComponent_MembersInjector;
import com.zennotor.vcc.android.components.popup.PopupRenderingComponent;
import com.zennotor.vcc.android.dialogs.DialogsManager;
import com.zennotor.vcc.android.dialogs.DialogsManager_Factory;
import com.zennotor.vcc.android.dialogs.files.NewDemoFilesDialog;
import com.zennotor.vcc.android.dialogs.files.NewDemoFilesDialog_MembersInjector;
import com.zennotor.vcc.android.dialogs.material.dialog.base.DemoBaseDialog;
import com.zennotor.vcc.android.dialogs.material.dialog.base.DemoBaseDialog_MembersInjector;
import com.zennotor.vcc.android.dialogs.material.theme.DialogTheme;
import com.zennotor.vcc.android.errorHandling.LivebankUncaughtExceptionHandler_Factory;
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.OLPInteractor;
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.OLPPresenter;
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.mappings.LocalModelToLocalViewStateMapper;
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.mappings.LocalViewStateToLocalModelMapper;
import com.zennotor.vcc.android.helpers.PdfHelper;
import com.zennotor.vcc.android.helpers.ProximityWakelockHelper;
import com.zennotor.vcc.android.helpers.photo.PhotoTaker;
import com.zennotor.vcc.android.view.DebugLogGestureListener;
import com.zennotor.vcc.android.view.DebugLogGestureListener_MembersInjector;
import com.zennotor.vcc.android.view.SurveyView;
import com.zennotor.vcc.android.view.SurveyView_MembersInjector;
import com.zennotor.vcc.android.view.audio.BaseAudioView_MembersInjector;
import com.zennotor.vcc.android.view.audio.DemoAudioView;
import com.zennotor.vcc.android.view.audio.DemoAudioView2;
import com.zennotor.vcc.android.view.audio.DemoAudioView2_MembersInjector;
import com.zennotor.vcc.android.view.chat.DemoChatView;
import com.zennotor.vcc.android.view.chat.DemoChatView2;
import com.zennotor.vcc.android.view.chat.DemoChatView2_MembersInjector;
import com.zennotor.vcc.android.view.chat.DemoChatView_MembersInjector;
import com.zennotor.vcc.android.view.chat.FooterStateProvider;
import com.zennotor.vcc.android.view.chat.SendIconWatcher;
import com.zennotor.vcc.android.view.chat.SendIconWatcher_MembersInjector;
import com.zennotor.vcc.android.view.chat.survey.ChatSurveyQuestionView;
import com.zennotor.vcc.android.view.chat.survey.ChatSurveyQuestionView_MembersInjector;
import com.zennotor.vcc.android.view.common.parametrization.OLPTermsAndConditionsParametrizationContent;
import com.zennotor.vcc.android.view.debugview.ScreenDebugView;
import com.zennotor.vcc.android.view.debugview.ScreenDebugView_MembersInjector;
import com.zennotor.vcc.android.view.hold.DemoHoldView;
import com.zennotor.vcc.android.view.hold.DemoHoldView_MembersInjector;
import com.zennotor.vcc.android.view.imageview.fragment.ImagePreviewDialogFragment;
import com.zennotor.vcc.android.view.imageview.fragment.ImagePreviewDialogFragment_MembersInjector;
import com.zennotor.vcc.android.view.initializing.DemoInteractionInitializationView;
import com.zennotor.vcc.android.view.initializing.DemoInteractionInitializationView_MembersInjector;
import com.zennotor.vcc.android.view.onlinelegitimation.DemoOLPCameraOverlayView;
import com.zennotor.vcc.android.view.onlinelegitimation.DemoOLPCameraOverlayView_MembersInjector;
import com.zennotor.vcc.android.view.onlinelegitimation.DemoOLPCameraView;
import com.zennotor.vcc.android.view.onlinelegitimation.DemoOLPCameraView_MembersInjector;
import com.zennotor.vcc.android.view.onlinelegitimation.DemoOLPDocumentVerificationView;
import com.zennotor.vcc.android.view.onlinelegitimation.DemoOLPDocumentVerificationView_MembersInjector;
import com.zennotor.vcc.android.view.onlinelegitimation.DemoOLPTakenPhotoView;
import com.zennotor.vcc.android.view.onlinelegitimation.DemoOLPTakenPhotoView_MembersInjector;
import com.zennotor.vcc.android.view.onlinelegitimation.DemoOLPView;
import com.zennotor.vcc.android.view.onlinelegitimation.DemoOLPView_MembersInjector;
import com.zennotor.vcc.android.view.presentation.BasePresentationView;
import com.zennotor.vcc.android.view.presentation.BasePresentationView_MembersInjector;
import com.zennotor.vcc.android.view.presentation.DemoPresentationView;
import com.zennotor.vcc.android.view.presentation.DemoPresentationView2;
import com.zennotor.vcc.android.view.presentation.DemoPresentationView2_MembersInjector;
import com.zennotor.vcc.android.view.presentation.DemoPresentationView_MembersInjector;
import com.zennotor.vcc.android.view.summary.DemoNewQuestionsLayout;
import com.zennotor.vcc.android.view.summary.DemoResourcesView;
import com.zennotor.vcc.android.view.summary.DemoResourcesView_MembersInjector;
import com.zennotor.vcc.android.view.summary.DemoSummaryHeaderView;
import com.zennotor.vcc.android.view.summary.DemoSummaryHeaderView_MembersInjector;
import com.zennotor.vcc.android.view.summary.DemoSurveyView;
import com.zennotor.vcc.android.view.summary.DemoSurveyView_MembersInjector;
import com.zennotor.vcc.android.view.transfer.DemoTransferView;
import com.zennotor.vcc.android.view.video.DemoVideoView;
import com.zennotor.vcc.android.view.video.DemoVideoView2;
import com.zennotor.vcc.android.view.video.DemoVideoView2_MembersInjector;
import com.zennotor.vcc.android.view.video.DemoVideoView_MembersInjector;
import com.zennotor.vcc.android.widget.DemoChatFileView;
import com.zennotor.vcc.android.widget.DemoChatFileView_MembersInjector;
import com.zennotor.vcc.android.widget.DemoChatLinkPreviewView;
import com.zennotor.vcc.android.widget.DemoChatLinkPreviewView_MembersInjector;
import com.zennotor.vcc.android.widget.DemoChatPreviewFileView;
import com.zennotor.vcc.android.widget.DemoChatPreviewFileView_MembersInjector;
import com.zennotor.vcc.android.widget.DemoExtraActionsDialog;
import com.zennotor.vcc.android.widget.DemoExtraActionsDialog_MembersInjector;
import com.zennotor.vcc.android.widget.DemoHintBarView;
import com.zennotor.vcc.android.widget.DemoHintBarView_MembersInjector;
import com.zennotor.vcc.android.widget.DemoImageRichContentView;
import com.zennotor.vcc.android.widget.DemoImageRichContentView_MembersInjector;
import com.zennotor.vcc.android.widget.DemoRmBarView;
import com.zennotor.vcc.android.widget.DemoRmBarView_MembersInjector;
import com.zennotor.vcc.android.widget.chat.input.typing.TypingTextWatcher;
import com.zennotor.vcc.shared.configuration.IClientSystemInfoProvider;
import com.zennotor.vcc.shared.configuration.IStyleProvider;
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider;
import com.zennotor.vcc.shared.events.IInteractionEventAggregator;
import com.zennotor.vcc.shared.interaction.clientWindowState.ClientWindowStateController;
import com.zennotor.vcc.shared.logging.ILoggingManager;
import com.zennotor.vcc.shared.media.screen.IScreenImageRenderer;
import com.zennotor.vcc.shared.statistics.IVccStatisticsAggregator;

import strings.StringTable;

/**
 * Holds two kinds of provider fields. The first kind are DoubleCheck-wrapped factories, whose
 * first result is kept for the component's lifetime. The second kind are the small adapter classes
 * declared at the bottom, which turn one CoreComponent accessor into a Provider so that UiModule
 * factories can depend on CoreComponent values. The adapters cache nothing: each get() asks
 * CoreComponent again. The inject helpers mostly skip the adapters and call coreComponent
 * directly. They use provider fields for the UiModule-built objects, for DialogsManager and for
 * the launcher's lazily handed-out dependencies.
 */
public final class DaggerLibuiComponent implements LibuiComponent {
  /**
   * Cached SensorManager, built by UiModule from the context adapter. Every activity injected
   * through VccBaseActivity_MembersInjector.injectSensorManager gets this same object. For
   * example, injecting three activities in a row runs the UiModule factory on the first get(); the
   * second and third get() return the stored instance.
   */
  public Provider<SensorManager> provideSensorManagerProvider;

  /**
   * Cached popup renderer shared by the interaction activities, several dialogs and several views.
   * Its factory received the text-resources, window-state and exit-navigator adapters plus
   * dialogsManagerProvider. Because that provider is itself cached, any DialogsManager the popup
   * component obtains is the same instance that the dialogs and activities below receive.
   */
  public Provider<PopupRenderingComponent> providePopupRenderingComponentProvider;

  /**
   * Cached photo helper built from the context adapter. Only the LiveBankMainActivity and
   * DemoMainActivity helpers read it, so at most one PhotoTaker exists per component however many
   * main activities are injected.
   */
  public Provider<PhotoTaker> providePhotoTakerProvider;

  /**
   * Cached PDF helper that UiModule builds without other inputs. It is shared by the two
   * main-activity helpers, NewDemoFilesDialog and DemoResourcesView, so state kept inside it is
   * visible to all four.
   */
  public Provider<PdfHelper> providePdfHelperProvider;

  /**
   * Cached proximity wakelock helper built from the context adapter. It goes only to
   * LiveBankMainActivity and DemoMainActivity.
   */
  public Provider<ProximityWakelockHelper> provideProximityWakelockHelperProvider;

  /**
   * Plain factory: unlike the fields above, it is not wrapped in DoubleCheck.provider, so each
   * get() builds a new handler from the context, cleanup, statistics and event-aggregator
   * adapters. injectBaseLauncherActivity wraps it in DoubleCheck.lazy, which caches only within
   * that one Lazy. Two launcher activities injected one after the other therefore hold two
   * distinct handlers.
   */
  public LivebankUncaughtExceptionHandler_Factory livebankUncaughtExceptionHandlerProvider;

  /**
   * Cached screen image renderer with no inputs besides the module. It is passed to
   * BasePresentationView, DemoPresentationView and DemoPresentationView2, so all presentation
   * views built through this component draw with one renderer object.
   */
  public Provider<IScreenImageRenderer> provideScreenImageRendererProvider;

  /**
   * Cached typing watcher built from the chat-component and inactivity-monitor adapters. Only
   * DemoChatView2 receives it, and it is the same watcher object for every DemoChatView2 injected
   * here.
   */
  public Provider<TypingTextWatcher> provideTypingTextWatcherProvider;

  /**
   * Cached parametrization content built from the text-resources adapter. It reaches only
   * DemoNewPopupRenderingComponent, through injectParametrization.
   */
  public Provider<OLPTermsAndConditionsParametrizationContent>
      provideOnlineLegitimationProcessTermsAndConditionsParametrizationContentProvider;

  /**
   * Cached dialog theme built from the style adapter. DemoBaseDialog receives it as its default
   * theme, so every such dialog starts from the same theme object.
   */
  public Provider<DialogTheme> provideDialogThemeProvider;

  /**
   * Cached mapper used only as an input to the presenter factory; no inject helper reads it
   * directly.
   */
  public Provider<LocalModelToLocalViewStateMapper>
      provideLocalModelToLocalViewStateMapperProvider;

  /**
   * Cached reverse mapper; like the one above, it is consumed only when the presenter factory
   * first runs.
   */
  public Provider<LocalViewStateToLocalModelMapper>
      provideLocalViewStateToLocalModelMapperProvider;

  /**
   * Cached presenter assembled from the OLP interactor adapter and the two mappers. Every
   * DemoOLPView injected through this component gets the same presenter object, so state it holds
   * carries over between views.
   */
  public Provider<OLPPresenter> provideOnlineLegitimationProcessPresenterProvider;

  /**
   * DialogsManager from its own factory, which takes no module or inputs. The DoubleCheck wrapper
   * makes it one instance shared by the popup component, DemoBaseDialog and the interaction
   * activities.
   */
  public Provider<DialogsManager> dialogsManagerProvider;

  /**
   * Set once in initialize and not reassigned anywhere in the shown code. Nearly every inject
   * helper calls accessors on it directly, so its lifetime must cover every injection made through
   * this component.
   */
  public CoreComponent coreComponent;

  /**
   * Context adapter passed to the sensor, photo, proximity and exception-handler factories. It
   * calls coreComponent.context() each time one of them asks for a Context and throws if that
   * returns null.
   */
  public com_zennotor_util_di_component_CoreComponent_context contextProvider;

  /**
   * Text-resources adapter. It is used only by the popup and parametrization factories; the inject
   * helpers read textResourcesProvider() from CoreComponent directly.
   */
  public com_zennotor_util_di_component_CoreComponent_textResourcesProvider textResourcesProvider;

  /**
   * Window-state adapter used only by the popup factory.
   */
  public com_zennotor_util_di_component_CoreComponent_clientWindowStateController
      clientWindowStateControllerProvider;

  /**
   * Adapter for the exit-actions navigator that CoreComponent exposes as userActionsNavigator().
   * Only the popup factory uses it.
   */
  public com_zennotor_util_di_component_CoreComponent_userActionsNavigator
      userActionsNavigatorProvider;

  /**
   * Handed to BaseLauncherActivity through DoubleCheck.lazy, so CoreComponent is not asked for
   * this value until the activity first reads it.
   */
  public com_zennotor_util_di_component_CoreComponent_clientSystemInfoProvider
      clientSystemInfoProvider;

  /**
   * Also given to BaseLauncherActivity lazily, together with the system-info adapter above.
   */
  public com_zennotor_util_di_component_CoreComponent_loggingManager loggingManagerProvider;

  /**
   * Cleanup-manager adapter used only by the exception-handler factory. The inject helpers that
   * set a cleanup manager call coreComponent.cleanupManager() directly.
   */
  public com_zennotor_util_di_component_CoreComponent_cleanupManager cleanupManagerProvider;

  /**
   * Statistics adapter, one of the exception handler's four inputs.
   */
  public com_zennotor_util_di_component_CoreComponent_vccStatisticsAggregator
      vccStatisticsAggregatorProvider;

  /**
   * Event-aggregator adapter, another exception-handler input.
   */
  public com_zennotor_util_di_component_CoreComponent_interactionEventAggregator
      interactionEventAggregatorProvider;

  /**
   * Chat-component adapter that feeds the typing-watcher factory.
   */
  public com_zennotor_util_di_component_CoreComponent_chatComponent chatComponentProvider;

  /**
   * Inactivity-monitor adapter, the typing watcher's second input.
   */
  public com_zennotor_util_di_component_CoreComponent_inactivityMonitor inactivityMonitorProvider;

  /**
   * Style adapter used only to build the dialog theme.
   */
  public com_zennotor_util_di_component_CoreComponent_styleProvider styleProvider;

  /**
   * Interactor adapter used only by the presenter factory.
   */
  public com_zennotor_util_di_component_CoreComponent_olpInteractor olpInteractorProvider;

  /**
   * Private, so a component exists only after Builder.build() has checked that both inputs are
   * set. Initialization copies what it needs out of the builder, so changing that builder
   * afterwards does not affect this component.
   */
  private DaggerLibuiComponent(Builder builder) {
    // All wiring happens here, before any inject call can run, so the inject helpers can rely on
    // every provider field being non-null.
    initialize(builder);

  }

  /**
   * Returns a new, empty Builder on each call. Components built from separate builders keep
   * separate caches: building twice yields two components, each with its own SensorManager and
   * DialogsManager once first requested.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns every field in one pass. The order matters because factories receive provider objects
   * as arguments at create time. Each adapter or provider is assigned before the statement that
   * passes it on; otherwise the factory would capture the field's current value, null, instead of
   * the provider. The same builder.uiModule goes to every module factory, so all UiModule-built
   * objects come from one module instance.
   */
  private void initialize(final Builder builder) {
    // Kept as a field because the inject helpers call CoreComponent accessors on it directly
    // rather than through the adapters.
    this.coreComponent = builder.coreComponent;
    // Created first because the sensor, photo, proximity and exception-handler factories all take
    // it. The adapter defers coreComponent.context() until one of those factories actually asks
    // for a Context.
    this.contextProvider =
        new com_zennotor_util_di_component_CoreComponent_context(builder.coreComponent);
    // DoubleCheck.provider turns the module factory into a single instance for this component. The
    // first get() runs UiModule's sensor-manager method with the context, and later calls return
    // that stored result.
    this.provideSensorManagerProvider =
        DoubleCheck.provider(
            UiModule_ProvideSensorManagerFactory.create(builder.uiModule, contextProvider));
    // The text-resources, window-state and navigator adapters are created here because the popup
    // factory a few statements below takes all three.
    this.textResourcesProvider =
        new com_zennotor_util_di_component_CoreComponent_textResourcesProvider(
            builder.coreComponent);
    this.clientWindowStateControllerProvider =
        new com_zennotor_util_di_component_CoreComponent_clientWindowStateController(
            builder.coreComponent);
    this.userActionsNavigatorProvider =
        new com_zennotor_util_di_component_CoreComponent_userActionsNavigator(
            builder.coreComponent);
    // Created before the popup factory, which takes it as its last input. Both the popup component
    // and the inject helpers then draw from the same cached DialogsManager.
    this.dialogsManagerProvider = DoubleCheck.provider(DialogsManager_Factory.create());
    // The popup component's factory needs four providers, all of which are assigned above. It is
    // wrapped in DoubleCheck so the popup component is created only once, on the first get().
    this.providePopupRenderingComponentProvider =
        DoubleCheck.provider(
            UiModule_ProvidePopupRenderingComponentFactory.create(
                builder.uiModule,
                textResourcesProvider,
                clientWindowStateControllerProvider,
                userActionsNavigatorProvider,
                dialogsManagerProvider));
    // Photo helper and proximity helper reuse the context adapter created at the start; the PDF
    // helper needs only the module.
    this.providePhotoTakerProvider =
        DoubleCheck.provider(
            UiModule_ProvidePhotoTakerFactory.create(builder.uiModule, contextProvider));
    this.providePdfHelperProvider =
        DoubleCheck.provider(UiModule_ProvidePdfHelperFactory.create(builder.uiModule));
    this.provideProximityWakelockHelperProvider =
        DoubleCheck.provider(
            UiModule_ProvideProximityWakelockHelperFactory.create(
                builder.uiModule, contextProvider));
    // The system-info and logging adapters are not passed to any factory here; they exist for the
    // lazy injection into BaseLauncherActivity.
    this.clientSystemInfoProvider =
        new com_zennotor_util_di_component_CoreComponent_clientSystemInfoProvider(
            builder.coreComponent);
    this.loggingManagerProvider =
        new com_zennotor_util_di_component_CoreComponent_loggingManager(builder.coreComponent);
    // The cleanup, statistics and event-aggregator adapters are prepared here because the
    // exception-handler factory right after them takes them, together with the context adapter.
    this.cleanupManagerProvider =
        new com_zennotor_util_di_component_CoreComponent_cleanupManager(builder.coreComponent);
    this.vccStatisticsAggregatorProvider =
        new com_zennotor_util_di_component_CoreComponent_vccStatisticsAggregator(
            builder.coreComponent);
    this.interactionEventAggregatorProvider =
        new com_zennotor_util_di_component_CoreComponent_interactionEventAggregator(
            builder.coreComponent);
    // Stored as the bare factory, not wrapped in DoubleCheck.provider, so each get() yields a new
    // handler rather than a shared one.
    this.livebankUncaughtExceptionHandlerProvider =
        LivebankUncaughtExceptionHandler_Factory.create(
            contextProvider,
            cleanupManagerProvider,
            vccStatisticsAggregatorProvider,
            interactionEventAggregatorProvider);
    // Renderer for presentation views; it has no dependencies besides the module.
    this.provideScreenImageRendererProvider =
        DoubleCheck.provider(UiModule_ProvideScreenImageRendererFactory.create(builder.uiModule));
    // The chat and inactivity adapters are built just before the typing-watcher factory because
    // that factory takes both.
    this.chatComponentProvider =
        new com_zennotor_util_di_component_CoreComponent_chatComponent(builder.coreComponent);
    this.inactivityMonitorProvider =
        new com_zennotor_util_di_component_CoreComponent_inactivityMonitor(builder.coreComponent);
    this.provideTypingTextWatcherProvider =
        DoubleCheck.provider(
            UiModule_ProvideTypingTextWatcherFactory.create(
                builder.uiModule, chatComponentProvider, inactivityMonitorProvider));
    // Built from the text-resources adapter created near the top, so it can be placed anywhere
    // after that assignment.
    this.provideOnlineLegitimationProcessTermsAndConditionsParametrizationContentProvider =
        DoubleCheck.provider(
            UiModule_ProvideOnlineLegitimationProcessTermsAndConditionsParametrizationContentFactory
                .create(builder.uiModule, textResourcesProvider));
    // The style adapter must exist before the dialog-theme factory on the next statement, which
    // takes it.
    this.styleProvider =
        new com_zennotor_util_di_component_CoreComponent_styleProvider(builder.coreComponent);
    this.provideDialogThemeProvider =
        DoubleCheck.provider(
            UiModule_ProvideDialogThemeFactory.create(builder.uiModule, styleProvider));
    // The interactor adapter and both mappers are assigned first, because the presenter factory at
    // the end consumes all three; the presenter is therefore the last field wired.
    this.olpInteractorProvider =
        new com_zennotor_util_di_component_CoreComponent_olpInteractor(builder.coreComponent);
    this.provideLocalModelToLocalViewStateMapperProvider =
        DoubleCheck.provider(
            UiModule_ProvideLocalModelToLocalViewStateMapperFactory.create(builder.uiModule));
    this.provideLocalViewStateToLocalModelMapperProvider =
        DoubleCheck.provider(
            UiModule_ProvideLocalViewStateToLocalModelMapperFactory.create(builder.uiModule));
    this.provideOnlineLegitimationProcessPresenterProvider =
        DoubleCheck.provider(
            UiModule_ProvideOnlineLegitimationProcessPresenterFactory.create(
                builder.uiModule,
                olpInteractorProvider,
                provideLocalModelToLocalViewStateMapperProvider,
                provideLocalViewStateToLocalModelMapperProvider));
  }

  /**
   * Each inject overload forwards to a private helper for the same type, and the returned instance
   * is discarded. Java picks the overload from the argument's static type at compile time. A
   * LiveBankMainActivity passed in a variable typed BaseInteractionVccActivity therefore receives
   * only the fields set by injectBaseInteractionVccActivity, not the main-activity ones.
   */
  @Override
  public void inject(BaseInteractionVccActivity baseInteractionVccActivity) {
    injectBaseInteractionVccActivity(baseInteractionVccActivity);
  }

  /**
   * Sets only the VccBaseActivity fields. A subclass instance routed here by its static type
   * misses its own extra fields.
   */
  @Override
  public void inject(VccBaseActivity vccBaseActivity) {
    injectVccBaseActivity(vccBaseActivity);
  }

  /**
   * Runs the three-layer sequence: base activity, interaction activity, then main-activity fields.
   */
  @Override
  public void inject(LiveBankMainActivity liveBankMainActivity) {
    injectLiveBankMainActivity(liveBankMainActivity);
  }

  /**
   * ErrorActivity gets exactly the VccBaseActivity field set and nothing of its own.
   */
  @Override
  public void inject(ErrorActivity errorActivity) {
    injectErrorActivity(errorActivity);
  }

  @Override
  public void inject(LogFilesDialog logFilesDialog) {
    injectLogFilesDialog(logFilesDialog);
  }

  /**
   * The plain service gets only the VccService fields; DemoVccService has its own overload that
   * adds three more.
   */
  @Override
  public void inject(VccService vccService) {
    injectVccService(vccService);
  }

  @Override
  public void inject(VccInitializationService vccInitializationService) {
    injectVccInitializationService(vccInitializationService);
  }

  @Override
  public void inject(VccInitializingActivity vccInitializingActivity) {
    injectVccInitializingActivity(vccInitializingActivity);
  }

  @Override
  public void inject(DemoTechnicalVerificationView demoTechnicalVerificationView) {
    injectDemoTechnicalVerificationView(demoTechnicalVerificationView);
  }

  @Override
  public void inject(DemoInitializationErrorView demoInitializationErrorView) {
    injectDemoInitializationErrorView(demoInitializationErrorView);
  }

  @Override
  public void inject(SurveyView surveyView) {
    injectSurveyView(surveyView);
  }

  @Override
  public void inject(DemoSessionInitializationView demoSessionInitializationView) {
    injectDemoSessionInitializationView(demoSessionInitializationView);
  }

  @Override
  public void inject(ScreenDebugView screenDebugView) {
    injectScreenDebugView(screenDebugView);
  }

  @Override
  public void inject(LiveBankTransferActivity liveBankTransferActivity) {
    injectLiveBankTransferActivity(liveBankTransferActivity);
  }

  @Override
  public void inject(LiveBankSummaryActivity liveBankSummaryActivity) {
    injectLiveBankSummaryActivity(liveBankSummaryActivity);
  }

  @Override
  public void inject(BaseSurveyView baseSurveyView) {
    injectBaseSurveyView(baseSurveyView);
  }

  @Override
  public void inject(DebugLogGestureListener debugLogGestureListener) {
    injectDebugLogGestureListener(debugLogGestureListener);
  }

  @Override
  public void inject(SendIconWatcher sendIconWatcher) {
    injectSendIconWatcher(sendIconWatcher);
  }

  /**
   * The launcher's dependencies are mostly lazy, so injecting it touches CoreComponent only for
   * the app launch flow and flavor checker.
   */
  @Override
  public void inject(BaseLauncherActivity baseLauncherActivity) {
    injectBaseLauncherActivity(baseLauncherActivity);
  }

  @Override
  public void inject(VideoSurfaceController videoSurfaceController) {
    injectVideoSurfaceController(videoSurfaceController);
  }

  @Override
  public void inject(ImagePreviewDialogFragment imagePreviewDialogFragment) {
    injectImagePreviewDialogFragment(imagePreviewDialogFragment);
  }

  @Override
  public void inject(VideoConsultantSurfacesView videoConsultantSurfacesView) {
    injectVideoConsultantSurfacesView(videoConsultantSurfacesView);
  }

  @Override
  public void inject(VideoClientSurfacesView videoClientSurfacesView) {
    injectVideoClientSurfacesView(videoClientSurfacesView);
  }

  @Override
  public void inject(BasePresentationView basePresentationView) {
    injectBasePresentationView(basePresentationView);
  }

  @Override
  public void inject(WebRtcOLPCameraView webRtcOLPCameraView) {
    injectWebRtcOLPCameraView(webRtcOLPCameraView);
  }

  /**
   * DemoMainActivity receives the same complete set as LiveBankMainActivity, drawn through the
   * same injectors.
   */
  @Override
  public void inject(DemoMainActivity demoMainActivity) {
    injectDemoMainActivity(demoMainActivity);
  }

  /**
   * The summary activity gets the base fields, a cleanup manager and two fields of its own, but
   * none of the interaction-activity fields.
   */
  @Override
  public void inject(DemoNewSummaryActivity demoNewSummaryActivity) {
    injectDemoNewSummaryActivity(demoNewSummaryActivity);
  }

  @Override
  public void inject(DemoRmBarView demoRmBarView) {
    injectDemoRmBarView(demoRmBarView);
  }

  @Override
  public void inject(DemoChatView demoChatView) {
    injectDemoChatView(demoChatView);
  }

  @Override
  public void inject(DemoChatView2 demoChatView2) {
    injectDemoChatView2(demoChatView2);
  }

  @Override
  public void inject(DemoAudioView demoAudioView) {

  }

  @Override
  public void inject(DemoAudioView2 demoAudioView2) {
    injectDemoAudioView2(demoAudioView2);
  }

  @Override
  public void inject(DemoVideoView demoVideoView) {
    injectDemoVideoView(demoVideoView);
  }

  @Override
  public void inject(DemoVideoView2 demoVideoView2) {
    injectDemoVideoView2(demoVideoView2);
  }

  @Override
  public void inject(DemoPresentationView demoPresentationView) {
    injectDemoPresentationView(demoPresentationView);
  }

  @Override
  public void inject(DemoPresentationView2 demoPresentationView2) {
    injectDemoPresentationView2(demoPresentationView2);
  }

  @Override
  public void inject(DemoHoldView demoHoldView) {
    injectDemoHoldView(demoHoldView);
  }

  @Override
  public void inject(DemoInteractionInitializationView demoInteractionInitializationView) {
    injectDemoInteractionInitializationView(demoInteractionInitializationView);
  }

  @Override
  public void inject(DemoChatFileView demoChatFileView) {
    injectDemoChatFileView(demoChatFileView);
  }

  @Override
  public void inject(DemoChatLinkPreviewView demoChatLinkPreviewView) {
    injectDemoChatLinkPreviewView(demoChatLinkPreviewView);
  }

  @Override
  public void inject(DemoImageRichContentView demoImageRichContentView) {
    injectDemoImageRichContentView(demoImageRichContentView);
  }

  @Override
  public void inject(DemoChatPreviewFileView demoChatPreviewFileView) {
    injectDemoChatPreviewFileView(demoChatPreviewFileView);
  }

  @Override
  public void inject(DemoNewPopupRenderingComponent demoNewPopupRenderingComponent) {
    injectDemoNewPopupRenderingComponent(demoNewPopupRenderingComponent);
  }

  @Override
  public void inject(DemoVccService demoVccService) {
    injectDemoVccService(demoVccService);
  }

  @Override
  public void inject(NewDemoFilesDialog newDemoFilesDialog) {
    injectNewDemoFilesDialog(newDemoFilesDialog);
  }

  @Override
  public void inject(ChatSurveyQuestionView chatSurveyQuestionView) {
    injectChatSurveyQuestionView(chatSurveyQuestionView);
  }

  @Override
  public void inject(DemoBaseDialog demoBaseDialog) {
    injectDemoBaseDialog(demoBaseDialog);
  }

  @Override
  public void inject(DemoExtraActionsDialog demoExtraActionsDialog) {
    injectDemoExtraActionsDialog(demoExtraActionsDialog);
  }

  @Override
  public void inject(DemoSummaryHeaderView demoSummaryHeaderView) {
    injectDemoSummaryHeaderView(demoSummaryHeaderView);
  }

  @Override
  public void inject(DemoSurveyView demoSurveyView) {
    injectDemoSurveyView(demoSurveyView);
  }

  @Override
  public void inject(DemoNewQuestionsLayout demoNewQuestionsLayout) {
    injectDemoNewQuestionsLayout(demoNewQuestionsLayout);
  }

  @Override
  public void inject(DemoResourcesView demoResourcesView) {
    injectDemoResourcesView(demoResourcesView);
  }

  @Override
  public void inject(DemoOLPView demoOLPView) {
    injectDemoOLPView(demoOLPView);
  }

  @Override
  public void inject(DemoOLPCameraView demoOLPCameraView) {
    injectDemoOLPCameraView(demoOLPCameraView);
  }

  @Override
  public void inject(DemoOLPTakenPhotoView demoOLPTakenPhotoView) {
    injectDemoOLPTakenPhotoView(demoOLPTakenPhotoView);
  }

  @Override
  public void inject(DemoOLPCameraOverlayView demoOLPCameraOverlayView) {
    injectDemoOLPCameraOverlayView(demoOLPCameraOverlayView);
  }

  @Override
  public void inject(DemoHintBarView demoHintBarView) {
    injectDemoHintBarView(demoHintBarView);
  }

  @Override
  public void inject(DemoOLPCameraSurfacesView demoOLPCameraSurfacesView) {
    injectDemoOLPCameraSurfacesView(demoOLPCameraSurfacesView);
  }

  @Override
  public void inject(DemoOLPDocumentVerificationView demoOLPDocumentVerificationView) {
    injectDemoOLPDocumentVerificationView(demoOLPDocumentVerificationView);
  }

  /**
   * Reuses the initialization view's injectors, so a transfer view receives exactly the fields
   * that DemoInteractionInitializationView gets.
   */
  @Override
  public void inject(DemoTransferView demoTransferView) {
    injectDemoTransferView(demoTransferView);
  }

  /**
   * Sets the VccBaseActivity fields first, then the BaseInteractionVccActivity ones. Every
   * CoreComponent value goes through Preconditions.checkNotNull with the same StringTable message,
   * so the first null accessor throws a NullPointerException mid-way. For example, if
   * interactionComponent() returned null, all VccBaseActivity fields would already be set and none
   * of the BaseInteractionVccActivity ones would be.
   */
  private BaseInteractionVccActivity injectBaseInteractionVccActivity(
      BaseInteractionVccActivity instance) {
    // Accessors are called at injection time, so the activity receives whatever CoreComponent
    // returns now, not a value fixed when this component was built.
    VccBaseActivity_MembersInjector.injectInteractionObject(
        instance,
        Preconditions.checkNotNull(
            coreComponent.interactionObject(), StringTable.get(24492)));
    VccBaseActivity_MembersInjector.injectInteractionEventAggregator(
        instance,
        Preconditions.checkNotNull(
            coreComponent.interactionEventAggregator(), StringTable.get(24492)));
    VccBaseActivity_MembersInjector.injectApplicationErrorEventStream(
        instance,
        Preconditions.checkNotNull(
            coreComponent.applicationErrorEvent(), StringTable.get(24492)));
    VccBaseActivity_MembersInjector.injectRemoteLoggerErrorActivityEventStream(
        instance,
        Preconditions.checkNotNull(
            coreComponent.remoteLoggerErrorActivityEventStream(),
            StringTable.get(24492)));
    VccBaseActivity_MembersInjector.injectVccStatisticsAggregator(
        instance,
        Preconditions.checkNotNull(
            coreComponent.vccStatisticsAggregator(), StringTable.get(24492)));
    VccBaseActivity_MembersInjector.injectApplicationConfigurationProvider(
        instance,
        Preconditions.checkNotNull(
            coreComponent.clientApplicationConfigurationProvider(),
            StringTable.get(24492)));
    VccBaseActivity_MembersInjector.injectTextResourcesProvider(
        instance,
        Preconditions.checkNotNull(
            coreComponent.textResourcesProvider(), StringTable.get(24492)));
    VccBaseActivity_MembersInjector.injectUserInactivityMonitor(
        instance,
        Preconditions.checkNotNull(coreComponent.inactivityMonitor(), StringTable.get(24492)));
    VccBaseActivity_MembersInjector.injectGlobalInactivityMonitor(
        instance,
        Preconditions.checkNotNull(
            coreComponent.userGlobalInactivityMonitor(), StringTable.get(24492)));
    VccBaseActivity_MembersInjector.injectStyleProvider(
        instance,
        Preconditions.checkNotNull(coreComponent.styleProvider(), StringTable.get(24492)));
    VccBaseActivity_MembersInjector.injectLifecycleAppStateComponent(
        instance,
        Preconditions.checkNotNull(
            coreComponent.lifecycleAppStateComponent(), StringTable.get(24492)));
    VccBaseActivity_MembersInjector.injectClientWindowStateController(
        instance,
        Preconditions.checkNotNull(
            coreComponent.clientWindowStateController(), StringTable.get(24492)));
    // The sensor manager is the one base field not taken from CoreComponent. It comes from the
    // cached provider and gets no null check here.
    VccBaseActivity_MembersInjector.injectSensorManager(
        instance, provideSensorManagerProvider.get());
    VccBaseActivity_MembersInjector.injectExternalAppCommunicationApi(
        instance,
        Preconditions.checkNotNull(
            coreComponent.externalAppCommunicationApi(), StringTable.get(24492)));
    VccBaseActivity_MembersInjector.injectNavigatorProvider(
        instance,
        Preconditions.checkNotNull(
            coreComponent.interactionNavigatorProvider(), StringTable.get(24492)));
    VccBaseActivity_MembersInjector.injectApplicationNavigatorSetter(
        instance,
        Preconditions.checkNotNull(
            coreComponent.applicationNavigatorSetter(), StringTable.get(24492)));
    // The exit-actions navigator field is filled from CoreComponent's userActionsNavigator()
    // accessor, the same source the navigator adapter wraps.
    VccBaseActivity_MembersInjector.injectExitActionsNavigator(
        instance,
        Preconditions.checkNotNull(
            coreComponent.userActionsNavigator(), StringTable.get(24492)));
    VccBaseActivity_MembersInjector.injectFlavorChecker(
        instance, Preconditions.checkNotNull(coreComponent.flavorChecker(), StringTable.get(24492)));
    VccBaseActivity_MembersInjector.injectVideoComponent(
        instance,
        Preconditions.checkNotNull(coreComponent.videoComponent(), StringTable.get(24492)));
    // From here on the fields belong to BaseInteractionVccActivity; a plain VccBaseActivity
    // injection stops before this point.
    BaseInteractionVccActivity_MembersInjector.injectInteractionComponent(
        instance,
        Preconditions.checkNotNull(coreComponent.interactionComponent(), StringTable.get(24492)));
    // clientApplicationConfigurationProvider() is called a second time here, separately from the
    // base-class call above, and the result goes into a second field of the activity.
    BaseInteractionVccActivity_MembersInjector.injectClientAppConfig(
        instance,
        Preconditions.checkNotNull(
            coreComponent.clientApplicationConfigurationProvider(), StringTable.get(24492)));
    BaseInteractionVccActivity_MembersInjector.injectInteractionConfig(
        instance,
        Preconditions.checkNotNull(
            coreComponent.interactionConfig(), StringTable.get(24492)));
    // Popup renderer and DialogsManager come from cached providers, so every interaction activity
    // shares them with the dialogs and views injected through this component.
    BaseInteractionVccActivity_MembersInjector.injectPopupRenderingComponent(
        instance, providePopupRenderingComponentProvider.get());
    BaseInteractionVccActivity_MembersInjector.injectDialogsManager(
        instance, dialogsManagerProvider.get());
    BaseInteractionVccActivity_MembersInjector.injectSessionProvider(
        instance,
        Preconditions.checkNotNull(
            coreComponent.sessionFlowProvider(), StringTable.get(24492)));
    BaseInteractionVccActivity_MembersInjector.injectChannelsReconnectEventsProvider(
        instance,
        Preconditions.checkNotNull(
            coreComponent.channelsReconnectEventsProvider(), StringTable.get(24492)));
    BaseInteractionVccActivity_MembersInjector.injectPermissionsComponent(
        instance,
        Preconditions.checkNotNull(coreComponent.permissionsComponent(), StringTable.get(24492)));
    BaseInteractionVccActivity_MembersInjector.injectMediaServicesController(
        instance,
        Preconditions.checkNotNull(
            coreComponent.vccMediaServicesController(), StringTable.get(24492)));
    BaseInteractionVccActivity_MembersInjector.injectMediaStateProvider(
        instance,
        Preconditions.checkNotNull(coreComponent.mediaStateProvider(), StringTable.get(24492)));
    BaseInteractionVccActivity_MembersInjector.injectFileDownloadManager(
        instance,
        Preconditions.checkNotNull(coreComponent.fileDownloadManager(), StringTable.get(24492)));
    // Hands back the argument itself, so callers could chain; the public overload ignores it.
    return instance;
  }

  /**
   * Runs the same base sequence as the first part of injectBaseInteractionVccActivity, with its
   * own StringTable index for the null-check message. It sets no interaction fields, popup
   * renderer or DialogsManager.
   */
  private VccBaseActivity injectVccBaseActivity(VccBaseActivity instance) {
    VccBaseActivity_MembersInjector.injectInteractionObject(
        instance, Preconditions.checkNotNull(coreComponent.interactionObject(), StringTable.get(24541)));
    VccBaseActivity_MembersInjector.injectInteractionEventAggregator(
        instance,
        Preconditions.checkNotNull(coreComponent.interactionEventAggregator(), StringTable.get(24541)));
    VccBaseActivity_MembersInjector.injectApplicationErrorEventStream(
        instance,
        Preconditions.checkNotNull(coreComponent.applicationErrorEvent(), StringTable.get(24541)));
    VccBaseActivity_MembersInjector.injectRemoteLoggerErrorActivityEventStream(
        instance,
        Preconditions.checkNotNull(
            coreComponent.remoteLoggerErrorActivityEventStream(), StringTable.get(24541)));
    VccBaseActivity_MembersInjector.injectVccStatisticsAggregator(
        instance,
        Preconditions.checkNotNull(coreComponent.vccStatisticsAggregator(), StringTable.get(24541)));
    VccBaseActivity_MembersInjector.injectApplicationConfigurationProvider(
        instance,
        Preconditions.checkNotNull(
            coreComponent.clientApplicationConfigurationProvider(), StringTable.get(24541)));
    VccBaseActivity_MembersInjector.injectTextResourcesProvider(
        instance,
        Preconditions.checkNotNull(coreComponent.textResourcesProvider(), StringTable.get(24541)));
    VccBaseActivity_MembersInjector.injectUserInactivityMonitor(
        instance,
        Preconditions.checkNotNull(coreComponent.inactivityMonitor(), StringTable.get(24541)));
    VccBaseActivity_MembersInjector.injectGlobalInactivityMonitor(
        instance,
        Preconditions.checkNotNull(
            coreComponent.userGlobalInactivityMonitor(), StringTable.get(24541)));
    VccBaseActivity_MembersInjector.injectStyleProvider(
        instance, Preconditions.checkNotNull(coreComponent.styleProvider(), StringTable.get(24541)));
    VccBaseActivity_MembersInjector.injectLifecycleAppStateComponent(
        instance,
        Preconditions.checkNotNull(
            coreComponent.lifecycleAppStateComponent(), StringTable.get(24541)));
    VccBaseActivity_MembersInjector.injectClientWindowStateController(
        instance,
        Preconditions.checkNotNull(
            coreComponent.clientWindowStateController(), StringTable.get(24541)));
    // The only base field whose value is shared through a DoubleCheck cache rather than fetched
    // from CoreComponent.
    VccBaseActivity_MembersInjector.injectSensorManager(instance, provideSensorManagerProvider.get());
    VccBaseActivity_MembersInjector.injectExternalAppCommunicationApi(
        instance,
        Preconditions.checkNotNull(
            coreComponent.externalAppCommunicationApi(), StringTable.get(24541)));
    VccBaseActivity_MembersInjector.injectNavigatorProvider(
        instance,
        Preconditions.checkNotNull(
            coreComponent.interactionNavigatorProvider(), StringTable.get(24541)));
    VccBaseActivity_MembersInjector.injectApplicationNavigatorSetter(
        instance,
        Preconditions.checkNotNull(
            coreComponent.applicationNavigatorSetter(), StringTable.get(24541)));
    VccBaseActivity_MembersInjector.injectExitActionsNavigator(
        instance,
        Preconditions.checkNotNull(coreComponent.userActionsNavigator(), StringTable.get(24541)));
    VccBaseActivity_MembersInjector.injectFlavorChecker(
        instance, Preconditions.checkNotNull(coreComponent.flavorChecker(), StringTable.get(24541)));
    VccBaseActivity_MembersInjector.injectVideoComponent(
        instance, Preconditions.checkNotNull(coreComponent.videoComponent(), StringTable.get(24541)));
    return instance;
  }

  /**
   * Three layers in order: VccBaseActivity fields, BaseInteractionVccActivity fields, then
   * LiveBankMainActivity's own. A null from any CoreComponent accessor stops the sequence there,
   * leaving the layers after it unset. All three layers use StringTable index 24533 for the
   * failure message.
   */
  private LiveBankMainActivity injectLiveBankMainActivity(LiveBankMainActivity instance) {
    VccBaseActivity_MembersInjector.injectInteractionObject(
        instance,
        Preconditions.checkNotNull(coreComponent.interactionObject(), StringTable.get(24533)));
    VccBaseActivity_MembersInjector.injectInteractionEventAggregator(
        instance,
        Preconditions.checkNotNull(coreComponent.interactionEventAggregator(), StringTable.get(24533)));
    VccBaseActivity_MembersInjector.injectApplicationErrorEventStream(
        instance,
        Preconditions.checkNotNull(coreComponent.applicationErrorEvent(), StringTable.get(24533)));
    VccBaseActivity_MembersInjector.injectRemoteLoggerErrorActivityEventStream(
        instance,
        Preconditions.checkNotNull(
            coreComponent.remoteLoggerErrorActivityEventStream(), StringTable.get(24533)));
    VccBaseActivity_MembersInjector.injectVccStatisticsAggregator(
        instance,
        Preconditions.checkNotNull(coreComponent.vccStatisticsAggregator(), StringTable.get(24533)));
    VccBaseActivity_MembersInjector.injectApplicationConfigurationProvider(
        instance,
        Preconditions.checkNotNull(
            coreComponent.clientApplicationConfigurationProvider(), StringTable.get(24533)));
    VccBaseActivity_MembersInjector.injectTextResourcesProvider(
        instance,
        Preconditions.checkNotNull(coreComponent.textResourcesProvider(), StringTable.get(24533)));
    VccBaseActivity_MembersInjector.injectUserInactivityMonitor(
        instance,
        Preconditions.checkNotNull(coreComponent.inactivityMonitor(), StringTable.get(24533)));
    VccBaseActivity_MembersInjector.injectGlobalInactivityMonitor(
        instance,
        Preconditions.checkNotNull(
            coreComponent.userGlobalInactivityMonitor(), StringTable.get(24533)));
    VccBaseActivity_MembersInjector.injectStyleProvider(
        instance, Preconditions.checkNotNull(coreComponent.styleProvider(), StringTable.get(24533)));
    VccBaseActivity_MembersInjector.injectLifecycleAppStateComponent(
        instance,
        Preconditions.checkNotNull(
            coreComponent.lifecycleAppStateComponent(), StringTable.get(24533)));
    VccBaseActivity_MembersInjector.injectClientWindowStateController(
        instance,
        Preconditions.checkNotNull(
            coreComponent.clientWindowStateController(), StringTable.get(24533)));
    VccBaseActivity_MembersInjector.injectSensorManager(instance, provideSensorManagerProvider.get());
    VccBaseActivity_MembersInjector.injectExternalAppCommunicationApi(
        instance,
        Preconditions.checkNotNull(
            coreComponent.externalAppCommunicationApi(), StringTable.get(24533)));
    VccBaseActivity_MembersInjector.injectNavigatorProvider(
        instance,
        Preconditions.checkNotNull(
            coreComponent.interactionNavigatorProvider(), StringTable.get(24533)));
    VccBaseActivity_MembersInjector.injectApplicationNavigatorSetter(
        instance,
        Preconditions.checkNotNull(
            coreComponent.applicationNavigatorSetter(), StringTable.get(24533)));
    VccBaseActivity_MembersInjector.injectExitActionsNavigator(
        instance,
        Preconditions.checkNotNull(coreComponent.userActionsNavigator(), StringTable.get(24533)));
    VccBaseActivity_MembersInjector.injectFlavorChecker(
        instance, Preconditions.checkNotNull(coreComponent.flavorChecker(), StringTable.get(24533)));
    VccBaseActivity_MembersInjector.injectVideoComponent(
        instance, Preconditions.checkNotNull(coreComponent.videoComponent(), StringTable.get(24533)));
    // Interaction-activity layer, identical in content to the one in
    // injectBaseInteractionVccActivity.
    BaseInteractionVccActivity_MembersInjector.injectInteractionComponent(
        instance,
        Preconditions.checkNotNull(coreComponent.interactionComponent(), StringTable.get(24533)));
    BaseInteractionVccActivity_MembersInjector.injectClientAppConfig(
        instance,
        Preconditions.checkNotNull(
            coreComponent.clientApplicationConfigurationProvider(), StringTable.get(24533)));
    BaseInteractionVccActivity_MembersInjector.injectInteractionConfig(
        instance,
        Preconditions.checkNotNull(coreComponent.interactionConfig(), StringTable.get(24533)));
    BaseInteractionVccActivity_MembersInjector.injectPopupRenderingComponent(
        instance, providePopupRenderingComponentProvider.get());
    BaseInteractionVccActivity_MembersInjector.injectDialogsManager(
        instance, dialogsManagerProvider.get());
    BaseInteractionVccActivity_MembersInjector.injectSessionProvider(
        instance,
        Preconditions.checkNotNull(coreComponent.sessionFlowProvider(), StringTable.get(24533)));
    BaseInteractionVccActivity_MembersInjector.injectChannelsReconnectEventsProvider(
        instance,
        Preconditions.checkNotNull(
            coreComponent.channelsReconnectEventsProvider(), StringTable.get(24533)));
    BaseInteractionVccActivity_MembersInjector.injectPermissionsComponent(
        instance,
        Preconditions.checkNotNull(coreComponent.permissionsComponent(), StringTable.get(24533)));
    BaseInteractionVccActivity_MembersInjector.injectMediaServicesController(
        instance,
        Preconditions.checkNotNull(
            coreComponent.vccMediaServicesController(), StringTable.get(24533)));
    BaseInteractionVccActivity_MembersInjector.injectMediaStateProvider(
        instance,
        Preconditions.checkNotNull(coreComponent.mediaStateProvider(), StringTable.get(24533)));
    BaseInteractionVccActivity_MembersInjector.injectFileDownloadManager(
        instance,
        Preconditions.checkNotNull(coreComponent.fileDownloadManager(), StringTable.get(24533)));
    // Main-activity layer. It mixes CoreComponent values (chat, files, audio, controllers,
    // managers, event streams) with three cached UiModule helpers: photo taker, PDF helper and
    // proximity helper.
    LiveBankMainActivity_MembersInjector.injectChatComponent(
        instance,
        Preconditions.checkNotNull(coreComponent.chatComponent(), StringTable.get(24533)));
    // FilesManager() is the accessor's name as declared on CoreComponent.
    LiveBankMainActivity_MembersInjector.injectFilesManager(
        instance, Preconditions.checkNotNull(coreComponent.FilesManager(), StringTable.get(24533)));
    LiveBankMainActivity_MembersInjector.injectCobrowsingFileUploadManager(
        instance,
        Preconditions.checkNotNull(
            coreComponent.vccCobrowsingFileUploadManager(), StringTable.get(24533)));
    LiveBankMainActivity_MembersInjector.injectCustomerfileManager(
        instance,
        Preconditions.checkNotNull(
            coreComponent.livebankCustomerFileManager(), StringTable.get(24533)));
    // Photo and PDF helpers come from DoubleCheck providers, so no null check is applied to them
    // here; their first use through this component triggers their creation.
    LiveBankMainActivity_MembersInjector.injectPhotoTaker(instance, providePhotoTakerProvider.get());
    LiveBankMainActivity_MembersInjector.injectPdfHelper(instance, providePdfHelperProvider.get());
    LiveBankMainActivity_MembersInjector.injectAudioComponent(
        instance,
        Preconditions.checkNotNull(coreComponent.audioComponent(), StringTable.get(24533)));
    LiveBankMainActivity_MembersInjector.injectPresentationController(
        instance,
        Preconditions.checkNotNull(coreComponent.presentationController(), StringTable.get(24533)));
    LiveBankMainActivity_MembersInjector.injectHoldController(
        instance, Preconditions.checkNotNull(coreComponent.holdController(), StringTable.get(24533)));
    LiveBankMainActivity_MembersInjector.injectUpgradeController(
        instance,
        Preconditions.checkNotNull(coreComponent.upgradeController(), StringTable.get(24533)));
    LiveBankMainActivity_MembersInjector.injectTransferController(
        instance,
        Preconditions.checkNotNull(coreComponent.transferController(), StringTable.get(24533)));
    LiveBankMainActivity_MembersInjector.injectOlpComponent(
        instance, Preconditions.checkNotNull(coreComponent.olpComponent(), StringTable.get(24533)));
    // The cleanup manager is fetched straight from CoreComponent on each injection, not through
    // cleanupManagerProvider, which serves only the exception handler.
    LiveBankMainActivity_MembersInjector.injectCleanupManager(
        instance, Preconditions.checkNotNull(coreComponent.cleanupManager(), StringTable.get(24533)));
    LiveBankMainActivity_MembersInjector.injectAuthorizationManager(
        instance,
        Preconditions.checkNotNull(coreComponent.authorizationManager(), StringTable.get(24533)));
    LiveBankMainActivity_MembersInjector.injectAuthenticationManager(
        instance,
        Preconditions.checkNotNull(coreComponent.authenticationManager(), StringTable.get(24533)));
    // Cached wakelock helper; a second main activity injected later gets the same helper object.
    LiveBankMainActivity_MembersInjector.injectProximityWakelockHelper(
        instance, provideProximityWakelockHelperProvider.get());
    LiveBankMainActivity_MembersInjector.injectUploadProvider(
        instance,
        Preconditions.checkNotNull(coreComponent.uploadListenerProvider(), StringTable.get(24533)));
    LiveBankMainActivity_MembersInjector.injectConnectivityProvider(
        instance,
        Preconditions.checkNotNull(coreComponent.connectivityProvider(), StringTable.get(24533)));
    // The remaining fields are event streams, each fetched and null-checked separately, so any one
    // of them missing fails the whole injection at that point.
    LiveBankMainActivity_MembersInjector.injectAudioOutputChangedEventStream(
        instance,
        Preconditions.checkNotNull(
            coreComponent.audioOutputChangedEventStream(), StringTable.get(24533)));
    LiveBankMainActivity_MembersInjector.injectParticipantInfoUpdatedEventStream(
        instance,
        Preconditions.checkNotNull(
            coreComponent.participantInfoUpdatedEventStream(), StringTable.get(24533)));
    LiveBankMainActivity_MembersInjector.injectPhoneStateEventStream(
        instance,
        Preconditions.checkNotNull(coreComponent.phoneStateEventStream(), StringTable.get(24533)));
    LiveBankMainActivity_MembersInjector.injectSessionInitializationFailedEventStream(
        instance,
        Preconditions.checkNotNull(
            coreComponent.sessionInitializationFailedEventStream(), StringTable.get(24533)));
    LiveBankMainActivity_MembersInjector.injectSessionExpiredEventStream(
        instance,
        Preconditions.checkNotNull(coreComponent.sessionExpiredEventStream(), StringTable.get(24533)));
    return instance;
  }

  /**
   * Same base-only sequence as injectVccBaseActivity, with a different StringTable index in the
   * failure message.
   */
  private ErrorActivity injectErrorActivity(ErrorActivity instance) {
    VccBaseActivity_MembersInjector.injectInteractionObject(
        instance, Preconditions.checkNotNull(coreComponent.interactionObject(), StringTable.get(24531)));
    VccBaseActivity_MembersInjector.injectInteractionEventAggregator(
        instance,
        Preconditions.checkNotNull(coreComponent.interactionEventAggregator(), StringTable.get(24531)));
    VccBaseActivity_MembersInjector.injectApplicationErrorEventStream(
        instance,
        Preconditions.checkNotNull(coreComponent.applicationErrorEvent(), StringTable.get(24531)));
    VccBaseActivity_MembersInjector.injectRemoteLoggerErrorActivityEventStream(
        instance,
        Preconditions.checkNotNull(
            coreComponent.remoteLoggerErrorActivityEventStream(), StringTable.get(24531)));
    VccBaseActivity_MembersInjector.injectVccStatisticsAggregator(
        instance,
        Preconditions.checkNotNull(coreComponent.vccStatisticsAggregator(), StringTable.get(24531)));
    VccBaseActivity_MembersInjector.injectApplicationConfigurationProvider(
        instance,
        Preconditions.checkNotNull(
            coreComponent.clientApplicationConfigurationProvider(), StringTable.get(24531)));
    VccBaseActivity_MembersInjector.injectTextResourcesProvider(
        instance,
        Preconditions.checkNotNull(coreComponent.textResourcesProvider(), StringTable.get(24531)));
    VccBaseActivity_MembersInjector.injectUserInactivityMonitor(
        instance,
        Preconditions.checkNotNull(coreComponent.inactivityMonitor(), StringTable.get(24531)));
    VccBaseActivity_MembersInjector.injectGlobalInactivityMonitor(
        instance,
        Preconditions.checkNotNull(
            coreComponent.userGlobalInactivityMonitor(), StringTable.get(24531)));
    VccBaseActivity_MembersInjector.injectStyleProvider(
        instance, Preconditions.checkNotNull(coreComponent.styleProvider(), StringTable.get(24531)));
    VccBaseActivity_MembersInjector.injectLifecycleAppStateComponent(
        instance,
        Preconditions.checkNotNull(
            coreComponent.lifecycleAppStateComponent(), StringTable.get(24531)));
    VccBaseActivity_MembersInjector.injectClientWindowStateController(
        instance,
        Preconditions.checkNotNull(
            coreComponent.clientWindowStateController(), StringTable.get(24531)));
    VccBaseActivity_MembersInjector.injectSensorManager(instance, provideSensorManagerProvider.get());
    VccBaseActivity_MembersInjector.injectExternalAppCommunicationApi(
        instance,
        Preconditions.checkNotNull(
            coreComponent.externalAppCommunicationApi(), StringTable.get(24531)));
    VccBaseActivity_MembersInjector.injectNavigatorProvider(
        instance,
        Preconditions.checkNotNull(
            coreComponent.interactionNavigatorProvider(), StringTable.get(24531)));
    VccBaseActivity_MembersInjector.injectApplicationNavigatorSetter(
        instance,
        Preconditions.checkNotNull(
            coreComponent.applicationNavigatorSetter(), StringTable.get(24531)));
    VccBaseActivity_MembersInjector.injectExitActionsNavigator(
        instance,
        Preconditions.checkNotNull(coreComponent.userActionsNavigator(), StringTable.get(24531)));
    VccBaseActivity_MembersInjector.injectFlavorChecker(
        instance, Preconditions.checkNotNull(coreComponent.flavorChecker(), StringTable.get(24531)));
    VccBaseActivity_MembersInjector.injectVideoComponent(
        instance, Preconditions.checkNotNull(coreComponent.videoComponent(), StringTable.get(24531)));
    return instance;
  }

  /**
   * Sets text resources and client application configuration only; both are read from
   * CoreComponent at the moment of injection.
   */
  private LogFilesDialog injectLogFilesDialog(LogFilesDialog instance) {
    LogFilesDialog_MembersInjector.injectTextResourcesProvider(
        instance,
        Preconditions.checkNotNull(coreComponent.textResourcesProvider(), StringTable.get(24536)));
    LogFilesDialog_MembersInjector.injectClientAppConfig(
        instance,
        Preconditions.checkNotNull(
            coreComponent.clientApplicationConfigurationProvider(), StringTable.get(24536)));
    return instance;
  }

  /**
   * Mixes lazy and eager values. System info, logging and the exception handler are wrapped in
   * DoubleCheck.lazy and resolved only when the activity first calls get(). The app launch flow
   * and flavor checker are fetched and null-checked immediately, so only these two can fail during
   * injection.
   */
  private BaseLauncherActivity injectBaseLauncherActivity(BaseLauncherActivity instance) {
    // DoubleCheck.lazy wraps the adapter, so coreComponent.clientSystemInfoProvider() runs, and
    // its null check fires, only on the first get() of the Lazy. That Lazy then keeps the result
    // for later calls.
    BaseLauncherActivity_MembersInjector.injectClientSystemInfoProvider(
        instance, DoubleCheck.lazy(clientSystemInfoProvider));
    BaseLauncherActivity_MembersInjector.injectLoggingManager(instance, DoubleCheck.lazy(loggingManagerProvider));
    BaseLauncherActivity_MembersInjector.injectAppLaunchFlow(
        instance, Preconditions.checkNotNull(coreComponent.appLaunchFlow(), StringTable.get(24493)));
    BaseLauncherActivity_MembersInjector.injectFlavorChecker(
        instance, Preconditions.checkNotNull(coreComponent.flavorChecker(), StringTable.get(24493)));
    // Each injection creates a new Lazy over the unscoped handler factory. One activity calling
    // get() twice sees one handler, but two activities see two different handlers.
    BaseLauncherActivity_MembersInjector.injectUncaughtExceptionHandler(instance, DoubleCheck.lazy(livebankUncaughtExceptionHandlerProvider));
    return instance;
  }

  /**
   * Sets only the presenter, taken from allQuestionsEndingSurveyPresenter(). DemoSurveyView uses
   * the same injector call before adding its own fields.
   */
  private BaseSurveyView injectBaseSurveyView(BaseSurveyView instance) {
    BaseSurveyView_MembersInjector.injectPresenter(
        instance,
        Preconditions.checkNotNull(
            coreComponent.allQuestionsEndingSurveyPresenter(), StringTable.get(24495)));
    return instance;
  }

  /**
   * One field: the client application configuration, fetched from CoreComponent.
   */
  private DebugLogGestureListener injectDebugLogGestureListener(
      DebugLogGestureListener instance) {
    DebugLogGestureListener_MembersInjector.injectApplicationConfigurationProvider(
        instance,
        Preconditions.checkNotNull(
            coreComponent.clientApplicationConfigurationProvider(), StringTable.get(24497)));
    return instance;
  }

  /**
   * The send-icon watcher receives chat component, reconnect events, connectivity and session
   * flow, all from CoreComponent. None of them come from the cached UiModule helpers.
   */
  private SendIconWatcher injectSendIconWatcher(SendIconWatcher instance) {
    SendIconWatcher_MembersInjector.injectChatComponent(
        instance, Preconditions.checkNotNull(coreComponent.chatComponent(), StringTable.get(24539)));
    SendIconWatcher_MembersInjector.injectChannelsReconnectEventsProvider(
        instance,
        Preconditions.checkNotNull(
            coreComponent.channelsReconnectEventsProvider(), StringTable.get(24539)));
    SendIconWatcher_MembersInjector.injectConnectivityProvider(
        instance,
        Preconditions.checkNotNull(coreComponent.connectivityProvider(), StringTable.get(24539)));
    SendIconWatcher_MembersInjector.injectSessionProvider(
        instance,
        Preconditions.checkNotNull(coreComponent.sessionFlowProvider(), StringTable.get(24539)));
    return instance;
  }

  /**
   * Sets files manager, style and preview cache from CoreComponent. The preview cache manager is
   * also given to several chat widgets below, so whether they share one cache depends on what
   * CoreComponent returns.
   */
  private ImagePreviewDialogFragment injectImagePreviewDialogFragment(
      ImagePreviewDialogFragment instance) {
    ImagePreviewDialogFragment_MembersInjector.injectFilesManager(
        instance, Preconditions.checkNotNull(coreComponent.FilesManager(), StringTable.get(24532)));
    ImagePreviewDialogFragment_MembersInjector.injectStyleProvider(
        instance, Preconditions.checkNotNull(coreComponent.styleProvider(), StringTable.get(24532)));
    ImagePreviewDialogFragment_MembersInjector.injectPreviewCacheManager(
        instance,
        Preconditions.checkNotNull(coreComponent.previewCacheManager(), StringTable.get(24532)));
    return instance;
  }

  /**
   * Only the video component is set.
   */
  private WebRtcOLPCameraView injectWebRtcOLPCameraView(WebRtcOLPCameraView instance) {
    WebRtcOLPCameraView_MembersInjector.injectVideoComponent(
        instance,
        Preconditions.checkNotNull(coreComponent.videoComponent(), StringTable.get(24548)));
    return instance;
  }

  /**
   * Presentation base fields. The screen renderer comes from the cached UiModule provider; the
   * rest come from CoreComponent. DemoPresentationView2 reuses this exact sequence before adding
   * its own fields.
   */
  private BasePresentationView injectBasePresentationView(BasePresentationView instance) {
    BasePresentationView_MembersInjector.injectPresenter(
        instance,
        Preconditions.checkNotNull(coreComponent.presentationPresenter(), StringTable.get(24494)));
    BasePresentationView_MembersInjector.injectScreenSharingPlayer(
        instance,
        Preconditions.checkNotNull(coreComponent.screenSharingPlayer(), StringTable.get(24494)));
    // Cached renderer, so every presentation view injected here draws with the same
    // IScreenImageRenderer.
    BasePresentationView_MembersInjector.injectScreenRenderer(
        instance, provideScreenImageRendererProvider.get());
    BasePresentationView_MembersInjector.injectMediaChannelsAggregator(
        instance,
        Preconditions.checkNotNull(coreComponent.mediaChannelsAggregator(), StringTable.get(24494)));
    BasePresentationView_MembersInjector.injectAnnotationPresenterProvider(
        instance,
        Preconditions.checkNotNull(coreComponent.annotationPresenterProvider(), StringTable.get(24494)));
    BasePresentationView_MembersInjector.injectApplicationConfigurationProvider(
        instance,
        Preconditions.checkNotNull(
            coreComponent.clientApplicationConfigurationProvider(), StringTable.get(24494)));
    BasePresentationView_MembersInjector.injectPresentationArrowTranslator(
        instance,
        Preconditions.checkNotNull(
            coreComponent.presentationArrowTranslator(), StringTable.get(24494)));
    return instance;
  }

  /**
   * Same three-layer sequence and field set as injectLiveBankMainActivity, here reporting null
   * failures with StringTable index 24509.
   */
  private DemoMainActivity injectDemoMainActivity(DemoMainActivity instance) {
    VccBaseActivity_MembersInjector.injectInteractionObject(
        instance,
        Preconditions.checkNotNull(coreComponent.interactionObject(), StringTable.get(24509)));
    VccBaseActivity_MembersInjector.injectInteractionEventAggregator(
        instance,
        Preconditions.checkNotNull(coreComponent.interactionEventAggregator(), StringTable.get(24509)));
    VccBaseActivity_MembersInjector.injectApplicationErrorEventStream(
        instance,
        Preconditions.checkNotNull(coreComponent.applicationErrorEvent(), StringTable.get(24509)));
    VccBaseActivity_MembersInjector.injectRemoteLoggerErrorActivityEventStream(
        instance,
        Preconditions.checkNotNull(
            coreComponent.remoteLoggerErrorActivityEventStream(), StringTable.get(24509)));
    VccBaseActivity_MembersInjector.injectVccStatisticsAggregator(
        instance,
        Preconditions.checkNotNull(coreComponent.vccStatisticsAggregator(), StringTable.get(24509)));
    VccBaseActivity_MembersInjector.injectApplicationConfigurationProvider(
        instance,
        Preconditions.checkNotNull(
            coreComponent.clientApplicationConfigurationProvider(), StringTable.get(24509)));
    VccBaseActivity_MembersInjector.injectTextResourcesProvider(
        instance, Preconditions.checkNotNull(coreComponent.textResourcesProvider(), StringTable.get(24509)));
    VccBaseActivity_MembersInjector.injectUserInactivityMonitor(
        instance, Preconditions.checkNotNull(coreComponent.inactivityMonitor(), StringTable.get(24509)));
    VccBaseActivity_MembersInjector.injectGlobalInactivityMonitor(
        instance,
        Preconditions.checkNotNull(
            coreComponent.userGlobalInactivityMonitor(), StringTable.get(24509)));
    VccBaseActivity_MembersInjector.injectStyleProvider(
        instance, Preconditions.checkNotNull(coreComponent.styleProvider(), StringTable.get(24509)));
    VccBaseActivity_MembersInjector.injectLifecycleAppStateComponent(
        instance,
        Preconditions.checkNotNull(
            coreComponent.lifecycleAppStateComponent(), StringTable.get(24509)));
    VccBaseActivity_MembersInjector.injectClientWindowStateController(
        instance,
        Preconditions.checkNotNull(
            coreComponent.clientWindowStateController(), StringTable.get(24509)));
    VccBaseActivity_MembersInjector.injectSensorManager(instance, provideSensorManagerProvider.get());
    VccBaseActivity_MembersInjector.injectExternalAppCommunicationApi(
        instance,
        Preconditions.checkNotNull(
            coreComponent.externalAppCommunicationApi(), StringTable.get(24509)));
    VccBaseActivity_MembersInjector.injectNavigatorProvider(
        instance,
        Preconditions.checkNotNull(
            coreComponent.interactionNavigatorProvider(), StringTable.get(24509)));
    VccBaseActivity_MembersInjector.injectApplicationNavigatorSetter(
        instance,
        Preconditions.checkNotNull(
            coreComponent.applicationNavigatorSetter(), StringTable.get(24509)));
    VccBaseActivity_MembersInjector.injectExitActionsNavigator(
        instance,
        Preconditions.checkNotNull(coreComponent.userActionsNavigator(), StringTable.get(24509)));
    VccBaseActivity_MembersInjector.injectFlavorChecker(
        instance, Preconditions.checkNotNull(coreComponent.flavorChecker(), StringTable.get(24509)));
    VccBaseActivity_MembersInjector.injectVideoComponent(
        instance, Preconditions.checkNotNull(coreComponent.videoComponent(), StringTable.get(24509)));
    // Interaction layer: configuration, popup renderer, DialogsManager, session, reconnect events,
    // permissions, media and downloads.
    BaseInteractionVccActivity_MembersInjector.injectInteractionComponent(
        instance,
        Preconditions.checkNotNull(coreComponent.interactionComponent(), StringTable.get(24509)));
    BaseInteractionVccActivity_MembersInjector.injectClientAppConfig(
        instance,
        Preconditions.checkNotNull(
            coreComponent.clientApplicationConfigurationProvider(), StringTable.get(24509)));
    BaseInteractionVccActivity_MembersInjector.injectInteractionConfig(
        instance, Preconditions.checkNotNull(coreComponent.interactionConfig(), StringTable.get(24509)));
    BaseInteractionVccActivity_MembersInjector.injectPopupRenderingComponent(
        instance, providePopupRenderingComponentProvider.get());
    BaseInteractionVccActivity_MembersInjector.injectDialogsManager(
        instance, dialogsManagerProvider.get());
    BaseInteractionVccActivity_MembersInjector.injectSessionProvider(
        instance, Preconditions.checkNotNull(coreComponent.sessionFlowProvider(), StringTable.get(24509)));
    BaseInteractionVccActivity_MembersInjector.injectChannelsReconnectEventsProvider(
        instance,
        Preconditions.checkNotNull(
            coreComponent.channelsReconnectEventsProvider(), StringTable.get(24509)));
    BaseInteractionVccActivity_MembersInjector.injectPermissionsComponent(
        instance,
        Preconditions.checkNotNull(coreComponent.permissionsComponent(), StringTable.get(24509)));
    BaseInteractionVccActivity_MembersInjector.injectMediaServicesController(
        instance,
        Preconditions.checkNotNull(
            coreComponent.vccMediaServicesController(), StringTable.get(24509)));
    BaseInteractionVccActivity_MembersInjector.injectMediaStateProvider(
        instance, Preconditions.checkNotNull(coreComponent.mediaStateProvider(), StringTable.get(24509)));
    BaseInteractionVccActivity_MembersInjector.injectFileDownloadManager(
        instance, Preconditions.checkNotNull(coreComponent.fileDownloadManager(), StringTable.get(24509)));
    // Main-activity layer. It reuses LiveBankMainActivity_MembersInjector, so DemoMainActivity
    // receives the same main-screen fields, including the cached photo, PDF and proximity helpers.
    LiveBankMainActivity_MembersInjector.injectChatComponent(
        instance,
        Preconditions.checkNotNull(coreComponent.chatComponent(), StringTable.get(24509)));
    LiveBankMainActivity_MembersInjector.injectFilesManager(
        instance, Preconditions.checkNotNull(coreComponent.FilesManager(), StringTable.get(24509)));
    LiveBankMainActivity_MembersInjector.injectCobrowsingFileUploadManager(
        instance,
        Preconditions.checkNotNull(
            coreComponent.vccCobrowsingFileUploadManager(), StringTable.get(24509)));
    LiveBankMainActivity_MembersInjector.injectCustomerfileManager(
        instance,
        Preconditions.checkNotNull(
            coreComponent.livebankCustomerFileManager(), StringTable.get(24509)));
    LiveBankMainActivity_MembersInjector.injectPhotoTaker(instance, providePhotoTakerProvider.get());
    LiveBankMainActivity_MembersInjector.injectPdfHelper(instance, providePdfHelperProvider.get());
    LiveBankMainActivity_MembersInjector.injectAudioComponent(
        instance,
        Preconditions.checkNotNull(coreComponent.audioComponent(), StringTable.get(24509)));
    LiveBankMainActivity_MembersInjector.injectPresentationController(
        instance,
        Preconditions.checkNotNull(coreComponent.presentationController(), StringTable.get(24509)));
    LiveBankMainActivity_MembersInjector.injectHoldController(
        instance, Preconditions.checkNotNull(coreComponent.holdController(), StringTable.get(24509)));
    LiveBankMainActivity_MembersInjector.injectUpgradeController(
        instance,
        Preconditions.checkNotNull(coreComponent.upgradeController(), StringTable.get(24509)));
    LiveBankMainActivity_MembersInjector.injectTransferController(
        instance,
        Preconditions.checkNotNull(coreComponent.transferController(), StringTable.get(24509)));
    LiveBankMainActivity_MembersInjector.injectOlpComponent(
        instance, Preconditions.checkNotNull(coreComponent.olpComponent(), StringTable.get(24509)));
    LiveBankMainActivity_MembersInjector.injectCleanupManager(
        instance, Preconditions.checkNotNull(coreComponent.cleanupManager(), StringTable.get(24509)));
    LiveBankMainActivity_MembersInjector.injectAuthorizationManager(
        instance,
        Preconditions.checkNotNull(coreComponent.authorizationManager(), StringTable.get(24509)));
    LiveBankMainActivity_MembersInjector.injectAuthenticationManager(
        instance,
        Preconditions.checkNotNull(coreComponent.authenticationManager(), StringTable.get(24509)));
    LiveBankMainActivity_MembersInjector.injectProximityWakelockHelper(
        instance, provideProximityWakelockHelperProvider.get());
    LiveBankMainActivity_MembersInjector.injectUploadProvider(
        instance,
        Preconditions.checkNotNull(coreComponent.uploadListenerProvider(), StringTable.get(24509)));
    LiveBankMainActivity_MembersInjector.injectConnectivityProvider(
        instance,
        Preconditions.checkNotNull(coreComponent.connectivityProvider(), StringTable.get(24509)));
    LiveBankMainActivity_MembersInjector.injectAudioOutputChangedEventStream(
        instance,
        Preconditions.checkNotNull(
            coreComponent.audioOutputChangedEventStream(), StringTable.get(24509)));
    LiveBankMainActivity_MembersInjector.injectParticipantInfoUpdatedEventStream(
        instance,
        Preconditions.checkNotNull(
            coreComponent.participantInfoUpdatedEventStream(), StringTable.get(24509)));
    LiveBankMainActivity_MembersInjector.injectPhoneStateEventStream(
        instance,
        Preconditions.checkNotNull(coreComponent.phoneStateEventStream(), StringTable.get(24509)));
    LiveBankMainActivity_MembersInjector.injectSessionInitializationFailedEventStream(
        instance,
        Preconditions.checkNotNull(
            coreComponent.sessionInitializationFailedEventStream(), StringTable.get(24509)));
    LiveBankMainActivity_MembersInjector.injectSessionExpiredEventStream(
        instance,
        Preconditions.checkNotNull(coreComponent.sessionExpiredEventStream(), StringTable.get(24509)));
    return instance;
  }

  /**
   * The base activity fields, then the cleanup manager through LiveBankSummaryActivity's injector,
   * then session flow and chat component through DemoNewSummaryActivity's own injector. No
   * interaction-activity layer is applied, so this screen gets no popup renderer or DialogsManager
   * from here.
   */
  private DemoNewSummaryActivity injectDemoNewSummaryActivity(DemoNewSummaryActivity instance) {
    VccBaseActivity_MembersInjector.injectInteractionObject(
        instance,
        Preconditions.checkNotNull(coreComponent.interactionObject(), StringTable.get(24512)));
    VccBaseActivity_MembersInjector.injectInteractionEventAggregator(
        instance,
        Preconditions.checkNotNull(coreComponent.interactionEventAggregator(), StringTable.get(24512)));
    VccBaseActivity_MembersInjector.injectApplicationErrorEventStream(
        instance,
        Preconditions.checkNotNull(coreComponent.applicationErrorEvent(), StringTable.get(24512)));
    VccBaseActivity_MembersInjector.injectRemoteLoggerErrorActivityEventStream(
        instance,
        Preconditions.checkNotNull(
            coreComponent.remoteLoggerErrorActivityEventStream(), StringTable.get(24512)));
    VccBaseActivity_MembersInjector.injectVccStatisticsAggregator(
        instance,
        Preconditions.checkNotNull(coreComponent.vccStatisticsAggregator(), StringTable.get(24512)));
    VccBaseActivity_MembersInjector.injectApplicationConfigurationProvider(
        instance,
        Preconditions.checkNotNull(
            coreComponent.clientApplicationConfigurationProvider(), StringTable.get(24512)));
    VccBaseActivity_MembersInjector.injectTextResourcesProvider(
        instance, Preconditions.checkNotNull(coreComponent.textResourcesProvider(), StringTable.get(24512)));
    VccBaseActivity_MembersInjector.injectUserInactivityMonitor(
        instance, Preconditions.checkNotNull(coreComponent.inactivityMonitor(), StringTable.get(24512)));
    VccBaseActivity_MembersInjector.injectGlobalInactivityMonitor(
        instance,
        Preconditions.checkNotNull(
            coreComponent.userGlobalInactivityMonitor(), StringTable.get(24512)));
    VccBaseActivity_MembersInjector.injectStyleProvider(
        instance, Preconditions.checkNotNull(coreComponent.styleProvider(), StringTable.get(24512)));
    VccBaseActivity_MembersInjector.injectLifecycleAppStateComponent(
        instance,
        Preconditions.checkNotNull(
            coreComponent.lifecycleAppStateComponent(), StringTable.get(24512)));
    VccBaseActivity_MembersInjector.injectClientWindowStateController(
        instance,
        Preconditions.checkNotNull(
            coreComponent.clientWindowStateController(), StringTable.get(24512)));
    VccBaseActivity_MembersInjector.injectSensorManager(instance, provideSensorManagerProvider.get());
    VccBaseActivity_MembersInjector.injectExternalAppCommunicationApi(
        instance,
        Preconditions.checkNotNull(
            coreComponent.externalAppCommunicationApi(), StringTable.get(24512)));
    VccBaseActivity_MembersInjector.injectNavigatorProvider(
        instance,
        Preconditions.checkNotNull(
            coreComponent.interactionNavigatorProvider(), StringTable.get(24512)));
    VccBaseActivity_MembersInjector.injectApplicationNavigatorSetter(
        instance,
        Preconditions.checkNotNull(
            coreComponent.applicationNavigatorSetter(), StringTable.get(24512)));
    VccBaseActivity_MembersInjector.injectExitActionsNavigator(
        instance,
        Preconditions.checkNotNull(coreComponent.userActionsNavigator(), StringTable.get(24512)));
    VccBaseActivity_MembersInjector.injectFlavorChecker(
        instance, Preconditions.checkNotNull(coreComponent.flavorChecker(), StringTable.get(24512)));
    VccBaseActivity_MembersInjector.injectVideoComponent(
        instance, Preconditions.checkNotNull(coreComponent.videoComponent(), StringTable.get(24512)));
    // This uses LiveBankSummaryActivity_MembersInjector, so DemoNewSummaryActivity ends up with
    // the same cleanup-manager field that injectLiveBankSummaryActivity sets.
    LiveBankSummaryActivity_MembersInjector.injectCleanupManager(
        instance, Preconditions.checkNotNull(coreComponent.cleanupManager(), StringTable.get(24512)));
    DemoNewSummaryActivity_MembersInjector.injectSessionProvider(
        instance,
        Preconditions.checkNotNull(coreComponent.sessionFlowProvider(), StringTable.get(24512)));
    DemoNewSummaryActivity_MembersInjector.injectChatComponent(
        instance,
        Preconditions.checkNotNull(coreComponent.chatComponent(), StringTable.get(24512)));
    return instance;
  }

  /**
   * One field, the style provider.
   */
  private DemoRmBarView injectDemoRmBarView(DemoRmBarView instance) {
    DemoRmBarView_MembersInjector.injectStyleProvider(
        instance, Preconditions.checkNotNull(coreComponent.styleProvider(), StringTable.get(24522)));
    return instance;
  }

  /**
   * Chat view fields, all from CoreComponent apart from the footer state provider created on the
   * last step.
   */
  private DemoChatView injectDemoChatView(DemoChatView instance) {
    DemoChatView_MembersInjector.injectChatComponent(
        instance, Preconditions.checkNotNull(coreComponent.chatComponent(), StringTable.get(24502)));
    DemoChatView_MembersInjector.injectTextResourcesProvider(
        instance, Preconditions.checkNotNull(coreComponent.textResourcesProvider(), StringTable.get(24502)));
    DemoChatView_MembersInjector.injectStyleProvider(
        instance, Preconditions.checkNotNull(coreComponent.styleProvider(), StringTable.get(24502)));
    DemoChatView_MembersInjector.injectApplicationConfigurationProvider(
        instance,
        Preconditions.checkNotNull(
            coreComponent.clientApplicationConfigurationProvider(), StringTable.get(24502)));
    DemoChatView_MembersInjector.injectFilesManager(
        instance, Preconditions.checkNotNull(coreComponent.FilesManager(), StringTable.get(24502)));
    DemoChatView_MembersInjector.injectDownloadManager(
        instance, Preconditions.checkNotNull(coreComponent.fileDownloadManager(), StringTable.get(24502)));
    DemoChatView_MembersInjector.injectLinkFinder(
        instance, Preconditions.checkNotNull(coreComponent.linkFinder(), StringTable.get(24502)));
    DemoChatView_MembersInjector.injectChatSurveyPresenter(
        instance, Preconditions.checkNotNull(coreComponent.chatSurveyPresenter(), StringTable.get(24502)));
    // A new FooterStateProvider is constructed on each injection, so unlike the cached helpers,
    // each chat view gets its own footer state and none is shared.
    DemoChatView_MembersInjector.injectFooterStateProvider(instance, new FooterStateProvider());
    return instance;
  }

  /**
   * Compared with DemoChatView, this adds a chat presenter, the cached typing watcher and the
   * popup renderer. It also gets its own new FooterStateProvider.
   */
  private DemoChatView2 injectDemoChatView2(DemoChatView2 instance) {
    DemoChatView2_MembersInjector.injectPresenter(
        instance, Preconditions.checkNotNull(coreComponent.chatPresenter(), StringTable.get(24503)));
    DemoChatView2_MembersInjector.injectTextResourcesProvider(
        instance, Preconditions.checkNotNull(coreComponent.textResourcesProvider(), StringTable.get(24503)));
    DemoChatView2_MembersInjector.injectStyleProvider(
        instance, Preconditions.checkNotNull(coreComponent.styleProvider(), StringTable.get(24503)));
    DemoChatView2_MembersInjector.injectApplicationConfigurationProvider(
        instance,
        Preconditions.checkNotNull(
            coreComponent.clientApplicationConfigurationProvider(), StringTable.get(24503)));
    // Cached watcher; several DemoChatView2 instances injected here share one TypingTextWatcher,
    // built from the chat component and inactivity monitor on its first use.
    DemoChatView2_MembersInjector.injectTypingTextWatcher(instance, provideTypingTextWatcherProvider.get());
    DemoChatView2_MembersInjector.injectChatComponent(
        instance, Preconditions.checkNotNull(coreComponent.chatComponent(), StringTable.get(24503)));
    DemoChatView2_MembersInjector.injectFilesManager(
        instance, Preconditions.checkNotNull(coreComponent.FilesManager(), StringTable.get(24503)));
    DemoChatView2_MembersInjector.injectDownloadManager(
        instance, Preconditions.checkNotNull(coreComponent.fileDownloadManager(), StringTable.get(24503)));
    DemoChatView2_MembersInjector.injectLinkFinder(
        instance, Preconditions.checkNotNull(coreComponent.linkFinder(), StringTable.get(24503)));
    DemoChatView2_MembersInjector.injectChatSurveyPresenter(
        instance, Preconditions.checkNotNull(coreComponent.chatSurveyPresenter(), StringTable.get(24503)));
    // A second cached helper here, the popup renderer, shared with activities and dialogs.
    DemoChatView2_MembersInjector.injectPopupRenderingComponent(
        instance, providePopupRenderingComponentProvider.get());
    DemoChatView2_MembersInjector.injectFooterStateProvider(instance, new FooterStateProvider());
    return instance;
  }

  /**
   * The presenter is set through BaseAudioView's injector, then text resources and style through
   * DemoAudioView2's.
   */
  private DemoAudioView2 injectDemoAudioView2(DemoAudioView2 instance) {
    BaseAudioView_MembersInjector.injectPresenter(
        instance,
        Preconditions.checkNotNull(coreComponent.audioPresenter(), StringTable.get(24498)));
    DemoAudioView2_MembersInjector.injectTextResourcesProvider(
        instance, Preconditions.checkNotNull(coreComponent.textResourcesProvider(), StringTable.get(24498)));
    DemoAudioView2_MembersInjector.injectStyleProvider(
        instance, Preconditions.checkNotNull(coreComponent.styleProvider(), StringTable.get(24498)));
    return instance;
  }

  /**
   * Uses only DemoPresentationView's own injector, so it sets no presenter; its screen renderer is
   * still the cached one. It adds files, chat, audio and video components on top of the
   * presentation fields.
   */
  private DemoPresentationView injectDemoPresentationView(DemoPresentationView instance) {
    DemoPresentationView_MembersInjector.injectTextResourcesProvider(
        instance,
        Preconditions.checkNotNull(coreComponent.textResourcesProvider(), StringTable.get(24519)));
    DemoPresentationView_MembersInjector.injectScreenSharingPlayer(
        instance,
        Preconditions.checkNotNull(coreComponent.screenSharingPlayer(), StringTable.get(24519)));
    DemoPresentationView_MembersInjector.injectScreenRenderer(
        instance, provideScreenImageRendererProvider.get());
    DemoPresentationView_MembersInjector.injectMediaChannelsAggregator(
        instance,
        Preconditions.checkNotNull(coreComponent.mediaChannelsAggregator(), StringTable.get(24519)));
    DemoPresentationView_MembersInjector.injectAnnotationPresenterProvider(
        instance,
        Preconditions.checkNotNull(coreComponent.annotationPresenterProvider(), StringTable.get(24519)));
    DemoPresentationView_MembersInjector.injectApplicationConfigurationProvider(
        instance,
        Preconditions.checkNotNull(
            coreComponent.clientApplicationConfigurationProvider(), StringTable.get(24519)));
    DemoPresentationView_MembersInjector.injectFilesManager(
        instance, Preconditions.checkNotNull(coreComponent.FilesManager(), StringTable.get(24519)));
    DemoPresentationView_MembersInjector.injectChatComponent(
        instance, Preconditions.checkNotNull(coreComponent.chatComponent(), StringTable.get(24519)));
    DemoPresentationView_MembersInjector.injectAudioComponent(
        instance, Preconditions.checkNotNull(coreComponent.audioComponent(), StringTable.get(24519)));
    DemoPresentationView_MembersInjector.injectVideoComponent(
        instance, Preconditions.checkNotNull(coreComponent.videoComponent(), StringTable.get(24519)));
    DemoPresentationView_MembersInjector.injectPresentationArrowTranslator(
        instance,
        Preconditions.checkNotNull(
            coreComponent.presentationArrowTranslator(), StringTable.get(24519)));
    return instance;
  }

  /**
   * The full BasePresentationView sequence, including the presenter and cached renderer, followed
   * by text resources and style.
   */
  private DemoPresentationView2 injectDemoPresentationView2(DemoPresentationView2 instance) {
    BasePresentationView_MembersInjector.injectPresenter(
        instance,
        Preconditions.checkNotNull(coreComponent.presentationPresenter(), StringTable.get(24520)));
    BasePresentationView_MembersInjector.injectScreenSharingPlayer(
        instance,
        Preconditions.checkNotNull(coreComponent.screenSharingPlayer(), StringTable.get(24520)));
    BasePresentationView_MembersInjector.injectScreenRenderer(
        instance, provideScreenImageRendererProvider.get());
    BasePresentationView_MembersInjector.injectMediaChannelsAggregator(
        instance,
        Preconditions.checkNotNull(coreComponent.mediaChannelsAggregator(), StringTable.get(24520)));
    BasePresentationView_MembersInjector.injectAnnotationPresenterProvider(
        instance,
        Preconditions.checkNotNull(coreComponent.annotationPresenterProvider(), StringTable.get(24520)));
    BasePresentationView_MembersInjector.injectApplicationConfigurationProvider(
        instance,
        Preconditions.checkNotNull(
            coreComponent.clientApplicationConfigurationProvider(), StringTable.get(24520)));
    BasePresentationView_MembersInjector.injectPresentationArrowTranslator(
        instance,
        Preconditions.checkNotNull(
            coreComponent.presentationArrowTranslator(), StringTable.get(24520)));
    DemoPresentationView2_MembersInjector.injectTextResourcesProvider(
        instance, Preconditions.checkNotNull(coreComponent.textResourcesProvider(), StringTable.get(24520)));
    DemoPresentationView2_MembersInjector.injectStyleProvider(
        instance, Preconditions.checkNotNull(coreComponent.styleProvider(), StringTable.get(24520)));
    return instance;
  }

  /**
   * Base video fields (interaction navigator, user interactor, OLP component) come first, then
   * this view's own chat, audio, video and files fields, all from CoreComponent.
   */
  private DemoVideoView injectDemoVideoView(DemoVideoView instance) {
    BaseVideoView_MembersInjector.injectInteractionNavigatorProvider(
        instance,
        Preconditions.checkNotNull(
            coreComponent.interactionNavigatorProvider(), StringTable.get(24529)));
    BaseVideoView_MembersInjector.injectUserInteractorProvider(
        instance,
        Preconditions.checkNotNull(coreComponent.userInteractorProvider(), StringTable.get(24529)));
    BaseVideoView_MembersInjector.injectOlpComponent(
        instance, Preconditions.checkNotNull(coreComponent.olpComponent(), StringTable.get(24529)));
    DemoVideoView_MembersInjector.injectChatComponent(
        instance, Preconditions.checkNotNull(coreComponent.chatComponent(), StringTable.get(24529)));
    DemoVideoView_MembersInjector.injectAudioComponent(
        instance, Preconditions.checkNotNull(coreComponent.audioComponent(), StringTable.get(24529)));
    DemoVideoView_MembersInjector.injectVideoComponent(
        instance, Preconditions.checkNotNull(coreComponent.videoComponent(), StringTable.get(24529)));
    DemoVideoView_MembersInjector.injectFilesManager(
        instance, Preconditions.checkNotNull(coreComponent.FilesManager(), StringTable.get(24529)));
    return instance;
  }

  /**
   * Presenter, WebRTC controller, text resources, avatar and style, all from CoreComponent; no
   * base-class injector is applied.
   */
  private DemoVideoView2 injectDemoVideoView2(DemoVideoView2 instance) {
    DemoVideoView2_MembersInjector.injectPresenter(
        instance, Preconditions.checkNotNull(coreComponent.videoPresenter(), StringTable.get(24530)));
    DemoVideoView2_MembersInjector.injectWebRtcController(
        instance, Preconditions.checkNotNull(coreComponent.webRtcController(), StringTable.get(24530)));
    DemoVideoView2_MembersInjector.injectTextResourcesProvider(
        instance, Preconditions.checkNotNull(coreComponent.textResourcesProvider(), StringTable.get(24530)));
    DemoVideoView2_MembersInjector.injectAvatarProvider(
        instance, Preconditions.checkNotNull(coreComponent.avatarProvider(), StringTable.get(24530)));
    DemoVideoView2_MembersInjector.injectStyleProvider(
        instance, Preconditions.checkNotNull(coreComponent.styleProvider(), StringTable.get(24530)));
    return instance;
  }

  /**
   * Besides style, text and avatar, the hold view gets the exit-actions navigator, fetched through
   * userActionsNavigator().
   */
  private DemoHoldView injectDemoHoldView(DemoHoldView instance) {
    DemoHoldView_MembersInjector.injectTextResourcesProvider(
        instance,
        Preconditions.checkNotNull(coreComponent.textResourcesProvider(), StringTable.get(24505)));
    DemoHoldView_MembersInjector.injectStyleProvider(
        instance, Preconditions.checkNotNull(coreComponent.styleProvider(), StringTable.get(24505)));
    DemoHoldView_MembersInjector.injectAvatarProvider(
        instance, Preconditions.checkNotNull(coreComponent.avatarProvider(), StringTable.get(24505)));
    DemoHoldView_MembersInjector.injectExitActionsNavigator(
        instance,
        Preconditions.checkNotNull(coreComponent.userActionsNavigator(), StringTable.get(24505)));
    return instance;
  }

  /**
   * Mostly CoreComponent values, including camera, video-ad and VP8 configuration providers. The
   * popup renderer is the one cached helper. The text-resources field here is set through
   * injectTextResourceProvider, singular.
   */
  private DemoInteractionInitializationView injectDemoInteractionInitializationView(
      DemoInteractionInitializationView instance) {
    DemoInteractionInitializationView_MembersInjector.injectTextResourceProvider(
        instance,
        Preconditions.checkNotNull(coreComponent.textResourcesProvider(), StringTable.get(24508)));
    DemoInteractionInitializationView_MembersInjector.injectAvatarProvider(
        instance, Preconditions.checkNotNull(coreComponent.avatarProvider(), StringTable.get(24508)));
    DemoInteractionInitializationView_MembersInjector.injectCameraProvider(
        instance, Preconditions.checkNotNull(coreComponent.cameraProvider(), StringTable.get(24508)));
    DemoInteractionInitializationView_MembersInjector.injectVideoAdProvider(
        instance, Preconditions.checkNotNull(coreComponent.videoAdProvider(), StringTable.get(24508)));
    DemoInteractionInitializationView_MembersInjector.injectAudioComponent(
        instance, Preconditions.checkNotNull(coreComponent.audioComponent(), StringTable.get(24508)));
    DemoInteractionInitializationView_MembersInjector.injectStyleProvider(
        instance, Preconditions.checkNotNull(coreComponent.styleProvider(), StringTable.get(24508)));
    DemoInteractionInitializationView_MembersInjector.injectPopupRenderingComponent(
        instance, providePopupRenderingComponentProvider.get());
    DemoInteractionInitializationView_MembersInjector.injectVp8ConfigurationProvider(
        instance,
        Preconditions.checkNotNull(
            coreComponent.vp8ConfigurationProvider(), StringTable.get(24508)));
    DemoInteractionInitializationView_MembersInjector.injectExitActionsNavigator(
        instance,
        Preconditions.checkNotNull(coreComponent.userActionsNavigator(), StringTable.get(24508)));
    return instance;
  }

  /**
   * Style and text resources only.
   */
  private DemoChatFileView injectDemoChatFileView(DemoChatFileView instance) {
    DemoChatFileView_MembersInjector.injectStyleProvider(
        instance, Preconditions.checkNotNull(coreComponent.styleProvider(), StringTable.get(24499)));
    DemoChatFileView_MembersInjector.injectTextResourcesProvider(
        instance,
        Preconditions.checkNotNull(coreComponent.textResourcesProvider(), StringTable.get(24499)));
    return instance;
  }

  /**
   * Style, text resources and the preview cache manager.
   */
  private DemoChatLinkPreviewView injectDemoChatLinkPreviewView(DemoChatLinkPreviewView instance) {
    DemoChatLinkPreviewView_MembersInjector.injectStyleProvider(
        instance, Preconditions.checkNotNull(coreComponent.styleProvider(), StringTable.get(24500)));
    DemoChatLinkPreviewView_MembersInjector.injectTextResourcesProvider(
        instance,
        Preconditions.checkNotNull(
            coreComponent.textResourcesProvider(), StringTable.get(24500)));
    DemoChatLinkPreviewView_MembersInjector.injectPreviewCacheManager(
        instance,
        Preconditions.checkNotNull(coreComponent.previewCacheManager(), StringTable.get(24500)));
    return instance;
  }

  /**
   * Style and the preview cache manager only.
   */
  private DemoImageRichContentView injectDemoImageRichContentView(
      DemoImageRichContentView instance) {
    DemoImageRichContentView_MembersInjector.injectStyleProvider(
        instance, Preconditions.checkNotNull(coreComponent.styleProvider(), StringTable.get(24506)));
    DemoImageRichContentView_MembersInjector.injectPreviewCacheManager(
        instance,
        Preconditions.checkNotNull(coreComponent.previewCacheManager(), StringTable.get(24506)));
    return instance;
  }

  /**
   * The preview cache manager is the only field set.
   */
  private DemoChatPreviewFileView injectDemoChatPreviewFileView(DemoChatPreviewFileView instance) {
    DemoChatPreviewFileView_MembersInjector.injectPreviewCacheManager(
        instance,
        Preconditions.checkNotNull(coreComponent.previewCacheManager(), StringTable.get(24501)));
    return instance;
  }

  /**
   * Style comes from CoreComponent; the parametrization is the cached content built from text
   * resources on first use.
   */
  private DemoNewPopupRenderingComponent injectDemoNewPopupRenderingComponent(
      DemoNewPopupRenderingComponent instance) {
    DemoNewPopupRenderingComponent_MembersInjector.injectStyleProvider(
        instance, Preconditions.checkNotNull(coreComponent.styleProvider(), StringTable.get(24510)));
    DemoNewPopupRenderingComponent_MembersInjector.injectParametrization(
        instance, provideOnlineLegitimationProcessTermsAndConditionsParametrizationContentProvider.get());
    return instance;
  }

  /**
   * The VccService fields first, then three DemoVccService fields (chat component, interaction
   * object, navigator setter). The interaction-closing field is filled from
   * interactionObjectStateStream().
   */
  private DemoVccService injectDemoVccService(DemoVccService instance) {
    VccService_MembersInjector.injectTextResourcesProvider(
        instance, Preconditions.checkNotNull(coreComponent.textResourcesProvider(), StringTable.get(24528)));
    VccService_MembersInjector.injectCleanupManager(
        instance, Preconditions.checkNotNull(coreComponent.cleanupManager(), StringTable.get(24528)));
    VccService_MembersInjector.injectInteractionComponent(
        instance,
        Preconditions.checkNotNull(coreComponent.interactionComponent(), StringTable.get(24528)));
    VccService_MembersInjector.injectExitActionsNavigator(
        instance,
        Preconditions.checkNotNull(coreComponent.userActionsNavigator(), StringTable.get(24528)));
    VccService_MembersInjector.injectUserInactivityMonitor(
        instance, Preconditions.checkNotNull(coreComponent.inactivityMonitor(), StringTable.get(24528)));
    VccService_MembersInjector.injectSessionProvider(
        instance,
        Preconditions.checkNotNull(coreComponent.sessionFlowProvider(), StringTable.get(24528)));
    VccService_MembersInjector.injectInteractionClosingEvent(
        instance,
        Preconditions.checkNotNull(
            coreComponent.interactionObjectStateStream(), StringTable.get(24528)));
    VccService_MembersInjector.injectClientWindowStateController(
        instance,
        Preconditions.checkNotNull(
            coreComponent.clientWindowStateController(), StringTable.get(24528)));
    DemoVccService_MembersInjector.injectChatComponent(
        instance,
        Preconditions.checkNotNull(coreComponent.chatComponent(), StringTable.get(24528)));
    DemoVccService_MembersInjector.injectInteractionObject(
        instance, Preconditions.checkNotNull(coreComponent.interactionObject(), StringTable.get(24528)));
    DemoVccService_MembersInjector.injectApplicationNavigatorSetter(
        instance,
        Preconditions.checkNotNull(
            coreComponent.applicationNavigatorSetter(), StringTable.get(24528)));
    return instance;
  }

  /**
   * Presenter, style and text resources from CoreComponent; popup renderer and PDF helper from
   * cached providers, shared with the main activities.
   */
  private NewDemoFilesDialog injectNewDemoFilesDialog(NewDemoFilesDialog instance) {
    NewDemoFilesDialog_MembersInjector.injectPresenter(
        instance, Preconditions.checkNotNull(coreComponent.filesPresenter(), StringTable.get(24537)));
    NewDemoFilesDialog_MembersInjector.injectStyleProvider(
        instance, Preconditions.checkNotNull(coreComponent.styleProvider(), StringTable.get(24537)));
    NewDemoFilesDialog_MembersInjector.injectPopupRenderingComponent(
        instance, providePopupRenderingComponentProvider.get());
    NewDemoFilesDialog_MembersInjector.injectTextResourcesProvider(
        instance,
        Preconditions.checkNotNull(coreComponent.textResourcesProvider(), StringTable.get(24537)));
    NewDemoFilesDialog_MembersInjector.injectPdfHelper(instance, providePdfHelperProvider.get());
    return instance;
  }

  /**
   * Style and text resources only.
   */
  private ChatSurveyQuestionView injectChatSurveyQuestionView(ChatSurveyQuestionView instance) {
    ChatSurveyQuestionView_MembersInjector.injectStyleProvider(
        instance, Preconditions.checkNotNull(coreComponent.styleProvider(), StringTable.get(24496)));
    ChatSurveyQuestionView_MembersInjector.injectTextResourcesProvider(
        instance,
        Preconditions.checkNotNull(
            coreComponent.textResourcesProvider(), StringTable.get(24496)));
    return instance;
  }

  /**
   * Reads nothing from CoreComponent, so no null check runs and this injection cannot fail for a
   * missing CoreComponent value. The theme is the cached one built from the style adapter.
   */
  private DemoBaseDialog injectDemoBaseDialog(DemoBaseDialog instance) {
    DemoBaseDialog_MembersInjector.injectDefaultTheme(instance, provideDialogThemeProvider.get());
    DemoBaseDialog_MembersInjector.injectDialogsManager(instance, dialogsManagerProvider.get());
    return instance;
  }

  /**
   * Only the cached popup renderer.
   */
  private DemoExtraActionsDialog injectDemoExtraActionsDialog(DemoExtraActionsDialog instance) {
    DemoExtraActionsDialog_MembersInjector.injectPopupRenderingComponent(
        instance, providePopupRenderingComponentProvider.get());
    return instance;
  }

  /**
   * Avatar, interaction object, style and text resources, all from CoreComponent.
   */
  private DemoSummaryHeaderView injectDemoSummaryHeaderView(DemoSummaryHeaderView instance) {
    DemoSummaryHeaderView_MembersInjector.injectAvatarProvider(
        instance, Preconditions.checkNotNull(coreComponent.avatarProvider(), StringTable.get(24524)));
    DemoSummaryHeaderView_MembersInjector.injectInteractionObject(
        instance, Preconditions.checkNotNull(coreComponent.interactionObject(), StringTable.get(24524)));
    DemoSummaryHeaderView_MembersInjector.injectStyleProvider(
        instance, Preconditions.checkNotNull(coreComponent.styleProvider(), StringTable.get(24524)));
    DemoSummaryHeaderView_MembersInjector.injectTextResourcesProvider(
        instance,
        Preconditions.checkNotNull(coreComponent.textResourcesProvider(), StringTable.get(24524)));
    return instance;
  }

  /**
   * Sets the presenter through BaseSurveyView's injector, as injectBaseSurveyView does, then text,
   * style and interaction configuration through DemoSurveyView's own injector.
   */
  private DemoSurveyView injectDemoSurveyView(DemoSurveyView instance) {
    BaseSurveyView_MembersInjector.injectPresenter(
        instance,
        Preconditions.checkNotNull(
            coreComponent.allQuestionsEndingSurveyPresenter(), StringTable.get(24525)));
    DemoSurveyView_MembersInjector.injectTextResourcesProvider(
        instance, Preconditions.checkNotNull(coreComponent.textResourcesProvider(), StringTable.get(24525)));
    DemoSurveyView_MembersInjector.injectStyleProvider(
        instance, Preconditions.checkNotNull(coreComponent.styleProvider(), StringTable.get(24525)));
    DemoSurveyView_MembersInjector.injectInteractionConfig(
        instance, Preconditions.checkNotNull(coreComponent.interactionConfig(), StringTable.get(24525)));
    return instance;
  }

  /**
   * Uses SurveyView's injector, so this layout receives the same style and text fields as
   * injectSurveyView sets.
   */
  private DemoNewQuestionsLayout injectDemoNewQuestionsLayout(DemoNewQuestionsLayout instance) {
    SurveyView_MembersInjector.injectStyleProvider(
        instance, Preconditions.checkNotNull(coreComponent.styleProvider(), StringTable.get(24511)));
    SurveyView_MembersInjector.injectTextResourcesProvider(
        instance,
        Preconditions.checkNotNull(coreComponent.textResourcesProvider(), StringTable.get(24511)));
    return instance;
  }

  /**
   * Files, downloads, text, style, chat, interaction object, configuration and the chat summary
   * downloader come from CoreComponent. The PDF helper and popup renderer come from cached
   * providers. The downloader field is filled from summaryChatFileExecutor().
   */
  private DemoResourcesView injectDemoResourcesView(DemoResourcesView instance) {
    DemoResourcesView_MembersInjector.injectFilesManager(
        instance, Preconditions.checkNotNull(coreComponent.FilesManager(), StringTable.get(24521)));
    DemoResourcesView_MembersInjector.injectPdfHelper(instance, providePdfHelperProvider.get());
    DemoResourcesView_MembersInjector.injectDownloadManager(
        instance, Preconditions.checkNotNull(coreComponent.fileDownloadManager(), StringTable.get(24521)));
    DemoResourcesView_MembersInjector.injectTextResourcesProvider(
        instance, Preconditions.checkNotNull(coreComponent.textResourcesProvider(), StringTable.get(24521)));
    DemoResourcesView_MembersInjector.injectStyleProvider(
        instance, Preconditions.checkNotNull(coreComponent.styleProvider(), StringTable.get(24521)));
    DemoResourcesView_MembersInjector.injectChatComponent(
        instance, Preconditions.checkNotNull(coreComponent.chatComponent(), StringTable.get(24521)));
    DemoResourcesView_MembersInjector.injectInteractionObject(
        instance, Preconditions.checkNotNull(coreComponent.interactionObject(), StringTable.get(24521)));
    DemoResourcesView_MembersInjector.injectPopupRenderingComponent(
        instance, providePopupRenderingComponentProvider.get());
    DemoResourcesView_MembersInjector.injectChatSummaryDownloader(
        instance,
        Preconditions.checkNotNull(coreComponent.summaryChatFileExecutor(), StringTable.get(24521)));
    DemoResourcesView_MembersInjector.injectApplicationConfigurationProvider(
        instance,
        Preconditions.checkNotNull(
            coreComponent.clientApplicationConfigurationProvider(), StringTable.get(24521)));
    return instance;
  }

  /**
   * The presenter comes through BaseOLPView's injector from the cached provider, so it is shared
   * by all DemoOLPView instances. The remaining fields come from CoreComponent.
   */
  private DemoOLPView injectDemoOLPView(DemoOLPView instance) {
    BaseOLPView_MembersInjector.injectPresenter(
        instance, provideOnlineLegitimationProcessPresenterProvider.get());
    DemoOLPView_MembersInjector.injectTextResourcesProvider(
        instance,
        Preconditions.checkNotNull(coreComponent.textResourcesProvider(), StringTable.get(24518)));
    DemoOLPView_MembersInjector.injectClientAConfigurationProvider(
        instance,
        Preconditions.checkNotNull(
            coreComponent.clientApplicationConfigurationProvider(), StringTable.get(24518)));
    DemoOLPView_MembersInjector.injectPopupRenderingComponent(
        instance, providePopupRenderingComponentProvider.get());
    DemoOLPView_MembersInjector.injectDataContractSerializer(
        instance,
        Preconditions.checkNotNull(coreComponent.dataContractSerializer(), StringTable.get(24518)));
    return instance;
  }

  /**
   * Style, lifecycle state and WebRTC controller from CoreComponent.
   */
  private DemoOLPCameraView injectDemoOLPCameraView(DemoOLPCameraView instance) {
    DemoOLPCameraView_MembersInjector.injectStyleProvider(
        instance, Preconditions.checkNotNull(coreComponent.styleProvider(), StringTable.get(24515)));
    DemoOLPCameraView_MembersInjector.injectLifecycleAppStateComponent(
        instance,
        Preconditions.checkNotNull(
            coreComponent.lifecycleAppStateComponent(), StringTable.get(24515)));
    DemoOLPCameraView_MembersInjector.injectWebrtcController(
        instance, Preconditions.checkNotNull(coreComponent.webRtcController(), StringTable.get(24515)));
    return instance;
  }

  /**
   * Style only.
   */
  private DemoOLPTakenPhotoView injectDemoOLPTakenPhotoView(DemoOLPTakenPhotoView instance) {
    DemoOLPTakenPhotoView_MembersInjector.injectStyleProvider(
        instance, Preconditions.checkNotNull(coreComponent.styleProvider(), StringTable.get(24517)));
    return instance;
  }

  /**
   * Style only.
   */
  private DemoOLPCameraOverlayView injectDemoOLPCameraOverlayView(
      DemoOLPCameraOverlayView instance) {
    DemoOLPCameraOverlayView_MembersInjector.injectStyleProvider(
        instance, Preconditions.checkNotNull(coreComponent.styleProvider(), StringTable.get(24513)));
    return instance;
  }

  /**
   * Style only.
   */
  private DemoHintBarView injectDemoHintBarView(DemoHintBarView instance) {
    DemoHintBarView_MembersInjector.injectStyleProvider(
        instance, Preconditions.checkNotNull(coreComponent.styleProvider(), StringTable.get(24504)));
    return instance;
  }

  /**
   * WebRTC controller and client application configuration.
   */
  private DemoOLPCameraSurfacesView injectDemoOLPCameraSurfacesView(
      DemoOLPCameraSurfacesView instance) {
    DemoOLPCameraSurfacesView_MembersInjector.injectWebRtcController(
        instance, Preconditions.checkNotNull(coreComponent.webRtcController(), StringTable.get(24514)));
    DemoOLPCameraSurfacesView_MembersInjector.injectClientApplicationConfigurationProvider(
        instance,
        Preconditions.checkNotNull(
            coreComponent.clientApplicationConfigurationProvider(), StringTable.get(24514)));
    return instance;
  }

  /**
   * Style from CoreComponent and the cached popup renderer.
   */
  private DemoOLPDocumentVerificationView injectDemoOLPDocumentVerificationView(
      DemoOLPDocumentVerificationView instance) {
    DemoOLPDocumentVerificationView_MembersInjector.injectStyleProvider(
        instance, Preconditions.checkNotNull(coreComponent.styleProvider(), StringTable.get(24516)));
    DemoOLPDocumentVerificationView_MembersInjector.injectPopupRenderingComponent(
        instance, providePopupRenderingComponentProvider.get());
    return instance;
  }

  /**
   * Applies the initialization view's injector calls in the same order as
   * injectDemoInteractionInitializationView, with its own StringTable index. A transfer view
   * therefore needs the camera, video-ad and VP8 providers to be non-null as well.
   */
  private DemoTransferView injectDemoTransferView(DemoTransferView instance) {
    DemoInteractionInitializationView_MembersInjector.injectTextResourceProvider(
        instance,
        Preconditions.checkNotNull(coreComponent.textResourcesProvider(), StringTable.get(24527)));
    DemoInteractionInitializationView_MembersInjector.injectAvatarProvider(
        instance, Preconditions.checkNotNull(coreComponent.avatarProvider(), StringTable.get(24527)));
    DemoInteractionInitializationView_MembersInjector.injectCameraProvider(
        instance, Preconditions.checkNotNull(coreComponent.cameraProvider(), StringTable.get(24527)));
    DemoInteractionInitializationView_MembersInjector.injectVideoAdProvider(
        instance, Preconditions.checkNotNull(coreComponent.videoAdProvider(), StringTable.get(24527)));
    DemoInteractionInitializationView_MembersInjector.injectAudioComponent(
        instance, Preconditions.checkNotNull(coreComponent.audioComponent(), StringTable.get(24527)));
    DemoInteractionInitializationView_MembersInjector.injectStyleProvider(
        instance, Preconditions.checkNotNull(coreComponent.styleProvider(), StringTable.get(24527)));
    DemoInteractionInitializationView_MembersInjector.injectPopupRenderingComponent(
        instance, providePopupRenderingComponentProvider.get());
    DemoInteractionInitializationView_MembersInjector.injectVp8ConfigurationProvider(
        instance,
        Preconditions.checkNotNull(
            coreComponent.vp8ConfigurationProvider(), StringTable.get(24527)));
    DemoInteractionInitializationView_MembersInjector.injectExitActionsNavigator(
        instance,
        Preconditions.checkNotNull(coreComponent.userActionsNavigator(), StringTable.get(24527)));
    return instance;
  }

  /**
   * Text resources and style only.
   */
  private DemoTechnicalVerificationView injectDemoTechnicalVerificationView(
      DemoTechnicalVerificationView instance) {
    DemoTechnicalVerificationView_MembersInjector.injectTextResourcesProvider(
        instance,
        Preconditions.checkNotNull(
            coreComponent.textResourcesProvider(), StringTable.get(24526)));
    DemoTechnicalVerificationView_MembersInjector.injectStyleProvider(
        instance, Preconditions.checkNotNull(coreComponent.styleProvider(), StringTable.get(24526)));
    return instance;
  }

  /**
   * Style and text resources only.
   */
  private DemoInitializationErrorView injectDemoInitializationErrorView(
      DemoInitializationErrorView instance) {
    DemoInitializationErrorView_MembersInjector.injectStyleProvider(
        instance, Preconditions.checkNotNull(coreComponent.styleProvider(), StringTable.get(24507)));
    DemoInitializationErrorView_MembersInjector.injectTextResourcesProvider(
        instance,
        Preconditions.checkNotNull(
            coreComponent.textResourcesProvider(), StringTable.get(24507)));
    return instance;
  }

  /**
   * Same two fields as DemoNewQuestionsLayout, via the same injector.
   */
  private SurveyView injectSurveyView(SurveyView instance) {
    SurveyView_MembersInjector.injectStyleProvider(
        instance, Preconditions.checkNotNull(coreComponent.styleProvider(), StringTable.get(24540)));
    SurveyView_MembersInjector.injectTextResourcesProvider(
        instance,
        Preconditions.checkNotNull(coreComponent.textResourcesProvider(), StringTable.get(24540)));
    return instance;
  }

  /**
   * Style only.
   */
  private DemoSessionInitializationView injectDemoSessionInitializationView(
      DemoSessionInitializationView instance) {
    DemoSessionInitializationView_MembersInjector.injectStyleProvider(
        instance, Preconditions.checkNotNull(coreComponent.styleProvider(), StringTable.get(24523)));
    return instance;
  }

  /**
   * Style and the on-screen debug manager, which is stored in the field named screenDebugManager.
   */
  private ScreenDebugView injectScreenDebugView(ScreenDebugView instance) {
    ScreenDebugView_MembersInjector.injectStyleProvider(
        instance, Preconditions.checkNotNull(coreComponent.styleProvider(), StringTable.get(24538)));
    ScreenDebugView_MembersInjector.injectScreenDebugManager(
        instance, Preconditions.checkNotNull(coreComponent.onScreenDebugManager(), StringTable.get(24538)));
    return instance;
  }

  /**
   * The base and interaction layers, without the main-activity layer. The transfer activity gets
   * the popup renderer and DialogsManager but no photo, PDF or proximity helper.
   */
  private LiveBankTransferActivity injectLiveBankTransferActivity(LiveBankTransferActivity instance) {
    VccBaseActivity_MembersInjector.injectInteractionObject(
        instance,
        Preconditions.checkNotNull(coreComponent.interactionObject(), StringTable.get(24535)));
    VccBaseActivity_MembersInjector.injectInteractionEventAggregator(
        instance,
        Preconditions.checkNotNull(coreComponent.interactionEventAggregator(), StringTable.get(24535)));
    VccBaseActivity_MembersInjector.injectApplicationErrorEventStream(
        instance,
        Preconditions.checkNotNull(coreComponent.applicationErrorEvent(), StringTable.get(24535)));
    VccBaseActivity_MembersInjector.injectRemoteLoggerErrorActivityEventStream(
        instance,
        Preconditions.checkNotNull(
            coreComponent.remoteLoggerErrorActivityEventStream(), StringTable.get(24535)));
    VccBaseActivity_MembersInjector.injectVccStatisticsAggregator(
        instance,
        Preconditions.checkNotNull(coreComponent.vccStatisticsAggregator(), StringTable.get(24535)));
    VccBaseActivity_MembersInjector.injectApplicationConfigurationProvider(
        instance,
        Preconditions.checkNotNull(
            coreComponent.clientApplicationConfigurationProvider(), StringTable.get(24535)));
    VccBaseActivity_MembersInjector.injectTextResourcesProvider(
        instance,
        Preconditions.checkNotNull(coreComponent.textResourcesProvider(), StringTable.get(24535)));
    VccBaseActivity_MembersInjector.injectUserInactivityMonitor(
        instance, Preconditions.checkNotNull(coreComponent.inactivityMonitor(), StringTable.get(24535)));
    VccBaseActivity_MembersInjector.injectGlobalInactivityMonitor(
        instance,
        Preconditions.checkNotNull(
            coreComponent.userGlobalInactivityMonitor(), StringTable.get(24535)));
    VccBaseActivity_MembersInjector.injectStyleProvider(
        instance, Preconditions.checkNotNull(coreComponent.styleProvider(), StringTable.get(24535)));
    VccBaseActivity_MembersInjector.injectLifecycleAppStateComponent(
        instance,
        Preconditions.checkNotNull(
            coreComponent.lifecycleAppStateComponent(), StringTable.get(24535)));
    VccBaseActivity_MembersInjector.injectClientWindowStateController(
        instance,
        Preconditions.checkNotNull(
            coreComponent.clientWindowStateController(), StringTable.get(24535)));
    VccBaseActivity_MembersInjector.injectSensorManager(instance, provideSensorManagerProvider.get());
    VccBaseActivity_MembersInjector.injectExternalAppCommunicationApi(
        instance,
        Preconditions.checkNotNull(
            coreComponent.externalAppCommunicationApi(), StringTable.get(24535)));
    VccBaseActivity_MembersInjector.injectNavigatorProvider(
        instance,
        Preconditions.checkNotNull(
            coreComponent.interactionNavigatorProvider(), StringTable.get(24535)));
    VccBaseActivity_MembersInjector.injectApplicationNavigatorSetter(
        instance,
        Preconditions.checkNotNull(
            coreComponent.applicationNavigatorSetter(), StringTable.get(24535)));
    VccBaseActivity_MembersInjector.injectExitActionsNavigator(
        instance,
        Preconditions.checkNotNull(coreComponent.userActionsNavigator(), StringTable.get(24535)));
    VccBaseActivity_MembersInjector.injectFlavorChecker(
        instance, Preconditions.checkNotNull(coreComponent.flavorChecker(), StringTable.get(24535)));
    VccBaseActivity_MembersInjector.injectVideoComponent(
        instance, Preconditions.checkNotNull(coreComponent.videoComponent(), StringTable.get(24535)));
    BaseInteractionVccActivity_MembersInjector.injectInteractionComponent(
        instance,
        Preconditions.checkNotNull(coreComponent.interactionComponent(), StringTable.get(24535)));
    BaseInteractionVccActivity_MembersInjector.injectClientAppConfig(
        instance,
        Preconditions.checkNotNull(
            coreComponent.clientApplicationConfigurationProvider(), StringTable.get(24535)));
    BaseInteractionVccActivity_MembersInjector.injectInteractionConfig(
        instance,
        Preconditions.checkNotNull(coreComponent.interactionConfig(), StringTable.get(24535)));
    BaseInteractionVccActivity_MembersInjector.injectPopupRenderingComponent(
        instance, providePopupRenderingComponentProvider.get());
    BaseInteractionVccActivity_MembersInjector.injectDialogsManager(
        instance, dialogsManagerProvider.get());
    BaseInteractionVccActivity_MembersInjector.injectSessionProvider(
        instance,
        Preconditions.checkNotNull(coreComponent.sessionFlowProvider(), StringTable.get(24535)));
    BaseInteractionVccActivity_MembersInjector.injectChannelsReconnectEventsProvider(
        instance,
        Preconditions.checkNotNull(
            coreComponent.channelsReconnectEventsProvider(), StringTable.get(24535)));
    BaseInteractionVccActivity_MembersInjector.injectPermissionsComponent(
        instance,
        Preconditions.checkNotNull(coreComponent.permissionsComponent(), StringTable.get(24535)));
    BaseInteractionVccActivity_MembersInjector.injectMediaServicesController(
        instance,
        Preconditions.checkNotNull(
            coreComponent.vccMediaServicesController(), StringTable.get(24535)));
    BaseInteractionVccActivity_MembersInjector.injectMediaStateProvider(
        instance,
        Preconditions.checkNotNull(coreComponent.mediaStateProvider(), StringTable.get(24535)));
    BaseInteractionVccActivity_MembersInjector.injectFileDownloadManager(
        instance,
        Preconditions.checkNotNull(coreComponent.fileDownloadManager(), StringTable.get(24535)));
    return instance;
  }

  /**
   * The base activity fields plus the cleanup manager, the same first part as
   * injectDemoNewSummaryActivity without the two session and chat fields added there.
   */
  private LiveBankSummaryActivity injectLiveBankSummaryActivity(LiveBankSummaryActivity instance) {
    VccBaseActivity_MembersInjector.injectInteractionObject(
        instance,
        Preconditions.checkNotNull(coreComponent.interactionObject(), StringTable.get(24534)));
    VccBaseActivity_MembersInjector.injectInteractionEventAggregator(
        instance,
        Preconditions.checkNotNull(coreComponent.interactionEventAggregator(), StringTable.get(24534)));
    VccBaseActivity_MembersInjector.injectApplicationErrorEventStream(
        instance,
        Preconditions.checkNotNull(coreComponent.applicationErrorEvent(), StringTable.get(24534)));
    VccBaseActivity_MembersInjector.injectRemoteLoggerErrorActivityEventStream(
        instance,
        Preconditions.checkNotNull(
            coreComponent.remoteLoggerErrorActivityEventStream(), StringTable.get(24534)));
    VccBaseActivity_MembersInjector.injectVccStatisticsAggregator(
        instance,
        Preconditions.checkNotNull(coreComponent.vccStatisticsAggregator(), StringTable.get(24534)));
    VccBaseActivity_MembersInjector.injectApplicationConfigurationProvider(
        instance,
        Preconditions.checkNotNull(
            coreComponent.clientApplicationConfigurationProvider(), StringTable.get(24534)));
    VccBaseActivity_MembersInjector.injectTextResourcesProvider(
        instance,
        Preconditions.checkNotNull(coreComponent.textResourcesProvider(), StringTable.get(24534)));
    VccBaseActivity_MembersInjector.injectUserInactivityMonitor(
        instance, Preconditions.checkNotNull(coreComponent.inactivityMonitor(), StringTable.get(24534)));
    VccBaseActivity_MembersInjector.injectGlobalInactivityMonitor(
        instance,
        Preconditions.checkNotNull(
            coreComponent.userGlobalInactivityMonitor(), StringTable.get(24534)));
    VccBaseActivity_MembersInjector.injectStyleProvider(
        instance, Preconditions.checkNotNull(coreComponent.styleProvider(), StringTable.get(24534)));
    VccBaseActivity_MembersInjector.injectLifecycleAppStateComponent(
        instance,
        Preconditions.checkNotNull(
            coreComponent.lifecycleAppStateComponent(), StringTable.get(24534)));
    VccBaseActivity_MembersInjector.injectClientWindowStateController(
        instance,
        Preconditions.checkNotNull(
            coreComponent.clientWindowStateController(), StringTable.get(24534)));
    VccBaseActivity_MembersInjector.injectSensorManager(instance, provideSensorManagerProvider.get());
    VccBaseActivity_MembersInjector.injectExternalAppCommunicationApi(
        instance,
        Preconditions.checkNotNull(
            coreComponent.externalAppCommunicationApi(), StringTable.get(24534)));
    VccBaseActivity_MembersInjector.injectNavigatorProvider(
        instance,
        Preconditions.checkNotNull(
            coreComponent.interactionNavigatorProvider(), StringTable.get(24534)));
    VccBaseActivity_MembersInjector.injectApplicationNavigatorSetter(
        instance,
        Preconditions.checkNotNull(
            coreComponent.applicationNavigatorSetter(), StringTable.get(24534)));
    VccBaseActivity_MembersInjector.injectExitActionsNavigator(
        instance,
        Preconditions.checkNotNull(coreComponent.userActionsNavigator(), StringTable.get(24534)));
    VccBaseActivity_MembersInjector.injectFlavorChecker(
        instance, Preconditions.checkNotNull(coreComponent.flavorChecker(), StringTable.get(24534)));
    VccBaseActivity_MembersInjector.injectVideoComponent(
        instance, Preconditions.checkNotNull(coreComponent.videoComponent(), StringTable.get(24534)));
    LiveBankSummaryActivity_MembersInjector.injectCleanupManager(
        instance, Preconditions.checkNotNull(coreComponent.cleanupManager(), StringTable.get(24534)));
    return instance;
  }

  /**
   * Service fields only. The closing-event field is filled from interactionObjectStateStream(),
   * and the window-state controller is fetched directly rather than through its adapter.
   */
  private VccService injectVccService(VccService instance) {
    VccService_MembersInjector.injectTextResourcesProvider(
        instance, Preconditions.checkNotNull(coreComponent.textResourcesProvider(), StringTable.get(24544)));
    VccService_MembersInjector.injectCleanupManager(
        instance, Preconditions.checkNotNull(coreComponent.cleanupManager(), StringTable.get(24544)));
    VccService_MembersInjector.injectInteractionComponent(
        instance, Preconditions.checkNotNull(coreComponent.interactionComponent(), StringTable.get(24544)));
    VccService_MembersInjector.injectExitActionsNavigator(
        instance, Preconditions.checkNotNull(coreComponent.userActionsNavigator(), StringTable.get(24544)));
    VccService_MembersInjector.injectUserInactivityMonitor(
        instance, Preconditions.checkNotNull(coreComponent.inactivityMonitor(), StringTable.get(24544)));
    VccService_MembersInjector.injectSessionProvider(
        instance, Preconditions.checkNotNull(coreComponent.sessionFlowProvider(), StringTable.get(24544)));
    VccService_MembersInjector.injectInteractionClosingEvent(
        instance,
        Preconditions.checkNotNull(
            coreComponent.interactionObjectStateStream(), StringTable.get(24544)));
    VccService_MembersInjector.injectClientWindowStateController(
        instance,
        Preconditions.checkNotNull(
            coreComponent.clientWindowStateController(), StringTable.get(24544)));
    return instance;
  }

  /**
   * Text resources and the interaction-initialized event stream only.
   */
  private VccInitializationService injectVccInitializationService(VccInitializationService instance) {
    VccInitializationService_MembersInjector.injectTextResourcesProvider(
        instance,
        Preconditions.checkNotNull(coreComponent.textResourcesProvider(), StringTable.get(24542)));
    VccInitializationService_MembersInjector.injectInteractionInitializedEventStream(
        instance,
        Preconditions.checkNotNull(
            coreComponent.interactionInitializedEventStream(), StringTable.get(24542)));
    return instance;
  }

  /**
   * Full base and interaction layers, the same as injectBaseInteractionVccActivity, reporting
   * failures with StringTable index 24543.
   */
  private VccInitializingActivity injectVccInitializingActivity(VccInitializingActivity instance) {
    VccBaseActivity_MembersInjector.injectInteractionObject(
        instance,
        Preconditions.checkNotNull(coreComponent.interactionObject(), StringTable.get(24543)));
    VccBaseActivity_MembersInjector.injectInteractionEventAggregator(
        instance,
        Preconditions.checkNotNull(coreComponent.interactionEventAggregator(), StringTable.get(24543)));
    VccBaseActivity_MembersInjector.injectApplicationErrorEventStream(
        instance,
        Preconditions.checkNotNull(coreComponent.applicationErrorEvent(), StringTable.get(24543)));
    VccBaseActivity_MembersInjector.injectRemoteLoggerErrorActivityEventStream(
        instance,
        Preconditions.checkNotNull(
            coreComponent.remoteLoggerErrorActivityEventStream(), StringTable.get(24543)));
    VccBaseActivity_MembersInjector.injectVccStatisticsAggregator(
        instance,
        Preconditions.checkNotNull(coreComponent.vccStatisticsAggregator(), StringTable.get(24543)));
    VccBaseActivity_MembersInjector.injectApplicationConfigurationProvider(
        instance,
        Preconditions.checkNotNull(
            coreComponent.clientApplicationConfigurationProvider(), StringTable.get(24543)));
    VccBaseActivity_MembersInjector.injectTextResourcesProvider(
        instance,
        Preconditions.checkNotNull(coreComponent.textResourcesProvider(), StringTable.get(24543)));
    VccBaseActivity_MembersInjector.injectUserInactivityMonitor(
        instance, Preconditions.checkNotNull(coreComponent.inactivityMonitor(), StringTable.get(24543)));
    VccBaseActivity_MembersInjector.injectGlobalInactivityMonitor(
        instance,
        Preconditions.checkNotNull(
            coreComponent.userGlobalInactivityMonitor(), StringTable.get(24543)));
    VccBaseActivity_MembersInjector.injectStyleProvider(
        instance, Preconditions.checkNotNull(coreComponent.styleProvider(), StringTable.get(24543)));
    VccBaseActivity_MembersInjector.injectLifecycleAppStateComponent(
        instance,
        Preconditions.checkNotNull(
            coreComponent.lifecycleAppStateComponent(), StringTable.get(24543)));
    VccBaseActivity_MembersInjector.injectClientWindowStateController(
        instance,
        Preconditions.checkNotNull(
            coreComponent.clientWindowStateController(), StringTable.get(24543)));
    VccBaseActivity_MembersInjector.injectSensorManager(instance, provideSensorManagerProvider.get());
    VccBaseActivity_MembersInjector.injectExternalAppCommunicationApi(
        instance,
        Preconditions.checkNotNull(
            coreComponent.externalAppCommunicationApi(), StringTable.get(24543)));
    VccBaseActivity_MembersInjector.injectNavigatorProvider(
        instance,
        Preconditions.checkNotNull(
            coreComponent.interactionNavigatorProvider(), StringTable.get(24543)));
    VccBaseActivity_MembersInjector.injectApplicationNavigatorSetter(
        instance,
        Preconditions.checkNotNull(
            coreComponent.applicationNavigatorSetter(), StringTable.get(24543)));
    VccBaseActivity_MembersInjector.injectExitActionsNavigator(
        instance,
        Preconditions.checkNotNull(coreComponent.userActionsNavigator(), StringTable.get(24543)));
    VccBaseActivity_MembersInjector.injectFlavorChecker(
        instance, Preconditions.checkNotNull(coreComponent.flavorChecker(), StringTable.get(24543)));
    VccBaseActivity_MembersInjector.injectVideoComponent(
        instance, Preconditions.checkNotNull(coreComponent.videoComponent(), StringTable.get(24543)));
    BaseInteractionVccActivity_MembersInjector.injectInteractionComponent(
        instance,
        Preconditions.checkNotNull(coreComponent.interactionComponent(), StringTable.get(24543)));
    BaseInteractionVccActivity_MembersInjector.injectClientAppConfig(
        instance,
        Preconditions.checkNotNull(
            coreComponent.clientApplicationConfigurationProvider(), StringTable.get(24543)));
    BaseInteractionVccActivity_MembersInjector.injectInteractionConfig(
        instance,
        Preconditions.checkNotNull(coreComponent.interactionConfig(), StringTable.get(24543)));
    BaseInteractionVccActivity_MembersInjector.injectPopupRenderingComponent(
        instance, providePopupRenderingComponentProvider.get());
    BaseInteractionVccActivity_MembersInjector.injectDialogsManager(
        instance, dialogsManagerProvider.get());
    BaseInteractionVccActivity_MembersInjector.injectSessionProvider(
        instance,
        Preconditions.checkNotNull(
            coreComponent.sessionFlowProvider(), StringTable.get(24543)));
    BaseInteractionVccActivity_MembersInjector.injectChannelsReconnectEventsProvider(
        instance,
        Preconditions.checkNotNull(
            coreComponent.channelsReconnectEventsProvider(), StringTable.get(24543)));
    BaseInteractionVccActivity_MembersInjector.injectPermissionsComponent(
        instance,
        Preconditions.checkNotNull(coreComponent.permissionsComponent(), StringTable.get(24543)));
    BaseInteractionVccActivity_MembersInjector.injectMediaServicesController(
        instance,
        Preconditions.checkNotNull(
            coreComponent.vccMediaServicesController(), StringTable.get(24543)));
    BaseInteractionVccActivity_MembersInjector.injectMediaStateProvider(
        instance,
        Preconditions.checkNotNull(coreComponent.mediaStateProvider(), StringTable.get(24543)));
    BaseInteractionVccActivity_MembersInjector.injectFileDownloadManager(
        instance,
        Preconditions.checkNotNull(coreComponent.fileDownloadManager(), StringTable.get(24543)));
    return instance;
  }

  /**
   * WebRTC controller, presenter and object, each fetched and null-checked separately from
   * CoreComponent.
   */
  private VideoSurfaceController injectVideoSurfaceController(VideoSurfaceController instance) {
    VideoSurfaceController_MembersInjector.injectWebRtcController(
        instance, Preconditions.checkNotNull(coreComponent.webRtcController(), StringTable.get(24547)));
    VideoSurfaceController_MembersInjector.injectWebRtcPresenter(
        instance, Preconditions.checkNotNull(coreComponent.webRtcPresenter(), StringTable.get(24547)));
    VideoSurfaceController_MembersInjector.injectWebRtcObject(
        instance, Preconditions.checkNotNull(coreComponent.webRtcObject(), StringTable.get(24547)));
    return instance;
  }

  /**
   * WebRTC controller, video component and client application configuration.
   */
  private VideoClientSurfacesView injectVideoClientSurfacesView(VideoClientSurfacesView instance) {
    VideoClientSurfacesView_MembersInjector.injectWebRtcController(
        instance, Preconditions.checkNotNull(coreComponent.webRtcController(), StringTable.get(24545)));
    VideoClientSurfacesView_MembersInjector.injectVideoComponent(
        instance, Preconditions.checkNotNull(coreComponent.videoComponent(), StringTable.get(24545)));
    VideoClientSurfacesView_MembersInjector.injectClientApplicationConfigurationProvider(
        instance,
        Preconditions.checkNotNull(
            coreComponent.clientApplicationConfigurationProvider(), StringTable.get(24545)));
    return instance;
  }

  /**
   * Same three fields as the client surfaces view, plus the media services controller and the YUV
   * renderer from iGlYuvRenderer().
   */
  private VideoConsultantSurfacesView injectVideoConsultantSurfacesView(
      VideoConsultantSurfacesView instance) {
    VideoConsultantSurfacesView_MembersInjector.injectWebRtcController(
        instance, Preconditions.checkNotNull(coreComponent.webRtcController(), StringTable.get(24546)));
    VideoConsultantSurfacesView_MembersInjector.injectVideoComponent(
        instance, Preconditions.checkNotNull(coreComponent.videoComponent(), StringTable.get(24546)));
    VideoConsultantSurfacesView_MembersInjector.injectClientApplicationConfigurationProvider(
        instance,
        Preconditions.checkNotNull(
            coreComponent.clientApplicationConfigurationProvider(), StringTable.get(24546)));
    VideoConsultantSurfacesView_MembersInjector.injectVccMediaServicesController(
        instance,
        Preconditions.checkNotNull(
            coreComponent.vccMediaServicesController(), StringTable.get(24546)));
    VideoConsultantSurfacesView_MembersInjector.injectIGlYuvRenderer(
        instance,
        Preconditions.checkNotNull(coreComponent.iGlYuvRenderer(), StringTable.get(24546)));
    return instance;
  }

  /**
   * Collects the two required inputs. Its public fields can be set directly, bypassing the
   * setters' null checks, but build() still refuses a null in either field.
   */
  public static final class Builder {
    public UiModule uiModule;

    public CoreComponent coreComponent;

    private Builder() {
    }

    /**
     * Checks uiModule first and coreComponent second, so a builder missing both reports UiModule.
     * Each message is the missing class's canonical name followed by StringTable entry 33823.
     * Calling build() twice on one builder yields two independent components with separate caches
     * that share the same two inputs.
     */
    public LibuiComponent build() {
      // Without a module no UiModule factory could be created, so the check runs before
      // construction.
      if (uiModule == null) {
        throw new IllegalStateException(UiModule.class.getCanonicalName() + StringTable.get(33823));
      }
      if (coreComponent == null) {
        throw new IllegalStateException(CoreComponent.class.getCanonicalName()
            + StringTable.get(33823));
      }
      // Construction immediately runs initialize(), so the returned component is fully wired.
      return new DaggerLibuiComponent(this);
    }

    @Deprecated
    public Builder activityScopeModule(ActivityScopeModule activityScopeModule) {
      Preconditions.checkNotNull(activityScopeModule);
      return this;
    }

    @Deprecated
    public Builder fragmentScopeModule(FragmentScopeModule fragmentScopeModule) {
      Preconditions.checkNotNull(fragmentScopeModule);
      return this;
    }

    /**
     * Rejects null at once through Preconditions.checkNotNull, so a bad argument fails here rather
     * than at build(). A second call replaces the stored module.
     */
    public Builder uiModule(UiModule uiModule) {
      this.uiModule = Preconditions.checkNotNull(uiModule);
      return this;
    }

    /**
     * Same immediate null check; the last value set before build() is the one used.
     */
    public Builder coreComponent(CoreComponent coreComponent) {
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }
  }

  /**
   * Adapts CoreComponent.context() to a Provider so UiModule factories can take it as a
   * dependency. It holds only the CoreComponent reference and caches nothing.
   */
  public static class com_zennotor_util_di_component_CoreComponent_context
      implements Provider<Context> {
    public final CoreComponent coreComponent;

    public com_zennotor_util_di_component_CoreComponent_context(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    /**
     * Asks CoreComponent on every call, so a factory that calls get() twice triggers two accessor
     * calls. A null result throws a NullPointerException with StringTable entry 42136.
     */
    @Override
    public Context get() {
      return Preconditions.checkNotNull(coreComponent.context(), StringTable.get(42136));
    }
  }

  /**
   * Text-resources adapter used by the popup and parametrization factories. Like the other
   * adapters, it re-queries CoreComponent on each get().
   */
  public static class com_zennotor_util_di_component_CoreComponent_textResourcesProvider
      implements Provider<ITextResourcesProvider> {
    public final CoreComponent coreComponent;

    public com_zennotor_util_di_component_CoreComponent_textResourcesProvider(
        CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    /**
     * A null from textResourcesProvider() raises a NullPointerException using StringTable entry
     * 2005.
     */
    @Override
    public ITextResourcesProvider get() {
      return Preconditions.checkNotNull(
          coreComponent.textResourcesProvider(), StringTable.get(2005));
    }
  }

  /**
   * Window-state adapter consumed by the popup factory.
   */
  public static class com_zennotor_util_di_component_CoreComponent_clientWindowStateController
      implements Provider<ClientWindowStateController> {
    public final CoreComponent coreComponent;

    public com_zennotor_util_di_component_CoreComponent_clientWindowStateController(
        CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public ClientWindowStateController get() {
      return Preconditions.checkNotNull(
          coreComponent.clientWindowStateController(), StringTable.get(26813));
    }
  }

  /**
   * Exposes CoreComponent's userActionsNavigator() under the ExitActionsNavigator type.
   */
  public static class com_zennotor_util_di_component_CoreComponent_userActionsNavigator
      implements Provider<ExitActionsNavigator> {
    public final CoreComponent coreComponent;

    public com_zennotor_util_di_component_CoreComponent_userActionsNavigator(
        CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public ExitActionsNavigator get() {
      return Preconditions.checkNotNull(
          coreComponent.userActionsNavigator(), StringTable.get(17099));
    }
  }

  /**
   * System-info adapter. Because the launcher receives it through DoubleCheck.lazy, its get() runs
   * at most once per Lazy and only when the activity asks.
   */
  public static class com_zennotor_util_di_component_CoreComponent_clientSystemInfoProvider
      implements Provider<IClientSystemInfoProvider> {
    public final CoreComponent coreComponent;

    public com_zennotor_util_di_component_CoreComponent_clientSystemInfoProvider(
        CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public IClientSystemInfoProvider get() {
      return Preconditions.checkNotNull(
          coreComponent.clientSystemInfoProvider(), StringTable.get(50388));
    }
  }

  /**
   * Logging adapter, wrapped in a Lazy for the launcher in the same way.
   */
  public static class com_zennotor_util_di_component_CoreComponent_loggingManager
      implements Provider<ILoggingManager> {
    public final CoreComponent coreComponent;

    public com_zennotor_util_di_component_CoreComponent_loggingManager(
        CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public ILoggingManager get() {
      return Preconditions.checkNotNull(coreComponent.loggingManager(), StringTable.get(46353));
    }
  }

  /**
   * Cleanup-manager adapter, one of the four inputs of the unscoped exception-handler factory.
   * Each new handler therefore triggers a fresh get() here.
   */
  public static class com_zennotor_util_di_component_CoreComponent_cleanupManager
      implements Provider<ICleanupManager> {
    public final CoreComponent coreComponent;

    public com_zennotor_util_di_component_CoreComponent_cleanupManager(
        CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public ICleanupManager get() {
      return Preconditions.checkNotNull(coreComponent.cleanupManager(), StringTable.get(9337));
    }
  }

  /**
   * Statistics adapter, also an exception-handler input.
   */
  public static class com_zennotor_util_di_component_CoreComponent_vccStatisticsAggregator
      implements Provider<IVccStatisticsAggregator> {
    public final CoreComponent coreComponent;

    public com_zennotor_util_di_component_CoreComponent_vccStatisticsAggregator(
        CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public IVccStatisticsAggregator get() {
      return Preconditions.checkNotNull(
          coreComponent.vccStatisticsAggregator(), StringTable.get(50695));
    }
  }

  /**
   * Event-aggregator adapter, the last exception-handler input.
   */
  public static class com_zennotor_util_di_component_CoreComponent_interactionEventAggregator
      implements Provider<IInteractionEventAggregator> {
    public final CoreComponent coreComponent;

    public com_zennotor_util_di_component_CoreComponent_interactionEventAggregator(
        CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public IInteractionEventAggregator get() {
      return Preconditions.checkNotNull(
          coreComponent.interactionEventAggregator(), StringTable.get(20507));
    }
  }

  /**
   * Chat-component adapter for the typing-watcher factory. Because that factory is cached, this
   * get() only matters while the watcher is first built.
   */
  public static class com_zennotor_util_di_component_CoreComponent_chatComponent
      implements Provider<ChatComponent> {
    public final CoreComponent coreComponent;

    public com_zennotor_util_di_component_CoreComponent_chatComponent(
        CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public ChatComponent get() {
      return Preconditions.checkNotNull(coreComponent.chatComponent(), StringTable.get(23673));
    }
  }

  /**
   * Inactivity-monitor adapter, the typing watcher's second input.
   */
  public static class com_zennotor_util_di_component_CoreComponent_inactivityMonitor
      implements Provider<UserInactivityMonitor> {
    public final CoreComponent coreComponent;

    public com_zennotor_util_di_component_CoreComponent_inactivityMonitor(
        CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public UserInactivityMonitor get() {
      return Preconditions.checkNotNull(
          coreComponent.inactivityMonitor(), StringTable.get(39375));
    }
  }

  /**
   * Style adapter, read when the cached dialog theme is first built.
   */
  public static class com_zennotor_util_di_component_CoreComponent_styleProvider
      implements Provider<IStyleProvider> {
    public final CoreComponent coreComponent;

    public com_zennotor_util_di_component_CoreComponent_styleProvider(
        CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public IStyleProvider get() {
      return Preconditions.checkNotNull(coreComponent.styleProvider(), StringTable.get(36902));
    }
  }

  /**
   * Interactor adapter, read when the cached presenter is first built.
   */
  public static class com_zennotor_util_di_component_CoreComponent_olpInteractor
      implements Provider<OLPInteractor> {
    public final CoreComponent coreComponent;

    public com_zennotor_util_di_component_CoreComponent_olpInteractor(
        CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public OLPInteractor get() {
      return Preconditions.checkNotNull(coreComponent.olpInteractor(), StringTable.get(13135));
    }
  }
}
