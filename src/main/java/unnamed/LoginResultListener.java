/*
 * Receives the login web service reply for a WebserviceActivity. On failure it starts a device
 * profiling run, hides the progress dialog and branches on the error code. The branches are an
 * alert through CommonUtil.showAlertJBRoot, an alert whose button opens a URL in a browser, a
 * high-risk alert that sends a broadcast, a branch that turns off fingerprint login before
 * alerting, or a generic alert. On success it stores the LoginVO and customer details, then runs a
 * shared completion step, either directly or after a security image setup screen.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.activity.WebserviceActivity;
import air.app.scb.breeze.android.main.my.prod.fingerprint.FingerprintManagerUtil;
import air.app.scb.breeze.android.main.my.prod.fragment.OverviewFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.SetupImageFragment;
import air.app.scb.breeze.android.main.my.prod.listener.TMXProfileCompleteListener;
import air.app.scb.breeze.android.main.my.prod.softtoken.MySoftTokenPlugin;
import air.app.scb.breeze.android.main.my.prod.softtoken.exceptions.SoftTokenException;
import air.app.scb.breeze.android.main.my.prod.utils.MySharedPreferences;
import air.app.scb.breeze.android.main.my.prod.utils.TMXUtils;
import air.app.scb.breeze.android.main.my.prod.utils.secureSharedPreference.CommonUtil;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.welnozo.breeze.config.Config;
import com.welnozo.breeze.service.OnResponseListener;
import com.welnozo.breeze.service.WSService;
import com.welnozo.breeze.service.WSServiceError;
import com.welnozo.breeze.service.module.LoginVO;
import com.welnozo.breeze.service.utils.BreezeLog;

import java.security.KeyStoreException;

import org.jsoup.helper.StringUtil;

import strings.StringPool;

public class LoginResultListener implements OnResponseListener {

    public final WebserviceActivity activity;
    public final String loginId;

    public LoginResultListener(WebserviceActivity activity, String loginId){
        this.activity = activity;
        this.loginId = loginId;
    }

    @Override
    public void onFailed(WSServiceError wsError) {
        // Profiling starts on every failure, before any branch, and its completion only writes a
        // debug log.
        TMXUtils.tmxProfile(new TMXProfileCompleteListener() {
            @Override
            public void profileComplete() {
                Log.d(StringPool.get(40692), StringPool.get(40693));
            }
        });
        this.activity.hideProgressDialog();
        BreezeLog.e(WebserviceActivity.TAG, wsError.toString());
        // The cast assumes the WebserviceActivity is also a BaseActivity.
        final BaseActivity baseActivity = (BaseActivity) this.activity;
        // This code is null-guarded and compared without case. The later codes put the pooled
        // string first, so a null code falls through to the generic alert.
        if(wsError.errorCode != null && wsError.errorCode.equalsIgnoreCase(StringPool.get(5409))){
            CommonUtil.showAlertJBRoot(baseActivity, wsError.errorMessage);
        }else if (StringPool.get(5410).equals(wsError.errorCode)){

            activity.showAlertDialogWithParam(wsError.errorMessage, false, null, null, true, StringPool.get(5411), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String url;
                    // The endpoint is added to the configured resource host, and a non-empty
                    // WSService.wsibUrl replaces that host.
                    String host = Config.getInstance().RESOURCE_URL;
                    String urlEndpoint = StringPool.get(40694);
                    url = host + urlEndpoint;
                    if(!TextUtils.isEmpty(WSService.wsibUrl)){
                        url = WSService.wsibUrl + urlEndpoint;
                    }
                    Uri browserUri = Uri.parse(url);
                    // The intent action comes from the pool, and the built URI is its data.
                    Intent browserIntent = new Intent(StringPool.get(40695), browserUri);
                    activity.startActivity(browserIntent);
                }
            }, null);
        }else if (TMXUtils.isTMXHightRiskError(wsError)) {
           // Tested only after the two explicit codes, so a high-risk error carrying one of those
           // codes takes the earlier branch.
           activity.showAlertDialogWithParam(wsError.errorMessage, false, null, null, true, StringPool.get(5412), new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                   activity.sendBroadcast(new Intent(StringPool.get(40596)));
               }
           }, null);
       } else if(StringPool.get(5413).equals(wsError.errorCode) ||
                StringPool.get(5414).equals(wsError.errorCode)){
            //disable touchid
            this.activity.doPreloginDisable(this.loginId, null);

            //remove the fingerprint key from the keystore
            try {
                // This runs after doPreloginDisable. If deleting the key entry throws
                // KeyStoreException, both preference writes are skipped, but the alert below still
                // shows.
                FingerprintManagerUtil.keyStore.deleteEntry(StringPool.get(5415));

                //turn off the touch id setting
                MySharedPreferences.saveTouchIdConfig(this.activity.getApplicationContext(), false);
                //clear the stored fingerprint id
                MySharedPreferences.saveFingerprintUniqueId(this.activity.getApplicationContext(), null);
            } catch (KeyStoreException e) {
                e.printStackTrace();
            }
            // Matches the generic branch; this branch differs only in the cleanup steps above it.
            this.activity.showAlertDialogWithParam(wsError, false, null, null);
        }else{
            this.activity.showAlertDialogWithParam(wsError, false, null, null);
        }
    }

    @Override
    public void onResult(Object result) {
        // A null result leaves the activity unchanged.
        if (result != null) {
            // loginVO is set first because the lines below and the completion step read it back
            // from the activity.
            this.activity.loginVO = (LoginVO) result;
            final BaseActivity baseActivity = (BaseActivity) this.activity;
            baseActivity.setCustomerId(this.activity.loginVO.getCustomerVO().customerId);

            OverviewFragment.userEbidForBanner = activity.loginVO.getCustomerEBID();
            //save the customer name
            String customerName = activity.loginVO.getCustomerVO().customerName;
            MySharedPreferences.setCustomerName(activity.getApplicationContext(), customerName);
            // Both paths below share this step: it runs directly, or from the security image setup
            // callback.
            final Runnable loginCompletion = new Runnable() {
                @Override
                public void run() {
                    try {
                        // pendingLogin is cleared, then set to true only when the soft-token store
                        // holds a non-blank value under the pooled key. If getString throws, it
                        // stays false.
                        LoginResultListener.this.activity.pendingLogin = false;
                        String idNumber = MySoftTokenPlugin.getInstance().getString(LoginResultListener.this.activity.getApplicationContext(), StringPool.get(40662));
                        if (!StringUtil.isBlank(idNumber)) {
                            LoginResultListener.this.activity.pendingLogin = true;
                        }
                    } catch (SoftTokenException e) {
                        BreezeLog.d(WebserviceActivity.TAG, StringPool.get(40663) + e.getErrorCode() + StringPool.get(40664) + e.getVascoErrorCode());
                        // Soft-token errors other than -4305 are only logged and continue to
                        // requestServiceList. -4305 sets pendingLogout and fetches the resource
                        // list instead.
                        LoginResultListener.this.activity.pendingLogout = false;

                        // this Vasco error reloads the resources instead of continuing the login
                        if (e.getVascoErrorCode() == -4305) {
                            LoginResultListener.this.activity.pendingLogout = true;
                            LoginResultListener.this.activity.doGetResourcesList();
                            return;
                        }
                    }

                    WebserviceActivity.requestServiceList(LoginResultListener.this.activity);
                }
            };
            String isSecurityImageLoginEnabled = this.activity.loginVO.getCustomerVO().isSecurityImageLoginEnabled;
            // With the pooled string as the receiver, a null flag counts as not enabled.
            if (StringPool.get(5416).equalsIgnoreCase(isSecurityImageLoginEnabled)) {
                // The dialog is hidden while the setup screen is open and shown again in its
                // callback before the completion runs.
                this.activity.hideProgressDialog();
                SetupImageFragment.setupAndLaunch(baseActivity, new Runnable() {
                    @Override
                    public void run() {
                        LoginResultListener.this.activity.showProgressDialog(StringPool.get(40675));
                        loginCompletion.run();
                    }
                });
            } else {
                loginCompletion.run();
            }
        }

    }
}
