/*
 * Turns quick balance on or off for the device. The switch starts checked when a pre-login token
 * is stored. save() either runs the host's pre-login setup, with a listener that hides the
 * progress dialog and confirms, or clears the stored token at once. Only the first switch of the
 * shared form layout is used.
 */
package air.app.scb.breeze.android.main.my.prod.fragment;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Switch;
import android.widget.TextView;

import com.welnozo.breeze.service.WSServiceFactory;

/**
 * Quick balance on or off for this device. Switching it on configures the device at the bank
 * (pre-login), which hands out the token that the quick balance uses.
 */
public class BalanceSettingFragment extends BaseFragment {

	public Switch quickBalanceSwitch;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_form, container, false);
		((TextView) view.findViewById(R.id.form_message)).setText("See your balances without logging in.");
		view.findViewById(R.id.form_input1).setVisibility(View.GONE);
		view.findViewById(R.id.form_input2).setVisibility(View.GONE);
		view.findViewById(R.id.form_switch2).setVisibility(View.GONE);
		quickBalanceSwitch = (Switch) view.findViewById(R.id.form_switch1);
		quickBalanceSwitch.setText("Quick balance");
		// The switch mirrors the stored token rather than a separate flag, so it matches what
		// BalanceFragment will find.
		quickBalanceSwitch.setChecked(air.app.scb.breeze.android.main.my.prod.utils.MySharedPreferences.getPreloginToken(inflater.getContext()) != null);
		((Button) view.findViewById(R.id.form_save)).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				save();
			}
		});
		return view;
	}

	public void save() {
		BaseActivity activity = mBaseActivity;
		// Without a host activity neither preLogin nor the alerts could run, so the tap is
		// ignored.
		if (activity == null) {
			return;
		}
		if (quickBalanceSwitch.isChecked()) {
			activity.preLogin(new air.app.scb.breeze.android.main.my.prod.listener.PreLoginConfigureListener() {
				@Override
				public void onSuccess() {
					mBaseActivity.hideProgressDialog();
					showAlertDialogWithParam("Quick balance is on.");
				}
			});
		} else {
			// Switching off is local only: with the token set to null, BalanceFragment shows its
			// setup hint instead of calling the bank.
			air.app.scb.breeze.android.main.my.prod.utils.MySharedPreferences.setPreloginToken(activity, null);
			showAlertDialogWithParam("Quick balance is off.");
		}
	}

	boolean loggedIn() {
		return WSServiceFactory.getInstance().isLoggedIn();
	}
}
