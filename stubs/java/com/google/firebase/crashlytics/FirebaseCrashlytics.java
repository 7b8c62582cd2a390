/*
 * Stand-in for Firebase Crashlytics (a crash-report service, vendor code that can't be had):
 * recorded exceptions and logs go to the Android log only.
 */
package com.google.firebase.crashlytics;

public class FirebaseCrashlytics {

    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void recordException(Throwable throwable) {
        android.util.Log.w("Crashlytics", "recorded exception", throwable);
    }

    public void log(String message) {
        android.util.Log.i("Crashlytics", message);
    }
}
