package air.app.scb.breeze.android.main.my.prod.utils;

import com.welnozo.breeze.mobile2.model.Notification;

/**
 * State of the push notifications: the device's push token, whether an inbox notification is
 * waiting to be opened, whether the app is on top, and the notification being opened.
 */
public class SoftTokenPushNotificationUtil {

	/** Set when a tapped inbox notification waits to be handled at the next resume. */
	public static boolean inboxNotificationEnabled;
	/** Set while the app's activity is the top activity (then no launch handling is needed). */
	public static boolean isTopActivity;
	/** The notification whose message screen is being opened. */
	public static Notification notification;

	private static String deviceToken;

	/** The push token of this device, null until the push service handed one out. */
	public static String getDeviceToken() {
		return deviceToken;
	}

	public static void setDeviceToken(String token) {
		deviceToken = token;
	}
}
