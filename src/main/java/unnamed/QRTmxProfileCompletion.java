package unnamed;

import air.app.scb.breeze.android.main.my.prod.utils.QRTmxSDK;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.threatmetrix.TrustDefender.TMXProfilingHandle;

import org.apache.cordova.CallbackContext;

import strings.StringPool;

public class QRTmxProfileCompletion implements Runnable {
    public final QRTmxSDK sdk;
    public final CallbackContext callback;
    public final TMXProfilingHandle handle;

    public QRTmxProfileCompletion(QRTmxSDK sdk, CallbackContext callback, TMXProfilingHandle handle) {
        this.sdk = sdk;
        this.callback = callback;
        this.handle = handle;
    }

    @Override
    public void run() {
        // Acts only when profiling has not already completed. It marks profiling done, records
        // an exception, then returns the session id once.
        if(sdk.profileComplete.compareAndSet(false, true)){
            FirebaseCrashlytics.getInstance().recordException(new Exception(StringPool.get(5796)));
            callback.success(handle.getSessionID());
        }
    }
}
