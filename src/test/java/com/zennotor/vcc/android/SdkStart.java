package com.zennotor.vcc.android;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.di.InjectionContext;
import com.zennotor.util.di.InjectionCoreContext;
import com.zennotor.vcc.android.activities.LauncherActivity;
import com.zennotor.vcc.android.helpers.DeviceInfoHelper;
import com.zennotor.vcc.android.launcher.LivebankConfiguration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

import StringResources.StringTable;

/**
 * The SDK's start as its users start it: LauncherActivity with the init-params text, then every
 * activity it opens, printing each step, each screen and its views, where the path stopped, and a
 * PNG of the last screen (target/sdk-start.png). Not named *Test, so `mvn test` skips it. Run with:
 * mvn -B -ntp -pl app test -Dtest=SdkStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SdkStart {

    /** How long to wait for the work the start hands to background threads. */
    static final long WAIT_MS = 15_000;

    /**
     * The launcher's intent: the init-params text (lines split by the token the code splits on,
     * key and value by another) gives the server address on 127.0.0.1 and interaction type Chat.
     */
    public static Intent launchIntent() {
        String keyValue = StringTable.get(5603);
        String nextLine = StringTable.get(5600);
        String initParams = StringTable.get(5568) + keyValue + "http://127.0.0.1:8089/" + nextLine
                + StringTable.get(5570) + keyValue + StringTable.get(5592);
        return new Intent(RuntimeEnvironment.getApplication(), LauncherActivity.class)
                .putExtra(StringTable.get(5613), initParams);
    }

    /** Where the start got to: the last activity built, and what stopped its creation, if anything. */
    public static final class Start {
        public LauncherActivity launcher;
        public Activity last;
        public Throwable stop;
    }

    /**
     * Starts the launcher and each activity the previous one starts (the launcher starts the next
     * one from a background thread once the native libraries have loaded), then runs the last one
     * until it shows an error view or a dialog, or the wait ends. An activity whose creation throws
     * ends the walk: the throwable is where the path stopped.
     */
    public static Start followStart(Intent intent, StringBuilder trace) throws InterruptedException {
        Start start = new Start();
        start.launcher = Robolectric.buildActivity(LauncherActivity.class, intent).setup().get();
        start.last = start.launcher;
        trace.append("activity ").append(start.last.getClass().getName()).append('\n');
        describeLauncher(start.last, trace);
        for (int i = 0; i < 10; i++) {
            Intent next = waitForNextActivity(start.last);
            if (next == null || next.getComponent() == null) {
                break;
            }
            if (start.last instanceof LauncherActivity) {
                trace.append("  native libraries loaded: ").append(System.mapLibraryName(StringTable.get(21266)))
                        .append(", ").append(System.mapLibraryName(StringTable.get(21267))).append('\n');
            }
            Class<? extends Activity> type;
            try {
                type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
            trace.append("activity ").append(type.getName()).append('\n');
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, next);
            start.last = controller.get();
            try {
                controller.setup();
            } catch (RuntimeException e) {
                start.stop = e;
                break;
            }
        }
        if (start.stop == null) {
            start.stop = firstLoggedError();
        }
        describeStop(start.stop, trace);
        return start;
    }

    /** What the launcher did: configuration, graph, exception handler, launch flow, next screen. */
    static void describeLauncher(Activity launcher, StringBuilder trace) throws InterruptedException {
        LivebankConfiguration config = DeviceInfoHelper.getConfiguration();
        if (config != null) {
            trace.append("  configuration: server ").append(config.getServerAddress())
                    .append(", interaction type ").append(config.getInteractionType()).append('\n');
        }
        if (InjectionCoreContext.isCoreComponentBuilt() && InjectionContext.INSTANCE.isUiComponentBuilt()) {
            trace.append("  graph built: ").append(InjectionCoreContext.getCoreComponent().getClass().getSimpleName())
                    .append(" + ").append(InjectionContext.getUiComponent().getClass().getSimpleName()).append('\n');
        }
        // The launcher sets the handler on the computation scheduler.
        long end = System.currentTimeMillis() + WAIT_MS;
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        while ((handler == null || !handler.getClass().getName().startsWith("com.zennotor"))
                && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            handler = Thread.getDefaultUncaughtExceptionHandler();
        }
        trace.append("  uncaught-exception handler: ").append(handler == null ? null : handler.getClass().getSimpleName()).append('\n');
        LauncherActivity typed = (LauncherActivity) launcher;
        if (typed.appLaunchFlow != null) {
            trace.append("  app launch flow: ").append(typed.appLaunchFlow.getLivebankInitialazingFlow()).append('\n');
        }
    }

    /** Idles the main looper until the activity has started another one, or the wait ends. */
    static Intent waitForNextActivity(Activity activity) throws InterruptedException {
        long end = System.currentTimeMillis() + WAIT_MS;
        while (true) {
            ShadowLooper.idleMainLooper();
            Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
            if (next != null || stopped(activity) || System.currentTimeMillis() > end) {
                return next;
            }
            Thread.sleep(20);
        }
    }

    /** The screen shows the initializing error view or a dialog: the path went no further. */
    static boolean stopped(Activity activity) {
        View error = activity.findViewById(R.id.initialization_error_view);
        return (error != null && error.getVisibility() == View.VISIBLE) || ShadowDialog.getLatestDialog() != null;
    }

    /** The first exception the SDK logged on the way (at warning level or above), or null. */
    static Throwable firstLoggedError() {
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.throwable != null && item.type >= Log.WARN) {
                return item.throwable;
            }
        }
        return null;
    }

    /** The line of the SDK's code where the path stopped: the first SDK frame of the root cause. */
    public static StackTraceElement stopLine(Throwable stop) {
        Throwable cause = stop;
        while (cause.getCause() != null) {
            cause = cause.getCause();
        }
        for (StackTraceElement frame : cause.getStackTrace()) {
            if (frame.getClassName().startsWith("com.zennotor")) {
                return frame;
            }
        }
        return null;
    }

    static void describeStop(Throwable stop, StringBuilder trace) {
        if (stop == null) {
            trace.append("stopped: nothing failed\n");
            return;
        }
        Throwable cause = stop;
        while (cause.getCause() != null) {
            cause = cause.getCause();
        }
        trace.append("stopped: ").append(cause).append('\n').append("  at ").append(stopLine(stop)).append('\n');
        // The SDK's own frames that led there (generated Dagger factories left out).
        boolean first = true;
        for (StackTraceElement frame : cause.getStackTrace()) {
            String name = frame.getClassName();
            if ((name.startsWith("com.zennotor") || name.startsWith("com.di")) && !name.endsWith("_Factory")) {
                if (!first) {
                    trace.append("    from ").append(frame).append('\n');
                }
                first = false;
            }
        }
    }

    static void printViews(View view, String indent, StringBuilder trace) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = view.getId() == View.NO_ID ? "" : " #" + view.getResources().getResourceEntryName(view.getId());
        trace.append(indent).append(view.getClass().getSimpleName()).append(id);
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            trace.append(" \"").append(((TextView) view).getText()).append('"');
        }
        trace.append('\n');
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printViews(group.getChildAt(i), indent + "  ", trace);
            }
        }
    }

    static void writePng(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        if (root.getWidth() == 0) {
            // An activity whose creation stopped was never laid out: lay it out on the screen's size.
            android.util.DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
            root.measure(View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, metrics.widthPixels, metrics.heightPixels);
        }
        int width = Math.max(root.getWidth(), 1);
        int height = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            View dialogRoot = dialog.getWindow().getDecorView();
            canvas.translate((width - dialogRoot.getWidth()) / 2f, (height - dialogRoot.getHeight()) / 2f);
            dialogRoot.draw(canvas);
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void start() throws Exception {
        StringBuilder trace = new StringBuilder();
        Start start = null;
        try {
            start = followStart(launchIntent(), trace);
        } finally {
            System.out.println(trace);
        }
        Activity last = start.last;
        StringBuilder views = new StringBuilder("screen " + last.getClass().getSimpleName() + ":\n");
        printViews(last.getWindow().getDecorView(), "  ", views);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            views.append("dialog:\n");
            printViews(dialog.getWindow().getDecorView(), "  ", views);
        }
        System.out.println(views);
        File png = new File("target/sdk-start.png");
        writePng(last, png);
        System.out.println("screen written to " + png.getAbsolutePath());
    }
}
