/*
 * Handles the SSO token response for an OfflineSoftTokenFragment. On failure it hides the dialog
 * and shows the error alert. On a result it logs the host activity out for SSO, builds an SSO URL
 * from the first token and a status URL, and opens an SSOWebFragment with both URLs as arguments.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.fragment.OfflineSoftTokenFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.SSOWebFragment;
import air.app.scb.breeze.android.main.my.prod.utils.Utils;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.welnozo.breeze.service.OnResponseListener;
import com.welnozo.breeze.service.WSServiceError;
import com.welnozo.breeze.service.module.SsoTokenVO;

import strings.StringTable;

public class SsoTokenListener implements OnResponseListener {
    public final OfflineSoftTokenFragment fragment;

    public SsoTokenListener(OfflineSoftTokenFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailed(WSServiceError error) {
        fragment.hideProgressDialog();
        fragment.hostActivity.showAlertDialogWithParam(error, false, null, null);
    }

    @Override
    public void onResult(Object result) {
        // The dialog is hidden before the null check, so a null result just closes it without
        // navigating.
        fragment.hideProgressDialog();
        if (result != null) {
            fragment.hostActivity.logoutForSSO();

            SsoTokenVO ssoTokenVO = (SsoTokenVO) result;

            // Only the first token is used. An empty token list throws IndexOutOfBoundsException
            // after the logout has already run.
            String ssoToken = ssoTokenVO.tokens.get(0).value;
            Fragment ssoWebFragment = new SSOWebFragment();

            String urlPaymentStatus = StringTable.get(4717);

            String url = Utils.getSSOUrl(ssoToken, urlPaymentStatus);
            Bundle bundle = new Bundle();
            bundle.putString(StringTable.get(4718), url);
            // The status URL is passed separately alongside the full SSO URL built from it.
            bundle.putString(StringTable.get(4719), urlPaymentStatus);
            ssoWebFragment.setArguments(bundle);
            fragment.hostActivity.navigateToFragment(ssoWebFragment, true);
        }
    }
}
