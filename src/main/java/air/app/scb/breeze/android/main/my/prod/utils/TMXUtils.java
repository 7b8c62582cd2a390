package air.app.scb.breeze.android.main.my.prod.utils;

import air.app.scb.breeze.android.main.my.prod.listener.TMXProfileCompleteListener;

import com.threatmetrix.TrustDefender.TMXProfiling;
import com.threatmetrix.TrustDefender.TMXProfilingHandle;
import com.welnozo.breeze.service.WSServiceError;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Device fraud profiling (ThreatMetrix) before login and payments. A profile gives a session id
 * that the server checks; the server answers a risky login with one of the high-risk error codes.
 */
public class TMXUtils {

	/** Error codes of the server for a login it judged risky from the device profile. */
	public static final String[] HIGH_RISK_CODES = {"TMX_HIGH_RISK", "TMX_REJECT", "TMX_REVIEW"};
	/** How long a caller waits for a running profile. */
	public static final long PROFILE_WAIT_SECONDS = 10;

	public static String sessionId;
	private static volatile CountDownLatch profileDone = new CountDownLatch(0);

	/** Starts a profile; the listener runs when it is complete. */
	public static synchronized void tmxProfile(final TMXProfileCompleteListener listener) {
		final CountDownLatch latch = new CountDownLatch(1);
		profileDone = latch;
		TMXProfilingHandle handle = TMXProfiling.getInstance().profile(new TMXProfiling.EndNotifier() {
			@Override
			public void complete(TMXProfiling.Result result) {
				sessionId = result.getSessionID();
				latch.countDown();
				if (listener != null) {
					listener.profileComplete();
				}
			}
		});
		sessionId = handle.getSessionID();
	}

	/** Blocks until the running profile is complete (at most PROFILE_WAIT_SECONDS). */
	public static void waitProfileDone() {
		try {
			profileDone.await(PROFILE_WAIT_SECONDS, TimeUnit.SECONDS);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}

	public static boolean isTMXHightRiskError(WSServiceError error) {
		if (error == null || error.errorCode == null) {
			return false;
		}
		for (String code : HIGH_RISK_CODES) {
			if (code.equalsIgnoreCase(error.errorCode)) {
				return true;
			}
		}
		return false;
	}
}
