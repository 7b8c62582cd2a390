/*
 * Checks the soft-token PIN on the device, then makes a time-based one-time password and sends it
 * with the token serial to the bank's verify call. Only a successful reply clears the soft-token
 * validation flags and pops this screen, so the journey that asked for approval resumes.
 */
package air.app.scb.breeze.android.main.my.prod.fragment;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.softtoken.MySoftTokenPlugin;
import air.app.scb.breeze.android.main.my.prod.softtoken.exceptions.SoftTokenException;
import air.app.scb.breeze.android.main.my.prod.softtoken.vo.OTPEntity;
import air.app.scb.breeze.android.main.my.prod.utils.SoftTokenUtil;

import com.welnozo.breeze.service.OnResponseListener;
import com.welnozo.breeze.service.WSService;
import com.welnozo.breeze.service.WSServiceError;
import com.welnozo.breeze.service.WSServiceFactory;

import java.util.LinkedHashMap;

import StringResources.StringTable;

/**
 * Approval with the soft token: the PIN unlocks the token, its one-time password is checked at the
 * bank, and the journey that asked for it goes on (back to the previous screen). A locked PIN sends
 * the user back to the login.
 */
public class VerifySoftTokenFragment extends SoftTokenPinFragment {

	public static final String ARG_JOURNEY = StringTable.get(54044);
	public static final String ARG_MODE = StringTable.get(54045);
	public static final String METHOD_VERIFY = "verifySoftToken";

	@Override
	protected String getMessage() {
		return "Enter your soft token PIN to approve.";
	}

	@Override
	protected void onPinEntered(String pin, String pin2) {
		// A malformed PIN returns here before SoftTokenPin.check runs, and the entered PINs are
		// left as they are.
		if (!SoftTokenPin.isValidFormat(pin)) {
			showAlertDialogWithParam("The PIN must have 6 digits.");
			return;
		}
		if (!SoftTokenPin.check(getActivity(), pin)) {
			clearPins();
			// After a wrong PIN the lock state is read again: a locked PIN leaves for pre-login
			// instead of offering another try.
			if (SoftTokenPin.isLocked(getActivity())) {
				SoftTokenUtil.getInstance().showPinLockedGoToPreLogin(mBaseActivity);
			} else {
				showAlertDialogWithParam("The PIN is not correct.");
			}
			return;
		}
		OTPEntity otp;
		try {
			// A null token value makes generateOTP use the secret stored under KEY_SECRET; a
			// missing secret or an HMAC failure arrives as SoftTokenException and is shown as the
			// token's common error.
			otp = MySoftTokenPlugin.getInstance().generateOTP(null, getActivity());
		} catch (SoftTokenException e) {
			SoftTokenUtil.getInstance().showCommonErrorDialog(getActivity(), SoftTokenUtil.getInstance().handleErrorCode(e));
			return;
		}
		LinkedHashMap<String, Object> params = new LinkedHashMap<String, Object>();
		params.put("otp", otp.otp);
		params.put("serialNumber", otp.serialNumber);
		// The journey goes into the request only when the caller put one in the arguments;
		// otherwise just the OTP and serial are sent.
		if (getArguments() != null && getArguments().getString(ARG_JOURNEY) != null) {
			params.put("journey", getArguments().getString(ARG_JOURNEY));
		}
		showProgressDialog(getString(R.string.bank_loading));
		WSServiceFactory.getInstance().callMethod(METHOD_VERIFY, getActivity(), new OnResponseListener() {
			@Override
			public void onResult(Object result) {
				hideProgressDialog();
				// Both validation flags are cleared only on success, so after a failed
				// verification they stay as they were.
				WSService.softTokenValidation = false;
				WSService.softTokenValidationForDGL = false;
				if (mBaseActivity != null) {
					// Popping the back stack returns to the screen that asked for approval; it is
					// skipped when mBaseActivity is null.
					mBaseActivity.getSupportFragmentManager().popBackStack();
				}
			}

			@Override
			public void onFailed(WSServiceError error) {
				// On failure this screen stays open, so the user can enter the PIN again.
				hideProgressDialog();
				showAlertDialogWithParam(error);
			}
		}, params);
	}
}
