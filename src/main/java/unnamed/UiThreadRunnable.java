package unnamed;

import air.app.scb.breeze.android.main.my.prod.activity.WebserviceActivity;
import air.app.scb.breeze.android.main.my.prod.utils.SoftTokenUtil;

import com.welnozo.breeze.service.WSServiceFactory;

/**
 * Last step of a login, after the service list: with the resources and the session in place the
 * user is logged in and taken to the overview, with the banner that the passphrase login handed on.
 */
public class UiThreadRunnable implements Runnable {
    public final WebserviceActivity activity;

    public UiThreadRunnable(WebserviceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.hideProgressDialog();
        WSServiceFactory.getInstance().setLoggedIn(true);
        activity.setLoggedIn(true);
        activity.createOverviewFragment(false, SoftTokenUtil.notificationBannerVO);
    }
}
