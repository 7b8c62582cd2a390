/*
 * Forwards an inbox delete request to InboxFragment's static deleteNotifications, with the
 * fragment captured at construction and the notification list and remaining count passed
 * unchanged.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.fragment.InboxFragment;
import air.app.scb.breeze.android.main.my.prod.listener.InboxNotificationListener;

import com.welnozo.breeze.mobile2.model.Notification;

import java.util.List;

public class InboxDeleteListener implements InboxNotificationListener {
    public final InboxFragment fragment;

    public InboxDeleteListener(InboxFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void deleteNotifications( List<Notification> notificationIds, int remainingCount ) {
        InboxFragment.deleteNotifications( fragment, notificationIds, remainingCount );
    }
}
