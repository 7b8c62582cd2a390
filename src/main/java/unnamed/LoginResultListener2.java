/*
 * Receives the result of the first login step started by the login fragment. A failure resets the
 * form, logs the error and shows it. A success stores the returned LoginVO on the fragment and
 * copies the username, passphrase fields and selected image onto the activity as temporary values.
 * It then leads to one of three outcomes: a registered-key or restricted-device notice, a
 * multi-user alert, or navigation to the image passphrase screen with the fragment's arguments
 * carried forward.
 */
package unnamed;

import strings.StringPool;
import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.fragment.ImagePassphraseFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.LoginFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.OverviewFragment;
import air.app.scb.breeze.android.main.my.prod.utils.MySharedPreferences;
import air.app.scb.breeze.android.main.my.prod.utils.NotificationHelper;
import air.app.scb.breeze.android.main.my.prod.utils.Utils;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.welnozo.breeze.mobile2.SoftTokenAPI;
import com.welnozo.breeze.service.OnResponseListener;
import com.welnozo.breeze.service.WSServiceError;
import com.welnozo.breeze.service.module.LoginVO;
import com.welnozo.breeze.service.utils.BreezeLog;

public class LoginResultListener2 implements OnResponseListener {
    public final LoginFragment fragment;
    /**
     * The username the user entered, which is compared below with the stored feature user id.
     */
    public final String username;

    public LoginResultListener2(LoginFragment fragment, String username){
        this.fragment = fragment;
        this.username = username;
    }

    @Override
    public void onFailed(WSServiceError error) {
        fragment.hideProgressDialog();
        LoginFragment.resetForm(fragment);
        // The error text is logged before the alert is shown.
        String errorDetail = error.toString();
        BreezeLog.e(StringPool.Table.get(9587), errorDetail);

        fragment.showAlertDialogWithParam(error);
    }

    @Override
    public void onResult(Object result) {
        // A null result returns before hideProgressDialog is reached.
        if (result == null) {
            return;
        }
        fragment.loginVO = (LoginVO)result;
        if(fragment.loginVO==null){
            return;
        }
        fragment.hideProgressDialog();

        BaseActivity currentActivity = (BaseActivity)fragment.getActivity();
        // getActivity returns null once the fragment is detached, and then nothing further is
        // done.
        if(currentActivity == null) return;
        currentActivity.tempUsername = username;
        currentActivity.tempPassphrase = fragment.loginVO.getPassphrase();
        currentActivity.tempPassphraseConfirmation = fragment.loginVO.getPassphraseConfirmation();
        currentActivity.tempUserSelectedImage = fragment.loginVO.getUserSelectedImage();
        // The login is not complete at this step, so the activity is marked as logged out and in
        // IPP login mode.
        currentActivity.setLoggedIn(false);
        currentActivity.isIPPLogin = true;
        // The new customer EBID is published to two static fields and is compared below with the
        // EBID stored on the device.
        SoftTokenAPI.userEbid = fragment.loginVO.getCustomerEBID();
        OverviewFragment.userEbidForBanner = fragment.loginVO.getCustomerEBID();
        String tagKey = StringPool.Table.get(9588);
        String emailKey = StringPool.Table.get(9589);
        String tag2Key = StringPool.Table.get(9590);
        String extra_one_time_rpp = StringPool.Table.get(9591);
        // tag starts from a pool value that also serves as the fallback for email and tag2 when
        // the fragment has no arguments.
        String tag = StringPool.Table.get(9592);

        boolean showOneTime;
        String email;
        String tag2;
        if (fragment.getArguments() != null) {
            showOneTime = fragment.getArguments().getBoolean(extra_one_time_rpp);
            tag2 = fragment.getArguments().getString(tag2Key);
            email = fragment.getArguments().getString(emailKey);
            tag = fragment.getArguments().getString(tagKey);
        } else {
            showOneTime = false;
            // The chained assignments give email and tag2 the same value as tag's default.
            email = tag;
            tag2 = email;
        }

        String oldId = MySharedPreferences.getFeatureUserId(fragment.getActivity().getApplicationContext());
        String customerEBId = MySharedPreferences.getStringBySharedPreferences(fragment.getActivity().getApplicationContext(), StringPool.Table.get(9593));
        // Since && binds tighter than ||, the first group reads (tag matches and email differs) or
        // deviceCheckRequired. The second group holds when the device belongs to someone else: a
        // stored EBID differs from the new one, or no EBID is stored and a stored feature user id
        // differs from username. For example, stored EBID "A", new EBID "B" and
        // deviceCheckRequired true lead to a notice and no navigation.
        if ((StringPool.Table.get(9594).equals(tag) && !StringPool.Table.get(9595).equals(email) || fragment.deviceCheckRequired)
                && (customerEBId != null && !customerEBId.equals(SoftTokenAPI.userEbid)
                || (customerEBId == null && oldId != null && !oldId.equals(username)))) {

            // A stored feature flag decides which notice is shown.
            if (MySharedPreferences.isFeatureEnabled(fragment.getActivity().getApplicationContext(), StringPool.Table.get(9596))) {
                NotificationHelper.getInstance().showSCMobileKeyIsRegistered(fragment.getActivity());
            } else {
                NotificationHelper.getInstance().showDeviceIsRestricted(fragment.getActivity());
            }

        } else if (showOneTime && (customerEBId != null && !customerEBId.equals(SoftTokenAPI.userEbid)
                || (customerEBId == null && oldId != null && !oldId.equals(username)))) {
            // Reached when the one-time flag is set and the same other-user condition holds. The
            // multi-user message is shown and navigation stops.
            currentActivity.showAlertDialogWithParam(fragment.getResources().getString(R.string.bank_multi_user_message), false, null, null);

        }else{
            // In every other case the flow moves on to the image passphrase screen, passing the
            // one-time flag, tag2, email and tag.
            Fragment next = new ImagePassphraseFragment();
            Bundle b = new Bundle();
            b.putBoolean(extra_one_time_rpp, showOneTime);
            b.putString(tag2Key, tag2);
            b.putString(emailKey, email);
            b.putString(tagKey, tag);
            if (fragment.getArguments() != null) {
                final String pendingMailTag = StringPool.Table.get(9597);
                String tag13 = fragment.getArguments().getString(pendingMailTag);
                Boolean bool = fragment.getArguments().getBoolean(StringPool.Table.get(9598), false);
                // The pending mail tag and its flag are forwarded only when both are present: a
                // non-null string and a true flag.
                if (tag13 != null && bool) {
                    b.putString(pendingMailTag, tag13);
                    b.putBoolean(StringPool.Table.get(9598), true);
                }
            }
            next.setArguments(b);
            currentActivity.navigateToFragment(next, false);
            // After navigation, the server's current timestamp from the response is saved to
            // preferences.
            fragment.responseVO = fragment.loginVO.getResponseVO();
            String currentDate = fragment.responseVO.getCurrentTimestamp();
            Utils.savePreferences(fragment.getActivity(), StringPool.Table.get(9599), currentDate);
        }

    }
}
