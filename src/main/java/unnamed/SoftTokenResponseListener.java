package unnamed;

import air.app.scb.breeze.android.main.my.prod.fragment.OfflineSoftTokenFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.OverviewFragment;

import com.welnozo.breeze.service.OnResponseListener;
import com.welnozo.breeze.service.WSServiceError;

/**
 * Reply of the soft-token check before the debit cards are shown: the soft-token screen opens to
 * confirm the user, and it loads the cards; a failure is shown on the overview.
 */
public class SoftTokenResponseListener implements OnResponseListener {
    public final OverviewFragment fragment;

    public SoftTokenResponseListener(OverviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(Object result) {
        fragment.hideProgressDialog();
        if (fragment.activity != null) {
            fragment.activity.navigateToFragment(OfflineSoftTokenFragment.forDebitCards(), true);
        }
    }

    @Override
    public void onFailed(WSServiceError error) {
        fragment.hideProgressDialog();
        fragment.showAlertDialogWithParam(error);
    }
}
