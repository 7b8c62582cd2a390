package air.app.scb.breeze.android.main.my.prod.utils;

import android.os.Handler;
import android.os.Looper;

import com.threatmetrix.TrustDefender.TMXProfiling;
import com.threatmetrix.TrustDefender.TMXProfilingHandle;

import org.apache.cordova.CallbackContext;

import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.QRTmxProfileCompletion;

/**
 * Device profiling for the QR payment page: the page asks for a profile and gets its session id
 * back, when the profile completes or, at the latest, when the timeout runs out.
 */
public class QRTmxSDK {

	public static final long PROFILE_TIMEOUT_MILLIS = 5000;

	public final AtomicBoolean profileComplete = new AtomicBoolean(false);
	private final Handler handler = new Handler(Looper.getMainLooper());

	public void profile(final CallbackContext callback) {
		profileComplete.set(false);
		final TMXProfilingHandle[] holder = new TMXProfilingHandle[1];
		holder[0] = TMXProfiling.getInstance().profile(new TMXProfiling.EndNotifier() {
			@Override
			public void complete(final TMXProfiling.Result result) {
				handler.post(new Runnable() {
					@Override
					public void run() {
						if (!profileComplete.getAndSet(true)) {
							callback.success(result.getSessionID());
						}
					}
				});
			}
		});
		handler.postDelayed(new QRTmxProfileCompletion(this, callback, holder[0]), PROFILE_TIMEOUT_MILLIS);
	}
}
