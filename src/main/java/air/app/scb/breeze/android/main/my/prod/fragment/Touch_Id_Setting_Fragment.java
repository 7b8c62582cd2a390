/*
 * Shows one switch, which starts checked when a fingerprint unique id is stored, and reacts only
 * to user toggles. Turning it on needs a saved user name and password; without them the switch is
 * reset and an alert is shown, and with them the activity's activateTouchId is asked to register.
 * Turning it off shows a progress dialog and calls the activity's doPreloginDisable. That call's
 * listener either saves the config as off or, on failure, puts the switch back on. Switch changes
 * made by code go through setChecked, so they do not start these flows again.
 */
package air.app.scb.breeze.android.main.my.prod.fragment;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.utils.MySharedPreferences;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

/**
 * Fingerprint login on or off. Switching it off also switches it off at the bank (the device's
 * pre-login registration); switching it on registers the fingerprint for the saved login.
 */
public class Touch_Id_Setting_Fragment extends BaseFragment {

	/** Told when switching fingerprint login off has ended. */
	public interface TouchIdSettingDisableListener {
		void onFinishedDisable();

		void onFailed();
	}

	public Switch fingerprintSwitch;
	/**
	 * True only while setChecked runs, so the change listener can ignore switch changes that the
	 * code itself makes.
	 */
	private boolean updating;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_form, container, false);
		((TextView) view.findViewById(R.id.form_message)).setText("Log in with your fingerprint");
		view.findViewById(R.id.form_input1).setVisibility(View.GONE);
		view.findViewById(R.id.form_input2).setVisibility(View.GONE);
		view.findViewById(R.id.form_switch2).setVisibility(View.GONE);
		view.findViewById(R.id.form_save).setVisibility(View.GONE);
		fingerprintSwitch = (Switch) view.findViewById(R.id.form_switch1);
		fingerprintSwitch.setText("Fingerprint login");
		// The initial state is set before the listener is attached, so setting it here starts no
		// enable or disable flow.
		fingerprintSwitch.setChecked(MySharedPreferences.getFingerprintUniqueId(inflater.getContext()) != null);
		fingerprintSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				// Changes made by code are skipped here, so only a real user toggle reaches
				// onSwitch.
				if (!updating) {
					onSwitch(isChecked);
				}
			}
		});
		return view;
	}

	/**
	 * Without the flag, the setChecked(false) after a refused enable would call onSwitch(false)
	 * and start a disable request.
	 */
	void setChecked(boolean checked) {
		updating = true;
		fingerprintSwitch.setChecked(checked);
		updating = false;
	}

	void onSwitch(boolean on) {
		if (mBaseActivity == null) {
			return;
		}
		String user = MySharedPreferences.getUserName(mBaseActivity);
		if (on) {
			String password = MySharedPreferences.getPassword(mBaseActivity);
			if (user == null || password == null) {
				setChecked(false);
				mBaseActivity.showAlertDialogWithParam(getString(R.string.bank_fingerprint_not_enabled), false, null, null);
				return;
			}
			mBaseActivity.activateTouchId(user, password, null);
		} else {
			// The progress dialog stays up until one of the two listener methods below hides it.
			mBaseActivity.showProgressDialog(getString(R.string.bank_loading));
			mBaseActivity.doPreloginDisable(user, new TouchIdSettingDisableListener() {
				@Override
				public void onFinishedDisable() {
					mBaseActivity.hideProgressDialog();
					MySharedPreferences.saveTouchIdConfig(mBaseActivity, false);
					setChecked(false);
				}

				@Override
				public void onFailed() {
					mBaseActivity.hideProgressDialog();
					// On failure the switch goes back on, because the disable at the bank did not
					// finish.
					setChecked(true);
				}
			});
		}
	}
}
