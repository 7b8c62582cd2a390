package air.app.scb.breeze.android.main.my.prod.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.welnozo.breeze.service.WSService;
import com.welnozo.breeze.service.utils.BreezeLog;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Inbox notifications and deep links: the journey a notification waits to open, the launch intent
 * of a tapped notification, the deep-link mapping download and the dialogs of the inbox
 * registration.
 */
public class NotificationHelper {

	public static final String TAG = "NotificationHelper";
	/** Preference key of the EBID of the customer the inbox is registered for. */
	public static final String INBOX_NOTIFICATION_EBID = "inbox_notification_ebid";

	/** The journey a notification or deep link opens after login. */
	public static String inboxNotificationJourneyID;
	/** The intent of a tapped notification that started the app. */
	public static Intent intent;
	/** Set while the login was started from a secure-mail notification. */
	public static boolean isLoginFromSecureMail;

	private static NotificationHelper instance;

	public static synchronized NotificationHelper getInstance() {
		if (instance == null) {
			instance = new NotificationHelper();
		}
		return instance;
	}

	/**
	 * Downloads the deep-link mapping (JSON) in the background and stores it; the runnable, when
	 * given, runs afterwards on the download thread.
	 */
	public static void getDeepLinkMappingResource(final Context context, final String url, final Runnable done) {
		final Context app = context.getApplicationContext();
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					Response response = WSService.getClient().newCall(new Request.Builder().url(url).get().build()).execute();
					try {
						if (response.isSuccessful() && response.body() != null) {
							MySharedPreferences.saveDeepLinkResource(app, response.body().string());
						}
					} finally {
						response.close();
					}
				} catch (Exception e) {
					BreezeLog.e(TAG, "deep link mapping: " + e.getMessage());
				}
				if (done != null) {
					done.run();
				}
			}
		}, "deeplink-mapping").start();
	}

	void showMessage(Activity activity, String message) {
		if (activity == null || activity.isFinishing()) {
			return;
		}
		new AlertDialog.Builder(activity).setMessage(message).setPositiveButton(android.R.string.ok, null).show();
	}

	/** Asks before a link that leaves the app opens in the browser. */
	public void showDialogForExternalLink(final Activity activity, final String url, String message) {
		new AlertDialog.Builder(activity)
				.setMessage(message)
				.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
					}
				})
				.setNegativeButton(android.R.string.cancel, null)
				.show();
	}

	public void showInboxRegistrationCommonError(Activity activity) {
		showMessage(activity, "Your inbox settings could not be saved. Please try again later.");
	}

	public void showInboxRegistrationFailedToInbox(Activity activity) {
		showMessage(activity, "This device could not be registered for inbox notifications. Please try again later.");
	}

	public void showInboxRegistrationFailedToQRSlider(Activity activity, String message) {
		showMessage(activity, message != null ? message
				: "This device could not be registered. Please try again later.");
	}

	public void showSCMobileKeyIsRegistered(Activity activity) {
		showMessage(activity, "The mobile key is already registered on another device.");
	}

	public void showDeviceIsRestricted(Activity activity) {
		showMessage(activity, "This device cannot be registered for your account.");
	}
}
