/*
 * UI-thread step of the fingerprint login path, posted by TouchIdLoginThread. It runs the same
 * device checks as the activation runnable: Samsung Pass with registered fingers, otherwise
 * platform authentication. It then calls onLoginForTouchId with no clear-user-info listener and
 * with extraParam as the final value.
 */
package air.app.scb.breeze.android.main.my.prod.activity;

import air.app.scb.breeze.android.main.my.prod.fingerprint.FingerprintManagerUtil;
import air.app.scb.breeze.android.main.my.prod.samsung.Samsung_Touch;

public class TouchIdLoginRunnable implements Runnable {

	public final TouchIdLoginThread thread;
	
	public TouchIdLoginRunnable(TouchIdLoginThread thread) {
		this.thread = thread;
	}

	@Override
	public void run() {
		Samsung_Touch samsung_touch = thread.activity.getSamsung_touch();
		if (samsung_touch != null && samsung_touch.checkSamsungPassSupport()) {
			if (samsung_touch.checkForRegisterFingers()) {
				// The clear-user-info listener is null here, so a failed init in onLoginForTouchId
				// restarts identification for the matching error code.
				thread.activity.onLoginForTouchId(thread.username, thread.password, false,
						true, false, null, null, thread.extraParam);
			} else {
				thread.activity.showFingerprintNotEnabledAlert();
			}
		} else if (FingerprintManagerUtil.canAuthenticate()) {
			thread.activity.onLoginForTouchId(thread.username, thread.password, false,
					true, false, null, null, thread.extraParam);
		}
	}

}
