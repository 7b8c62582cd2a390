package unnamed;

import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;

import com.welnozo.breeze.service.OnResponseListener;
import com.welnozo.breeze.service.WSServiceError;

/** Reply to the payment history from the menu: the history screen opens as the new root. */
public class PaymentHistoryListener implements OnResponseListener {
    public final BaseActivity activity;

    public PaymentHistoryListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Object result) {
        BaseActivity.showPaymentHistoryFragment(activity, result, true);
    }

    @Override
    public void onFailed(WSServiceError error) {
        activity.hideProgressDialog();
        activity.showAlertDialogWithParam(error, false, null, null);
    }
}
