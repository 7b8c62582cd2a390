/*
 * Reads the mode from the arguments, shows a code input and runs a two-minute countdown that only
 * updates text and does not block submission. Submit trims the code and passes it to the host
 * activity, which must implement OTPVerifyListener; the callback either stops the countdown or
 * clears the input. Resend calls the activity's forgetPIN and restarts the countdown.
 */
package air.app.scb.breeze.android.main.my.prod.fragment;

import air.app.scb.breeze.android.main.my.prod.R;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.welnozo.breeze.mobile2.listener.OTPVerifyCallback;
import com.welnozo.breeze.mobile2.listener.OTPVerifyListener;

import StringResources.StringTable;

/**
 * The SMS one-time password of the soft token's registration (lite login): the code is checked by
 * the host (OTPVerifyListener), which goes on to the PIN step. The mode says where back leads:
 * registration and forgotten PIN go home, the settings mode returns to the settings.
 */
public class LiteLoginOTPFragment extends BaseFragment {

	public static final String ARG_MODE = "mode";
	public static final String MODE_REGISTER = StringTable.get(26450);
	public static final String MODE_FORGOT_PIN = StringTable.get(26453);
	public static final String MODE_SETTINGS = StringTable.get(26454);
	public static final String MODE_LITE_LOGIN = StringTable.get(26455);
	/**
	 * 120,000 ms gives a countdown of 120 seconds that ticks once per second.
	 */
	public static final long OTP_VALID_MILLIS = 120_000L;

	/** The mode this screen runs in (one of the MODE_ values). */
	public String fragmentName;
	public EditText otpInput;
	public TextView messageText;
	public TextView timerText;
	private CountDownTimer timer;

	public static LiteLoginOTPFragment newInstance(String mode) {
		LiteLoginOTPFragment fragment = new LiteLoginOTPFragment();
		Bundle args = new Bundle();
		args.putString(ARG_MODE, mode);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// With no arguments, or no mode key in them, the screen runs in the registration mode.
		fragmentName = getArguments() == null ? MODE_REGISTER : getArguments().getString(ARG_MODE, MODE_REGISTER);
		View view = inflater.inflate(R.layout.fragment_otp, container, false);
		otpInput = (EditText) view.findViewById(R.id.otp_input);
		messageText = (TextView) view.findViewById(R.id.otp_message);
		timerText = (TextView) view.findViewById(R.id.otp_timer);
		messageText.setText("Enter the one-time password we sent to your mobile number.");
		((Button) view.findViewById(R.id.otp_submit)).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				verify();
			}
		});
		((Button) view.findViewById(R.id.otp_resend)).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mBaseActivity != null) {
					mBaseActivity.forgetPIN();
					startTimer();
				}
			}
		});
		startTimer();
		return view;
	}

	void startTimer() {
		// Cancelling the previous timer first keeps two countdowns from writing to the same text
		// view after a resend.
		if (timer != null) {
			timer.cancel();
		}
		timer = new CountDownTimer(OTP_VALID_MILLIS, 1000L) {
			@Override
			public void onTick(long millisUntilFinished) {
				// Integer division drops the fraction: 119,500 ms left shows "Valid for 119 s".
				timerText.setText("Valid for " + (millisUntilFinished / 1000L) + " s");
			}

			@Override
			public void onFinish() {
				timerText.setText("The code has expired. Please ask for a new one.");
			}
		}.start();
	}

	public void verify() {
		String otp = otpInput.getText().toString().trim();
		if (TextUtils.isEmpty(otp)) {
			messageText.setText("Please enter the one-time password.");
			return;
		}
		// If the host does not implement the listener, nothing happens and no progress dialog is
		// shown.
		if (!(getActivity() instanceof OTPVerifyListener)) {
			return;
		}
		showProgressDialog(getString(R.string.bank_loading));
		((OTPVerifyListener) getActivity()).onVerify(otp, new OTPVerifyCallback() {
			@Override
			public void success() {
				hideProgressDialog();
				// Success only stops the countdown; the next step is left to the host.
				if (timer != null) {
					timer.cancel();
				}
			}

			@Override
			public void fail() {
				hideProgressDialog();
				// The wrong code is cleared so the next try starts empty, and the countdown keeps
				// running.
				otpInput.setText("");
				messageText.setText("The one-time password is not correct. Please try again.");
			}
		});
	}

	/** Back in the settings mode: the settings screen again. */
	public void backToSettings() {
		if (mBaseActivity != null) {
			mBaseActivity.navigateToFragment(new SettingsFragment(), true);
		}
	}

	@Override
	public void onDestroyView() {
		// Stops the countdown together with the view, so its ticks no longer write to this view's
		// text.
		if (timer != null) {
			timer.cancel();
		}
		super.onDestroyView();
	}
}
