/*
 * Handles an SSO token reply for the transactions screen. A failure hides progress, logs the error
 * and shows it through the activity. A non-null result logs the user out for SSO, builds an SSO
 * URL from the first token and a fixed pool value, and opens the SSO web fragment with that URL.
 */
package unnamed;

import strings.StringPool;
import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.fragment.SSOWebFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.TransactionsFragment;
import air.app.scb.breeze.android.main.my.prod.utils.Utils;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.welnozo.breeze.service.OnResponseListener;
import com.welnozo.breeze.service.WSServiceError;
import com.welnozo.breeze.service.module.SsoTokenVO;
import com.welnozo.breeze.service.utils.BreezeLog;

public class SsoNavigationListener2 implements OnResponseListener {
    public final TransactionsFragment fragment;
    public SsoNavigationListener2(TransactionsFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onFailed(WSServiceError error) {
        fragment.hideProgressDialog();
        String errorDetail = error.toString();
        BreezeLog.e(StringPool.Table.get(9683), errorDetail);
        ((BaseActivity)fragment.getActivity()).showAlertDialogWithParam(error, false, null, null);
    }

    @Override
    public void onResult(Object result) {

        // Progress is hidden before the null check, so the dialog closes even when the result is
        // null.
        fragment.hideProgressDialog();
        if(result == null) {
            return;
        }
        ((BaseActivity)fragment.getActivity()).logoutForSSO();
        SsoTokenVO endPoint = (SsoTokenVO) result;

        // Only the first token is used, and the list must have at least one entry.
        String token = endPoint.tokens.get(0).value;
        Fragment next = new SSOWebFragment();
        Bundle args = new Bundle();
        String endPointUrl = Utils.getSSOUrl(token, StringPool.Table.get(9684));

        args.putString(StringPool.Table.get(9685), endPointUrl);
        next.setArguments(args);
        ((BaseActivity)fragment.getActivity()).navigateToFragment(next, false);
    }

}
