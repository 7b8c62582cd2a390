package air.app.scb.breeze.android.main.my.prod.listener;

import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.utils.secureSharedPreference.CommonUtil;

import com.welnozo.breeze.service.utils.BreezeLog;

/**
 * Receives the threats that the runtime self-protection finds (debugger, hooking framework,
 * tampered process). A threat ends the app: the blocking alert is shown on the UI thread and
 * confirming it closes the app.
 */
public class DeviceSecurityRASPCallback {

	public static final String TAG = "DeviceSecurityRASP";

	public final BaseActivity activity;
	private boolean reported;

	public DeviceSecurityRASPCallback(BaseActivity activity) {
		this.activity = activity;
	}

	public void onThreatDetected(final String threat) {
		BreezeLog.e(TAG, "threat detected: " + threat);
		synchronized (this) {
			if (reported) {
				return;
			}
			reported = true;
		}
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				CommonUtil.showAlertJBRoot(activity, null);
			}
		});
	}

	public boolean isThreatReported() {
		return reported;
	}
}
