/*
 * Builds the UI-layer services that LibuiComponent injects, some with direct constructor calls and
 * the rest by handing off to a LibuiFactory created with the module. Every provider carries
 * @LibuiScope, so the component builds each result once and gives that same instance to all its
 * targets. The provider methods' parameters, such as the style provider, text resources, chat
 * component or Context, are resolved by the component from its other bindings, not from this
 * module's fields.
 */
package com.di.module;

import android.content.Context;
import android.hardware.SensorManager;

import com.ailleron.dagger.Provides;
import com.di.LibuiScope;
import com.di.factory.BaseLibuiFactory;
import com.di.factory.LibuiFactory;
import com.zennotor.vcc.android.IVideoPreviewSurfaceRenderer;
import com.zennotor.vcc.android.OpenGlSurfaceRenderer;
import com.zennotor.vcc.android.VideoSurfaceController;
import com.zennotor.vcc.android.components.chat.ChatComponent;
import com.zennotor.vcc.android.components.inactivity.UserInactivityMonitor;
import com.zennotor.vcc.android.components.navigation.exitActions.ExitActionsNavigator;
import com.zennotor.vcc.android.components.popup.PopupRenderingComponent;
import com.zennotor.vcc.android.dialogs.DialogsManager;
import com.zennotor.vcc.android.dialogs.material.theme.DialogTheme;
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.LivebankOLPPresenter;
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.OLPInteractor;
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.OLPPresenter;
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.mappings.LocalModelToLocalViewStateMapper;
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.mappings.LocalViewStateToLocalModelMapper;
import com.zennotor.vcc.android.helpers.PdfHelper;
import com.zennotor.vcc.android.helpers.ProximityWakelockHelper;
import com.zennotor.vcc.android.helpers.photo.PhotoTaker;
import com.zennotor.vcc.android.util.HtmlFormatWrapper;
import com.zennotor.vcc.android.util.IHtmlFormatWrapper;
import com.zennotor.vcc.android.view.common.parametrization.OLPTermsAndConditionsParametrizationContent;
import com.zennotor.vcc.android.widget.chat.input.typing.TypingTextWatcher;
import com.zennotor.vcc.shared.configuration.IStyleProvider;
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider;
import com.zennotor.vcc.shared.interaction.clientWindowState.ClientWindowStateController;
import com.zennotor.vcc.shared.media.screen.IScreenImageRenderer;
import com.zennotor.vcc.shared.media.screen.ScreenRenderer;

import strings.StringTable;

@com.ailleron.dagger.Module
public class UiModule {

    /**
     * One factory per module instance, typed as BaseLibuiFactory so only its declared methods can
     * be reached. The dialog theme, terms-and-conditions content, PDF helper and popup providers
     * all go through it.
     */
    public final BaseLibuiFactory libuiFactory = new LibuiFactory();

    public final Context applicationContext;

    public UiModule(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    @Provides
    @LibuiScope
    public DialogTheme provideDialogTheme(IStyleProvider styleProvider) {
        // Only getFastCustomizationConfig() reaches the factory, so of all the style provider's
        // data, the theme depends on that configuration alone.
        return libuiFactory.provideDialogTheme(styleProvider.getFastCustomizationConfig());
    }

    @Provides
    @LibuiScope
    public IHtmlFormatWrapper provideHtmlFormatWrapper() {
        // Binds IHtmlFormatWrapper to HtmlFormatWrapper, so the objects it is injected into depend
        // only on the interface.
        return new HtmlFormatWrapper();
    }

    @Provides
    @LibuiScope
    public LocalModelToLocalViewStateMapper provideLocalModelToLocalViewStateMapper() {
        return new LocalModelToLocalViewStateMapper();
    }

    @Provides
    @LibuiScope
    public LocalViewStateToLocalModelMapper provideLocalViewStateToLocalModelMapper() {
        return new LocalViewStateToLocalModelMapper();
    }

    /**
     * Declared as OLPPresenter but returns a LivebankOLPPresenter. The two mapper arguments are
     * the scoped instances from the providers above, so the presenter shares them with any other
     * target that injects a mapper.
     */
    @Provides
    @LibuiScope
    public OLPPresenter provideOnlineLegitimationProcessPresenter(
            OLPInteractor interactor,
            LocalModelToLocalViewStateMapper localModelToLocalViewStateMapper,
            LocalViewStateToLocalModelMapper localViewStateToLocalModelMapper) {
        return new LivebankOLPPresenter(interactor, localModelToLocalViewStateMapper, localViewStateToLocalModelMapper);
    }

    @Provides
    @LibuiScope
    public OLPTermsAndConditionsParametrizationContent provideOnlineLegitimationProcessTermsAndConditionsParametrizationContent(ITextResourcesProvider textResourcesProvider) {
        return libuiFactory.provideOLPTermsAndConditionsParametrizationContent(textResourcesProvider);
    }

    @Provides
    @LibuiScope
    public PdfHelper providePdfHelper() {
        return libuiFactory.providePdfHelper();
    }

    @Provides
    @LibuiScope
    public PhotoTaker providePhotoTaker(Context applicationContext) {
        // The PhotoTaker is built from the Context the component resolves for this parameter.
        return new PhotoTaker(applicationContext);
    }

    @Provides
    @LibuiScope
    public PopupRenderingComponent providePopupRenderingComponent(
            ITextResourcesProvider textResourcesProvider,
            ClientWindowStateController clientWindowStateController,
            ExitActionsNavigator exitActionsNavigator,
            DialogsManager dialogsManager) {
        // Construction is left to the factory, which gets the four collaborators in the order
        // declared.
        return libuiFactory.providePopupRenderingComponent(
                textResourcesProvider,
                clientWindowStateController,
                exitActionsNavigator,
                dialogsManager);
    }

    @Provides
    @LibuiScope
    public ProximityWakelockHelper provideProximityWakelockHelper(Context context) {
        return new ProximityWakelockHelper(context);
    }

    @Provides
    @LibuiScope
    public VideoSurfaceController provideRemoteVideoSurfaceController(OpenGlSurfaceRenderer remoteVideoSurfaceFactory, IVideoPreviewSurfaceRenderer previewVideoSurfaceFactory) {
        // Builds one controller per component from the OpenGlSurfaceRenderer and
        // IVideoPreviewSurfaceRenderer bindings, passed in that order.
        return new VideoSurfaceController(remoteVideoSurfaceFactory, previewVideoSurfaceFactory);
    }

    @Provides
    @LibuiScope
    public IScreenImageRenderer provideScreenImageRenderer() {
        return new ScreenRenderer();
    }

    @Provides
    @LibuiScope
    public SensorManager provideSensorManager(Context context) {
        // The system-service name is read from StringTable. getSystemService returns null when no
        // service matches that name, and the cast passes a null through unchanged.
        return (SensorManager) context.getSystemService(StringTable.getString(30853));
    }

    @Provides
    @LibuiScope
    public TypingTextWatcher provideTypingTextWatcher(ChatComponent chatComponent, UserInactivityMonitor userInactivityMonitor) {
        // Scoping gives one TypingTextWatcher per component, so every target injected with it
        // shares the same chat component and inactivity monitor.
        return new TypingTextWatcher(chatComponent, userInactivityMonitor);
    }
}
