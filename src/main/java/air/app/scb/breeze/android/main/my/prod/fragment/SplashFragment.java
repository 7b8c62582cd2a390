package air.app.scb.breeze.android.main.my.prod.fragment;

import air.app.scb.breeze.android.main.my.prod.R;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * The first screen after the security checks: the app's name while the start settles, then the
 * pre-login home replaces it (the splash is not kept on the back stack).
 */
public class SplashFragment extends BaseFragment {

	public static final long SPLASH_MILLIS = 1500;

	private final Handler handler = new Handler(Looper.getMainLooper());
	private final Runnable next = new Runnable() {
		@Override
		public void run() {
			if (isAdded() && mBaseActivity != null && mBaseActivity.getCurrentFragment() == SplashFragment.this) {
				mBaseActivity.startFragment(new MainHomeFragment(), true);
			}
		}
	};

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_splash, container, false);
	}

	@Override
	public void onResume() {
		super.onResume();
		if (mBaseActivity != null) {
			mBaseActivity.hideTitle();
		}
		handler.postDelayed(next, SPLASH_MILLIS);
	}

	@Override
	public void onPause() {
		super.onPause();
		handler.removeCallbacks(next);
	}
}
