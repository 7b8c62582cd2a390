package air.app.scb.breeze.android.main.my.prod.application;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.welnozo.breeze.config.Config;
import com.welnozo.breeze.service.WSServiceFactory;

import StringResources.StringTable;

/**
 * The bank app's Application. It tracks which of its activities are started (to tell whether the
 * app is in the foreground) and the session's inactivity timeout: every touch restarts the
 * countdown, and when it runs out the session-timeout broadcast goes to the app's own receivers,
 * which log the user out. It also keeps the last push message received.
 */
public class BreezeApplication extends Application {

	/** Action of the session broadcast that BaseActivity listens for. */
	public static String ACTION_SESSION_EVENT;
	/** Extra of that broadcast: true when the session timed out (rather than ended elsewhere). */
	public static final String EXTRA_SESSION_TIMEOUT = "sessionTimeout";

	public String notificationString;
	public String notificationTitle;

	private final Handler handler = new Handler(Looper.getMainLooper());
	private int startedActivities;
	private boolean trackingSession;
	private boolean suspended;
	private long timeoutMillis;

	private final Runnable sessionTimeout = new Runnable() {
		@Override
		public void run() {
			trackingSession = false;
			Intent intent = new Intent(ACTION_SESSION_EVENT);
			intent.setPackage(getPackageName());
			intent.putExtra(EXTRA_SESSION_TIMEOUT, true);
			sendBroadcast(intent);
		}
	};

	@Override
	public void onCreate() {
		super.onCreate();
		ACTION_SESSION_EVENT = StringTable.get(26442);
		timeoutMillis = Config.getInstance().getSessionTimeoutMillis();
		registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
			@Override
			public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
			}

			@Override
			public void onActivityStarted(Activity activity) {
				startedActivities++;
			}

			@Override
			public void onActivityResumed(Activity activity) {
			}

			@Override
			public void onActivityPaused(Activity activity) {
			}

			@Override
			public void onActivityStopped(Activity activity) {
				startedActivities--;
			}

			@Override
			public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
			}

			@Override
			public void onActivityDestroyed(Activity activity) {
			}
		});
	}

	/** True while one of the app's activities is started (visible). */
	public boolean checkIsForeground() {
		return startedActivities > 0;
	}

	/**
	 * Called on every touch: while a user is logged in (and tracking is not suspended) the
	 * inactivity countdown starts again; otherwise any countdown is dropped.
	 */
	public void resetTrackingSessionTimeout() {
		handler.removeCallbacks(sessionTimeout);
		trackingSession = !suspended && WSServiceFactory.getInstance().isLoggedIn();
		if (trackingSession) {
			handler.postDelayed(sessionTimeout, timeoutMillis);
		}
	}

	/** Ends a suspension (back from a journey that had its own timer) and restarts the countdown. */
	public void restartTrackingSession() {
		suspended = false;
		resetTrackingSessionTimeout();
	}

	/** Suspends tracking while a journey with its own session check (SSO, live chat) runs. */
	public void stopTrackingSessionTimeout() {
		suspended = true;
		trackingSession = false;
		handler.removeCallbacks(sessionTimeout);
	}

	public boolean isTrackingSession() {
		return trackingSession;
	}
}
