/*
 * Confirms that the soft token is active and sends the user on. The OK button and the back key
 * both call finish, which opens the overview when the activity reports a login and otherwise
 * starts the logged-out home screen.
 */
package air.app.scb.breeze.android.main.my.prod.fragment;

import air.app.scb.breeze.android.main.my.prod.R;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

/** The soft token is registered: the user goes on to the overview (or home when logged out). */
public class RegSTSuccessFragment extends BaseFragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_info, container, false);
		((TextView) view.findViewById(R.id.info_title)).setText("Soft token activated");
		((TextView) view.findViewById(R.id.info_body)).setText("You can now approve transactions with your soft token on this device.");
		Button done = (Button) view.findViewById(R.id.info_action);
		done.setText(android.R.string.ok);
		done.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		return view;
	}

	/**
	 * Does nothing once the fragment is detached, since both routes need the activity.
	 */
	void finish() {
		if (mBaseActivity == null) {
			return;
		}
		if (mBaseActivity.isLoggedIn()) {
			mBaseActivity.createOverviewFragment(false, null);
		} else {
			mBaseActivity.startFragment(new MainHomeFragment(), true);
		}
	}

	@Override
	public boolean onBackPressed() {
		// Back takes the same route as OK.
		finish();
		return false;
	}
}
