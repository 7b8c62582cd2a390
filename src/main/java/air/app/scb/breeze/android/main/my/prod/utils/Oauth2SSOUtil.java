package air.app.scb.breeze.android.main.my.prod.utils;

import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;

import android.os.Handler;
import android.os.Looper;

import com.welnozo.breeze.config.Config;
import com.welnozo.breeze.service.OnResponseListener;
import com.welnozo.breeze.service.WSServiceError;
import com.welnozo.breeze.service.WSServiceFactory;

/**
 * While a journey runs outside the app's own screens (SSO pages, live chat), the app's inactivity
 * timer is off; this timer checks the session on the server at the session-timeout interval
 * instead and ends it locally once the server no longer knows it.
 */
public class Oauth2SSOUtil {

	public static final String METHOD_CHECK_SESSION = "checkSession";

	private static final Handler HANDLER = new Handler(Looper.getMainLooper());
	private static Runnable check;

	public static synchronized void startCheckSessionTimer(final BaseActivity activity) {
		stopCheckSessionTimer();
		final long interval = Config.getInstance().getSessionTimeoutMillis();
		check = new Runnable() {
			@Override
			public void run() {
				if (!WSServiceFactory.getInstance().isLoggedIn()) {
					stopCheckSessionTimer();
					return;
				}
				final Runnable self = this;
				WSServiceFactory.getInstance().callMethod(METHOD_CHECK_SESSION, activity, new OnResponseListener() {
					@Override
					public void onResult(Object result) {
						synchronized (Oauth2SSOUtil.class) {
							if (check == self) {
								HANDLER.postDelayed(self, interval);
							}
						}
					}

					@Override
					public void onFailed(WSServiceError error) {
						stopCheckSessionTimer();
						if (WSServiceError.ERROR_CONNECTION.equals(error.errorCode)) {
							return;
						}
						activity.pendingSessionFinished = true;
					}
				}, null);
			}
		};
		HANDLER.postDelayed(check, interval);
	}

	public static synchronized void stopCheckSessionTimer() {
		if (check != null) {
			HANDLER.removeCallbacks(check);
			check = null;
		}
	}
}
