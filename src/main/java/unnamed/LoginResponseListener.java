/*
 * Handles the outcome of a login web-service call made from a WebserviceActivity. On failure it
 * starts a TMX profile, hides the progress dialog, sends the session broadcast, and routes the
 * error to a root alert, the clear-user-info listener, fingerprint identification or a generic
 * alert. On success it stores the LoginVO on the activity and records customer details. It then
 * runs a shared completion step, optionally after security image setup and optionally behind an
 * OTP dialog. That step saves the credentials, customer name and server timestamp, then either
 * disables prelogin or moves on to fingerprint activation or identification.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.activity.WebserviceActivity;
import air.app.scb.breeze.android.main.my.prod.fragment.ImagePassphraseFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.OverviewFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.SetupImageFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.TMXOTPFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.Touch_Id_Setting_Fragment;
import air.app.scb.breeze.android.main.my.prod.listener.TMXOTPListener;
import air.app.scb.breeze.android.main.my.prod.listener.TMXProfileCompleteListener;
import air.app.scb.breeze.android.main.my.prod.utils.MySharedPreferences;
import air.app.scb.breeze.android.main.my.prod.utils.TMXUtils;
import air.app.scb.breeze.android.main.my.prod.utils.Utils;
import air.app.scb.breeze.android.main.my.prod.utils.secureSharedPreference.CommonUtil;

import android.util.Log;

import androidx.fragment.app.DialogFragment;

import com.welnozo.breeze.service.OnResponseListener;
import com.welnozo.breeze.service.WSServiceError;
import com.welnozo.breeze.service.module.LoginVO;
import com.welnozo.breeze.service.utils.BreezeLog;

import strings.StringTable;

public class LoginResponseListener implements OnResponseListener
{
    public final WebserviceActivity activity;
    public final String username;
    public final String password;
    /**
     * When true, a completed login calls doPreloginDisable with disableListener, and the
     * fingerprint branch is skipped.
     */
    public final boolean disablePrelogin;
    public final Touch_Id_Setting_Fragment.TouchIdSettingDisableListener disableListener;
    /**
     * Read only when disablePrelogin is false. It decides whether a completed login continues into
     * fingerprint activation or identification.
     */
    public final boolean useFingerprint;
    /**
     * May be null. onFailed checks it before forwarding matching errors.
     */
    public final ImagePassphraseFragment.ClearUserInfoListener clearUserInfoListener;

    public LoginResponseListener(
            WebserviceActivity activity,
            String username, String password,
            boolean disablePrelogin, Touch_Id_Setting_Fragment.TouchIdSettingDisableListener disableListener,
            boolean useFingerprint, ImagePassphraseFragment.ClearUserInfoListener clearUserInfoListener
    ) {
        this.activity = activity;
        this.username = username;
        this.password = password;
        this.disablePrelogin = disablePrelogin;
        this.disableListener = disableListener;
        this.useFingerprint = useFingerprint;
        this.clearUserInfoListener = clearUserInfoListener;
    }

    @Override
    public void onFailed(WSServiceError error) {
        // The TMX profile is started on every failure, and its completion only writes a debug log.
        TMXUtils.tmxProfile(new TMXProfileCompleteListener() {
            @Override
            public void profileComplete() {
                Log.d(StringTable.get(35563), StringTable.get(35564));
            }
        });
        activity.hideProgressDialog();
        WebserviceActivity.sendSessionBroadcast(activity);
        BreezeLog.e(WebserviceActivity.TAG, error.toString());
        BaseActivity context = (BaseActivity) this.activity;
        // Checked for null first and matched case-insensitively. A match shows the root alert with
        // the server message and returns before the other branches run.
        if (error.errorCode != null && error.errorCode.equalsIgnoreCase(StringTable.get(4678))) {
            CommonUtil.showAlertJBRoot(context, error.errorMessage);
            return;
        }
        // The table string is the receiver, so a null errorCode does not throw. Without a
        // clear-user-info listener, this error falls back to starting fingerprint identification.
        if (StringTable.get(4679).equals(error.errorCode)) {
            if (this.clearUserInfoListener != null) {
                this.clearUserInfoListener.onClearUserInfo(error);
            } else {
                this.activity.startIdentifyFinger();
            }
        } else if(TMXUtils.isTMXHightRiskError(error)) {
            if (this.clearUserInfoListener != null) {
                this.clearUserInfoListener.onClearUserInfo(error);
            }
        } else {
            // Every other error gets the generic alert with no extra parameters.
            this.activity.showAlertDialogWithParam(error, false, null, null);
        }
    }

    @Override
    public void onResult(Object result) {
        // A null result is ignored entirely: the progress dialog is not hidden and nothing is
        // stored.
        if (result != null) {
            // Stored on the activity because both runnables below read loginVO from there rather
            // than from this result.
            this.activity.loginVO = (LoginVO) result;

            // save customer id
            BaseActivity context = (BaseActivity) this.activity;
            context.setShowIntro(this.activity.loginVO.getCustomerVO().isQRIntroShow);
            context.setCustomerId(this.activity.loginVO.getCustomerVO().customerId);

            // A static field, so it holds the value of the most recent successful login for
            // OverviewFragment.
            OverviewFragment.userEbidForBanner = this.activity.loginVO.getCustomerEBID();

            // Finishes the login, after a one-time password step when the server asks for one
            final Runnable loginRunnable = new Runnable() {
                @Override
                public void run() {
                    String is2FARequired = activity.loginVO.getIs2FARequired();

                    // The table string is the receiver, so a null 2FA flag takes the direct
                    // completion path below.
                    if(StringTable.get(35592).equals(is2FARequired)) {
                        activity.hideProgressDialog();
                        TMXOTPFragment fragmentTMXOTP = new TMXOTPFragment();
                        // Made non-cancelable so the OTP dialog cannot be dismissed without going
                        // through its own flow.
                        fragmentTMXOTP.setCancelable(false);
                        fragmentTMXOTP.setStyle(DialogFragment.STYLE_NO_FRAME, R.style.TMXOTPDialog);
                        fragmentTMXOTP.show(activity.getSupportFragmentManager(), StringTable.get(35593));
                        // The listener is registered through a static setter after the dialog is
                        // shown. goNext repeats the non-OTP completion steps below, but saves the
                        // server timestamp under its own table key.
                        TMXOTPFragment.setListener( new TMXOTPListener() {
                            @Override
                            public void goNext() {
                                // With OTP, credentials are saved only after the OTP step calls
                                // goNext.
                                MySharedPreferences.saveCredentials(activity.getApplicationContext(), username, password);

                                activity.hideProgressDialog();
                                String fullName = activity.loginVO.getCustomerVO().customerName;
                                MySharedPreferences.setCustomerName(activity.getApplicationContext(), fullName);

                                String serverTimestamp=activity.loginVO.getResponseVO().getCurrentTimestamp();

                                Utils.savePreferences(activity.getApplicationContext(), StringTable.get(36290), serverTimestamp);

                                // Prelogin disabling takes precedence over the fingerprint branch.
                                // When both flags are false, nothing follows the saved
                                // preferences.
                                if (disablePrelogin) {
                                    activity.doPreloginDisable(username, disableListener);
                                } else if (useFingerprint) {
                                    String prefId = MySharedPreferences.getFingerprintUniqueId(activity.getApplicationContext());
                                    // A missing stored fingerprint id leads to the activation
                                    // prompt; an existing one starts identification.
                                    if (prefId == null) {
                                        activity.showActivateTouchIdPrompt();
                                    } else {
                                        activity.startIdentifyFinger();
                                    }
                                }
                            }
                        });
                    } else {
                        // Without OTP, the credentials are saved at once.
                        MySharedPreferences.saveCredentials(activity.getApplicationContext(), username, password);

                        activity.hideProgressDialog();
                        String fullName = activity.loginVO.getCustomerVO().customerName;
                        MySharedPreferences.setCustomerName(activity.getApplicationContext(), fullName);

                        // Save the current timestamp from the web service
                        String serverTimestamp=activity.loginVO.getResponseVO().getCurrentTimestamp();

                        Utils.savePreferences(activity.getApplicationContext(), StringTable.get(35594), serverTimestamp);

                        // Same precedence as the OTP path: prelogin disabling first, then
                        // fingerprint handling only when useFingerprint is set.
                        if (disablePrelogin) {
                            activity.doPreloginDisable(username, disableListener);
                        } else if (useFingerprint) {
                            String prefId = MySharedPreferences.getFingerprintUniqueId(activity.getApplicationContext());
                            if (prefId == null) {
                                activity.showActivateTouchIdPrompt();
                            } else {
                                activity.startIdentifyFinger();
                            }
                        }
                    }
                }
            };

            // Set up the security image first if the customer has image login enabled
            String imageLogin = this.activity.loginVO.getCustomerVO().isSecurityImageLoginEnabled;
            // The comparison is case-insensitive with the table string as receiver, so a null flag
            // skips image setup.
            if ( StringTable.get(4680).equalsIgnoreCase(imageLogin) ) {
                // The progress dialog is hidden while the image setup UI is up. It is shown again
                // in the continuation just before the login finishes.
                this.activity.hideProgressDialog();
                // Completion is deferred to the Runnable passed here, so the login only finishes
                // if setupAndLaunch runs it.
                SetupImageFragment.setupAndLaunch( context, new Runnable() {
                    @Override
                    public void run() {
                        activity.showProgressDialog(StringTable.get(35584));
                        loginRunnable.run();
                    }
                } );
            } else {
                // With no image setup, the completion step runs immediately on the current thread.
                loginRunnable.run();
            }

        }
    }
}
