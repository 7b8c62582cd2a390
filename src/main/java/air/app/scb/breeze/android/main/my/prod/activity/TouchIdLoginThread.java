/*
 * Background thread for the login path. It waits in TMXUtils.waitProfileDone, hides the progress
 * dialog and posts TouchIdLoginRunnable to the UI thread. extraParam carries the value that
 * activateTouchId received as bannerVersion.
 */
package air.app.scb.breeze.android.main.my.prod.activity;

import air.app.scb.breeze.android.main.my.prod.utils.TMXUtils;

public class TouchIdLoginThread extends Thread {

	public final String username;
	public final String password;
	public final WebserviceActivity activity;
	public final String extraParam;

	public TouchIdLoginThread(WebserviceActivity activity, String username, String password, String extraParam) {
		this.activity = activity;
		this.username = username;
		this.password = password;
		this.extraParam = extraParam;
	}

	@Override
	public void run() {
		// The UI handoff follows only after this call returns.
		TMXUtils.waitProfileDone();
		activity.hideProgressDialog();
		activity.runOnUiThread(new TouchIdLoginRunnable(this));
	}

}
