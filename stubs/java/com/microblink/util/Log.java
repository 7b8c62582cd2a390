/* Stand-in for microblink's Log helper (vendor code that can't be had): writes to the Android log. */
package com.microblink.util;

public final class Log {

    private Log() {
    }

    public static void d(Object tag, String message) {
        android.util.Log.d(String.valueOf(tag), message);
    }

    public static void i(Object tag, String message) {
        android.util.Log.i(String.valueOf(tag), message);
    }

    public static void w(Object tag, String message) {
        android.util.Log.w(String.valueOf(tag), message);
    }

    public static void e(Object tag, String message) {
        android.util.Log.e(String.valueOf(tag), message);
    }
}
