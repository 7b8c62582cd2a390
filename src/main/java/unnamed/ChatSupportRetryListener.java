package unnamed;

import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;

import com.welnozo.breeze.service.OnResponseListener;
import com.welnozo.breeze.service.WSServiceError;
import com.welnozo.breeze.service.module.SsoTokenVO;

/**
 * Reply to the chat request of the "chat" button of an error alert: the live chat starts with the
 * token; a second failure is shown without offering chat again.
 */
public class ChatSupportRetryListener implements OnResponseListener {
    public final BaseActivity activity;

    public ChatSupportRetryListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Object result) {
        activity.hideProgressDialog();
        if (result != null) {
            ChatSupportListener.launchChat(activity, (SsoTokenVO) result);
        }
    }

    @Override
    public void onFailed(WSServiceError error) {
        activity.hideProgressDialog();
        activity.showAlertDialogWithParam(error.getErrorMessage(activity), false, null, null);
    }
}
