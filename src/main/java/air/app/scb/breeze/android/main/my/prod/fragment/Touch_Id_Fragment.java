package air.app.scb.breeze.android.main.my.prod.fragment;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.utils.MySharedPreferences;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

/**
 * After login: the offer to log in with the fingerprint from now on. "Activate" registers the
 * fingerprint for this user (the password is kept encrypted for it); "Not now" goes on to the
 * overview.
 */
public class Touch_Id_Fragment extends BaseFragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_info, container, false);
		((TextView) view.findViewById(R.id.info_title)).setText("Fingerprint login");
		((TextView) view.findViewById(R.id.info_body)).setText(R.string.bank_activate_fingerprint_prompt);
		Button action = (Button) view.findViewById(R.id.info_action);
		action.setText(R.string.bank_activate);
		action.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				activate();
			}
		});
		return view;
	}

	public void activate() {
		if (mBaseActivity == null) {
			return;
		}
		String user = MySharedPreferences.getUserName(mBaseActivity);
		String password = MySharedPreferences.getPassword(mBaseActivity);
		if (user == null || password == null) {
			mBaseActivity.showAlertDialogWithParam(getString(R.string.bank_fingerprint_not_enabled), false, null, null);
			return;
		}
		mBaseActivity.activateTouchId(user, password, null);
	}

	@Override
	public boolean onBackPressed() {
		if (mBaseActivity != null) {
			mBaseActivity.createOverviewFragment(false, null);
		}
		return false;
	}
}
