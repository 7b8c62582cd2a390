package unnamed;

import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;

/**
 * Live chat events for the chat button: the number of unread chat messages is shown on its badge
 * (hidden at 0); a finished chat hides the badge.
 */
public class ChatEventReceiver extends BroadcastReceiver {
    public static final String EXTRA_UNREAD = "unreadCount";

    public final BaseActivity activity;

    public ChatEventReceiver(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (activity.chatUnreadMessageTextView == null) {
            return;
        }
        int unread = intent.getIntExtra(EXTRA_UNREAD, 0);
        if (unread > 0) {
            activity.chatUnreadMessageTextView.setText(String.valueOf(unread));
            activity.chatUnreadMessageTextView.setVisibility(View.VISIBLE);
        } else {
            activity.chatUnreadMessageTextView.setVisibility(View.INVISIBLE);
        }
    }
}
