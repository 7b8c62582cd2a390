/*
 * Runs on the UI thread once TouchIdActivateThread has finished waiting, and picks a fingerprint
 * path. If Samsung Pass is supported, at least one finger must be registered; otherwise the
 * platform fingerprint manager must be able to authenticate. Each successful path calls
 * onLoginForTouchId with the thread's credentials and clear-user-info listener.
 */
package air.app.scb.breeze.android.main.my.prod.activity;

import air.app.scb.breeze.android.main.my.prod.fingerprint.FingerprintManagerUtil;
import air.app.scb.breeze.android.main.my.prod.samsung.Samsung_Touch;

import n.StringTable;

public class TouchIdActivateRunnable implements Runnable {

	public final TouchIdActivateThread thread;
	
	public TouchIdActivateRunnable(TouchIdActivateThread thread) {
		this.thread = thread;
	}
	
	@Override
	public void run() {
		Samsung_Touch samsung_touch = thread.activity.getSamsung_touch();
		if (samsung_touch != null && samsung_touch.checkSamsungPassSupport()) {
			if (samsung_touch.checkForRegisterFingers()) {
				// The arguments mean not logged in, prelogin disabled, fingerprint login off and
				// no disable listener. The last argument is a different table string from the
				// fallback path.
				thread.activity.onLoginForTouchId(thread.username, thread.password, false, true, false, null, thread.listener, StringTable.a(39395));
			} else {
				// Samsung Pass is supported but no finger is enrolled, so an alert is shown
				// instead of logging in.
				thread.activity.showFingerprintNotEnabledAlert();
			}
		} else if (FingerprintManagerUtil.canAuthenticate()) {
			thread.activity.onLoginForTouchId(thread.username, thread.password, false, true, false, null, thread.listener, StringTable.a(39396));
		}
		
	}
	
}
