package com.zennotor.vcc.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.di.InjectionContext;
import com.di.component.DaggerLibuiComponent;
import com.zennotor.util.di.InjectionCoreContext;
import com.zennotor.util.di.component.DaggerCoreComponent;
import com.zennotor.vcc.android.activities.initializing.DemoInitializingActivity;
import com.zennotor.vcc.android.components.initializing.applaunchflow.AppLaunchFlow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
}
