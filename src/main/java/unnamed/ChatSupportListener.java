package unnamed;

import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.activity.LiveBankLauncherActivity;
import air.app.scb.breeze.android.main.my.prod.application.BreezeApplication;
import air.app.scb.breeze.android.main.my.prod.utils.Oauth2SSOUtil;

import android.content.Intent;
import android.view.View;

import com.welnozo.breeze.service.OnResponseListener;
import com.welnozo.breeze.service.WSServiceError;
import com.welnozo.breeze.service.module.SsoTokenVO;
import com.welnozo.breeze.service.utils.BreezeLog;

import StringResources.StringTable;

/**
 * Reply to the chat-support request of the click-to-chat menu: with an SSO token the live chat
 * starts (the SSO session timer replaces the app's session tracking while it runs); a failure is
 * shown to the user.
 */
public class ChatSupportListener implements OnResponseListener {
    public final BaseActivity activity;

    public ChatSupportListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Object result) {
        activity.hideProgressDialog();
        if (result != null) {
            launchChat(activity, (SsoTokenVO) result);
        }
    }

    @Override
    public void onFailed(WSServiceError error) {
        activity.hideProgressDialog();
        BreezeLog.e(BaseActivity.class.getSimpleName(), String.valueOf(error));
        activity.showAlertDialogWithParam(error, false, null, null);
    }

    /** Starts the live chat with the token's SSO URL, as the chat button does. */
    public static void launchChat(final BaseActivity activity, final SsoTokenVO ssoToken) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Oauth2SSOUtil.startCheckSessionTimer(activity);
                ((BreezeApplication) activity.getApplication()).stopTrackingSessionTimeout();
                if (activity.chatUnreadMessageTextView != null) {
                    activity.chatUnreadMessageTextView.setVisibility(View.INVISIBLE);
                }
                Intent intent = new Intent(activity, LiveBankLauncherActivity.class);
                intent.putExtra(StringTable.get(21048), ssoToken.ssoUrl);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                activity.startActivity(intent);
            }
        });
    }
}
