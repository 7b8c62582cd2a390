package unnamed;

import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.fragment.OverviewFragment;

/** Shows, on the UI thread, the dialog that tells the card was activated (summary reloads after). */
public class ShowActivityDialogRunnable implements Runnable {
    public final OverviewFragment fragment;
    public final BaseActivity activity;

    public ShowActivityDialogRunnable(OverviewFragment fragment, BaseActivity activity) {
        this.fragment = fragment;
        this.activity = activity;
    }

    @Override
    public void run() {
        if (!activity.isFinishing()) {
            fragment.showDialogForCardActivated(activity, true);
        }
    }
}
