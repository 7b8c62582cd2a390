package unnamed;

import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.application.BreezeApplication;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Session events for the host activity: a timed-out session (inactivity) logs out to the home
 * screen with the timeout alert, a session ended elsewhere logs out without summary. While the
 * activity is not resumed the event is kept and handled on the next resume.
 */
public class SessionEventReceiver extends BroadcastReceiver {
    public final BaseActivity activity;

    public SessionEventReceiver(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        boolean timeout = intent.getBooleanExtra(BreezeApplication.EXTRA_SESSION_TIMEOUT, true);
        if (activity.isResumed) {
            if (timeout) {
                activity.doSessionTimeOut();
            } else {
                activity.doSessionFinished();
            }
        } else if (timeout) {
            activity.pendingSessionTimeOut = true;
        } else {
            activity.pendingSessionFinished = true;
        }
    }
}
