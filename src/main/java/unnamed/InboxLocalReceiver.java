package unnamed;

import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.utils.InboxNotificationDBUtil;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.welnozo.breeze.mobile2.model.Notification;

/**
 * Inbox notifications that arrive while the app is open: the notification is kept in the inbox
 * store, shown in the notification dialog and the unread badge is updated.
 */
public class InboxLocalReceiver extends BroadcastReceiver {
    public static final String EXTRA_NOTIFICATION = "notification";

    public final BaseActivity activity;

    public InboxLocalReceiver(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Object extra = intent.getSerializableExtra(EXTRA_NOTIFICATION);
        InboxNotificationDBUtil store = InboxNotificationDBUtil.getInstance(activity);
        if (extra instanceof Notification) {
            Notification notification = (Notification) extra;
            store.saveNotification(notification);
            activity.showInboxNotificationDialog(notification);
        }
        activity.updateInboxNotificationUnread(store.getInboxUnreadCount());
    }
}
