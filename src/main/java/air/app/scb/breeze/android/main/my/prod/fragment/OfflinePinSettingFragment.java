/*
 * Runs a two-step PIN change. The first entry is checked against the stored PIN; then the new PIN
 * must pass the format check and match the second field before it is stored and the screen is
 * popped.
 */
package air.app.scb.breeze.android.main.my.prod.fragment;

/** Changes the soft token's PIN: the current PIN, then the new one twice (in the second field). */
public class OfflinePinSettingFragment extends SoftTokenPinFragment {

	private String oldPin;

	@Override
	protected String getMessage() {
		return "Enter your current soft token PIN.";
	}

	@Override
	protected void onPinEntered(String pin, String pin2) {
		// A null oldPin marks the first step; it is set after a correct current PIN and reset
		// after a successful change.
		if (oldPin == null) {
			if (!SoftTokenPin.check(getActivity(), pin)) {
				clearPins();
				showAlertDialogWithParam(SoftTokenPin.isLocked(getActivity()) ? "Your soft token PIN is locked." : "The PIN is not correct.");
				return;
			}
			oldPin = pin;
			clearPins();
			messageText.setText("Choose a new 6-digit PIN and enter it twice.");
			pinInput2.setVisibility(android.view.View.VISIBLE);
			return;
		}
		if (!SoftTokenPin.isValidFormat(pin) || !pin.equals(pin2)) {
			clearPins();
			showAlertDialogWithParam("The new PIN must have 6 digits, entered the same twice.");
			return;
		}
		SoftTokenPin.setPin(getActivity(), pin);
		oldPin = null;
		showAlertDialogWithParam("Your soft token PIN was changed.");
		if (mBaseActivity != null) {
			mBaseActivity.getSupportFragmentManager().popBackStack();
		}
	}
}
