package unnamed;

import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.utils.secureSharedPreference.CommonUtil;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Device security events: an unsafe network is warned about once; a compromised device (root or
 * hooking found later) ends the app with the blocking alert.
 */
public class DeviceEventReceiver extends BroadcastReceiver {
    public static final String EXTRA_EVENT = "event";
    public static final String EXTRA_MESSAGE = "message";
    public static final String EVENT_UNSAFE_NETWORK = "unsafeNetwork";
    public static final String EVENT_COMPROMISED = "compromised";

    public final BaseActivity activity;

    public DeviceEventReceiver(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String event = intent.getStringExtra(EXTRA_EVENT);
        if (EVENT_UNSAFE_NETWORK.equals(event)) {
            activity.dangerNetwork();
        } else if (EVENT_COMPROMISED.equals(event)) {
            CommonUtil.showAlertJBRoot(activity, intent.getStringExtra(EXTRA_MESSAGE));
        }
    }
}
