/*
 * Handles an SSO token reply for the RPP web flow. A failure hides progress and shows the service
 * error. A result takes the first token's value as the address. When the address is null or empty,
 * a token-unavailable message is shown. Otherwise the RPP web fragment opens on a URL built from
 * the address, a pool value and the response's transfer mode.
 */
package unnamed;

import strings.StringPool;
import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.fragment.RPPWebFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.RegSTSuccessFragment;
import air.app.scb.breeze.android.main.my.prod.utils.Utils;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.welnozo.breeze.service.OnResponseListener;
import com.welnozo.breeze.service.WSServiceError;
import com.welnozo.breeze.service.module.SsoTokenVO;

public class RppWebTokenListener implements OnResponseListener {
    public final BaseActivity activity;

    public RppWebTokenListener(RegSTSuccessFragment fragment, BaseActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onFailed(WSServiceError error) {
        activity.hideProgressDialog();
        activity.showAlertDialogWithParam(error, false, null, null);
    }

    @Override
    public void onResult(Object result) {
        // Progress is hidden before the null check, so the dialog closes even when the result is
        // null.
        activity.hideProgressDialog();
        if(result == null) { return; }
        SsoTokenVO endPoint = (SsoTokenVO) result;
        // Only the first token is used, and the list must have at least one entry.
        String address = endPoint.tokens.get(0).value;

        if (address == StringPool.Table.get(9657) || address == null || address.length() == 0) {
            activity.showAlertDialogWithParam(activity.getResources().getString(R.string.bank_qr_token_unavailable), false, null, null);
        } else {
            Fragment next = new RPPWebFragment();
            Bundle args = new Bundle();

            String transferMode = endPoint.transferMode;
            String endPointUrl = Utils.getSSONADUrl(address, StringPool.Table.get(9658), transferMode);

            args.putString(StringPool.Table.get(9659), endPointUrl);
            args.putString(StringPool.Table.get(9660), StringPool.Table.get(9661));

            next.setArguments(args);
            activity.navigateToFragment(next);
            // The one-time RPP flag is cleared only on this success path. Errors and empty tokens
            // leave it unchanged.
            activity.setShowRPPOneTime(false);
        }
    }
}
