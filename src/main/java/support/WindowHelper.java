package support;

import android.view.Window;

/** Window helpers for the SDK's activities. */
public final class WindowHelper {

    private WindowHelper() {
    }

    /** Sets the window's flags that {@code mask} names to the values in {@code flags}. */
    public static void setFlags(Window window, int flags, int mask) {
        window.setFlags(flags, mask);
    }
}
