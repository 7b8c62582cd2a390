package air.app.scb.breeze.android.main.my.prod.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

/**
 * The in-app banner of a notification that arrives while the app is open: its title and message
 * with two buttons. The positive button reports the notification's action, the negative one the
 * silent action; when nobody answers within the timeout the dialog closes and reports the silent
 * action too.
 */
public class NotificationDialog {

	public interface Callback {
		void onEvent(String action);
	}

	public static AlertDialog showNotificationDialog(String title, String message, final String silentAction,
			final String notificationAction, String positiveLabel, String negativeLabel, long timeoutMillis,
			Activity activity, final Callback callback) {
		final boolean[] answered = {false};
		final AlertDialog dialog = new AlertDialog.Builder(activity)
				.setTitle(title)
				.setMessage(message)
				.setPositiveButton(positiveLabel, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface d, int which) {
						answered[0] = true;
						if (notificationAction != null) {
							callback.onEvent(notificationAction);
						}
					}
				})
				.setNegativeButton(negativeLabel, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface d, int which) {
						answered[0] = true;
						if (silentAction != null) {
							callback.onEvent(silentAction);
						}
					}
				})
				.create();
		dialog.show();
		if (timeoutMillis > 0) {
			new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
				@Override
				public void run() {
					if (!answered[0] && dialog.isShowing()) {
						dialog.dismiss();
						if (silentAction != null) {
							callback.onEvent(silentAction);
						}
					}
				}
			}, timeoutMillis);
		}
		return dialog;
	}
}
