package air.app.scb.breeze.android.main.my.prod.listener;

import com.welnozo.breeze.mobile2.model.Notification;

import java.util.List;

/** Told which inbox notifications were deleted and how many are left. */
public interface InboxNotificationListener {
	void deleteNotifications(List<Notification> notifications, int remainingCount);
}
