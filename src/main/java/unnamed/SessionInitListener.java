/*
 * Moves the session setup on from init to the service list request, or on failure stops the
 * progress, broadcasts the session state and shows the error.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.activity.WebserviceActivity;

import com.welnozo.breeze.service.OnResponseListener;
import com.welnozo.breeze.service.WSServiceError;
import com.welnozo.breeze.service.utils.BreezeLog;

/** Reply to the session init: the service list is asked for next; a failure ends the attempt. */
public class SessionInitListener implements OnResponseListener {
    public final WebserviceActivity activity;

    public SessionInitListener(WebserviceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Object result) {
        // The init reply's content is not used; only its success matters.
        WebserviceActivity.requestServiceList(activity);
    }

    @Override
    public void onFailed(WSServiceError error) {
        BreezeLog.e(WebserviceActivity.TAG, String.valueOf(error));
        activity.hideProgressDialog();
        // The broadcast goes out before the alert, so listeners learn of the ended attempt even
        // while the alert waits.
        WebserviceActivity.sendSessionBroadcast(activity);
        activity.showAlertDialogWithParam(error, false, null, null);
    }
}
