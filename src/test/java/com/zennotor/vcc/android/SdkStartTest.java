package com.zennotor.vcc.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.util.AttributeSet;
import android.widget.TextView;

import com.di.InjectionContext;
import com.di.SdkGraph;
import com.di.component.DaggerLibuiComponent;
import com.zennotor.libraries.roundedimageview.RoundedDrawable;
import com.zennotor.libraries.roundedimageview.RoundedImageView;
import com.zennotor.util.di.InjectionCoreContext;
import com.zennotor.util.di.component.DaggerCoreComponent;
import com.zennotor.vcc.android.activities.initializing.DemoInitializationErrorView;
import com.zennotor.vcc.android.activities.initializing.DemoInitializingActivity;
import com.zennotor.vcc.android.components.initializing.applaunchflow.AppLaunchFlow;
import com.zennotor.vcc.android.components.initializing.error.LivebankErrorEvent;
import com.zennotor.vcc.android.rest.InteractionType;
import com.zennotor.vcc.shared.configuration.TextResourcesProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The SDK's start as LauncherActivity runs it (see SdkStart). */
@RunWith(RobolectricTestRunner.class)
public class SdkStartTest {

    /**
     * The launcher builds the whole graph, decides to run the initializing flow, loads the native
     * libraries and opens DemoInitializingActivity, whose injection stops on the hidden window
     * service name (ClientSystemInfoProvider: getSystemService of a token gives null).
     */
    @Test
    public void startReachesInitializingScreenAndStopsOnTheServiceName() throws Exception {
        SdkStart.Start start = SdkStart.followStart(SdkStart.launchIntent(), new StringBuilder());

        assertTrue(InjectionCoreContext.getCoreComponent() instanceof DaggerCoreComponent);
        assertTrue(InjectionContext.getUiComponent() instanceof DaggerLibuiComponent);
        assertEquals(AppLaunchFlow.InitializingFlow.RunInitializingFlow,
                start.launcher.appLaunchFlow.getLivebankInitialazingFlow());
        assertTrue(start.last instanceof DemoInitializingActivity);
        StackTraceElement stop = SdkStart.stopLine(start.stop);
        assertNotNull(stop);
        assertEquals("com.zennotor.vcc.shared.configuration.ClientSystemInfoProvider", stop.getClassName());
        assertEquals("<init>", stop.getMethodName());
    }

    /**
     * The initializing screen's error view (made on its own, as the screen stops in its injection):
     * an error whose message names a text resource shows that resource's text.
     */
    @Test
    public void initializingErrorShowsTheTextItsMessageNames() {
        SdkGraph.build(false, false, InteractionType.Chat, null);
        ((TextResourcesProvider) InjectionCoreContext.getCoreComponent()
                .textResourcesProvider()).stringResources.put("CloseButtonCaption", "Close");
        DemoInitializationErrorView view = new DemoInitializationErrorView(RuntimeEnvironment.getApplication());
        view.setErrorReasonText(new LivebankErrorEvent(null, "CloseButtonCaption", null));
        assertEquals("Close", ((TextView) view.findViewById(R.id.initializing_error_subheader)).getText().toString());
    }

    /**
     * The initializing screen's consultant avatar (a RoundedImageView) made from a layout that gives
     * it an image: the view is made and shows the image rounded.
     */
    @Test
    public void avatarWithAnImageFromTheLayoutIsRounded() {
        AttributeSet attrs = Robolectric.buildAttributeSet().addAttribute(android.R.attr.src, "@drawable/icon_white")
                .addAttribute(R.attr.riv_oval, "true").build();
        RoundedImageView avatar = new RoundedImageView(RuntimeEnvironment.getApplication(), attrs);
        assertTrue(avatar.getDrawable() instanceof RoundedDrawable);
    }
}
