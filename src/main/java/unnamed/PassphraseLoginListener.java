/*
 * Handles the result of the image passphrase login step. On failure it starts a TMX profile run,
 * hides progress, clears the inputs and shows the error. On success it stores the product summary
 * and resolves the credentials. It then completes the login at once, or it first disables the
 * prelogin setting of the last user and completes the login in that callback. A direct completion
 * either continues the normal login or, in one-time mode, opens the overview and after a short
 * delay a screen chosen by the tag in the arguments.
 */
package unnamed;

import strings.StringPool;
import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.fragment.BalanceFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.BalanceSettingFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.BaseFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.ImagePassphraseFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.InboxSettingFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.MailFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.QuickTransactionFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.Touch_Id_Setting_Fragment;
import air.app.scb.breeze.android.main.my.prod.listener.TMXProfileCompleteListener;
import air.app.scb.breeze.android.main.my.prod.utils.MySharedPreferences;
import air.app.scb.breeze.android.main.my.prod.utils.NotificationHelper;
import air.app.scb.breeze.android.main.my.prod.utils.SoftTokenUtil;
import air.app.scb.breeze.android.main.my.prod.utils.TMXUtils;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.welnozo.breeze.config.Config;
import com.welnozo.breeze.service.OnResponseListener;
import com.welnozo.breeze.service.WSServiceError;
import com.welnozo.breeze.service.module.NotificationBannerVO;
import com.welnozo.breeze.service.module.ProductSummaryVO;
import com.welnozo.breeze.service.utils.BreezeLog;

public class PassphraseLoginListener implements OnResponseListener {
    public final ImagePassphraseFragment fragment;

    public PassphraseLoginListener(ImagePassphraseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailed(WSServiceError error) {
        // A TMX profile run is started on each failure; its completion callback only writes a
        // debug log.
        TMXUtils.tmxProfile(new TMXProfileCompleteListener() {
            @Override
            public void profileComplete() {
                Log.d(StringPool.Table.get(35286), StringPool.Table.get(35287));
            }
        });

        fragment.hideProgressDialog();
        ImagePassphraseFragment.clearInputs(fragment);
        fragment.showAlertDialogWithParam(error);
    }

    @Override
    public void onResult(Object result) {

        // The one-time flag is read before the null check, so this call requires the fragment to
        // have arguments.
        final Boolean showOneTime = fragment.getArguments().getBoolean(StringPool.Table.get(9520));

        if (result == null) {
            return;
        }
        fragment.productSummary = (ProductSummaryVO) result;

        // Kept final so that both the direct path and the deferred disable callback can hand the
        // banner to SoftTokenUtil.
        final NotificationBannerVO bannerVO = fragment.productSummary.getNotificationBannerVO();
        StringBuilder sb = Helpers.newStringBuilder(StringPool.Table.get(9521));
        sb.append(fragment.productSummary).append(StringPool.Table.get(9522));
        BreezeLog.i(StringPool.Table.get(9523), sb.toString());

        // The offline debug setting is compared case-insensitively. When it matches, the
        // credentials come from fixed pool values instead of the input fields.
        if (Config.getInstance().DEBUG_OFFLINE.equalsIgnoreCase(StringPool.Table.get(9524))) {
            fragment.username = StringPool.Table.get(9525);
            fragment.passphrase = StringPool.Table.get(9526);
        } else {
            fragment.username = fragment.usernameInput.getText().toString();
            fragment.passphrase = fragment.passphraseInput.getText().toString();
        }
        final String lastUsername = MySharedPreferences.getUserName(fragment.getActivity().getApplicationContext());
        // The login completes directly when the entered username equals the last saved one or when
        // no fingerprint unique id is stored. For example, a last user "alice", an entered "bob"
        // and a stored fingerprint id lead to the else branch.
        if (fragment.username.equals(lastUsername) || MySharedPreferences.getFingerprintUniqueId(fragment.getActivity().getApplicationContext()) == null) {
            Context context = fragment.getActivity().getApplicationContext();
            // The credentials are saved before the inputs are cleared; fragment.username and
            // fragment.passphrase already hold the values read from the inputs.
            MySharedPreferences.saveCredentials(context, fragment.username, fragment.passphrase);
            ImagePassphraseFragment.clearInputs(fragment);
            final BaseActivity activity = (BaseActivity) fragment.getActivity();
            activity.setLoggedIn(true);
            // false here and true in the disable callback record whether a different user has
            // logged in.
            activity.setLoginUserChanged(false);
            if (!showOneTime) {
                // In offline debug mode the normal continuation is skipped, and the RPP permission
                // check runs with false.
                if (Config.getInstance().DEBUG_OFFLINE.equalsIgnoreCase(StringPool.Table.get(9524))) {
                    fragment.hideProgressDialog();
                    fragment.isRppShowOneTimeHasPermission(false);
                } else {
                    // The banner is stored in SoftTokenUtil before the login continues.
                    SoftTokenUtil.notificationBannerVO = bannerVO;
                    ImagePassphraseFragment.continueLogin(fragment);
                }
            } else {
                fragment.hideProgressDialog();
                // The overview is built first, and the title is hidden on the UI thread.
                activity.createOverviewFragment(false, null);
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        activity.hideTitle();
                    }
                });

                // The target screen is picked 50 ms later through the fragment's handler, after
                // the overview has been created. tag must be non-null here, because equals is
                // called on it.
                fragment.handler.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        String email = fragment.getArguments().getString(StringPool.Table.get(35492));
                        String tag = fragment.getArguments().getString(StringPool.Table.get(35493));
                        // Two tag values open balance settings with the email. Two others open the
                        // inbox settings or the mail screen. Any other tag uses the email to
                        // choose between balance and quick transaction.
                        if (tag.equals(StringPool.Table.get(35494)) || tag.equals(StringPool.Table.get(35495))) {
                            Fragment balanceSetting = new BalanceSettingFragment();
                            Bundle b = new Bundle();
                            b.putString(StringPool.Table.get(35492), email);
                            balanceSetting.setArguments(b);
                            activity.startFragment(balanceSetting, false);
                        } else if (tag.equals(StringPool.Table.get(35496))) {
                            InboxSettingFragment inboxSetting = new InboxSettingFragment();
                            ((BaseActivity) fragment.getActivity()).startFragment(inboxSetting, false);
                        } else if (tag.equals(StringPool.Table.get(35497))) {
                            // The secure-mail login flag is cleared before the mail screen opens
                            // with a fixed state tag.
                            NotificationHelper.isLoginFromSecureMail = false;
                            BaseFragment frg = new MailFragment();
                            frg.setStateTag(StringPool.Table.get(35498));
                            ((BaseActivity) fragment.getActivity()).startFragment(frg, false);
                        } else {
                            if (StringPool.Table.get(35499).equals(email)) {
                                BalanceFragment balanceFragment = new BalanceFragment();
                                activity.startFragment(balanceFragment, false);
                            } else {
                                QuickTransactionFragment qtFragment = new QuickTransactionFragment();
                                activity.startFragment(qtFragment, false);
                            }
                        }
                    }
                }, 50);
            }
        } else {
            // A different user is logging in on a device with a stored fingerprint id. The
            // prelogin setting for the last username is disabled first, and the login only
            // completes in onFinishedDisable.
            fragment.hideProgressDialog();
            ((BaseActivity) fragment.getActivity()).doPreloginDisable(lastUsername, new Touch_Id_Setting_Fragment.TouchIdSettingDisableListener() {
                // A failed disable does nothing, so the login is not completed.
                @Override
                public void onFailed() {
                }

                // Repeats the direct success steps, but marks the user as changed and always
                // continues the login, with no one-time or offline branch.
                @Override
                public void onFinishedDisable() {
                    Context context = fragment.getActivity().getApplicationContext();
                    MySharedPreferences.saveCredentials(context, fragment.username, fragment.passphrase);
                    ImagePassphraseFragment.clearInputs(fragment);
                    final BaseActivity activity = (BaseActivity) fragment.getActivity();
                    activity.setLoggedIn(true);
                    activity.setLoginUserChanged(true);
                    SoftTokenUtil.notificationBannerVO = bannerVO;
                    ImagePassphraseFragment.continueLogin(fragment);
                }

            });

        }
    }
}
