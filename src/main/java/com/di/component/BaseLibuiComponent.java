/*
 * Declares the inject methods that LibuiComponent inherits. Each takes an object that already
 * exists, such as a service, activity, view, dialog, listener or fragment, and fills its
 * injectable members from the component's bindings. It does not create the object. Because
 * LibuiComponent extends this interface, a built LibuiComponent can inject every type listed here
 * as well as its own. The overload is picked at compile time from the argument's static type, so a
 * subclass passed as one of these base types gets only the members that base type declares.
 */
package com.di.component;

import com.zennotor.vcc.android.VccInitializationService;
import com.zennotor.vcc.android.VccService;
import com.zennotor.vcc.android.VideoSurfaceController;
import com.zennotor.vcc.android.activities.BaseInteractionVccActivity;
import com.zennotor.vcc.android.activities.BaseLauncherActivity;
import com.zennotor.vcc.android.activities.ErrorActivity;
import com.zennotor.vcc.android.activities.LiveBankMainActivity;
import com.zennotor.vcc.android.activities.LiveBankSummaryActivity;
import com.zennotor.vcc.android.activities.VccBaseActivity;
import com.zennotor.vcc.android.activities.initializing.DemoInitializationErrorView;
import com.zennotor.vcc.android.activities.initializing.DemoSessionInitializationView;
import com.zennotor.vcc.android.activities.initializing.DemoTechnicalVerificationView;
import com.zennotor.vcc.android.activities.initializing.VccInitializingActivity;
import com.zennotor.vcc.android.activities.onlinelegitimation.WebRtcOLPCameraView;
import com.zennotor.vcc.android.activities.summary.BaseSurveyView;
import com.zennotor.vcc.android.activities.transfer.LiveBankTransferActivity;
import com.zennotor.vcc.android.activities.video.VideoClientSurfacesView;
import com.zennotor.vcc.android.activities.video.VideoConsultantSurfacesView;
import com.zennotor.vcc.android.activities.widgets.dialogs.LogFilesDialog;
import com.zennotor.vcc.android.view.DebugLogGestureListener;
import com.zennotor.vcc.android.view.SurveyView;
import com.zennotor.vcc.android.view.chat.SendIconWatcher;
import com.zennotor.vcc.android.view.debugview.ScreenDebugView;
import com.zennotor.vcc.android.view.imageview.fragment.ImagePreviewDialogFragment;
import com.zennotor.vcc.android.view.presentation.BasePresentationView;

import org.jetbrains.annotations.NotNull;

/**
 * Has no scope or component annotation of its own, so it cannot be built alone; it only groups
 * injection targets for the annotated LibuiComponent.
 */
public interface BaseLibuiComponent {

    void inject(VccInitializationService target);

    void inject(VccService target);

    void inject(@NotNull VideoSurfaceController target);

    void inject(BaseInteractionVccActivity target);

    void inject(@NotNull BaseLauncherActivity target);

    void inject(ErrorActivity target);

    void inject(LiveBankMainActivity target);

    void inject(LiveBankSummaryActivity target);

    void inject(VccBaseActivity target);

    void inject(DemoInitializationErrorView target);

    void inject(DemoSessionInitializationView target);

    void inject(DemoTechnicalVerificationView target);

    void inject(VccInitializingActivity target);

    void inject(@NotNull WebRtcOLPCameraView webRtcOLPCameraView);

    void inject(BaseSurveyView target);

    void inject(LiveBankTransferActivity target);

    void inject(@NotNull VideoClientSurfacesView target);

    void inject(@NotNull VideoConsultantSurfacesView target);

    void inject(LogFilesDialog target);

    void inject(DebugLogGestureListener target);

    void inject(SurveyView target);

    void inject(SendIconWatcher target);

    void inject(ScreenDebugView target);

    void inject(ImagePreviewDialogFragment target);

    void inject(@NotNull BasePresentationView view);
}
