package air.app.scb.breeze.android.main.my.prod.fragment;

import air.app.scb.breeze.android.main.my.prod.utils.MySharedPreferences;

import com.welnozo.breeze.mobile2.SoftTokenAPI;

import StringResources.StringTable;

/**
 * Last step of the soft token's registration: the user chooses the 6-digit PIN that unlocks the
 * token on this device. The soft token is then switched on for the user.
 */
public class SetSoftTokenFragment extends SoftTokenPinFragment {

	/** The soft-token feature switch (as the menu reads it). */
	public static final String FEATURE_SOFT_TOKEN = StringTable.get(26459);

	@Override
	protected String getMessage() {
		return "Choose a 6-digit PIN for your soft token.";
	}

	@Override
	protected boolean asksTwice() {
		return true;
	}

	@Override
	protected void onPinEntered(String pin, String pin2) {
		if (!SoftTokenPin.isValidFormat(pin)) {
			showAlertDialogWithParam("The PIN must have 6 digits.");
			return;
		}
		if (!pin.equals(pin2)) {
			clearPins();
			showAlertDialogWithParam("The two PINs are not the same.");
			return;
		}
		SoftTokenPin.setPin(getActivity(), pin);
		MySharedPreferences.setFeatureEnabled(getActivity(), FEATURE_SOFT_TOKEN, true);
		if (SoftTokenAPI.userEbid != null) {
			MySharedPreferences.saveFeatureUserID(getActivity(), MySharedPreferences.getUserName(getActivity()));
		}
		SoftTokenAPI.clearRegistration();
		if (mBaseActivity != null) {
			mBaseActivity.navigateToFragment(new RegSTSuccessFragment(), true);
		}
	}
}
