/*
 * Background thread that calls TMXUtils.waitProfileDone and then hides the progress dialog that
 * activateTouchId opened. It then posts TouchIdActivateRunnable to the UI thread, and that
 * runnable reads the credentials and listener held in this thread's final fields.
 */
package air.app.scb.breeze.android.main.my.prod.activity;

import air.app.scb.breeze.android.main.my.prod.fragment.ImagePassphraseFragment;
import air.app.scb.breeze.android.main.my.prod.utils.TMXUtils;

public class TouchIdActivateThread extends Thread {
	
	public final String username;
	public final String password;
	public final WebserviceActivity activity;
	public final ImagePassphraseFragment.ClearUserInfoListener listener;
	
	public TouchIdActivateThread(WebserviceActivity activity, String username, String password, ImagePassphraseFragment.ClearUserInfoListener listener) {
		this.activity = activity;
		this.username = username;
		this.password = password;
		this.listener = listener;
	}
	
	@Override
	public void run() {
		// The dialog is hidden and the UI work posted only after this call returns.
		TMXUtils.waitProfileDone();
		activity.hideProgressDialog();
		// Passes itself, so the runnable reads username, password and listener from the fields
		// above.
		activity.runOnUiThread(new TouchIdActivateRunnable(this));
	}

}
