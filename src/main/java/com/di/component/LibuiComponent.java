/*
 * Declares the buildable injection component for the library's UI, adding inject methods for demo
 * services, activities, views, dialogs and widgets to those from BaseLibuiComponent. Bindings come
 * from ActivityScopeModule, FragmentScopeModule and UiModule, plus whatever CoreComponent exposes,
 * since CoreComponent is a declared dependency rather than a parent. Building it therefore needs a
 * CoreComponent instance and a UiModule instance, because UiModule has only a constructor that
 * takes a Context. Providers in UiModule marked @LibuiScope share this component's scope, so each
 * builds one object per component instance, and all inject targets share it.
 */
package com.di.component;

import com.ailleron.dagger.Component;
import com.di.LibuiScope;
import com.di.module.ActivityScopeModule;
import com.di.module.FragmentScopeModule;
import com.di.module.UiModule;
import com.zennotor.util.di.component.CoreComponent;
import com.zennotor.vcc.android.DemoVccService;
import com.zennotor.vcc.android.activities.main.DemoMainActivity;
import com.zennotor.vcc.android.activities.onlinelegitimation.DemoOLPCameraSurfacesView;
import com.zennotor.vcc.android.activities.summary.DemoNewSummaryActivity;
import com.zennotor.vcc.android.components.popup.DemoNewPopupRenderingComponent;
import com.zennotor.vcc.android.dialogs.files.NewDemoFilesDialog;
import com.zennotor.vcc.android.dialogs.material.dialog.base.DemoBaseDialog;
import com.zennotor.vcc.android.view.audio.DemoAudioView;
import com.zennotor.vcc.android.view.audio.DemoAudioView2;
import com.zennotor.vcc.android.view.chat.DemoChatView;
import com.zennotor.vcc.android.view.chat.DemoChatView2;
import com.zennotor.vcc.android.view.chat.survey.ChatSurveyQuestionView;
import com.zennotor.vcc.android.view.hold.DemoHoldView;
import com.zennotor.vcc.android.view.initializing.DemoInteractionInitializationView;
import com.zennotor.vcc.android.view.onlinelegitimation.DemoOLPCameraOverlayView;
import com.zennotor.vcc.android.view.onlinelegitimation.DemoOLPCameraView;
import com.zennotor.vcc.android.view.onlinelegitimation.DemoOLPDocumentVerificationView;
import com.zennotor.vcc.android.view.onlinelegitimation.DemoOLPTakenPhotoView;
import com.zennotor.vcc.android.view.onlinelegitimation.DemoOLPView;
import com.zennotor.vcc.android.view.presentation.DemoPresentationView;
import com.zennotor.vcc.android.view.presentation.DemoPresentationView2;
import com.zennotor.vcc.android.view.summary.DemoNewQuestionsLayout;
import com.zennotor.vcc.android.view.summary.DemoResourcesView;
import com.zennotor.vcc.android.view.summary.DemoSummaryHeaderView;
import com.zennotor.vcc.android.view.summary.DemoSurveyView;
import com.zennotor.vcc.android.view.transfer.DemoTransferView;
import com.zennotor.vcc.android.view.video.DemoVideoView;
import com.zennotor.vcc.android.view.video.DemoVideoView2;
import com.zennotor.vcc.android.widget.DemoChatFileView;
import com.zennotor.vcc.android.widget.DemoChatLinkPreviewView;
import com.zennotor.vcc.android.widget.DemoChatPreviewFileView;
import com.zennotor.vcc.android.widget.DemoExtraActionsDialog;
import com.zennotor.vcc.android.widget.DemoHintBarView;
import com.zennotor.vcc.android.widget.DemoImageRichContentView;
import com.zennotor.vcc.android.widget.DemoRmBarView;

import org.jetbrains.annotations.NotNull;

/**
 * This scope must be the same annotation UiModule puts on its providers. A component may only hold
 * scoped bindings of its own scope, so changing either side alone breaks the build.
 */
@LibuiScope
@Component(
        dependencies = CoreComponent.class,
        modules = {
                ActivityScopeModule.class,
                FragmentScopeModule.class,
                UiModule.class
        }
)
public interface LibuiComponent extends BaseLibuiComponent{

    // This overload is chosen only when the argument's static type is DemoVccService; it fills the
    // injectable members that type declares or inherits.
    void inject(DemoVccService target);

    void inject(DemoMainActivity target);

    void inject(@NotNull DemoOLPCameraSurfacesView target);

    void inject(DemoNewSummaryActivity target);

    void inject(DemoNewPopupRenderingComponent target);

    void inject(NewDemoFilesDialog target);

    void inject(DemoBaseDialog target);

    // DemoAudioView2 and DemoAudioView each need their own method, because one overload does not
    // serve the other type.
    void inject(DemoAudioView2 target);

    void inject(DemoAudioView target);

    void inject(DemoChatView2 target);

    void inject(DemoChatView target);

    void inject(@NotNull ChatSurveyQuestionView target);

    void inject(DemoHoldView target);

    void inject(DemoInteractionInitializationView target);

    void inject(DemoOLPCameraOverlayView target);

    void inject(DemoOLPCameraView target);

    void inject(DemoOLPDocumentVerificationView target);

    void inject(DemoOLPTakenPhotoView target);

    void inject(DemoOLPView target);

    // This parameter has a different name from the other overloads, which has no effect; only the
    // parameter type decides which method a call binds to.
    void inject(DemoPresentationView2 view);

    void inject(DemoPresentationView target);

    void inject(DemoNewQuestionsLayout target);

    void inject(@NotNull DemoResourcesView target);

    void inject(DemoSummaryHeaderView target);

    void inject(@NotNull DemoSurveyView target);

    void inject(DemoTransferView target);

    void inject(DemoVideoView2 target);

    void inject(DemoVideoView target);

    void inject(DemoChatFileView target);

    void inject(DemoChatLinkPreviewView target);

    void inject(DemoChatPreviewFileView target);

    void inject(DemoExtraActionsDialog target);

    void inject(DemoHintBarView target);

    void inject(DemoImageRichContentView target);

    void inject(DemoRmBarView target);

}
