/*
 * Once the soft-token PIN has been checked, shows the current one-time password and how long it
 * stays valid. onCreateView adds a hidden code view to the parent's PIN form. A correct PIN hides
 * the form and starts showCode, which reads a code and the server-aligned time and posts itself
 * again through handler every second. onPause removes the pending refresh and onResume restarts it
 * while the code is showing, so only one refresh chain runs at a time.
 */
package air.app.scb.breeze.android.main.my.prod.fragment;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.softtoken.MySoftTokenPlugin;
import air.app.scb.breeze.android.main.my.prod.softtoken.TimeShiftUseCase;
import air.app.scb.breeze.android.main.my.prod.softtoken.exceptions.SoftTokenException;
import air.app.scb.breeze.android.main.my.prod.softtoken.vo.OTPEntity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import StringResources.StringTable;

/**
 * The soft token's one-time password on screen (for use on the web or a call), after the PIN:
 * the code and the seconds it stays valid; a new code shows every 30 seconds.
 */
public class SoftTokenDialogFragment extends SoftTokenPinFragment {

	public static final String ARG_MODE = StringTable.get(26563);

	public TextView codeText;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private final Runnable refresh = new Runnable() {
		@Override
		public void run() {
			showCode();
		}
	};

	@Override
	protected String getMessage() {
		return "Enter your soft token PIN to see your one-time password.";
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The parent builds the PIN form; its root must be a ViewGroup so it can take the code
		// view.
		View view = super.onCreateView(inflater, container, savedInstanceState);
		codeText = new TextView(inflater.getContext());
		codeText.setTextSize(32);
		codeText.setVisibility(View.GONE);
		((ViewGroup) view).addView(codeText);
		return view;
	}

	@Override
	protected void onPinEntered(String pin, String pin2) {
		// A wrong PIN counts towards the lock. Once the token is locked even the right PIN fails,
		// so the message tells the user which case applies.
		if (!SoftTokenPin.check(getActivity(), pin)) {
			clearPins();
			showAlertDialogWithParam(SoftTokenPin.isLocked(getActivity()) ? "Your soft token PIN is locked." : "The PIN is not correct.");
			return;
		}
		pinInput.setVisibility(View.GONE);
		getView().findViewById(R.id.form_save).setVisibility(View.GONE);
		codeText.setVisibility(View.VISIBLE);
		showCode();
	}

	void showCode() {
		if (getActivity() == null) {
			return;
		}
		try {
			OTPEntity otp = MySoftTokenPlugin.getInstance().generateOTP(null, getActivity());
			// Seconds taken from the server-corrected clock rather than the device's, so the
			// countdown follows the server's step.
			long now = TimeShiftUseCase.getInstance().serverTimeMillis() / 1000L;
			// Seconds left in the current step. With a 30 s step at time 95 s, 95 % 30 = 5 and 25
			// s are left; exactly on a step boundary, the full step is shown.
			long left = MySoftTokenPlugin.STEP_SECONDS - now % MySoftTokenPlugin.STEP_SECONDS;
			codeText.setText(otp.otp);
			messageText.setText("Valid for " + left + " s");
			// The next refresh comes one second later, and each refresh generates the code again.
			handler.postDelayed(refresh, 1000L);
		} catch (SoftTokenException e) {
			// Nothing is posted again here, so refreshing stops until a resume or a new PIN.
			messageText.setText("Your soft token is not set up on this device.");
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		handler.removeCallbacks(refresh);
	}

	@Override
	public void onResume() {
		super.onResume();
		if (codeText != null && codeText.getVisibility() == View.VISIBLE) {
			// Any pending refresh is removed first, so showCode does not start a second chain.
			handler.removeCallbacks(refresh);
			showCode();
		}
	}
}
