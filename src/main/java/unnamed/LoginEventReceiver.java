package unnamed;

import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Login events that need the overview: after a login finished elsewhere (fingerprint, lite login)
 * the overview is shown, optionally opening the inbox.
 */
public class LoginEventReceiver extends BroadcastReceiver {
    public static final String EXTRA_TO_INBOX = "toInbox";

    public final BaseActivity activity;

    public LoginEventReceiver(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (activity.isLoggedIn()) {
            activity.createOverviewFragment(intent.getBooleanExtra(EXTRA_TO_INBOX, false), null);
        }
    }
}
