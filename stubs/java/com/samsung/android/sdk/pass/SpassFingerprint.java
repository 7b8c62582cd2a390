/*
 * Stand-in for Samsung Pass's SpassFingerprint (a device's fingerprint sensor, vendor code that
 * can't be had). The device is simulated: the fingerprints registered in its settings (index ->
 * unique id, none at first) and the finger the user lays on the sensor at the next identify. An
 * identify finishes with STATUS_SENSOR_FAILED when no finger is registered, with
 * STATUS_AUTHENTIFICATION_SUCCESS when the laid finger is registered (its index is then the
 * identified one), with STATUS_USER_CANCELLED when no finger is laid, else
 * STATUS_AUTHENTIFICATION_FAILED.
 */
package com.samsung.android.sdk.pass;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

public class SpassFingerprint {

    public static final int STATUS_AUTHENTIFICATION_SUCCESS = 0;
    public static final int STATUS_TIMEOUT_FAILED = 4;
    public static final int STATUS_SENSOR_FAILED = 7;
    public static final int STATUS_USER_CANCELLED = 8;
    public static final int STATUS_QUALITY_FAILED = 12;
    public static final int STATUS_USER_CANCELLED_BY_TOUCH_OUTSIDE = 13;
    public static final int STATUS_AUTHENTIFICATION_FAILED = 16;
    public static final int STATUS_AUTHENTIFICATION_PASSWORD_SUCCESS = 100;

    public interface IdentifyListener {
        void onFinished(int eventStatus);

        void onReady();

        void onStarted();

        void onCompleted();
    }

    public interface RegisterListener {
        void onFinished();
    }

    /** The device's registered fingerprints: index -> unique id. */
    public static final SparseArray<String> REGISTERED = new SparseArray<String>();
    /** The index of the finger that the user lays on the sensor at the next identify; -1: none. */
    public static int laidFinger = -1;

    private final Context context;
    private int identifiedIndex = -1;

    public SpassFingerprint(Context context) {
        this.context = context;
    }

    public boolean hasRegisteredFinger() {
        return REGISTERED.size() > 0;
    }

    public SparseArray<String> getRegisteredFingerprintUniqueID() {
        return REGISTERED.clone();
    }

    public SparseArray<String> getRegisteredFingerprintName() {
        SparseArray<String> names = new SparseArray<String>();
        for (int i = 0; i < REGISTERED.size(); i++) {
            names.put(REGISTERED.keyAt(i), "Finger " + (REGISTERED.keyAt(i) + 1));
        }
        return names;
    }

    public int getIdentifiedFingerprintIndex() {
        if (identifiedIndex < 0) {
            throw new IllegalStateException("no fingerprint identified");
        }
        return identifiedIndex;
    }

    public void startIdentify(final IdentifyListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onStarted();
                int status;
                identifiedIndex = -1;
                if (REGISTERED.size() == 0) {
                    status = STATUS_SENSOR_FAILED;
                } else if (laidFinger < 0) {
                    status = STATUS_USER_CANCELLED;
                } else if (REGISTERED.indexOfKey(laidFinger) >= 0) {
                    identifiedIndex = laidFinger;
                    status = STATUS_AUTHENTIFICATION_SUCCESS;
                } else {
                    status = STATUS_AUTHENTIFICATION_FAILED;
                }
                listener.onFinished(status);
                listener.onCompleted();
            }
        });
    }

    public void startIdentifyWithDialog(Context context, IdentifyListener listener, boolean enablePassword) {
        startIdentify(listener);
    }

    public void cancelIdentify() {
    }

    public void registerFinger(Context context, final RegisterListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onFinished();
            }
        });
    }
}
