/*
 * Retrofit callback for a soft token request made from a ConfirmSoftTokenFragment. A successful
 * response with a body saves the tokens, customer name, user id and userEbid to preferences. It
 * clears stored inbox notifications when the userEbid differs from the stored inbox one, then
 * posts message 21 to the fragment's handler. A failure either sends a local broadcast for SSL
 * errors or clears the current token and posts message 9.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.fragment.ConfirmSoftTokenFragment;
import air.app.scb.breeze.android.main.my.prod.utils.InboxNotificationDBUtil;
import air.app.scb.breeze.android.main.my.prod.utils.MySharedPreferences;
import air.app.scb.breeze.android.main.my.prod.utils.NotificationHelper;

import android.app.Activity;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.welnozo.breeze.mobile2.SoftTokenAPI;
import com.welnozo.breeze.mobile2.model.TokenResponse;

import javax.net.ssl.SSLException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import strings.StringTable;

public class TokenResponseCallback implements Callback<TokenResponse> {
    public final ConfirmSoftTokenFragment fragment;
    public final Activity activity;

    public TokenResponseCallback( ConfirmSoftTokenFragment fragment, Activity activity ) {
        this.fragment = fragment;
        this.activity = activity;
    }

    @Override
    public void onFailure(Call<TokenResponse> call, Throwable t) {
        Log.d( StringTable.get(4711), StringTable.get(4712) );
        // SSL failures, including SSLException subclasses, are reported only through the local
        // broadcast, and no handler message is posted.
        if ( t instanceof SSLException ) {
            LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance( this.fragment.getContext() );
            UiHelper.sendLocalBroadcast( StringTable.get(4713), broadcastManager );
        } else {
            // The current token is cleared before message 9 is posted to the handler with a 100 ms
            // delay.
            this.fragment.currentToken = null;
            this.fragment.handler.sendEmptyMessageDelayed( 9, 100L );
        }
    }

    @Override
    public void onResponse(Call<TokenResponse> call, Response<TokenResponse> response) {
        // An unsuccessful status or a null body is dropped silently, with no handler message and
        // no broadcast.
        if (response.isSuccessful()) {
            if ( response.body() != null ) {
                TokenResponse tokenResponse = response.body();
                MySharedPreferences.saveAccessToken(activity.getApplicationContext(), tokenResponse.accessToken, tokenResponse.refreshToken);
                MySharedPreferences.saveCustomerName(activity.getApplicationContext());
                MySharedPreferences.saveFeatureUserID(activity.getApplicationContext(), MySharedPreferences.getUserName(activity.getApplicationContext()));

                // userEbid is written before the check below, which compares it against the value
                // stored under NotificationHelper.INBOX_NOTIFICATION_EBID.
                MySharedPreferences.putStringBySharedPreferences(activity.getApplicationContext(), StringTable.get(4714), SoftTokenAPI.userEbid);
                // Clear stored inbox notifications when they belong to another user
                if ( SoftTokenAPI.userEbid != null && !SoftTokenAPI.userEbid.equals( MySharedPreferences.getStringBySharedPreferences( activity.getApplicationContext(), NotificationHelper.INBOX_NOTIFICATION_EBID ) ) ) {
                    InboxNotificationDBUtil.getInstance(activity).deleteAllNotification();
                }

                fragment.handler.sendEmptyMessageDelayed( 21, 100L );
            }
        }
    }
}
