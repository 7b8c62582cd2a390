package unnamed;

import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.welnozo.breeze.service.WSServiceFactory;

/**
 * Login state changes announced by other parts of the app (the live chat, web journeys): the
 * host's logged-in state follows the service's, and a session that ended while away is logged out
 * locally.
 */
public class LoginReceiver extends BroadcastReceiver {
    public static final String EXTRA_LOGGED_IN = "loggedIn";

    public final BaseActivity activity;

    public LoginReceiver(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        boolean loggedIn = intent.getBooleanExtra(EXTRA_LOGGED_IN, WSServiceFactory.getInstance().isLoggedIn());
        if (!loggedIn && activity.isLoggedIn()) {
            activity.doLogout();
            activity.afterLogout();
        } else {
            activity.setLoggedIn(loggedIn);
        }
    }
}
